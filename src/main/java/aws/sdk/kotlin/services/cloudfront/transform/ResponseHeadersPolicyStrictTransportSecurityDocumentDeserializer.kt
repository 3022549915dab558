/*
 * Reads a strict-transport-security element from XML into its model through a builder: one integer
 * (AccessControlMaxAgeSec) and three booleans (IncludeSubdomains, Override, Preload). The four
 * field descriptors are declared and registered in OBJ_DESCRIPTOR so findNextFieldIndex can report
 * their indices. A struct-reading loop then matches those indices and fills the builder, and
 * build() is called once the element is exhausted.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyStrictTransportSecurity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeResponseHeadersPolicyStrictTransportSecurityDocument(deserializer: Deserializer): ResponseHeadersPolicyStrictTransportSecurity {
    val builder = ResponseHeadersPolicyStrictTransportSecurity.Builder()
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

    // Children may arrive in any order. Each pass asks for the next known field index, and null
    // ends the loop. Any unmatched child is consumed by skipValue, so the reader stays aligned
    // with the next sibling.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCESSCONTROLMAXAGESEC_DESCRIPTOR.index -> builder.accessControlMaxAgeSec = deserializeInt()
                INCLUDESUBDOMAINS_DESCRIPTOR.index -> builder.includeSubdomains = deserializeBoolean()
                // If Override appears more than once, each read overwrites the previous one, so
                // the last occurrence wins.
                OVERRIDE_DESCRIPTOR.index -> builder.override = deserializeBoolean()
                PRELOAD_DESCRIPTOR.index -> builder.preload = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
