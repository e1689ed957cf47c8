package unnamed

/**
 * Reads a single JSON element: literals and arrays are read directly, objects through the
 * recursive [RecursiveScope] so that deep nesting does not exhaust the stack.
 */
class JsonElementReader(private val parser: JsonTreeParser) : suspend (RecursiveScope, Unit) -> JsonNode {

    override suspend fun invoke(scope: RecursiveScope, unit: Unit): JsonNode {
        val lexer = parser.lexer
        // Only objects receive the recursive scope, so object nesting is what moves off the call
        // stack; arrays and literals are read directly.
        return when (lexer.peekToken().toInt()) {
            1 -> parser.readLiteral(true)
            0 -> parser.readLiteral(false)
            6 -> parser.readObject(scope)
            8 -> parser.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
