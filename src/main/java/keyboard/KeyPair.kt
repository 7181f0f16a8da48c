/*
 * Holds a physical and a logical key code together.
 */
package keyboard

class KeyPair(val physicalKey: Long, val logicalKey: Long)
