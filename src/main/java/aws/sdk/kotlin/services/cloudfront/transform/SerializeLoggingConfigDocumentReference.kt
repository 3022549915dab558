/*
 * Packages serializeLoggingConfigDocument as an object of function type, letting it be stored or
 * passed like any other function value.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.LoggingConfig
import aws.smithy.kotlin.runtime.serde.Serializer

// Function reference to serializeLoggingConfigDocument
internal object SerializeLoggingConfigDocumentReference : (Serializer, LoggingConfig) -> Unit {
    /**
     * Pure delegation that keeps no state between calls.
     */
    override fun invoke(serializer: Serializer, input: LoggingConfig) { serializeLoggingConfigDocument(serializer, input) }
}
