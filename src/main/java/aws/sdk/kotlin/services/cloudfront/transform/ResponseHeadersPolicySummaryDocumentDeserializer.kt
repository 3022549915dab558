/*
 * Reads a response headers policy summary element from XML: a nested ResponseHeadersPolicy struct
 * and a Type string that is mapped onto ResponseHeadersPolicyType. Unknown children are skipped,
 * and the loop stops when no further field index is found. The builder is then built.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicySummary
import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeResponseHeadersPolicySummaryDocument(deserializer: Deserializer): ResponseHeadersPolicySummary {
    val builder = ResponseHeadersPolicySummary.Builder()
    val RESPONSEHEADERSPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ResponseHeadersPolicy"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicySummary"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(RESPONSEHEADERSPOLICY_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested policy is read by its own document function from the same
                // deserializer, which continues at the current position inside this element.
                RESPONSEHEADERSPOLICY_DESCRIPTOR.index -> builder.responseHeadersPolicy = deserializeResponseHeadersPolicyDocument(deserializer)
                // The raw Type text is converted with fromValue before assignment, so the builder
                // holds the enum type rather than a string.
                TYPE_DESCRIPTOR.index -> builder.type = ResponseHeadersPolicyType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
