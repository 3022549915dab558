/*
 * Reads a FunctionConfig element from a deserializer into a FunctionConfig, setting fields on a
 * builder as they are found. Descriptors for Comment and Runtime are registered on an object
 * descriptor that carries the element name and CloudFront namespace. The struct loop matches each
 * found field index against them. Fields missing from the input stay unset.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FunctionConfig
import aws.sdk.kotlin.services.cloudfront.model.FunctionRuntime
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeFunctionConfigDocument(deserializer: Deserializer): FunctionConfig {
    val configBuilder = FunctionConfig.Builder()
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val RUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Runtime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
trait(XmlSerialName("FunctionConfig"))
trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COMMENT_DESCRIPTOR)
        field(RUNTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the struct has no more fields and ends the loop; unregistered
            // indices are skipped so unknown elements don't halt parsing.
            when (findNextFieldIndex()) {
                COMMENT_DESCRIPTOR.index -> configBuilder.comment = deserializeString()
                // The runtime text is turned into a FunctionRuntime value through fromValue rather
                // than kept as a raw string.
                RUNTIME_DESCRIPTOR.index -> configBuilder.runtime = FunctionRuntime.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return configBuilder.build()
}
