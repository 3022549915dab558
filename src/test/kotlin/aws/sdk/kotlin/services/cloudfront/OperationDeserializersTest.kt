/*
 * Checks that each operation deserializer turns a successful restXml response into its typed
 * output, field by field. Each test builds a response from a status, an XML body in the NS
 * namespace and optional header pairs, then runs it through one deserializer. It then compares a
 * list of expected values with a list read from the output in a single assertEquals, so a failure
 * prints both lists side by side. listDistributions walks nearly every branch of a distribution
 * summary; the other tests each cover one output shape, including header-bound members and a raw
 * byte payload.
 */
package aws.sdk.kotlin.services.cloudfront

import aws.sdk.kotlin.services.cloudfront.model.*
import aws.sdk.kotlin.services.cloudfront.transform.*
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals

/**
 * Expected timestamps are wrapped from java.time into the runtime Instant so they compare equal to
 * parsed values. T1 matches every LastModifiedTime, CreatedTime and CreateTime in the bodies
 * except one.
 */
private val T1 = Instant(java.time.Instant.parse("2021-05-01T10:00:00Z"))
/**
 * T2 is used only for the function's LastModifiedTime, so createFunction can tell its two
 * timestamps apart.
 */
private val T2 = Instant(java.time.Instant.parse("2021-06-02T11:30:00Z"))

class OperationDeserializersTest {
    // This header pair is passed to response in the Get and Create tests. Each of those tests
    // expects out.eTag to equal its value, which shows the ETag comes from the header and not from
    // the XML body.
    private val etag = "ETag" to "E2QWRUHAPOMQZL"

