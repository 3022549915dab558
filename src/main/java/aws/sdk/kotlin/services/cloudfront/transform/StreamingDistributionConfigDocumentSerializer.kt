/*
 * Writes a StreamingDistributionConfig as one XML element through a generic Serializer. Field
 * descriptors pair each child element name with its kind, and the object descriptor groups them
 * under the root name and namespace. serializeStruct then emits every property that is not null,
 * and hands nested structures to their own document serializers.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.StreamingDistributionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeStreamingDistributionConfigDocument(serializer: Serializer, input: StreamingDistributionConfig) {
    val ALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Aliases"))
    val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Enabled"))
    val LOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Logging"))
    val PRICECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PriceClass"))
    val S3ORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("S3Origin"))
    val TRUSTEDSIGNERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TrustedSigners"))
    // The root element name and the XML namespace are traits of the object descriptor, so they
    // apply to the enclosing element rather than to any child.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StreamingDistributionConfig"))
            trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ALIASES_DESCRIPTOR)
        field(CALLERREFERENCE_DESCRIPTOR)
        field(COMMENT_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(LOGGING_DESCRIPTOR)
        field(PRICECLASS_DESCRIPTOR)
        field(S3ORIGIN_DESCRIPTOR)
        field(TRUSTEDSIGNERS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so its element is left out rather than written empty;
        // struct-valued properties pass a function reference that writes their children.
        input.aliases?.let { field(ALIASES_DESCRIPTOR, it, ::serializeAliasesDocument) }
        input.callerReference?.let { field(CALLERREFERENCE_DESCRIPTOR, it) }
        input.comment?.let { field(COMMENT_DESCRIPTOR, it) }
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.logging?.let { field(LOGGING_DESCRIPTOR, it, ::serializeStreamingLoggingConfigDocument) }
        // PriceClass is written as the string in its value property, not as the object itself.
        input.priceClass?.let { field(PRICECLASS_DESCRIPTOR, it.value) }
        input.s3Origin?.let { field(S3ORIGIN_DESCRIPTOR, it, ::serializeS3OriginDocument) }
        input.trustedSigners?.let { field(TRUSTEDSIGNERS_DESCRIPTOR, it, ::serializeTrustedSignersDocument) }
    }
}
