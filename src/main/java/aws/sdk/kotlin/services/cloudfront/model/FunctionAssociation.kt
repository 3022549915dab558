/*
 * Pairs an EventType with a function ARN string in an immutable object. invoke runs the caller's
 * block on a fresh Builder, and build copies both vars, leaving any unset one null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class FunctionAssociation private constructor(builder: Builder) {
    public val eventType: EventType? = builder.eventType
    public val functionArn: String? = builder.functionArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FunctionAssociation = Builder().apply(block).build()
    }

    public class Builder {
        public var eventType: EventType? = null
        public var functionArn: String? = null

        @PublishedApi
        internal fun build(): FunctionAssociation = FunctionAssociation(this)
    }
}
