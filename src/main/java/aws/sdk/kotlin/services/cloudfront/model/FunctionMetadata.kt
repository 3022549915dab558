/*
 * Records a function's ARN, its FunctionStage, and its created and last-modified Instants. The
 * invoke block fills a mutable Builder, and build passes it to the private constructor; each val
 * reads its Builder var once, so later builder edits don't reach the built object.
 */
package aws.sdk.kotlin.services.cloudfront.model

import aws.smithy.kotlin.runtime.time.Instant

public class FunctionMetadata private constructor(builder: Builder) {
    public val createdTime: Instant? = builder.createdTime
    public val functionArn: String? = builder.functionArn
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val stage: FunctionStage? = builder.stage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FunctionMetadata = Builder().apply(block).build()
    }

    public class Builder {
        public var createdTime: Instant? = null
        public var functionArn: String? = null
        public var lastModifiedTime: Instant? = null
        public var stage: FunctionStage? = null

        @PublishedApi
        internal fun build(): FunctionMetadata = FunctionMetadata(this)
    }
}
