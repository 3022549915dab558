/*
 * Reads an XSS protection element from XML into its model: three booleans (ModeBlock, Override,
 * Protection) and a ReportUri string. After the descriptors are registered in OBJ_DESCRIPTOR, a
 * struct-reading loop matches each child by index and fills the builder. build() is called once
 * the element is exhausted.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyXssProtection
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeResponseHeadersPolicyXssProtectionDocument(deserializer: Deserializer): ResponseHeadersPolicyXssProtection {
    val builder = ResponseHeadersPolicyXssProtection.Builder()
    val MODEBLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("ModeBlock"))
    val OVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Override"))
    val PROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Protection"))
    val REPORTURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ReportUri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyXssProtection"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MODEBLOCK_DESCRIPTOR)
        field(OVERRIDE_DESCRIPTOR)
        field(PROTECTION_DESCRIPTOR)
        field(REPORTURI_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex yields null. A child with no matching descriptor is
    // passed to skipValue rather than failing the whole read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MODEBLOCK_DESCRIPTOR.index -> builder.modeBlock = deserializeBoolean()
                OVERRIDE_DESCRIPTOR.index -> builder.override = deserializeBoolean()
                PROTECTION_DESCRIPTOR.index -> builder.protection = deserializeBoolean()
                // ReportUri is stored as the raw string, with no URI parsing or checking here.
                REPORTURI_DESCRIPTOR.index -> builder.reportUri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
