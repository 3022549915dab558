/*
 * Turns the body of an HTTP error response into a NoSuchOriginRequestPolicy exception. deserialize
 * reads the whole body and passes the bytes to deserializeNoSuchOriginRequestPolicyError, which
 * fills a builder from an XML Error element; the builder is then built. Only Message is copied,
 * and every other element is skipped.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.NoSuchOriginRequestPolicy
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

public class NoSuchOriginRequestPolicyDeserializer : HttpDeserialize<NoSuchOriginRequestPolicy> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NoSuchOriginRequestPolicy {
        val builder = NoSuchOriginRequestPolicy.Builder()
        // readAll may return null; then no parsing happens and the exception is built with message
        // unset.
        response.body.readAll()?.let { payload -> deserializeNoSuchOriginRequestPolicyError(builder, payload) }
        return builder.build()
    }
}

internal fun deserializeNoSuchOriginRequestPolicyError(builder: NoSuchOriginRequestPolicy.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // Message matches by its serial name, and the lowercase alias is accepted too.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives null once the Error element has no more children, which ends
        // the loop. skipValue steps over unknown children so the reader keeps its place.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
