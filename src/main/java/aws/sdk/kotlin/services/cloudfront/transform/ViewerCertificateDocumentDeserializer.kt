/*
 * Builds a ViewerCertificate model from its XML element, using a deserializer supplied by the
 * caller. Seven descriptors, one per child element, are registered on the object descriptor. The
 * read loop matches each child to a descriptor index in whatever order it arrives, and skips
 * children it does not know. Plain strings and the boolean go to the builder as read, while three
 * string elements are first converted to model enums.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CertificateSource
import aws.sdk.kotlin.services.cloudfront.model.MinimumProtocolVersion
import aws.sdk.kotlin.services.cloudfront.model.SslSupportMethod
import aws.sdk.kotlin.services.cloudfront.model.ViewerCertificate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeViewerCertificateDocument(deserializer: Deserializer): ViewerCertificate {
    val builder = ViewerCertificate.Builder()
    val ACMCERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ACMCertificateArn"))
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Certificate"))
    val CERTIFICATESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CertificateSource"))
    val CLOUDFRONTDEFAULTCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("CloudFrontDefaultCertificate"))
    val IAMCERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("IAMCertificateId"))
    val MINIMUMPROTOCOLVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MinimumProtocolVersion"))
    val SSLSUPPORTMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SSLSupportMethod"))
    // A descriptor left out of this block gets no index match in the loop below, so its element
    // would fall into skipValue instead of being read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ViewerCertificate"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ACMCERTIFICATEARN_DESCRIPTOR)
        field(CERTIFICATE_DESCRIPTOR)
        field(CERTIFICATESOURCE_DESCRIPTOR)
        field(CLOUDFRONTDEFAULTCERTIFICATE_DESCRIPTOR)
        field(IAMCERTIFICATEID_DESCRIPTOR)
        field(MINIMUMPROTOCOLVERSION_DESCRIPTOR)
        field(SSLSUPPORTMETHOD_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACMCERTIFICATEARN_DESCRIPTOR.index -> builder.acmCertificateArn = deserializeString()
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeString()
                // CertificateSource, MinimumProtocolVersion and SSLSupportMethod are read as text
                // and passed through fromValue. The serializer writes them back with value, so a
                // value read here is expected to serialize to the same text.
                CERTIFICATESOURCE_DESCRIPTOR.index -> builder.certificateSource = CertificateSource.fromValue(deserializeString())
                CLOUDFRONTDEFAULTCERTIFICATE_DESCRIPTOR.index -> builder.cloudFrontDefaultCertificate = deserializeBoolean()
                IAMCERTIFICATEID_DESCRIPTOR.index -> builder.iamCertificateId = deserializeString()
                MINIMUMPROTOCOLVERSION_DESCRIPTOR.index -> builder.minimumProtocolVersion = MinimumProtocolVersion.fromValue(deserializeString())
                SSLSUPPORTMETHOD_DESCRIPTOR.index -> builder.sslSupportMethod = SslSupportMethod.fromValue(deserializeString())
                // If the same element appears twice, the later value overwrites the earlier one on
                // the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
