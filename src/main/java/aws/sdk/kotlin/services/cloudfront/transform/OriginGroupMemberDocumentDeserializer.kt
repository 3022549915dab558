/*
 * Reads an OriginGroupMember element, which carries a single OriginId string, into an
 * OriginGroupMember model through its builder.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginGroupMember
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeOriginGroupMemberDocument(deserializer: Deserializer): OriginGroupMember {
    val builder = OriginGroupMember.Builder()
    val ORIGINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OriginId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginGroupMember"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ORIGINID_DESCRIPTOR)
    }

    // The loop ends when findNextFieldIndex returns null, and unknown children are skipped with
    // skipValue. If OriginId appears more than once, the last value wins because each match
    // overwrites builder.originId.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ORIGINID_DESCRIPTOR.index -> builder.originId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
