/*
 * Reads one KeyGroup element from an XML stream into a KeyGroup. It copies the Id text, hands the
 * nested KeyGroupConfig to its own reader and parses LastModifiedTime as a timestamp, passing over
 * any other child.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.KeyGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeKeyGroupDocument(deserializer: Deserializer): KeyGroup {
    val builder = KeyGroup.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val KEYGROUPCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("KeyGroupConfig"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastModifiedTime"))
    // The order of the field() calls sets each descriptor's index: Id is 0, KeyGroupConfig is 1
    // and LastModifiedTime is 2. The when below matches on those indexes, so a new child element
    // needs both a descriptor and a field() entry.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("KeyGroup"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ID_DESCRIPTOR)
        field(KEYGROUPCONFIG_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The nested reader gets this same deserializer and consumes the whole
                // KeyGroupConfig subtree before the loop asks for the next field.
                KEYGROUPCONFIG_DESCRIPTOR.index -> builder.keyGroupConfig = deserializeKeyGroupConfigDocument(deserializer)
                // The timestamp arrives as text and is parsed as ISO-8601 into an Instant.
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = Instant.fromIso8601(deserializeString())
                // A null index marks the end of this element's children. An index matching no
                // branch goes to skipValue, which consumes that element so the loop can move on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
