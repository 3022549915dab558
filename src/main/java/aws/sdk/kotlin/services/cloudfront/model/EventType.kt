/*
 * Maps the four event trigger names to singleton objects and keeps any other name in SdkUnknown,
 * so unrecognized values survive a round trip. fromValue picks the object for a string, and
 * toString gives the string back.
 */
package aws.sdk.kotlin.services.cloudfront.model

public sealed class EventType {
    public abstract val value: String

    public object OriginRequest : EventType() {
        override val value: String = "origin-request"
        override fun toString(): String = value
    }

    public object OriginResponse : EventType() {
        override val value: String = "origin-response"
        override fun toString(): String = value
    }

    public object ViewerRequest : EventType() {
        override val value: String = "viewer-request"
        override fun toString(): String = value
    }

    public object ViewerResponse : EventType() {
        override val value: String = "viewer-response"
        override fun toString(): String = value
    }

    /**
     * SdkUnknown is a data class, so two instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : EventType() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "origin-request" gives OriginRequest, while
         * "Origin-Request" gives SdkUnknown("Origin-Request").
         */
        public fun fromValue(str: String): EventType = when (str) {
            "origin-request" -> OriginRequest
            "origin-response" -> OriginResponse
            "viewer-request" -> ViewerRequest
            "viewer-response" -> ViewerResponse
            else -> SdkUnknown(str)
        }

        /**
         * Returns only the four known objects; no SdkUnknown value is ever included.
         */
        public fun values(): List<EventType> = listOf(
            OriginRequest,
            OriginResponse,
            ViewerRequest,
            ViewerResponse
        )
    }
}
