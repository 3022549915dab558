/*
 * Response holding one KeyGroupList, built by applying a block to a Builder and copying its
 * keyGroupList into a read-only property.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ListKeyGroupsResponse private constructor(builder: Builder) {
    public val keyGroupList: KeyGroupList? = builder.keyGroupList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListKeyGroupsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var keyGroupList: KeyGroupList? = null

        @PublishedApi
        internal fun build(): ListKeyGroupsResponse = ListKeyGroupsResponse(this)
    }
}
