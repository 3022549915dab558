/*
 * Builds the HTTP request that creates a field-level encryption config. The serializer class fixes
 * the method and path, then asks the body function for XML bytes. That function writes the
 * request's required fieldLevelEncryptionConfig as one namespaced XML element, handing the two
 * nested profile configs to their own document serializers.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CreateFieldLevelEncryptionConfigRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeCreateFieldLevelEncryptionConfigOperationBody(context: ExecutionContext, input: CreateFieldLevelEncryptionConfigRequest): kotlin.ByteArray {
    val serializer = XmlSerializer()
    // A null config throws IllegalArgumentException before any XML is written, so no request is
    // built without it.
    val fieldLevelEncryptionConfig = requireNotNull(input.fieldLevelEncryptionConfig) { "Required value was null." }
    val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val CONTENTTYPEPROFILECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ContentTypeProfileConfig"))
    val QUERYARGPROFILECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("QueryArgProfileConfig"))
    // Each field must be registered on this descriptor for serializeStruct to write it under the
    // root element name and namespace.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("FieldLevelEncryptionConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CALLERREFERENCE_DESCRIPTOR)
        field(COMMENT_DESCRIPTOR)
        field(CONTENTTYPEPROFILECONFIG_DESCRIPTOR)
        field(QUERYARGPROFILECONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped, so the element is left out instead of written empty; for
        // example, a null comment produces no Comment element.
        fieldLevelEncryptionConfig.callerReference?.also { value ->
            field(CALLERREFERENCE_DESCRIPTOR, value)
        }
        fieldLevelEncryptionConfig.comment?.also { value ->
            field(COMMENT_DESCRIPTOR, value)
        }
        // Nested structs are passed, with the current serializer as receiver, to helpers that
        // write their child elements inside this field.
        fieldLevelEncryptionConfig.contentTypeProfileConfig?.also { value ->
            field(CONTENTTYPEPROFILECONFIG_DESCRIPTOR, value) { itemValue -> serializeContentTypeProfileConfigDocument(this, itemValue) }
        }
        fieldLevelEncryptionConfig.queryArgProfileConfig?.also { value ->
            field(QUERYARGPROFILECONFIG_DESCRIPTOR, value) { itemValue -> serializeQueryArgProfileConfigDocument(this, itemValue) }
        }
    }
    // The whole XML document is returned as one byte array.
    return serializer.toByteArray()
}

internal class CreateFieldLevelEncryptionConfigOperationSerializer : HttpSerialize<CreateFieldLevelEncryptionConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateFieldLevelEncryptionConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/2020-05-31/field-level-encryption"
        }
        val payload = serializeCreateFieldLevelEncryptionConfigOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The header is only set for a non-empty body, and setMissing keeps any Content-Type a
        // caller already placed on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
