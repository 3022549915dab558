/*
 * Wraps serializeCacheBehaviorsDocument in a singleton of function type, so it can be handed
 * around as a value.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CacheBehaviors
import aws.smithy.kotlin.runtime.serde.Serializer

// Function reference to serializeCacheBehaviorsDocument
internal object SerializeCacheBehaviorsDocumentReference : (Serializer, CacheBehaviors) -> Unit {
    /**
     * Writes nothing itself; the delegate does all the writing.
     */
    override fun invoke(serializer: Serializer, input: CacheBehaviors) { serializeCacheBehaviorsDocument(serializer, input) }
}
