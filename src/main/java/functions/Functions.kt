/*
 * Untyped function interfaces taking no argument or one argument.
 */
package functions

fun interface NoArgFunction { fun invoke(): Any? }

fun interface OneArgFunction { fun invoke(arg: Any?): Any? }
