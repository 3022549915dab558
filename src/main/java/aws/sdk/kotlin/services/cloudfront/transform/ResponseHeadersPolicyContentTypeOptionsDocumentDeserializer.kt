/*
 * Reads a ResponseHeadersPolicyContentTypeOptions element from XML, whose only known child is the
 * Override boolean. The object descriptor binds that field to the element name and namespace. The
 * loop copies the value into a builder, which is then built.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyContentTypeOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeResponseHeadersPolicyContentTypeOptionsDocument(deserializer: Deserializer): ResponseHeadersPolicyContentTypeOptions {
    val builder = ResponseHeadersPolicyContentTypeOptions.Builder()
    val OVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Override"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyContentTypeOptions"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(OVERRIDE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop runs until findNextFieldIndex returns null, and any child other than
            // Override is skipped. If Override is missing, the builder's value is left unset.
            when (findNextFieldIndex()) {
                OVERRIDE_DESCRIPTOR.index -> builder.override = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
