/*
 * Reads a ContentTypeProfileConfig element. The ForwardWhenContentTypeIsUnknown flag is read as a
 * boolean, and the ContentTypeProfiles child is parsed by the content type profiles reader on the
 * same deserializer. Values collect in a builder that is built after the field loop ends, so the
 * result holds whatever subset of the two children was present.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ContentTypeProfileConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeContentTypeProfileConfigDocument(deserializer: Deserializer): ContentTypeProfileConfig {
    val builder = ContentTypeProfileConfig.Builder()
    val CONTENTTYPEPROFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ContentTypeProfiles"))
    val FORWARDWHENCONTENTTYPEISUNKNOWN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("ForwardWhenContentTypeIsUnknown"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ContentTypeProfileConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CONTENTTYPEPROFILES_DESCRIPTOR)
        field(FORWARDWHENCONTENTTYPEISUNKNOWN_DESCRIPTOR)
    }

    // The loop keeps asking for the next field index, and a null index ends it. Unknown children
    // are skipped, and fields missing from the XML stay unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTENTTYPEPROFILES_DESCRIPTOR.index -> builder.contentTypeProfiles = deserializeContentTypeProfilesDocument(deserializer)
                FORWARDWHENCONTENTTYPEISUNKNOWN_DESCRIPTOR.index -> builder.forwardWhenContentTypeIsUnknown = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
