/*
 * Immutable holder for a caller reference and a Paths value, filled by applying a block to a
 * mutable Builder and copying its two fields once at build time.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class InvalidationBatch private constructor(builder: Builder) {
    public val callerReference: String? = builder.callerReference
    public val paths: Paths? = builder.paths

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidationBatch = Builder().apply(block).build()
    }

    public class Builder {
        public var callerReference: String? = null
        public var paths: Paths? = null

        @PublishedApi
        internal fun build(): InvalidationBatch = InvalidationBatch(this)
    }
}
