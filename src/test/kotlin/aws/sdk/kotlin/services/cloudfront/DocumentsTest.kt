/*
 * Checks the XML serializers and deserializers for several CloudFront shapes against literal XML
 * strings. Payload functions take or return whole byte arrays, while document functions work on a
 * serializer or deserializer, so two helpers bridge the document functions to plain strings.
 * Several tests run both kinds on the same input and require identical text. The last two tests
 * pin down how unknown elements and empty list entries are handled when reading.
 */
package aws.sdk.kotlin.services.cloudfront

import aws.sdk.kotlin.services.cloudfront.model.*
import aws.sdk.kotlin.services.cloudfront.transform.*
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

class DocumentsTest {
    /**
     * One timestamp text is used both inside the XML and in Instant.fromIso8601. This lets the
     * parsed lastModifiedTime be compared with an Instant built from the same text.
     */
    private val time = "2021-05-01T12:00:00Z"

    /**
     * Runs the given document serializer against a new XmlSerializer and returns its bytes as a
     * string. A new serializer per call means the returned text holds only what this write
     * produced.
     */
    private fun written(write: (Serializer) -> Unit): String = XmlSerializer().also(write).toByteArray().decodeToString()

    /**
     * Wraps text in an XmlDeserializer for the document readers, which take a Deserializer rather
     * than a byte array.
     */
    private fun reader(xml: String) = XmlDeserializer(xml.encodeToByteArray())

    @Test
    fun streamingDistributionPayload() {
        // Quantity precedes Items in several elements here, the reverse of the serializers' output
        // order. So this also checks that reading does not depend on element order.
        val d = deserializeStreamingDistributionPayload(
            ("<StreamingDistribution xmlns=\"$NS\"><Id>EGTX1</Id><ARN>arn:aws:cloudfront::111122223333:streaming-distribution/EGTX1</ARN>" +
                "<Status>Deployed</Status><LastModifiedTime>$time</LastModifiedTime><DomainName>s5c39.cloudfront.net</DomainName>" +
                "<ActiveTrustedSigners><Enabled>true</Enabled><Quantity>1</Quantity><Items><Signer><AwsAccountNumber>self</AwsAccountNumber>" +
                "<KeyPairIds><Quantity>2</Quantity><Items><KeyPairId>APKA1</KeyPairId><KeyPairId>APKA2</KeyPairId></Items></KeyPairIds>" +
                "</Signer></Items></ActiveTrustedSigners>" +
                "<StreamingDistributionConfig><CallerReference>ref-1</CallerReference>" +
                "<S3Origin><DomainName>media.s3.amazonaws.com</DomainName><OriginAccessIdentity>origin-access-identity/cloudfront/E2</OriginAccessIdentity></S3Origin>" +
                "<Aliases><Quantity>1</Quantity><Items><CNAME>media.example.com</CNAME></Items></Aliases><Comment>rtmp</Comment>" +
                "<Logging><Enabled>false</Enabled><Bucket>logs.s3.amazonaws.com</Bucket><Prefix>rtmp/</Prefix></Logging>" +
                "<TrustedSigners><Enabled>true</Enabled><Quantity>1</Quantity><Items><AwsAccountNumber>444455556666</AwsAccountNumber></Items></TrustedSigners>" +
                "<PriceClass>PriceClass_100</PriceClass><Enabled>true</Enabled></StreamingDistributionConfig></StreamingDistribution>").encodeToByteArray(),
        )
        // Gathering several fields into one list lets a single assertEquals report every mismatch
        // at once. The explicit Any? type keeps the mixed String and Instant values comparable.
        assertEquals(
            listOf<Any?>("EGTX1", "arn:aws:cloudfront::111122223333:streaming-distribution/EGTX1", "Deployed", Instant.fromIso8601(time), "s5c39.cloudfront.net"),
            listOf(d.id, d.arn, d.status, d.lastModifiedTime, d.domainName),
        )
        // The double-bang fails the test with an exception if ActiveTrustedSigners was not read.
        val active = d.activeTrustedSigners!!
        // single() fails the test unless exactly one Signer was read.
        val signer = active.items!!.single()
        assertEquals(listOf<Any?>(true, 1, "self", 2, listOf("APKA1", "APKA2")),
            listOf(active.enabled, active.quantity, signer.awsAccountNumber, signer.keyPairIds?.quantity, signer.keyPairIds?.items))
        // The nested config carries structs, lists and an enum. PriceClass_100 on the wire must
        // map to PriceClass.PriceClass100.
        val c = d.streamingDistributionConfig!!
        assertEquals(
            listOf<Any?>("ref-1", "media.s3.amazonaws.com", "origin-access-identity/cloudfront/E2", 1, listOf("media.example.com"), "rtmp", PriceClass.PriceClass100, true),
            listOf(c.callerReference, c.s3Origin?.domainName, c.s3Origin?.originAccessIdentity, c.aliases?.quantity, c.aliases?.items, c.comment, c.priceClass, c.enabled),
        )
        assertEquals(listOf<Any?>(false, "logs.s3.amazonaws.com", "rtmp/"), listOf(c.logging?.enabled, c.logging?.bucket, c.logging?.prefix))
        // TrustedSigners items come back as plain strings taken from AwsAccountNumber elements.
        assertEquals(listOf<Any?>(true, 1, listOf("444455556666")), listOf(c.trustedSigners?.enabled, c.trustedSigners?.quantity, c.trustedSigners?.items))
    }

