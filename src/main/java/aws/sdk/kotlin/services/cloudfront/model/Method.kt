/*
 * Closed set of HTTP method names as singleton objects whose value and toString both return the
 * uppercase name; SdkUnknown holds any other string, so values the enumeration does not know are
 * kept rather than rejected.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class Method {
    public abstract val value: String

    public object Delete : Method() {
        override val value: String = "DELETE"
        override fun toString(): String = value
    }

    public object Get : Method() {
        override val value: String = "GET"
        override fun toString(): String = value
    }

    public object Head : Method() {
        override val value: String = "HEAD"
        override fun toString(): String = value
    }

    public object Options : Method() {
        override val value: String = "OPTIONS"
        override fun toString(): String = value
    }

    public object Patch : Method() {
        override val value: String = "PATCH"
        override fun toString(): String = value
    }

    public object Post : Method() {
        override val value: String = "POST"
        override fun toString(): String = value
    }

    public object Put : Method() {
        override val value: String = "PUT"
        override fun toString(): String = value
    }

    /**
     * As a data class, two SdkUnknown("TRACE") instances are equal by value, whereas the known
     * methods are single objects compared by identity.
     */
    public data class SdkUnknown(override val value: String) : Method() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Exact, case-sensitive match: "GET" returns Get, while "get" returns SdkUnknown("get"),
         * whose value keeps the original text.
         */
        public fun fromValue(str: String): Method = when (str) {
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
         * Returns the seven known objects in alphabetical order; SdkUnknown is never included.
         */
        public fun values(): List<Method> = listOf(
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
