/*
 * Wraps raw response bytes in an XmlDeserializer and reads a single FunctionSummary from it
 * through the document reader.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FunctionSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeFunctionSummaryPayload(payload: ByteArray): FunctionSummary {
    val deserializer = XmlDeserializer(payload)
    return deserializeFunctionSummaryDocument(deserializer)
}
