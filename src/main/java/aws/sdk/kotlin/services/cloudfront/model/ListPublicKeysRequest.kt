/*
 * Public key listing request with marker and maxItems paging fields, created through the companion
 * invoke and copied from the Builder; both stay null when not set.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ListPublicKeysRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val maxItems: Int? = builder.maxItems

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListPublicKeysRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var marker: String? = null
        public var maxItems: Int? = null

        @PublishedApi
        internal fun build(): ListPublicKeysRequest = ListPublicKeysRequest(this)
    }
}
