/*
 * Writes a LambdaFunctionAssociations value as one XML element through the runtime Serializer. It
 * first builds descriptors that name the element and its two children, then writes only the
 * properties that are not null. Each list entry is passed to
 * serializeLambdaFunctionAssociationDocument, so nested elements follow that function's layout.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.LambdaFunctionAssociations
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeLambdaFunctionAssociationsDocument(
    serializer: Serializer,
    input: LambdaFunctionAssociations
) {
    // The collection-name trait wraps every Items entry in its own LambdaFunctionAssociation
    // element.
    val LAMBDA_FUNCTION_ASSOCIATION_ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("LambdaFunctionAssociation"))
    val INTEGER_QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("LambdaFunctionAssociations"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(LAMBDA_FUNCTION_ASSOCIATION_ITEMS_DESCRIPTOR)
        field(INTEGER_QUANTITY_DESCRIPTOR)
    }
    serializer.serializeStruct(objectDescriptor) {
        // A null items list writes no Items element at all; only a non-null list is walked.
        input.items?.let {
            listField(LAMBDA_FUNCTION_ASSOCIATION_ITEMS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeLambdaFunctionAssociationDocument))
                }
            }
        }
        // Quantity is written exactly as stored and is not computed from the list size, so the two
        // values can disagree.
        input.quantity?.let {
            field(INTEGER_QUANTITY_DESCRIPTOR, it)
        }
    }
}
