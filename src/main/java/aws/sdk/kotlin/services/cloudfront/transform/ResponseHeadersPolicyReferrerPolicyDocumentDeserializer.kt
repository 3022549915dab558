/*
 * Reads one referrer-policy XML element into a ResponseHeadersPolicyReferrerPolicy, the reverse of
 * the serializer below. It declares one descriptor for each child element, walks the children in
 * whatever order they arrive, and fills a builder that is built once the element ends.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ReferrerPolicyList
import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyReferrerPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeResponseHeadersPolicyReferrerPolicyDocument(deserializer: Deserializer): ResponseHeadersPolicyReferrerPolicy {
    val builder = ResponseHeadersPolicyReferrerPolicy.Builder()
    val OVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Override"))
    val REFERRERPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ReferrerPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyReferrerPolicy"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(OVERRIDE_DESCRIPTOR)
        field(REFERRERPOLICY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each child is matched by its descriptor index. A child that appears twice overwrites
            // the earlier value, an unknown child is skipped, and null means the element has no
            // more children.
            when (findNextFieldIndex()) {
                OVERRIDE_DESCRIPTOR.index -> builder.override = deserializeBoolean()
                REFERRERPOLICY_DESCRIPTOR.index -> builder.referrerPolicy = ReferrerPolicyList.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields missing from the XML stay unset in the builder.
    return builder.build()
}
