/*
 * Reads an OriginGroupFailoverCriteria element, whose one known child is StatusCodes, into its
 * model through a builder. The status codes subtree is parsed by the status-codes deserializer on
 * the same deserializer.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginGroupFailoverCriteria
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeOriginGroupFailoverCriteriaDocument(deserializer: Deserializer): OriginGroupFailoverCriteria {
    val builder = OriginGroupFailoverCriteria.Builder()
    val STATUSCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("StatusCodes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginGroupFailoverCriteria"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(STATUSCODES_DESCRIPTOR)
    }

    // Loops until findNextFieldIndex returns null at the end of the struct. Any child other than
    // StatusCodes is skipped, so an element with no StatusCodes builds a criteria object whose
    // statusCodes is left unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATUSCODES_DESCRIPTOR.index -> builder.statusCodes = deserializeStatusCodesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
