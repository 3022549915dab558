/*
 * Refers to one origin by its id inside an origin group; the id is optional and is copied from the
 * Builder when built.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class OriginGroupMember private constructor(builder: Builder) {
    public val originId: String? = builder.originId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OriginGroupMember = Builder().apply(block).build()
    }

    public class Builder {
        public var originId: String? = null

        @PublishedApi
        internal fun build(): OriginGroupMember = OriginGroupMember(this)
    }
}
