/*
 * Parses a raw XML body into a CloudFrontOriginAccessIdentityList by wrapping the bytes in an
 * XmlDeserializer and calling the list document reader.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CloudFrontOriginAccessIdentityList
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeCloudFrontOriginAccessIdentityListPayload(payload: ByteArray): CloudFrontOriginAccessIdentityList {
    val deserializer = XmlDeserializer(payload)
    return deserializeCloudFrontOriginAccessIdentityListDocument(deserializer)
}
