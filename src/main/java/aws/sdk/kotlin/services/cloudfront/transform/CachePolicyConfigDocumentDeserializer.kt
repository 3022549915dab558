/*
 * Reads a CachePolicyConfig from an XML CachePolicyConfig element. Each child element is matched
 * to a field descriptor, and its parsed value is stored on a builder. The builder is built once no
 * children remain. Comment and Name are read as strings, and the three TTL values are read as
 * longs. ParametersInCacheKeyAndForwardedToOrigin is a nested structure handed to its own reader
 * on the same deserializer.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.CachePolicyConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeCachePolicyConfigDocument(deserializer: Deserializer): CachePolicyConfig {
    val builder = CachePolicyConfig.Builder()
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    // DefaultTTL, MaxTTL and MinTTL are all parsed as Long. A child element such as MinTTL with
    // text 0 sets minTtl to 0L.
    val DEFAULTTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("DefaultTTL"))
    val MAXTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("MaxTTL"))
    val MINTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("MinTTL"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val PARAMETERSINCACHEKEYANDFORWARDEDTOORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ParametersInCacheKeyAndForwardedToOrigin"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CachePolicyConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COMMENT_DESCRIPTOR)
        field(DEFAULTTTL_DESCRIPTOR)
        field(MAXTTL_DESCRIPTOR)
        field(MINTTL_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PARAMETERSINCACHEKEYANDFORWARDEDTOORIGIN_DESCRIPTOR)
    }
    // Children are consumed in whatever order they appear until findNextFieldIndex returns null.
    // Unknown elements are skipped. If an element repeats, the last occurrence wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                DEFAULTTTL_DESCRIPTOR.index -> builder.defaultTtl = deserializeLong()
                MAXTTL_DESCRIPTOR.index -> builder.maxTtl = deserializeLong()
                MINTTL_DESCRIPTOR.index -> builder.minTtl = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested reader is passed the same deserializer, so it continues from the
                // current position and consumes the whole nested element before the loop resumes.
                PARAMETERSINCACHEKEYANDFORWARDEDTOORIGIN_DESCRIPTOR.index -> builder.parametersInCacheKeyAndForwardedToOrigin = deserializeParametersInCacheKeyAndForwardedToOriginDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Children that never appeared leave their builder properties unset when build runs.
    return builder.build()
}
