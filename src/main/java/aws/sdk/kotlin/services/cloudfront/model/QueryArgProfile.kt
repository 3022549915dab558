/*
 * Pairs two optional strings, profileId and queryArg, in an immutable object that callers create
 * with the companion invoke block; each value stays null unless the block sets it.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class QueryArgProfile private constructor(builder: Builder) {
    public val profileId: String? = builder.profileId
    public val queryArg: String? = builder.queryArg

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): QueryArgProfile = Builder().apply(block).build()
    }

    public class Builder {
        public var profileId: String? = null
        public var queryArg: String? = null

        @PublishedApi
        internal fun build(): QueryArgProfile = QueryArgProfile(this)
    }
}
