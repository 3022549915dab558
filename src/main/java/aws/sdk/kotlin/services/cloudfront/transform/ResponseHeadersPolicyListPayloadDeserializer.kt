/*
 * Wraps a raw response body in an XmlDeserializer and hands it to
 * deserializeResponseHeadersPolicyListDocument, which parses the ResponseHeadersPolicyList
 * element.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyList
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeResponseHeadersPolicyListPayload(payload: ByteArray): ResponseHeadersPolicyList {
    val deserializer = XmlDeserializer(payload)
    return deserializeResponseHeadersPolicyListDocument(deserializer)
}
