/*
 * Reads an InvalidationBatch from a deserializer positioned at an InvalidationBatch XML element.
 * The string CallerReference is read directly, and the nested Paths element is handed to
 * deserializePathsDocument. Fields missing from the input stay unset on the builder.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidationBatch
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeInvalidationBatchDocument(deserializer: Deserializer): InvalidationBatch {
    val builder = InvalidationBatch.Builder()
    val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))
    val PATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Paths"))

    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("InvalidationBatch"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CALLERREFERENCE_DESCRIPTOR)
        field(PATHS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CALLERREFERENCE_DESCRIPTOR.index -> builder.callerReference = deserializeString()
                // Paths is a struct, so the same deserializer is passed to
                // deserializePathsDocument, which reads the nested element before this loop
                // resumes.
                PATHS_DESCRIPTOR.index -> builder.paths = deserializePathsDocument(deserializer)
                // A null index means no fields remain, so the loop ends; unknown elements go to
                // skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The batch is built even if neither field was present.
    return builder.build()
}
