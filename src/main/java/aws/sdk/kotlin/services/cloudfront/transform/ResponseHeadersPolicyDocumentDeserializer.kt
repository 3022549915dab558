/*
 * Reads a ResponseHeadersPolicy XML element into a model object. Field descriptors give Id,
 * LastModifiedTime and the nested ResponseHeadersPolicyConfig their indices. A loop inside
 * deserializeStruct asks for the next matching field and stores each value on a builder. The
 * nested config is parsed by its own deserializer on the same input, and build() runs only after
 * the loop has consumed the whole element.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeResponseHeadersPolicyDocument(deserializer: Deserializer): ResponseHeadersPolicy {
    val builder = ResponseHeadersPolicy.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastModifiedTime"))
    val RESPONSEHEADERSPOLICYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ResponseHeadersPolicyConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicy"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ID_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(RESPONSEHEADERSPOLICYCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // The XML order of the children does not matter, because each pass dispatches on
            // whichever known field comes next. Elements with no matching descriptor reach the
            // else branch and are skipped, so extra fields do not stop parsing.
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The timestamp arrives as text and is parsed as ISO 8601, so 2021-03-04T05:06:07Z
                // becomes that Instant.
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = Instant.fromIso8601(deserializeString())
                // Passing the same deserializer lets the nested function consume the whole
                // ResponseHeadersPolicyConfig element before the loop resumes with the next
                // sibling.
                RESPONSEHEADERSPOLICYCONFIG_DESCRIPTOR.index -> builder.responseHeadersPolicyConfig = deserializeResponseHeadersPolicyConfigDocument(deserializer)
                // A null index means no fields remain in this element, and this is the only exit
                // from the otherwise endless loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields absent from the XML are never assigned on the builder before it is built.
    return builder.build()
}
