/*
 * Immutable pairing of an ItemSelection forward setting with a CookieNames list of whitelisted
 * names, built through the invoke DSL; the two are stored independently and are not checked
 * against each other.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CookiePreference private constructor(builder: Builder) {
    public val forward: ItemSelection? = builder.forward
    public val whitelistedNames: CookieNames? = builder.whitelistedNames

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CookiePreference = Builder().apply(block).build()
    }

    public class Builder {
        public var forward: ItemSelection? = null
        public var whitelistedNames: CookieNames? = null

        @PublishedApi
        internal fun build(): CookiePreference = CookiePreference(this)
    }
}
