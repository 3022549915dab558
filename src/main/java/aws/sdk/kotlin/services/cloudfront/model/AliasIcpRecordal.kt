/*
 * Immutable pairing of a CNAME string with an IcpRecordalStatus, made only through the invoke DSL;
 * either value stays null when the block leaves it unset, because every builder field defaults to
 * null.
 */
package aws.sdk.kotlin.services.cloudfront.model

public class AliasIcpRecordal private constructor(builder: Builder) {
    public val cname: String? = builder.cname
    public val icpRecordalStatus: IcpRecordalStatus? = builder.icpRecordalStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AliasIcpRecordal = Builder().apply(block).build()
    }

    public class Builder {
        public var cname: String? = null
        public var icpRecordalStatus: IcpRecordalStatus? = null

        @PublishedApi
        internal fun build(): AliasIcpRecordal = AliasIcpRecordal(this)
    }
}
