/*
 * Writes a ContentTypeProfileConfig as an XML element whose names match those the reader expects.
 * The nested ContentTypeProfiles value goes to serializeContentTypeProfilesDocument, and the flag
 * is written as a boolean.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ContentTypeProfileConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeContentTypeProfileConfigDocument(serializer: Serializer, input: ContentTypeProfileConfig) {
    val CONTENTTYPEPROFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ContentTypeProfiles"))
    val FORWARDWHENCONTENTTYPEISUNKNOWN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("ForwardWhenContentTypeIsUnknown"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ContentTypeProfileConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CONTENTTYPEPROFILES_DESCRIPTOR)
        field(FORWARDWHENCONTENTTYPEISUNKNOWN_DESCRIPTOR)
    }

    // Null properties are omitted, so a config with only the flag set produces just the
    // ForwardWhenContentTypeIsUnknown child. Children come out in the order written here.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.contentTypeProfiles?.let { field(CONTENTTYPEPROFILES_DESCRIPTOR, it, ::serializeContentTypeProfilesDocument) }
        input.forwardWhenContentTypeIsUnknown?.let { field(FORWARDWHENCONTENTTYPEISUNKNOWN_DESCRIPTOR, it) }
    }
}
