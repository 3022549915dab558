/*
 * Reads an S3OriginConfig element from XML into its model, taking the OriginAccessIdentity child
 * as a string and skipping any other child.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.S3OriginConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeS3OriginConfigDocument(deserializer: Deserializer): S3OriginConfig {
    val builder = S3OriginConfig.Builder()
    val ORIGINACCESSIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OriginAccessIdentity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("S3OriginConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ORIGINACCESSIDENTITY_DESCRIPTOR)
    }

    // Looping continues until findNextFieldIndex returns null, so the identity may appear anywhere
    // among the children. If it appears twice, the later value overwrites the earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ORIGINACCESSIDENTITY_DESCRIPTOR.index -> builder.originAccessIdentity = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // When the element has no OriginAccessIdentity child, that builder field is never assigned.
    return builder.build()
}
