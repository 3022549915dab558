/*
 * Maps the eight referrer-policy strings to singleton objects of a sealed class and back.
 * fromValue compares the input with each literal and falls back to SdkUnknown for anything else,
 * so parsing never throws; value and toString return the exact lowercase hyphenated text, so any
 * parsed value can be written out again unchanged. values lists only the eight known objects.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class ReferrerPolicyList {
    public abstract val value: String

    public object NoReferrer : ReferrerPolicyList() {
        override val value: String = "no-referrer"
        override fun toString(): String = value
    }

    public object NoReferrerWhenDowngrade : ReferrerPolicyList() {
        override val value: String = "no-referrer-when-downgrade"
        override fun toString(): String = value
    }

    public object Origin : ReferrerPolicyList() {
        override val value: String = "origin"
        override fun toString(): String = value
    }

    public object OriginWhenCrossOrigin : ReferrerPolicyList() {
        override val value: String = "origin-when-cross-origin"
        override fun toString(): String = value
    }

    public object SameOrigin : ReferrerPolicyList() {
        override val value: String = "same-origin"
        override fun toString(): String = value
    }

    public object StrictOrigin : ReferrerPolicyList() {
        override val value: String = "strict-origin"
        override fun toString(): String = value
    }

    public object StrictOriginWhenCrossOrigin : ReferrerPolicyList() {
        override val value: String = "strict-origin-when-cross-origin"
        override fun toString(): String = value
    }

    public object UnsafeUrl : ReferrerPolicyList() {
        override val value: String = "unsafe-url"
        override fun toString(): String = value
    }

    /**
     * A data class, so two SdkUnknown instances are equal whenever their strings match; it keeps
     * any text that none of the fromValue branches recognises.
     */
    public data class SdkUnknown(override val value: String) : ReferrerPolicyList() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Each branch is an exact string comparison: "Origin" with a capital letter does not match
         * "origin" and becomes SdkUnknown("Origin"), and "strict-origin" is never treated as a
         * prefix of the longer "strict-origin-when-cross-origin".
         */
        public fun fromValue(str: String): ReferrerPolicyList = when (str) {
            "no-referrer" -> NoReferrer
            "no-referrer-when-downgrade" -> NoReferrerWhenDowngrade
            "origin" -> Origin
            "origin-when-cross-origin" -> OriginWhenCrossOrigin
            "same-origin" -> SameOrigin
            "strict-origin" -> StrictOrigin
            "strict-origin-when-cross-origin" -> StrictOriginWhenCrossOrigin
            "unsafe-url" -> UnsafeUrl
            else -> SdkUnknown(str)
        }

        /**
         * Excludes SdkUnknown; the order here matches the branch order in fromValue.
         */
        public fun values(): List<ReferrerPolicyList> = listOf(
            NoReferrer,
            NoReferrerWhenDowngrade,
            Origin,
            OriginWhenCrossOrigin,
            SameOrigin,
            StrictOrigin,
            StrictOriginWhenCrossOrigin,
            UnsafeUrl
        )
    }
}
