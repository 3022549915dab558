/*
 * Closed set of cookie-behavior values, each carrying its wire string, with SdkUnknown keeping any
 * unrecognised string so that fromValue(s).value equals s for every input.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class CachePolicyCookieBehavior {
    public abstract val value: String

    public object All : CachePolicyCookieBehavior() {
        override val value: String = "all"
        override fun toString(): String = value
    }

    public object AllExcept : CachePolicyCookieBehavior() {
        override val value: String = "allExcept"
        override fun toString(): String = value
    }

    public object None : CachePolicyCookieBehavior() {
        override val value: String = "none"
        override fun toString(): String = value
    }

    public object Whitelist : CachePolicyCookieBehavior() {
        override val value: String = "whitelist"
        override fun toString(): String = value
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal; the named
     * variants are singleton objects.
     */
    public data class SdkUnknown(override val value: String) : CachePolicyCookieBehavior() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "allExcept" yields AllExcept, while "AllExcept"
         * yields SdkUnknown("AllExcept").
         */
        public fun fromValue(str: String): CachePolicyCookieBehavior = when (str) {
            "all" -> All
            "allExcept" -> AllExcept
            "none" -> None
            "whitelist" -> Whitelist
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the four known objects; SdkUnknown never appears.
         */
        public fun values(): List<CachePolicyCookieBehavior> = listOf(
            All,
            AllExcept,
            None,
            Whitelist
        )
    }
}
