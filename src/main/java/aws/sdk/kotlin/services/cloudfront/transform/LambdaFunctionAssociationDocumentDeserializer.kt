/*
 * Reads a LambdaFunctionAssociation element into its model. EventType text becomes the EventType
 * enum, IncludeBody becomes a Boolean and LambdaFunctionARN becomes a string; any other child is
 * skipped.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.EventType
import aws.sdk.kotlin.services.cloudfront.model.LambdaFunctionAssociation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeLambdaFunctionAssociationDocument(deserializer: Deserializer): LambdaFunctionAssociation {
    val builder = LambdaFunctionAssociation.Builder()
    val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EventType"))
    val INCLUDEBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IncludeBody"))
    val LAMBDAFUNCTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LambdaFunctionARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("LambdaFunctionAssociation"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(EVENTTYPE_DESCRIPTOR)
        field(INCLUDEBODY_DESCRIPTOR)
        field(LAMBDAFUNCTIONARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // EventType is sent as text and converted with EventType.fromValue.
                // serializeLambdaFunctionAssociationDocument writes it back through the enum's
                // value property, so the two must stay in step.
                EVENTTYPE_DESCRIPTOR.index -> builder.eventType = EventType.fromValue(deserializeString())
                // IncludeBody is read as a Boolean from the element text.
                INCLUDEBODY_DESCRIPTOR.index -> builder.includeBody = deserializeBoolean()
                LAMBDAFUNCTIONARN_DESCRIPTOR.index -> builder.lambdaFunctionArn = deserializeString()
                // A null index ends the element. Unmatched children are consumed by skipValue, so
                // known children that follow them are still read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
