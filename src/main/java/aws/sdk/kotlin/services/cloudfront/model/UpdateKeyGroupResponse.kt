/*
 * Holds the entity tag and key group returned for a key group update as an immutable value built
 * through its Builder. Both the companion invoke and copy run a DSL block on a Builder and then
 * build it. Equals, hashCode and toString all use the same two fields.
 */
package aws.sdk.kotlin.services.cloudfront.model

class UpdateKeyGroupResponse private constructor(builder: Builder) {
    val eTag: kotlin.String? = builder.eTag
    val keyGroup: KeyGroup? = builder.keyGroup

    companion object {
        /**
         * DSL builder function for [UpdateKeyGroupResponse]
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateKeyGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateKeyGroupResponse(")
        append("eTag=$eTag,")
        append("keyGroup=$keyGroup")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = eTag?.hashCode() ?: 0
        result = 31 * result + (keyGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so only another UpdateKeyGroupResponse can be
        // equal.
        if (other == null || this::class != other::class) return false

        other as UpdateKeyGroupResponse

        if (eTag != other.eTag) return false
        if (keyGroup != other.keyGroup) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): UpdateKeyGroupResponse = Builder(this).apply(block).build()

    class Builder {
        var eTag: kotlin.String? = null
        var keyGroup: KeyGroup? = null

        constructor()
        @PublishedApi
        internal constructor(x: UpdateKeyGroupResponse) : this() {
            this.eTag = x.eTag
            this.keyGroup = x.keyGroup
        }

        /**
         * Builds a new [UpdateKeyGroupResponse] instance from this builder
         */
        @PublishedApi
        internal fun build(): UpdateKeyGroupResponse = UpdateKeyGroupResponse(this)

        /**
         * Sets [keyGroup] from a [KeyGroup] DSL block.
         */
        fun keyGroup(block: KeyGroup.Builder.() -> kotlin.Unit) {
            // Builds a new KeyGroup from the block and replaces any earlier value; the previous
            // keyGroup, if any, is not used as a starting point.
            keyGroup = KeyGroup(block)
        }
    }
}
