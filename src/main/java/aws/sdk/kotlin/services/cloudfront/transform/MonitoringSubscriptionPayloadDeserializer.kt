/*
 * Wraps a raw XML body in an XmlDeserializer and reads it as a MonitoringSubscription through
 * deserializeMonitoringSubscriptionDocument.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.MonitoringSubscription
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeMonitoringSubscriptionPayload(payload: ByteArray): MonitoringSubscription {
    val deserializer = XmlDeserializer(payload)
    return deserializeMonitoringSubscriptionDocument(deserializer)
}