    // This is the broadest shape test: one DistributionSummary exercising origins, origin groups,
    // both kinds of cache behaviour, error responses, certificate and geo restriction.
    @Test
    fun listDistributions() {
        // The raw string keeps line breaks and indentation between elements, so the parser must
        // skip whitespace between tags. Most lists use a Quantity element plus an Items wrapper
        // whose children carry an item element name such as CNAME, Origin or Method.
        val body = """<DistributionList xmlns="$NS"><Marker>m0</Marker><NextMarker>m1</NextMarker><MaxItems>100</MaxItems>
            <IsTruncated>true</IsTruncated><Quantity>1</Quantity><Items><DistributionSummary>
            <Id>EDFDVBD6EXAMPLE</Id><ARN>arn:aws:cloudfront::123456789012:distribution/EDFDVBD6EXAMPLE</ARN><Status>Deployed</Status>
            <LastModifiedTime>2021-05-01T10:00:00Z</LastModifiedTime><DomainName>d111111abcdef8.cloudfront.net</DomainName>
            <Aliases><Quantity>1</Quantity><Items><CNAME>www.example.com</CNAME></Items></Aliases>
            <Origins><Quantity>2</Quantity><Items>
              <Origin><Id>s3-origin</Id><DomainName>bucket.s3.amazonaws.com</DomainName><OriginPath>/static</OriginPath>
                <CustomHeaders><Quantity>1</Quantity><Items><OriginCustomHeader><HeaderName>X-Token</HeaderName><HeaderValue>secret</HeaderValue></OriginCustomHeader></Items></CustomHeaders>
                <S3OriginConfig><OriginAccessIdentity>origin-access-identity/cloudfront/E1</OriginAccessIdentity></S3OriginConfig>
                <ConnectionAttempts>3</ConnectionAttempts><ConnectionTimeout>10</ConnectionTimeout>
                <OriginShield><Enabled>true</Enabled><OriginShieldRegion>us-east-1</OriginShieldRegion></OriginShield></Origin>
              <Origin><Id>web-origin</Id><DomainName>www.example.org</DomainName>
                <CustomOriginConfig><HTTPPort>80</HTTPPort><HTTPSPort>443</HTTPSPort><OriginProtocolPolicy>match-viewer</OriginProtocolPolicy>
                  <OriginSslProtocols><Quantity>2</Quantity><Items><SslProtocol>TLSv1.1</SslProtocol><SslProtocol>TLSv1.2</SslProtocol></Items></OriginSslProtocols>
                  <OriginReadTimeout>30</OriginReadTimeout><OriginKeepaliveTimeout>5</OriginKeepaliveTimeout></CustomOriginConfig></Origin>
            </Items></Origins>
            <OriginGroups><Quantity>1</Quantity><Items><OriginGroup><Id>group-1</Id>
              <FailoverCriteria><StatusCodes><Quantity>2</Quantity><Items><StatusCode>500</StatusCode><StatusCode>503</StatusCode></Items></StatusCodes></FailoverCriteria>
              <Members><Quantity>2</Quantity><Items><OriginGroupMember><OriginId>s3-origin</OriginId></OriginGroupMember>
                <OriginGroupMember><OriginId>web-origin</OriginId></OriginGroupMember></Items></Members></OriginGroup></Items></OriginGroups>
            <DefaultCacheBehavior><TargetOriginId>group-1</TargetOriginId>
              <TrustedSigners><Enabled>true</Enabled><Quantity>1</Quantity><Items><AwsAccountNumber>self</AwsAccountNumber></Items></TrustedSigners>
              <TrustedKeyGroups><Enabled>true</Enabled><Quantity>1</Quantity><Items><KeyGroup>kg-1</KeyGroup></Items></TrustedKeyGroups>
              <ViewerProtocolPolicy>redirect-to-https</ViewerProtocolPolicy>
              <AllowedMethods><Quantity>3</Quantity><Items><Method>GET</Method><Method>HEAD</Method><Method>OPTIONS</Method></Items>
                <CachedMethods><Quantity>2</Quantity><Items><Method>GET</Method><Method>HEAD</Method></Items></CachedMethods></AllowedMethods>
              <SmoothStreaming>false</SmoothStreaming><Compress>true</Compress>
              <LambdaFunctionAssociations><Quantity>1</Quantity><Items><LambdaFunctionAssociation>
                <LambdaFunctionARN>arn:aws:lambda:us-east-1:123456789012:function:f:1</LambdaFunctionARN><EventType>origin-request</EventType>
                <IncludeBody>true</IncludeBody></LambdaFunctionAssociation></Items></LambdaFunctionAssociations>
              <FunctionAssociations><Quantity>1</Quantity><Items><FunctionAssociation>
                <FunctionARN>arn:aws:cloudfront::123456789012:function/fn</FunctionARN><EventType>viewer-request</EventType></FunctionAssociation></Items></FunctionAssociations>
              <FieldLevelEncryptionId>fle-1</FieldLevelEncryptionId><RealtimeLogConfigArn>arn:rt-1</RealtimeLogConfigArn>
              <CachePolicyId>cp-1</CachePolicyId><OriginRequestPolicyId>orp-1</OriginRequestPolicyId><ResponseHeadersPolicyId>rhp-1</ResponseHeadersPolicyId>
              <ForwardedValues><QueryString>true</QueryString>
                <Cookies><Forward>whitelist</Forward><WhitelistedNames><Quantity>1</Quantity><Items><Name>session</Name></Items></WhitelistedNames></Cookies>
                <Headers><Quantity>1</Quantity><Items><Name>Host</Name></Items></Headers>
                <QueryStringCacheKeys><Quantity>1</Quantity><Items><Name>lang</Name></Items></QueryStringCacheKeys></ForwardedValues>
              <MinTTL>1</MinTTL><DefaultTTL>86400</DefaultTTL><MaxTTL>31536000</MaxTTL></DefaultCacheBehavior>
            <CacheBehaviors><Quantity>1</Quantity><Items><CacheBehavior><PathPattern>/images/*</PathPattern><TargetOriginId>s3-origin</TargetOriginId>
              <TrustedSigners><Enabled>false</Enabled><Quantity>0</Quantity></TrustedSigners>
              <TrustedKeyGroups><Enabled>true</Enabled><Quantity>1</Quantity><Items><KeyGroup>kg-2</KeyGroup></Items></TrustedKeyGroups>
              <ViewerProtocolPolicy>https-only</ViewerProtocolPolicy>
              <AllowedMethods><Quantity>2</Quantity><Items><Method>GET</Method><Method>HEAD</Method></Items></AllowedMethods>
              <SmoothStreaming>true</SmoothStreaming><Compress>false</Compress>
              <LambdaFunctionAssociations><Quantity>0</Quantity></LambdaFunctionAssociations><FunctionAssociations><Quantity>0</Quantity></FunctionAssociations>
              <FieldLevelEncryptionId>fle-2</FieldLevelEncryptionId><RealtimeLogConfigArn>arn:rt-2</RealtimeLogConfigArn>
              <CachePolicyId>cp-2</CachePolicyId><OriginRequestPolicyId>orp-2</OriginRequestPolicyId><ResponseHeadersPolicyId>rhp-2</ResponseHeadersPolicyId>
              <ForwardedValues><QueryString>false</QueryString><Cookies><Forward>none</Forward></Cookies></ForwardedValues>
              <MinTTL>2</MinTTL><DefaultTTL>3600</DefaultTTL><MaxTTL>7200</MaxTTL></CacheBehavior></Items></CacheBehaviors>
            <CustomErrorResponses><Quantity>1</Quantity><Items><CustomErrorResponse><ErrorCode>404</ErrorCode>
              <ResponsePagePath>/errors/404.html</ResponsePagePath><ResponseCode>200</ResponseCode><ErrorCachingMinTTL>300</ErrorCachingMinTTL>
              </CustomErrorResponse></Items></CustomErrorResponses>
            <Comment>example site</Comment><PriceClass>PriceClass_200</PriceClass><Enabled>true</Enabled>
            <ViewerCertificate><CloudFrontDefaultCertificate>false</CloudFrontDefaultCertificate><IAMCertificateId>IAMCERT1</IAMCertificateId>
              <ACMCertificateArn>arn:aws:acm:us-east-1:123456789012:certificate/c1</ACMCertificateArn><SSLSupportMethod>sni-only</SSLSupportMethod>
              <MinimumProtocolVersion>TLSv1.2_2021</MinimumProtocolVersion><Certificate>cert-1</Certificate><CertificateSource>acm</CertificateSource>
              </ViewerCertificate>
            <Restrictions><GeoRestriction><RestrictionType>whitelist</RestrictionType><Quantity>2</Quantity>
              <Items><Location>US</Location><Location>CA</Location></Items></GeoRestriction></Restrictions>
            <WebACLId>arn:waf-1</WebACLId><HttpVersion>http2</HttpVersion><IsIPV6Enabled>false</IsIPV6Enabled>
            <AliasICPRecordals><AliasICPRecordal><CNAME>www.example.com</CNAME><ICPRecordalStatus>APPROVED</ICPRecordalStatus></AliasICPRecordal></AliasICPRecordals>
            </DistributionSummary></Items></DistributionList>"""
        // distributionList is nullable on the output, and `!!` turns a missing payload into an
        // immediate failure.
        val list = deserialize(ListDistributionsOperationDeserializer(), response(200, body)).distributionList!!
        // MaxItems and Quantity must come out as Int and IsTruncated as Boolean. List equality
        // compares boxed values, so a Long 100 or a String "true" would not match.
        assertEquals(listOf("m0", "m1", 100, true, 1), with(list) { listOf(marker, nextMarker, maxItems, isTruncated, quantity) })
        // single() throws unless Items holds exactly one summary, so it also checks the count.
        val s = list.items!!.single()
        // Enum strings map to constants: PriceClass_200 becomes PriceClass.PriceClass200, and
        // http2 becomes HttpVersion.Http2. Status stays the plain string "Deployed", and
        // LastModifiedTime must equal T1.
        assertEquals(
            listOf(
                "EDFDVBD6EXAMPLE", "arn:aws:cloudfront::123456789012:distribution/EDFDVBD6EXAMPLE", "Deployed", T1,
                "d111111abcdef8.cloudfront.net", "example site", PriceClass.PriceClass200, true, "arn:waf-1", HttpVersion.Http2, false,
                1, listOf("www.example.com"), "www.example.com", IcpRecordalStatus.Approved,
            ),
            with(s) {
                // The order here must match the expected list position by position.
                // AliasICPRecordals has no Quantity or Items wrapper, so single() is applied to
                // the list itself.
                listOf(
                    id, arn, status, lastModifiedTime, domainName, comment, priceClass, enabled, webAclId, httpVersion, isIpv6Enabled,
                    aliases?.quantity, aliases?.items, aliasIcpRecordals?.single()?.cname, aliasIcpRecordals?.single()?.icpRecordalStatus,
                )
            },
        )

        // This Quantity is read from its own element, separately from the number of parsed items.
        assertEquals(2, s.origins?.quantity)
        // Destructuring takes the first two origins in body order; fewer than two items would
        // throw here.
        val (o1, o2) = s.origins!!.items!!
        // For the S3 origin, ConnectionAttempts and ConnectionTimeout become Int. The custom
        // header's name and value come through as written, and OriginShield nests its enabled flag
        // and region.
        assertEquals(
            listOf(
                "s3-origin", "bucket.s3.amazonaws.com", "/static", 3, 10, 1, "X-Token", "secret", "origin-access-identity/cloudfront/E1",
                true, "us-east-1",
            ),
            with(o1) {
                listOf(
                    id, domainName, originPath, connectionAttempts, connectionTimeout, customHeaders?.quantity,
                    customHeaders?.items?.single()?.headerName, customHeaders?.items?.single()?.headerValue,
                    s3OriginConfig?.originAccessIdentity, originShield?.enabled, originShield?.originShieldRegion,
                )
            },
        )
        // For the custom origin, match-viewer becomes OriginProtocolPolicy.MatchViewer. Each
        // SslProtocol string becomes its own constant in body order, for example TLSv1.1 becomes
        // Tlsv1_1.
        assertEquals(
            listOf("web-origin", 80, 443, OriginProtocolPolicy.MatchViewer, 30, 5, 2, listOf(SslProtocol.Tlsv1_1, SslProtocol.Tlsv1_2)),
            with(o2.customOriginConfig!!) {
                // Inside `with`, `this` is the customOriginConfig, so the origin's id is read
                // through o2.
                listOf(
                    o2.id, httpPort, httpsPort, originProtocolPolicy, originReadTimeout, originKeepaliveTimeout,
                    originSslProtocols?.quantity, originSslProtocols?.items,
                )
            },
        )

        assertEquals(1, s.originGroups?.quantity)
        // single() also checks that exactly one origin group was parsed.
        val g = s.originGroups!!.items!!.single()
        // Failover status codes come out as Ints in body order, 500 then 503. The members are
        // reduced to their origin ids, which must match the ids of the two origins above.
        assertEquals(
            listOf("group-1", 2, listOf(500, 503), 2, listOf("s3-origin", "web-origin")),
            with(g) {
                listOf(
                    id, failoverCriteria?.statusCodes?.quantity, failoverCriteria?.statusCodes?.items, members?.quantity,
                    members?.items?.map { it.originId },
                )
            },
        )

        // The default cache behaviour has the most nested fields, so it is checked in several
        // groups below.
        val d = s.defaultCacheBehavior!!
        // MinTTL, DefaultTTL and MaxTTL must be Long (1L, 86400L, 31536000L), unlike the Int
        // quantities next to them. redirect-to-https maps to ViewerProtocolPolicy.RedirectToHttps.
        // TrustedSigners and TrustedKeyGroups each carry an enabled flag, a quantity and their
        // items.
        assertEquals(
            listOf(
                "group-1", ViewerProtocolPolicy.RedirectToHttps, false, true, "fle-1", "arn:rt-1", "cp-1", "orp-1", "rhp-1", 1L, 86400L,
                31536000L, true, 1, listOf("self"), true, 1, listOf("kg-1"),
            ),
            with(d) {
                listOf(
                    targetOriginId, viewerProtocolPolicy, smoothStreaming, compress, fieldLevelEncryptionId, realtimeLogConfigArn,
                    cachePolicyId, originRequestPolicyId, responseHeadersPolicyId, minTtl, defaultTtl, maxTtl,
                    trustedSigners?.enabled, trustedSigners?.quantity, trustedSigners?.items,
                    trustedKeyGroups?.enabled, trustedKeyGroups?.quantity, trustedKeyGroups?.items,
                )
            },
        )
        // AllowedMethods nests a CachedMethods block inside itself. Both method lists keep body
        // order and map GET, HEAD and OPTIONS to Method constants.
        assertEquals(
            listOf(3, listOf(Method.Get, Method.Head, Method.Options), 2, listOf(Method.Get, Method.Head)),
            with(d.allowedMethods!!) { listOf(quantity, items, cachedMethods?.quantity, cachedMethods?.items) },
        )
        // The `!!` calls and single() make a missing wrapper or an item count other than one fail
        // here.
        val lambda = d.lambdaFunctionAssociations!!.items!!.single()
        val function = d.functionAssociations!!.items!!.single()
        // EventType strings such as origin-request and viewer-request map into one shared enum.
        // IncludeBody exists only on the Lambda association and comes out as a Boolean.
        assertEquals(
            listOf(
                1, "arn:aws:lambda:us-east-1:123456789012:function:f:1", EventType.OriginRequest, true,
                1, "arn:aws:cloudfront::123456789012:function/fn", EventType.ViewerRequest,
            ),
            listOf(
                d.lambdaFunctionAssociations?.quantity, lambda.lambdaFunctionArn, lambda.eventType, lambda.includeBody,
                d.functionAssociations?.quantity, function.functionArn, function.eventType,
            ),
        )
        // ForwardedValues nests three name lists: cookie names under Cookies and WhitelistedNames,
        // then Headers, then QueryStringCacheKeys. The cookie forward value whitelist maps to
        // ItemSelection.Whitelist.
        assertEquals(
            listOf(true, ItemSelection.Whitelist, 1, listOf("session"), 1, listOf("Host"), 1, listOf("lang")),
            with(d.forwardedValues!!) {
                listOf(
                    queryString, cookies?.forward, cookies?.whitelistedNames?.quantity, cookies?.whitelistedNames?.items,
                    headers?.quantity, headers?.items, queryStringCacheKeys?.quantity, queryStringCacheKeys?.items,
                )
            },
        )

        // A lone Quantity element still comes through even when the behaviours list is checked
        // separately.
        assertEquals(1, s.cacheBehaviors?.quantity)
        // The path-specific behaviour covers the empty cases. TrustedSigners has Quantity 0 and no
        // Items, both association lists have Quantity 0, and cookie forwarding none maps to
        // ItemSelection.None. Its TTLs are Long as well: 2L, 3600L and 7200L.
        assertEquals(
            listOf(
                "/images/*", "s3-origin", ViewerProtocolPolicy.HttpsOnly, true, false, "fle-2", "arn:rt-2", "cp-2", "orp-2", "rhp-2",
                2L, 3600L, 7200L, false, listOf("kg-2"), 2, 0, 0, ItemSelection.None,
            ),
            with(s.cacheBehaviors!!.items!!.single()) {
                listOf(
                    pathPattern, targetOriginId, viewerProtocolPolicy, smoothStreaming, compress, fieldLevelEncryptionId,
                    realtimeLogConfigArn, cachePolicyId, originRequestPolicyId, responseHeadersPolicyId, minTtl, defaultTtl, maxTtl,
                    trustedSigners?.enabled, trustedKeyGroups?.items, allowedMethods?.quantity, lambdaFunctionAssociations?.quantity,
                    functionAssociations?.quantity, forwardedValues?.cookies?.forward,
                )
            },
        )

        assertEquals(1, s.customErrorResponses?.quantity)
        // ErrorCode is compared as the Int 404, ResponseCode as the String "200", and
        // ErrorCachingMinTTL as the Long 300L. All three look numeric in the XML, but the model
        // types differ.
        assertEquals(
            listOf(404, "/errors/404.html", "200", 300L),
            with(s.customErrorResponses!!.items!!.single()) { listOf(errorCode, responsePagePath, responseCode, errorCachingMinTtl) },
        )
        // Both the IAM certificate id and the ACM certificate ARN are present, and each fills its
        // own field. sni-only maps to SslSupportMethod.SniOnly, TLSv1.2_2021 maps to
        // MinimumProtocolVersion.Tlsv1_2_2021, and acm maps to CertificateSource.Acm.
        assertEquals(
            listOf(
                false, "IAMCERT1", "arn:aws:acm:us-east-1:123456789012:certificate/c1", SslSupportMethod.SniOnly,
                MinimumProtocolVersion.Tlsv1_2_2021, "cert-1", CertificateSource.Acm,
            ),
            with(s.viewerCertificate!!) {
                listOf(
                    cloudFrontDefaultCertificate, iamCertificateId, acmCertificateArn, sslSupportMethod, minimumProtocolVersion,
                    certificate, certificateSource,
                )
            },
        )
        // Quantity and items sit directly on the geo restriction, with no separate wrapper object.
        // Locations keep body order, US then CA, and whitelist maps to
        // GeoRestrictionType.Whitelist.
        assertEquals(
            listOf(GeoRestrictionType.Whitelist, 2, listOf("US", "CA")),
            with(s.restrictions!!.geoRestriction!!) { listOf(restrictionType, quantity, items) },
        )
    }

