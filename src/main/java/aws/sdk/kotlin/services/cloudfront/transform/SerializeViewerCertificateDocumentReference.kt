/*
 * Provides serializeViewerCertificateDocument as a shared object of type (Serializer,
 * ViewerCertificate) -> Unit, passable wherever that function type is accepted.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ViewerCertificate
import aws.smithy.kotlin.runtime.serde.Serializer

// Function reference to serializeViewerCertificateDocument
internal object SerializeViewerCertificateDocumentReference : (Serializer, ViewerCertificate) -> Unit {
    /**
     * Forwards the call without changing either argument.
     */
    override fun invoke(serializer: Serializer, input: ViewerCertificate) { serializeViewerCertificateDocument(serializer, input) }
}
