// Stand-in for the client runtime's XML serializer, writing through javax.xml.stream.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import java.io.ByteArrayOutputStream
import javax.xml.stream.XMLOutputFactory

/**
 * The root structure is written under its descriptor's name and namespace; a nested structure under the name of the
 * field or list entry that holds it.
 */
public class XmlSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8")
    private var depth = 0
    private var nextStructName: String? = null
    private val entryNames = ArrayDeque<String>()

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        writer.writeStartElement(nextStructName ?: descriptor.serialName)
        nextStructName = null
        if (depth == 0) descriptor.traits.find<XmlNamespace>()?.let { writer.writeDefaultNamespace(it.uri) }
        depth++
        return this
    }

    override fun endStruct() {
        writer.writeEndElement()
        depth--
    }

    /**
     * Every scalar becomes a child element holding text. The runtime's XML serializer can instead
     * write an XmlAttribute field as an attribute of the enclosing element, which this stub cannot
     * do.
     */
    private fun text(name: String, value: String) {
        writer.writeStartElement(name)
        writer.writeCharacters(value)
        writer.writeEndElement()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = text(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = text(descriptor.serialName, value.toString())
    override fun field(descriptor: SdkFieldDescriptor, value: Long): Unit = text(descriptor.serialName, value.toString())
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = text(descriptor.serialName, value.toString())

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        nextStructName = descriptor.serialName
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        writer.writeStartElement(descriptor.serialName)
        entryNames.addLast(descriptor.traits.find<XmlCollectionName>()?.element ?: "member")
        block()
        entryNames.removeLast()
        writer.writeEndElement()
    }

    override fun serializeString(value: String): Unit = text(entryNames.last(), value)
    override fun serializeInt(value: Int): Unit = text(entryNames.last(), value.toString())

    override fun serializeSdkSerializable(value: SdkSerializable) {
        nextStructName = entryNames.last()
        value.serialize(this)
    }

    public fun toByteArray(): ByteArray {
        writer.flush()
        return out.toByteArray()
    }
}
