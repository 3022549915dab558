/*
 * Reads an OriginRequestPolicyHeadersConfig XML element into its builder. HeaderBehavior text
 * becomes an OriginRequestPolicyHeaderBehavior through fromValue, and the nested Headers element
 * is read by deserializeHeadersDocument. Children are visited in document order until
 * findNextFieldIndex returns null, and children that match no descriptor are skipped.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginRequestPolicyHeaderBehavior
import aws.sdk.kotlin.services.cloudfront.model.OriginRequestPolicyHeadersConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeOriginRequestPolicyHeadersConfigDocument(deserializer: Deserializer): OriginRequestPolicyHeadersConfig {
    val builder = OriginRequestPolicyHeadersConfig.Builder()
    val HEADERBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HeaderBehavior"))
    val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Headers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginRequestPolicyHeadersConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(HEADERBEHAVIOR_DESCRIPTOR)
        field(HEADERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The raw string is mapped to the enum through fromValue rather than stored as
                // text.
                HEADERBEHAVIOR_DESCRIPTOR.index -> builder.headerBehavior = deserializeString().let { OriginRequestPolicyHeaderBehavior.fromValue(it) }
                // The shared deserializer lets deserializeHeadersDocument read the whole Headers
                // element before the loop looks for the next child.
                HEADERS_DESCRIPTOR.index -> builder.headers = deserializeHeadersDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that did not appear in the XML keep whatever value the builder already held when
    // build is called.
    return builder.build()
}
