// Stand-in for kotlinx.serialization's JSON tree reading (JsonTreeReader and its lexer,
// JsonPrimitive, JsonArray, JsonObjectSerializer). JsonTreeParser reads JSON text through
// JsonElementReader into a JsonValue tree: objects become ReadOnlyStringMap, arrays JsonList,
// strings, numbers, booleans and null JsonLiteral.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject

typealias JsonNode = JsonValue

/** Reads the next element one level down (JsonElementReader hands it to readObject). */
interface RecursiveScope {
    suspend fun callRecursive(value: Unit): JsonNode
}

/**
 * Tokens: 0 other literal, 1 string, 4 ',', 5 ':', 6 '{', 7 '}', 8 '[', 9 ']', 10 end of input.
 */
class JsonLexer(private val source: String) {
    var position = 0

    fun peekToken(): Byte {
        while (position < source.length && source[position].isWhitespace()) position++
        if (position == source.length) return 10
        return when (source[position]) {
            '"' -> 1
            ',' -> 4
            ':' -> 5
            '{' -> 6
            '}' -> 7
            '[' -> 8
            ']' -> 9
            else -> 0
        }
    }

    fun consume(token: Byte) {
        if (peekToken() != token) fail("Expected token $token")
        position++
    }

    fun readString(): String {
        consume(1)
        val sb = StringBuilder()
        while (true) {
            if (position >= source.length) fail("Unexpected end of string")
            val c = source[position++]
            when {
                c == '"' -> return sb.toString()
                c != '\\' -> sb.append(c)
                position >= source.length -> fail("Unexpected end of string")
                else -> when (val e = source[position++]) {
                    'b' -> sb.append('\b')
                    'f' -> sb.append('\u000C')
                    'n' -> sb.append('\n')
                    'r' -> sb.append('\r')
                    't' -> sb.append('\t')
                    'u' -> {
                        if (position + 4 > source.length) fail("Unexpected end of unicode escape")
                        val code = source.substring(position, position + 4).toIntOrNull(16) ?: fail("Invalid unicode escape")
                        sb.append(code.toChar())
                        position += 4
                    }
                    '"', '\\', '/' -> sb.append(e)
                    else -> fail("Invalid escaped char '$e'")
                }
            }
        }
    }

    fun readOther(): String {
        peekToken()
        val start = position
        while (position < source.length && !source[position].isWhitespace() && source[position] !in ",:{}[]\"") position++
        if (start == position) fail("Expected a literal")
        return source.substring(start, position)
    }

    fun fail(message: String): Nothing =
        throw IllegalArgumentException("$message at position $position of the JSON input")
}

class JsonLiteral(val content: String, val isString: Boolean) : JsonValue() {
    override fun toString(): String =
        if (isString) StringBuilder().also { appendQuoted(it, content) }.toString() else content

    override fun equals(other: Any?): Boolean =
        other is JsonLiteral && other.isString == isString && other.content == content

    override fun hashCode(): Int = content.hashCode() * 31 + isString.hashCode()

    companion object {
        /** Appends [value] as a JSON string: quoted, with quotes, backslashes and controls escaped. */
        @JvmStatic
        fun appendQuoted(sb: StringBuilder, value: String) {
            sb.append('"')
            for (c in value) {
                when {
                    c == '"' -> sb.append("\\\"")
                    c == '\\' -> sb.append("\\\\")
                    c == '\n' -> sb.append("\\n")
                    c == '\r' -> sb.append("\\r")
                    c == '\t' -> sb.append("\\t")
                    c == '\b' -> sb.append("\\b")
                    c == '\u000C' -> sb.append("\\f")
                    c < ' ' -> sb.append("\\u").append(String.format("%04x", c.code))
                    else -> sb.append(c)
                }
            }
            sb.append('"')
        }
    }
}

class JsonList(private val content: List<JsonValue>) : JsonValue(), List<JsonValue> by content {
    override fun toString(): String = content.joinToString(",", "[", "]")
    override fun equals(other: Any?): Boolean = content == other
    override fun hashCode(): Int = content.hashCode()
}

class JsonTreeParser(text: String) {
    val lexer = JsonLexer(text)
    private val reader = JsonElementReader(this)
    private val scope = object : RecursiveScope {
        override suspend fun callRecursive(value: Unit): JsonNode = reader.invoke(this, value)
    }

    /** Reads the whole input as one element; anything after it is an error. */
    fun read(): JsonNode {
        val node = readElement()
        if (lexer.peekToken() != 10.toByte()) lexer.fail("Expected end of the input")
        return node
    }

    private fun readElement(): JsonNode {
        var result: Result<JsonNode>? = null
        // Nothing in the reader suspends, so the coroutine completes before startCoroutine returns.
        suspend { reader.invoke(scope, Unit) }.startCoroutine(Continuation(EmptyCoroutineContext) { result = it })
        return result!!.getOrThrow()
    }

    fun readLiteral(isString: Boolean): JsonNode =
        if (isString) JsonLiteral(lexer.readString(), true) else JsonLiteral(lexer.readOther(), false)

    suspend fun readObject(scope: RecursiveScope): JsonNode {
        lexer.consume(6)
        val map = LinkedHashMap<String, JsonValue>()
        if (lexer.peekToken() == 7.toByte()) {
            lexer.consume(7)
            return ReadOnlyStringMap(map)
        }
        while (true) {
            if (lexer.peekToken() != 1.toByte()) lexer.fail("Expected a string key")
            val key = lexer.readString()
            lexer.consume(5)
            map[key] = scope.callRecursive(Unit)
            when (lexer.peekToken().toInt()) {
                4 -> lexer.consume(4)
                7 -> {
                    lexer.consume(7)
                    return ReadOnlyStringMap(map)
                }
                else -> lexer.fail("Expected ',' or '}'")
            }
        }
    }

    fun readArray(): JsonNode {
        lexer.consume(8)
        val items = ArrayList<JsonValue>()
        if (lexer.peekToken() == 9.toByte()) {
            lexer.consume(9)
            return JsonList(items)
        }
        while (true) {
            items.add(readElement())
            when (lexer.peekToken().toInt()) {
                4 -> lexer.consume(4)
                9 -> {
                    lexer.consume(9)
                    return JsonList(items)
                }
                else -> lexer.fail("Expected ',' or ']'")
            }
        }
    }
}

/** Writes and reads a ReadOnlyStringMap as a JSON object, in the Json format. */
object ReadOnlyStringMapSerializer : KSerializer<ReadOnlyStringMap> {
    override val descriptor: SerialDescriptor get() = JsonObject.serializer().descriptor

    /**
     * Outside the Json format these casts throw ClassCastException, where kotlinx.serialization
     * throws IllegalStateException.
     */
    override fun serialize(encoder: Encoder, value: ReadOnlyStringMap) =
        (encoder as JsonEncoder).encodeJsonElement(Json.parseToJsonElement(value.toString()))

    override fun deserialize(decoder: Decoder): ReadOnlyStringMap =
        JsonTreeParser((decoder as JsonDecoder).decodeJsonElement().toString()).read() as ReadOnlyStringMap
}
