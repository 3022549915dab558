/*
 * Reads a RealtimeLogConfig structure from a Deserializer and returns the built value. Five field
 * descriptors are registered on an object descriptor, and deserializeStruct then reports which
 * field comes next. Each field it recognises sets one builder property. The two list fields read
 * their elements one at a time, and EndPoints hands each element to deserializeEndPointDocument.
 * Any unrecognised field is skipped, and reading stops once no field remains.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.EndPoint
import aws.sdk.kotlin.services.cloudfront.model.RealtimeLogConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeRealtimeLogConfigDocument(deserializer: Deserializer): RealtimeLogConfig {
        val builder = RealtimeLogConfig.Builder()
        // The when branches below match on each descriptor's index within OBJ_DESCRIPTOR, so every
        // descriptor used there must also be registered through field(...).
        val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ARN"))
        val ENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("EndPoints"))
        // Items under Fields are read as child elements named Field, while EndPoints is given no
        // collection name here.
        val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Fields"), XmlCollectionName("Field"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
        val SAMPLINGRATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("SamplingRate"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("RealtimeLogConfig"))
            trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
            field(ARN_DESCRIPTOR)
            field(ENDPOINTS_DESCRIPTOR)
            field(FIELDS_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(SAMPLINGRATE_DESCRIPTOR)
        }
        // findNextFieldIndex returning null is the only way out of this loop. If a field appears
        // twice, the later value overwrites the earlier one on the builder.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                loop@while (true) {
                    when (findNextFieldIndex()) {
                        ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                        // Null elements are consumed and dropped instead of being added, so the
                        // list can be shorter than the input. For example, three EndPoint elements
                        // with one null yield a list of two.
                        ENDPOINTS_DESCRIPTOR.index -> builder.endPoints =
                                    deserializer.deserializeList(ENDPOINTS_DESCRIPTOR) {
                                        val col0 = mutableListOf<EndPoint>()
                                        while (hasNextElement()) {
                                            val el0 = if (nextHasValue()) {
                                                deserializeEndPointDocument(deserializer)
                                            } else {
                                                deserializeNull()
                                                continue
                                            }
                                            col0.add(el0)
                                        }
                                        col0
                                    }
                        // The same null-dropping rule applies to the Field strings, so blank
                        // entries never reach builder.fields.
                        FIELDS_DESCRIPTOR.index -> builder.fields =
                                    deserializer.deserializeList(FIELDS_DESCRIPTOR) {
                                        val col0 = mutableListOf<String>()
                                        while (hasNextElement()) {
                                            val el0 = if (nextHasValue()) {
                                                deserializeString()
                                            } else {
                                                deserializeNull()
                                                continue
                                            }
                                            col0.add(el0)
                                        }
                                        col0
                                    }
                        NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                        // SamplingRate is read as a Long to match the SerialKind.Long kind on its
                        // descriptor.
                        SAMPLINGRATE_DESCRIPTOR.index -> builder.samplingRate = deserializeLong()
                        null -> break@loop
                        else -> skipValue()
                    }
                } // end while
            }
        // A field that never appeared in the input is never assigned on the builder before build
        // is called.
        return builder.build()
    }
