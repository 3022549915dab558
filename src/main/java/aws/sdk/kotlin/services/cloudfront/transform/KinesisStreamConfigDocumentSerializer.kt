/*
 * Writes a KinesisStreamConfig as an XML struct with RoleARN and StreamARN children. It is the
 * counterpart of deserializeKinesisStreamConfigDocument and uses the same element names and
 * namespace trait.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.KinesisStreamConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeKinesisStreamConfigDocument(serializer: Serializer, input: KinesisStreamConfig) {
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RoleARN"))
    val STREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StreamARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("KinesisStreamConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ROLEARN_DESCRIPTOR)
        field(STREAMARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no element at all. The order of these calls sets the order of the
        // children, with RoleARN written before StreamARN.
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.streamArn?.let { field(STREAMARN_DESCRIPTOR, it) }
    }
}
