/*
 * Immutable record of an alias together with a distribution id and an account id, built through
 * the invoke DSL; each of the three strings stays null when the block does not set it.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ConflictingAlias private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val alias: String? = builder.alias
    public val distributionId: String? = builder.distributionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConflictingAlias = Builder().apply(block).build()
    }

    public class Builder {
        public var accountId: String? = null
        public var alias: String? = null
        public var distributionId: String? = null

        @PublishedApi
        internal fun build(): ConflictingAlias = ConflictingAlias(this)
    }
}
