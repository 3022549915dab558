/*
 * Parses a raw XML body into a CachePolicy by wrapping the bytes in an XmlDeserializer and calling
 * the document reader.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CachePolicy
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeCachePolicyPayload(payload: ByteArray): CachePolicy {
    val deserializer = XmlDeserializer(payload)
    return deserializeCachePolicyDocument(deserializer)
}
