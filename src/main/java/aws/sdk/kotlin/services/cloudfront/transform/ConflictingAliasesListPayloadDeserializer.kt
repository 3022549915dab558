/*
 * Wraps raw response bytes in an XML deserializer and reads them as a ConflictingAliasesList
 * document.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ConflictingAliasesList
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

fun deserializeConflictingAliasesListPayload(payload: ByteArray): ConflictingAliasesList {
    val deserializer = XmlDeserializer(payload)
    return deserializeConflictingAliasesListDocument(deserializer)
}
