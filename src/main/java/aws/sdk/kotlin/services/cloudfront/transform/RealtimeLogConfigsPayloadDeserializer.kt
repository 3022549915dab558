/*
 * Parses a raw XML payload into RealtimeLogConfigs by wrapping the bytes in an XmlDeserializer and
 * delegating to the document deserializer.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.RealtimeLogConfigs
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeRealtimeLogConfigsPayload(payload: ByteArray): RealtimeLogConfigs {
    val deserializer = XmlDeserializer(payload)
    return deserializeRealtimeLogConfigsDocument(deserializer)
}
