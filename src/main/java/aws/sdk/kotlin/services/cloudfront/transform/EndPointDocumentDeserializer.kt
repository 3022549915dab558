/*
 * Reads an EndPoint from an XML element by filling a builder one field at a time. The descriptors
 * give each expected child element an index. The read loop matches each child it finds against
 * those indexes and stores the value in the builder. The result is built once no fields remain.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.EndPoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeEndPointDocument(deserializer: Deserializer): EndPoint {
    val builder = EndPoint.Builder()
    val KINESISSTREAMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("KinesisStreamConfig"))
    val STREAMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StreamType"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("EndPoint"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(KINESISSTREAMCONFIG_DESCRIPTOR)
        field(STREAMTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the element, which ends the loop. A
            // child with no matching descriptor is skipped, so unknown elements do not stop
            // parsing and the builder keeps only known values.
            when (findNextFieldIndex()) {
                // KinesisStreamConfig is read from the same deserializer, which continues from its
                // current position in the stream.
                KINESISSTREAMCONFIG_DESCRIPTOR.index -> builder.kinesisStreamConfig = deserializeKinesisStreamConfigDocument(deserializer)
                STREAMTYPE_DESCRIPTOR.index -> builder.streamType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
