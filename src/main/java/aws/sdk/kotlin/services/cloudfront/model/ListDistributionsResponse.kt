/*
 * Response model exposing one DistributionList, built through the companion invoke, which runs the
 * block on a new Builder and passes it to the private constructor.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ListDistributionsResponse private constructor(builder: Builder) {
    public val distributionList: DistributionList? = builder.distributionList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListDistributionsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var distributionList: DistributionList? = null

        @PublishedApi
        internal fun build(): ListDistributionsResponse = ListDistributionsResponse(this)
    }
}
