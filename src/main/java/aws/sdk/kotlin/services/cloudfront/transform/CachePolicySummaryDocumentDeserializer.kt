/*
 * Reads a CachePolicySummary element. The CachePolicy child is parsed by the cache policy document
 * reader, and the Type child is mapped onto the CachePolicyType enum through fromValue. Results
 * collect in a builder, which is built once the struct loop sees no further field.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CachePolicySummary
import aws.sdk.kotlin.services.cloudfront.model.CachePolicyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeCachePolicySummaryDocument(deserializer: Deserializer): CachePolicySummary {
    val builder = CachePolicySummary.Builder()
    val CACHEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CachePolicy"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CachePolicySummary"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CACHEPOLICY_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Unrecognised child elements are skipped, so they don't stop parsing. The loop ends only when
    // findNextFieldIndex returns null, and a field absent from the XML stays unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CACHEPOLICY_DESCRIPTOR.index -> builder.cachePolicy = deserializeCachePolicyDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = CachePolicyType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
