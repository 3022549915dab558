/*
 * Reads a KeyGroupSummary element. Its one recognised child is a KeyGroup struct, which is passed
 * to deserializeKeyGroupDocument; any other child is skipped.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.KeyGroupSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeKeyGroupSummaryDocument(deserializer: Deserializer): KeyGroupSummary {
    val builder = KeyGroupSummary.Builder()
    val KEYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("KeyGroup"))
    // KEYGROUP_DESCRIPTOR is the only field registered, so it takes index 0 and is the one index
    // the loop can match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("KeyGroupSummary"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(KEYGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader shares this deserializer and consumes the entire KeyGroup
                // subtree, so the loop resumes after it. A summary without a KeyGroup child leaves
                // keyGroup unassigned by this function.
                KEYGROUP_DESCRIPTOR.index -> builder.keyGroup = deserializeKeyGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
