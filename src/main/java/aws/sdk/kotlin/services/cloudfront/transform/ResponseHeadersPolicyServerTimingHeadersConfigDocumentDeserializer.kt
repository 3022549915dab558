/*
 * Reads a server-timing headers config element from XML into its model through a builder, taking
 * Enabled as a boolean and SamplingRate as a double. Both field descriptors are registered in
 * OBJ_DESCRIPTOR, and the struct loop matches each child's index against them before build() is
 * called.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyServerTimingHeadersConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeResponseHeadersPolicyServerTimingHeadersConfigDocument(deserializer: Deserializer): ResponseHeadersPolicyServerTimingHeadersConfig {
    val builder = ResponseHeadersPolicyServerTimingHeadersConfig.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Enabled"))
    val SAMPLINGRATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("SamplingRate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyServerTimingHeadersConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ENABLED_DESCRIPTOR)
        field(SAMPLINGRATE_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null at the end of the element. Unrecognized
    // children are consumed by skipValue, and a field missing from the XML is never assigned on
    // the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                SAMPLINGRATE_DESCRIPTOR.index -> builder.samplingRate = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
