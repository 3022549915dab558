/*
 * Reads a response-headers policy configuration from XML into a model object. Six child elements
 * are registered under the root element name and namespace. The read loop maps each field index it
 * finds either to a string read or to a call into the matching nested document deserializer, which
 * continues on the same deserializer. Fields that never appear stay unset on the builder, and
 * unknown elements are skipped.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeResponseHeadersPolicyConfigDocument(deserializer: Deserializer): ResponseHeadersPolicyConfig {
    // The builder collects values in whatever order the elements appear, so the element order in
    // the XML does not matter.
    val builder = ResponseHeadersPolicyConfig.Builder()
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val CORSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CorsConfig"))
    val CUSTOMHEADERSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CustomHeadersConfig"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val SECURITYHEADERSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("SecurityHeadersConfig"))
    val SERVERTIMINGHEADERSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ServerTimingHeadersConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COMMENT_DESCRIPTOR)
        field(CORSCONFIG_DESCRIPTOR)
        field(CUSTOMHEADERSCONFIG_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SECURITYHEADERSCONFIG_DESCRIPTOR)
        field(SERVERTIMINGHEADERSCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@ while(true) {
    when(findNextFieldIndex()) {
    COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
    // The nested function receives this same deserializer and consumes the whole CorsConfig
    // element before this loop asks for the next field index. The other struct fields below follow
    // the same pattern.
    CORSCONFIG_DESCRIPTOR.index -> builder.corsConfig = deserializeResponseHeadersPolicyCorsConfigDocument(deserializer)
    CUSTOMHEADERSCONFIG_DESCRIPTOR.index -> builder.customHeadersConfig = deserializeResponseHeadersPolicyCustomHeadersConfigDocument(deserializer)
    NAME_DESCRIPTOR.index -> builder.name = deserializeString()
    SECURITYHEADERSCONFIG_DESCRIPTOR.index -> builder.securityHeadersConfig = deserializeResponseHeadersPolicySecurityHeadersConfigDocument(deserializer)
    SERVERTIMINGHEADERSCONFIG_DESCRIPTOR.index -> builder.serverTimingHeadersConfig = deserializeResponseHeadersPolicyServerTimingHeadersConfigDocument(deserializer)
    // A null index means the struct has no more fields, which is the only way out of this loop.
    null -> break@loop
    else -> skipValue()
    }
    }
    }
    // The builder is built only after the whole struct is consumed, so a field that appears twice
    // keeps its last value.
    return builder.build()
}
