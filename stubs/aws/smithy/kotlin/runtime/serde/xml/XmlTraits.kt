// Stand-in for the client runtime's XML traits: element names, aliases, list entry names, namespace, error shape.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

public data class XmlSerialName(val name: String) : FieldTrait

public data class XmlAliasName(val name: String) : FieldTrait

/** The element name of each entry of a list. */
public data class XmlCollectionName(val element: String) : FieldTrait

public data class XmlNamespace(val uri: String) : FieldTrait

/** Marks a structure read from the Error element of an error response. */
public object XmlError : FieldTrait

internal inline fun <reified T : FieldTrait> List<FieldTrait>.find(): T? = filterIsInstance<T>().firstOrNull()

internal val SdkFieldDescriptor.serialName: String get() = traits.find<XmlSerialName>()?.name ?: error("field without XmlSerialName")

internal fun SdkFieldDescriptor.matches(element: String): Boolean =
    traits.any { (it is XmlSerialName && it.name == element) || (it is XmlAliasName && it.name == element) }

internal val SdkObjectDescriptor.serialName: String get() = traits.find<XmlSerialName>()?.name ?: error("object without XmlSerialName")
