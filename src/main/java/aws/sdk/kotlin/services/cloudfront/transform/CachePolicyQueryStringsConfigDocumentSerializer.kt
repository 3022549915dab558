/*
 * Writes a CachePolicyQueryStringsConfig as an XML element. Its descriptors mirror the reader's,
 * so element and child names match on both sides. The nested QueryStrings value is written by
 * serializeQueryStringNamesDocument.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CachePolicyQueryStringsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeCachePolicyQueryStringsConfigDocument(serializer: Serializer, input: CachePolicyQueryStringsConfig) {
    val QUERYSTRINGBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("QueryStringBehavior"))
    val QUERYSTRINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("QueryStrings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CachePolicyQueryStringsConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(QUERYSTRINGBEHAVIOR_DESCRIPTOR)
        field(QUERYSTRINGS_DESCRIPTOR)
    }

    // A null property is left out entirely rather than written empty. The behavior enum is written
    // as its string value, and children come out in the order of these calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.queryStringBehavior?.let { field(QUERYSTRINGBEHAVIOR_DESCRIPTOR, it.value) }
        input.queryStrings?.let { field(QUERYSTRINGS_DESCRIPTOR, it, ::serializeQueryStringNamesDocument) }
    }
}
