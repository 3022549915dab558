/*
 * Collects origin groups as an optional list with an optional count, both copied from the Builder
 * when the companion invoke calls build().
 */
package aws.sdk.kotlin.services.cloudfront.model

public class OriginGroups private constructor(builder: Builder) {
    public val items: List<OriginGroup>? = builder.items
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OriginGroups = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<OriginGroup>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): OriginGroups = OriginGroups(this)
    }
}
