/*
 * Turns a StreamingDistributionConfig into the bytes of an XML document whose root element is
 * StreamingDistributionConfig in a fixed namespace. Field descriptors pair each child element name
 * with a value kind, and the object descriptor gathers them under that root name and namespace.
 * serializeStruct then writes each non-null property through its matching descriptor, passing
 * nested structures to their own document serializers. The buffered bytes are read out last.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.StreamingDistributionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

fun serializeStreamingDistributionConfigPayloadWithXmlNameStreamingDistributionConfig(input: StreamingDistributionConfig): kotlin.ByteArray {
    val serializer = XmlSerializer()
    // These descriptors are built anew on each call, and the same instances are used both in the
    // object descriptor and in the field calls below.
    val ALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Aliases"))
    val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Enabled"))
    val LOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Logging"))
    val PRICECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PriceClass"))
    val S3ORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("S3Origin"))
    val TRUSTEDSIGNERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TrustedSigners"))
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

    // A null property is skipped, so its element is left out rather than written empty, and
    // elements appear in the order of these calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.aliases?.let {
            field(ALIASES_DESCRIPTOR, it, ::serializeAliasesDocument)
        }
        input.callerReference?.let {
            field(CALLERREFERENCE_DESCRIPTOR, it)
        }
        input.comment?.let {
            field(COMMENT_DESCRIPTOR, it)
        }
        input.enabled?.let {
            field(ENABLED_DESCRIPTOR, it)
        }
        input.logging?.let {
            field(LOGGING_DESCRIPTOR, it, ::serializeStreamingLoggingConfigDocument)
        }
        input.priceClass?.let {
            // Only the string value of priceClass is written as the element text.
            field(PRICECLASS_DESCRIPTOR, it.value)
        }
        input.s3Origin?.let {
            field(S3ORIGIN_DESCRIPTOR, it, ::serializeS3OriginDocument)
        }
        input.trustedSigners?.let {
            field(TRUSTEDSIGNERS_DESCRIPTOR, it, ::serializeTrustedSignersDocument)
        }
    }

    // This read must come after serializeStruct returns, once the root element has been ended.
    return serializer.toByteArray()
}
