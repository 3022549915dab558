/*
 * Lists encryption entities with a quantity value, both set by the caller through the Builder;
 * build leaves quantity as set even when it differs from items.size.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class EncryptionEntities private constructor(builder: Builder) {
    public val items: List<EncryptionEntity>? = builder.items
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EncryptionEntities = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<EncryptionEntity>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): EncryptionEntities = EncryptionEntities(this)
    }
}
