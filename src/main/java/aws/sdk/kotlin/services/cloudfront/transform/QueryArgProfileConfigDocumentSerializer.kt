/*
 * Writes a QueryArgProfileConfig model as its XML element, the counterpart of the
 * QueryArgProfileConfig reader. The boolean flag is written directly, and the profiles are
 * delegated to the query-arg-profiles serializer.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.QueryArgProfileConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeQueryArgProfileConfigDocument(serializer: Serializer, input: QueryArgProfileConfig) {
    val FORWARDWHENQUERYARGPROFILEISUNKNOWN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("ForwardWhenQueryArgProfileIsUnknown"))
    val QUERYARGPROFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("QueryArgProfiles"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("QueryArgProfileConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(FORWARDWHENQUERYARGPROFILEISUNKNOWN_DESCRIPTOR)
        field(QUERYARGPROFILES_DESCRIPTOR)
    }

    // Each ?.let skips only a null property, so a false flag is still written. Output order
    // follows these calls: the flag, then QueryArgProfiles.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.forwardWhenQueryArgProfileIsUnknown?.let { field(FORWARDWHENQUERYARGPROFILEISUNKNOWN_DESCRIPTOR, it) }
        input.queryArgProfiles?.let { field(QUERYARGPROFILES_DESCRIPTOR, it, ::serializeQueryArgProfilesDocument) }
    }
}
