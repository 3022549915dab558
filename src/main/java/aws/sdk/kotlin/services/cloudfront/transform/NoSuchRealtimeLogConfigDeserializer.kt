/*
 * Turns the body of an HTTP error response into a NoSuchRealtimeLogConfig exception. deserialize
 * collects the body bytes and, if there are any, lets deserializeNoSuchRealtimeLogConfigError read
 * them as an XML Error element. That function copies only the Message text into the shared builder
 * before deserialize builds the result.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.NoSuchRealtimeLogConfig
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

public class NoSuchRealtimeLogConfigDeserializer : HttpDeserialize<NoSuchRealtimeLogConfig> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NoSuchRealtimeLogConfig {
        val builder = NoSuchRealtimeLogConfig.Builder()
        // Parsing runs only when readAll returns bytes; otherwise the builder stays empty and
        // message stays unset.
        response.body.readAll()?.let { payload -> deserializeNoSuchRealtimeLogConfigError(builder, payload) }
        return builder.build()
    }
}

internal fun deserializeNoSuchRealtimeLogConfigError(builder: NoSuchRealtimeLogConfig.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    // The object descriptor names the root element Error, marks it as an error structure, sets its
    // namespace and lists the one Message field the loop below can match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the element is exhausted and ends the loop. Any other unmatched
            // index is passed to skipValue so that unknown children do not stop parsing.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
