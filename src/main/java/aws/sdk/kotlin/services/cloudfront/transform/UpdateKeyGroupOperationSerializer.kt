/*
 * Builds the HTTP PUT request that updates a key group. The serializer class sets the method, the
 * path and an optional If-Match header, then calls the body function for the payload. The body
 * function writes the request's required key group configuration as a namespaced XML document and
 * returns its bytes. It builds its descriptors fresh on each call and keeps no shared state.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.UpdateKeyGroupRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeUpdateKeyGroupOperationBody(context: ExecutionContext, input: UpdateKeyGroupRequest): ByteArray {
    val serializer = XmlSerializer()
    // The configuration is the whole body, so a missing one throws IllegalArgumentException before
    // any XML is written.
    val config = requireNotNull(input.keyGroupConfig) { "Required value was null." }

    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    // XmlCollectionName wraps each list entry in its own PublicKey element, so items ["a", "b"]
    // become an Items element holding two PublicKey children.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("PublicKey"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))

    // The root element carries the KeyGroupConfig name and namespace, and the fields below belong
    // to it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
        trait(XmlSerialName("KeyGroupConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COMMENT_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }.build()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null optional field is skipped, so an absent value produces no element rather than an
        // empty one.
        config.comment?.let { field(COMMENT_DESCRIPTOR, it) }
        if (config.items != null) {
            listField(ITEMS_DESCRIPTOR) {
                for (el0 in config.items) {
                    serializeString(el0)
                }
            }
        }
        config.name?.let { field(NAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

internal class UpdateKeyGroupOperationSerializer : HttpSerialize<UpdateKeyGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateKeyGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The id is label-encoded before it is joined, giving a path of the form /<fixed first
            // segment>/key-group/<encoded id>.
            val segments = listOf("2020-05-31", "key-group", "${input.id}".encodeLabel())
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        // The If-Match header is added only when the caller supplies a value.
        input.ifMatch?.let { builder.headers.append("If-Match", it) }
        val payload = serializeUpdateKeyGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
