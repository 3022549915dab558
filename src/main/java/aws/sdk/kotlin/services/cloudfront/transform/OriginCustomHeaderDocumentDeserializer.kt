/*
 * Reads one OriginCustomHeader XML element from a deserializer supplied by the caller and returns
 * it as a built model object. The field descriptors and the object descriptor are created on each
 * call, and their indices drive the field-matching loop.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginCustomHeader
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeOriginCustomHeaderDocument(deserializer: Deserializer): OriginCustomHeader {
    val builder = OriginCustomHeader.Builder()

    val HEADERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HeaderName"))
    val HEADERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HeaderValue"))
    // Each descriptor is registered with field() so that findNextFieldIndex can map an element
    // name to that descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginCustomHeader"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(HEADERNAME_DESCRIPTOR)
        field(HEADERVALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Elements can appear in any order, and if one is repeated, the later value overwrites the
        // earlier one. An element that is absent leaves its builder property unset.
        loop@while(true) {
            when(findNextFieldIndex()) {
                HEADERNAME_DESCRIPTOR.index  -> builder.headerName  = deserializeString()
                HEADERVALUE_DESCRIPTOR.index  -> builder.headerValue  = deserializeString()
                // A null index marks the end of this element's children, which ends the loop
                // before build runs.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
