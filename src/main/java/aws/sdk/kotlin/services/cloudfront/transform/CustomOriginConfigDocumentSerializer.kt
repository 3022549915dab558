/*
 * Writes a CustomOriginConfig as an XML element. It uses the same element names and namespace that
 * deserializeCustomOriginConfigDocument expects, so output from here can be read back by it.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CustomOriginConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Writes into the caller's serializer and returns nothing; turning the result into bytes is left
 * to the caller.
 */
internal fun serializeCustomOriginConfigDocument(serializer: Serializer, input: CustomOriginConfig) {
    val HTTPPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("HTTPPort"))
    val HTTPSPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("HTTPSPort"))
    val ORIGINKEEPALIVETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("OriginKeepaliveTimeout"))
    val ORIGINPROTOCOLPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OriginProtocolPolicy"))
    val ORIGINREADTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("OriginReadTimeout"))
    val ORIGINSSLPROTOCOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("OriginSslProtocols"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CustomOriginConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(HTTPPORT_DESCRIPTOR)
        field(HTTPSPORT_DESCRIPTOR)
        field(ORIGINKEEPALIVETIMEOUT_DESCRIPTOR)
        field(ORIGINPROTOCOLPOLICY_DESCRIPTOR)
        field(ORIGINREADTIMEOUT_DESCRIPTOR)
        field(ORIGINSSLPROTOCOLS_DESCRIPTOR)
    }

    // Each property is written only when it is non-null, so a null property produces no child
    // element rather than an empty one. Children appear in the order of these statements.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.httpPort?.let { field(HTTPPORT_DESCRIPTOR, it) }
        input.httpsPort?.let { field(HTTPSPORT_DESCRIPTOR, it) }
        input.originKeepaliveTimeout?.let { field(ORIGINKEEPALIVETIMEOUT_DESCRIPTOR, it) }
        // The enum is written as its value string, the inverse of OriginProtocolPolicy.fromValue
        // on the reading side.
        input.originProtocolPolicy?.let { field(ORIGINPROTOCOLPOLICY_DESCRIPTOR, it.value) }
        input.originReadTimeout?.let { field(ORIGINREADTIMEOUT_DESCRIPTOR, it) }
        // The nested struct is written inside this element by serializeOriginSslProtocolsDocument,
        // which is passed as a function reference.
        input.originSslProtocols?.let { field(ORIGINSSLPROTOCOLS_DESCRIPTOR, it, Serializer::serializeOriginSslProtocolsDocument) }
    }
}