    @Test
    fun listDistributionsByWebAclId() {
        // The summary carries only Id and every other field is absent, so the deserializer must
        // accept a sparse summary. The list's Marker element is present but not asserted.
        val body = """<DistributionList xmlns="$NS"><Marker></Marker><MaxItems>10</MaxItems><IsTruncated>false</IsTruncated>
            <Quantity>1</Quantity><Items><DistributionSummary><Id>EDFDVBD6EXAMPLE</Id></DistributionSummary></Items></DistributionList>"""
        // This reads the same DistributionList root as listDistributions, through another
        // operation's deserializer.
        val list = deserialize(ListDistributionsByWebACLIdOperationDeserializer(), response(200, body)).distributionList!!
        assertEquals(listOf(10, "EDFDVBD6EXAMPLE"), listOf(list.maxItems, list.items?.single()?.id))
    }

    @Test
    fun getCachePolicyConfig() {
        // The TTL elements appear in the order Default, Max, Min. The test relies on members being
        // matched by element name, not by position.
        val body = """<CachePolicyConfig xmlns="$NS"><Comment>my policy</Comment><Name>cp-name</Name>
            <DefaultTTL>86400</DefaultTTL><MaxTTL>31536000</MaxTTL><MinTTL>1</MinTTL>
            <ParametersInCacheKeyAndForwardedToOrigin><EnableAcceptEncodingGzip>true</EnableAcceptEncodingGzip>
              <EnableAcceptEncodingBrotli>false</EnableAcceptEncodingBrotli>
              <HeadersConfig><HeaderBehavior>whitelist</HeaderBehavior><Headers><Quantity>1</Quantity><Items><Name>Origin</Name></Items></Headers></HeadersConfig>
              <CookiesConfig><CookieBehavior>allExcept</CookieBehavior><Cookies><Quantity>1</Quantity><Items><Name>tracking</Name></Items></Cookies></CookiesConfig>
              <QueryStringsConfig><QueryStringBehavior>whitelist</QueryStringBehavior>
                <QueryStrings><Quantity>2</Quantity><Items><Name>page</Name><Name>size</Name></Items></QueryStrings></QueryStringsConfig>
            </ParametersInCacheKeyAndForwardedToOrigin></CachePolicyConfig>"""
        // The etag header pair is the third argument to response, and out.eTag is expected to
        // carry its value.
        val out = deserialize(GetCachePolicyConfigOperationDeserializer(), response(200, body, etag))
        val c = out.cachePolicyConfig!!
        val p = c.parametersInCacheKeyAndForwardedToOrigin!!
        // The TTLs must be Long. Each of header, cookie and query-string behaviour has its own
        // enum type: whitelist maps to CachePolicyHeaderBehavior.Whitelist and
        // CachePolicyQueryStringBehavior.Whitelist, and allExcept maps to
        // CachePolicyCookieBehavior.AllExcept.
        assertEquals(
            listOf(
                "E2QWRUHAPOMQZL", "my policy", "cp-name", 86400L, 31536000L, 1L, true, false,
                CachePolicyHeaderBehavior.Whitelist, listOf("Origin"), CachePolicyCookieBehavior.AllExcept, listOf("tracking"),
                CachePolicyQueryStringBehavior.Whitelist, 2, listOf("page", "size"),
            ),
            listOf(
                out.eTag, c.comment, c.name, c.defaultTtl, c.maxTtl, c.minTtl, p.enableAcceptEncodingGzip, p.enableAcceptEncodingBrotli,
                p.headersConfig?.headerBehavior, p.headersConfig?.headers?.items, p.cookiesConfig?.cookieBehavior,
                p.cookiesConfig?.cookies?.items, p.queryStringsConfig?.queryStringBehavior, p.queryStringsConfig?.queryStrings?.quantity,
                p.queryStringsConfig?.queryStrings?.items,
            ),
        )
    }

