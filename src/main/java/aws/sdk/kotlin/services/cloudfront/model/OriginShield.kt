/*
 * Holds an enabled flag and a region string for origin shield, both optional and copied from the
 * Builder; an unset enabled stays null, not false.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class OriginShield private constructor(builder: Builder) {
    public val enabled: Boolean? = builder.enabled
    public val originShieldRegion: String? = builder.originShieldRegion

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OriginShield = Builder().apply(block).build()
    }

    public class Builder {
        public var enabled: Boolean? = null
        public var originShieldRegion: String? = null

        @PublishedApi
        internal fun build(): OriginShield = OriginShield(this)
    }
}
