/*
 * Keeps untyped listeners in a list, in insertion order.
 */
package listeners

class ListenerGroup { val listeners = ArrayList<Any>() }
