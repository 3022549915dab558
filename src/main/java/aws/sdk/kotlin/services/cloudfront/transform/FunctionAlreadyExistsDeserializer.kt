/*
 * Turns a CloudFront error response into a FunctionAlreadyExists exception value. The HTTP
 * deserializer reads the whole response body, then hands the bytes to the internal parsing
 * function. That function reads an XML Error element and copies its Message text into the shared
 * builder. The builder is built only after parsing finishes, so any message that was found is
 * included.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FunctionAlreadyExists
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlAliasName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

class FunctionAlreadyExistsDeserializer : HttpDeserialize<FunctionAlreadyExists> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): FunctionAlreadyExists {
        val builder = FunctionAlreadyExists.Builder()
        // If readAll returns null, parsing is skipped and the error is built with no message set.
        response.body.readAll()?.let { deserializeFunctionAlreadyExistsError(builder, it) }

        return builder.build()
    }
}

internal fun deserializeFunctionAlreadyExistsError(builder: FunctionAlreadyExists.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The message is matched under either the Message element name or the lowercase message alias.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read one at a time until findNextFieldIndex returns null at the end of the
        // struct. Unrecognised fields are skipped with skipValue, so extra elements in the error
        // body do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
