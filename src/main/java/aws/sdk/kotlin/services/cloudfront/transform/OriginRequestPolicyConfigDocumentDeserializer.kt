/*
 * Reads an OriginRequestPolicyConfig element into its model. Comment and Name are plain strings.
 * The cookies, headers and query strings configs are each handed to their own deserializers, which
 * read their subtrees from the same deserializer before control returns to this loop. The payload
 * function for this type wraps raw bytes and starts here.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginRequestPolicyConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeOriginRequestPolicyConfigDocument(deserializer: Deserializer): OriginRequestPolicyConfig {
    val builder = OriginRequestPolicyConfig.Builder()
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val COOKIESCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CookiesConfig"))
    val HEADERSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("HeadersConfig"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val QUERYSTRINGSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("QueryStringsConfig"))
    // Each descriptor's index, which the when branches compare against, comes from its
    // registration in this block. The branches therefore rely on this block listing every
    // descriptor they test.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginRequestPolicyConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COMMENT_DESCRIPTOR)
        field(COOKIESCONFIG_DESCRIPTOR)
        field(HEADERSCONFIG_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(QUERYSTRINGSCONFIG_DESCRIPTOR)
    }

    // Children may come in any order. Unknown elements are consumed by skipValue, and the loop
    // stops when findNextFieldIndex returns null at the end of the struct.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                COOKIESCONFIG_DESCRIPTOR.index -> builder.cookiesConfig = deserializeOriginRequestPolicyCookiesConfigDocument(deserializer)
                HEADERSCONFIG_DESCRIPTOR.index -> builder.headersConfig = deserializeOriginRequestPolicyHeadersConfigDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                QUERYSTRINGSCONFIG_DESCRIPTOR.index -> builder.queryStringsConfig = deserializeOriginRequestPolicyQueryStringsConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Settings whose elements were absent stay unset on the built config. For example, a document
    // holding only Name builds a config whose comment and three sub-configs were never assigned.
    return builder.build()
}
