/*
 * Turns a request to update a field-level encryption config into an HTTP PUT with an XML body. The
 * serializer class sets the method, the path and an optional If-Match header, then calls the body
 * function. That function writes only the request's nested config, under a
 * FieldLevelEncryptionConfig root element with a CloudFront namespace. Each call builds a fresh
 * request builder and XML serializer, so no state carries over between requests.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.UpdateFieldLevelEncryptionConfigRequest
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

/**
 * Serialize operation input with [UpdateFieldLevelEncryptionConfigRequest]
 */
internal fun serializeUpdateFieldLevelEncryptionConfigOperationBody(context: ExecutionContext, input: UpdateFieldLevelEncryptionConfigRequest): ByteArray {
    val serializer = XmlSerializer()
    // Only the nested config goes into the body. If it is null, requireNotNull throws
    // IllegalArgumentException before any XML is written.
    val config = requireNotNull(input.fieldLevelEncryptionConfig)
    val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val CONTENTTYPEPROFILECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ContentTypeProfileConfig"))
    val QUERYARGPROFILECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("QueryArgProfileConfig"))
    // The two traits set the root element's name and namespace. The struct block below writes only
    // fields registered here.
    val descriptor = SdkObjectDescriptor.build {
                trait(XmlSerialName("FieldLevelEncryptionConfig"))
                trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
            field(CALLERREFERENCE_DESCRIPTOR)
            field(COMMENT_DESCRIPTOR)
            field(CONTENTTYPEPROFILECONFIG_DESCRIPTOR)
            field(QUERYARGPROFILECONFIG_DESCRIPTOR)
    }
    // Elements are written in the order of these calls. A null property is left out of the XML
    // rather than written as an empty element.
    serializer.serializeStruct(descriptor) {
        config.callerReference?.let{field(CALLERREFERENCE_DESCRIPTOR, it)}
        config.comment?.let{field(COMMENT_DESCRIPTOR, it)}
        // The two nested structs are written by their own document serializer functions, passed
        // here as function references.
        config.contentTypeProfileConfig?.let{field(CONTENTTYPEPROFILECONFIG_DESCRIPTOR, it, ::serializeContentTypeProfileConfigDocument)}
        config.queryArgProfileConfig?.let{field(QUERYARGPROFILECONFIG_DESCRIPTOR, it, ::serializeQueryArgProfileConfigDocument)}
    }
    return serializer.toByteArray()
}

internal class UpdateFieldLevelEncryptionConfigOperationSerializer : HttpSerialize<UpdateFieldLevelEncryptionConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateFieldLevelEncryptionConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // With id "ABC", the path becomes "/2020-05-31/field-level-encryption/ABC/config".
            // encodeLabel encodes the id before it is joined as a single segment.
            val segments = listOf("2020-05-31", "field-level-encryption", "${input.id}".encodeLabel(), "config")
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        // The If-Match header is added only when ifMatch is set.
        input.ifMatch?.let { builder.headers.append("If-Match", it) }
        val payload = serializeUpdateFieldLevelEncryptionConfigOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and otherwise sets
            // application/xml.
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
