/*
 * Immutable holder for four optional strings, created only through the companion invoke, which
 * runs the caller's block on a fresh Builder and then calls build.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class PublicKeyConfig private constructor(builder: Builder) {
    public val callerReference: String? = builder.callerReference
    public val comment: String? = builder.comment
    public val encodedKey: String? = builder.encodedKey
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PublicKeyConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var callerReference: String? = null
        public var comment: String? = null
        public var encodedKey: String? = null
        public var name: String? = null

        @PublishedApi
        internal fun build(): PublicKeyConfig = PublicKeyConfig(this)
    }
}
