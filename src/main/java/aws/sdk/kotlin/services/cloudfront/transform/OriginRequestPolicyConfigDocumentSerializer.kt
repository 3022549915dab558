/*
 * Writes an OriginRequestPolicyConfig as one XML element through the runtime Serializer. Each call
 * builds its field descriptors, registers them on the object descriptor, and then serializeStruct
 * writes each property that is not null. The three nested configs are handed to their own
 * serializer functions.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginRequestPolicyConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeOriginRequestPolicyConfigDocument(serializer: Serializer, input: OriginRequestPolicyConfig) {
    // Each descriptor pairs a serial kind with an XML element name. The same instance is
    // registered on OBJ_DESCRIPTOR and passed again when its field is written.
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val COOKIESCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CookiesConfig"))
    val HEADERSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("HeadersConfig"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val QUERYSTRINGSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("QueryStringsConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The root element's name and namespace come from these traits, not from the Kotlin type
        // name.
        trait(XmlSerialName("OriginRequestPolicyConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COMMENT_DESCRIPTOR)
        field(COOKIESCONFIG_DESCRIPTOR)
        field(HEADERSCONFIG_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(QUERYSTRINGSCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so no empty element is written for it. Elements appear in
        // the order of these calls.
        input.comment?.also { field(COMMENT_DESCRIPTOR, it) }
        // Struct fields take a function reference that writes the nested value's child elements.
        input.cookiesConfig?.also { field(COOKIESCONFIG_DESCRIPTOR, it, ::serializeOriginRequestPolicyCookiesConfigDocument) }
        input.headersConfig?.also { field(HEADERSCONFIG_DESCRIPTOR, it, ::serializeOriginRequestPolicyHeadersConfigDocument) }
        input.name?.also { field(NAME_DESCRIPTOR, it) }
        input.queryStringsConfig?.also { field(QUERYSTRINGSCONFIG_DESCRIPTOR, it, ::serializeOriginRequestPolicyQueryStringsConfigDocument) }
    }
}
