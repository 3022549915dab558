/*
 * Maps the runtime string cloudfront-js-1.0 to the CloudfrontJs1_0 singleton. fromValue wraps
 * every other string in SdkUnknown, whose data-class equality compares the held text, and values
 * returns only the known singleton.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class FunctionRuntime {
    public abstract val value: String

    public object CloudfrontJs1_0 : FunctionRuntime() {
        override val value: String = "cloudfront-js-1.0"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : FunctionRuntime() {
        override fun toString(): String = value
    }

    public companion object {
        public fun fromValue(str: String): FunctionRuntime = when (str) {
            "cloudfront-js-1.0" -> CloudfrontJs1_0
            else -> SdkUnknown(str)
        }

        public fun values(): List<FunctionRuntime> = listOf(
            CloudfrontJs1_0
        )
    }
}
