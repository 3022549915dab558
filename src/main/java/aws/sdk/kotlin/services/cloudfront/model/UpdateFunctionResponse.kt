/*
 * Holds the entity tag and function summary returned for a function update as an immutable value,
 * created only through its mutable Builder. The companion invoke and copy both apply a DSL block
 * to a Builder and then call build. Build hands the builder to the private constructor, which
 * reads the two fields once. Equality, hashing and the string form all walk the same two fields,
 * so equal instances also hash alike.
 */
package aws.sdk.kotlin.services.cloudfront.model

class UpdateFunctionResponse private constructor(builder: Builder) {
    val eTag: kotlin.String? = builder.eTag
    val functionSummary: FunctionSummary? = builder.functionSummary

    companion object {
        /**
         * DSL builder function for [UpdateFunctionResponse]
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateFunctionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateFunctionResponse(")
        append("eTag=$eTag,")
        append("functionSummary=$functionSummary")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0, so with eTag null and a summary hashing to 7 the result is
        // 31 * 0 + 7 = 7.
        var result = eTag?.hashCode() ?: 0
        result = 31 * result + (functionSummary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateFunctionResponse

        if (eTag != other.eTag) return false
        if (functionSummary != other.functionSummary) return false

        return true
    }

    /**
     * Starts from a builder seeded with this instance's values, so the block changes only what it
     * assigns; the default empty block returns an equal but separate instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}): UpdateFunctionResponse = Builder(this).apply(block).build()

    class Builder {
        var eTag: kotlin.String? = null
        var functionSummary: FunctionSummary? = null

        constructor()
        @PublishedApi
        internal constructor(x: UpdateFunctionResponse) : this() {
            this.eTag = x.eTag
            this.functionSummary = x.functionSummary
        }

        /**
         * Builds a new [UpdateFunctionResponse] instance from this builder
         */
        @PublishedApi
        internal fun build(): UpdateFunctionResponse = UpdateFunctionResponse(this)

        /**
         * Sets [functionSummary] from a [FunctionSummary] DSL block.
         */
        fun functionSummary(block: FunctionSummary.Builder.() -> kotlin.Unit) {
            functionSummary = FunctionSummary(block)
        }
    }
}
