/*
 * Turns a CreateKeyGroupRequest into a POST to a fixed path whose XML body is the request's key
 * group config. The serialize method sets the method and path, then calls
 * serializeCreateKeyGroupOperationBody for the body bytes and adds the XML content type. The body
 * function builds its descriptors on each call, and the root element name and namespace come from
 * the object descriptor's traits, not from the request.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CreateKeyGroupRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeCreateKeyGroupOperationBody(context: ExecutionContext, input: CreateKeyGroupRequest): ByteArray {
    val serializer = XmlSerializer()

    // A null keyGroupConfig makes requireNotNull throw IllegalArgumentException, so no request is
    // built without it.
    val payloadBinding = requireNotNull(input.keyGroupConfig) { "Required value was null." }
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    // Items is a list descriptor whose collection name is PublicKey, so each string in it is
    // written as a member under that name.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("PublicKey"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("KeyGroupConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COMMENT_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        payloadBinding.comment?.let { field(COMMENT_DESCRIPTOR, it) }
        // When items is null no Items element is written at all. An empty list still goes through
        // listField, just with no serializeString calls.
        if (payloadBinding.items != null) {
            listField(ITEMS_DESCRIPTOR) {
                for (el1 in payloadBinding.items) {
                    serializeString(el1)
                }
            }
        }
        // Fields are written in call order, Comment, Items, then Name, and each null one is left
        // out.
        payloadBinding.name?.let { field(NAME_DESCRIPTOR, it) }

    }

    return serializer.toByteArray()
}

internal class CreateKeyGroupOperationSerializer : HttpSerialize<CreateKeyGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateKeyGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is a constant; unlike the distribution-based operations in this document,
            // no request value is placed in the URL.
            path = "/2020-05-31/key-group"
        }
        val payload = serializeCreateKeyGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
