/*
 * Closed set of selection values, each object exposing its wire string through value and toString;
 * unrecognized strings are wrapped in SdkUnknown so they pass through unchanged.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class ItemSelection {
    public abstract val value: String

    public object All : ItemSelection() {
        override val value: String = "all"
        override fun toString(): String = value
    }

    public object None : ItemSelection() {
        override val value: String = "none"
        override fun toString(): String = value
    }

    public object Whitelist : ItemSelection() {
        override val value: String = "whitelist"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : ItemSelection() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is case-sensitive: "ALL" yields SdkUnknown("ALL"), not All.
         */
        public fun fromValue(str: String): ItemSelection = when (str) {
            "all" -> All
            "none" -> None
            "whitelist" -> Whitelist
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the three known objects; SdkUnknown never appears here.
         */
        public fun values(): List<ItemSelection> = listOf(
            All,
            None,
            Whitelist
        )
    }
}
