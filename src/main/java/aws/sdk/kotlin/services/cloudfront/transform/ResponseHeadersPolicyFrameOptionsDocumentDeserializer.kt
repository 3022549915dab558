/*
 * Reads a ResponseHeadersPolicyFrameOptions XML element into its model. The FrameOption string and
 * the Override boolean are matched by descriptor index in a loop that runs until
 * findNextFieldIndex returns null. Each value is set on a builder, which is built once the element
 * is consumed.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.FrameOptionsList
import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyFrameOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeResponseHeadersPolicyFrameOptionsDocument(deserializer: Deserializer): ResponseHeadersPolicyFrameOptions {
    val builder = ResponseHeadersPolicyFrameOptions.Builder()
    val FRAMEOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("FrameOption"))
    val OVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Override"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyFrameOptions"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(FRAMEOPTION_DESCRIPTOR)
        field(OVERRIDE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Children may appear in either order, and any child other than FrameOption or
            // Override goes to skipValue.
            when (findNextFieldIndex()) {
                // The raw text is converted through FrameOptionsList.fromValue rather than stored
                // as a string, so the builder holds the enum-typed value.
                FRAMEOPTION_DESCRIPTOR.index -> builder.frameOption = FrameOptionsList.fromValue(deserializeString())
                // Override is read directly as a boolean, not through a string as FrameOption is.
                OVERRIDE_DESCRIPTOR.index -> builder.override = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // An element with neither child yields an object whose two fields were never set on the
    // builder.
    return builder.build()
}
