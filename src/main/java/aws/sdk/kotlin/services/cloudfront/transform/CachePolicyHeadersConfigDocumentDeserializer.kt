/*
 * Reads a CachePolicyHeadersConfig XML element into its model. HeaderBehavior becomes a
 * CachePolicyHeaderBehavior enum through fromValue, and the nested Headers element is parsed by
 * deserializeHeadersDocument on the same deserializer. Children are matched by descriptor index,
 * unknown ones are skipped, and the builder is built after the last child.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CachePolicyHeaderBehavior
import aws.sdk.kotlin.services.cloudfront.model.CachePolicyHeadersConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeCachePolicyHeadersConfigDocument(deserializer: Deserializer): CachePolicyHeadersConfig {
    val builder = CachePolicyHeadersConfig.Builder()
    val HEADERBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HeaderBehavior"))
    val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Headers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CachePolicyHeadersConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(HEADERBEHAVIOR_DESCRIPTOR)
        field(HEADERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each branch assigns its property, so a repeated HeaderBehavior element leaves
                // the last value read.
                HEADERBEHAVIOR_DESCRIPTOR.index -> builder.headerBehavior = CachePolicyHeaderBehavior.fromValue(deserializeString())
                // Headers is declared as a Struct, so deserializeHeadersDocument consumes its
                // whole element before the loop looks for the next field.
                HEADERS_DESCRIPTOR.index -> builder.headers = deserializeHeadersDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
