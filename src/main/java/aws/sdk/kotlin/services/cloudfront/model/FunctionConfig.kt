/*
 * Holds two optional values, a comment and a runtime, that cannot change after construction and
 * can be created only through the nested Builder. The companion invoke and copy both fill a
 * Builder inside a lambda. build() then hands that Builder to the private constructor, which reads
 * each field once. copy first seeds the Builder with this object's two values, so the block only
 * needs to set what differs.
 */
package aws.sdk.kotlin.services.cloudfront.model

/**
 *  Contains configuration information about a `CloudFront` function.
 */
public class FunctionConfig private constructor(builder: Builder) {
    /**
     *  A comment to describe the function.
     */
    public val comment: String? = builder.comment
    /**
     *  The function's runtime environment version.
     */
    public val runtime: aws.sdk.kotlin.services.cloudfront.model.FunctionRuntime? = builder.runtime
    public companion object {
        public inline operator fun invoke(block: FunctionConfig.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudfront.model.FunctionConfig = FunctionConfig.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FunctionConfig(")
        append("comment=$comment,")
        append("runtime=$runtime)")
    }

    /**
     * A null field contributes 0, so two null fields give 31 * 0 + 0 = 0, matching what equals
     * treats as equal.
     */
    override fun hashCode(): Int {
        var result = comment?.hashCode() ?: 0
        result = 31 * result + (runtime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance of any other class is never equal to
        // this one.
        if (other == null || this::class != other::class) return false

        other as FunctionConfig

        if (comment != other.comment) return false
        if (runtime != other.runtime) return false

        return true
    }

    public inline fun copy(block: FunctionConfig.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cloudfront.model.FunctionConfig = Builder(this).apply(block).build()
    public class Builder {
        /**
         *  A comment to describe the function.
         */
        public var comment: String? = null
        /**
         *  The function's runtime environment version.
         */
        public var runtime: aws.sdk.kotlin.services.cloudfront.model.FunctionRuntime? = null
        @PublishedApi
        internal fun build(): FunctionConfig = FunctionConfig(this)
        public constructor()
        // Marked PublishedApi so the public inline copy can call this internal constructor from
        // code inlined at call sites.
        @PublishedApi
        internal constructor(x: FunctionConfig) : this() {
            this.comment = x.comment
            this.runtime = x.runtime
        }
    }

}
