/*
 * Reads a Restrictions element from XML into the Restrictions model via its builder;
 * GeoRestriction is its only recognized child. Other children are skipped, and the loop ends when
 * findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.Restrictions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeRestrictionsDocument(deserializer: Deserializer): Restrictions {
    val builder = Restrictions.Builder()
    val GEORESTRICTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GeoRestriction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Restrictions"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(GEORESTRICTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The geo restriction struct is parsed by its own document function, reading from
                // the same deserializer while it is positioned at this child.
                GEORESTRICTION_DESCRIPTOR.index -> builder.geoRestriction = deserializeGeoRestrictionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If GeoRestriction is absent, the builder's geoRestriction is never assigned before build().
    return builder.build()
}
