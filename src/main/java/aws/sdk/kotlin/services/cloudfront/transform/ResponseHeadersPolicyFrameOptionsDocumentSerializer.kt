/*
 * Writes a ResponseHeadersPolicyFrameOptions value as an XML ResponseHeadersPolicyFrameOptions
 * element in the CloudFront namespace, with FrameOption and Override child elements. The two field
 * descriptors are built on each call and registered on the object descriptor, so serializeStruct
 * can match each field call to a known field.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.sdk.kotlin.services.cloudfront.model.ResponseHeadersPolicyFrameOptions

internal fun serializeResponseHeadersPolicyFrameOptionsDocument(serializer: Serializer, input: ResponseHeadersPolicyFrameOptions) {
    val FRAMEOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("FrameOption"))
    val OVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Override"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResponseHeadersPolicyFrameOptions"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(FRAMEOPTION_DESCRIPTOR)
        field(OVERRIDE_DESCRIPTOR)
    }

    serializer.serializeStruct(objDescriptor) {
        // The frame option is written as its value string rather than the object itself, and a
        // null property writes no element at all.
        input.frameOption?.also { field(FRAMEOPTION_DESCRIPTOR, it.value) }
        // Override is written as a boolean only when set, so an unset override leaves no Override
        // element.
        input.override?.also { field(OVERRIDE_DESCRIPTOR, it) }
    }
}
