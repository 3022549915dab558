/*
 * Writes a ResponseHeadersPolicyContentSecurityPolicy as an XML element under the CloudFront
 * namespace, the reverse of the document deserializer. The descriptors name the element and its
 * two children. serializeStruct opens the element, and the block writes each field that is present
 * inside it.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyContentSecurityPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun serializeResponseHeadersPolicyContentSecurityPolicyDocument(serializer: Serializer, input: ResponseHeadersPolicyContentSecurityPolicy) {
    val CONTENTSECURITYPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ContentSecurityPolicy"))
    val OVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Override"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyContentSecurityPolicy"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CONTENTSECURITYPOLICY_DESCRIPTOR)
        field(OVERRIDE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The let calls skip null properties, so an unset field writes no child element at all
        // rather than an empty one.
        input.contentSecurityPolicy?.let { field(CONTENTSECURITYPOLICY_DESCRIPTOR, it) }
        input.override?.let { field(OVERRIDE_DESCRIPTOR, it) }
    }
}
