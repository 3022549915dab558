/*
 * Writes a FunctionAssociation as a FunctionAssociation XML element. Its descriptors and namespace
 * match those in deserializeFunctionAssociationDocument, so that function can read back what this
 * one writes.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FunctionAssociation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun serializeFunctionAssociationDocument(serializer: Serializer, input: FunctionAssociation) {
    val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EventType"))
    val FUNCTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("FunctionARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("FunctionAssociation"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(EVENTTYPE_DESCRIPTOR)
        field(FUNCTIONARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely rather than written as an empty element. The event
        // type is written as its value string, which is the same text the deserializer passes to
        // EventType.fromValue.
        input.eventType?.let { field(EVENTTYPE_DESCRIPTOR, it.value) }
        input.functionArn?.let { field(FUNCTIONARN_DESCRIPTOR, it) }
    }
}