    @Test
    fun getCachePolicy() {
        // The policy wraps a nested config that carries only Name, so the nested config must parse
        // with most of its members absent.
        val body = """<CachePolicy xmlns="$NS"><Id>cp-1</Id><LastModifiedTime>2021-05-01T10:00:00Z</LastModifiedTime>
            <CachePolicyConfig><Name>cp-name</Name></CachePolicyConfig></CachePolicy>"""
        val out = deserialize(GetCachePolicyOperationDeserializer(), response(200, body, etag))
        // out.eTag is read from the enclosing output even though `this` inside `with` is the
        // policy.
        assertEquals(
            listOf("E2QWRUHAPOMQZL", "cp-1", T1, "cp-name"),
            with(out.cachePolicy!!) { listOf(out.eTag, id, lastModifiedTime, cachePolicyConfig?.name) },
        )
    }

    @Test
    fun listCachePolicies() {
        // Each summary pairs a Type with the nested policy; managed maps to
        // CachePolicyType.Managed. This list has no IsTruncated or Marker element.
        val body = """<CachePolicyList xmlns="$NS"><NextMarker>cp-2</NextMarker><MaxItems>1</MaxItems><Quantity>1</Quantity>
            <Items><CachePolicySummary><Type>managed</Type><CachePolicy><Id>cp-1</Id></CachePolicy></CachePolicySummary></Items></CachePolicyList>"""
        val list = deserialize(ListCachePoliciesOperationDeserializer(), response(200, body)).cachePolicyList!!
        val item = list.items!!.single()
        assertEquals(
            listOf("cp-2", 1, 1, CachePolicyType.Managed, "cp-1"),
            listOf(list.nextMarker, list.maxItems, list.quantity, item.type, item.cachePolicy?.id),
        )
    }

    @Test
    fun getOriginRequestPolicyConfig() {
        // allViewerAndWhitelistCloudFront maps to a single constant. QueryStringsConfig has a
        // behaviour but no QueryStrings list.
        val body = """<OriginRequestPolicyConfig xmlns="$NS"><Comment>orp comment</Comment><Name>orp-name</Name>
            <HeadersConfig><HeaderBehavior>allViewerAndWhitelistCloudFront</HeaderBehavior>
              <Headers><Quantity>1</Quantity><Items><Name>CloudFront-Viewer-Country</Name></Items></Headers></HeadersConfig>
            <CookiesConfig><CookieBehavior>whitelist</CookieBehavior><Cookies><Quantity>1</Quantity><Items><Name>session</Name></Items></Cookies></CookiesConfig>
            <QueryStringsConfig><QueryStringBehavior>all</QueryStringBehavior></QueryStringsConfig></OriginRequestPolicyConfig>"""
        val out = deserialize(GetOriginRequestPolicyConfigOperationDeserializer(), response(200, body, etag))
        val c = out.originRequestPolicyConfig!!
        // These behaviours use the OriginRequestPolicy enum types, separate from the cache policy
        // ones even where the XML string is the same, such as whitelist.
        assertEquals(
            listOf(
                "E2QWRUHAPOMQZL", "orp comment", "orp-name", OriginRequestPolicyHeaderBehavior.AllViewerAndWhitelistCloudFront,
                listOf("CloudFront-Viewer-Country"), OriginRequestPolicyCookieBehavior.Whitelist, listOf("session"),
                OriginRequestPolicyQueryStringBehavior.All,
            ),
            listOf(
                out.eTag, c.comment, c.name, c.headersConfig?.headerBehavior, c.headersConfig?.headers?.items,
                c.cookiesConfig?.cookieBehavior, c.cookiesConfig?.cookies?.items, c.queryStringsConfig?.queryStringBehavior,
            ),
        )
    }

