/*
 * Writes a ParametersInCacheKeyAndForwardedToOrigin model as one XML element through the runtime
 * serializer. Each call builds field descriptors for the five properties and registers them on an
 * object descriptor. That descriptor carries the element name and namespace. Inside
 * serializeStruct, each non-null property is written against its descriptor, and the three nested
 * config structs are passed to their own serialize functions.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeParametersInCacheKeyAndForwardedToOriginDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: aws.sdk.kotlin.services.cloudfront.model.ParametersInCacheKeyAndForwardedToOrigin) {
    val COOKIESCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CookiesConfig"))
    val ENABLEACCEPTENCODINGBROTLI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("EnableAcceptEncodingBrotli"))
    val ENABLEACCEPTENCODINGGZIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("EnableAcceptEncodingGzip"))
    val HEADERSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("HeadersConfig"))
    val QUERYSTRINGSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("QueryStringsConfig"))
    // The name and namespace traits define the wrapping element. The field descriptors registered
    // here are the same instances passed to field() inside the struct block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ParametersInCacheKeyAndForwardedToOrigin"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COOKIESCONFIG_DESCRIPTOR)
        field(ENABLEACCEPTENCODINGBROTLI_DESCRIPTOR)
        field(ENABLEACCEPTENCODINGGZIP_DESCRIPTOR)
        field(HEADERSCONFIG_DESCRIPTOR)
        field(QUERYSTRINGSCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely, so no child element is written for it rather than
        // an empty one. For example, an input with only headersConfig set yields a single
        // HeadersConfig child.
        input.cookiesConfig?.let { field(COOKIESCONFIG_DESCRIPTOR, it, ::serializeCachePolicyCookiesConfigDocument) }
        // The two boolean flags take no nested serializer because their values are written
        // directly as element content.
        input.enableAcceptEncodingBrotli?.let { field(ENABLEACCEPTENCODINGBROTLI_DESCRIPTOR, it) }
        input.enableAcceptEncodingGzip?.let { field(ENABLEACCEPTENCODINGGZIP_DESCRIPTOR, it) }
        input.headersConfig?.let { field(HEADERSCONFIG_DESCRIPTOR, it, ::serializeCachePolicyHeadersConfigDocument) }
        input.queryStringsConfig?.let { field(QUERYSTRINGSCONFIG_DESCRIPTOR, it, ::serializeCachePolicyQueryStringsConfigDocument) }
    }
}
