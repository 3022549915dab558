/*
 * Listing request with a paging marker, a maxItems limit and an optional FunctionStage filter;
 * each value is copied from a Builder configured by the companion invoke and remains null if
 * unset.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ListFunctionsRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val maxItems: Int? = builder.maxItems
    public val stage: FunctionStage? = builder.stage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListFunctionsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var marker: String? = null
        public var maxItems: Int? = null
        public var stage: FunctionStage? = null

        @PublishedApi
        internal fun build(): ListFunctionsRequest = ListFunctionsRequest(this)
    }
}
