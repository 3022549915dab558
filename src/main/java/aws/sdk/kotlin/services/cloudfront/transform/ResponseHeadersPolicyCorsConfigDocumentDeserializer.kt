/*
 * Reads the CORS section of a response headers policy from XML into
 * ResponseHeadersPolicyCorsConfig. The two booleans and the integer max age are read directly from
 * element text. The allow-headers, allow-methods, allow-origins and expose-headers sub-elements
 * are Struct fields, and each is handed to its own document deserializer. Those nested calls work
 * on the shared deserializer, so each must consume its whole sub-element for the loop to resume at
 * the next sibling. Fields may appear in any order, and unknown ones are skipped.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyCorsConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeResponseHeadersPolicyCorsConfigDocument(deserializer: Deserializer): ResponseHeadersPolicyCorsConfig {
    val builder = ResponseHeadersPolicyCorsConfig.Builder()
    val ACCESSCONTROLALLOWCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AccessControlAllowCredentials"))
    // The Struct kind marks these four fields as nested elements parsed by their own functions,
    // not as text values.
    val ACCESSCONTROLALLOWHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AccessControlAllowHeaders"))
    val ACCESSCONTROLALLOWMETHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AccessControlAllowMethods"))
    val ACCESSCONTROLALLOWORIGINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AccessControlAllowOrigins"))
    val ACCESSCONTROLEXPOSEHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AccessControlExposeHeaders"))
    // The max age is read as an Int, so for example an AccessControlMaxAgeSec of 600 is stored as
    // 600.
    val ACCESSCONTROLMAXAGESEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("AccessControlMaxAgeSec"))
    val ORIGINOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("OriginOverride"))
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Booleans come from the element text, so true in AccessControlAllowCredentials
                // sets the property to true.
                ACCESSCONTROLALLOWCREDENTIALS_DESCRIPTOR.index -> builder.accessControlAllowCredentials = deserializeBoolean()
                ACCESSCONTROLALLOWHEADERS_DESCRIPTOR.index -> builder.accessControlAllowHeaders = deserializer.deserializeResponseHeadersPolicyAccessControlAllowHeadersDocument()
                // Each nested call gets the shared deserializer and returns a built sub-model,
                // which is assigned as it is.
                ACCESSCONTROLALLOWMETHODS_DESCRIPTOR.index -> builder.accessControlAllowMethods = deserializeResponseHeadersPolicyAccessControlAllowMethodsDocument(deserializer)
                ACCESSCONTROLALLOWORIGINS_DESCRIPTOR.index -> builder.accessControlAllowOrigins = deserializeResponseHeadersPolicyAccessControlAllowOriginsDocument(deserializer)
                ACCESSCONTROLEXPOSEHEADERS_DESCRIPTOR.index -> builder.accessControlExposeHeaders = deserializeResponseHeadersPolicyAccessControlExposeHeadersDocument(deserializer)
                ACCESSCONTROLMAXAGESEC_DESCRIPTOR.index -> builder.accessControlMaxAgeSec = deserializeInt()
                // OriginOverride is stored as parsed; this code does not relate it to any other
                // field.
                ORIGINOVERRIDE_DESCRIPTOR.index -> builder.originOverride = deserializeBoolean()
                // No fields remain; this break is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build runs only after the loop, so every field seen, in any order, is already on the
    // builder.
    return builder.build()
}
