/*
 * Reads a CookiePreference element. Forward is mapped onto the ItemSelection enum through
 * fromValue, and WhitelistedNames is parsed by the cookie names reader on the same deserializer.
 * Values gather in a builder that is built when the field loop ends.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CookiePreference
import aws.sdk.kotlin.services.cloudfront.model.ItemSelection
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeCookiePreferenceDocument(deserializer: Deserializer): CookiePreference {
    val builder = CookiePreference.Builder()
    val FORWARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Forward"))
    val WHITELISTEDNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("WhitelistedNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CookiePreference"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(FORWARD_DESCRIPTOR)
        field(WHITELISTEDNAMES_DESCRIPTOR)
    }

    // Each pass handles the next child by its descriptor index. Unknown elements are skipped, null
    // ends the loop, and fields missing from the XML stay unset on the result.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FORWARD_DESCRIPTOR.index -> builder.forward = ItemSelection.fromValue(deserializeString())
                WHITELISTEDNAMES_DESCRIPTOR.index -> builder.whitelistedNames = deserializeCookieNamesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
