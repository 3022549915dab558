/*
 * Holds the result of creating a field-level encryption profile: an eTag, the profile itself and a
 * location string, all nullable. Callers fill a mutable Builder inside a lambda passed to the
 * companion invoke, which then builds an immutable instance from it.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CreateFieldLevelEncryptionProfileResponse private constructor(builder: Builder) {
    public val eTag: String? = builder.eTag
    public val fieldLevelEncryptionProfile: FieldLevelEncryptionProfile? = builder.fieldLevelEncryptionProfile
    public val location: String? = builder.location

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFieldLevelEncryptionProfileResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var eTag: String? = null
        public var fieldLevelEncryptionProfile: FieldLevelEncryptionProfile? = null
        public var location: String? = null

        @PublishedApi
        internal fun build(): CreateFieldLevelEncryptionProfileResponse = CreateFieldLevelEncryptionProfileResponse(this)
    }
}
