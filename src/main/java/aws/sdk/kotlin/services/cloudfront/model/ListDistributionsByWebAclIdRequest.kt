/*
 * Request values for listing distributions tied to a web ACL id, plus marker and maxItems for
 * paging; all three are nullable and copied from a Builder when the companion invoke builds the
 * request.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ListDistributionsByWebAclIdRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val maxItems: Int? = builder.maxItems
    public val webAclId: String? = builder.webAclId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListDistributionsByWebAclIdRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var marker: String? = null
        public var maxItems: Int? = null
        public var webAclId: String? = null

        @PublishedApi
        internal fun build(): ListDistributionsByWebAclIdRequest = ListDistributionsByWebAclIdRequest(this)
    }
}
