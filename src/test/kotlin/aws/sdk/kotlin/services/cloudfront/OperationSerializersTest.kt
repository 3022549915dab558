/*
 * Checks that the CloudFront operation serializers turn request objects into the expected HTTP
 * requests: method, path, query parameters, If-Match header, Content-Type and the exact XML body.
 * Each test builds a request with the model builders, passes it with the matching operation
 * serializer to serialize, and hands the resulting HttpRequestBuilder to assertRequest, which
 * checks all of those parts in one call. Expected bodies are literal strings wrapped by xml, so
 * element names, nesting, order and enum wire spellings are all pinned exactly. The last four
 * tests cover rules shared across operations: path labels with reserved characters, unset optional
 * query and header members, a null payload member and a missing required one.
 */
package aws.sdk.kotlin.services.cloudfront

import aws.sdk.kotlin.services.cloudfront.model.*
import aws.sdk.kotlin.services.cloudfront.transform.*
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class OperationSerializersTest {
    /**
     * Builds an expected body in which only the root element carries an xmlns attribute, set from
     * NS, and inner is pasted in unchanged. Nested expectations must therefore be written without
     * namespaces and in their exact element order. For example, xml("Tags", "<Items></Items>")
     * yields a Tags element whose only content is that empty Items element.
     */
    private fun xml(root: String, inner: String) = "<$root xmlns=\"$NS\">$inner</$root>"

    /** Checks the whole request; Content-Type must be application/xml exactly when there is a body. */
    private fun assertRequest(
        request: HttpRequestBuilder,
        method: HttpMethod,
        path: String,
        query: Set<Pair<String, String>> = emptySet(),
        body: String? = null,
        ifMatch: String? = null,
    ) {
        // Method and path are compared first. The path includes the fixed /2020-05-31/ prefix and
        // any label exactly as the serializer encoded it, which the percent-encoding test further
        // down depends on.
        assertEquals(method, request.method)
        assertEquals(path, request.url.path)
        // Parameters are compared as a set of name-value pairs, so their order does not matter.
        // Any parameter not listed fails, including one produced for an unset member, and the
        // default empty set requires that there be none.
        assertEquals(query, request.url.parameters.entries.toSet())
        // A null ifMatch requires the If-Match header to be absent, not merely empty. Create, get
        // and list calls rely on this default.
        assertEquals(ifMatch, request.headers["If-Match"])
        assertEquals(body?.let { "application/xml" }, request.headers["Content-Type"])
        // The body is compared as one exact string, so extra whitespace, self-closing tags or
        // reordered elements fail even when the XML means the same. A null expectation requires
        // bodyText() to give null as well.
        assertEquals(body, request.bodyText())
    }

    /**
     * Shared paging pair for the paged list tests, which set marker = "m1" and maxItems = 25 and
     * expect them back as Marker and MaxItems, with the integer rendered as the text 25. Tests
     * with a filter add one pair: for example, page + ("Type" to "managed") gives three expected
     * pairs.
     */
    private val page = setOf("Marker" to "m1", "MaxItems" to "25")

    /**
     * Fills nearly every DistributionConfig member plus one fully populated cache behavior, then
     * checks the POST body as a single string. Empty builders such as DefaultCacheBehavior {} must
     * come out as an open and close tag pair with no children, which shows that a structure set to
     * an empty builder is still written while its own unset members are left out.
     */
    @Test
    fun createDistribution() {
        val request = serialize(CreateDistributionOperationSerializer(), CreateDistributionRequest {
            distributionConfig = DistributionConfig {
                aliases = Aliases { items = listOf("a.example.com"); quantity = 1 }
                cacheBehaviors = CacheBehaviors {
                    items = listOf(CacheBehavior {
                        allowedMethods = AllowedMethods {
                            // Enum values are written as wire spellings, not Kotlin names.
                            // Method.Get becomes GET, while ItemSelection.Whitelist below becomes
                            // lowercase whitelist and EventType.ViewerRequest becomes
                            // viewer-request, so each enum case in this test pins one mapping.
                            cachedMethods = CachedMethods { items = listOf(Method.Get, Method.Head); quantity = 2 }
                            items = listOf(Method.Get, Method.Head, Method.Options)
                            quantity = 3
                        }
                        cachePolicyId = "cp"
                        compress = true
                        defaultTtl = 86400L
                        fieldLevelEncryptionId = "fle"
                        forwardedValues = ForwardedValues {
                            cookies = CookiePreference {
                                forward = ItemSelection.Whitelist
                                whitelistedNames = CookieNames { items = listOf("c1"); quantity = 1 }
                            }
                            headers = Headers { items = listOf("Origin"); quantity = 1 }
                            queryString = false
                            queryStringCacheKeys = QueryStringCacheKeys { items = listOf("q"); quantity = 1 }
                        }
                        functionAssociations = FunctionAssociations {
                            // The item element takes the structure name FunctionAssociation, and
                            // functionArn is written as FunctionARN. In contrast,
                            // realtimeLogConfigArn further down keeps Arn in RealtimeLogConfigArn,
                            // so element names cannot be derived from property names by any single
                            // case rule.
                            items = listOf(FunctionAssociation { eventType = EventType.ViewerRequest; functionArn = "fn" })
                            quantity = 1
                        }
                        lambdaFunctionAssociations = LambdaFunctionAssociations {
                            items = listOf(LambdaFunctionAssociation {
                                // includeBody is a Boolean and appears as the literal text true,
                                // as every Boolean in these bodies does.
                                eventType = EventType.OriginResponse; includeBody = true; lambdaFunctionArn = "la"
                            })
                            quantity = 1
                        }
                        // 31536000000 exceeds Int.MAX_VALUE, 2147483647, so MaxTTL showing all
                        // eleven digits confirms the Long is written without being narrowed to
                        // Int.
                        maxTtl = 31536000000L
                        minTtl = 0L
                        originRequestPolicyId = "orp"
                        pathPattern = "/img/*"
                        realtimeLogConfigArn = "rl"
                        responseHeadersPolicyId = "rhp"
                        smoothStreaming = false
                        targetOriginId = "o1"
                        trustedKeyGroups = TrustedKeyGroups { enabled = true; items = listOf("kg"); quantity = 1 }
                        trustedSigners = TrustedSigners { enabled = false; items = listOf("self"); quantity = 2 }
                        viewerProtocolPolicy = ViewerProtocolPolicy.RedirectToHttps
                    })
                    quantity = 1
                }
                callerReference = "ref"
                comment = "c"
                customErrorResponses = CustomErrorResponses {
                    items = listOf(CustomErrorResponse {
                        // errorCode is an Int and responseCode is a String, yet both come out as
                        // bare digits (404 and 200). The XML therefore cannot tell their types
                        // apart; only the builder property types differ.
                        errorCachingMinTtl = 10L; errorCode = 404; responseCode = "200"; responsePagePath = "/404.html"
                    })
                    quantity = 1
                }
                // An empty builder yields an empty DefaultCacheBehavior element pair. The update
                // test below fills this block and leaves others empty, so between the two tests
                // each part is checked once populated.
                defaultCacheBehavior = DefaultCacheBehavior {}
                defaultRootObject = "index.html"
                enabled = true
                // HttpVersion.Http2 becomes http2, and PriceClass.PriceClass100 further down
                // becomes PriceClass_100, so a wire value is neither the Kotlin name nor a simple
                // case change of it.
                httpVersion = HttpVersion.Http2
                // The element is IsIPV6Enabled, which differs in case from the property
                // isIpv6Enabled. Renaming a property therefore tells nothing about the element
                // name the test expects.
                isIpv6Enabled = false
                logging = LoggingConfig { bucket = "b"; enabled = true; includeCookies = false; prefix = "p/" }
                originGroups = OriginGroups {}
                origins = Origins {}
                priceClass = PriceClass.PriceClass100
                restrictions = Restrictions {
                    // GeoRestrictionType.Whitelist gives whitelist, and country codes are wrapped
                    // as Location items. Within GeoRestriction, Items and Quantity come before
                    // RestrictionType in the expected string.
                    geoRestriction = GeoRestriction { items = listOf("DE"); quantity = 1; restrictionType = GeoRestrictionType.Whitelist }
                }
                viewerCertificate = ViewerCertificate {
                    acmCertificateArn = "acm"
                    certificate = "cert"
                    certificateSource = CertificateSource.Acm
                    cloudFrontDefaultCertificate = false
                    iamCertificateId = "iam"
                    // MinimumProtocolVersion.Tlsv1_2_2021 maps to TLSv1.2_2021, where one
                    // underscore becomes a dot and the other stays, and SslSupportMethod.SniOnly
                    // maps to sni-only.
                    minimumProtocolVersion = MinimumProtocolVersion.Tlsv1_2_2021
                    sslSupportMethod = SslSupportMethod.SniOnly
                }
                webAclId = "waf"
            }
        })
        // Every list is wrapped in Items, with each entry named for the list's member type:
        // Method, Name for cookies, headers and query keys, KeyGroup and AwsAccountNumber.
        // Quantity is a separate member taken from the builder and written after Items, not
        // counted from the list.
        val cacheBehavior = "<CacheBehavior><AllowedMethods><CachedMethods><Items><Method>GET</Method><Method>HEAD</Method></Items>" +
            "<Quantity>2</Quantity></CachedMethods><Items><Method>GET</Method><Method>HEAD</Method><Method>OPTIONS</Method></Items>" +
            "<Quantity>3</Quantity></AllowedMethods><CachePolicyId>cp</CachePolicyId><Compress>true</Compress>" +
            "<DefaultTTL>86400</DefaultTTL><FieldLevelEncryptionId>fle</FieldLevelEncryptionId><ForwardedValues>" +
            "<Cookies><Forward>whitelist</Forward><WhitelistedNames><Items><Name>c1</Name></Items><Quantity>1</Quantity>" +
            "</WhitelistedNames></Cookies><Headers><Items><Name>Origin</Name></Items><Quantity>1</Quantity></Headers>" +
            "<QueryString>false</QueryString><QueryStringCacheKeys><Items><Name>q</Name></Items><Quantity>1</Quantity>" +
            "</QueryStringCacheKeys></ForwardedValues><FunctionAssociations><Items><FunctionAssociation>" +
            "<EventType>viewer-request</EventType><FunctionARN>fn</FunctionARN></FunctionAssociation></Items>" +
            "<Quantity>1</Quantity></FunctionAssociations><LambdaFunctionAssociations><Items><LambdaFunctionAssociation>" +
            "<EventType>origin-response</EventType><IncludeBody>true</IncludeBody><LambdaFunctionARN>la</LambdaFunctionARN>" +
            "</LambdaFunctionAssociation></Items><Quantity>1</Quantity></LambdaFunctionAssociations>" +
            "<MaxTTL>31536000000</MaxTTL><MinTTL>0</MinTTL><OriginRequestPolicyId>orp</OriginRequestPolicyId>" +
            "<PathPattern>/img/*</PathPattern><RealtimeLogConfigArn>rl</RealtimeLogConfigArn>" +
            "<ResponseHeadersPolicyId>rhp</ResponseHeadersPolicyId><SmoothStreaming>false</SmoothStreaming>" +
            "<TargetOriginId>o1</TargetOriginId><TrustedKeyGroups><Enabled>true</Enabled><Items><KeyGroup>kg</KeyGroup></Items>" +
            "<Quantity>1</Quantity></TrustedKeyGroups><TrustedSigners><Enabled>false</Enabled><Items>" +
            "<AwsAccountNumber>self</AwsAccountNumber></Items><Quantity>2</Quantity></TrustedSigners>" +
            "<ViewerProtocolPolicy>redirect-to-https</ViewerProtocolPolicy></CacheBehavior>"
        // The cache-behavior string is spliced into the CacheBehaviors Items, so this root holds
        // the whole tree. Members appear in the order the expected string lists them (alphabetical
        // by element name here), and any change in the order the serializer writes them fails the
        // string comparison.
        val body = xml(
            "DistributionConfig",
            "<Aliases><Items><CNAME>a.example.com</CNAME></Items><Quantity>1</Quantity></Aliases>" +
                "<CacheBehaviors><Items>$cacheBehavior</Items><Quantity>1</Quantity></CacheBehaviors>" +
                "<CallerReference>ref</CallerReference><Comment>c</Comment><CustomErrorResponses><Items><CustomErrorResponse>" +
                "<ErrorCachingMinTTL>10</ErrorCachingMinTTL><ErrorCode>404</ErrorCode><ResponseCode>200</ResponseCode>" +
                "<ResponsePagePath>/404.html</ResponsePagePath></CustomErrorResponse></Items><Quantity>1</Quantity>" +
                "</CustomErrorResponses><DefaultCacheBehavior></DefaultCacheBehavior><DefaultRootObject>index.html</DefaultRootObject>" +
                "<Enabled>true</Enabled><HttpVersion>http2</HttpVersion><IsIPV6Enabled>false</IsIPV6Enabled>" +
                "<Logging><Bucket>b</Bucket><Enabled>true</Enabled><IncludeCookies>false</IncludeCookies><Prefix>p/</Prefix></Logging>" +
                "<OriginGroups></OriginGroups><Origins></Origins><PriceClass>PriceClass_100</PriceClass>" +
                "<Restrictions><GeoRestriction><Items><Location>DE</Location></Items><Quantity>1</Quantity>" +
                "<RestrictionType>whitelist</RestrictionType></GeoRestriction></Restrictions>" +
                "<ViewerCertificate><ACMCertificateArn>acm</ACMCertificateArn><Certificate>cert</Certificate>" +
                "<CertificateSource>acm</CertificateSource><CloudFrontDefaultCertificate>false</CloudFrontDefaultCertificate>" +
                "<IAMCertificateId>iam</IAMCertificateId><MinimumProtocolVersion>TLSv1.2_2021</MinimumProtocolVersion>" +
                "<SSLSupportMethod>sni-only</SSLSupportMethod></ViewerCertificate><WebACLId>waf</WebACLId>",
        )
        // A create sends POST to the collection path. assertRequest's defaults require both query
        // parameters and If-Match to be absent.
        assertRequest(request, HttpMethod.POST, "/2020-05-31/distribution", body = body)
    }

    /**
     * Swaps the populated and empty parts of the create test. DefaultCacheBehavior, origin groups
     * and origins are full, while aliases, cache behaviors, logging, restrictions and the
     * certificate are empty builders.
     */
    @Test
    fun updateDistribution() {
        val request = serialize(UpdateDistributionOperationSerializer(), UpdateDistributionRequest {
            // id goes only into the URL path and ifMatch only into the If-Match header; neither
            // appears anywhere in the XML body below.
            id = "E1"
            ifMatch = "ETAG1"
            distributionConfig = DistributionConfig {
                aliases = Aliases {}
                cacheBehaviors = CacheBehaviors {}
                callerReference = "ref"
                comment = "c"
                customErrorResponses = CustomErrorResponses {}
                defaultCacheBehavior = DefaultCacheBehavior {
                    allowedMethods = AllowedMethods {}
                    cachePolicyId = "cp"
                    compress = false
                    defaultTtl = 60L
                    fieldLevelEncryptionId = "fle"
                    forwardedValues = ForwardedValues {}
                    functionAssociations = FunctionAssociations {}
                    lambdaFunctionAssociations = LambdaFunctionAssociations {}
                    maxTtl = 120L
                    minTtl = 1L
                    originRequestPolicyId = "orp"
                    realtimeLogConfigArn = "rl"
                    responseHeadersPolicyId = "rhp"
                    smoothStreaming = true
                    targetOriginId = "o1"
                    trustedKeyGroups = TrustedKeyGroups {}
                    trustedSigners = TrustedSigners {}
                    viewerProtocolPolicy = ViewerProtocolPolicy.HttpsOnly
                }
                defaultRootObject = "index.html"
                enabled = false
                // HttpVersion.Http1_1 becomes http1.1, so the underscore in the Kotlin name turns
                // into a dot on the wire.
                httpVersion = HttpVersion.Http1_1
                isIpv6Enabled = true
                logging = LoggingConfig {}
                originGroups = OriginGroups {
                    items = listOf(OriginGroup {
                        // Integer list items are written as decimal text inside StatusCode
                        // elements, in list order: 500, then 502.
                        failoverCriteria = OriginGroupFailoverCriteria { statusCodes = StatusCodes { items = listOf(500, 502); quantity = 2 } }
                        id = "g1"
                        members = OriginGroupMembers { items = listOf(OriginGroupMember { originId = "o1" }); quantity = 1 }
                    })
                    quantity = 1
                }
                origins = Origins {
                    items = listOf(Origin {
                        connectionAttempts = 3
                        connectionTimeout = 10
                        customHeaders = CustomHeaders {
                            items = listOf(OriginCustomHeader { headerName = "X-H"; headerValue = "v" })
                            quantity = 1
                        }
                        customOriginConfig = CustomOriginConfig {
                            httpPort = 80
                            httpsPort = 443
                            originKeepaliveTimeout = 5
                            originProtocolPolicy = OriginProtocolPolicy.HttpsOnly
                            originReadTimeout = 30
                            // SslProtocol.Tlsv1_2 maps to TLSv1.2 inside an SslProtocol item
                            // element.
                            originSslProtocols = OriginSslProtocols { items = listOf(SslProtocol.Tlsv1_2); quantity = 1 }
                        }
                        domainName = "example.com"
                        id = "o1"
                        originPath = "/p"
                        // This one origin has both a custom origin config and an S3 origin config
                        // set. The expected body contains both, so the serializer writes every
                        // member that is set, without choosing between them.
                        originShield = OriginShield { enabled = true; originShieldRegion = "us-east-1" }
                        s3OriginConfig = S3OriginConfig { originAccessIdentity = "oai" }
                    })
                    quantity = 1
                }
                // PriceClass.PriceClassAll becomes PriceClass_All, matching the PriceClass_100
                // form seen in the create test.
                priceClass = PriceClass.PriceClassAll
                restrictions = Restrictions {}
                viewerCertificate = ViewerCertificate {}
                webAclId = "waf"
            }
        })
        val body = xml(
            "DistributionConfig",
            "<Aliases></Aliases><CacheBehaviors></CacheBehaviors><CallerReference>ref</CallerReference><Comment>c</Comment>" +
                "<CustomErrorResponses></CustomErrorResponses><DefaultCacheBehavior><AllowedMethods></AllowedMethods>" +
                "<CachePolicyId>cp</CachePolicyId><Compress>false</Compress><DefaultTTL>60</DefaultTTL>" +
                "<FieldLevelEncryptionId>fle</FieldLevelEncryptionId><ForwardedValues></ForwardedValues>" +
                "<FunctionAssociations></FunctionAssociations><LambdaFunctionAssociations></LambdaFunctionAssociations>" +
                "<MaxTTL>120</MaxTTL><MinTTL>1</MinTTL><OriginRequestPolicyId>orp</OriginRequestPolicyId>" +
                "<RealtimeLogConfigArn>rl</RealtimeLogConfigArn><ResponseHeadersPolicyId>rhp</ResponseHeadersPolicyId>" +
                "<SmoothStreaming>true</SmoothStreaming><TargetOriginId>o1</TargetOriginId><TrustedKeyGroups></TrustedKeyGroups>" +
                "<TrustedSigners></TrustedSigners><ViewerProtocolPolicy>https-only</ViewerProtocolPolicy></DefaultCacheBehavior>" +
                "<DefaultRootObject>index.html</DefaultRootObject><Enabled>false</Enabled><HttpVersion>http1.1</HttpVersion>" +
                "<IsIPV6Enabled>true</IsIPV6Enabled><Logging></Logging><OriginGroups><Items><OriginGroup><FailoverCriteria>" +
                "<StatusCodes><Items><StatusCode>500</StatusCode><StatusCode>502</StatusCode></Items><Quantity>2</Quantity>" +
                "</StatusCodes></FailoverCriteria><Id>g1</Id><Members><Items><OriginGroupMember><OriginId>o1</OriginId>" +
                "</OriginGroupMember></Items><Quantity>1</Quantity></Members></OriginGroup></Items><Quantity>1</Quantity>" +
                "</OriginGroups><Origins><Items><Origin><ConnectionAttempts>3</ConnectionAttempts>" +
                "<ConnectionTimeout>10</ConnectionTimeout><CustomHeaders><Items><OriginCustomHeader><HeaderName>X-H</HeaderName>" +
                "<HeaderValue>v</HeaderValue></OriginCustomHeader></Items><Quantity>1</Quantity></CustomHeaders>" +
                "<CustomOriginConfig><HTTPPort>80</HTTPPort><HTTPSPort>443</HTTPSPort>" +
                "<OriginKeepaliveTimeout>5</OriginKeepaliveTimeout><OriginProtocolPolicy>https-only</OriginProtocolPolicy>" +
                "<OriginReadTimeout>30</OriginReadTimeout><OriginSslProtocols><Items><SslProtocol>TLSv1.2</SslProtocol></Items>" +
                "<Quantity>1</Quantity></OriginSslProtocols></CustomOriginConfig><DomainName>example.com</DomainName>" +
                "<Id>o1</Id><OriginPath>/p</OriginPath><OriginShield><Enabled>true</Enabled>" +
                "<OriginShieldRegion>us-east-1</OriginShieldRegion></OriginShield><S3OriginConfig>" +
                "<OriginAccessIdentity>oai</OriginAccessIdentity></S3OriginConfig></Origin></Items><Quantity>1</Quantity>" +
                "</Origins><PriceClass>PriceClass_All</PriceClass><Restrictions></Restrictions>" +
                "<ViewerCertificate></ViewerCertificate><WebACLId>waf</WebACLId>",
        )
        // An update uses PUT on the id's /config sub-path and carries ifMatch verbatim as
        // If-Match.
        assertRequest(request, HttpMethod.PUT, "/2020-05-31/distribution/E1/config", body = body, ifMatch = "ETAG1")
    }

    /**
     * Covers both profile configs of a field-level encryption config. Format.UrlEncoded maps to
     * URLEncoded, and a content type with a slash and hyphens passes into ContentType as plain
     * text.
     */
    @Test
    fun createFieldLevelEncryptionConfig() {
        val request = serialize(CreateFieldLevelEncryptionConfigOperationSerializer(), CreateFieldLevelEncryptionConfigRequest {
            fieldLevelEncryptionConfig = FieldLevelEncryptionConfig {
                callerReference = "ref"
                comment = "c"
                contentTypeProfileConfig = ContentTypeProfileConfig {
                    contentTypeProfiles = ContentTypeProfiles {
                        items = listOf(ContentTypeProfile { contentType = "application/x-www-form-urlencoded"; format = Format.UrlEncoded; profileId = "p1" })
                        quantity = 1
                    }
                    forwardWhenContentTypeIsUnknown = true
                }
                queryArgProfileConfig = QueryArgProfileConfig {
                    forwardWhenQueryArgProfileIsUnknown = false
                    queryArgProfiles = QueryArgProfiles { items = listOf(QueryArgProfile { profileId = "p2"; queryArg = "card" }); quantity = 1 }
                }
            }
        })
        val body = xml(
            "FieldLevelEncryptionConfig",
            "<CallerReference>ref</CallerReference><Comment>c</Comment><ContentTypeProfileConfig><ContentTypeProfiles>" +
                "<Items><ContentTypeProfile><ContentType>application/x-www-form-urlencoded</ContentType><Format>URLEncoded</Format>" +
                "<ProfileId>p1</ProfileId></ContentTypeProfile></Items><Quantity>1</Quantity></ContentTypeProfiles>" +
                "<ForwardWhenContentTypeIsUnknown>true</ForwardWhenContentTypeIsUnknown></ContentTypeProfileConfig>" +
                "<QueryArgProfileConfig><ForwardWhenQueryArgProfileIsUnknown>false</ForwardWhenQueryArgProfileIsUnknown>" +
                "<QueryArgProfiles><Items><QueryArgProfile><ProfileId>p2</ProfileId><QueryArg>card</QueryArg></QueryArgProfile>" +
                "</Items><Quantity>1</Quantity></QueryArgProfiles></QueryArgProfileConfig>",
        )
        assertRequest(request, HttpMethod.POST, "/2020-05-31/field-level-encryption", body = body)
    }

    /**
     * Both profile configs are empty builders, so they appear as empty element pairs. Like the
     * distribution update, the path adds /config after the id.
     */
    @Test
    fun updateFieldLevelEncryptionConfig() {
        val request = serialize(UpdateFieldLevelEncryptionConfigOperationSerializer(), UpdateFieldLevelEncryptionConfigRequest {
            id = "E1"
            ifMatch = "ETAG1"
            fieldLevelEncryptionConfig = FieldLevelEncryptionConfig {
                callerReference = "ref"
                comment = "c"
                contentTypeProfileConfig = ContentTypeProfileConfig {}
                queryArgProfileConfig = QueryArgProfileConfig {}
            }
        })
        val body = xml(
            "FieldLevelEncryptionConfig",
            "<CallerReference>ref</CallerReference><Comment>c</Comment><ContentTypeProfileConfig></ContentTypeProfileConfig>" +
                "<QueryArgProfileConfig></QueryArgProfileConfig>",
        )
        assertRequest(request, HttpMethod.PUT, "/2020-05-31/field-level-encryption/E1/config", body = body, ifMatch = "ETAG1")
    }

    /**
     * The pattern card* keeps its asterisk as plain text, since XML content needs no escaping for
     * it. The entity list uses EncryptionEntity items, while patterns use FieldPattern items.
     */
    @Test
    fun createFieldLevelEncryptionProfile() {
        val request = serialize(CreateFieldLevelEncryptionProfileOperationSerializer(), CreateFieldLevelEncryptionProfileRequest {
            fieldLevelEncryptionProfileConfig = FieldLevelEncryptionProfileConfig {
                callerReference = "ref"
                comment = "c"
                encryptionEntities = EncryptionEntities {
                    items = listOf(EncryptionEntity {
                        fieldPatterns = FieldPatterns { items = listOf("card*"); quantity = 1 }
                        providerId = "prov"
                        publicKeyId = "K1"
                    })
                    quantity = 1
                }
                name = "n"
            }
        })
        val body = xml(
            "FieldLevelEncryptionProfileConfig",
            "<CallerReference>ref</CallerReference><Comment>c</Comment><EncryptionEntities><Items><EncryptionEntity>" +
                "<FieldPatterns><Items><FieldPattern>card*</FieldPattern></Items><Quantity>1</Quantity></FieldPatterns>" +
                "<ProviderId>prov</ProviderId><PublicKeyId>K1</PublicKeyId></EncryptionEntity></Items><Quantity>1</Quantity>" +
                "</EncryptionEntities><Name>n</Name>",
        )
        assertRequest(request, HttpMethod.POST, "/2020-05-31/field-level-encryption-profile", body = body)
    }

    /**
     * The body has the same shape as the create test, with an empty entity list. This update path
     * ends in /config, while the profile get test further down uses the bare id path.
     */
    @Test
    fun updateFieldLevelEncryptionProfile() {
        val request = serialize(UpdateFieldLevelEncryptionProfileOperationSerializer(), UpdateFieldLevelEncryptionProfileRequest {
            id = "E1"
            ifMatch = "ETAG1"
            fieldLevelEncryptionProfileConfig = FieldLevelEncryptionProfileConfig {
                callerReference = "ref"; comment = "c"; encryptionEntities = EncryptionEntities {}; name = "n"
            }
        })
        val body = xml(
            "FieldLevelEncryptionProfileConfig",
            "<CallerReference>ref</CallerReference><Comment>c</Comment><EncryptionEntities></EncryptionEntities><Name>n</Name>",
        )
        assertRequest(request, HttpMethod.PUT, "/2020-05-31/field-level-encryption-profile/E1/config", body = body, ifMatch = "ETAG1")
    }

    /**
     * distributionId becomes a path label and the batch becomes the body. The two invalidation
     * paths keep their order and their slashes and asterisk as literal text, with Quantity 2 after
     * them.
     */
    @Test
    fun createInvalidation() {
        val request = serialize(CreateInvalidationOperationSerializer(), CreateInvalidationRequest {
            distributionId = "E1"
            invalidationBatch = InvalidationBatch { callerReference = "ref"; paths = Paths { items = listOf("/a/*", "/b"); quantity = 2 } }
        })
        val body = xml(
            "InvalidationBatch",
            "<CallerReference>ref</CallerReference><Paths><Items><Path>/a/*</Path><Path>/b</Path></Items><Quantity>2</Quantity></Paths>",
        )
        assertRequest(request, HttpMethod.POST, "/2020-05-31/distribution/E1/invalidation", body = body)
    }

    /**
     * KeyGroupConfig holds its key ids as a bare list written as PublicKey entries, with no
     * Quantity element, unlike the Items-plus-Quantity pairs in the other configs.
     */
    @Test
    fun createKeyGroup() {
        val request = serialize(CreateKeyGroupOperationSerializer(), CreateKeyGroupRequest {
            keyGroupConfig = KeyGroupConfig { comment = "c"; items = listOf("K1", "K2"); name = "g" }
        })
        val body = xml("KeyGroupConfig", "<Comment>c</Comment><Items><PublicKey>K1</PublicKey><PublicKey>K2</PublicKey></Items><Name>g</Name>")
        assertRequest(request, HttpMethod.POST, "/2020-05-31/key-group", body = body)
    }

    /**
     * The body is identical to the create test; only the method, the id label and If-Match differ.
     * Unlike the distribution update, the path has no /config suffix.
     */
    @Test
    fun updateKeyGroup() {
        val request = serialize(UpdateKeyGroupOperationSerializer(), UpdateKeyGroupRequest {
            id = "E1"
            ifMatch = "ETAG1"
            keyGroupConfig = KeyGroupConfig { comment = "c"; items = listOf("K1", "K2"); name = "g" }
        })
        val body = xml("KeyGroupConfig", "<Comment>c</Comment><Items><PublicKey>K1</PublicKey><PublicKey>K2</PublicKey></Items><Name>g</Name>")
        assertRequest(request, HttpMethod.PUT, "/2020-05-31/key-group/E1", body = body, ifMatch = "ETAG1")
    }

    /**
     * The path segment is distributions (plural), unlike distribution in the invalidation paths.
     * RealtimeMetricsSubscriptionStatus.Enabled keeps its capitalised form, Enabled, on the wire.
     */
    @Test
    fun createMonitoringSubscription() {
        val request = serialize(CreateMonitoringSubscriptionOperationSerializer(), CreateMonitoringSubscriptionRequest {
            distributionId = "E1"
            monitoringSubscription = MonitoringSubscription {
                realtimeMetricsSubscriptionConfig = RealtimeMetricsSubscriptionConfig {
                    realtimeMetricsSubscriptionStatus = RealtimeMetricsSubscriptionStatus.Enabled
                }
            }
        })
        val body = xml(
            "MonitoringSubscription",
            "<RealtimeMetricsSubscriptionConfig><RealtimeMetricsSubscriptionStatus>Enabled</RealtimeMetricsSubscriptionStatus>" +
                "</RealtimeMetricsSubscriptionConfig>",
        )
        assertRequest(request, HttpMethod.POST, "/2020-05-31/distributions/E1/monitoring-subscription", body = body)
    }

    /**
     * Unlike the other create tests, the request's own members form the body, so the root element
     * is CreateRealtimeLogConfigRequest. EndPoints uses member as its item element and Fields uses
     * Field, and neither has a Quantity.
     */
    @Test
    fun createRealtimeLogConfig() {
        val request = serialize(CreateRealtimeLogConfigOperationSerializer(), CreateRealtimeLogConfigRequest {
            endPoints = listOf(EndPoint {
                kinesisStreamConfig = KinesisStreamConfig { roleArn = "role"; streamArn = "stream" }
                streamType = "Kinesis"
            })
            fields = listOf("timestamp", "c-ip")
            name = "n"
            // samplingRate is a Long and is written as plain 50, with no suffix or decimal point.
            samplingRate = 50L
        })
        val body = xml(
            "CreateRealtimeLogConfigRequest",
            "<EndPoints><member><KinesisStreamConfig><RoleARN>role</RoleARN><StreamARN>stream</StreamARN></KinesisStreamConfig>" +
                "<StreamType>Kinesis</StreamType></member></EndPoints><Fields><Field>timestamp</Field><Field>c-ip</Field></Fields>" +
                "<Name>n</Name><SamplingRate>50</SamplingRate>",
        )
        assertRequest(request, HttpMethod.POST, "/2020-05-31/realtime-log-config", body = body)
    }

    /**
     * Exercises every security-header block. override needs backticks because it is a Kotlin
     * keyword, and each block writes it as an Override element.
     */
    @Test
    fun createResponseHeadersPolicy() {
        val request = serialize(CreateResponseHeadersPolicyOperationSerializer(), CreateResponseHeadersPolicyRequest {
            responseHeadersPolicyConfig = ResponseHeadersPolicyConfig {
                comment = "c"
                corsConfig = ResponseHeadersPolicyCorsConfig {
                    accessControlAllowCredentials = false
                    accessControlAllowHeaders = ResponseHeadersPolicyAccessControlAllowHeaders { items = listOf("X-A"); quantity = 1 }
                    accessControlAllowMethods = ResponseHeadersPolicyAccessControlAllowMethods {
                        // The method values map Get to GET and All to ALL, and the Items element
                        // keeps the list order.
                        items = listOf(ResponseHeadersPolicyAccessControlAllowMethodsValues.Get, ResponseHeadersPolicyAccessControlAllowMethodsValues.All)
                        quantity = 2
                    }
                    accessControlAllowOrigins = ResponseHeadersPolicyAccessControlAllowOrigins { items = listOf("https://a.example"); quantity = 1 }
                    accessControlExposeHeaders = ResponseHeadersPolicyAccessControlExposeHeaders { items = listOf("X-E"); quantity = 1 }
                    accessControlMaxAgeSec = 600
                    originOverride = true
                }
                customHeadersConfig = ResponseHeadersPolicyCustomHeadersConfig {
                    // Custom headers use the full type name ResponseHeadersPolicyCustomHeader as
                    // their item element, while the CORS header lists above use Header.
                    items = listOf(ResponseHeadersPolicyCustomHeader { header = "X-C"; `override` = false; value = "v" })
                    quantity = 1
                }
                name = "n"
                securityHeadersConfig = ResponseHeadersPolicySecurityHeadersConfig {
                    // The policy text contains a space and a colon, which pass through unescaped.
                    // The inner element has the same name, ContentSecurityPolicy, as its parent
                    // block.
                    contentSecurityPolicy = ResponseHeadersPolicyContentSecurityPolicy { contentSecurityPolicy = "default-src https:"; `override` = true }
                    contentTypeOptions = ResponseHeadersPolicyContentTypeOptions { `override` = false }
                    frameOptions = ResponseHeadersPolicyFrameOptions { frameOption = FrameOptionsList.Deny; `override` = true }
                    referrerPolicy = ResponseHeadersPolicyReferrerPolicy { `override` = false; referrerPolicy = ReferrerPolicyList.NoReferrer }
                    strictTransportSecurity = ResponseHeadersPolicyStrictTransportSecurity {
                        accessControlMaxAgeSec = 31536000; includeSubdomains = true; `override` = false; preload = true
                    }
                    // The block is written as XSSProtection, in capitals that differ from the
                    // Kotlin type name. reportUri keeps its URL unchanged in ReportUri.
                    xssProtection = ResponseHeadersPolicyXssProtection {
                        modeBlock = true; `override` = false; protection = true; reportUri = "https://r.example"
                    }
                }
            }
        })
        val body = xml(
            "ResponseHeadersPolicyConfig",
            "<Comment>c</Comment><CorsConfig><AccessControlAllowCredentials>false</AccessControlAllowCredentials>" +
                "<AccessControlAllowHeaders><Items><Header>X-A</Header></Items><Quantity>1</Quantity></AccessControlAllowHeaders>" +
                "<AccessControlAllowMethods><Items><Method>GET</Method><Method>ALL</Method></Items><Quantity>2</Quantity>" +
                "</AccessControlAllowMethods><AccessControlAllowOrigins><Items><Origin>https://a.example</Origin></Items>" +
                "<Quantity>1</Quantity></AccessControlAllowOrigins><AccessControlExposeHeaders><Items><Header>X-E</Header></Items>" +
                "<Quantity>1</Quantity></AccessControlExposeHeaders><AccessControlMaxAgeSec>600</AccessControlMaxAgeSec>" +
                "<OriginOverride>true</OriginOverride></CorsConfig><CustomHeadersConfig><Items><ResponseHeadersPolicyCustomHeader>" +
                "<Header>X-C</Header><Override>false</Override><Value>v</Value></ResponseHeadersPolicyCustomHeader></Items>" +
                "<Quantity>1</Quantity></CustomHeadersConfig><Name>n</Name><SecurityHeadersConfig><ContentSecurityPolicy>" +
                "<ContentSecurityPolicy>default-src https:</ContentSecurityPolicy><Override>true</Override></ContentSecurityPolicy>" +
                "<ContentTypeOptions><Override>false</Override></ContentTypeOptions><FrameOptions><FrameOption>DENY</FrameOption>" +
                "<Override>true</Override></FrameOptions><ReferrerPolicy><Override>false</Override>" +
                "<ReferrerPolicy>no-referrer</ReferrerPolicy></ReferrerPolicy><StrictTransportSecurity>" +
                "<AccessControlMaxAgeSec>31536000</AccessControlMaxAgeSec><IncludeSubdomains>true</IncludeSubdomains>" +
                "<Override>false</Override><Preload>true</Preload></StrictTransportSecurity><XSSProtection>" +
                "<ModeBlock>true</ModeBlock><Override>false</Override><Protection>true</Protection>" +
                "<ReportUri>https://r.example</ReportUri></XSSProtection></SecurityHeadersConfig>",
        )
        assertRequest(request, HttpMethod.POST, "/2020-05-31/response-headers-policy", body = body)
    }

    /**
     * Behavior enums map to lowercase all and whitelist, and AllViewerAndWhitelistCloudFront to
     * camel-case allViewerAndWhitelistCloudFront. Empty cookie and header name lists still appear
     * as empty Cookies and Headers elements. The update path is the bare id, while the get-config
     * test below adds /config.
     */
    @Test
    fun updateOriginRequestPolicy() {
        val request = serialize(UpdateOriginRequestPolicyOperationSerializer(), UpdateOriginRequestPolicyRequest {
            id = "E1"
            ifMatch = "ETAG1"
            originRequestPolicyConfig = OriginRequestPolicyConfig {
                comment = "c"
                cookiesConfig = OriginRequestPolicyCookiesConfig { cookieBehavior = OriginRequestPolicyCookieBehavior.All; cookies = CookieNames {} }
                headersConfig = OriginRequestPolicyHeadersConfig {
                    headerBehavior = OriginRequestPolicyHeaderBehavior.AllViewerAndWhitelistCloudFront
                    headers = Headers {}
                }
                name = "n"
                queryStringsConfig = OriginRequestPolicyQueryStringsConfig {
                    queryStringBehavior = OriginRequestPolicyQueryStringBehavior.Whitelist
                    queryStrings = QueryStringNames { items = listOf("q1"); quantity = 1 }
                }
            }
        })
        val body = xml(
            "OriginRequestPolicyConfig",
            "<Comment>c</Comment><CookiesConfig><CookieBehavior>all</CookieBehavior><Cookies></Cookies></CookiesConfig>" +
                "<HeadersConfig><HeaderBehavior>allViewerAndWhitelistCloudFront</HeaderBehavior><Headers></Headers></HeadersConfig>" +
                "<Name>n</Name><QueryStringsConfig><QueryStringBehavior>whitelist</QueryStringBehavior><QueryStrings><Items>" +
                "<Name>q1</Name></Items><Quantity>1</Quantity></QueryStrings></QueryStringsConfig>",
        )
        assertRequest(request, HttpMethod.PUT, "/2020-05-31/origin-request-policy/E1", body = body, ifMatch = "ETAG1")
    }

    /**
     * The resource ARN travels as a query parameter, not a path label, and Operation=Tag is sent
     * beside it. The Tags body lists Tag items under Items with no Quantity element.
     */
    @Test
    fun tagResource() {
        val request = serialize(TagResourceOperationSerializer(), TagResourceRequest {
            resource = "arn:aws:cloudfront::1:distribution/E1"
            tags = Tags { items = listOf(Tag { key = "k"; value = "v" }) }
        })
        assertRequest(
            request, HttpMethod.POST, "/2020-05-31/tagging",
            query = setOf("Operation" to "Tag", "Resource" to "arn:aws:cloudfront::1:distribution/E1"),
            body = xml("Tags", "<Items><Tag><Key>k</Key><Value>v</Value></Tag></Items>"),
        )
    }

    /**
     * Get requests carry no body, so assertRequest's defaults also require no Content-Type, no
     * query parameters and no If-Match.
     */
    @Test
    fun getCachePolicyConfig() =
        assertRequest(serialize(GetCachePolicyConfigOperationSerializer(), GetCachePolicyConfigRequest { id = "E1" }), HttpMethod.GET, "/2020-05-31/cache-policy/E1/config")

    @Test
    fun getFieldLevelEncryptionConfig() = assertRequest(
        serialize(GetFieldLevelEncryptionConfigOperationSerializer(), GetFieldLevelEncryptionConfigRequest { id = "E1" }),
        HttpMethod.GET, "/2020-05-31/field-level-encryption/E1/config",
    )

    /**
     * Unlike getFieldLevelEncryptionConfig, the profile get path has no /config suffix.
     */
    @Test
    fun getFieldLevelEncryptionProfile() = assertRequest(
        serialize(GetFieldLevelEncryptionProfileOperationSerializer(), GetFieldLevelEncryptionProfileRequest { id = "E1" }),
        HttpMethod.GET, "/2020-05-31/field-level-encryption-profile/E1",
    )

    /**
     * Uses the plural distributions segment, matching createMonitoringSubscription.
     */
    @Test
    fun getMonitoringSubscription() = assertRequest(
        serialize(GetMonitoringSubscriptionOperationSerializer(), GetMonitoringSubscriptionRequest { distributionId = "E1" }),
        HttpMethod.GET, "/2020-05-31/distributions/E1/monitoring-subscription",
    )

    @Test
    fun getOriginRequestPolicyConfig() = assertRequest(
        serialize(GetOriginRequestPolicyConfigOperationSerializer(), GetOriginRequestPolicyConfigRequest { id = "E1" }),
        HttpMethod.GET, "/2020-05-31/origin-request-policy/E1/config",
    )

    @Test
    fun getResponseHeadersPolicyConfig() = assertRequest(
        serialize(GetResponseHeadersPolicyConfigOperationSerializer(), GetResponseHeadersPolicyConfigRequest { id = "E1" }),
        HttpMethod.GET, "/2020-05-31/response-headers-policy/E1/config",
    )

    /**
     * Type is sent with the paging pair, and CachePolicyType.Managed becomes lowercase managed.
     */
    @Test
    fun listCachePolicies() = assertRequest(
        serialize(ListCachePoliciesOperationSerializer(), ListCachePoliciesRequest { marker = "m1"; maxItems = 25; type = CachePolicyType.Managed }),
        HttpMethod.GET, "/2020-05-31/cache-policy", query = page + ("Type" to "managed"),
    )

    @Test
    fun listCloudFrontOriginAccessIdentities() = assertRequest(
        serialize(ListCloudFrontOriginAccessIdentitiesOperationSerializer(), ListCloudFrontOriginAccessIdentitiesRequest { marker = "m1"; maxItems = 25 }),
        HttpMethod.GET, "/2020-05-31/origin-access-identity/cloudfront", query = page,
    )

    /**
     * webAclId fills a path label rather than a query parameter, so the query holds only the
     * paging pair. The segment distributionsByWebACLId keeps its mixed case.
     */
    @Test
    fun listDistributionsByWebAclId() = assertRequest(
        serialize(ListDistributionsByWebACLIdOperationSerializer(), ListDistributionsByWebAclIdRequest { marker = "m1"; maxItems = 25; webAclId = "W1" }),
        HttpMethod.GET, "/2020-05-31/distributionsByWebACLId/W1", query = page,
    )

    @Test
    fun listDistributions() = assertRequest(
        serialize(ListDistributionsOperationSerializer(), ListDistributionsRequest { marker = "m1"; maxItems = 25 }),
        HttpMethod.GET, "/2020-05-31/distribution", query = page,
    )

    @Test
    fun listFieldLevelEncryptionConfigs() = assertRequest(
        serialize(ListFieldLevelEncryptionConfigsOperationSerializer(), ListFieldLevelEncryptionConfigsRequest { marker = "m1"; maxItems = 25 }),
        HttpMethod.GET, "/2020-05-31/field-level-encryption", query = page,
    )

    /**
     * FunctionStage.Live becomes uppercase LIVE, unlike the lowercase Type value in
     * listCachePolicies, so casing is fixed per enum.
     */
    @Test
    fun listFunctions() = assertRequest(
        serialize(ListFunctionsOperationSerializer(), ListFunctionsRequest { marker = "m1"; maxItems = 25; stage = FunctionStage.Live }),
        HttpMethod.GET, "/2020-05-31/function", query = page + ("Stage" to "LIVE"),
    )

    /**
     * distributionId fills the path label, while marker and maxItems remain query parameters.
     */
    @Test
    fun listInvalidations() = assertRequest(
        serialize(ListInvalidationsOperationSerializer(), ListInvalidationsRequest { distributionId = "E1"; marker = "m1"; maxItems = 25 }),
        HttpMethod.GET, "/2020-05-31/distribution/E1/invalidation", query = page,
    )

    @Test
    fun listKeyGroups() = assertRequest(
        serialize(ListKeyGroupsOperationSerializer(), ListKeyGroupsRequest { marker = "m1"; maxItems = 25 }),
        HttpMethod.GET, "/2020-05-31/key-group", query = page,
    )

    @Test
    fun listPublicKeys() = assertRequest(
        serialize(ListPublicKeysOperationSerializer(), ListPublicKeysRequest { marker = "m1"; maxItems = 25 }),
        HttpMethod.GET, "/2020-05-31/public-key", query = page,
    )

    @Test
    fun listRealtimeLogConfigs() = assertRequest(
        serialize(ListRealtimeLogConfigsOperationSerializer(), ListRealtimeLogConfigsRequest { marker = "m1"; maxItems = 25 }),
        HttpMethod.GET, "/2020-05-31/realtime-log-config", query = page,
    )

    /**
     * Only Resource is sent; unlike tagResource, there is no Operation parameter and no body.
     */
    @Test
    fun listTagsForResource() = assertRequest(
        serialize(ListTagsForResourceOperationSerializer(), ListTagsForResourceRequest { resource = "arn:r" }),
        HttpMethod.GET, "/2020-05-31/tagging", query = setOf("Resource" to "arn:r"),
    )

    /**
     * Each pair holds a serialized request and a path template in which _ marks the label
     * position. The id a/b c must land in that one segment as a%2Fb%20c, with the slash as %2F and
     * the space as %20, so the label cannot split the path into extra segments. All fifteen
     * label-bearing operations in this file are covered, using empty payload builders where a body
     * member is needed.
     */
    @Test
    fun pathLabelIsPercentEncodedAsOneSegment() {
        val id = "a/b c"
        val paths = listOf(
            serialize(GetCachePolicyConfigOperationSerializer(), GetCachePolicyConfigRequest { this.id = id }) to "cache-policy/_/config",
            serialize(GetFieldLevelEncryptionConfigOperationSerializer(), GetFieldLevelEncryptionConfigRequest { this.id = id }) to
                "field-level-encryption/_/config",
            serialize(GetFieldLevelEncryptionProfileOperationSerializer(), GetFieldLevelEncryptionProfileRequest { this.id = id }) to
                "field-level-encryption-profile/_",
            serialize(GetMonitoringSubscriptionOperationSerializer(), GetMonitoringSubscriptionRequest { distributionId = id }) to
                "distributions/_/monitoring-subscription",
            serialize(GetOriginRequestPolicyConfigOperationSerializer(), GetOriginRequestPolicyConfigRequest { this.id = id }) to
                "origin-request-policy/_/config",
            serialize(GetResponseHeadersPolicyConfigOperationSerializer(), GetResponseHeadersPolicyConfigRequest { this.id = id }) to
                "response-headers-policy/_/config",
            serialize(ListDistributionsByWebACLIdOperationSerializer(), ListDistributionsByWebAclIdRequest { webAclId = id }) to
                "distributionsByWebACLId/_",
            serialize(ListInvalidationsOperationSerializer(), ListInvalidationsRequest { distributionId = id }) to "distribution/_/invalidation",
            serialize(CreateInvalidationOperationSerializer(), CreateInvalidationRequest {
                // An empty InvalidationBatch is enough here because only the path is asserted;
                // this test never checks the body.
                distributionId = id; invalidationBatch = InvalidationBatch {}
            }) to "distribution/_/invalidation",
            serialize(CreateMonitoringSubscriptionOperationSerializer(), CreateMonitoringSubscriptionRequest {
                distributionId = id; monitoringSubscription = MonitoringSubscription {}
            }) to "distributions/_/monitoring-subscription",
            serialize(UpdateDistributionOperationSerializer(), UpdateDistributionRequest {
                this.id = id; distributionConfig = DistributionConfig {}
            }) to "distribution/_/config",
            serialize(UpdateFieldLevelEncryptionConfigOperationSerializer(), UpdateFieldLevelEncryptionConfigRequest {
                this.id = id; fieldLevelEncryptionConfig = FieldLevelEncryptionConfig {}
            }) to "field-level-encryption/_/config",
            serialize(UpdateFieldLevelEncryptionProfileOperationSerializer(), UpdateFieldLevelEncryptionProfileRequest {
                this.id = id; fieldLevelEncryptionProfileConfig = FieldLevelEncryptionProfileConfig {}
            }) to "field-level-encryption-profile/_/config",
            serialize(UpdateKeyGroupOperationSerializer(), UpdateKeyGroupRequest { this.id = id; keyGroupConfig = KeyGroupConfig {} }) to
                "key-group/_",
            serialize(UpdateOriginRequestPolicyOperationSerializer(), UpdateOriginRequestPolicyRequest {
                this.id = id; originRequestPolicyConfig = OriginRequestPolicyConfig {}
            }) to "origin-request-policy/_",
        )
        for ((request, path) in paths) {
            // replace swaps every underscore, which only works because none of the templates
            // contains another underscore.
            assertEquals("/2020-05-31/" + path.replace("_", "a%2Fb%20c"), request.url.path)
        }
    }

    /**
     * Each list request sets only the path label it needs. The test then requires no query
     * parameters at all, so an unset marker, maxItems, filter or resource must be left out rather
     * than sent empty.
     */
    @Test
    fun unsetQueryParametersAndIfMatchAreLeftOut() {
        val lists = listOf(
            serialize(ListCachePoliciesOperationSerializer(), ListCachePoliciesRequest {}),
            serialize(ListCloudFrontOriginAccessIdentitiesOperationSerializer(), ListCloudFrontOriginAccessIdentitiesRequest {}),
            serialize(ListDistributionsByWebACLIdOperationSerializer(), ListDistributionsByWebAclIdRequest { webAclId = "W1" }),
            serialize(ListDistributionsOperationSerializer(), ListDistributionsRequest {}),
            serialize(ListFieldLevelEncryptionConfigsOperationSerializer(), ListFieldLevelEncryptionConfigsRequest {}),
            serialize(ListFunctionsOperationSerializer(), ListFunctionsRequest {}),
            serialize(ListInvalidationsOperationSerializer(), ListInvalidationsRequest { distributionId = "E1" }),
            serialize(ListKeyGroupsOperationSerializer(), ListKeyGroupsRequest {}),
            serialize(ListPublicKeysOperationSerializer(), ListPublicKeysRequest {}),
            serialize(ListRealtimeLogConfigsOperationSerializer(), ListRealtimeLogConfigsRequest {}),
            serialize(ListTagsForResourceOperationSerializer(), ListTagsForResourceRequest {}),
        )
        // The failure message names the path and the parameters found, so it shows which of the
        // eleven operations sent an unset member.
        for (request in lists) assertTrue(request.url.parameters.entries.isEmpty(), "${request.url.path}: ${request.url.parameters}")

        // Each update sets id and an empty config but no ifMatch. It must then omit If-Match
        // entirely, with the path used as the failure message.
        val updates = listOf(
            serialize(UpdateDistributionOperationSerializer(), UpdateDistributionRequest { id = "E1"; distributionConfig = DistributionConfig {} }),
            serialize(UpdateFieldLevelEncryptionConfigOperationSerializer(), UpdateFieldLevelEncryptionConfigRequest {
                id = "E1"; fieldLevelEncryptionConfig = FieldLevelEncryptionConfig {}
            }),
            serialize(UpdateFieldLevelEncryptionProfileOperationSerializer(), UpdateFieldLevelEncryptionProfileRequest {
                id = "E1"; fieldLevelEncryptionProfileConfig = FieldLevelEncryptionProfileConfig {}
            }),
            serialize(UpdateKeyGroupOperationSerializer(), UpdateKeyGroupRequest { id = "E1"; keyGroupConfig = KeyGroupConfig {} }),
            serialize(UpdateOriginRequestPolicyOperationSerializer(), UpdateOriginRequestPolicyRequest {
                id = "E1"; originRequestPolicyConfig = OriginRequestPolicyConfig {}
            }),
        )
        for (request in updates) assertNull(request.headers["If-Match"], request.url.path)
    }

    /**
     * With the payload member left null, the body must be the shared HttpBody.Empty instance
     * (checked by identity with assertSame) and Content-Type must be absent. Compare the next
     * test, where a null payload on another operation throws instead.
     */
    @Test
    fun nullPayloadMemberSendsNoBody() {
        val request = serialize(CreateFieldLevelEncryptionProfileOperationSerializer(), CreateFieldLevelEncryptionProfileRequest {})
        assertSame(HttpBody.Empty, request.body)
        assertNull(request.headers["Content-Type"])
    }

    /**
     * id and ifMatch are both set, so only the absent distributionConfig differs from a valid
     * update. Serialization must then fail with IllegalArgumentException rather than send an empty
     * body, as the create-profile request above does.
     */
    @Test
    fun missingRequiredBodyMemberThrows() {
        assertFailsWith<IllegalArgumentException> {
            serialize(UpdateDistributionOperationSerializer(), UpdateDistributionRequest { id = "E1"; ifMatch = "ETAG1" })
        }
    }
}
