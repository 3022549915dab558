/*
 * Writes an XSS protection model as an XML element carrying the same element name, namespace and
 * four child names that the matching reader looks for. Descriptors are registered in
 * OBJ_DESCRIPTOR before serializeStruct emits the children.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyXssProtection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeResponseHeadersPolicyXssProtectionDocument(serializer: Serializer, input: ResponseHeadersPolicyXssProtection) {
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

    // Null properties are omitted rather than written empty. For example, protection = true with
    // everything else null produces only a Protection child. Output order follows these four
    // calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.modeBlock?.let { field(MODEBLOCK_DESCRIPTOR, it) }
        // Backticks are required because override is a Kotlin modifier keyword.
        input.`override`?.let { field(OVERRIDE_DESCRIPTOR, it) }
        input.protection?.let { field(PROTECTION_DESCRIPTOR, it) }
        input.reportUri?.let { field(REPORTURI_DESCRIPTOR, it) }
    }
}
