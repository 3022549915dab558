/*
 * Writes an EndPoint as an XML element named EndPoint. It uses the same element names and
 * namespace as deserializeEndPointDocument.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.EndPoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeEndPointDocument(serializer: Serializer, input: EndPoint) {
    val KINESISSTREAMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("KinesisStreamConfig"))
    val STREAMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StreamType"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("EndPoint"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(KINESISSTREAMCONFIG_DESCRIPTOR)
        field(STREAMTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // Only properties that are set are written. KinesisStreamConfig is a nested structure and
        // is handed to serializeKinesisStreamConfigDocument, while StreamType is written as a
        // plain string element.
        input.kinesisStreamConfig?.let { field(KINESISSTREAMCONFIG_DESCRIPTOR, it, ::serializeKinesisStreamConfigDocument) }
        input.streamType?.let { field(STREAMTYPE_DESCRIPTOR, it) }
    }
}
