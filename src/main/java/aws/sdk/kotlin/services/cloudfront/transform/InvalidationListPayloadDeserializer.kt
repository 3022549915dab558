/*
 * Wraps raw response bytes in an XmlDeserializer and reads one InvalidationList from it through
 * the document reader.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidationList
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeInvalidationListPayload(payload: ByteArray): InvalidationList {
    val deserializer = XmlDeserializer(payload)
    return deserializeInvalidationListDocument(deserializer)
}
