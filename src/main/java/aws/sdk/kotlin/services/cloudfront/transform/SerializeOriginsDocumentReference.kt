/*
 * Turns serializeOriginsDocument into a reusable function-type object; it holds no state, so one
 * instance serves every call.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.Origins
import aws.smithy.kotlin.runtime.serde.Serializer

// Function reference to serializeOriginsDocument
internal object SerializeOriginsDocumentReference : (Serializer, Origins) -> Unit {
    override fun invoke(serializer: Serializer, input: Origins) { serializeOriginsDocument(serializer, input) }
}
