/*
 * Holds an optional geo restriction. It is built by passing a configuring block to the companion
 * invoke; a field left unset stays null, and build performs no checks.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class Restrictions private constructor(builder: Builder) {
    public val geoRestriction: GeoRestriction? = builder.geoRestriction

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Restrictions = Builder().apply(block).build()
    }

    public class Builder {
        public var geoRestriction: GeoRestriction? = null

        @PublishedApi
        internal fun build(): Restrictions = Restrictions(this)
    }
}
