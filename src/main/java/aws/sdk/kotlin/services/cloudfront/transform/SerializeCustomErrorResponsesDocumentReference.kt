/*
 * Exposes serializeCustomErrorResponsesDocument as a stateless singleton implementing (Serializer,
 * CustomErrorResponses) -> Unit, usable wherever that function type is expected.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CustomErrorResponses
import aws.smithy.kotlin.runtime.serde.Serializer

// Function reference to serializeCustomErrorResponsesDocument
internal object SerializeCustomErrorResponsesDocumentReference : (Serializer, CustomErrorResponses) -> Unit {
    /**
     * Any exception from the delegate propagates unchanged.
     */
    override fun invoke(serializer: Serializer, input: CustomErrorResponses) { serializeCustomErrorResponsesDocument(serializer, input) }
}
