/*
 * Turns a CloudFront error response into a ResourceInUse exception. ResourceInUseDeserializer
 * reads the whole HTTP body and, only when a body was read, passes the bytes to
 * deserializeResourceInUseError. That function parses an XML Error element and copies its Message
 * into the builder. The builder is built either way, so a response without a body yields an
 * exception without a message.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.ResourceInUse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlAliasName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal class ResourceInUseDeserializer : HttpDeserialize<ResourceInUse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceInUse {
        val builder = ResourceInUse.Builder()

        val payload = response.body.readAll()
        if (payload != null) {
            deserializeResourceInUseError(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeResourceInUseError(builder: ResourceInUse.Builder, payload: ByteArray) {
        val deserializer = XmlDeserializer(payload)
    
    
        
// Matches an element named Message or, through the alias, message.
val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
        
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("Error"))
    trait(XmlError)
    trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
    field(MESSAGE_DESCRIPTOR)
}

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    // Reads fields until findNextFieldIndex returns null at the end of the struct; any element
    // other than Message is skipped, so extra fields do not stop parsing.
    loop@while(true) {
        when (findNextFieldIndex()) {
            MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
            null -> break@loop
            else -> skipValue()
        }
    }
}
    }
