/*
 * Reads a CachePolicy XML element into a CachePolicy model with its nested config, its Id string
 * and its LastModifiedTime. The nested CachePolicyConfig is parsed by
 * deserializeCachePolicyConfigDocument on the same deserializer, the same routine that
 * deserializeCachePolicyConfigPayload uses for a top-level body. Unknown children are skipped.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CachePolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeCachePolicyDocument(deserializer: Deserializer): CachePolicy {
    val builder = CachePolicy.Builder()
    val CACHEPOLICYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CachePolicyConfig"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    // The descriptor is declared as Timestamp, but the branch below reads the value as text and
    // parses it itself.
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastModifiedTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CachePolicy"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CACHEPOLICYCONFIG_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested config is read from the current stream position until its element
                // closes, and control then returns here for the next sibling.
                CACHEPOLICYCONFIG_DESCRIPTOR.index -> builder.cachePolicyConfig = deserializeCachePolicyConfigDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The timestamp arrives as ISO 8601 text, which Instant.fromIso8601 turns into an
                // Instant; this branch does not read epoch-second numbers.
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = Instant.fromIso8601(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
