/*
 * Builds the HTTP request that tags a CloudFront resource.
 * TagResourceOperationSerializer.serialize sets the method, path and query, then calls
 * serializeTagResourceOperationBody for the XML body. That function writes the request's tags as a
 * Tags root element. Its Items list holds one Tag element per tag, and serializeTagDocument writes
 * each of them.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.TagResourceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = XmlSerializer()
    // Throws IllegalArgumentException when tags is null. The body is built only from the tags.
    val tags = requireNotNull(input.tags)
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("Tag"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Tags"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When tags.items is null, the body is a Tags element with no Items child.
        tags.items?.let {
            listField(ITEMS_DESCRIPTOR) {
                for (el0 in it) { serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument)) }
            }
        }
    }
    return serializer.toByteArray()
}

internal class TagResourceOperationSerializer : HttpSerialize<TagResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/2020-05-31/tagging"
            // Operation=Tag is always appended. Resource is appended only when it is non-null, so
            // a null resource leaves only Operation=Tag in the query.
            parameters {
                append("Operation", "Tag")
                input.resource?.let { append("Resource", it) }
            }
        }
        // This call throws IllegalArgumentException when input.tags is null, so serialize fails
        // before any body or header is set.
        val payload = serializeTagResourceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type header that is already present and adds
            // application/xml only when none is set.
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
