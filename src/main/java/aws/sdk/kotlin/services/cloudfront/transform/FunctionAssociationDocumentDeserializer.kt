/*
 * Reads one FunctionAssociation XML element into a FunctionAssociation model. It declares a
 * descriptor for each expected child element, then matches each field the deserializer reports
 * against those descriptors and sets the matching builder property. Reading stops when no field is
 * left, and the builder is then built.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.EventType
import aws.sdk.kotlin.services.cloudfront.model.FunctionAssociation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeFunctionAssociationDocument(deserializer: Deserializer): FunctionAssociation {
    val builder = FunctionAssociation.Builder()
    // The XmlSerialName values must match the element names exactly. They are the same names that
    // serializeFunctionAssociationDocument writes, so a model that is written and then read back
    // keeps both fields.
    val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EventType"))
    val FUNCTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("FunctionARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("FunctionAssociation"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(EVENTTYPE_DESCRIPTOR)
        field(FUNCTIONARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index ends the loop. Any element that matches neither descriptor goes to
            // skipValue, so an unrecognised child is consumed and ignored instead of stopping the
            // read.
            when (findNextFieldIndex()) {
                EVENTTYPE_DESCRIPTOR.index -> {
                    builder.eventType = EventType.fromValue(deserializeString())
                }
                FUNCTIONARN_DESCRIPTOR.index -> builder.functionArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field that is missing from the XML is never assigned, so it keeps whatever value the
    // builder starts with.
    return builder.build()
}
