/*
 * Parses a raw XML byte payload into a FieldLevelEncryptionProfile by wrapping it in an
 * XmlDeserializer and delegating to the document reader.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FieldLevelEncryptionProfile
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeFieldLevelEncryptionProfilePayload(payload: ByteArray): FieldLevelEncryptionProfile {
    val deserializer = XmlDeserializer(payload)
    return deserializeFieldLevelEncryptionProfileDocument(deserializer)
}
