package aws.sdk.kotlin.services.cloudfront

import aws.sdk.kotlin.services.cloudfront.model.UpdateKeyGroupRequest
import aws.sdk.kotlin.services.cloudfront.transform.UpdateKeyGroupOperationSerializer
import kotlin.test.Test
import kotlin.test.assertEquals

class SmokeTest {
    @Test
    fun updateKeyGroup() {
        val request = serialize(UpdateKeyGroupOperationSerializer(), UpdateKeyGroupRequest {
            id = "a/b"
            ifMatch = "E1"
            keyGroupConfig { name = "g"; items = listOf("K1", "K2") }
        })
        assertEquals("/2020-05-31/key-group/a%2Fb", request.url.path)
        assertEquals("E1", request.headers["If-Match"])
        assertEquals(
            "<KeyGroupConfig xmlns=\"$NS\"><Items><PublicKey>K1</PublicKey><PublicKey>K2</PublicKey></Items><Name>g</Name></KeyGroupConfig>",
            request.bodyText(),
        )
    }
}
