/*
 * Writes a QueryArgProfile as an XML element in the CloudFront namespace, with ProfileId and then
 * QueryArg as child elements. The QueryArgProfiles serializer passes this function by reference
 * once for each item.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.QueryArgProfile
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeQueryArgProfileDocument(serializer: Serializer, input: QueryArgProfile) {
    val PROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ProfileId"))
    val QUERYARG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("QueryArg"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("QueryArgProfile"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(PROFILEID_DESCRIPTOR)
        field(QUERYARG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out rather than written as an empty element, so a profile with
        // only queryArg set yields just a QueryArg child.
        input.profileId?.let { field(PROFILEID_DESCRIPTOR, it) }
        input.queryArg?.let { field(QUERYARG_DESCRIPTOR, it) }
    }
}
