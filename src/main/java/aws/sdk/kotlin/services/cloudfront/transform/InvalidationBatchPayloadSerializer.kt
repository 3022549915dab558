/*
 * Serializes an InvalidationBatch into XML bytes under an InvalidationBatch root in the CloudFront
 * namespace. It uses the same element names as deserializeInvalidationBatchDocument. Null
 * properties are left out entirely, not written as empty elements.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidationBatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeInvalidationBatchPayloadWithXmlNameInvalidationBatch(input: InvalidationBatch): ByteArray {
    val serializer = XmlSerializer()
    val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))
    val PATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Paths"))

    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("InvalidationBatch"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CALLERREFERENCE_DESCRIPTOR)
        field(PATHS_DESCRIPTOR)
    }

    serializer.beginStruct(objDescriptor).apply {
        input.callerReference?.let {
            field(CALLERREFERENCE_DESCRIPTOR, it)
        }
        input.paths?.let {
            // Paths is written as a nested struct by passing serializePathsDocument as the
            // function that writes its contents.
            field(PATHS_DESCRIPTOR, it, ::serializePathsDocument)
        }

    }.endStruct()

    // The bytes are read only after endStruct has closed the root element.
    return serializer.toByteArray()
}
