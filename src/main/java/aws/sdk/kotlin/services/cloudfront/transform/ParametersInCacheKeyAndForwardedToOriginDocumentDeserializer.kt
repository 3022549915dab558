/*
 * Reads a ParametersInCacheKeyAndForwardedToOrigin from XML by visiting the struct's child
 * elements in whatever order they arrive and setting the matching builder property. The two
 * boolean flags are read in place. The three nested config structs go to their own deserialize
 * functions, which read from the same deserializer. Elements that are missing leave their builder
 * property unset, and unknown elements are skipped.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ParametersInCacheKeyAndForwardedToOrigin
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeParametersInCacheKeyAndForwardedToOriginDocument(deserializer: Deserializer): ParametersInCacheKeyAndForwardedToOrigin {
    val builder = ParametersInCacheKeyAndForwardedToOrigin.Builder()
    val COOKIESCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CookiesConfig"))
    val ENABLEACCEPTENCODINGBROTLI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("EnableAcceptEncodingBrotli"))
    val ENABLEACCEPTENCODINGGZIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("EnableAcceptEncodingGzip"))
    val HEADERSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("HeadersConfig"))
    val QUERYSTRINGSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("QueryStringsConfig"))
    // Registering the fields here gives each descriptor the index that the when branches below
    // match against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ParametersInCacheKeyAndForwardedToOrigin"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COOKIESCONFIG_DESCRIPTOR)
        field(ENABLEACCEPTENCODINGBROTLI_DESCRIPTOR)
        field(ENABLEACCEPTENCODINGGZIP_DESCRIPTOR)
        field(HEADERSCONFIG_DESCRIPTOR)
        field(QUERYSTRINGSCONFIG_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one child element, and the labelled break is the only way out.
        loop@while (true) {
            // Every branch assigns rather than appends, so if an element appears twice, the later
            // value replaces the earlier one.
            when (findNextFieldIndex()) {
                // The shared deserializer is passed on so that the nested function reads the
                // CookiesConfig element at the current position.
                COOKIESCONFIG_DESCRIPTOR.index -> builder.cookiesConfig = deserializeCachePolicyCookiesConfigDocument(deserializer)
                ENABLEACCEPTENCODINGBROTLI_DESCRIPTOR.index -> builder.enableAcceptEncodingBrotli = deserializeBoolean()
                ENABLEACCEPTENCODINGGZIP_DESCRIPTOR.index -> builder.enableAcceptEncodingGzip = deserializeBoolean()
                HEADERSCONFIG_DESCRIPTOR.index -> builder.headersConfig = deserializeCachePolicyHeadersConfigDocument(deserializer)
                QUERYSTRINGSCONFIG_DESCRIPTOR.index -> builder.queryStringsConfig = deserializeCachePolicyQueryStringsConfigDocument(deserializer)
                // A null index means this struct has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    return builder.build()
}
