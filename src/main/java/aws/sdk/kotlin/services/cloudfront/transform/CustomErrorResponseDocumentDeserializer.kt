/*
 * Reads one CustomErrorResponse XML element into a model object. Each child element gets a field
 * descriptor with its name and value kind, and the descriptors are grouped in an object descriptor
 * that drives deserializeStruct. Inside that walk, findNextFieldIndex picks out each child, the
 * matching typed read fills the builder, and build() returns the finished object.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CustomErrorResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeCustomErrorResponseDocument(deserializer: Deserializer): CustomErrorResponse {
    val builder = CustomErrorResponse.Builder()
    // These descriptors are rebuilt on every call, and their index values are what
    // findNextFieldIndex is compared against in the loop below.
    val ERRORCACHINGMINTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("ErrorCachingMinTTL"))
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("ErrorCode"))
    val RESPONSECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResponseCode"))
    val RESPONSEPAGEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResponsePagePath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CustomErrorResponse"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ERRORCACHINGMINTTL_DESCRIPTOR)
        field(ERRORCODE_DESCRIPTOR)
        field(RESPONSECODE_DESCRIPTOR)
        field(RESPONSEPAGEPATH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Yields the descriptor index of the next recognised child, or null once the element
            // has no more children.
            when (findNextFieldIndex()) {
                ERRORCACHINGMINTTL_DESCRIPTOR.index -> builder.errorCachingMinTtl = deserializeLong()
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeInt()
                RESPONSECODE_DESCRIPTOR.index -> builder.responseCode = deserializeString()
                RESPONSEPAGEPATH_DESCRIPTOR.index -> builder.responsePagePath = deserializeString()
                // A null index ends the loop; any child with no matching descriptor goes to the
                // else branch and is skipped, so unknown elements don't stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    // Children that never appeared leave their builder properties as they were.
    return builder.build()
}
