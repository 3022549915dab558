/*
 * Wraps the single key group configuration sent to create a key group; build passes the Builder to
 * the private constructor, which reads its one field.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CreateKeyGroupRequest private constructor(builder: Builder) {
    public val keyGroupConfig: KeyGroupConfig? = builder.keyGroupConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateKeyGroupRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var keyGroupConfig: KeyGroupConfig? = null

        @PublishedApi
        internal fun build(): CreateKeyGroupRequest = CreateKeyGroupRequest(this)
    }
}
