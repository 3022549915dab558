/*
 * Immutable pairing of a CachePolicyQueryStringBehavior with a QueryStringNames holder, built
 * through the invoke DSL; both default to null and are stored independently, so neither is checked
 * against the other.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CachePolicyQueryStringsConfig private constructor(builder: Builder) {
    public val queryStringBehavior: CachePolicyQueryStringBehavior? = builder.queryStringBehavior
    public val queryStrings: QueryStringNames? = builder.queryStrings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CachePolicyQueryStringsConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var queryStringBehavior: CachePolicyQueryStringBehavior? = null
        public var queryStrings: QueryStringNames? = null

        @PublishedApi
        internal fun build(): CachePolicyQueryStringsConfig = CachePolicyQueryStringsConfig(this)
    }
}
