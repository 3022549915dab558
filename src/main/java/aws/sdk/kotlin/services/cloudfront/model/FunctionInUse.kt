/*
 * Models a client-side error as a CloudFrontException whose only field is an optional message. It
 * is built through the same Builder pattern as the other models, with invoke and copy filling a
 * Builder that build() passes to the private constructor.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class FunctionInUse private constructor(builder: Builder) : CloudFrontException() {
    override val message: String? = builder.message
    /**
     * Runs on every construction, so every instance reports a Client error type in its error
     * metadata.
     */
    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: FunctionInUse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudfront.model.FunctionInUse = FunctionInUse.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FunctionInUse(")
        append("message=$message)")
    }

    /**
     * Only the message counts, and a null message hashes to 0, which agrees with equals.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FunctionInUse

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: FunctionInUse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cloudfront.model.FunctionInUse = Builder(this).apply(block).build()
    public class Builder {
        public var message: String? = null
        @PublishedApi
        internal fun build(): FunctionInUse = FunctionInUse(this)
        public constructor()
        @PublishedApi
        internal constructor(x: FunctionInUse) : this() {
            this.message = x.message
        }
    }

}
