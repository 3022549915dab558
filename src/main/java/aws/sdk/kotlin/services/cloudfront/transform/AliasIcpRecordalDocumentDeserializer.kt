/*
 * Reads one AliasICPRecordal XML element into an AliasIcpRecordal by walking its child elements
 * and sending each known one to a builder property. Children are matched by element name through
 * field descriptors, unrecognised ones are skipped, and the builder is built once the element has
 * no more children.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.AliasIcpRecordal
import aws.sdk.kotlin.services.cloudfront.model.IcpRecordalStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeAliasIcpRecordalDocument(deserializer: Deserializer): AliasIcpRecordal {
    val builder = AliasIcpRecordal.Builder()
    // Descriptors are local, so they are rebuilt on every call; the when below compares against
    // the indexes they receive when registered in OBJ_DESCRIPTOR.
    val CNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CNAME"))
    val ICPRECORDALSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ICPRecordalStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("AliasICPRecordal"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CNAME_DESCRIPTOR)
        field(ICPRECORDALSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each branch assigns the builder property, so if an element appears twice the
                // later value overwrites the earlier one.
                CNAME_DESCRIPTOR.index -> builder.cname = deserializeString()
                ICPRECORDALSTATUS_DESCRIPTOR.index -> builder.icpRecordalStatus = IcpRecordalStatus.fromValue(deserializeString())
                // A null index means the element has no more child fields and ends the loop; the
                // else branch skips elements not in OBJ_DESCRIPTOR, so they do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
