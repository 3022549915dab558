/*
 * Immutable key group settings: a name, a comment and a list of string items, copied from a
 * Builder at build time; the companion invoke is the public way to create one.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class KeyGroupConfig private constructor(builder: Builder) {
    public val comment: String? = builder.comment
    public val items: List<String>? = builder.items
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): KeyGroupConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var comment: String? = null
        public var items: List<String>? = null
        public var name: String? = null

        @PublishedApi
        internal fun build(): KeyGroupConfig = KeyGroupConfig(this)
    }
}
