/*
 * Reads one CloudFrontOriginAccessIdentitySummary element; the list reader calls it for every
 * entry in its Items. Three string children, Comment, Id and S3CanonicalUserId, are matched by
 * descriptor index and copied into a builder. The builder is built once the struct has no more
 * fields.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CloudFrontOriginAccessIdentitySummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeCloudFrontOriginAccessIdentitySummaryDocument(deserializer: Deserializer): CloudFrontOriginAccessIdentitySummary {
    val builder = CloudFrontOriginAccessIdentitySummary.Builder()
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val S3CANONICALUSERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("S3CanonicalUserId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CloudFrontOriginAccessIdentitySummary"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COMMENT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(S3CANONICALUSERID_DESCRIPTOR)
    }

    // Fields are set in whatever order they arrive, and a repeated child overwrites the earlier
    // value. Unknown children go to skipValue, and a child absent from the XML leaves its property
    // unset in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                S3CANONICALUSERID_DESCRIPTOR.index -> builder.s3CanonicalUserId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
