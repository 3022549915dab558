/*
 * Takes a raw XML body, wraps the bytes in an XmlDeserializer and parses them as a
 * StreamingDistributionList document.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.StreamingDistributionList
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeStreamingDistributionListPayload(payload: ByteArray): StreamingDistributionList {
    val deserializer = XmlDeserializer(payload)
    return deserializeStreamingDistributionListDocument(deserializer)
}
