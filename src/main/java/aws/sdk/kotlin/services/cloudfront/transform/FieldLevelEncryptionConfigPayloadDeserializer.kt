/*
 * Parses a raw XML byte payload into a FieldLevelEncryptionConfig by wrapping it in an
 * XmlDeserializer and reusing the document deserializer.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionConfig
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeFieldLevelEncryptionConfigPayload(payload: ByteArray): FieldLevelEncryptionConfig {
    val deserializer = XmlDeserializer(payload)
    return deserializeFieldLevelEncryptionConfigDocument(deserializer)
}
