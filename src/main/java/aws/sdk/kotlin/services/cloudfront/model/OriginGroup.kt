/*
 * Groups origins under an id with a member list and failover criteria; the companion invoke fills
 * a Builder and build() copies the three optional fields.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class OriginGroup private constructor(builder: Builder) {
    public val failoverCriteria: OriginGroupFailoverCriteria? = builder.failoverCriteria
    public val id: String? = builder.id
    /**
     * Holds the OriginGroupMembers wrapper, not a bare list.
     */
    public val members: OriginGroupMembers? = builder.members

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OriginGroup = Builder().apply(block).build()
    }

    public class Builder {
        public var failoverCriteria: OriginGroupFailoverCriteria? = null
        public var id: String? = null
        public var members: OriginGroupMembers? = null

        @PublishedApi
        internal fun build(): OriginGroup = OriginGroup(this)
    }
}
