/*
 * Parses a raw XML body into an OriginRequestPolicyConfig by wrapping the bytes in an
 * XmlDeserializer and passing it to the document deserializer.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginRequestPolicyConfig
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeOriginRequestPolicyConfigPayload(payload: ByteArray): OriginRequestPolicyConfig {
    val deserializer = XmlDeserializer(payload)
    return deserializeOriginRequestPolicyConfigDocument(deserializer)
}
