/*
 * Wraps a raw XML body in an XmlDeserializer and returns the OriginRequestPolicy produced by its
 * document deserializer.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginRequestPolicy
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeOriginRequestPolicyPayload(payload: ByteArray): OriginRequestPolicy {
    val deserializer = XmlDeserializer(payload)
    return deserializeOriginRequestPolicyDocument(deserializer)
}
