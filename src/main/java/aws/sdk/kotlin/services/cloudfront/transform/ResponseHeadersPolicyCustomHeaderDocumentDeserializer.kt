/*
 * Reads one ResponseHeadersPolicyCustomHeader XML element: the Header and Value strings and the
 * Override boolean. The CustomHeadersConfig deserializer calls this once for each list entry on
 * the shared deserializer. Fields are matched by index in any order, and unrecognised children are
 * skipped.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyCustomHeader
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeResponseHeadersPolicyCustomHeaderDocument(deserializer: Deserializer): ResponseHeadersPolicyCustomHeader {
    val builder = ResponseHeadersPolicyCustomHeader.Builder()
    val HEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Header"))
    // Override is the only non-string field, so it alone goes through deserializeBoolean.
    val OVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Override"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyCustomHeader"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(HEADER_DESCRIPTOR)
        field(OVERRIDE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HEADER_DESCRIPTOR.index -> builder.header = deserializeString()
                // The element text decides the value, so false here gives override = false rather
                // than leaving it unset.
                OVERRIDE_DESCRIPTOR.index -> builder.override = deserializeBoolean()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // A null index means the element has no more children, and this is the loop's only
                // exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any of the three fields absent from the XML keeps the builder's starting value.
    return builder.build()
}
