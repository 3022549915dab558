/*
 * Parses a raw XML byte payload into a FieldLevelEncryptionProfileList by wrapping it in an
 * XmlDeserializer and delegating to the document reader.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionProfileList
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeFieldLevelEncryptionProfileListPayload(payload: ByteArray): FieldLevelEncryptionProfileList {
    val deserializer = XmlDeserializer(payload)
    return deserializeFieldLevelEncryptionProfileListDocument(deserializer)
}