    @Test
    fun getOriginRequestPolicy() {
        // The nested config reaches down to a query-string name list, so the test checks parsing
        // three levels below the root.
        val body = """<OriginRequestPolicy xmlns="$NS"><Id>orp-1</Id><LastModifiedTime>2021-05-01T10:00:00Z</LastModifiedTime>
            <OriginRequestPolicyConfig><Name>orp-name</Name>
            <QueryStringsConfig><QueryStringBehavior>whitelist</QueryStringBehavior>
              <QueryStrings><Quantity>1</Quantity><Items><Name>q</Name></Items></QueryStrings></QueryStringsConfig>
            </OriginRequestPolicyConfig></OriginRequestPolicy>"""
        val out = deserialize(GetOriginRequestPolicyOperationDeserializer(), response(200, body, etag))
        assertEquals(
            listOf("E2QWRUHAPOMQZL", "orp-1", T1, "orp-name", listOf("q")),
            with(out.originRequestPolicy!!) {
                // The query-string names are read through two nullable levels; a missing level
                // yields null instead of the expected list.
                listOf(out.eTag, id, lastModifiedTime, originRequestPolicyConfig?.name, originRequestPolicyConfig?.queryStringsConfig?.queryStrings?.items)
            },
        )
    }

    @Test
    fun listOriginRequestPolicies() {
        // custom maps to OriginRequestPolicyType.Custom. The summary's closing tags span two
        // lines, which the parser must also tolerate.
        val body = """<OriginRequestPolicyList xmlns="$NS"><NextMarker>orp-2</NextMarker><MaxItems>1</MaxItems><Quantity>1</Quantity>
            <Items><OriginRequestPolicySummary><Type>custom</Type><OriginRequestPolicy><Id>orp-1</Id></OriginRequestPolicy>
            </OriginRequestPolicySummary></Items></OriginRequestPolicyList>"""
        val list = deserialize(ListOriginRequestPoliciesOperationDeserializer(), response(200, body)).originRequestPolicyList!!
        val item = list.items!!.single()
        assertEquals(
            listOf("orp-2", 1, 1, OriginRequestPolicyType.Custom, "orp-1"),
            listOf(list.nextMarker, list.maxItems, list.quantity, item.type, item.originRequestPolicy?.id),
        )
    }

    @Test
    fun getResponseHeadersPolicyConfig() {
        // The policy holds CORS, security-header, server-timing and custom-header blocks. Several
        // items use their own element names, such as Origin, Header and Method.
        val body = """<ResponseHeadersPolicyConfig xmlns="$NS"><Comment>rhp comment</Comment><Name>rhp-name</Name>
            <CorsConfig>
              <AccessControlAllowOrigins><Quantity>1</Quantity><Items><Origin>https://example.com</Origin></Items></AccessControlAllowOrigins>
              <AccessControlAllowHeaders><Quantity>1</Quantity><Items><Header>X-Request</Header></Items></AccessControlAllowHeaders>
              <AccessControlAllowMethods><Quantity>2</Quantity><Items><Method>GET</Method><Method>ALL</Method></Items></AccessControlAllowMethods>
              <AccessControlAllowCredentials>false</AccessControlAllowCredentials>
              <AccessControlExposeHeaders><Quantity>1</Quantity><Items><Header>X-Expose</Header></Items></AccessControlExposeHeaders>
              <AccessControlMaxAgeSec>600</AccessControlMaxAgeSec><OriginOverride>true</OriginOverride></CorsConfig>
            <SecurityHeadersConfig>
              <XSSProtection><Override>true</Override><Protection>true</Protection><ModeBlock>false</ModeBlock>
                <ReportUri>https://example.com/report</ReportUri></XSSProtection>
              <FrameOptions><Override>false</Override><FrameOption>SAMEORIGIN</FrameOption></FrameOptions>
              <ReferrerPolicy><Override>true</Override><ReferrerPolicy>strict-origin-when-cross-origin</ReferrerPolicy></ReferrerPolicy>
              <ContentSecurityPolicy><Override>false</Override><ContentSecurityPolicy>default-src 'self'</ContentSecurityPolicy></ContentSecurityPolicy>
              <ContentTypeOptions><Override>true</Override></ContentTypeOptions>
              <StrictTransportSecurity><Override>false</Override><IncludeSubdomains>true</IncludeSubdomains><Preload>false</Preload>
                <AccessControlMaxAgeSec>31536000</AccessControlMaxAgeSec></StrictTransportSecurity></SecurityHeadersConfig>
            <ServerTimingHeadersConfig><Enabled>true</Enabled><SamplingRate>12.5</SamplingRate></ServerTimingHeadersConfig>
            <CustomHeadersConfig><Quantity>1</Quantity><Items><ResponseHeadersPolicyCustomHeader><Header>X-Custom</Header>
              <Value>custom-value</Value><Override>false</Override></ResponseHeadersPolicyCustomHeader></Items></CustomHeadersConfig>
            </ResponseHeadersPolicyConfig>"""
        val out = deserialize(GetResponseHeadersPolicyConfigOperationDeserializer(), response(200, body, etag))
        val c = out.responseHeadersPolicyConfig!!
        // ETag, comment and name are checked on their own before the nested blocks.
        assertEquals(listOf("E2QWRUHAPOMQZL", "rhp comment", "rhp-name"), listOf(out.eTag, c.comment, c.name))
        // The allowed methods GET and ALL map to
        // ResponseHeadersPolicyAccessControlAllowMethodsValues constants. AccessControlMaxAgeSec
        // is compared as the Int 600, and AccessControlAllowCredentials as false.
        assertEquals(
            listOf(
                1, listOf("https://example.com"), 1, listOf("X-Request"), 2,
                listOf(ResponseHeadersPolicyAccessControlAllowMethodsValues.Get, ResponseHeadersPolicyAccessControlAllowMethodsValues.All),
                false, 1, listOf("X-Expose"), 600, true,
            ),
            with(c.corsConfig!!) {
                listOf(
                    accessControlAllowOrigins?.quantity, accessControlAllowOrigins?.items, accessControlAllowHeaders?.quantity,
                    accessControlAllowHeaders?.items, accessControlAllowMethods?.quantity, accessControlAllowMethods?.items,
                    accessControlAllowCredentials, accessControlExposeHeaders?.quantity, accessControlExposeHeaders?.items,
                    accessControlMaxAgeSec, originOverride,
                )
            },
        )
        val sh = c.securityHeadersConfig!!
        // SAMEORIGIN maps to FrameOptionsList.Sameorigin, and strict-origin-when-cross-origin maps
        // to ReferrerPolicyList.StrictOriginWhenCrossOrigin. The content security policy text,
        // including its single quotes, passes through unchanged. The Strict-Transport-Security max
        // age is the Int 31536000. The members named override are written in backticks.
        assertEquals(
            listOf(
                true, true, false, "https://example.com/report", false, FrameOptionsList.Sameorigin, true,
                ReferrerPolicyList.StrictOriginWhenCrossOrigin, false, "default-src 'self'", true, false, true, false, 31536000,
            ),
            listOf(
                sh.xssProtection?.`override`, sh.xssProtection?.protection, sh.xssProtection?.modeBlock, sh.xssProtection?.reportUri,
                sh.frameOptions?.`override`, sh.frameOptions?.frameOption, sh.referrerPolicy?.`override`, sh.referrerPolicy?.referrerPolicy,
                sh.contentSecurityPolicy?.`override`, sh.contentSecurityPolicy?.contentSecurityPolicy, sh.contentTypeOptions?.`override`,
                sh.strictTransportSecurity?.`override`, sh.strictTransportSecurity?.includeSubdomains,
                sh.strictTransportSecurity?.preload, sh.strictTransportSecurity?.accessControlMaxAgeSec,
            ),
        )
        val h = c.customHeadersConfig?.items?.single()
        // SamplingRate is compared as the Double 12.5, so a Float or a String would not match. The
        // single custom header keeps its name, value and override flag.
        assertEquals(
            listOf(true, 12.5, 1, "X-Custom", "custom-value", false),
            listOf(
                c.serverTimingHeadersConfig?.enabled, c.serverTimingHeadersConfig?.samplingRate, c.customHeadersConfig?.quantity,
                h?.header, h?.value, h?.`override`,
            ),
        )
    }

