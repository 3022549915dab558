/*
 * Wraps raw XML bytes in an XmlDeserializer and returns the KeyGroupConfig that
 * deserializeKeyGroupConfigDocument reads from it.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.KeyGroupConfig
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeKeyGroupConfigPayload(payload: ByteArray): KeyGroupConfig {
    val deserializer = XmlDeserializer(payload)
    return deserializeKeyGroupConfigDocument(deserializer)
}
