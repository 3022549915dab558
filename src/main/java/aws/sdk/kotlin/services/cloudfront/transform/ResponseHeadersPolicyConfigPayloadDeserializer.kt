/*
 * Wraps the raw XML bytes in an XmlDeserializer and hands it to the ResponseHeadersPolicyConfig
 * document deserializer.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyConfig
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeResponseHeadersPolicyConfigPayload(payload: ByteArray): ResponseHeadersPolicyConfig {
    val deserializer = XmlDeserializer(payload)
    return deserializeResponseHeadersPolicyConfigDocument(deserializer)
}
