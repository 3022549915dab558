/*
 * Turns a CreateMonitoringSubscriptionRequest into a POST request against one distribution, with
 * the request's monitoring subscription as the XML body. The serialize method places the encoded
 * distribution id in the path, then calls serializeCreateMonitoringSubscriptionOperationBody and
 * marks the body as XML. That body function wraps a single optional nested struct in a
 * MonitoringSubscription root element and delegates the struct's own fields to a Serializer
 * extension.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CreateMonitoringSubscriptionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializeCreateMonitoringSubscriptionOperationBody(context: ExecutionContext, input: CreateMonitoringSubscriptionRequest): ByteArray {
    val serializer = XmlSerializer()

    // A null monitoringSubscription makes requireNotNull throw IllegalArgumentException before the
    // serializer writes anything.
    val payloadBinding = requireNotNull(input.monitoringSubscription) { "Required value was null." }
    val REALTIMEMETRICSSUBSCRIPTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("RealtimeMetricsSubscriptionConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("MonitoringSubscription"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(REALTIMEMETRICSSUBSCRIPTIONCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This is the only field. A null config leaves the root element with no children, and a
        // present one is written through the Serializer extension
        // serializeRealtimeMetricsSubscriptionConfigDocument.
        payloadBinding.realtimeMetricsSubscriptionConfig?.let { field(REALTIMEMETRICSSUBSCRIPTIONCONFIG_DESCRIPTOR, it, Serializer::serializeRealtimeMetricsSubscriptionConfigDocument) }

    }

    return serializer.toByteArray()
}

internal class CreateMonitoringSubscriptionOperationSerializer : HttpSerialize<CreateMonitoringSubscriptionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateMonitoringSubscriptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // This path uses the plural distributions segment, where the invalidation path uses
            // distribution. The encoded id is the third of four segments joined behind a leading
            // slash.
            val segments = listOf("2020-05-31", "distributions", "${input.distributionId}".encodeLabel(), "monitoring-subscription")
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        val payload = serializeCreateMonitoringSubscriptionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The XML content type is added only when the body set just above is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
