/*
 * Response wrapper for a FieldLevelEncryptionList, copied from the Builder at build time; the
 * private constructor means instances come through the companion invoke or the builder's internal
 * build.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ListFieldLevelEncryptionConfigsResponse private constructor(builder: Builder) {
    public val fieldLevelEncryptionList: FieldLevelEncryptionList? = builder.fieldLevelEncryptionList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListFieldLevelEncryptionConfigsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var fieldLevelEncryptionList: FieldLevelEncryptionList? = null

        @PublishedApi
        internal fun build(): ListFieldLevelEncryptionConfigsResponse = ListFieldLevelEncryptionConfigsResponse(this)
    }
}
