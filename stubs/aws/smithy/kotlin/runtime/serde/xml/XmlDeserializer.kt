// Stand-in for the client runtime's XML deserializer: reads the document through javax.xml.stream, then walks it.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import java.io.ByteArrayInputStream
import javax.xml.stream.XMLInputFactory
import javax.xml.stream.XMLStreamConstants

/**
 * Keeps only an element's local name, children and text, and drops its attributes. The runtime's
 * XML deserializer can read fields marked XmlAttribute from attributes, but no field can come from
 * an attribute here.
 */
private class Element(val name: String, val children: MutableList<Element> = mutableListOf()) {
    val text = StringBuilder()
    val hasValue: Boolean get() = children.isNotEmpty() || text.isNotEmpty()
}

private fun parse(payload: ByteArray): Element {
    val factory = XMLInputFactory.newInstance().apply {
        setProperty(XMLInputFactory.SUPPORT_DTD, false)
        setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false)
    }
    val reader = factory.createXMLStreamReader(ByteArrayInputStream(payload))
    val open = ArrayDeque<Element>()
    var root: Element? = null
    while (reader.hasNext()) {
        when (reader.next()) {
            XMLStreamConstants.START_ELEMENT -> {
                val element = Element(reader.localName)
                open.lastOrNull()?.children?.add(element) ?: run { root = element }
                open.addLast(element)
            }
            XMLStreamConstants.CHARACTERS, XMLStreamConstants.CDATA -> open.lastOrNull()?.text?.append(reader.text)
            XMLStreamConstants.END_ELEMENT -> open.removeLast()
        }
    }
    return root ?: error("no root element")
}

/**
 * Each read takes the element that comes next: the root at first, then the one that findNextFieldIndex or
 * hasNextElement has reached. Elements that no read takes are skipped whole.
 */
public class XmlDeserializer(payload: ByteArray) : Deserializer {
    private var next: Element? = parse(payload)

    private fun take(): Element = next.also { next = null } ?: error("no XML element to read")

    private fun leafText(): String = take().also { check(it.children.isEmpty()) { "<${it.name}> is not a value" } }.text.toString()

    private abstract inner class Reader {
        fun deserializeString(): String = leafText()
        fun deserializeInt(): Int = leafText().trim().toInt()
        fun deserializeLong(): Long = leafText().trim().toLong()
        fun deserializeBoolean(): Boolean = leafText().trim().toBooleanStrict()
        fun deserializeDouble(): Double = leafText().trim().toDouble()
        fun deserializeNull(): Nothing? {
            take()
            return null
        }
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        var element = take()
        if (XmlError in descriptor.traits && element.name == "ErrorResponse") {
            element = element.children.firstOrNull { it.name == "Error" } ?: element
        }
        val fields = element.children.iterator()
        return object : Reader(), Deserializer.FieldIterator {
            override fun findNextFieldIndex(): Int? {
                if (!fields.hasNext()) return null
                val child = fields.next()
                next = child
                return descriptor.fields.firstOrNull { it.matches(child.name) }?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
            }

            override fun skipValue() {
                take()
            }
        }
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        val entries = take().children.iterator()
        return object : Reader(), Deserializer.ElementIterator {
            override fun hasNextElement(): Boolean {
                if (!entries.hasNext()) return false
                next = entries.next()
                return true
            }

            override fun nextHasValue(): Boolean = next?.hasValue == true
        }
    }
}
