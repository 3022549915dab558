/*
 * Immutable holder for four optional response-header settings, each nullable so a field that is
 * never set stays null. Instances come only from a Builder: the companion invoke applies a lambda
 * to a fresh Builder, copy seeds a Builder from an existing instance before applying changes, and
 * build hands the Builder to the private constructor, which reads each field once. Equality,
 * hashing and the string form all cover the same four fields in the same order.
 */
package aws.sdk.kotlin.services.cloudfront.model

class ResponseHeadersPolicyStrictTransportSecurity private constructor(builder: Builder) {
    val accessControlMaxAgeSec: Int? = builder.accessControlMaxAgeSec

    val includeSubdomains: Boolean? = builder.includeSubdomains

    val `override`: Boolean? = builder.`override`

    val preload: Boolean? = builder.preload

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ResponseHeadersPolicyStrictTransportSecurity = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResponseHeadersPolicyStrictTransportSecurity(")
        append("accessControlMaxAgeSec=$accessControlMaxAgeSec,")
        append("includeSubdomains=$includeSubdomains,")
        append("override=$override,")
        append("preload=$preload)")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0, so
        // an instance whose fields are all null hashes to 0; Int arithmetic wraps silently on
        // overflow.
        var result = accessControlMaxAgeSec?.hashCode() ?: 0
        result = 31 * result + (includeSubdomains?.hashCode() ?: 0)
        result = 31 * result + (`override`?.hashCode() ?: 0)
        result = 31 * result + (preload?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResponseHeadersPolicyStrictTransportSecurity

        if (accessControlMaxAgeSec != other.accessControlMaxAgeSec) return false
        if (includeSubdomains != other.includeSubdomains) return false
        if (`override` != other.`override`) return false
        if (preload != other.preload) return false

        return true
    }

    /**
     * Fields the block leaves alone carry over from this instance, so the default empty block
     * yields an equal but separate object.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ResponseHeadersPolicyStrictTransportSecurity = Builder(this).apply(block).build()

    class Builder {
        var accessControlMaxAgeSec: Int? = null

        var includeSubdomains: Boolean? = null

        var `override`: Boolean? = null

        var preload: Boolean? = null

        constructor()

        @PublishedApi
        internal constructor(x: ResponseHeadersPolicyStrictTransportSecurity) : this() {
            this.accessControlMaxAgeSec = x.accessControlMaxAgeSec
            this.includeSubdomains = x.includeSubdomains
            this.`override` = x.`override`
            this.preload = x.preload
        }

        @PublishedApi
        internal fun build(): ResponseHeadersPolicyStrictTransportSecurity = ResponseHeadersPolicyStrictTransportSecurity(this)
    }
}
