/*
 * Writes a FunctionConfig as a namespaced FunctionConfig XML element, using the same names and
 * namespace as the matching deserializer so the fields round-trip.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FunctionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeFunctionConfigDocument(serializer: Serializer, input: FunctionConfig) {
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val RUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Runtime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
trait(XmlSerialName("FunctionConfig"))
trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COMMENT_DESCRIPTOR)
        field(RUNTIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as empty elements; a config with only
        // comment set produces a single Comment child.
        input.comment?.let { field(COMMENT_DESCRIPTOR, it) }
        // Runtime is written as its string value, the same text the deserializer later passes to
        // fromValue.
        input.runtime?.let { field(RUNTIME_DESCRIPTOR, it.value) }
    }
}
