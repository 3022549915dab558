/*
 * Reads an OriginGroup element from an XML deserializer into an OriginGroup model. A builder
 * collects values as fields are found. The FailoverCriteria and Members children are handed to
 * their own deserializers on the same deserializer, and build is called once the struct has no
 * more fields.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeOriginGroupDocument(deserializer: Deserializer): OriginGroup {
    val builder = OriginGroup.Builder()
    val FAILOVERCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("FailoverCriteria"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val MEMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Members"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginGroup"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(FAILOVERCRITERIA_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MEMBERS_DESCRIPTOR)
    }

    // Fields may arrive in any order. findNextFieldIndex maps each child to the index of a
    // registered descriptor and returns null when the struct ends. Anything unmatched falls to
    // skipValue, so unknown elements are consumed rather than stopping the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILOVERCRITERIA_DESCRIPTOR.index -> builder.failoverCriteria = deserializeOriginGroupFailoverCriteriaDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MEMBERS_DESCRIPTOR.index -> builder.members = deserializeOriginGroupMembersDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field seen twice keeps its last value, and properties whose elements never appeared stay
    // unset on the builder.
    return builder.build()
}
