/*
 * Sealed set of HTTP method names for CORS settings: eight singleton objects whose value is the
 * uppercase method text, plus SdkUnknown for any other string. fromValue turns incoming text into
 * one of these, and value or toString gives back the original text, so a round trip keeps the
 * string intact even when it is not recognised.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class ResponseHeadersPolicyAccessControlAllowMethodsValues {
    public abstract val value: String

    /**
     * ALL is a value of its own next to the individual methods; nothing in this class expands it
     * into the others.
     */
    public object All : ResponseHeadersPolicyAccessControlAllowMethodsValues() {
        override val value: String = "ALL"
        override fun toString(): String = value
    }

    public object Delete : ResponseHeadersPolicyAccessControlAllowMethodsValues() {
        override val value: String = "DELETE"
        override fun toString(): String = value
    }

    public object Get : ResponseHeadersPolicyAccessControlAllowMethodsValues() {
        override val value: String = "GET"
        override fun toString(): String = value
    }

    public object Head : ResponseHeadersPolicyAccessControlAllowMethodsValues() {
        override val value: String = "HEAD"
        override fun toString(): String = value
    }

    public object Options : ResponseHeadersPolicyAccessControlAllowMethodsValues() {
        override val value: String = "OPTIONS"
        override fun toString(): String = value
    }

    public object Patch : ResponseHeadersPolicyAccessControlAllowMethodsValues() {
        override val value: String = "PATCH"
        override fun toString(): String = value
    }

    public object Post : ResponseHeadersPolicyAccessControlAllowMethodsValues() {
        override val value: String = "POST"
        override fun toString(): String = value
    }

    public object Put : ResponseHeadersPolicyAccessControlAllowMethodsValues() {
        override val value: String = "PUT"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : ResponseHeadersPolicyAccessControlAllowMethodsValues() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * The comparison is exact and case-sensitive: "GET" returns Get, while "get" becomes
         * SdkUnknown("get"), whose value still reads "get".
         */
        public fun fromValue(str: String): ResponseHeadersPolicyAccessControlAllowMethodsValues = when (str) {
            "ALL" -> All
            "DELETE" -> Delete
            "GET" -> Get
            "HEAD" -> Head
            "OPTIONS" -> Options
            "PATCH" -> Patch
            "POST" -> Post
            "PUT" -> Put
            else -> SdkUnknown(str)
        }

        /**
         * Returns the eight known objects in declaration order; an SdkUnknown produced during
         * parsing is never included.
         */
        public fun values(): List<ResponseHeadersPolicyAccessControlAllowMethodsValues> = listOf(
            All,
            Delete,
            Get,
            Head,
            Options,
            Patch,
            Post,
            Put
        )
    }
}
