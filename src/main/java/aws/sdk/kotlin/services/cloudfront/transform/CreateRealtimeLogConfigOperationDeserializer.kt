/*
 * Turns the HTTP response of the CreateRealtimeLogConfig call into either a
 * CreateRealtimeLogConfigResponse or a thrown CloudFrontException. The operation deserializer
 * checks the status first. Failures go to throwCreateRealtimeLogConfigError, which parses the
 * restXml error body and picks an exception subtype by error code. Successful bodies go to
 * deserializeCreateRealtimeLogConfigOperationBody, which fills the builder from the
 * CreateRealtimeLogConfigResult XML element.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.CreateRealtimeLogConfigResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwCreateRealtimeLogConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once here, and every deserializer below is handed wrappedResponse, which
    // carries those bytes, rather than the original response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // A null payload fails this check and is caught below, so it surfaces as the generic
        // parse-failure exception with no parsed error details.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw CloudFrontException("Failed to parse response as 'restXml' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Any error code not listed here falls back to a plain CloudFrontException that holds only the
    // parsed message.
    val matchedException: CloudFrontException = when (errorDetails.code) {
        "InvalidArgument" -> InvalidArgumentDeserializer().deserialize(context, wrappedResponse)
        "RealtimeLogConfigAlreadyExists" -> RealtimeLogConfigAlreadyExistsDeserializer().deserialize(context, wrappedResponse)
        "TooManyRealtimeLogConfigs" -> TooManyRealtimeLogConfigsDeserializer().deserialize(context, wrappedResponse)
        "AccessDenied" -> AccessDeniedDeserializer().deserialize(context, wrappedResponse)
        else -> CloudFrontException(errorDetails.message)
    }

    // Metadata is attached after the subtype is chosen, so every branch above carries the response
    // and parsed error details.
    matchedException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw matchedException
}

internal fun deserializeCreateRealtimeLogConfigOperationBody(
    builder: CreateRealtimeLogConfigResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = XmlDeserializer(payload)
    val REALTIMELOGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("RealtimeLogConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateRealtimeLogConfigResult"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(REALTIMELOGCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the struct's children are used up. Unknown
            // child elements are skipped, so extra XML does not fail parsing.
            when (findNextFieldIndex()) {
                REALTIMELOGCONFIG_DESCRIPTOR.index -> builder.realtimeLogConfig = deserializeRealtimeLogConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class CreateRealtimeLogConfigOperationDeserializer : HttpDeserialize<CreateRealtimeLogConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateRealtimeLogConfigResponse {
        // The error helper returns Nothing, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) {
            throwCreateRealtimeLogConfigError(context, response)
        }
        val builder = CreateRealtimeLogConfigResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the builder stays empty and the built response has no realtimeLogConfig.
        if (payload != null) {
            deserializeCreateRealtimeLogConfigOperationBody(builder, payload)
        }
        return builder.build()
    }
}
