/*
 * Pairs an eTag string with a FieldLevelEncryptionConfig. Callers assign either one on the Builder
 * inside invoke. build passes the builder to the private constructor, which copies each reference
 * into a val, so reassigning builder vars afterwards leaves the object unchanged.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class GetFieldLevelEncryptionConfigResponse private constructor(builder: Builder) {
    public val eTag: String? = builder.eTag
    public val fieldLevelEncryptionConfig: FieldLevelEncryptionConfig? = builder.fieldLevelEncryptionConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetFieldLevelEncryptionConfigResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var eTag: String? = null
        public var fieldLevelEncryptionConfig: FieldLevelEncryptionConfig? = null

        @PublishedApi
        internal fun build(): GetFieldLevelEncryptionConfigResponse = GetFieldLevelEncryptionConfigResponse(this)
    }
}
