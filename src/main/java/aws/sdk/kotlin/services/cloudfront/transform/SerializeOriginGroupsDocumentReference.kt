/*
 * Makes serializeOriginGroupsDocument available as one stateless object implementing (Serializer,
 * OriginGroups) -> Unit.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginGroups
import aws.smithy.kotlin.runtime.serde.Serializer

// Function reference to serializeOriginGroupsDocument
internal object SerializeOriginGroupsDocumentReference : (Serializer, OriginGroups) -> Unit {
    /**
     * Calling the object runs the delegate with the same serializer and input, returning nothing.
     */
    override fun invoke(serializer: Serializer, input: OriginGroups) { serializeOriginGroupsDocument(serializer, input) }
}
