/*
 * Builds the HTTP PUT request that updates an origin request policy. The serializer class fixes
 * the method, the path and an optional If-Match header, then takes the payload from the body
 * function. The body function turns the required policy configuration into namespaced XML bytes.
 * It writes the scalar fields directly and hands the three nested configuration structs to
 * separate document serializers by function reference. It omits null fields throughout, so an
 * all-null configuration still yields a root element with no children.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.UpdateOriginRequestPolicyRequest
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

internal fun serializeUpdateOriginRequestPolicyOperationBody(context: ExecutionContext, input: UpdateOriginRequestPolicyRequest): ByteArray {
    val serializer = XmlSerializer()
    // The body is built entirely from this configuration, so a null one throws
    // IllegalArgumentException here, before serialization starts.
    val config = requireNotNull(input.originRequestPolicyConfig) { "Required value was null." }

    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    // The Struct kind marks these three fields as nested elements whose contents come from the
    // delegate functions passed in the serialization block below.
    val COOKIESCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CookiesConfig"))
    val HEADERSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("HeadersConfig"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val QUERYSTRINGSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("QueryStringsConfig"))

    // The root element carries the OriginRequestPolicyConfig name and namespace, and the five
    // field descriptors are attached beneath it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
        trait(XmlSerialName("OriginRequestPolicyConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COMMENT_DESCRIPTOR)
        field(COOKIESCONFIG_DESCRIPTOR)
        field(HEADERSCONFIG_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(QUERYSTRINGSCONFIG_DESCRIPTOR)
    }.build()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        config.comment?.let { field(COMMENT_DESCRIPTOR, it) }
        // A nested config is passed with a function reference that writes its members inside the
        // CookiesConfig element; a null config skips both the element and that serializer call.
        config.cookiesConfig?.let { field(COOKIESCONFIG_DESCRIPTOR, it, ::serializeOriginRequestPolicyCookiesConfigDocument) }
        config.headersConfig?.let { field(HEADERSCONFIG_DESCRIPTOR, it, ::serializeOriginRequestPolicyHeadersConfigDocument) }
        // Only a non-null name is written, so a missing value leaves no Name element in the
        // document.
        config.name?.let { field(NAME_DESCRIPTOR, it) }
        config.queryStringsConfig?.let { field(QUERYSTRINGSCONFIG_DESCRIPTOR, it, ::serializeOriginRequestPolicyQueryStringsConfigDocument) }
    }

    return serializer.toByteArray()
}

internal class UpdateOriginRequestPolicyOperationSerializer : HttpSerialize<UpdateOriginRequestPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateOriginRequestPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The id is label-encoded before joining, so the path has the form /<fixed first
            // segment>/origin-request-policy/<encoded id>.
            val segments = listOf("2020-05-31", "origin-request-policy", "${input.id}".encodeLabel())
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        // The If-Match header is appended only when the request carries a value for it.
        input.ifMatch?.let { builder.headers.append("If-Match", it) }
        val payload = serializeUpdateOriginRequestPolicyOperationBody(context, input)
        // The payload always comes back as a byte array, even when the configuration has no fields
        // set, and it is wrapped as the request body.
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