    @Test
    fun streamingDistributionConfigPayload() {
        // Only two children are present, which shows that the payload reader accepts a config with
        // most elements absent.
        val c = deserializeStreamingDistributionConfigPayload(
            "<StreamingDistributionConfig xmlns=\"$NS\"><CallerReference>ref-2</CallerReference><Enabled>false</Enabled></StreamingDistributionConfig>".encodeToByteArray(),
        )
        assertEquals(listOf<Any?>("ref-2", false), listOf(c.callerReference, c.enabled))
    }

    @Test
    fun streamingDistributionListPayload() {
        // Aliases carries Quantity 0 with no Items element, and TrustedSigners is disabled with no
        // items. So zero counts without a list are read too.
        val list = deserializeStreamingDistributionListPayload(
            ("<StreamingDistributionList xmlns=\"$NS\"><Marker>m0</Marker><NextMarker>m1</NextMarker><MaxItems>10</MaxItems>" +
                "<IsTruncated>true</IsTruncated><Quantity>1</Quantity><Items><StreamingDistributionSummary><Id>EGTX1</Id><ARN>arn:1</ARN>" +
                "<Status>InProgress</Status><LastModifiedTime>$time</LastModifiedTime><DomainName>s5c39.cloudfront.net</DomainName>" +
                "<S3Origin><DomainName>media.s3.amazonaws.com</DomainName></S3Origin><Aliases><Quantity>0</Quantity></Aliases>" +
                "<TrustedSigners><Enabled>false</Enabled><Quantity>0</Quantity></TrustedSigners><Comment>rtmp</Comment>" +
                "<PriceClass>PriceClass_All</PriceClass><Enabled>true</Enabled></StreamingDistributionSummary></Items>" +
                "</StreamingDistributionList>").encodeToByteArray(),
        )
        assertEquals(listOf<Any?>("m0", "m1", 10, true, 1), listOf(list.marker, list.nextMarker, list.maxItems, list.isTruncated, list.quantity))
        val s = list.items!!.single()
        // PriceClass_All maps to PriceClass.PriceClassAll. An Aliases with only a zero Quantity
        // still yields a non-null object whose quantity is 0.
        assertEquals(
            listOf<Any?>("EGTX1", "arn:1", "InProgress", Instant.fromIso8601(time), "s5c39.cloudfront.net", "media.s3.amazonaws.com", 0, false, "rtmp", PriceClass.PriceClassAll, true),
            listOf(s.id, s.arn, s.status, s.lastModifiedTime, s.domainName, s.s3Origin?.domainName, s.aliases?.quantity, s.trustedSigners?.enabled, s.comment, s.priceClass, s.enabled),
        )
    }

