/*
 * Names price classes by their wire strings, such as "PriceClass_100", with SdkUnknown keeping any
 * unrecognized string so fromValue never throws.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class PriceClass {
    public abstract val value: String

    /**
     * The object name drops the underscore, while value and toString return "PriceClass_100" with
     * it.
     */
    public object PriceClass100 : PriceClass() {
        override val value: String = "PriceClass_100"
        override fun toString(): String = value
    }

    public object PriceClass200 : PriceClass() {
        override val value: String = "PriceClass_200"
        override fun toString(): String = value
    }

    public object PriceClassAll : PriceClass() {
        override val value: String = "PriceClass_All"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : PriceClass() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * "PriceClass_All" maps to PriceClassAll, but "PriceClass_all" becomes SdkUnknown because
         * matching is case-sensitive.
         */
        public fun fromValue(str: String): PriceClass = when (str) {
            "PriceClass_100" -> PriceClass100
            "PriceClass_200" -> PriceClass200
            "PriceClass_All" -> PriceClassAll
            else -> SdkUnknown(str)
        }

        public fun values(): List<PriceClass> = listOf(
            PriceClass100,
            PriceClass200,
            PriceClassAll
        )
    }
}
