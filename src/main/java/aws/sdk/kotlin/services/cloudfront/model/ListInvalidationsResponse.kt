/*
 * Response wrapper exposing an InvalidationList, copied from a Builder when the companion invoke
 * builds it; null if the block leaves invalidationList unset.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ListInvalidationsResponse private constructor(builder: Builder) {
    public val invalidationList: InvalidationList? = builder.invalidationList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListInvalidationsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var invalidationList: InvalidationList? = null

        @PublishedApi
        internal fun build(): ListInvalidationsResponse = ListInvalidationsResponse(this)
    }
}
