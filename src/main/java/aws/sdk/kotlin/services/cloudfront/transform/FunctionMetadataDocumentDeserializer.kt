/*
 * Reads a FunctionMetadata element into the model: two timestamps, an ARN string and a stage enum.
 * The timestamps come in as text and are parsed as ISO 8601 into Instant values. The stage text is
 * converted with FunctionStage.fromValue. Every descriptor, including the object descriptor, is a
 * local value rebuilt on each call.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FunctionMetadata
import aws.sdk.kotlin.services.cloudfront.model.FunctionStage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeFunctionMetadataDocument(deserializer: Deserializer): FunctionMetadata {
    val builder = FunctionMetadata.Builder()
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CreatedTime"))
    val FUNCTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("FunctionARN"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastModifiedTime"))
    val STAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Stage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("FunctionMetadata"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CREATEDTIME_DESCRIPTOR)
        field(FUNCTIONARN_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(STAGE_DESCRIPTOR)
    }

    // The loop keeps asking for the next known field until findNextFieldIndex returns null at the
    // end of the element. Any child not among the four descriptors goes to skipValue, so unknown
    // content is passed over rather than stopping the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = Instant.fromIso8601(deserializeString())
                FUNCTIONARN_DESCRIPTOR.index -> builder.functionArn = deserializeString()
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = Instant.fromIso8601(deserializeString())
                // Stage is mapped from its text through FunctionStage.fromValue rather than stored
                // as a raw string, unlike Status in deserializeFunctionSummaryDocument.
                STAGE_DESCRIPTOR.index -> builder.stage = FunctionStage.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
