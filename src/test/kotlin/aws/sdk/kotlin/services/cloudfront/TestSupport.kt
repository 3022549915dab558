/*
 * Test helpers that drive operation serializers and deserializers synchronously. serialize and
 * deserialize wrap each suspend call in runBlocking with a new ExecutionContext. response builds a
 * canned HttpResponse, and errorBody builds an ErrorResponse XML payload to feed into the error
 * paths.
 */
package aws.sdk.kotlin.services.cloudfront

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking

/**
 * Default namespace that errorBody writes on its ErrorResponse element.
 */
const val NS = "http://cloudfront.amazonaws.com/doc/2020-05-31/"

/**
 * Blocks the calling thread until the serializer returns, so tests need no coroutine scope.
 */
fun <T> serialize(serializer: HttpSerialize<T>, input: T): HttpRequestBuilder =
    runBlocking { serializer.serialize(ExecutionContext(), input) }

/** The request body as text, or null when it has none. */
fun HttpRequestBuilder.bodyText(): String? = runBlocking { body.readAll()?.decodeToString() }

/**
 * A null body gives HttpBody.Empty. Headers that share a name are all appended, so each value is
 * kept, and a lookup returns the first one.
 */
fun response(status: Int, body: String?, vararg headers: Pair<String, String>): HttpResponse =
    HttpResponse(
        HttpStatusCode(status),
        Headers().apply { headers.forEach { append(it.first, it.second) } },
        body?.let { ByteArrayContent(it.encodeToByteArray()) } ?: HttpBody.Empty,
    )

fun <T> deserialize(deserializer: HttpDeserialize<T>, response: HttpResponse): T =
    runBlocking { deserializer.deserialize(ExecutionContext(), response) }

/** An error body as CloudFront sends it. */
fun errorBody(code: String, message: String = "$code message"): String =
    "<ErrorResponse xmlns=\"$NS\"><Error><Type>Sender</Type><Code>$code</Code><Message>$message</Message></Error>" +
        "<RequestId>req-1</RequestId></ErrorResponse>"
