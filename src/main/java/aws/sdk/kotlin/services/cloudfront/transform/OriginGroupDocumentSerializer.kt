/*
 * Writes an OriginGroup model as an XML OriginGroup element, the counterpart of the OriginGroup
 * reader. Id is written as text, while failover criteria and members are delegated to their own
 * serializers as nested structs. Null properties are left out.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeOriginGroupDocument(serializer: Serializer, input: OriginGroup) {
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

    // Output order follows these calls: FailoverCriteria, then Id, then Members. A group with only
    // an id set produces an OriginGroup element holding just Id.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.failoverCriteria?.let { field(FAILOVERCRITERIA_DESCRIPTOR, it, ::serializeOriginGroupFailoverCriteriaDocument) }
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.members?.let { field(MEMBERS_DESCRIPTOR, it, ::serializeOriginGroupMembersDocument) }
    }
}
