/*
 * Parses a raw XML response body into a DistributionList by wrapping the bytes in an
 * XmlDeserializer and delegating to the document reader.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.DistributionList
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeDistributionListPayload(payload: ByteArray): DistributionList {
    val deserializer = XmlDeserializer(payload)
    return deserializeDistributionListDocument(deserializer)
}
