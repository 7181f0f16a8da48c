package eventmeta

/** What an event is recorded with: custom keys, its time in seconds and its session. */
class EventMetadata(val customKeys: Map<*, *>?, val timestampSeconds: Long, val sessionId: String)
