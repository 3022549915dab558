/*
 * Writes an Origin model as an XML Origin element in the service's namespace. The field
 * descriptors are created fresh on each call, registered with the object descriptor, and then used
 * inside serializeStruct. Properties that are null are skipped. Struct-valued properties are
 * handed to the matching serializer for custom headers, custom origin config, origin shield or S3
 * origin config.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.Origin
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Writes into whatever serializer is passed and returns nothing, so a parent struct can embed the
 * Origin element inside its own output.
 */
internal fun serializeOriginDocument(serializer: Serializer, input: Origin) {
    val CONNECTIONATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("ConnectionAttempts"))
    val CONNECTIONTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("ConnectionTimeout"))
    val CUSTOMHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CustomHeaders"))
    val CUSTOMORIGINCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CustomOriginConfig"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DomainName"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val ORIGINPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OriginPath"))
    val ORIGINSHIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("OriginShield"))
    val S3ORIGINCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("S3OriginConfig"))
    // The two traits give the wrapping element its name and namespace, and the block lists each
    // field descriptor that is used below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Origin"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CONNECTIONATTEMPTS_DESCRIPTOR)
        field(CONNECTIONTIMEOUT_DESCRIPTOR)
        field(CUSTOMHEADERS_DESCRIPTOR)
        field(CUSTOMORIGINCONFIG_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ORIGINPATH_DESCRIPTOR)
        field(ORIGINSHIELD_DESCRIPTOR)
        field(S3ORIGINCONFIG_DESCRIPTOR)
    }

    // Elements are written in the order of these calls. Each ?.let means a null property produces
    // no element at all rather than an empty one. For example, an Origin with only id and
    // domainName set yields an Origin element holding DomainName and then Id.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.connectionAttempts?.let { field(CONNECTIONATTEMPTS_DESCRIPTOR, it) }
        input.connectionTimeout?.let { field(CONNECTIONTIMEOUT_DESCRIPTOR, it) }
        input.customHeaders?.let { field(CUSTOMHEADERS_DESCRIPTOR, it, ::serializeCustomHeadersDocument) }
        input.customOriginConfig?.let { field(CUSTOMORIGINCONFIG_DESCRIPTOR, it, ::serializeCustomOriginConfigDocument) }
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.originPath?.let { field(ORIGINPATH_DESCRIPTOR, it) }
        // The origin shield writer is referenced as an extension on Serializer, while the others
        // are top-level functions that take the serializer first. Both fit the same field
        // overload, which writes a nested struct.
        input.originShield?.let { field(ORIGINSHIELD_DESCRIPTOR, it, Serializer::serializeOriginShieldDocument) }
        input.s3OriginConfig?.let { field(S3ORIGINCONFIG_DESCRIPTOR, it, ::serializeS3OriginConfigDocument) }
    }
}
