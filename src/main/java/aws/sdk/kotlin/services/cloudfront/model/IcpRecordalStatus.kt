/*
 * Represents the status strings APPROVED, PENDING and SUSPENDED as singletons. SdkUnknown holds
 * any other status text, so parsing never fails and toString returns the original string.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class IcpRecordalStatus {
    public abstract val value: String

    public object Approved : IcpRecordalStatus() {
        override val value: String = "APPROVED"
        override fun toString(): String = value
    }

    public object Pending : IcpRecordalStatus() {
        override val value: String = "PENDING"
        override fun toString(): String = value
    }

    public object Suspended : IcpRecordalStatus() {
        override val value: String = "SUSPENDED"
        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : IcpRecordalStatus() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * The match is exact and case-sensitive: fromValue("PENDING") returns Pending, but
         * fromValue("Pending") returns SdkUnknown("Pending"). values omits SdkUnknown.
         */
        public fun fromValue(str: String): IcpRecordalStatus = when (str) {
            "APPROVED" -> Approved
            "PENDING" -> Pending
            "SUSPENDED" -> Suspended
            else -> SdkUnknown(str)
        }

        public fun values(): List<IcpRecordalStatus> = listOf(
            Approved,
            Pending,
            Suspended
        )
    }
}
