/*
 * Writes a LambdaFunctionAssociation as an XML struct. It emits the EventType, IncludeBody and
 * LambdaFunctionARN children in that order and leaves out any whose property is null.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.LambdaFunctionAssociation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeLambdaFunctionAssociationDocument(serializer: Serializer, input: LambdaFunctionAssociation) {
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string. That is the text
        // deserializeLambdaFunctionAssociationDocument passes to EventType.fromValue when reading
        // it back.
        input.eventType?.let { field(EVENTTYPE_DESCRIPTOR, it.value) }
        // A false IncludeBody is still written, because only null skips the element.
        input.includeBody?.let { field(INCLUDEBODY_DESCRIPTOR, it) }
        input.lambdaFunctionArn?.let { field(LAMBDAFUNCTIONARN_DESCRIPTOR, it) }
    }
}
