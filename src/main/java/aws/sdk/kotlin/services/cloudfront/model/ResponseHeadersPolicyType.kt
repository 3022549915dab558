/*
 * Closed set of response headers policy types, each carrying its wire string, with SdkUnknown
 * keeping any unrecognized string so it survives a round trip through value.
 */
package aws.sdk.kotlin.services.cloudfront.model

sealed class ResponseHeadersPolicyType {
    abstract val value: String

    object Custom : ResponseHeadersPolicyType() {
        override val value: String = "custom"
        override fun toString(): String = value
    }

    object Managed : ResponseHeadersPolicyType() {
        override val value: String = "managed"
        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : ResponseHeadersPolicyType() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "Managed" becomes SdkUnknown("Managed"), not
         * Managed.
         */
        fun fromValue(str: String): ResponseHeadersPolicyType = when (str) {
            "custom" -> Custom
            "managed" -> Managed
            else -> SdkUnknown(str)
        }

        /**
         * Only the known variants are listed; SdkUnknown never appears.
         */
        fun values(): List<ResponseHeadersPolicyType> = listOf(
            Custom,
            Managed
        )
    }
}
