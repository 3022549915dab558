/*
 * Writes a CacheBehavior model as a CacheBehavior XML element, the inverse of
 * deserializeCacheBehaviorDocument. Each of the 19 properties is emitted only when non-null, in
 * the order of the calls below. Primitive values go straight to field, the ViewerProtocolPolicy
 * enum is written as its value string, and the six nested structs are written by passing their own
 * serializer functions as references. Element names match the deserializer's descriptors, so a
 * written behaviour can be read back.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CacheBehavior
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeCacheBehaviorDocument(serializer: Serializer, input: CacheBehavior) {
    // Descriptors are rebuilt on each call and keep the same XML names as in the deserializer; a
    // renamed element here would be skipped as unknown when read back.
    val ALLOWEDMETHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AllowedMethods"))
    val CACHEPOLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CachePolicyId"))
    val COMPRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Compress"))
    val DEFAULTTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("DefaultTTL"))
    val FIELDLEVELENCRYPTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("FieldLevelEncryptionId"))
    val FORWARDEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ForwardedValues"))
    val FUNCTIONASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("FunctionAssociations"))
    val LAMBDAFUNCTIONASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("LambdaFunctionAssociations"))
    val MAXTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("MaxTTL"))
    val MINTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("MinTTL"))
    val ORIGINREQUESTPOLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OriginRequestPolicyId"))
    val PATHPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PathPattern"))
    val REALTIMELOGCONFIGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RealtimeLogConfigArn"))
    val RESPONSEHEADERSPOLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResponseHeadersPolicyId"))
    val SMOOTHSTREAMING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("SmoothStreaming"))
    val TARGETORIGINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TargetOriginId"))
    val TRUSTEDKEYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TrustedKeyGroups"))
    val TRUSTEDSIGNERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TrustedSigners"))
    val VIEWERPROTOCOLPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ViewerProtocolPolicy"))
    // These traits name the wrapping element CacheBehavior and place it in the service's XML
    // namespace.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CacheBehavior"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ALLOWEDMETHODS_DESCRIPTOR)
        field(CACHEPOLICYID_DESCRIPTOR)
        field(COMPRESS_DESCRIPTOR)
        field(DEFAULTTTL_DESCRIPTOR)
        field(FIELDLEVELENCRYPTIONID_DESCRIPTOR)
        field(FORWARDEDVALUES_DESCRIPTOR)
        field(FUNCTIONASSOCIATIONS_DESCRIPTOR)
        field(LAMBDAFUNCTIONASSOCIATIONS_DESCRIPTOR)
        field(MAXTTL_DESCRIPTOR)
        field(MINTTL_DESCRIPTOR)
        field(ORIGINREQUESTPOLICYID_DESCRIPTOR)
        field(PATHPATTERN_DESCRIPTOR)
        field(REALTIMELOGCONFIGARN_DESCRIPTOR)
        field(RESPONSEHEADERSPOLICYID_DESCRIPTOR)
        field(SMOOTHSTREAMING_DESCRIPTOR)
        field(TARGETORIGINID_DESCRIPTOR)
        field(TRUSTEDKEYGROUPS_DESCRIPTOR)
        field(TRUSTEDSIGNERS_DESCRIPTOR)
        field(VIEWERPROTOCOLPOLICY_DESCRIPTOR)
    }

    // A null property writes no element, but false or 0 still writes one, because ?.let filters
    // out only null; compress = false yields a Compress element containing false.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference lets the nested serializer write AllowedMethods inside this
        // element through the same serializer.
        input.allowedMethods?.let { field(ALLOWEDMETHODS_DESCRIPTOR, it, ::serializeAllowedMethodsDocument) }
        input.cachePolicyId?.let { field(CACHEPOLICYID_DESCRIPTOR, it) }
        input.compress?.let { field(COMPRESS_DESCRIPTOR, it) }
        // TTL values are written as given; nothing here checks how MinTTL, DefaultTTL and MaxTTL
        // relate to each other.
        input.defaultTtl?.let { field(DEFAULTTTL_DESCRIPTOR, it) }
        input.fieldLevelEncryptionId?.let { field(FIELDLEVELENCRYPTIONID_DESCRIPTOR, it) }
        input.forwardedValues?.let { field(FORWARDEDVALUES_DESCRIPTOR, it, ::serializeForwardedValuesDocument) }
        input.functionAssociations?.let { field(FUNCTIONASSOCIATIONS_DESCRIPTOR, it, ::serializeFunctionAssociationsDocument) }
        input.lambdaFunctionAssociations?.let { field(LAMBDAFUNCTIONASSOCIATIONS_DESCRIPTOR, it, ::serializeLambdaFunctionAssociationsDocument) }
        input.maxTtl?.let { field(MAXTTL_DESCRIPTOR, it) }
        input.minTtl?.let { field(MINTTL_DESCRIPTOR, it) }
        input.originRequestPolicyId?.let { field(ORIGINREQUESTPOLICYID_DESCRIPTOR, it) }
        input.pathPattern?.let { field(PATHPATTERN_DESCRIPTOR, it) }
        input.realtimeLogConfigArn?.let { field(REALTIMELOGCONFIGARN_DESCRIPTOR, it) }
        input.responseHeadersPolicyId?.let { field(RESPONSEHEADERSPOLICYID_DESCRIPTOR, it) }
        input.smoothStreaming?.let { field(SMOOTHSTREAMING_DESCRIPTOR, it) }
        input.targetOriginId?.let { field(TARGETORIGINID_DESCRIPTOR, it) }
        input.trustedKeyGroups?.let { field(TRUSTEDKEYGROUPS_DESCRIPTOR, it, ::serializeTrustedKeyGroupsDocument) }
        input.trustedSigners?.let { field(TRUSTEDSIGNERS_DESCRIPTOR, it, ::serializeTrustedSignersDocument) }
        // it.value writes the enum's wire string, the form that ViewerProtocolPolicy.fromValue
        // parses on the way in.
        input.viewerProtocolPolicy?.let { field(VIEWERPROTOCOLPOLICY_DESCRIPTOR, it.value) }
    }
}
