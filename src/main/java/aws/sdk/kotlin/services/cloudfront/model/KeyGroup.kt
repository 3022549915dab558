/*
 * Immutable key group record pairing an id and a last-modified Instant with a KeyGroupConfig,
 * built by copying fields from a Builder configured in the companion invoke; unset fields stay
 * null.
 */
package aws.sdk.kotlin.services.cloudfront.model

import aws.smithy.kotlin.runtime.time.Instant

public class KeyGroup private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val keyGroupConfig: KeyGroupConfig? = builder.keyGroupConfig
    public val lastModifiedTime: Instant? = builder.lastModifiedTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): KeyGroup = Builder().apply(block).build()
    }

    public class Builder {
        public var id: String? = null
        public var keyGroupConfig: KeyGroupConfig? = null
        public var lastModifiedTime: Instant? = null

        @PublishedApi
        internal fun build(): KeyGroup = KeyGroup(this)
    }
}
