/*
 * Reads a KinesisStreamConfig element, copying its RoleARN and StreamARN text children into the
 * builder and skipping any other child.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.KinesisStreamConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeKinesisStreamConfigDocument(deserializer: Deserializer): KinesisStreamConfig {
    val builder = KinesisStreamConfig.Builder()
    // Both fields are plain strings. The element names keep the uppercase ARN spelling, while the
    // builder properties are roleArn and streamArn.
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RoleARN"))
    val STREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StreamARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("KinesisStreamConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ROLEARN_DESCRIPTOR)
        field(STREAMARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                STREAMARN_DESCRIPTOR.index -> builder.streamArn = deserializeString()
                // The loop ends when findNextFieldIndex returns null at the close of the element.
                // A missing child leaves its builder property unassigned by this function.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
