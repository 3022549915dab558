/*
 * Turns a request to update a field-level encryption profile into an HTTP PUT with an XML body.
 * The serializer class sets the method, the path and an optional If-Match header, then asks the
 * body function for the payload bytes. That function writes only the request's nested profile
 * config, under a FieldLevelEncryptionProfileConfig root element with a CloudFront namespace. Each
 * call builds its own builder and serializer, so no state is shared.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.UpdateFieldLevelEncryptionProfileRequest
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
 * Serialize operation input with [UpdateFieldLevelEncryptionProfileRequest]
 */
internal fun serializeUpdateFieldLevelEncryptionProfileOperationBody(context: ExecutionContext, input: UpdateFieldLevelEncryptionProfileRequest): ByteArray {
    val serializer = XmlSerializer()
    // The body holds only the nested profile config. If it is null, requireNotNull throws
    // IllegalArgumentException and no request is built.
    val config = requireNotNull(input.fieldLevelEncryptionProfileConfig)
    val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val ENCRYPTIONENTITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("EncryptionEntities"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    // The traits name the root element and give its namespace. The registered fields are the only
    // ones the struct block may write.
    val descriptor = SdkObjectDescriptor.build {
                trait(XmlSerialName("FieldLevelEncryptionProfileConfig"))
                trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
            field(CALLERREFERENCE_DESCRIPTOR)
            field(COMMENT_DESCRIPTOR)
            field(ENCRYPTIONENTITIES_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
    }
    // Fields are written in call order, and each null property is skipped. A config with only a
    // name set, for example, yields a root element holding just a Name child.
    serializer.serializeStruct(descriptor) {
        config.callerReference?.let{field(CALLERREFERENCE_DESCRIPTOR, it)}
        config.comment?.let{field(COMMENT_DESCRIPTOR, it)}
        // EncryptionEntities is a nested struct, so its contents are written by a separate
        // document serializer passed by reference.
        config.encryptionEntities?.let{field(ENCRYPTIONENTITIES_DESCRIPTOR, it, ::serializeEncryptionEntitiesDocument)}
        config.name?.let{field(NAME_DESCRIPTOR, it)}
    }
    return serializer.toByteArray()
}

internal class UpdateFieldLevelEncryptionProfileOperationSerializer : HttpSerialize<UpdateFieldLevelEncryptionProfileRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateFieldLevelEncryptionProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // With id "P1", the path becomes
            // "/2020-05-31/field-level-encryption-profile/P1/config". The id is encoded as a
            // single label before joining.
            val segments = listOf("2020-05-31", "field-level-encryption-profile", "${input.id}".encodeLabel(), "config")
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        // If-Match is sent only when ifMatch is non-null.
        input.ifMatch?.let { builder.headers.append("If-Match", it) }
        val payload = serializeUpdateFieldLevelEncryptionProfileOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // A Content-Type already on the builder is kept. Otherwise application/xml is set.
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