    @Test
    fun getResponseHeadersPolicy() {
        val body = """<ResponseHeadersPolicy xmlns="$NS"><Id>rhp-1</Id><LastModifiedTime>2021-05-01T10:00:00Z</LastModifiedTime>
            <ResponseHeadersPolicyConfig><Name>rhp-name</Name></ResponseHeadersPolicyConfig></ResponseHeadersPolicy>"""
        val out = deserialize(GetResponseHeadersPolicyOperationDeserializer(), response(200, body, etag))
        assertEquals(
            listOf("E2QWRUHAPOMQZL", "rhp-1", T1, "rhp-name"),
            with(out.responseHeadersPolicy!!) { listOf(out.eTag, id, lastModifiedTime, responseHeadersPolicyConfig?.name) },
        )
    }

    @Test
    fun getFieldLevelEncryptionConfig() {
        // The config has two profile sections, each with a forward-when-unknown flag and a
        // Quantity plus Items list.
        val body = """<FieldLevelEncryptionConfig xmlns="$NS"><CallerReference>ref-1</CallerReference><Comment>fle comment</Comment>
            <QueryArgProfileConfig><ForwardWhenQueryArgProfileIsUnknown>true</ForwardWhenQueryArgProfileIsUnknown>
              <QueryArgProfiles><Quantity>1</Quantity><Items><QueryArgProfile><QueryArg>card</QueryArg><ProfileId>P1</ProfileId>
              </QueryArgProfile></Items></QueryArgProfiles></QueryArgProfileConfig>
            <ContentTypeProfileConfig><ForwardWhenContentTypeIsUnknown>false</ForwardWhenContentTypeIsUnknown>
              <ContentTypeProfiles><Quantity>1</Quantity><Items><ContentTypeProfile><Format>URLEncoded</Format><ProfileId>P2</ProfileId>
              <ContentType>application/x-www-form-urlencoded</ContentType></ContentTypeProfile></Items></ContentTypeProfiles>
            </ContentTypeProfileConfig></FieldLevelEncryptionConfig>"""
        val out = deserialize(GetFieldLevelEncryptionConfigOperationDeserializer(), response(200, body, etag))
        val c = out.fieldLevelEncryptionConfig!!
        val q = c.queryArgProfileConfig!!
        val t = c.contentTypeProfileConfig!!
        // The two forward-when-unknown flags must land on their own sections, true and false.
        // URLEncoded maps to Format.UrlEncoded, and the content type string passes through as
        // written.
        assertEquals(
            listOf(
                "E2QWRUHAPOMQZL", "ref-1", "fle comment", true, 1, "card", "P1",
                false, 1, Format.UrlEncoded, "P2", "application/x-www-form-urlencoded",
            ),
            listOf(
                out.eTag, c.callerReference, c.comment, q.forwardWhenQueryArgProfileIsUnknown, q.queryArgProfiles?.quantity,
                q.queryArgProfiles?.items?.single()?.queryArg, q.queryArgProfiles?.items?.single()?.profileId,
                t.forwardWhenContentTypeIsUnknown, t.contentTypeProfiles?.quantity, t.contentTypeProfiles?.items?.single()?.format,
                t.contentTypeProfiles?.items?.single()?.profileId, t.contentTypeProfiles?.items?.single()?.contentType,
            ),
        )
    }

    @Test
    fun getFieldLevelEncryption() {
        // The wrapper holds Id, LastModifiedTime and a nested config that carries only
        // CallerReference.
        val body = """<FieldLevelEncryption xmlns="$NS"><Id>F1</Id><LastModifiedTime>2021-05-01T10:00:00Z</LastModifiedTime>
            <FieldLevelEncryptionConfig><CallerReference>ref-1</CallerReference></FieldLevelEncryptionConfig></FieldLevelEncryption>"""
        val out = deserialize(GetFieldLevelEncryptionOperationDeserializer(), response(200, body, etag))
        assertEquals(
            listOf("E2QWRUHAPOMQZL", "F1", T1, "ref-1"),
            with(out.fieldLevelEncryption!!) { listOf(out.eTag, id, lastModifiedTime, fieldLevelEncryptionConfig?.callerReference) },
        )
    }

    @Test
    fun listFieldLevelEncryptionConfigs() {
        // Each summary repeats both profile sections with only their flags, so the test checks
        // that the flags parse without their lists.
        val body = """<FieldLevelEncryptionList xmlns="$NS"><NextMarker>F2</NextMarker><MaxItems>1</MaxItems><Quantity>1</Quantity>
            <Items><FieldLevelEncryptionSummary><Id>F1</Id><LastModifiedTime>2021-05-01T10:00:00Z</LastModifiedTime><Comment>c1</Comment>
            <QueryArgProfileConfig><ForwardWhenQueryArgProfileIsUnknown>true</ForwardWhenQueryArgProfileIsUnknown></QueryArgProfileConfig>
            <ContentTypeProfileConfig><ForwardWhenContentTypeIsUnknown>false</ForwardWhenContentTypeIsUnknown></ContentTypeProfileConfig>
            </FieldLevelEncryptionSummary></Items></FieldLevelEncryptionList>"""
        val list = deserialize(ListFieldLevelEncryptionConfigsOperationDeserializer(), response(200, body)).fieldLevelEncryptionList!!
        assertEquals(
            listOf("F2", 1, 1, "F1", T1, "c1", true, false),
            with(list.items!!.single()) {
                // The list's paging fields and the single summary's fields are compared together
                // in one list.
                listOf(
                    list.nextMarker, list.maxItems, list.quantity, id, lastModifiedTime, comment,
                    queryArgProfileConfig?.forwardWhenQueryArgProfileIsUnknown, contentTypeProfileConfig?.forwardWhenContentTypeIsUnknown,
                )
            },
        )
    }

