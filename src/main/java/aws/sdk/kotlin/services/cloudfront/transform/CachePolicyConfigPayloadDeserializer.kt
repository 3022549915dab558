/*
 * Parses a raw XML body into a CachePolicyConfig by wrapping the bytes in an XmlDeserializer and
 * passing it to the document deserializer.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CachePolicyConfig
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeCachePolicyConfigPayload(payload: ByteArray): CachePolicyConfig {
    val deserializer = XmlDeserializer(payload)
    return deserializeCachePolicyConfigDocument(deserializer)
}
