/*
 * Collection wrapper holding LambdaFunctionAssociation items beside an explicit quantity, both
 * taken from a Builder at build time; quantity is stored as given and not computed from the list.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class LambdaFunctionAssociations private constructor(builder: Builder) {
    public val items: List<LambdaFunctionAssociation>? = builder.items
    public val quantity: Int? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LambdaFunctionAssociations = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<LambdaFunctionAssociation>? = null
        public var quantity: Int? = null

        @PublishedApi
        internal fun build(): LambdaFunctionAssociations = LambdaFunctionAssociations(this)
    }
}
