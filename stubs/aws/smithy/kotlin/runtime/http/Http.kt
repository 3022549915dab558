// Stand-in for the client runtime's HTTP types: methods, bodies, status codes, headers and the URL builder.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

public enum class HttpMethod { GET, POST, PUT }

public abstract class HttpBody {
    internal open val bytes: ByteArray? get() = null

    public object Empty : HttpBody()
}

/** The body's bytes, or null when it has none. */
public suspend fun HttpBody.readAll(): ByteArray? = bytes?.takeIf { it.isNotEmpty() }

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names match whatever their case. */
public class Headers {
    private val values = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]?.firstOrNull()

    public fun append(name: String, value: String) {
        values.getOrPut(name) { mutableListOf() }.add(value)
    }

    public fun setMissing(name: String, value: String) {
        if (name !in values) append(name, value)
    }

    override fun toString(): String = values.toString()
}

public class QueryParameters {
    public val entries: MutableList<Pair<String, String>> = mutableListOf()

    public fun append(name: String, value: String) {
        entries.add(name to value)
    }
}

public class UrlBuilder {
    public var path: String = "/"
    public val parameters: QueryParameters = QueryParameters()
}

public fun UrlBuilder.parameters(block: QueryParameters.() -> Unit) {
    parameters.apply(block)
}
