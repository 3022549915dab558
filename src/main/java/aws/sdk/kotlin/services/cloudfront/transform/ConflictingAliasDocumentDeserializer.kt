/*
 * Reads one ConflictingAlias XML element into a ConflictingAlias model from a deserializer the
 * caller already has positioned. It does not create a deserializer from bytes. This lets the list
 * reader call it once for each entry on a shared stream.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ConflictingAlias
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Three string fields are matched by element name. Children may come in any order, and a field
 * that is absent stays unset in the builder.
 */
fun deserializeConflictingAliasDocument(deserializer: Deserializer): ConflictingAlias {
    val builder = ConflictingAlias.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AccountId"))
    val ALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Alias"))
    val DISTRIBUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DistributionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ConflictingAlias"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ACCOUNTID_DESCRIPTOR)
        field(ALIAS_DESCRIPTOR)
        field(DISTRIBUTIONID_DESCRIPTOR)
    }
    // Each descriptor's index is what findNextFieldIndex reports when it meets that element inside
    // the ConflictingAlias struct.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ALIAS_DESCRIPTOR.index -> builder.alias = deserializeString()
                // If an element appears twice, the later value overwrites the earlier one in the
                // builder.
                DISTRIBUTIONID_DESCRIPTOR.index -> builder.distributionId = deserializeString()
                // Reaching the end of the struct stops the loop. Unknown children are skipped
                // rather than treated as errors.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
