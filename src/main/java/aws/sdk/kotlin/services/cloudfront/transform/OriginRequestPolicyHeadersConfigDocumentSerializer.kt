/*
 * Writes an OriginRequestPolicyHeadersConfig model as its XML element. The header behavior is
 * written as text, and the header list is delegated to the headers serializer as a nested struct.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginRequestPolicyHeadersConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeOriginRequestPolicyHeadersConfigDocument(serializer: Serializer, input: OriginRequestPolicyHeadersConfig) {
    val HEADERBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HeaderBehavior"))
    val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Headers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginRequestPolicyHeadersConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(HEADERBEHAVIOR_DESCRIPTOR)
        field(HEADERS_DESCRIPTOR)
    }

    // A null behavior or header list omits that child. Output order follows these calls, with
    // HeaderBehavior before Headers.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The behavior is written through its value property, so the element holds the string kept
        // in value.
        input.headerBehavior?.let { field(HEADERBEHAVIOR_DESCRIPTOR, it.value) }
        input.headers?.let { field(HEADERS_DESCRIPTOR, it, ::serializeHeadersDocument) }
    }
}
