/*
 * Reads an OriginRequestPolicyCookiesConfig element into its model. The cookie behavior string is
 * converted to the OriginRequestPolicyCookieBehavior type, and the Cookies child is read by the
 * cookie-names deserializer on the same deserializer.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginRequestPolicyCookieBehavior
import aws.sdk.kotlin.services.cloudfront.model.OriginRequestPolicyCookiesConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeOriginRequestPolicyCookiesConfigDocument(deserializer: Deserializer): OriginRequestPolicyCookiesConfig {
    val builder = OriginRequestPolicyCookiesConfig.Builder()
    val COOKIEBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CookieBehavior"))
    val COOKIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Cookies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginRequestPolicyCookiesConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COOKIEBEHAVIOR_DESCRIPTOR)
        field(COOKIES_DESCRIPTOR)
    }

    // The loop ends when findNextFieldIndex returns null, other children are skipped, and a
    // repeated child overwrites the earlier builder value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The behavior is read as text and passed to fromValue, so the builder holds the
                // typed value rather than the raw string.
                COOKIEBEHAVIOR_DESCRIPTOR.index -> builder.cookieBehavior = OriginRequestPolicyCookieBehavior.fromValue(deserializeString())
                COOKIES_DESCRIPTOR.index -> builder.cookies = deserializeCookieNamesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
