// Stand-in for the AWS runtime's restXml error body parser.
package aws.sdk.kotlin.runtime.protocol.xml

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Error"))
private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Code"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"))
private val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RequestId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("ErrorResponse"))
    field(ERROR_DESCRIPTOR)
    field(CODE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(REQUESTID_DESCRIPTOR)
}

/**
 * Reads an `<ErrorResponse><Error>...</Error><RequestId/></ErrorResponse>` body, or a bare `<Error>` one; throws on a
 * body that is no XML.
 */
public fun parseRestXmlErrorResponse(payload: ByteArray): ErrorDetails {
    val found = mutableMapOf<Int, String>()
    fun read(deserializer: Deserializer) {
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            while (true) {
                when (val index = findNextFieldIndex()) {
                    null -> break
                    ERROR_DESCRIPTOR.index -> read(deserializer)
                    Deserializer.FieldIterator.UNKNOWN_FIELD -> skipValue()
                    else -> found[index] = deserializeString()
                }
            }
        }
    }
    read(XmlDeserializer(payload))
    return ErrorDetails(found[CODE_DESCRIPTOR.index], found[MESSAGE_DESCRIPTOR.index], found[REQUESTID_DESCRIPTOR.index])
}
