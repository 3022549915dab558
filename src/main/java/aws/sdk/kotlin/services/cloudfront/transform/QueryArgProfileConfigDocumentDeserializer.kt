/*
 * Reads a QueryArgProfileConfig element into its model. The forward-when-unknown flag is read as a
 * boolean, and the QueryArgProfiles child is parsed by its own deserializer on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.QueryArgProfileConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeQueryArgProfileConfigDocument(deserializer: Deserializer): QueryArgProfileConfig {
    val builder = QueryArgProfileConfig.Builder()
    val FORWARDWHENQUERYARGPROFILEISUNKNOWN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("ForwardWhenQueryArgProfileIsUnknown"))
    val QUERYARGPROFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("QueryArgProfiles"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("QueryArgProfileConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(FORWARDWHENQUERYARGPROFILEISUNKNOWN_DESCRIPTOR)
        field(QUERYARGPROFILES_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null at the end of the struct, skipping
    // unknown children with skipValue. Each matched field overwrites its builder property, so the
    // last occurrence wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FORWARDWHENQUERYARGPROFILEISUNKNOWN_DESCRIPTOR.index -> builder.forwardWhenQueryArgProfileIsUnknown = deserializeBoolean()
                QUERYARGPROFILES_DESCRIPTOR.index -> builder.queryArgProfiles = deserializeQueryArgProfilesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose elements never appeared stay unset on the built config.
    return builder.build()
}
