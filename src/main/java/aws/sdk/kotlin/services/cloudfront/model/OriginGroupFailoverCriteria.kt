/*
 * Wraps the status codes that make up an origin group's failover criteria, as one optional field
 * set through the Builder DSL and fixed at build().
 */
package aws.sdk.kotlin.services.cloudfront.model

public class OriginGroupFailoverCriteria private constructor(builder: Builder) {
    public val statusCodes: StatusCodes? = builder.statusCodes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OriginGroupFailoverCriteria = Builder().apply(block).build()
    }

    public class Builder {
        public var statusCodes: StatusCodes? = null

        @PublishedApi
        internal fun build(): OriginGroupFailoverCriteria = OriginGroupFailoverCriteria(this)
    }
}
