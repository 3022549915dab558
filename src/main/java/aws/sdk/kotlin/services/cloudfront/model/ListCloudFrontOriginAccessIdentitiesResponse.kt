/*
 * Response holder with a single CloudFrontOriginAccessIdentityList; the companion invoke lets
 * callers write ListCloudFrontOriginAccessIdentitiesResponse { ... }, and the private constructor
 * copies the list from the Builder.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class ListCloudFrontOriginAccessIdentitiesResponse private constructor(builder: Builder) {
    public val cloudFrontOriginAccessIdentityList: CloudFrontOriginAccessIdentityList? = builder.cloudFrontOriginAccessIdentityList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListCloudFrontOriginAccessIdentitiesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var cloudFrontOriginAccessIdentityList: CloudFrontOriginAccessIdentityList? = null

        @PublishedApi
        internal fun build(): ListCloudFrontOriginAccessIdentitiesResponse = ListCloudFrontOriginAccessIdentitiesResponse(this)
    }
}
