/*
 * Writes a ResponseHeadersPolicySecurityHeadersConfig as an XML element with six children, each of
 * them a nested structure. Every non-null child is written through the field overload that takes a
 * serializer function reference, so that function emits the child's contents under the
 * descriptor's element name. Null children are omitted, and the children are written in the order
 * of the statements in the serializeStruct block.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicySecurityHeadersConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeResponseHeadersPolicySecurityHeadersConfigDocument(serializer: Serializer, input: ResponseHeadersPolicySecurityHeadersConfig) {
    // Each descriptor has the Struct kind because its value is written by a nested serializer, not
    // as plain text.
    val CONTENTSECURITYPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ContentSecurityPolicy"))
    val CONTENTTYPEOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ContentTypeOptions"))
    val FRAMEOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("FrameOptions"))
    val REFERRERPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ReferrerPolicy"))
    val STRICTTRANSPORTSECURITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("StrictTransportSecurity"))
    val XSSPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("XSSProtection"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicySecurityHeadersConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CONTENTSECURITYPOLICY_DESCRIPTOR)
        field(CONTENTTYPEOPTIONS_DESCRIPTOR)
        field(FRAMEOPTIONS_DESCRIPTOR)
        field(REFERRERPOLICY_DESCRIPTOR)
        field(STRICTTRANSPORTSECURITY_DESCRIPTOR)
        field(XSSPROTECTION_DESCRIPTOR)
    }

    // The block writes children one after another, so reordering these lines changes the element
    // order in the output.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The imported field extension accepts a third argument, the function that serializes the
        // nested value inside this field's element.
        input.contentSecurityPolicy?.let { field(CONTENTSECURITYPOLICY_DESCRIPTOR, it, ::serializeResponseHeadersPolicyContentSecurityPolicyDocument) }
        input.contentTypeOptions?.let { field(CONTENTTYPEOPTIONS_DESCRIPTOR, it, ::serializeResponseHeadersPolicyContentTypeOptionsDocument) }
        input.frameOptions?.let { field(FRAMEOPTIONS_DESCRIPTOR, it, ::serializeResponseHeadersPolicyFrameOptionsDocument) }
        input.referrerPolicy?.let { field(REFERRERPOLICY_DESCRIPTOR, it, ::serializeResponseHeadersPolicyReferrerPolicyDocument) }
        // A null strictTransportSecurity writes no element at all, as for every child here.
        input.strictTransportSecurity?.let { field(STRICTTRANSPORTSECURITY_DESCRIPTOR, it, ::serializeResponseHeadersPolicyStrictTransportSecurityDocument) }
        // The element is named XSSProtection while the property is xssProtection; the descriptor,
        // not the property name, sets the tag that is written.
        input.xssProtection?.let { field(XSSPROTECTION_DESCRIPTOR, it, ::serializeResponseHeadersPolicyXssProtectionDocument) }
    }
}
