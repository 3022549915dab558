/*
 * Maps the strings http1.1 and http2 to the Http1_1 and Http2 singletons. fromValue falls back to
 * SdkUnknown for any other text, such as "HTTP2" or "http3", and keeps that string as value;
 * values lists only the two known singletons.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class HttpVersion {
    public abstract val value: String

    public object Http1_1 : HttpVersion() {
        override val value: String = "http1.1"
        override fun toString(): String = value
    }

    public object Http2 : HttpVersion() {
        override val value: String = "http2"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : HttpVersion() {
        override fun toString(): String = value
    }

    public companion object {
        public fun fromValue(str: String): HttpVersion = when (str) {
            "http1.1" -> Http1_1
            "http2" -> Http2
            else -> SdkUnknown(str)
        }

        public fun values(): List<HttpVersion> = listOf(
            Http1_1,
            Http2
        )
    }
}
