/*
 * Turns a CreateInvalidationRequest into a POST request whose XML body holds only the request's
 * invalidation batch. The serialize method sets the method and path, then calls
 * serializeCreateInvalidationOperationBody for the bytes and marks them as XML. The body function
 * builds its field and object descriptors fresh on every call and hands them to an XmlSerializer,
 * so element names and the namespace come from those descriptors.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CreateInvalidationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeCreateInvalidationOperationBody(context: ExecutionContext, input: CreateInvalidationRequest): ByteArray {
    val serializer = XmlSerializer()

    // A null invalidationBatch makes requireNotNull throw IllegalArgumentException before any XML
    // is written, and the batch becomes the root element while distributionId goes only into the
    // path.
    val payloadBinding = requireNotNull(input.invalidationBatch) { "Required value was null." }
    val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))
    val PATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Paths"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("InvalidationBatch"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CALLERREFERENCE_DESCRIPTOR)
        field(PATHS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped, so no empty element appears for them; CallerReference is
        // written before Paths, and the nested Paths struct is handed to serializePathsDocument.
        payloadBinding.callerReference?.let { field(CALLERREFERENCE_DESCRIPTOR, it) }
        payloadBinding.paths?.let { field(PATHS_DESCRIPTOR, it, ::serializePathsDocument) }

    }

    return serializer.toByteArray()
}

internal class CreateInvalidationOperationSerializer : HttpSerialize<CreateInvalidationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateInvalidationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The distribution id passes through encodeLabel as the third segment, and
            // joinToString with a leading slash turns four segments a, b, c, d into /a/b/c/d.
            val segments = listOf("2020-05-31", "distribution", "${input.distributionId}".encodeLabel(), "invalidation")
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        val payload = serializeCreateInvalidationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
