/*
 * Writes a RealtimeMetricsSubscriptionConfig as XML. Each call builds a field descriptor for the
 * status element and an object descriptor that names the root element and its namespace.
 * serializeStruct then emits the root element, with the status inside it when the status is set.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.RealtimeMetricsSubscriptionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun Serializer.serializeRealtimeMetricsSubscriptionConfigDocument(input: RealtimeMetricsSubscriptionConfig) {
    val REALTIMEMETRICSSUBSCRIPTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RealtimeMetricsSubscriptionStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("RealtimeMetricsSubscriptionConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(REALTIMEMETRICSSUBSCRIPTIONSTATUS_DESCRIPTOR)
    }

    serializeStruct(OBJ_DESCRIPTOR) {
        // A null status is skipped, so the root element is written with no child; otherwise the
        // enum's string value is written.
        input.realtimeMetricsSubscriptionStatus?.let {
            field(REALTIMEMETRICSSUBSCRIPTIONSTATUS_DESCRIPTOR, it.value)
        }
    }
}
