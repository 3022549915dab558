/*
 * Reads one CacheBehavior XML element into a CacheBehavior model with 19 child fields: strings,
 * two booleans, three long TTLs, one enum and six nested structs. The loop asks the struct reader
 * for the next known field index, assigns the matching builder property, and skips anything
 * unknown until the reader reports that no fields remain. The nested structs (AllowedMethods,
 * ForwardedValues, FunctionAssociations, LambdaFunctionAssociations, TrustedKeyGroups,
 * TrustedSigners) go to their own document deserializers, which read from the same deserializer
 * stream.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CacheBehavior
import aws.sdk.kotlin.services.cloudfront.model.ViewerProtocolPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeCacheBehaviorDocument(deserializer: Deserializer): CacheBehavior {
    val builder = CacheBehavior.Builder()
    // Each descriptor pairs a serial kind with the XML element name to match, and the kind agrees
    // with the read call in its branch; for example, DefaultTTL is Long and is read with
    // deserializeLong.
    val ALLOWEDMETHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AllowedMethods"))
    val CACHEPOLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CachePolicyId"))
    val COMPRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Compress"))
    // The TTL fields are Long, so values beyond the Int range, such as 31536000000, still fit.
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
    // The when below compares against the indexes assigned through this registration, so every
    // handled field has to be added here.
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

    // Child elements may arrive in any order because each branch handles one element wherever it
    // appears; only a null index leaves the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passing the outer deserializer lets deserializeAllowedMethodsDocument read the
                // whole nested element before control returns here for the next sibling; the other
                // struct branches work the same way.
                ALLOWEDMETHODS_DESCRIPTOR.index -> builder.allowedMethods = deserializeAllowedMethodsDocument(deserializer)
                CACHEPOLICYID_DESCRIPTOR.index -> builder.cachePolicyId = deserializeString()
                COMPRESS_DESCRIPTOR.index -> builder.compress = deserializeBoolean()
                DEFAULTTTL_DESCRIPTOR.index -> builder.defaultTtl = deserializeLong()
                FIELDLEVELENCRYPTIONID_DESCRIPTOR.index -> builder.fieldLevelEncryptionId = deserializeString()
                FORWARDEDVALUES_DESCRIPTOR.index -> builder.forwardedValues = deserializeForwardedValuesDocument(deserializer)
                FUNCTIONASSOCIATIONS_DESCRIPTOR.index -> builder.functionAssociations = deserializeFunctionAssociationsDocument(deserializer)
                LAMBDAFUNCTIONASSOCIATIONS_DESCRIPTOR.index -> builder.lambdaFunctionAssociations = deserializeLambdaFunctionAssociationsDocument(deserializer)
                MAXTTL_DESCRIPTOR.index -> builder.maxTtl = deserializeLong()
                MINTTL_DESCRIPTOR.index -> builder.minTtl = deserializeLong()
                ORIGINREQUESTPOLICYID_DESCRIPTOR.index -> builder.originRequestPolicyId = deserializeString()
                PATHPATTERN_DESCRIPTOR.index -> builder.pathPattern = deserializeString()
                REALTIMELOGCONFIGARN_DESCRIPTOR.index -> builder.realtimeLogConfigArn = deserializeString()
                RESPONSEHEADERSPOLICYID_DESCRIPTOR.index -> builder.responseHeadersPolicyId = deserializeString()
                SMOOTHSTREAMING_DESCRIPTOR.index -> builder.smoothStreaming = deserializeBoolean()
                TARGETORIGINID_DESCRIPTOR.index -> builder.targetOriginId = deserializeString()
                TRUSTEDKEYGROUPS_DESCRIPTOR.index -> builder.trustedKeyGroups = deserializeTrustedKeyGroupsDocument(deserializer)
                TRUSTEDSIGNERS_DESCRIPTOR.index -> builder.trustedSigners = deserializeTrustedSignersDocument(deserializer)
                // The enum conversion keeps the property typed, so callers compare against
                // ViewerProtocolPolicy values instead of raw text.
                VIEWERPROTOCOLPOLICY_DESCRIPTOR.index -> builder.viewerProtocolPolicy = ViewerProtocolPolicy.fromValue(deserializeString())
                // A null index means the CacheBehavior element has no more children.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose elements were absent are never assigned here, so build() sees whatever the
    // builder started with for them.
    return builder.build()
}
