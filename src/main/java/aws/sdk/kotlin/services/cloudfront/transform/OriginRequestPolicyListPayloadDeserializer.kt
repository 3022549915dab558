/*
 * Wraps a raw XML body in an XmlDeserializer and parses it with the OriginRequestPolicyList
 * document deserializer.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginRequestPolicyList
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeOriginRequestPolicyListPayload(payload: ByteArray): OriginRequestPolicyList {
    val deserializer = XmlDeserializer(payload)
    return deserializeOriginRequestPolicyListDocument(deserializer)
}
