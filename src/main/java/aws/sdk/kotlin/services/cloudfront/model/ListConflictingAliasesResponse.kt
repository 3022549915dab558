/*
 * Wraps a ConflictingAliasesList in a read-only property, set from a Builder that the companion
 * invoke fills through the caller's block; left null if the block never assigns it.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ListConflictingAliasesResponse private constructor(builder: Builder) {
    public val conflictingAliasesList: ConflictingAliasesList? = builder.conflictingAliasesList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListConflictingAliasesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var conflictingAliasesList: ConflictingAliasesList? = null

        @PublishedApi
        internal fun build(): ListConflictingAliasesResponse = ListConflictingAliasesResponse(this)
    }
}
