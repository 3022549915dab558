/*
 * Writes a CustomErrorResponse model out as an XML element. The element and child names and value
 * kinds are the same as in the deserializer, so the output can be read back by it. serializeStruct
 * opens the element described by OBJ_DESCRIPTOR, and each property that is set becomes one child
 * element.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CustomErrorResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeCustomErrorResponseDocument(serializer: Serializer, input: CustomErrorResponse) {
    // If a name or kind here changes, the matching descriptor in the deserializer must change too,
    // or written values won't be read back.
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The ?.let guards mean a null property writes no element at all rather than an empty one;
        // for example, with only errorCode set, the element has a single ErrorCode child.
        input.errorCachingMinTtl?.let { field(ERRORCACHINGMINTTL_DESCRIPTOR, it) }
        input.errorCode?.let { field(ERRORCODE_DESCRIPTOR, it) }
        input.responseCode?.let { field(RESPONSECODE_DESCRIPTOR, it) }
        input.responsePagePath?.let { field(RESPONSEPAGEPATH_DESCRIPTOR, it) }
    }
}
