/*
 * Reads one OriginRequestPolicySummary element into its model; the list deserializer calls this
 * for each Items entry. The nested OriginRequestPolicy child is handed to the policy document
 * deserializer, and Type text is converted with OriginRequestPolicyType.fromValue.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginRequestPolicySummary
import aws.sdk.kotlin.services.cloudfront.model.OriginRequestPolicyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeOriginRequestPolicySummaryDocument(deserializer: Deserializer): OriginRequestPolicySummary {
    val builder = OriginRequestPolicySummary.Builder()
    val ORIGINREQUESTPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("OriginRequestPolicy"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginRequestPolicySummary"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ORIGINREQUESTPOLICY_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null, and unknown children are skipped. A
    // summary without a Type element builds with type unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ORIGINREQUESTPOLICY_DESCRIPTOR.index -> builder.originRequestPolicy = deserializeOriginRequestPolicyDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = OriginRequestPolicyType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
