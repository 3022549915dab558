/*
 * Reads an OriginShield element into its model, taking Enabled as a boolean and OriginShieldRegion
 * as a string through the builder.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginShield
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeOriginShieldDocument(deserializer: Deserializer): OriginShield {
    val builder = OriginShield.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Enabled"))
    val ORIGINSHIELDREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OriginShieldRegion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginShield"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ENABLED_DESCRIPTOR)
        field(ORIGINSHIELDREGION_DESCRIPTOR)
    }

    // Fields can come in either order. Unknown children are skipped, the loop stops on null from
    // findNextFieldIndex, and a missing element leaves its builder property unset. For example, a
    // document holding only Enabled builds an OriginShield with no region.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                ORIGINSHIELDREGION_DESCRIPTOR.index -> builder.originShieldRegion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
