/*
 * Maps the wire string URLEncoded to the UrlEncoded singleton through fromValue. Any other string,
 * including one in a different case, becomes an SdkUnknown that holds it, and values lists only
 * UrlEncoded.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class Format {
    public abstract val value: String

    public object UrlEncoded : Format() {
        override val value: String = "URLEncoded"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : Format() {
        override fun toString(): String = value
    }

    public companion object {
        public fun fromValue(str: String): Format = when (str) {
            "URLEncoded" -> UrlEncoded
            else -> SdkUnknown(str)
        }

        public fun values(): List<Format> = listOf(
            UrlEncoded
        )
    }
}
