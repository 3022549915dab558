/*
 * Bundles a function's name, status, FunctionConfig and FunctionMetadata into one read-only
 * object. The status is kept as a plain String, not an enum type. Values come from a Builder
 * filled in the invoke block, and any unset field reads as null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class FunctionSummary private constructor(builder: Builder) {
    public val functionConfig: FunctionConfig? = builder.functionConfig
    public val functionMetadata: FunctionMetadata? = builder.functionMetadata
    public val name: String? = builder.name
    public val status: String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FunctionSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var functionConfig: FunctionConfig? = null
        public var functionMetadata: FunctionMetadata? = null
        public var name: String? = null
        public var status: String? = null

        @PublishedApi
        internal fun build(): FunctionSummary = FunctionSummary(this)
    }
}
