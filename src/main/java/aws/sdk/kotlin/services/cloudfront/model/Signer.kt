/*
 * Pairs an account number string with a KeyPairIds value, both nullable. The companion invoke
 * applies the caller's block to a Builder and copies its fields into the read-only result.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class Signer private constructor(builder: Builder) {
    public val awsAccountNumber: String? = builder.awsAccountNumber
    public val keyPairIds: KeyPairIds? = builder.keyPairIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Signer = Builder().apply(block).build()
    }

    public class Builder {
        public var awsAccountNumber: String? = null
        public var keyPairIds: KeyPairIds? = null

        @PublishedApi
        internal fun build(): Signer = Signer(this)
    }
}
