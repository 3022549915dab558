/*
 * Parses a raw XML body into a CachePolicyList: the bytes are wrapped in an XmlDeserializer and
 * handed to the document reader.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CachePolicyList
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeCachePolicyListPayload(payload: ByteArray): CachePolicyList {
    val deserializer = XmlDeserializer(payload)
    return deserializeCachePolicyListDocument(deserializer)
}
