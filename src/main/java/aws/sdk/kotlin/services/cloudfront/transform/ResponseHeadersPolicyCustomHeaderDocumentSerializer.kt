/*
 * Writes a ResponseHeadersPolicyCustomHeader as XML with Header, Override and Value children in
 * that order. A child is written only when its property is non-null.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyCustomHeader
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeResponseHeadersPolicyCustomHeaderDocument(serializer: Serializer, input: ResponseHeadersPolicyCustomHeader) {
    val HEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Header"))
    val OVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Override"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyCustomHeader"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(HEADER_DESCRIPTOR)
        field(OVERRIDE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null header writes no Header element at all, not an empty one.
        input.header?.let { field(HEADER_DESCRIPTOR, it) }
        // Only null suppresses Override; a false value is still written as an element.
        input.`override`?.let { field(OVERRIDE_DESCRIPTOR, it) }
        // Value is written after Header and Override because the statements in this block run in
        // that order.
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
