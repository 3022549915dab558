/*
 * Reads one S3Origin XML element into an S3Origin model by matching each child element against the
 * field descriptors and copying each recognized value onto a builder. The descriptors only drive
 * lookup. Values land in builder fields, and the model is built once the element has no more
 * children.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.S3Origin
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeS3OriginDocument(deserializer: Deserializer): S3Origin {
    val builder = S3Origin.Builder()
    val domainNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DomainName"))
    val originAccessIdentityDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OriginAccessIdentity"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("S3Origin"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(domainNameDescriptor)
        field(originAccessIdentityDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                domainNameDescriptor.index -> builder.domainName = deserializeString()
                originAccessIdentityDescriptor.index -> builder.originAccessIdentity = deserializeString()
                // A null index means the element has no further children, so the loop ends.
                // Unrecognized children go to skipValue, so extra elements do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
