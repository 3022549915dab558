/*
 * Writes a Restrictions model as an XML element, delegating the nested GeoRestriction struct to
 * serializeGeoRestrictionDocument.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.Restrictions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeRestrictionsDocument(serializer: Serializer, input: Restrictions) {
    val GEORESTRICTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GeoRestriction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Restrictions"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(GEORESTRICTION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The serializer function is passed by reference so that field can write the nested struct
        // under the GeoRestriction name. When geoRestriction is null, nothing is written and the
        // Restrictions element has no children.
        input.geoRestriction?.let { field(GEORESTRICTION_DESCRIPTOR, it, ::serializeGeoRestrictionDocument) }
    }
}
