/*
 * Writes a DefaultCacheBehavior as an XML element through a runtime Serializer. Each field
 * descriptor pairs a serial kind with an XML element name. An object descriptor collects them and
 * adds the root element name and namespace. The struct is then opened and each non-null property
 * is emitted, with nested structures handed to their own serialize functions on the same
 * serializer.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.DefaultCacheBehavior
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * The descriptors are rebuilt on every call. A null property writes nothing at all, so an input
 * whose properties are all null still opens and closes the struct but adds no fields to it.
 */
fun serializeDefaultCacheBehaviorDocument(
    serializer: Serializer,
    input: DefaultCacheBehavior,
) {
    // The SerialKind decides how a value is passed to field: Struct descriptors are paired with a
    // nested serialize function below, while String, Boolean and Long descriptors receive the
    // value directly.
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
    val REALTIMELOGCONFIGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RealtimeLogConfigArn"))
    val RESPONSEHEADERSPOLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResponseHeadersPolicyId"))
    val SMOOTHSTREAMING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("SmoothStreaming"))
    val TARGETORIGINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TargetOriginId"))
    val TRUSTEDKEYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TrustedKeyGroups"))
    val TRUSTEDSIGNERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TrustedSigners"))
    val VIEWERPROTOCOLPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ViewerProtocolPolicy"))
    // The two traits give the enclosing element its name and namespace. Each field(...) call
    // registers a descriptor so the serializer knows the full set of children for this object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        trait(XmlSerialName("DefaultCacheBehavior"))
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
        field(REALTIMELOGCONFIGARN_DESCRIPTOR)
        field(RESPONSEHEADERSPOLICYID_DESCRIPTOR)
        field(SMOOTHSTREAMING_DESCRIPTOR)
        field(TARGETORIGINID_DESCRIPTOR)
        field(TRUSTEDKEYGROUPS_DESCRIPTOR)
        field(TRUSTEDSIGNERS_DESCRIPTOR)
        field(VIEWERPROTOCOLPOLICY_DESCRIPTOR)
    }
    // Elements are written in the order of these calls, which is alphabetical by element name.
    // Reordering these lines changes the order of children in the output.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For struct-valued properties, the function reference is invoked with the same serializer
        // to write the nested element's own children.
        input.allowedMethods?.let { field(ALLOWEDMETHODS_DESCRIPTOR, it, ::serializeAllowedMethodsDocument) }
        input.cachePolicyId?.let { field(CACHEPOLICYID_DESCRIPTOR, it) }
        input.compress?.let { field(COMPRESS_DESCRIPTOR, it) }
        // TTL properties use Long descriptors, so defaultTtl = 86400 is written as the text of a
        // DefaultTTL element.
        input.defaultTtl?.let { field(DEFAULTTTL_DESCRIPTOR, it) }
        input.fieldLevelEncryptionId?.let { field(FIELDLEVELENCRYPTIONID_DESCRIPTOR, it) }
        input.forwardedValues?.let { field(FORWARDEDVALUES_DESCRIPTOR, it, ::serializeForwardedValuesDocument) }
        input.functionAssociations?.let { field(FUNCTIONASSOCIATIONS_DESCRIPTOR, it, ::serializeFunctionAssociationsDocument) }
        input.lambdaFunctionAssociations?.let { field(LAMBDAFUNCTIONASSOCIATIONS_DESCRIPTOR, it, ::serializeLambdaFunctionAssociationsDocument) }
        input.maxTtl?.let { field(MAXTTL_DESCRIPTOR, it) }
        input.minTtl?.let { field(MINTTL_DESCRIPTOR, it) }
        input.originRequestPolicyId?.let { field(ORIGINREQUESTPOLICYID_DESCRIPTOR, it) }
        input.realtimeLogConfigArn?.let { field(REALTIMELOGCONFIGARN_DESCRIPTOR, it) }
        input.responseHeadersPolicyId?.let { field(RESPONSEHEADERSPOLICYID_DESCRIPTOR, it) }
        input.smoothStreaming?.let { field(SMOOTHSTREAMING_DESCRIPTOR, it) }
        input.targetOriginId?.let { field(TARGETORIGINID_DESCRIPTOR, it) }
        input.trustedKeyGroups?.let { field(TRUSTEDKEYGROUPS_DESCRIPTOR, it, ::serializeTrustedKeyGroupsDocument) }
        input.trustedSigners?.let { field(TRUSTEDSIGNERS_DESCRIPTOR, it, ::serializeTrustedSignersDocument) }
        // Here it.value, not the property object itself, is passed to a String descriptor, so the
        // element's text is exactly that value string.
        input.viewerProtocolPolicy?.let { field(VIEWERPROTOCOLPOLICY_DESCRIPTOR, it.value) }
    }
}
