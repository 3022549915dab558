/*
 * Writes a strict-transport-security model out as an XML element with the same element name and
 * namespace that its reader expects. It declares the four field descriptors, registers them in
 * OBJ_DESCRIPTOR, and then emits one child per property inside serializeStruct.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyStrictTransportSecurity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeResponseHeadersPolicyStrictTransportSecurityDocument(serializer: Serializer, input: ResponseHeadersPolicyStrictTransportSecurity) {
    val ACCESSCONTROLMAXAGESEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("AccessControlMaxAgeSec"))
    val INCLUDESUBDOMAINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IncludeSubdomains"))
    val OVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Override"))
    val PRELOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Preload"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyStrictTransportSecurity"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ACCESSCONTROLMAXAGESEC_DESCRIPTOR)
        field(INCLUDESUBDOMAINS_DESCRIPTOR)
        field(OVERRIDE_DESCRIPTOR)
        field(PRELOAD_DESCRIPTOR)
    }

    // Each property is written only when it is non-null. For example, a model with just preload =
    // true yields a single Preload child. Children appear in the order of these calls, not the
    // order in which the input was built.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accessControlMaxAgeSec?.let { field(ACCESSCONTROLMAXAGESEC_DESCRIPTOR, it) }
        input.includeSubdomains?.let { field(INCLUDESUBDOMAINS_DESCRIPTOR, it) }
        // Backticks are needed because override is a Kotlin modifier keyword.
        input.`override`?.let { field(OVERRIDE_DESCRIPTOR, it) }
        input.preload?.let { field(PRELOAD_DESCRIPTOR, it) }
    }
}
