/*
 * Turns the XML body of a CloudFront error response into an InvalidLambdaFunctionAssociation
 * exception. The deserializer class reads the whole body and hands the bytes to the internal
 * parser function, which fills a shared builder. The class builds the result only after parsing
 * has finished.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.InvalidLambdaFunctionAssociation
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

public class InvalidLambdaFunctionAssociationDeserializer : HttpDeserialize<InvalidLambdaFunctionAssociation?> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): InvalidLambdaFunctionAssociation {
        val builder = InvalidLambdaFunctionAssociation.Builder()
        // A null body skips parsing, so the built exception has no message.
        response.body.readAll()?.let { deserializeInvalidLambdaFunctionAssociationError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeInvalidLambdaFunctionAssociationError(
    builder: InvalidLambdaFunctionAssociation.Builder,
    payload: ByteArray,
) {
    val deserializer = XmlDeserializer(payload)
    // Matches a child element named Message, or message through the alias, and reads it as a
    // string.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"), XmlAliasName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns MESSAGE_DESCRIPTOR's index for the message element and null once the Error
            // element has no more children. Any other index is an unknown field, which skipValue
            // passes over. A repeated Message overwrites the earlier value.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
