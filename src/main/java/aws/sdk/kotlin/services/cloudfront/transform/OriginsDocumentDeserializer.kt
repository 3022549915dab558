/*
 * Reads an Origins XML element into the model by filling a builder from its Items and Quantity
 * children as they are found. Each Origin child of Items is passed to deserializeOriginDocument,
 * which reads one Origin structure from the same deserializer. Unrecognized children are skipped,
 * and the loop ends when no fields remain.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.Origin
import aws.sdk.kotlin.services.cloudfront.model.Origins
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun Deserializer.deserializeOriginsDocument(): Origins {
    val builder = Origins.Builder()
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Items"), XmlCollectionName("Origin"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Origins"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ITEMS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items = deserializeList(ITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<Origin>()
                    while (hasNextElement()) {
                        // this@deserializeOriginsDocument passes the outer Deserializer rather
                        // than the list iterator that is this lambda's receiver. After
                        // deserializeNull, the continue skips the add, so valueless entries never
                        // enter the list.
                        val el0 = if (nextHasValue()) deserializeOriginDocument(this@deserializeOriginsDocument) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Quantity is read separately from Items, so the stored count can differ from the
                // size of the list.
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
