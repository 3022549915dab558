/*
 * Reads an OriginRequestPolicy XML element into its builder: Id as a string, LastModifiedTime as a
 * timestamp, and OriginRequestPolicyConfig through deserializeOriginRequestPolicyConfigDocument.
 * Each child is matched to a descriptor by index while the struct is scanned. build is called only
 * after the loop has consumed the whole element.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginRequestPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeOriginRequestPolicyDocument(deserializer: Deserializer): OriginRequestPolicy {
    val builder = OriginRequestPolicy.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastModifiedTime"))
    val ORIGINREQUESTPOLICYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("OriginRequestPolicyConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginRequestPolicy"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ID_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(ORIGINREQUESTPOLICYCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next child that matches a descriptor, or
            // null when the element ends. Any other child goes to skipValue, which passes over it
            // without storing it.
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The timestamp is read as text and converted with Instant.fromIso8601, so it must
                // be in ISO 8601 form.
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeString().let { Instant.fromIso8601(it) }
                // The same deserializer is handed down, so the nested reader consumes the whole
                // config element and the loop resumes after it.
                ORIGINREQUESTPOLICYCONFIG_DESCRIPTOR.index -> builder.originRequestPolicyConfig = deserializeOriginRequestPolicyConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
