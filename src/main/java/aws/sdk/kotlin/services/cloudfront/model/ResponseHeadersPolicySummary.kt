/*
 * Immutable pairing of a response headers policy with its type, both nullable. Construction goes
 * through a Builder: invoke builds from a lambda, copy starts a Builder from an existing instance,
 * and build passes the Builder to the private constructor. Equality and hashing defer to the
 * nested policy's own equals and hashCode, so two summaries match only when their policies compare
 * equal field by field.
 */
package aws.sdk.kotlin.services.cloudfront.model

/**
 * Contains a response headers policy.
 */
class ResponseHeadersPolicySummary private constructor(builder: Builder) {
    /**
     * A response headers policy.
     */
    val responseHeadersPolicy: ResponseHeadersPolicy? = builder.responseHeadersPolicy

    /**
     * The type of response headers policy, either `managed` or `custom`.
     */
    val type: ResponseHeadersPolicyType? = builder.type

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ResponseHeadersPolicySummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResponseHeadersPolicySummary(")
        append("responseHeadersPolicy=$responseHeadersPolicy,")
        append("type=$type)")
    }

    override fun hashCode(): Int {
        var result = responseHeadersPolicy?.hashCode() ?: 0
        // This yields 31 times the policy hash plus the type hash, with null counting as 0. Known
        // type variants are singleton objects, so their hash is fixed within a run, while
        // SdkUnknown hashes by its string.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResponseHeadersPolicySummary

        if (responseHeadersPolicy != other.responseHeadersPolicy) return false
        if (type != other.type) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ResponseHeadersPolicySummary = Builder(this).apply(block).build()

    class Builder {
        /**
         * A response headers policy.
         */
        var responseHeadersPolicy: ResponseHeadersPolicy? = null

        /**
         * The type of response headers policy, either `managed` or `custom`.
         */
        var type: ResponseHeadersPolicyType? = null

        constructor()

        @PublishedApi
        internal constructor(x: ResponseHeadersPolicySummary) : this() {
            this.responseHeadersPolicy = x.responseHeadersPolicy
            this.type = x.type
        }

        /**
         * DSL-style builder for [responseHeadersPolicy] field.
         */
        fun responseHeadersPolicy(block: ResponseHeadersPolicy.Builder.() -> Unit) {
            responseHeadersPolicy = ResponseHeadersPolicy(block)
        }

        @PublishedApi
        internal fun build(): ResponseHeadersPolicySummary = ResponseHeadersPolicySummary(this)
    }
}
