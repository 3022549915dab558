/*
 * Parses raw XML bytes into a StreamingDistribution by wrapping them in an XmlDeserializer and
 * delegating to the document deserializer.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.StreamingDistribution
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeStreamingDistributionPayload(payload: ByteArray): StreamingDistribution {
    val deserializer = XmlDeserializer(payload)
    return deserializeStreamingDistributionDocument(deserializer)
}
