/*
 * Holds a FieldLevelEncryptionProfileList for a profiles listing response; creation goes through
 * the companion invoke, which applies the caller's block to a fresh Builder and takes over its
 * list reference.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ListFieldLevelEncryptionProfilesResponse private constructor(builder: Builder) {
    public val fieldLevelEncryptionProfileList: FieldLevelEncryptionProfileList? = builder.fieldLevelEncryptionProfileList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListFieldLevelEncryptionProfilesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var fieldLevelEncryptionProfileList: FieldLevelEncryptionProfileList? = null

        @PublishedApi
        internal fun build(): ListFieldLevelEncryptionProfilesResponse = ListFieldLevelEncryptionProfilesResponse(this)
    }
}
