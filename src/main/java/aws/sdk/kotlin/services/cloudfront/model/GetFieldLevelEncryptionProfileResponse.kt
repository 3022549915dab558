/*
 * Holds a FieldLevelEncryptionProfile alongside its eTag string. Both are nullable vals read once
 * from the Builder during construction. build is internal but marked PublishedApi because the
 * public inline invoke calls it and is inlined into callers' code.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class GetFieldLevelEncryptionProfileResponse private constructor(builder: Builder) {
    public val eTag: String? = builder.eTag
    public val fieldLevelEncryptionProfile: FieldLevelEncryptionProfile? = builder.fieldLevelEncryptionProfile

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetFieldLevelEncryptionProfileResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var eTag: String? = null
        public var fieldLevelEncryptionProfile: FieldLevelEncryptionProfile? = null

        @PublishedApi
        internal fun build(): GetFieldLevelEncryptionProfileResponse = GetFieldLevelEncryptionProfileResponse(this)
    }
}
