/*
 * Writes a ViewerCertificate model as a ViewerCertificate XML element into a serializer owned by
 * the caller. It uses the same descriptors as the matching deserializer, so element names agree in
 * both directions. Children are written in the fixed order of the calls below, not in the order
 * the model was built in. A property that is null yields no element at all.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ViewerCertificate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeViewerCertificateDocument(serializer: Serializer, input: ViewerCertificate) {
    val ACMCERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ACMCertificateArn"))
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Certificate"))
    val CERTIFICATESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CertificateSource"))
    val CLOUDFRONTDEFAULTCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("CloudFrontDefaultCertificate"))
    val IAMCERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("IAMCertificateId"))
    val MINIMUMPROTOCOLVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MinimumProtocolVersion"))
    val SSLSUPPORTMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SSLSupportMethod"))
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

    // The element is opened before this block and closed after it, so every field call must stay
    // inside the block.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.acmCertificateArn?.let { field(ACMCERTIFICATEARN_DESCRIPTOR, it) }
        input.certificate?.let { field(CERTIFICATE_DESCRIPTOR, it) }
        // Enum properties are written through their value string, which is the wire text, rather
        // than the Kotlin enum name.
        input.certificateSource?.let { field(CERTIFICATESOURCE_DESCRIPTOR, it.value) }
        // A false cloudFrontDefaultCertificate is non-null and is therefore written.
        input.cloudFrontDefaultCertificate?.let { field(CLOUDFRONTDEFAULTCERTIFICATE_DESCRIPTOR, it) }
        input.iamCertificateId?.let { field(IAMCERTIFICATEID_DESCRIPTOR, it) }
        input.minimumProtocolVersion?.let { field(MINIMUMPROTOCOLVERSION_DESCRIPTOR, it.value) }
        input.sslSupportMethod?.let { field(SSLSUPPORTMETHOD_DESCRIPTOR, it.value) }
    }
}
