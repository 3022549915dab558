/*
 * Reads the security-headers section of a response headers policy into a
 * ResponseHeadersPolicySecurityHeadersConfig. Every child element is itself a struct, so this
 * function only works out which child comes next. It then hands the same deserializer to that
 * child's own document deserializer, such as the referrer-policy one above, which consumes the
 * whole nested element. The results are collected in a builder, which is built when the element
 * ends.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicySecurityHeadersConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeResponseHeadersPolicySecurityHeadersConfigDocument(deserializer: Deserializer): ResponseHeadersPolicySecurityHeadersConfig {
    val builder = ResponseHeadersPolicySecurityHeadersConfig.Builder()
    // All six descriptors have kind Struct, which marks each child as a nested element rather than
    // a text value.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The outer deserializer, not the struct scope, is passed on, so the nested
                // function opens its own struct over the element just found. A repeated child
                // replaces the earlier result.
                CONTENTSECURITYPOLICY_DESCRIPTOR.index -> builder.contentSecurityPolicy = deserializeResponseHeadersPolicyContentSecurityPolicyDocument(deserializer)
                CONTENTTYPEOPTIONS_DESCRIPTOR.index -> builder.contentTypeOptions = deserializeResponseHeadersPolicyContentTypeOptionsDocument(deserializer)
                FRAMEOPTIONS_DESCRIPTOR.index -> builder.frameOptions = deserializeResponseHeadersPolicyFrameOptionsDocument(deserializer)
                REFERRERPOLICY_DESCRIPTOR.index -> builder.referrerPolicy = deserializeResponseHeadersPolicyReferrerPolicyDocument(deserializer)
                STRICTTRANSPORTSECURITY_DESCRIPTOR.index -> builder.strictTransportSecurity = deserializeResponseHeadersPolicyStrictTransportSecurityDocument(deserializer)
                XSSPROTECTION_DESCRIPTOR.index -> builder.xssProtection = deserializeResponseHeadersPolicyXssProtectionDocument(deserializer)
                // Null ends the loop once no children remain. Unknown children are skipped, so
                // unexpected elements do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Children that never appeared stay unset, so any of the six properties may be absent on the
    // result.
    return builder.build()
}
