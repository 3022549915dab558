/*
 * Wraps a raw XML body in an XmlDeserializer and reads it as a KeyGroupList through
 * deserializeKeyGroupListDocument.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.KeyGroupList
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeKeyGroupListPayload(payload: ByteArray): KeyGroupList {
    val deserializer = XmlDeserializer(payload)
    return deserializeKeyGroupListDocument(deserializer)
}
