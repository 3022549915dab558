/*
 * Writes an S3Origin model as an S3Origin XML element in the CloudFront namespace, using the same
 * element names the matching reader looks for. Fields are emitted in the order written below.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.S3Origin
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeS3OriginDocument(serializer: Serializer, input: S3Origin) {
    val domainNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DomainName"))
    val originAccessIdentityDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OriginAccessIdentity"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("S3Origin"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(domainNameDescriptor)
        field(originAccessIdentityDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Null properties are left out rather than written as empty elements, so an origin with
        // neither value produces an element with no children.
        input.domainName?.let { field(domainNameDescriptor, it) }
        input.originAccessIdentity?.let { field(originAccessIdentityDescriptor, it) }
    }
}
