/*
 * Carries the eTag, function summary and location returned when a function is created. The
 * companion invoke runs the lambda on a fresh Builder and then calls build, so any field left
 * unset stays null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class CreateFunctionResponse private constructor(builder: Builder) {
    public val eTag: String? = builder.eTag
    public val functionSummary: FunctionSummary? = builder.functionSummary
    public val location: String? = builder.location

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFunctionResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var eTag: String? = null
        public var functionSummary: FunctionSummary? = null
        public var location: String? = null

        @PublishedApi
        internal fun build(): CreateFunctionResponse = CreateFunctionResponse(this)
    }
}
