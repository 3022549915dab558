/*
 * Carries an enabled flag, a list of strings and a count, each nullable. The streaming
 * distribution config and summary types nest it, taking it as a separately built value.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class TrustedSigners private constructor(builder: Builder) {
    public val enabled: Boolean? = builder.enabled
    public val items: List<String>? = builder.items
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TrustedSigners = Builder().apply(block).build()
    }

    public class Builder {
        public var enabled: Boolean? = null
        public var items: List<String>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): TrustedSigners = TrustedSigners(this)
    }
}
