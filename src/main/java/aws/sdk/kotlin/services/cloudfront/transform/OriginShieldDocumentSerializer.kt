/*
 * Writes an OriginShield model as an OriginShield XML element in the CloudFront namespace, with
 * Enabled and OriginShieldRegion children. The descriptors are rebuilt on every call, and the
 * struct is opened, filled and then closed in that order.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.OriginShield
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun Serializer.serializeOriginShieldDocument(input: OriginShield) {

    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Enabled"))
    val ORIGINSHIELDREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OriginShieldRegion"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OriginShield"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ENABLED_DESCRIPTOR)
        field(ORIGINSHIELDREGION_DESCRIPTOR)
    }

    beginStruct(OBJ_DESCRIPTOR).apply {
        // Each property is written only when it is non-null, so a model with both properties null
        // yields an OriginShield element with no children.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.originShieldRegion?.let { field(ORIGINSHIELDREGION_DESCRIPTOR, it) }
    }
    .endStruct()
}
