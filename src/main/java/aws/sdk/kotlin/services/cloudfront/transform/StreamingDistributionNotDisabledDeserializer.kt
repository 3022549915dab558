/*
 * Turns a CloudFront StreamingDistributionNotDisabled error response into its model. The
 * HttpDeserialize implementation reads the whole body and, when there is one, hands it to a helper
 * that parses the XML Error element and copies its Message into the builder. The builder is built
 * in every case, so an absent body gives a model with no message.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.StreamingDistributionNotDisabled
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

public class StreamingDistributionNotDisabledDeserializer : HttpDeserialize<StreamingDistributionNotDisabled> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StreamingDistributionNotDisabled {
        val builder = StreamingDistributionNotDisabled.Builder()
        // A null result from readAll skips parsing, and only an empty model is built.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeStreamingDistributionNotDisabledError(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Fills the caller's builder in place instead of returning a value, so the fields it parses land
 * on the builder that deserialize goes on to build.
 */
internal fun deserializeStreamingDistributionNotDisabledError(builder: StreamingDistributionNotDisabled.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // Message is matched under both its serial name and the lowercase alias, so either spelling in
    // the XML sets builder.message.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        XmlSerialName("Message"),
        XmlAliasName("message")
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields other than Message are skipped. A second Message element overwrites the first.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
