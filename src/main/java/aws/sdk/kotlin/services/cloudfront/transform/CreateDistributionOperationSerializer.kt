/*
 * Builds the HTTP request for creating a CloudFront distribution. The serializer class sets a POST
 * to a fixed path and hands the request to serializeCreateDistributionOperationBody. That function
 * writes the request's distributionConfig as one XML DistributionConfig element, in the namespace
 * declared here. Each scalar member is written directly, and each nested structure is passed to
 * its own serialize…Document function.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CreateDistributionRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

/**
 * Returns the finished XML bytes for the request body. A fresh XmlSerializer and a fresh set of
 * descriptors are built on every call, so no state is shared between requests.
 */
internal fun serializeCreateDistributionOperationBody(context: ExecutionContext, input: CreateDistributionRequest): kotlin.ByteArray {
    val serializer = XmlSerializer()
        // A null distributionConfig fails here with IllegalArgumentException, before any XML is
        // written. Only this member of the input is read for the body.
        val distributionConfig = input.distributionConfig ?: throw IllegalArgumentException("Required value was null.")

        // Each descriptor pairs a member with its XML element name and kind. Struct-kind members
        // are written with a nested serializer function passed to field, while String and Boolean
        // members are written as text.
        val ALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Aliases"))

        val CACHEBEHAVIORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CacheBehaviors"))

        val CALLERREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CallerReference"))

        val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))

        val CUSTOMERRORRESPONSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CustomErrorResponses"))

        val DEFAULTCACHEBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DefaultCacheBehavior"))

        val DEFAULTROOTOBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DefaultRootObject"))

        val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Enabled"))

        val HTTPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HttpVersion"))

        val ISIPV6ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsIPV6Enabled"))

        val LOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Logging"))

        val ORIGINGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("OriginGroups"))

        val ORIGINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Origins"))

        val PRICECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PriceClass"))

        val RESTRICTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Restrictions"))

        val VIEWERCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ViewerCertificate"))

        val WEBACLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("WebACLId"))
        // The object descriptor gives the root element its name, DistributionConfig, and its
        // namespace, and registers every member descriptor declared above.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("DistributionConfig"))
            trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
            field(ALIASES_DESCRIPTOR)
            field(CACHEBEHAVIORS_DESCRIPTOR)
            field(CALLERREFERENCE_DESCRIPTOR)
            field(COMMENT_DESCRIPTOR)
            field(CUSTOMERRORRESPONSES_DESCRIPTOR)
            field(DEFAULTCACHEBEHAVIOR_DESCRIPTOR)
            field(DEFAULTROOTOBJECT_DESCRIPTOR)
            field(ENABLED_DESCRIPTOR)
            field(HTTPVERSION_DESCRIPTOR)
            field(ISIPV6ENABLED_DESCRIPTOR)
            field(LOGGING_DESCRIPTOR)
            field(ORIGINGROUPS_DESCRIPTOR)
            field(ORIGINS_DESCRIPTOR)
            field(PRICECLASS_DESCRIPTOR)
            field(RESTRICTIONS_DESCRIPTOR)
            field(VIEWERCERTIFICATE_DESCRIPTOR)
            field(WEBACLID_DESCRIPTOR)
        }

        // only the fields that are set are written
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // For struct members, the function reference (for example ::serializeAliasesDocument)
            // writes the child elements inside the Aliases element that this descriptor opens.
            distributionConfig.aliases?.let { field(ALIASES_DESCRIPTOR, it, ::serializeAliasesDocument) }
            distributionConfig.cacheBehaviors?.let { field(CACHEBEHAVIORS_DESCRIPTOR, it, ::serializeCacheBehaviorsDocument) }
            distributionConfig.callerReference?.let { field(CALLERREFERENCE_DESCRIPTOR, it) }
            distributionConfig.comment?.let { field(COMMENT_DESCRIPTOR, it) }
            distributionConfig.customErrorResponses?.let { field(CUSTOMERRORRESPONSES_DESCRIPTOR, it, ::serializeCustomErrorResponsesDocument) }
            distributionConfig.defaultCacheBehavior?.let { field(DEFAULTCACHEBEHAVIOR_DESCRIPTOR, it, ::serializeDefaultCacheBehaviorDocument) }
            distributionConfig.defaultRootObject?.let { field(DEFAULTROOTOBJECT_DESCRIPTOR, it) }
            // Only null is skipped, so an enabled value of false is still written, as an Enabled
            // element holding false. The same holds for isIpv6Enabled below.
            distributionConfig.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
            // httpVersion is a typed value, and its value string is what appears in the XML.
            // priceClass below is written the same way.
            distributionConfig.httpVersion?.let { field(HTTPVERSION_DESCRIPTOR, it.value) }
            distributionConfig.isIpv6Enabled?.let { field(ISIPV6ENABLED_DESCRIPTOR, it) }
            distributionConfig.logging?.let { field(LOGGING_DESCRIPTOR, it, ::serializeLoggingConfigDocument) }
            distributionConfig.originGroups?.let { field(ORIGINGROUPS_DESCRIPTOR, it, ::serializeOriginGroupsDocument) }
            distributionConfig.origins?.let { field(ORIGINS_DESCRIPTOR, it, ::serializeOriginsDocument) }
            distributionConfig.priceClass?.let { field(PRICECLASS_DESCRIPTOR, it.value) }
            distributionConfig.restrictions?.let { field(RESTRICTIONS_DESCRIPTOR, it, ::serializeRestrictionsDocument) }
            distributionConfig.viewerCertificate?.let { field(VIEWERCERTIFICATE_DESCRIPTOR, it, ::serializeViewerCertificateDocument) }
            distributionConfig.webAclId?.let { field(WEBACLID_DESCRIPTOR, it) }
        }
        // Returns everything the struct block wrote, as one byte array.
        return serializer.toByteArray()
}

/**
 * Turns a CreateDistributionRequest into an HttpRequestBuilder for the operation pipeline.
 */
internal class CreateDistributionOperationSerializer : HttpSerialize<CreateDistributionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateDistributionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed, with no labels or query parameters taken from the input, so all
        // request data travels in the XML body.
        builder.url {
            path = "/2020-05-31/distribution"
        }
        // The serialized bytes become the whole request body. If distributionConfig is null, the
        // exception from the body function propagates out of serialize.
        val payload = serializeCreateDistributionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing adds application/xml only when no Content-Type header is already present
            // on the builder, so an existing value is kept.
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
