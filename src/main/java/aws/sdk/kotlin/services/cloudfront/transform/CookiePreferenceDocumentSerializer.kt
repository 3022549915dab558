/*
 * Writes a CookiePreference as XML, with element names matching the CookiePreference reader. The
 * WhitelistedNames value is handed to serializeCookieNamesDocument.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CookiePreference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeCookiePreferenceDocument(serializer: Serializer, input: CookiePreference) {
    val FORWARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Forward"))
    val WHITELISTEDNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("WhitelistedNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CookiePreference"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(FORWARD_DESCRIPTOR)
        field(WHITELISTEDNAMES_DESCRIPTOR)
    }

    // Null properties are skipped. Forward is an enum written as its string value, and it comes
    // before WhitelistedNames because children follow the order of these calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.forward?.let { field(FORWARD_DESCRIPTOR, it.value) }
        input.whitelistedNames?.let { field(WHITELISTEDNAMES_DESCRIPTOR, it, ::serializeCookieNamesDocument) }
    }
}
