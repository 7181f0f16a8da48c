/*
 * Passes each synthesized key event's down flag, key codes and timestamp unchanged to the
 * receiver.
 */
package keyboard

/** Hands synthesized key events to the receiver that it is built with. */
class KeyEventResponder(
    private val receiver: (isDown: Boolean, physicalKey: Long, logicalKey: Long, timestamp: Long) -> Unit
) {
    fun sendSyntheticEvent(isDown: Boolean, physicalKey: Long, logicalKey: Long, timestamp: Long) {
        receiver(isDown, physicalKey, logicalKey, timestamp)
    }
}
