/*
 * Wraps serializeRestrictionsDocument as a singleton (Serializer, Restrictions) -> Unit so it can
 * be passed as a value.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.Restrictions
import aws.smithy.kotlin.runtime.serde.Serializer

// Function reference to serializeRestrictionsDocument
internal object SerializeRestrictionsDocumentReference : (Serializer, Restrictions) -> Unit {
    /**
     * Output and errors come only from the delegate.
     */
    override fun invoke(serializer: Serializer, input: Restrictions) { serializeRestrictionsDocument(serializer, input) }
}