    @Test
    fun streamingDistributionConfigSerializers() {
        // Properties are assigned in an order unlike the expected text, so a match shows that the
        // serializer fixes its own element order.
        val config = StreamingDistributionConfig {
            callerReference = "ref-1"
            s3Origin = S3Origin { domainName = "media.s3.amazonaws.com"; originAccessIdentity = "origin-access-identity/cloudfront/E2" }
            aliases = Aliases { quantity = 1; items = listOf("media.example.com") }
            comment = "rtmp"
            logging = StreamingLoggingConfig { enabled = false; bucket = "logs.s3.amazonaws.com"; prefix = "rtmp/" }
            trustedSigners = TrustedSigners { enabled = true; quantity = 1; items = listOf("444455556666") }
            priceClass = PriceClass.PriceClass200
            enabled = true
        }
        // Children appear in alphabetical element order, and inside each list wrapper Items
        // precedes Quantity. This follows the serializer's call order rather than the builder's.
        val expected = "<StreamingDistributionConfig xmlns=\"$NS\"><Aliases><Items><CNAME>media.example.com</CNAME></Items><Quantity>1</Quantity></Aliases>" +
            "<CallerReference>ref-1</CallerReference><Comment>rtmp</Comment><Enabled>true</Enabled>" +
            "<Logging><Bucket>logs.s3.amazonaws.com</Bucket><Enabled>false</Enabled><Prefix>rtmp/</Prefix></Logging><PriceClass>PriceClass_200</PriceClass>" +
            "<S3Origin><DomainName>media.s3.amazonaws.com</DomainName><OriginAccessIdentity>origin-access-identity/cloudfront/E2</OriginAccessIdentity></S3Origin>" +
            "<TrustedSigners><Enabled>true</Enabled><Items><AwsAccountNumber>444455556666</AwsAccountNumber></Items><Quantity>1</Quantity></TrustedSigners>" +
            "</StreamingDistributionConfig>"
        // The payload serializer returns bytes for the whole body, including the root element with
        // its namespace attribute.
        assertEquals(expected, serializeStreamingDistributionConfigPayloadWithXmlNameStreamingDistributionConfig(config).decodeToString())
        // The document serializer, run through written, must give exactly the same text, so the
        // two paths cannot drift apart.
        assertEquals(expected, written { serializeStreamingDistributionConfigDocument(it, config) })
    }

    @Test
    fun streamingDistributionConfigWithTagsSerializers() {
        val input = StreamingDistributionConfigWithTags {
            streamingDistributionConfig = StreamingDistributionConfig { callerReference = "ref-3"; enabled = false }
            // The second Tag has no value, so its Value element must be absent rather than empty.
            tags = Tags { items = listOf(Tag { key = "env"; value = "prod" }, Tag { key = "team" }) }
        }
        val expected = "<StreamingDistributionConfigWithTags xmlns=\"$NS\"><StreamingDistributionConfig><CallerReference>ref-3</CallerReference>" +
            "<Enabled>false</Enabled></StreamingDistributionConfig><Tags><Items><Tag><Key>env</Key><Value>prod</Value></Tag><Tag><Key>team</Key></Tag>" +
            "</Items></Tags></StreamingDistributionConfigWithTags>"
        // Both serializers must nest the config and the tags inside one root, with the namespace
        // only on the root.
        assertEquals(expected, serializeStreamingDistributionConfigWithTagsPayloadWithXmlNameStreamingDistributionConfigWithTags(input).decodeToString())
        assertEquals(expected, written { serializeStreamingDistributionConfigWithTagsDocument(it, input) })
    }

    @Test
    fun keyGroupConfigPayload() {
        // Items holds one PublicKey element per key. The same string is both the expected output
        // and the input that is read back.
        val xml = "<KeyGroupConfig xmlns=\"$NS\"><Comment>signers</Comment><Items><PublicKey>K1</PublicKey><PublicKey>K2</PublicKey></Items>" +
            "<Name>group</Name></KeyGroupConfig>"
        val config = KeyGroupConfig { comment = "signers"; items = listOf("K1", "K2"); name = "group" }
        assertEquals(xml, serializeKeyGroupConfigPayloadWithXmlNameKeyGroupConfig(config).decodeToString())
        // Reading the serialized text back must restore every field, which makes this a round trip
        // through the payload pair.
        val read = deserializeKeyGroupConfigPayload(xml.encodeToByteArray())
        assertEquals(listOf<Any?>("signers", listOf("K1", "K2"), "group"), listOf(read.comment, read.items, read.name))
    }

