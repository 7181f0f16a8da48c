// Not a library: the recorder where each stand-in method records its name and arguments.
package stubcalls

object StubCalls {
    val calls = ArrayList<Pair<String, List<Any?>>>()

    /** Records the calling method, as Class.method, with [args]. */
    fun record(vararg args: Any?) {
        val caller = Throwable().stackTrace[1]
        val type = caller.className.substringAfterLast('.').removeSuffix("\$Companion").replace('$', '.')
        calls += "$type.${caller.methodName}" to args.toList()
    }
}
