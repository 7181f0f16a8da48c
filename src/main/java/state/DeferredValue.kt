/*
 * Stores a value and passes each update, with its force flag, to the target; update leaves isDirty
 * unchanged.
 */
package state

/** A value that [update] stores and applies, with its flag, to [target]. */
class DeferredValue(value: Any?, private val target: (value: Any?, force: Boolean) -> Unit) {
    var isDirty = false
    var value = value
        private set

    fun update(value: Any?, force: Boolean) {
        this.value = value
        target(value, force)
    }
}
