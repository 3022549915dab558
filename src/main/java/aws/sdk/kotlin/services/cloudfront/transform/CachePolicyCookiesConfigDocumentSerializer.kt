/*
 * Writes a CachePolicyCookiesConfig model as XML, emitting CookieBehavior as the enum's value
 * string and Cookies through serializeCookieNamesDocument, each only when non-null. Element names
 * mirror the deserializer, so the written element can be read back.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CachePolicyCookiesConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeCachePolicyCookiesConfigDocument(serializer: Serializer, input: CachePolicyCookiesConfig) {
    val COOKIEBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CookieBehavior"))
    val COOKIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Cookies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CachePolicyCookiesConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COOKIEBEHAVIOR_DESCRIPTOR)
        field(COOKIES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null cookieBehavior leaves the CookieBehavior element out entirely; no default
        // behaviour string is written in its place.
        input.cookieBehavior?.let { field(COOKIEBEHAVIOR_DESCRIPTOR, it.value) }
        // Passing serializeCookieNamesDocument as a reference makes the nested struct write inside
        // this element.
        input.cookies?.let { field(COOKIES_DESCRIPTOR, it, ::serializeCookieNamesDocument) }
    }
}
