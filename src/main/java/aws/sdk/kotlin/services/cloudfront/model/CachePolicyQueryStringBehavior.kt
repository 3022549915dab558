/*
 * Four known query-string behaviors plus SdkUnknown for any other string, so an unrecognised value
 * is kept rather than rejected; each variant's toString returns its value.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class CachePolicyQueryStringBehavior {
    public abstract val value: String

    public object All : CachePolicyQueryStringBehavior() {
        override val value: String = "all"
        override fun toString(): String = value
    }

    public object AllExcept : CachePolicyQueryStringBehavior() {
        override val value: String = "allExcept"
        override fun toString(): String = value
    }

    public object None : CachePolicyQueryStringBehavior() {
        override val value: String = "none"
        override fun toString(): String = value
    }

    public object Whitelist : CachePolicyQueryStringBehavior() {
        override val value: String = "whitelist"
        override fun toString(): String = value
    }

    /**
     * Equality of SdkUnknown compares the held string, since it is a data class.
     */
    public data class SdkUnknown(override val value: String) : CachePolicyQueryStringBehavior() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Exact match on the wire string: "whitelist" gives Whitelist and "WhiteList" gives
         * SdkUnknown("WhiteList"); no input makes it throw.
         */
        public fun fromValue(str: String): CachePolicyQueryStringBehavior = when (str) {
            "all" -> All
            "allExcept" -> AllExcept
            "none" -> None
            "whitelist" -> Whitelist
            else -> SdkUnknown(str)
        }

        /**
         * Known values in declaration order; SdkUnknown is excluded.
         */
        public fun values(): List<CachePolicyQueryStringBehavior> = listOf(
            All,
            AllExcept,
            None,
            Whitelist
        )
    }
}
