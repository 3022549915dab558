/*
 * Holds a nullable list of Tag objects, each built through Tag's own builder. build stores the
 * list reference it was given.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class Tags private constructor(builder: Builder) {
    public val items: List<Tag>? = builder.items

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Tags = Builder().apply(block).build()
    }

    public class Builder {
        public var items: List<Tag>? = null

        @PublishedApi
        internal fun build(): Tags = Tags(this)
    }
}
