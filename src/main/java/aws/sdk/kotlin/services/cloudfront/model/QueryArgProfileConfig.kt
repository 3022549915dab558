/*
 * Combines an optional Boolean flag with an optional QueryArgProfiles container; the companion
 * invoke applies the block to a new Builder and builds, and unset properties stay null, so a null
 * flag is distinct from false.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class QueryArgProfileConfig private constructor(builder: Builder) {
    public val forwardWhenQueryArgProfileIsUnknown: Boolean? = builder.forwardWhenQueryArgProfileIsUnknown
    public val queryArgProfiles: QueryArgProfiles? = builder.queryArgProfiles

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): QueryArgProfileConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var forwardWhenQueryArgProfileIsUnknown: Boolean? = null
        public var queryArgProfiles: QueryArgProfiles? = null

        @PublishedApi
        internal fun build(): QueryArgProfileConfig = QueryArgProfileConfig(this)
    }
}
