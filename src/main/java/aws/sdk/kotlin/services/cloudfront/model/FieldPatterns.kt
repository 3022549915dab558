/*
 * Carries a list of field pattern strings with a separate quantity count, built through invoke and
 * Builder; nothing here checks that quantity equals items.size, and unset values stay null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class FieldPatterns private constructor(builder: Builder) {
    public val items: List<String>? = builder.items
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldPatterns = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<String>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): FieldPatterns = FieldPatterns(this)
    }
}
