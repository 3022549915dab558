/*
 * Writes a ResponseHeadersPolicyReferrerPolicy as an XML element in the CloudFront namespace. It
 * uses the same element names that the deserializer above reads, so the two round-trip.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyReferrerPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeResponseHeadersPolicyReferrerPolicyDocument(serializer: Serializer, input: ResponseHeadersPolicyReferrerPolicy) {
    val OVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Override"))
    val REFERRERPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ReferrerPolicy"))
    // The object descriptor supplies the name and namespace of the wrapping element for the
    // struct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyReferrerPolicy"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(OVERRIDE_DESCRIPTOR)
        field(REFERRERPOLICY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as empty elements. The enum is written
        // as its string value, which the deserializer maps back through
        // ReferrerPolicyList.fromValue.
        input.override?.let { field(OVERRIDE_DESCRIPTOR, it) }
        input.referrerPolicy?.let { field(REFERRERPOLICY_DESCRIPTOR, it.value) }
    }
}
