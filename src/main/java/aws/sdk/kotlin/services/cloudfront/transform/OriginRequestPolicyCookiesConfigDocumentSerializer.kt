/*
 * Writes an OriginRequestPolicyCookiesConfig as an XML element of that name in the CloudFront
 * namespace. CookieBehavior is written as a string child and Cookies as a nested struct. The
 * descriptors are rebuilt on each call, and serializeStruct writes the fields in the order the
 * block calls field.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginRequestPolicyCookiesConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeOriginRequestPolicyCookiesConfigDocument(serializer: Serializer, input: OriginRequestPolicyCookiesConfig)  {
    val COOKIEBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CookieBehavior"))
    val COOKIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Cookies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginRequestPolicyCookiesConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COOKIEBEHAVIOR_DESCRIPTOR)
        field(COOKIES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null behavior writes no element. Otherwise the enum's value string is written, not its
        // Kotlin constant name.
        input.cookieBehavior?.let { field(COOKIEBEHAVIOR_DESCRIPTOR, it.value) }
        // serializeCookieNamesDocument writes the nested struct. A null cookies value leaves the
        // element out.
        input.cookies?.let { field(COOKIES_DESCRIPTOR, it, ::serializeCookieNamesDocument) }
    }
}
