/*
 * Builds the HTTP request for CreateRealtimeLogConfig. The serializer sets a POST to a fixed
 * versioned path. serializeCreateRealtimeLogConfigOperationBody renders the request object as a
 * namespaced CreateRealtimeLogConfigRequest XML document, and its bytes become the request body.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CreateRealtimeLogConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

public class CreateRealtimeLogConfigOperationSerializer : HttpSerialize<CreateRealtimeLogConfigRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: CreateRealtimeLogConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/2020-05-31/realtime-log-config"
        }
        // The body is produced in full as bytes before being attached, so it is not streamed.
        val payload = serializeCreateRealtimeLogConfigOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type that is already present untouched.
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}

internal fun serializeCreateRealtimeLogConfigOperationBody(context: ExecutionContext, input: CreateRealtimeLogConfigRequest): ByteArray {
    val serializer = XmlSerializer()
    // EndPoints carries no XmlCollectionName trait, while Fields names each item "Field". This
    // changes how the members of the two lists are wrapped.
    val ENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("EndPoints"))
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Fields"), XmlCollectionName("Field"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val SAMPLINGRATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("SamplingRate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateRealtimeLogConfigRequest"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ENDPOINTS_DESCRIPTOR)
        field(FIELDS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SAMPLINGRATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so unset properties produce no XML
        // element at all.
        input.endPoints?.let {
            listField(ENDPOINTS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each endpoint is written through serializeEndPointDocument as a nested
                    // structure.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeEndPointDocument))
                }
            }
        }
        input.fields?.let {
            listField(FIELDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // samplingRate is written with the Long serial kind.
        input.samplingRate?.let { field(SAMPLINGRATE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