    @Test
    fun createFieldLevelEncryptionProfile() {
        // Each encryption entity holds a public key id, a provider id and a field-pattern list.
        // Patterns such as card* keep their wildcard as plain text.
        val body = """<FieldLevelEncryptionProfile xmlns="$NS"><Id>P1</Id><LastModifiedTime>2021-05-01T10:00:00Z</LastModifiedTime>
            <FieldLevelEncryptionProfileConfig><Name>profile</Name><CallerReference>ref-2</CallerReference><Comment>pc</Comment>
            <EncryptionEntities><Quantity>1</Quantity><Items><EncryptionEntity><PublicKeyId>K1</PublicKeyId><ProviderId>provider</ProviderId>
              <FieldPatterns><Quantity>2</Quantity><Items><FieldPattern>card*</FieldPattern><FieldPattern>ssn</FieldPattern></Items></FieldPatterns>
            </EncryptionEntity></Items></EncryptionEntities></FieldLevelEncryptionProfileConfig></FieldLevelEncryptionProfile>"""
        // The pair's second element is both sent as the Location header and expected back on
        // out.location.
        val location = "Location" to "https://cloudfront.amazonaws.com/2020-05-31/field-level-encryption-profile/P1"
        // Status 201 with both ETag and Location headers shows the create output fills two
        // header-bound members as well as the payload.
        val out = deserialize(CreateFieldLevelEncryptionProfileOperationDeserializer(), response(201, body, etag, location))
        val p = out.fieldLevelEncryptionProfile!!
        val c = p.fieldLevelEncryptionProfileConfig!!
        val e = c.encryptionEntities?.items?.single()
        assertEquals(
            listOf(
                "E2QWRUHAPOMQZL", location.second, "P1", T1, "profile", "ref-2", "pc", 1, "K1", "provider", 2, listOf("card*", "ssn"),
            ),
            listOf(
                out.eTag, out.location, p.id, p.lastModifiedTime, c.name, c.callerReference, c.comment, c.encryptionEntities?.quantity,
                e?.publicKeyId, e?.providerId, e?.fieldPatterns?.quantity, e?.fieldPatterns?.items,
            ),
        )
    }

    @Test
    fun getFieldLevelEncryptionProfile() {
        // The body has only Id, so the profile parses with every other member absent.
        val body = """<FieldLevelEncryptionProfile xmlns="$NS"><Id>P1</Id></FieldLevelEncryptionProfile>"""
        val out = deserialize(GetFieldLevelEncryptionProfileOperationDeserializer(), response(200, body, etag))
        assertEquals(listOf("E2QWRUHAPOMQZL", "P1"), listOf(out.eTag, out.fieldLevelEncryptionProfile?.id))
    }

    @Test
    fun listFieldLevelEncryptionProfiles() {
        // Comment comes after EncryptionEntities here, and EncryptionEntities has Quantity 0 and
        // no Items.
        val body = """<FieldLevelEncryptionProfileList xmlns="$NS"><NextMarker>P2</NextMarker><MaxItems>1</MaxItems><Quantity>1</Quantity>
            <Items><FieldLevelEncryptionProfileSummary><Id>P1</Id><LastModifiedTime>2021-05-01T10:00:00Z</LastModifiedTime>
            <Name>profile</Name><EncryptionEntities><Quantity>0</Quantity></EncryptionEntities><Comment>pc</Comment>
            </FieldLevelEncryptionProfileSummary></Items></FieldLevelEncryptionProfileList>"""
        val list = deserialize(ListFieldLevelEncryptionProfilesOperationDeserializer(), response(200, body)).fieldLevelEncryptionProfileList!!
        assertEquals(
            listOf("P2", 1, 1, "P1", T1, "profile", 0, "pc"),
            with(list.items!!.single()) {
                listOf(list.nextMarker, list.maxItems, list.quantity, id, lastModifiedTime, name, encryptionEntities?.quantity, comment)
            },
        )
    }

    @Test
    fun createFunction() {
        // Status stays the plain string "UNPUBLISHED", while Runtime and Stage map to enums:
        // cloudfront-js-1.0 becomes FunctionRuntime.CloudfrontJs1_0 and DEVELOPMENT becomes
        // FunctionStage.Development.
        val body = """<FunctionSummary xmlns="$NS"><Name>fn</Name><Status>UNPUBLISHED</Status>
            <FunctionConfig><Comment>rewrite</Comment><Runtime>cloudfront-js-1.0</Runtime></FunctionConfig>
            <FunctionMetadata><FunctionARN>arn:aws:cloudfront::123456789012:function/fn</FunctionARN><Stage>DEVELOPMENT</Stage>
            <CreatedTime>2021-05-01T10:00:00Z</CreatedTime><LastModifiedTime>2021-06-02T11:30:00Z</LastModifiedTime></FunctionMetadata>
            </FunctionSummary>"""
        val location = "Location" to "https://cloudfront.amazonaws.com/2020-05-31/function/arn:aws:cloudfront::123456789012:function/fn"
        val out = deserialize(CreateFunctionOperationDeserializer(), response(201, body, etag, location))
        val s = out.functionSummary!!
        // CreatedTime must equal T1 and LastModifiedTime T2, so swapping the two fields in the
        // deserializer would fail here.
        assertEquals(
            listOf(
                "E2QWRUHAPOMQZL", location.second, "fn", "UNPUBLISHED", "rewrite", FunctionRuntime.CloudfrontJs1_0,
                "arn:aws:cloudfront::123456789012:function/fn", FunctionStage.Development, T1, T2,
            ),
            listOf(
                out.eTag, out.location, s.name, s.status, s.functionConfig?.comment, s.functionConfig?.runtime,
                s.functionMetadata?.functionArn, s.functionMetadata?.stage, s.functionMetadata?.createdTime,
                s.functionMetadata?.lastModifiedTime,
            ),
        )
    }

    @Test
    fun getFunction() {
        // The function code is sent as the whole body, not as XML, and the output must hold it
        // unchanged.
        val code = "function handler(event) { return event.request; }"
        // The Content-Type header pair fills out.contentType alongside the ETag from the etag
        // pair.
        val out = deserialize(GetFunctionOperationDeserializer(), response(200, code, etag, "Content-Type" to "application/octet-stream"))
        assertEquals(listOf("E2QWRUHAPOMQZL", "application/octet-stream"), listOf(out.eTag, out.contentType))
        // ByteArray equals compares references, so assertContentEquals compares element by
        // element. encodeToByteArray gives the UTF-8 bytes of the code string.
        assertContentEquals(code.encodeToByteArray(), out.functionCode)
    }

    @Test
    fun createRealtimeLogConfig() {
        // The result root wraps the config. EndPoints uses member as its item element and Fields
        // uses Field, and neither has a Quantity element.
        val body = """<CreateRealtimeLogConfigResult xmlns="$NS"><RealtimeLogConfig>
            <ARN>arn:aws:cloudfront::123456789012:realtime-log-config/rt</ARN><Name>rt</Name><SamplingRate>50</SamplingRate>
            <EndPoints><member><StreamType>Kinesis</StreamType><KinesisStreamConfig><RoleARN>arn:aws:iam::123456789012:role/r</RoleARN>
              <StreamARN>arn:aws:kinesis:us-east-1:123456789012:stream/s</StreamARN></KinesisStreamConfig></member></EndPoints>
            <Fields><Field>timestamp</Field><Field>c-ip</Field></Fields></RealtimeLogConfig></CreateRealtimeLogConfigResult>"""
        // No ETag header is sent; only the payload is read. SamplingRate is expected as the Long
        // 50L.
        val c = deserialize(CreateRealtimeLogConfigOperationDeserializer(), response(201, body)).realtimeLogConfig!!
        // endPoints is a plain list, so single() applies to it directly, without an items
        // property.
        val e = c.endPoints?.single()
        assertEquals(
            listOf(
                "arn:aws:cloudfront::123456789012:realtime-log-config/rt", "rt", 50L, listOf("timestamp", "c-ip"), "Kinesis",
                "arn:aws:iam::123456789012:role/r", "arn:aws:kinesis:us-east-1:123456789012:stream/s",
            ),
            listOf(c.arn, c.name, c.samplingRate, c.fields, e?.streamType, e?.kinesisStreamConfig?.roleArn, e?.kinesisStreamConfig?.streamArn),
        )
    }

