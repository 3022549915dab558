/*
 * Builds the typed error for a response-headers policy that already exists from an HTTP error
 * response. The class reads the whole response body. Only when a body is present does it hand the
 * bytes to the top-level function, which parses an XML Error element and copies its Message into
 * the builder. The builder is built and returned either way, so a response without a body yields
 * an error with no message.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyAlreadyExists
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

class ResponseHeadersPolicyAlreadyExistsDeserializer : HttpDeserialize<ResponseHeadersPolicyAlreadyExists> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResponseHeadersPolicyAlreadyExists {
        val builder = ResponseHeadersPolicyAlreadyExists.Builder()
        // A null result from readAll skips parsing entirely, leaving every builder field at its
        // default.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeResponseHeadersPolicyAlreadyExistsError(builder, payload)
        }
        return builder.build()
    }
}

fun deserializeResponseHeadersPolicyAlreadyExistsError(builder: ResponseHeadersPolicyAlreadyExists.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The alias lets this descriptor also match an element named with a lowercase message.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null, and any element other than
        // Message is skipped, so extra elements in the error body do not stop parsing. A repeated
        // Message overwrites the earlier value.
        loop@ while(true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
