package contracts

/** A result that a contract can give at once, without a launch. */
class ImmediateResult(val value: Any?)
