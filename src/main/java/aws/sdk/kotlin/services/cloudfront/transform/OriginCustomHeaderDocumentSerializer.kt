/*
 * Writes an OriginCustomHeader as an XML element, using the same element names and namespace that
 * deserializeOriginCustomHeaderDocument reads. Because of this, a written header can be read back
 * field for field.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginCustomHeader
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeOriginCustomHeaderDocument(serializer: Serializer, input: OriginCustomHeader) {
    val HEADERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HeaderName"))
    val HEADERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HeaderValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginCustomHeader"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(HEADERNAME_DESCRIPTOR)
        field(HEADERVALUE_DESCRIPTOR)
    }

    // The order of the field calls sets the output order: HeaderName, then HeaderValue.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely rather than written as an empty element. A header
        // with both properties null produces an element with no children.
        input.headerName?.let { field(HEADERNAME_DESCRIPTOR, it) }
        input.headerValue?.let { field(HEADERVALUE_DESCRIPTOR, it) }
    }
}
