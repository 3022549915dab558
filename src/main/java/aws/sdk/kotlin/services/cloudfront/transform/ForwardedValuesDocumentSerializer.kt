/*
 * Writes a ForwardedValues value as an XML element named ForwardedValues in the CloudFront
 * namespace, holding up to four child elements. Each child is written only when its member is
 * non-null. Cookies, Headers and QueryStringCacheKeys are passed to their own document
 * serializers, which write into the same serializer inside this open struct.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ForwardedValues
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeForwardedValuesDocument(serializer: Serializer, input: ForwardedValues) {
    // Every call builds fresh descriptors, and the same instances must be registered in
    // OBJ_DESCRIPTOR and passed to field() below.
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

    // A null member is skipped entirely rather than written as an empty element. For example, with
    // only queryString set, the output holds just a QueryString child. endStruct closes the
    // ForwardedValues element after all child fields are written.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.cookies?.let { field(COOKIES_DESCRIPTOR, it, ::serializeCookiePreferenceDocument) }
        input.headers?.let { field(HEADERS_DESCRIPTOR, it, ::serializeHeadersDocument) }
        // QueryString is a plain boolean, so it is written directly with no nested serializer; a
        // false value is still emitted, since only null is skipped.
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
        input.queryStringCacheKeys?.let { field(QUERYSTRINGCACHEKEYS_DESCRIPTOR, it, ::serializeQueryStringCacheKeysDocument) }
    }.endStruct()
}
