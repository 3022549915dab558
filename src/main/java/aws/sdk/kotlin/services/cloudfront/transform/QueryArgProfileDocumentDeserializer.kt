/*
 * Reads one QueryArgProfile XML element into the model. It builds field descriptors, then walks
 * the element's children in whatever order they arrive and copies each recognised value into a
 * builder. The QueryArgProfiles deserializer calls this function once for each list entry and
 * passes the same deserializer, so reading carries on right after this element.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.QueryArgProfile
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeQueryArgProfileDocument(deserializer: Deserializer): QueryArgProfile {
    val builder = QueryArgProfile.Builder()
    val PROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ProfileId"))
    val QUERYARG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("QueryArg"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("QueryArgProfile"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(PROFILEID_DESCRIPTOR)
        field(QUERYARG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Children are matched by descriptor index, not by position, so ProfileId and QueryArg
            // may arrive in either order.
            when (findNextFieldIndex()) {
                PROFILEID_DESCRIPTOR.index -> builder.profileId = deserializeString()
                QUERYARG_DESCRIPTOR.index -> builder.queryArg = deserializeString()
                // A null index means no child elements remain, and this is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field never seen in the XML is never assigned, so it keeps the builder's starting value.
    return builder.build()
}
