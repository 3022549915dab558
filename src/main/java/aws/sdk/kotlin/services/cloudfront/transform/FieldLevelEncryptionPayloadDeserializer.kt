/*
 * Turns a raw XML response body into a FieldLevelEncryption by wrapping it in an XmlDeserializer
 * and delegating to the document reader.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryption
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeFieldLevelEncryptionPayload(payload: ByteArray): FieldLevelEncryption {
    val deserializer = XmlDeserializer(payload)
    return deserializeFieldLevelEncryptionDocument(deserializer)
}
