/*
 * Reads a CustomOriginConfig XML element into the model. Each child element is matched to a field
 * descriptor, and the decoded value is stored on a builder that is built once the element has no
 * more children. Nested OriginSslProtocols content is handed to its own reader on the same
 * deserializer, so the cursor has moved past it before the loop continues.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CustomOriginConfig
import aws.sdk.kotlin.services.cloudfront.model.OriginProtocolPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeCustomOriginConfigDocument(deserializer: Deserializer): CustomOriginConfig {
    val builder = CustomOriginConfig.Builder()
    // Descriptors are local, so they are rebuilt on every call and no state is shared between
    // calls. Each one matched in the when below is also registered in OBJ_DESCRIPTOR.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A child that appears twice is assigned twice, so the last value wins. A child that
            // never appears leaves that builder property at its default.
            when (findNextFieldIndex()) {
                HTTPPORT_DESCRIPTOR.index -> builder.httpPort = deserializeInt()
                HTTPSPORT_DESCRIPTOR.index -> builder.httpsPort = deserializeInt()
                ORIGINKEEPALIVETIMEOUT_DESCRIPTOR.index -> builder.originKeepaliveTimeout = deserializeInt()
                ORIGINPROTOCOLPOLICY_DESCRIPTOR.index -> builder.originProtocolPolicy = OriginProtocolPolicy.fromValue(deserializeString())
                ORIGINREADTIMEOUT_DESCRIPTOR.index -> builder.originReadTimeout = deserializeInt()
                ORIGINSSLPROTOCOLS_DESCRIPTOR.index -> builder.originSslProtocols = deserializer.deserializeOriginSslProtocolsDocument()
                // When findNextFieldIndex() returns null the loop ends. Unrecognised children fall
                // to skipValue(), so they are consumed without stopping the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
