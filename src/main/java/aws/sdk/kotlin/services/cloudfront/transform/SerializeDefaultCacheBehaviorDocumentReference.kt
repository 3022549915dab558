/*
 * Gives serializeDefaultCacheBehaviorDocument a single shared object form, so callers can pass it
 * as a (Serializer, DefaultCacheBehavior) -> Unit value.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.DefaultCacheBehavior
import aws.smithy.kotlin.runtime.serde.Serializer

// Function reference to serializeDefaultCacheBehaviorDocument
internal object SerializeDefaultCacheBehaviorDocumentReference : (Serializer, DefaultCacheBehavior) -> Unit {
    /**
     * Both arguments go through untouched.
     */
    override fun invoke(serializer: Serializer, input: DefaultCacheBehavior) { serializeDefaultCacheBehaviorDocument(serializer, input) }
}
