/*
 * Describes a key group update request as an immutable value of an id, an ifMatch value and a key
 * group configuration, all nullable and none checked here. Instances come only from a Builder,
 * filled by the companion invoke or by copy, whose build passes the builder to the private
 * constructor. Equality, hashing and toString cover the three fields in one fixed order.
 */
package aws.sdk.kotlin.services.cloudfront.model

class UpdateKeyGroupRequest private constructor(builder: Builder) {
    val id: kotlin.String? = builder.id
    val ifMatch: kotlin.String? = builder.ifMatch
    val keyGroupConfig: KeyGroupConfig? = builder.keyGroupConfig

    companion object {
        /**
         * DSL builder function for [UpdateKeyGroupRequest]
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateKeyGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateKeyGroupRequest(")
        append("id=$id,")
        append("ifMatch=$ifMatch,")
        append("keyGroupConfig=$keyGroupConfig")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (ifMatch?.hashCode() ?: 0)
        // Fields fold in declaration order with factor 31, so id, ifMatch and keyGroupConfig
        // hashing to 1, 2 and 3 give (31 * 1 + 2) * 31 + 3 = 1026.
        result = 31 * result + (keyGroupConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateKeyGroupRequest

        if (id != other.id) return false
        if (ifMatch != other.ifMatch) return false
        if (keyGroupConfig != other.keyGroupConfig) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): UpdateKeyGroupRequest = Builder(this).apply(block).build()

    class Builder {
        var id: kotlin.String? = null
        var ifMatch: kotlin.String? = null
        var keyGroupConfig: KeyGroupConfig? = null

        constructor()
        @PublishedApi
        internal constructor(x: UpdateKeyGroupRequest) : this() {
            this.id = x.id
            this.ifMatch = x.ifMatch
            this.keyGroupConfig = x.keyGroupConfig
        }

        /**
         * Builds a new [UpdateKeyGroupRequest] instance from this builder
         */
        @PublishedApi
        internal fun build(): UpdateKeyGroupRequest = UpdateKeyGroupRequest(this)

        /**
         * A key group configuration.
         */
        fun keyGroupConfig(block: KeyGroupConfig.Builder.() -> kotlin.Unit) {
            keyGroupConfig = KeyGroupConfig(block)
        }
    }
}
