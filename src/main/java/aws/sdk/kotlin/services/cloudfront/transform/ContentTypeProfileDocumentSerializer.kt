/*
 * Writes a ContentTypeProfile as XML, using the same element names and namespace as the
 * ContentTypeProfile reader.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ContentTypeProfile
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeContentTypeProfileDocument(serializer: Serializer, input: ContentTypeProfile) {
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ContentType"))
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Format"))
    val PROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ProfileId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ContentTypeProfile"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CONTENTTYPE_DESCRIPTOR)
        field(FORMAT_DESCRIPTOR)
        field(PROFILEID_DESCRIPTOR)
    }

    // Each property is written only when it is non-null. Format is an enum and goes out as its
    // string value, while ContentType and ProfileId are written as given. Children appear in the
    // order of these three calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.contentType?.let { field(CONTENTTYPE_DESCRIPTOR, it) }
        input.format?.let { field(FORMAT_DESCRIPTOR, it.value) }
        input.profileId?.let { field(PROFILEID_DESCRIPTOR, it) }
    }
}