    @Test
    fun invalidationBatch() {
        val xml = "<InvalidationBatch xmlns=\"$NS\"><CallerReference>inv-1</CallerReference><Paths><Items><Path>/a.jpg</Path><Path>/b/*</Path></Items>" +
            "<Quantity>2</Quantity></Paths></InvalidationBatch>"
        val batch = InvalidationBatch { callerReference = "inv-1"; paths = Paths { items = listOf("/a.jpg", "/b/*"); quantity = 2 } }
        assertEquals(xml, serializeInvalidationBatchPayloadWithXmlNameInvalidationBatch(batch).decodeToString())
        // The payload serializer's output is read back with the document reader through reader, so
        // the two layers must agree on element names.
        val read = deserializeInvalidationBatchDocument(reader(xml))
        assertEquals(listOf<Any?>("inv-1", listOf("/a.jpg", "/b/*"), 2), listOf(read.callerReference, read.paths?.items, read.paths?.quantity))
    }

    @Test
    fun responseHeadersPolicyListPayload() {
        // Type is sent in lower case and must map to ResponseHeadersPolicyType.Managed. Marker is
        // absent and is not checked.
        val list = deserializeResponseHeadersPolicyListPayload(
            ("<ResponseHeadersPolicyList xmlns=\"$NS\"><NextMarker>n1</NextMarker><MaxItems>5</MaxItems><Quantity>1</Quantity><Items>" +
                "<ResponseHeadersPolicySummary><Type>managed</Type><ResponseHeadersPolicy><Id>p1</Id></ResponseHeadersPolicy></ResponseHeadersPolicySummary>" +
                "</Items></ResponseHeadersPolicyList>").encodeToByteArray(),
        )
        val s = list.items!!.single()
        assertEquals(listOf<Any?>("n1", 5, 1, ResponseHeadersPolicyType.Managed, "p1"),
            listOf(list.nextMarker, list.maxItems, list.quantity, s.type, s.responseHeadersPolicy?.id))
    }

    @Test
    fun functionListDocument() {
        // FunctionSummary here carries only Name, and the check maps items to their names.
        val list = deserializeFunctionListDocument(
            reader("<FunctionList xmlns=\"$NS\"><NextMarker>n1</NextMarker><MaxItems>100</MaxItems><Quantity>1</Quantity><Items><FunctionSummary><Name>f1</Name></FunctionSummary></Items></FunctionList>"),
        )
        assertEquals(listOf<Any?>("n1", 100, 1, listOf("f1")), listOf(list.nextMarker, list.maxItems, list.quantity, list.items?.map { it.name }))
    }

    @Test
    fun loggingConfigDocument() {
        // True and false are both read through, and Enabled and IncludeCookies are placed before
        // Bucket.
        val c = deserializeLoggingConfigDocument(
            reader("<LoggingConfig xmlns=\"$NS\"><Enabled>true</Enabled><IncludeCookies>false</IncludeCookies><Bucket>logs.s3.amazonaws.com</Bucket><Prefix>cf/</Prefix></LoggingConfig>"),
        )
        assertEquals(listOf<Any?>(true, false, "logs.s3.amazonaws.com", "cf/"), listOf(c.enabled, c.includeCookies, c.bucket, c.prefix))
    }

    @Test
    fun functionConfigDocument() {
        // The runtime text contains dots and a hyphen. It must map to
        // FunctionRuntime.CloudfrontJs1_0 on read and back to the same text on write.
        val xml = "<FunctionConfig xmlns=\"$NS\"><Comment>rewrite</Comment><Runtime>cloudfront-js-1.0</Runtime></FunctionConfig>"
        assertEquals(xml, written { serializeFunctionConfigDocument(it, FunctionConfig { comment = "rewrite"; runtime = FunctionRuntime.CloudfrontJs1_0 }) })
        val c = deserializeFunctionConfigDocument(reader(xml))
        assertEquals(listOf<Any?>("rewrite", FunctionRuntime.CloudfrontJs1_0), listOf(c.comment, c.runtime))
    }

