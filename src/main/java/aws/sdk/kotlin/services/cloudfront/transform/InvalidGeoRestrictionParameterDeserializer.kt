/*
 * Turns a CloudFront XML error response body into an InvalidGeoRestrictionParameter exception. The
 * class reads the whole body and passes the bytes to the top-level function. That function walks
 * the XML Error structure and copies its Message text into the shared builder. Only after that
 * does the class call build().
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidGeoRestrictionParameter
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

class InvalidGeoRestrictionParameterDeserializer : HttpDeserialize<InvalidGeoRestrictionParameter> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidGeoRestrictionParameter {
        val builder = InvalidGeoRestrictionParameter.Builder()

        // If reading the body yields null, parsing is skipped and the exception is built with no
        // message set.
        response.body.readAll()?.let {
            deserializeInvalidGeoRestrictionParameterError(builder, it)
        }
        return builder.build()
    }
}

fun deserializeInvalidGeoRestrictionParameterError(builder: InvalidGeoRestrictionParameter.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // Both the element name "Message" and its lowercase alias "message" map to this one field.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any element other than Message is skipped. If Message appears twice, the later value
            // overwrites the earlier one.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the structure has no more fields, so the loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
