/*
 * Ties field patterns to a provider id and a public key id for field-level encryption. All three
 * are optional at this level, so build accepts an empty Builder and yields all nulls.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class EncryptionEntity private constructor(builder: Builder) {
    public val fieldPatterns: FieldPatterns? = builder.fieldPatterns
    public val providerId: String? = builder.providerId
    public val publicKeyId: String? = builder.publicKeyId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EncryptionEntity = Builder().apply(block).build()
    }

    public class Builder {
        public var fieldPatterns: FieldPatterns? = null
        public var providerId: String? = null
        public var publicKeyId: String? = null

        @PublishedApi
        internal fun build(): EncryptionEntity = EncryptionEntity(this)
    }
}
