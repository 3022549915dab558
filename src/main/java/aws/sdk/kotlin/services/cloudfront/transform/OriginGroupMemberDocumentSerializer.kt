/*
 * Writes one OriginGroupMember as an XML struct named OriginGroupMember in the CloudFront
 * namespace. Its only field is OriginId. The descriptors are rebuilt on every call, and the field
 * descriptor is registered in the object descriptor before serializeStruct refers to it.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginGroupMember
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeOriginGroupMemberDocument(serializer: Serializer, input: OriginGroupMember) {
    val originIdDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OriginId"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginGroupMember"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(originIdDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // When originId is null, no OriginId child is written and no error is raised.
        input.originId?.let { field(originIdDescriptor, it) }
    }
}
