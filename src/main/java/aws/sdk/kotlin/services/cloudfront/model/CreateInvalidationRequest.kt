/*
 * Request data naming a distribution by id and the invalidation batch to apply to it.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CreateInvalidationRequest private constructor(builder: Builder) {
    public val distributionId: String? = builder.distributionId
    public val invalidationBatch: InvalidationBatch? = builder.invalidationBatch

    public companion object {
        /**
         * Neither field is checked here, so a distributionId the lambda never sets reaches the
         * instance as null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateInvalidationRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var distributionId: String? = null
        public var invalidationBatch: InvalidationBatch? = null

        @PublishedApi
        internal fun build(): CreateInvalidationRequest = CreateInvalidationRequest(this)
    }
}
