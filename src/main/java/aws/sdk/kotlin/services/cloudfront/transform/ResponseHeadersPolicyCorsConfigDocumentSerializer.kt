/*
 * Writes a CloudFront ResponseHeadersPolicyCorsConfig model as an XML element through the smithy
 * serde Serializer. It first builds field descriptors and an object descriptor carrying the
 * element name and namespace. It then serializes the struct, emitting only the properties that are
 * set. Nested header, method and origin lists are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyCorsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * The descriptors are rebuilt on every call and are local to it, so nothing is shared between
 * calls or threads.
 */
fun serializeResponseHeadersPolicyCorsConfigDocument(serializer: Serializer, input: ResponseHeadersPolicyCorsConfig) {
    val ACCESSCONTROLALLOWCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AccessControlAllowCredentials"))
    val ACCESSCONTROLALLOWHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AccessControlAllowHeaders"))
    val ACCESSCONTROLALLOWMETHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AccessControlAllowMethods"))
    val ACCESSCONTROLALLOWORIGINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AccessControlAllowOrigins"))
    val ACCESSCONTROLEXPOSEHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AccessControlExposeHeaders"))
    val ACCESSCONTROLMAXAGESEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("AccessControlMaxAgeSec"))
    val ORIGINOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("OriginOverride"))
    // Every field descriptor used below must be registered here, since serializeStruct works from
    // this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyCorsConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ACCESSCONTROLALLOWCREDENTIALS_DESCRIPTOR)
        field(ACCESSCONTROLALLOWHEADERS_DESCRIPTOR)
        field(ACCESSCONTROLALLOWMETHODS_DESCRIPTOR)
        field(ACCESSCONTROLALLOWORIGINS_DESCRIPTOR)
        field(ACCESSCONTROLEXPOSEHEADERS_DESCRIPTOR)
        field(ACCESSCONTROLMAXAGESEC_DESCRIPTOR)
        field(ORIGINOVERRIDE_DESCRIPTOR)
    }
    // Each property is written only when non-null, so an input with every property null yields an
    // element with no children.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accessControlAllowCredentials?.let { field(ACCESSCONTROLALLOWCREDENTIALS_DESCRIPTOR, it) }
        // Struct-kind fields pass a function reference that serializes the nested value as its own
        // element under the given field name.
        input.accessControlAllowHeaders?.let { field(ACCESSCONTROLALLOWHEADERS_DESCRIPTOR, it, ::serializeResponseHeadersPolicyAccessControlAllowHeadersDocument) }
        input.accessControlAllowMethods?.let { field(ACCESSCONTROLALLOWMETHODS_DESCRIPTOR, it, ::serializeResponseHeadersPolicyAccessControlAllowMethodsDocument) }
        input.accessControlAllowOrigins?.let { field(ACCESSCONTROLALLOWORIGINS_DESCRIPTOR, it, ::serializeResponseHeadersPolicyAccessControlAllowOriginsDocument) }
        input.accessControlExposeHeaders?.let { field(ACCESSCONTROLEXPOSEHEADERS_DESCRIPTOR, it, ::serializeResponseHeadersPolicyAccessControlExposeHeadersDocument) }
        // An accessControlMaxAgeSec of 600 is written as an integer element with that value, while
        // null omits the element entirely.
        input.accessControlMaxAgeSec?.let { field(ACCESSCONTROLMAXAGESEC_DESCRIPTOR, it) }
        // Boolean fields follow the same rule, so false is written but null is not.
        input.originOverride?.let { field(ORIGINOVERRIDE_DESCRIPTOR, it) }
    }
}
