/*
 * Parses a raw response body as XML into a ResponseHeadersPolicy by passing an XmlDeserializer
 * over it to deserializeResponseHeadersPolicyDocument.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicy
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeResponseHeadersPolicyPayload(payload: ByteArray): ResponseHeadersPolicy {
    val deserializer = XmlDeserializer(payload)
    return deserializeResponseHeadersPolicyDocument(deserializer)
}
