/*
 * Reads a RealtimeMetricsSubscriptionConfig XML element. Its one recognised field,
 * RealtimeMetricsSubscriptionStatus, arrives as text and is converted to the status model type.
 * Other children are skipped, and the builder is built once the loop finds no more fields.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.RealtimeMetricsSubscriptionConfig
import aws.sdk.kotlin.services.cloudfront.model.RealtimeMetricsSubscriptionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeRealtimeMetricsSubscriptionConfigDocument(deserializer: Deserializer): RealtimeMetricsSubscriptionConfig {
    val builder = RealtimeMetricsSubscriptionConfig.Builder()
    // The status is declared with the String kind because it is read as text before it is
    // converted.
    val REALTIMEMETRICSSUBSCRIPTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RealtimeMetricsSubscriptionStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("RealtimeMetricsSubscriptionConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(REALTIMEMETRICSSUBSCRIPTIONSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // fromValue maps the parsed text to RealtimeMetricsSubscriptionStatus, so any
                // handling of unlisted values is decided by that method.
                REALTIMEMETRICSSUBSCRIPTIONSTATUS_DESCRIPTOR.index -> builder.realtimeMetricsSubscriptionStatus = RealtimeMetricsSubscriptionStatus.fromValue(deserializeString())
                // No fields remain in the struct; this is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the status element is absent, the status is never assigned and keeps the builder's
    // starting value.
    return builder.build()
}
