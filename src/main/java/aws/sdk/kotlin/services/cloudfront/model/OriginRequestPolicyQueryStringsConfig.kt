/*
 * Pairs a query-string behavior with an optional set of query-string names for an origin request
 * policy, both copied from the Builder when build() runs.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class OriginRequestPolicyQueryStringsConfig private constructor(builder: Builder) {
    public val queryStringBehavior: OriginRequestPolicyQueryStringBehavior? = builder.queryStringBehavior
    /**
     * Independent of queryStringBehavior; nothing here checks whether names are given for any
     * behavior.
     */
    public val queryStrings: QueryStringNames? = builder.queryStrings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OriginRequestPolicyQueryStringsConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var queryStringBehavior: OriginRequestPolicyQueryStringBehavior? = null
        public var queryStrings: QueryStringNames? = null

        @PublishedApi
        internal fun build(): OriginRequestPolicyQueryStringsConfig = OriginRequestPolicyQueryStringsConfig(this)
    }
}
