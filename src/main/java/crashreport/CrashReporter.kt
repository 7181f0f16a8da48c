/*
 * Appends crash events as one JSON object per line to a file named by the session id in the
 * writer's folder. The controller bundles that writer with an optional exception-handler flag and
 * an open session id, which callers may change or clear.
 */
package crashreport

import eventmeta.EventMetadata
import io.flutter.plugins.firebase.crashlytics.FlutterError
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/** Says whether an uncaught exception is being handled. */
class CrashExceptionHandler { val isHandlingException = AtomicBoolean(false) }

/** Appends events to their session's file in [folder]. */
class SessionWriter(private val folder: File) {
    fun persistEvent(error: FlutterError?, thread: Thread, type: String, metadata: EventMetadata, isFatal: Boolean) {
        // A null error leaves the error key out, since org.json's put drops null values; null
        // custom keys give an empty keys object.
        val event = JSONObject().put("type", type).put("error", error?.toString()).put("thread", thread.name)
            .put("keys", JSONObject(metadata.customKeys ?: emptyMap<Any, Any>()))
            .put("timestamp", metadata.timestampSeconds).put("sessionId", metadata.sessionId).put("fatal", isFatal)
        File(folder, metadata.sessionId).appendText("$event\n")
    }
}

/** Knows the open session, if any, and what handles and writes its events. */
class CrashController(
    val sessionWriter: SessionWriter,
    val exceptionHandler: CrashExceptionHandler?,
    var openSessionId: String?
) {
    fun currentSessionId(): String? = openSessionId
}

class CrashReporter(val controller: CrashController)
