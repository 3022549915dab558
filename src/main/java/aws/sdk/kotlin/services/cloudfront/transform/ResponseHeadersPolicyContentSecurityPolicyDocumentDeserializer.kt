/*
 * Reads one ResponseHeadersPolicyContentSecurityPolicy element from XML into a model object. The
 * field descriptors name the child elements, and the object descriptor ties them to the element
 * name and the CloudFront namespace. The struct loop then fills a builder until no fields remain,
 * and the builder is built.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyContentSecurityPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeResponseHeadersPolicyContentSecurityPolicyDocument(deserializer: Deserializer): ResponseHeadersPolicyContentSecurityPolicy {
    val builder = ResponseHeadersPolicyContentSecurityPolicy.Builder()
    val CONTENTSECURITYPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ContentSecurityPolicy"))
    val OVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Override"))
    // Registering each field here gives it the index that the loop below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyContentSecurityPolicy"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CONTENTSECURITYPOLICY_DESCRIPTOR)
        field(OVERRIDE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTENTSECURITYPOLICY_DESCRIPTOR.index -> builder.contentSecurityPolicy = deserializeString()
                OVERRIDE_DESCRIPTOR.index -> builder.override = deserializeBoolean()
                // A null index marks the end of the element's fields. Unrecognised children fall
                // through to skipValue, so they are passed over and the read does not stop on
                // them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A field that is absent from the XML stays unset on the builder.
    return builder.build()
}