    @Test
    fun originRequestPolicyConfigDocument() {
        // Each nested config sets only its behavior enum, so no header, cookie or query string
        // lists are written.
        val config = OriginRequestPolicyConfig {
            comment = "c"
            cookiesConfig = OriginRequestPolicyCookiesConfig { cookieBehavior = OriginRequestPolicyCookieBehavior.None }
            headersConfig = OriginRequestPolicyHeadersConfig { headerBehavior = OriginRequestPolicyHeaderBehavior.AllViewer }
            name = "orp"
            queryStringsConfig = OriginRequestPolicyQueryStringsConfig { queryStringBehavior = OriginRequestPolicyQueryStringBehavior.All }
        }
        // Enum wire values are written in their lower camel case form, such as allViewer, not as
        // the Kotlin names.
        assertEquals(
            "<OriginRequestPolicyConfig xmlns=\"$NS\"><Comment>c</Comment><CookiesConfig><CookieBehavior>none</CookieBehavior></CookiesConfig>" +
                "<HeadersConfig><HeaderBehavior>allViewer</HeaderBehavior></HeadersConfig><Name>orp</Name>" +
                "<QueryStringsConfig><QueryStringBehavior>all</QueryStringBehavior></QueryStringsConfig></OriginRequestPolicyConfig>",
            written { serializeOriginRequestPolicyConfigDocument(it, config) },
        )
    }

    @Test
    fun parametersInCacheKeyAndForwardedToOriginDocument() {
        // All three nested configs carry a one-name list. The Brotli and Gzip flags differ, so a
        // false value can be seen being written.
        val parameters = ParametersInCacheKeyAndForwardedToOrigin {
            cookiesConfig = CachePolicyCookiesConfig {
                cookieBehavior = CachePolicyCookieBehavior.Whitelist
                cookies = CookieNames { items = listOf("session"); quantity = 1 }
            }
            enableAcceptEncodingBrotli = false
            enableAcceptEncodingGzip = true
            headersConfig = CachePolicyHeadersConfig {
                headerBehavior = CachePolicyHeaderBehavior.Whitelist
                headers = Headers { items = listOf("Origin"); quantity = 1 }
            }
            queryStringsConfig = CachePolicyQueryStringsConfig {
                queryStringBehavior = CachePolicyQueryStringBehavior.AllExcept
                queryStrings = QueryStringNames { items = listOf("utm"); quantity = 1 }
            }
        }
        // A false flag still produces an element, which shows that only null properties are
        // omitted. Each list entry is wrapped in a Name element.
        assertEquals(
            "<ParametersInCacheKeyAndForwardedToOrigin xmlns=\"$NS\"><CookiesConfig><CookieBehavior>whitelist</CookieBehavior>" +
                "<Cookies><Items><Name>session</Name></Items><Quantity>1</Quantity></Cookies></CookiesConfig>" +
                "<EnableAcceptEncodingBrotli>false</EnableAcceptEncodingBrotli><EnableAcceptEncodingGzip>true</EnableAcceptEncodingGzip>" +
                "<HeadersConfig><HeaderBehavior>whitelist</HeaderBehavior><Headers><Items><Name>Origin</Name></Items><Quantity>1</Quantity></Headers></HeadersConfig>" +
                "<QueryStringsConfig><QueryStringBehavior>allExcept</QueryStringBehavior>" +
                "<QueryStrings><Items><Name>utm</Name></Items><Quantity>1</Quantity></QueryStrings></QueryStringsConfig>" +
                "</ParametersInCacheKeyAndForwardedToOrigin>",
            written { serializeParametersInCacheKeyAndForwardedToOriginDocument(it, parameters) },
        )
    }

