/*
 * Represents the DEVELOPMENT and LIVE stage strings as singletons, plus SdkUnknown for any other
 * text, so parsing never throws and the original string is preserved.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class FunctionStage {
    public abstract val value: String

    public object Development : FunctionStage() {
        override val value: String = "DEVELOPMENT"
        override fun toString(): String = value
    }

    public object Live : FunctionStage() {
        override val value: String = "LIVE"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : FunctionStage() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * For example, fromValue("LIVE") returns Live, while fromValue("live") returns
         * SdkUnknown("live").
         */
        public fun fromValue(str: String): FunctionStage = when (str) {
            "DEVELOPMENT" -> Development
            "LIVE" -> Live
            else -> SdkUnknown(str)
        }

        public fun values(): List<FunctionStage> = listOf(
            Development,
            Live
        )
    }
}
