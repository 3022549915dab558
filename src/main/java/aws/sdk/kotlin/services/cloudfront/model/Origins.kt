/*
 * Collects Origin entries as an optional list plus an optional quantity, built through the
 * companion invoke and its Builder with no consistency check.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class Origins private constructor(builder: Builder) {
    public val items: List<Origin>? = builder.items
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Origins = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<Origin>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): Origins = Origins(this)
    }
}
