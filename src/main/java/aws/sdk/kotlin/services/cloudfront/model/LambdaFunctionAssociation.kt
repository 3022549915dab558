/*
 * Links a function ARN to an EventType with an includeBody flag; instances come from the companion
 * invoke, which applies the block to a fresh Builder and copies all three fields.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class LambdaFunctionAssociation private constructor(builder: Builder) {
    public val eventType: EventType? = builder.eventType
    /**
     * Nullable Boolean: null means the block never set it, which is distinct from false.
     */
    public val includeBody: Boolean? = builder.includeBody
    public val lambdaFunctionArn: String? = builder.lambdaFunctionArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LambdaFunctionAssociation = Builder().apply(block).build()
    }

    public class Builder {
        public var eventType: EventType? = null
        public var includeBody: Boolean? = null
        public var lambdaFunctionArn: String? = null

        @PublishedApi
        internal fun build(): LambdaFunctionAssociation = LambdaFunctionAssociation(this)
    }
}
