/*
 * Writes a PublicKeyConfig as one XML element through the runtime Serializer, with all four
 * properties as string elements. Each call builds the descriptors and registers them on the object
 * descriptor before serializeStruct writes the values.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.PublicKeyConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializePublicKeyConfigDocument(serializer: Serializer, input: PublicKeyConfig) {
    val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val ENCODEDKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EncodedKey"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The root element takes its name and namespace from these traits.
        trait(XmlSerialName("PublicKeyConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CALLERREFERENCE_DESCRIPTOR)
        field(COMMENT_DESCRIPTOR)
        field(ENCODEDKEY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A property is written only when it is not null, and elements appear in the order of
        // these calls. For example, if only callerReference and encodedKey are set, the output has
        // just those two child elements.
        input.callerReference?.also { field(CALLERREFERENCE_DESCRIPTOR, it) }
        input.comment?.also { field(COMMENT_DESCRIPTOR, it) }
        input.encodedKey?.also { field(ENCODEDKEY_DESCRIPTOR, it) }
        input.name?.also { field(NAME_DESCRIPTOR, it) }
    }
}
