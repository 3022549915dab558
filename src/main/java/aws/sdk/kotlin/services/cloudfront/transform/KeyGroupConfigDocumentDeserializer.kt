/*
 * Builds a KeyGroupConfig from an XML deserializer that is positioned at a KeyGroupConfig element.
 * Field descriptors declare the element names: Comment, Name and Items, where Items is a list
 * whose members are named PublicKey. deserializeStruct walks the fields in document order and
 * fills the builder, then returns the built value. deserializeKeyGroupConfigPayload uses this
 * function.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.KeyGroupConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeKeyGroupConfigDocument(deserializer: Deserializer): KeyGroupConfig {
    val builder = KeyGroupConfig.Builder()
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        XmlSerialName("Comment"),
    )
    // XmlCollectionName names each list member, so Items is read as a sequence of PublicKey
    // elements that each hold a string.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        XmlSerialName("Items"),
        XmlCollectionName("PublicKey"),
    )
    val NAME_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        XmlSerialName("Name"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("KeyGroupConfig"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(COMMENT_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMMENT_DESCRIPTOR.index -> { builder.comment = deserializeString() }
                ITEMS_DESCRIPTOR.index -> {
                    // A new list is made for each Items occurrence, so if Items appears twice, the
                    // later one replaces builder.items.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Members reported as having no value are consumed with
                            // deserializeNull and left out. For example, three PublicKey entries
                            // with one empty entry yield a two-entry list.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.items = col0
                }
                NAME_DESCRIPTOR.index -> { builder.name = deserializeString() }
                // Null means no fields remain. Unknown elements fall to skipValue so parsing
                // continues past them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
