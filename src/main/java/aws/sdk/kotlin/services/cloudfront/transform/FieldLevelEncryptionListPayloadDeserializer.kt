/*
 * Turns a raw XML response body into a FieldLevelEncryptionList by wrapping it in an
 * XmlDeserializer and delegating to the document reader.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionList
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeFieldLevelEncryptionListPayload(payload: ByteArray): FieldLevelEncryptionList {
    val deserializer = XmlDeserializer(payload)
    return deserializeFieldLevelEncryptionListDocument(deserializer)
}
