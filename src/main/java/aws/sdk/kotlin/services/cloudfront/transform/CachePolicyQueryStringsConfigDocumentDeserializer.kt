/*
 * Reads a CachePolicyQueryStringsConfig element from XML into the model. Field descriptors name
 * the expected child elements, and the object descriptor ties them to the element name and the
 * CloudFront namespace. A loop over findNextFieldIndex fills a builder until the struct ends, and
 * the nested QueryStrings element is handed to deserializeQueryStringNamesDocument on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CachePolicyQueryStringBehavior
import aws.sdk.kotlin.services.cloudfront.model.CachePolicyQueryStringsConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeCachePolicyQueryStringsConfigDocument(deserializer: Deserializer): CachePolicyQueryStringsConfig {
    val builder = CachePolicyQueryStringsConfig.Builder()
    val QUERYSTRINGBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("QueryStringBehavior"))
    val QUERYSTRINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("QueryStrings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CachePolicyQueryStringsConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(QUERYSTRINGBEHAVIOR_DESCRIPTOR)
        field(QUERYSTRINGS_DESCRIPTOR)
    }

    // Each matched index sets one builder property, and unknown children go to skipValue. A null
    // index means no more fields and ends the loop. A child missing from the XML leaves its
    // property unset on the built object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                QUERYSTRINGBEHAVIOR_DESCRIPTOR.index -> builder.queryStringBehavior = CachePolicyQueryStringBehavior.fromValue(deserializeString())
                QUERYSTRINGS_DESCRIPTOR.index -> builder.queryStrings = deserializeQueryStringNamesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
