// Stand-in for the client runtime's path label encoding.
package aws.smithy.kotlin.runtime.http.util

import java.net.URLEncoder

/** Percent-encodes every character but the unreserved ones, so the label stays one path segment. */
public fun String.encodeLabel(): String =
    URLEncoder.encode(this, Charsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~")