    @Test
    fun listRealtimeLogConfigs() {
        // This list uses member items and no Quantity. Its elements come in a different order from
        // the other lists, with MaxItems first and Marker near the end.
        val body = """<RealtimeLogConfigs xmlns="$NS"><MaxItems>1</MaxItems><Items><member><Name>rt</Name></member></Items>
            <IsTruncated>true</IsTruncated><Marker>m0</Marker><NextMarker>m1</NextMarker></RealtimeLogConfigs>"""
        val list = deserialize(ListRealtimeLogConfigsOperationDeserializer(), response(200, body)).realtimeLogConfigs!!
        assertEquals(
            listOf(1, "rt", true, "m0", "m1"),
            with(list) { listOf(maxItems, items?.single()?.name, isTruncated, marker, nextMarker) },
        )
    }

    @Test
    fun getMonitoringSubscription() {
        // Enabled maps to RealtimeMetricsSubscriptionStatus.Enabled. The body sits two wrappers
        // deep and no ETag is sent.
        val body = """<MonitoringSubscription xmlns="$NS"><RealtimeMetricsSubscriptionConfig>
            <RealtimeMetricsSubscriptionStatus>Enabled</RealtimeMetricsSubscriptionStatus></RealtimeMetricsSubscriptionConfig></MonitoringSubscription>"""
        val out = deserialize(GetMonitoringSubscriptionOperationDeserializer(), response(200, body))
        assertEquals(
            RealtimeMetricsSubscriptionStatus.Enabled,
            out.monitoringSubscription?.realtimeMetricsSubscriptionConfig?.realtimeMetricsSubscriptionStatus,
        )
    }

    @Test
    fun listCloudFrontOriginAccessIdentities() {
        // This list carries all five paging fields plus one summary with Id, S3CanonicalUserId and
        // Comment.
        val body = """<CloudFrontOriginAccessIdentityList xmlns="$NS"><Marker>m0</Marker><NextMarker>m1</NextMarker><MaxItems>1</MaxItems>
            <IsTruncated>true</IsTruncated><Quantity>1</Quantity><Items><CloudFrontOriginAccessIdentitySummary><Id>E74FTE3EXAMPLE</Id>
            <S3CanonicalUserId>cd13868f797c227fbea2830611a26fe0a21ba1b826ab4bed9b7771c9aEXAMPLE</S3CanonicalUserId><Comment>oai</Comment>
            </CloudFrontOriginAccessIdentitySummary></Items></CloudFrontOriginAccessIdentityList>"""
        // The output property is read on a second line; `!!` still fails if the list is missing.
        val list = deserialize(ListCloudFrontOriginAccessIdentitiesOperationDeserializer(), response(200, body))
            .cloudFrontOriginAccessIdentityList!!
        assertEquals(
            listOf("m0", "m1", 1, true, 1, "E74FTE3EXAMPLE", "cd13868f797c227fbea2830611a26fe0a21ba1b826ab4bed9b7771c9aEXAMPLE", "oai"),
            with(list.items!!.single()) {
                listOf(list.marker, list.nextMarker, list.maxItems, list.isTruncated, list.quantity, id, s3CanonicalUserId, comment)
            },
        )
    }

    @Test
    fun listConflictingAliases() {
        // The distribution and account ids contain asterisks and must pass through as plain
        // strings.
        val body = """<ConflictingAliasesList xmlns="$NS"><NextMarker>m1</NextMarker><MaxItems>1</MaxItems><Quantity>1</Quantity>
            <Items><ConflictingAlias><Alias>*.example.com</Alias><DistributionId>*******6EXAMPLE</DistributionId>
            <AccountId>******890123</AccountId></ConflictingAlias></Items></ConflictingAliasesList>"""
        val list = deserialize(ListConflictingAliasesOperationDeserializer(), response(200, body)).conflictingAliasesList!!
        assertEquals(
            listOf("m1", 1, 1, "*.example.com", "*******6EXAMPLE", "******890123"),
            with(list.items!!.single()) { listOf(list.nextMarker, list.maxItems, list.quantity, alias, distributionId, accountId) },
        )
    }

    @Test
    fun listInvalidations() {
        // CreateTime must equal T1, and Status stays the plain string "Completed".
        val body = """<InvalidationList xmlns="$NS"><Marker>m0</Marker><NextMarker>m1</NextMarker><MaxItems>1</MaxItems>
            <IsTruncated>true</IsTruncated><Quantity>1</Quantity><Items><InvalidationSummary><Id>I2J0I21PCUYOIK</Id>
            <CreateTime>2021-05-01T10:00:00Z</CreateTime><Status>Completed</Status></InvalidationSummary></Items></InvalidationList>"""
        val list = deserialize(ListInvalidationsOperationDeserializer(), response(200, body)).invalidationList!!
        assertEquals(
            listOf("m0", "m1", 1, true, 1, "I2J0I21PCUYOIK", T1, "Completed"),
            with(list.items!!.single()) {
                listOf(list.marker, list.nextMarker, list.maxItems, list.isTruncated, list.quantity, id, createTime, status)
            },
        )
    }

    @Test
    fun listKeyGroups() {
        // KeyGroupConfig lists its keys as PublicKey items with no Quantity element. Each summary
        // wraps a KeyGroup, which in turn wraps the config.
        val body = """<KeyGroupList xmlns="$NS"><NextMarker>m1</NextMarker><MaxItems>1</MaxItems><Quantity>1</Quantity>
            <Items><KeyGroupSummary><KeyGroup><Id>kg-1</Id><LastModifiedTime>2021-05-01T10:00:00Z</LastModifiedTime>
            <KeyGroupConfig><Name>keys</Name><Items><PublicKey>K1</PublicKey><PublicKey>K2</PublicKey></Items><Comment>kc</Comment>
            </KeyGroupConfig></KeyGroup></KeyGroupSummary></Items></KeyGroupList>"""
        val list = deserialize(ListKeyGroupsOperationDeserializer(), response(200, body)).keyGroupList!!
        // The `with` block reaches through the summary into keyGroup, while the list's paging
        // fields are read from the outer list.
        assertEquals(
            listOf("m1", 1, 1, "kg-1", T1, "keys", listOf("K1", "K2"), "kc"),
            with(list.items!!.single().keyGroup!!) {
                listOf(
                    list.nextMarker, list.maxItems, list.quantity, id, lastModifiedTime, keyGroupConfig?.name, keyGroupConfig?.items,
                    keyGroupConfig?.comment,
                )
            },
        )
    }
}
