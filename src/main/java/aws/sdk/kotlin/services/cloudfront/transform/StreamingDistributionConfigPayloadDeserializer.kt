/*
 * Parses a raw XML byte payload into a StreamingDistributionConfig by wrapping it in an
 * XmlDeserializer and delegating to the document-level reader.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.StreamingDistributionConfig
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeStreamingDistributionConfigPayload(payload: ByteArray): StreamingDistributionConfig {
    val deserializer = XmlDeserializer(payload)
    return deserializeStreamingDistributionConfigDocument(deserializer)
}
