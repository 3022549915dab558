/*
 * Holds a FieldLevelEncryption object and an eTag string. Values set on the Builder inside the
 * invoke block are read into read-only vals when build calls the private constructor, and unset
 * ones stay null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class GetFieldLevelEncryptionResponse private constructor(builder: Builder) {
    public val eTag: String? = builder.eTag
    public val fieldLevelEncryption: FieldLevelEncryption? = builder.fieldLevelEncryption

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetFieldLevelEncryptionResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var eTag: String? = null
        public var fieldLevelEncryption: FieldLevelEncryption? = null

        @PublishedApi
        internal fun build(): GetFieldLevelEncryptionResponse = GetFieldLevelEncryptionResponse(this)
    }
}