    @Test
    fun publicKeyConfigDocument() {
        // The encoded key text is written unchanged inside EncodedKey.
        val config = PublicKeyConfig { callerReference = "ref-4"; comment = "c"; encodedKey = "-----BEGIN PUBLIC KEY-----"; name = "key" }
        assertEquals(
            "<PublicKeyConfig xmlns=\"$NS\"><CallerReference>ref-4</CallerReference><Comment>c</Comment>" +
                "<EncodedKey>-----BEGIN PUBLIC KEY-----</EncodedKey><Name>key</Name></PublicKeyConfig>",
            written { serializePublicKeyConfigDocument(it, config) },
        )
    }

    @Test
    fun tagKeysDocument() {
        // Only the Items wrapper is expected, with one Key element per string, in list order.
        assertEquals(
            "<TagKeys xmlns=\"$NS\"><Items><Key>env</Key><Key>team</Key></Items></TagKeys>",
            written { serializeTagKeysDocument(it, TagKeys { items = listOf("env", "team") }) },
        )
    }

    @Test
    fun unknownElementsAreSkippedWhole() {
        // Extra holds a Name element of its own, so the reader has to skip Extra's whole subtree.
        // It must still find the top-level Name and then skip Other.
        val group = deserializeKeyGroupConfigPayload(
            "<KeyGroupConfig xmlns=\"$NS\"><Extra><Name>wrong</Name></Extra><Name>group</Name><Other>x</Other></KeyGroupConfig>".encodeToByteArray(),
        )
        assertEquals("group", group.name)
        // The unknown New element sits inside S3Origin ahead of the real DomainName, and Comment
        // follows S3Origin. So reading must resume at the right depth after each skip.
        val config = deserializeStreamingDistributionConfigPayload(
            ("<StreamingDistributionConfig xmlns=\"$NS\"><S3Origin><New><DomainName>wrong</DomainName></New><DomainName>media.s3.amazonaws.com</DomainName>" +
                "</S3Origin><Comment>c</Comment></StreamingDistributionConfig>").encodeToByteArray(),
        )
        assertEquals(listOf<Any?>("media.s3.amazonaws.com", "c"), listOf(config.s3Origin?.domainName, config.comment))
    }

    @Test
    fun emptyListEntriesAreDropped() {
        // A self-closing PublicKey has no value and must be dropped rather than stored as an
        // entry.
        val group = deserializeKeyGroupConfigPayload(
            "<KeyGroupConfig xmlns=\"$NS\"><Items><PublicKey/><PublicKey>K1</PublicKey></Items></KeyGroupConfig>".encodeToByteArray(),
        )
        assertEquals(listOf("K1"), group.items)
        // The same rule holds for lists of structures: an empty StreamingDistributionSummary
        // element leaves no item behind.
        val streaming = deserializeStreamingDistributionListPayload(
            ("<StreamingDistributionList xmlns=\"$NS\"><Items><StreamingDistributionSummary/>" +
                "<StreamingDistributionSummary><Id>E1</Id></StreamingDistributionSummary></Items></StreamingDistributionList>").encodeToByteArray(),
        )
        assertEquals(listOf("E1"), streaming.items?.map { it.id })
        // An empty ResponseHeadersPolicySummary is dropped too, and custom in lower case maps to
        // ResponseHeadersPolicyType.Custom.
        val policies = deserializeResponseHeadersPolicyListPayload(
            ("<ResponseHeadersPolicyList xmlns=\"$NS\"><Items><ResponseHeadersPolicySummary/>" +
                "<ResponseHeadersPolicySummary><Type>custom</Type></ResponseHeadersPolicySummary></Items></ResponseHeadersPolicyList>").encodeToByteArray(),
        )
        assertEquals(listOf<ResponseHeadersPolicyType?>(ResponseHeadersPolicyType.Custom), policies.items?.map { it.type })
        // The document reader for FunctionList must drop an empty FunctionSummary in the same way.
        val functions = deserializeFunctionListDocument(
            reader("<FunctionList xmlns=\"$NS\"><Items><FunctionSummary/><FunctionSummary><Name>f1</Name></FunctionSummary></Items></FunctionList>"),
        )
        assertEquals(listOf("f1"), functions.items?.map { it.name })
    }
}
