/*
 * Writes a ResponseHeadersPolicyContentTypeOptions as an XML element that carries only the
 * Override flag. It uses the same element name and namespace that the matching deserializer
 * expects.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyContentTypeOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun serializeResponseHeadersPolicyContentTypeOptionsDocument(serializer: Serializer, input: ResponseHeadersPolicyContentTypeOptions) {
    val OVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Override"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyContentTypeOptions"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(OVERRIDE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When override is null, the element is written with no children.
        input.override?.let { field(OVERRIDE_DESCRIPTOR, it) }
    }
}
