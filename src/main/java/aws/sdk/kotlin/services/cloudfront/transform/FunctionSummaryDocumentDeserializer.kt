/*
 * Reads a FunctionSummary element, which combines a function configuration, its metadata, a name
 * and a status. Config and metadata are nested structures delegated to their own readers on the
 * same deserializer; the metadata one is deserializeFunctionMetadataDocument. Name and status are
 * plain strings. Child order does not matter, unknown children are skipped, and a repeated child
 * overwrites the earlier value.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FunctionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeFunctionSummaryDocument(deserializer: Deserializer): FunctionSummary {
    val builder = FunctionSummary.Builder()
    val FUNCTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("FunctionConfig"))
    val FUNCTIONMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("FunctionMetadata"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("FunctionSummary"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(FUNCTIONCONFIG_DESCRIPTOR)
        field(FUNCTIONMETADATA_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FUNCTIONCONFIG_DESCRIPTOR.index -> builder.functionConfig = deserializeFunctionConfigDocument(deserializer)
                FUNCTIONMETADATA_DESCRIPTOR.index -> builder.functionMetadata = deserializeFunctionMetadataDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Status is kept as the raw string with no enum conversion, so any value the
                // response carries passes through unchanged.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build is called once the loop ends, so a FunctionSummary is returned even when some children
    // were absent; their builder properties are simply never assigned.
    return builder.build()
}
