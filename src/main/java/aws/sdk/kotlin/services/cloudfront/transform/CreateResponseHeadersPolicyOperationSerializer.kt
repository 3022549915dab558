/*
 * Builds the HTTP request that creates a response headers policy. The serializer class sets a POST
 * to a fixed path and calls the body function. That function writes the request's required config
 * as a single XML document, handing each nested struct to its own document serializer. The body is
 * produced before the Content-Type header is added.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CreateResponseHeadersPolicyRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeCreateResponseHeadersPolicyOperationBody(context: ExecutionContext, input: CreateResponseHeadersPolicyRequest): ByteArray {
    val serializer = XmlSerializer()
    // A null config throws before any XML is written. The payload is just this config element,
    // with no wrapper for the request itself.
    val config = input.responseHeadersPolicyConfig ?: throw IllegalArgumentException("Required value was null.")
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val CORSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CorsConfig"))
    val CUSTOMHEADERSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CustomHeadersConfig"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val SECURITYHEADERSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("SecurityHeadersConfig"))
    // The root element is named ResponseHeadersPolicyConfig and carries the namespace trait. The
    // field descriptors registered here must be the same instances passed to field() below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COMMENT_DESCRIPTOR)
        field(CORSCONFIG_DESCRIPTOR)
        field(CUSTOMHEADERSCONFIG_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SECURITYHEADERSCONFIG_DESCRIPTOR)
    }
    // Each field is written only when its value is non-null, in the order of these calls, so
    // absent values produce no element.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        config.comment?.let { field(COMMENT_DESCRIPTOR, it) }
        // Struct values are written through a function reference, which emits the nested elements
        // inside the CorsConfig element.
        config.corsConfig?.let { field(CORSCONFIG_DESCRIPTOR, it, ::serializeResponseHeadersPolicyCorsConfigDocument) }
        config.customHeadersConfig?.let { field(CUSTOMHEADERSCONFIG_DESCRIPTOR, it, ::serializeResponseHeadersPolicyCustomHeadersConfigDocument) }
        config.name?.let { field(NAME_DESCRIPTOR, it) }
        config.securityHeadersConfig?.let { field(SECURITYHEADERSCONFIG_DESCRIPTOR, it, ::serializeResponseHeadersPolicySecurityHeadersConfigDocument) }
    }.endStruct()
    return serializer.toByteArray()
}

internal class CreateResponseHeadersPolicyOperationSerializer : HttpSerialize<CreateResponseHeadersPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateResponseHeadersPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/2020-05-31/response-headers-policy"
        }
        val payload = serializeCreateResponseHeadersPolicyOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already on the builder and adds the XML type only when
        // none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
