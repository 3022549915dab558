/*
 * Reads a ContentTypeProfile element made of three string children. ContentType and ProfileId are
 * kept as text, while Format is mapped onto the Format enum with fromValue. The struct loop
 * dispatches each child by descriptor index into a builder, and the builder is built once no
 * fields remain.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ContentTypeProfile
import aws.sdk.kotlin.services.cloudfront.model.Format
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeContentTypeProfileDocument(deserializer: Deserializer): ContentTypeProfile {
    val builder = ContentTypeProfile.Builder()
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

    // Unknown child elements are skipped instead of failing, and a null index ends the loop. A
    // child that appears twice keeps its last value, since each arm simply assigns.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTENTTYPE_DESCRIPTOR.index -> builder.contentType = deserializeString()
                FORMAT_DESCRIPTOR.index -> builder.format = Format.fromValue(deserializeString())
                PROFILEID_DESCRIPTOR.index -> builder.profileId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
