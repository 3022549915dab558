/*
 * Reads a MonitoringSubscription element. Its one recognised child,
 * RealtimeMetricsSubscriptionConfig, is parsed by
 * deserializeRealtimeMetricsSubscriptionConfigDocument, and all other children are skipped.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.MonitoringSubscription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeMonitoringSubscriptionDocument(deserializer: Deserializer): MonitoringSubscription {
    val builder = MonitoringSubscription.Builder()
    val REALTIMEMETRICSSUBSCRIPTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("RealtimeMetricsSubscriptionConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("MonitoringSubscription"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(REALTIMEMETRICSSUBSCRIPTIONCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader receives this same deserializer and consumes the whole config
                // subtree, so the next findNextFieldIndex call starts after it. With no such
                // child, the property stays unassigned by this function.
                REALTIMEMETRICSSUBSCRIPTIONCONFIG_DESCRIPTOR.index -> builder.realtimeMetricsSubscriptionConfig = deserializeRealtimeMetricsSubscriptionConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
