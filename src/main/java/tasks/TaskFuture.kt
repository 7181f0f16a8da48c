/*
 * Gives a Future of any result type a shorter name.
 */
package tasks

import java.util.concurrent.Future

typealias TaskFuture = Future<*>
