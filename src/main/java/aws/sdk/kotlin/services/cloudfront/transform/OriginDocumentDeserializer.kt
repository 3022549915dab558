/*
 * Reads one Origin XML element into an Origin model. Plain values (strings and integers) are read
 * inline from the current struct. Each nested struct element, such as custom headers, custom or S3
 * origin config, and origin shield, is handed to its own deserialize*Document function. Those
 * functions receive the same deserializer, so they consume the nested element from the current
 * stream position, and the outer loop then resumes at the next sibling. The result is built only
 * after the loop reaches the end of the Origin element.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.Origin
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeOriginDocument(deserializer: Deserializer): Origin {
    val builder = Origin.Builder()

    // ConnectionAttempts and ConnectionTimeout are declared with SerialKind.Integer and are read
    // with deserializeInt. Their text must therefore parse as integers.
    val CONNECTIONATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("ConnectionAttempts"))
    val CONNECTIONTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("ConnectionTimeout"))
    val CUSTOMHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CustomHeaders"))
    val CUSTOMORIGINCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CustomOriginConfig"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DomainName"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val ORIGINPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OriginPath"))
    val ORIGINSHIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("OriginShield"))
    val S3ORIGINCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("S3OriginConfig"))
    // Every descriptor is registered here. A descriptor left out of this list would never be
    // reported by findNextFieldIndex, and its element would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Origin"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(CONNECTIONATTEMPTS_DESCRIPTOR)
        field(CONNECTIONTIMEOUT_DESCRIPTOR)
        field(CUSTOMHEADERS_DESCRIPTOR)
        field(CUSTOMORIGINCONFIG_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ORIGINPATH_DESCRIPTOR)
        field(ORIGINSHIELD_DESCRIPTOR)
        field(S3ORIGINCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Child elements are matched by descriptor index in whatever order they arrive.
            // Unknown elements are skipped, and a repeated element overwrites the earlier value.
            when(findNextFieldIndex()) {
                CONNECTIONATTEMPTS_DESCRIPTOR.index  -> builder.connectionAttempts  = deserializeInt()
                CONNECTIONTIMEOUT_DESCRIPTOR.index  -> builder.connectionTimeout  = deserializeInt()
                // The outer deserializer is passed on, not the struct scope, so the nested reader
                // continues on the same stream and must consume the whole CustomHeaders element
                // before control returns here.
                CUSTOMHEADERS_DESCRIPTOR.index  -> builder.customHeaders  = deserializeCustomHeadersDocument(deserializer)
                CUSTOMORIGINCONFIG_DESCRIPTOR.index  -> builder.customOriginConfig  = deserializeCustomOriginConfigDocument(deserializer)
                DOMAINNAME_DESCRIPTOR.index  -> builder.domainName  = deserializeString()
                ID_DESCRIPTOR.index  -> builder.id  = deserializeString()
                ORIGINPATH_DESCRIPTOR.index  -> builder.originPath  = deserializeString()
                ORIGINSHIELD_DESCRIPTOR.index  -> builder.originShield  = deserializeOriginShieldDocument(deserializer)
                S3ORIGINCONFIG_DESCRIPTOR.index  -> builder.s3OriginConfig  = deserializeS3OriginConfigDocument(deserializer)
                // The null index signals the end of the Origin element's children.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any element that was absent from the payload leaves its builder property unset in the built
    // Origin.
    return builder.build()
}
