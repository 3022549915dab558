// Stand-in for the client runtime's in-memory HTTP body.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

public class ByteArrayContent(override val bytes: ByteArray) : HttpBody()
