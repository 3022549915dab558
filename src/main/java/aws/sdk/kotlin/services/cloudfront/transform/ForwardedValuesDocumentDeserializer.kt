/*
 * Reads a ForwardedValues element, made of three nested structures and one boolean, into the model
 * through its builder. Each nested child (Cookies, Headers, QueryStringCacheKeys) goes to its own
 * document reader that shares this deserializer. Reading is therefore strictly in stream order,
 * and each sub-reader must consume its complete element before control returns here. Children may
 * come in any order, unrecognised ones are skipped, and absent ones leave the builder property
 * unassigned.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ForwardedValues
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeForwardedValuesDocument(deserializer: Deserializer): ForwardedValues {
    val builder = ForwardedValues.Builder()
    val COOKIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Cookies"))
    val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Headers"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("QueryString"))
    val QUERYSTRINGCACHEKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("QueryStringCacheKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ForwardedValues"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COOKIES_DESCRIPTOR)
        field(HEADERS_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
        field(QUERYSTRINGCACHEKEYS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COOKIES_DESCRIPTOR.index -> builder.cookies = deserializeCookiePreferenceDocument(deserializer)
                HEADERS_DESCRIPTOR.index -> builder.headers = deserializeHeadersDocument(deserializer)
                // QueryString is the only scalar here and is read directly as a boolean, not as
                // text that is then converted.
                QUERYSTRING_DESCRIPTOR.index -> builder.queryString = deserializeBoolean()
                QUERYSTRINGCACHEKEYS_DESCRIPTOR.index -> builder.queryStringCacheKeys = deserializeQueryStringCacheKeysDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
