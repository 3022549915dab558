/*
 * Writes an OriginGroupFailoverCriteria model as its XML element in the service's namespace,
 * delegating the status codes to the status-codes serializer as a nested struct.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginGroupFailoverCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeOriginGroupFailoverCriteriaDocument(serializer: Serializer, input: OriginGroupFailoverCriteria) {
    val STATUSCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("StatusCodes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginGroupFailoverCriteria"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(STATUSCODES_DESCRIPTOR)
    }

    // When statusCodes is null nothing is written inside the struct, so only the enclosing element
    // is produced.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.statusCodes?.let { field(STATUSCODES_DESCRIPTOR, it, ::serializeStatusCodesDocument) }
    }
}
