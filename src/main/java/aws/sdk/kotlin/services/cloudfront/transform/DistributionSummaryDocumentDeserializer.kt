/*
 * Reads one DistributionSummary XML element, the per-entry record of a distribution list, into its
 * model. Scalars are decoded in place, and string-backed enums go through their fromValue mappers.
 * The timestamp is parsed from ISO-8601 text, and the ICP recordal list is gathered in a local
 * collection. Each nested structure is delegated to its own document reader on the same
 * deserializer, and all values land on one builder that is built after the element's last child.
 */
package aws.sdk.kotlin.services.cloudfront.transform

import aws.sdk.kotlin.services.cloudfront.model.AliasIcpRecordal
import aws.sdk.kotlin.services.cloudfront.model.DistributionSummary
import aws.sdk.kotlin.services.cloudfront.model.HttpVersion
import aws.sdk.kotlin.services.cloudfront.model.PriceClass
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Called once per entry from the DistributionList items loop. Each call makes a fresh builder and
 * fresh descriptors, so entries share no state.
 */
internal fun deserializeDistributionSummaryDocument(deserializer: Deserializer): DistributionSummary {
    val builder = DistributionSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ARN"))
    // AliasICPRecordals is a wrapped list whose entries are named AliasICPRecordal.
    val ALIASICPRECORDALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AliasICPRecordals"), XmlCollectionName("AliasICPRecordal"))
    val ALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Aliases"))
    val CACHEBEHAVIORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CacheBehaviors"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Comment"))
    val CUSTOMERRORRESPONSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CustomErrorResponses"))
    val DEFAULTCACHEBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DefaultCacheBehavior"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DomainName"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Enabled"))
    val HTTPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HttpVersion"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val ISIPV6ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsIPV6Enabled"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastModifiedTime"))
    val ORIGINGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("OriginGroups"))
    val ORIGINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Origins"))
    val PRICECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PriceClass"))
    val RESTRICTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Restrictions"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val VIEWERCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ViewerCertificate"))
    val WEBACLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("WebACLId"))
    // Every descriptor matched in the when below is registered here, together with the enclosing
    // object's element name and namespace.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DistributionSummary"))
        trait(XmlNamespace("http://cloudfront.amazonaws.com/doc/2020-05-31/"))
        field(ARN_DESCRIPTOR)
        field(ALIASICPRECORDALS_DESCRIPTOR)
        field(ALIASES_DESCRIPTOR)
        field(CACHEBEHAVIORS_DESCRIPTOR)
        field(COMMENT_DESCRIPTOR)
        field(CUSTOMERRORRESPONSES_DESCRIPTOR)
        field(DEFAULTCACHEBEHAVIOR_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(HTTPVERSION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ISIPV6ENABLED_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(ORIGINGROUPS_DESCRIPTOR)
        field(ORIGINS_DESCRIPTOR)
        field(PRICECLASS_DESCRIPTOR)
        field(RESTRICTIONS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VIEWERCERTIFICATE_DESCRIPTOR)
        field(WEBACLID_DESCRIPTOR)
    }

    // Fields are handled in document order, not descriptor order. A repeated child overwrites the
    // earlier value, and a missing one stays at the builder default.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Entries are read one at a time. An entry without a value is consumed by
                // deserializeNull() and skipped, so two entries with one empty produce a
                // one-element list.
                ALIASICPRECORDALS_DESCRIPTOR.index -> builder.aliasIcpRecordals = deserializer.deserializeList(ALIASICPRECORDALS_DESCRIPTOR) {
                    val col0 = mutableListOf<AliasIcpRecordal>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeAliasIcpRecordalDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                ALIASES_DESCRIPTOR.index -> builder.aliases = deserializeAliasesDocument(deserializer)
                CACHEBEHAVIORS_DESCRIPTOR.index -> builder.cacheBehaviors = deserializeCacheBehaviorsDocument(deserializer)
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                CUSTOMERRORRESPONSES_DESCRIPTOR.index -> builder.customErrorResponses = deserializeCustomErrorResponsesDocument(deserializer)
                // Reuses the DefaultCacheBehavior reader, which consumes the whole nested element
                // before control returns here.
                DEFAULTCACHEBEHAVIOR_DESCRIPTOR.index -> builder.defaultCacheBehavior = deserializeDefaultCacheBehaviorDocument(deserializer)
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // HttpVersion and PriceClass arrive as strings and are stored after their
                // fromValue mapping, while Status below stays a plain string.
                HTTPVERSION_DESCRIPTOR.index -> builder.httpVersion = HttpVersion.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                ISIPV6ENABLED_DESCRIPTOR.index -> builder.isIpv6Enabled = deserializeBoolean()
                // Although its descriptor is a Timestamp, the value is read as text and parsed by
                // Instant.fromIso8601. Any exception from that parse is not caught here and ends
                // the whole read.
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = Instant.fromIso8601(deserializeString())
                ORIGINGROUPS_DESCRIPTOR.index -> builder.originGroups = deserializeOriginGroupsDocument(deserializer)
                // Origins is read through an extension on the deserializer rather than a function
                // taking it as an argument; both forms read from the same stream position.
                ORIGINS_DESCRIPTOR.index -> builder.origins = deserializer.deserializeOriginsDocument()
                PRICECLASS_DESCRIPTOR.index -> builder.priceClass = PriceClass.fromValue(deserializeString())
                RESTRICTIONS_DESCRIPTOR.index -> builder.restrictions = deserializeRestrictionsDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                VIEWERCERTIFICATE_DESCRIPTOR.index -> builder.viewerCertificate = deserializeViewerCertificateDocument(deserializer)
                WEBACLID_DESCRIPTOR.index -> builder.webAclId = deserializeString()
                // null ends the loop after the last child; children with no descriptor are
                // consumed by skipValue().
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Returns the summary with only the fields that appeared in the XML set.
    return builder.build()
}
