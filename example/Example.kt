// Example: a request turned into an HTTP request, a response read into its result, and an error body
// becoming a typed exception. Run it with the command in README.md.
package aws.sdk.kotlin.services.cloudfront.example

import aws.sdk.kotlin.services.cloudfront.model.CloudFrontException
import aws.sdk.kotlin.services.cloudfront.model.CreateKeyGroupRequest
import aws.sdk.kotlin.services.cloudfront.model.KeyGroupConfig
import aws.sdk.kotlin.services.cloudfront.transform.CreateKeyGroupOperationSerializer
import aws.sdk.kotlin.services.cloudfront.transform.GetCachePolicyOperationDeserializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking

/**
 * Raw string so the XML needs no escaping; it is fed with status 200 to the deserializer, and its
 * name and TTL elements are what the output prints.
 */
private const val CACHE_POLICY = """<?xml version="1.0" encoding="UTF-8"?>
<CachePolicy xmlns="http://cloudfront.amazonaws.com/doc/2020-05-31/">
  <Id>4135ea2d-6df8-44a3-9df3-4b5a84be39ad</Id>
  <LastModifiedTime>2021-05-01T10:00:00Z</LastModifiedTime>
  <CachePolicyConfig>
    <Comment>Images</Comment>
    <Name>images</Name>
    <DefaultTTL>86400</DefaultTTL>
    <MaxTTL>31536000</MaxTTL>
    <MinTTL>1</MinTTL>
  </CachePolicyConfig>
</CachePolicy>"""

/**
 * Error body sent with status 404; the deserializer is expected to throw a CloudFrontException
 * subtype for it instead of returning a result.
 */
private const val NO_SUCH_CACHE_POLICY = """<ErrorResponse xmlns="http://cloudfront.amazonaws.com/doc/2020-05-31/">
  <Error><Type>Sender</Type><Code>NoSuchCachePolicy</Code><Message>The cache policy does not exist.</Message></Error>
  <RequestId>6b1d1a5e-8e3c-4b0a-9a64-0c0e5a0e8d3f</RequestId>
</ErrorResponse>"""

/**
 * Builds an in-memory response: header pairs are appended in the order given, with none when
 * omitted, and the body string is encoded as UTF-8 bytes.
 */
private fun response(status: Int, body: String, vararg headers: Pair<String, String>) = HttpResponse(
    HttpStatusCode(status),
    Headers().apply { headers.forEach { append(it.first, it.second) } },
    ByteArrayContent(body.encodeToByteArray()),
)

/**
 * The explicit Unit type fixes main's return type even though the runBlocking block ends in a try
 * expression.
 */
fun main(): Unit = runBlocking {
    // One empty context serves all three calls.
    val context = ExecutionContext()

    val request = CreateKeyGroupOperationSerializer().serialize(context, CreateKeyGroupRequest {
        keyGroupConfig = KeyGroupConfig {
            name = "signers"
            comment = "Keys that sign URLs"
            items = listOf("K2JCJMDEHXQW5F", "K3D5EWEUDCCXON")
        }
    })
    println("Request: ${request.method} ${request.url.path}")
    println("Headers: ${request.headers}")
    // A null from readAll prints as null through the safe call; otherwise the bytes are decoded as
    // UTF-8.
    println("Body: ${request.body.readAll()?.decodeToString()}")

    // The ETag is supplied only as a header; the body has no ETag element.
    val result = GetCachePolicyOperationDeserializer().deserialize(context, response(200, CACHE_POLICY, "ETag" to "E2QWRUHAPOMQZL"))
    val policy = result.cachePolicy
    val config = policy?.cachePolicyConfig
    println()
    println("Response: ETag ${result.eTag}, cache policy ${policy?.id} (${config?.name}), modified ${policy?.lastModifiedTime}")
    println("TTL: min ${config?.minTtl}, default ${config?.defaultTtl}, max ${config?.maxTtl}")

    println()
    try {
        // The result is discarded; any throwable that is not a CloudFrontException escapes main.
        GetCachePolicyOperationDeserializer().deserialize(context, response(404, NO_SUCH_CACHE_POLICY))
    } catch (e: CloudFrontException) {
        // simpleName shows the runtime subclass that was chosen, not just the base type.
        println("Error: ${e::class.simpleName}: ${e.message}")
    }
}
