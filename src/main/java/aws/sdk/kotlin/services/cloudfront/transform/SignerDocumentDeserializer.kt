/*
 * Reads a Signer XML element into a Signer model, taking the account number as text and handing
 * the nested KeyPairIds element to its own document reader. Both results are collected on a
 * builder, and the model is built when the element has no more children.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.Signer
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeSignerDocument(deserializer: Deserializer): Signer {
    val builder = Signer.Builder()
    val awsAccountNumberDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AwsAccountNumber"))
    val keyPairIdsDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("KeyPairIds"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("Signer"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(awsAccountNumberDescriptor)
        field(keyPairIdsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                awsAccountNumberDescriptor.index -> builder.awsAccountNumber = deserializeString()
                // The nested reader gets this same deserializer rather than a new one, so it reads
                // on from the current position in the stream.
                keyPairIdsDescriptor.index -> builder.keyPairIds = deserializeKeyPairIdsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
