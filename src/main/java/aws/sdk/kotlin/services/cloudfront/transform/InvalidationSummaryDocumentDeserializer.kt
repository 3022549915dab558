/*
 * Reads one InvalidationSummary element into the model: a creation time, an Id and a Status. It is
 * called for each entry of an InvalidationList items list and shares that list's deserializer. It
 * must therefore read through to the end of its own element, leaving the stream at the next entry.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeInvalidationSummaryDocument(deserializer: Deserializer): InvalidationSummary {
    val builder = InvalidationSummary.Builder()
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CreateTime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("InvalidationSummary"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CREATETIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreateTime comes in as text and is parsed as ISO 8601 into an Instant.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = Instant.fromIso8601(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Status stays a raw string with no enum conversion.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // The loop ends only when findNextFieldIndex returns null at the end of the
                // element.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
