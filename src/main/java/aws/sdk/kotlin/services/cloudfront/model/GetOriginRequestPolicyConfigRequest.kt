/*
 * Holds only the id for an origin request policy config request. The id is set inside the invoke
 * block on a Builder, whose build creates the immutable object; an unset id stays null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class GetOriginRequestPolicyConfigRequest private constructor(builder: Builder) {
    public val id: String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetOriginRequestPolicyConfigRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal fun build(): GetOriginRequestPolicyConfigRequest = GetOriginRequestPolicyConfigRequest(this)
    }
}
