/*
 * Wraps a single nullable origin access identity string, constructed by running a configuring
 * block on a new Builder and then calling build.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class S3OriginConfig private constructor(builder: Builder) {
    public val originAccessIdentity: String? = builder.originAccessIdentity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3OriginConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var originAccessIdentity: String? = null

        @PublishedApi
        internal fun build(): S3OriginConfig = S3OriginConfig(this)
    }
}
