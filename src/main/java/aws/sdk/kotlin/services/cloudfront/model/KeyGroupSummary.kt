/*
 * Single-field wrapper around a KeyGroup, created by applying a block to a Builder and copying its
 * keyGroup, which is null if the block leaves it unset.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class KeyGroupSummary private constructor(builder: Builder) {
    public val keyGroup: KeyGroup? = builder.keyGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): KeyGroupSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var keyGroup: KeyGroup? = null

        @PublishedApi
        internal fun build(): KeyGroupSummary = KeyGroupSummary(this)
    }
}
