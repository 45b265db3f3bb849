package unnamed

class BlockInvokingLambda : ba2, (Any?, Any?) -> Any? {
    var label: Int = 0
    var argument: Any? = null
    val variant: Int
    val block: (Any?) -> Any?

    constructor(completion: rx?, block: (Any?) -> Any?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.block = block
    }

    /**
     * Same as the other constructor with the first two parameters swapped. n uses this one for
     * variants 2 and 3.
     */
    constructor(block: (Any?) -> Any?, completion: rx?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.block = block
    }

    /**
     * Each call builds a fresh instance carrying o through n and starts it with Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (variant) {
            0 -> {
                val value = o as lg1
                return (n(o1 as rx, value) as BlockInvokingLambda).q(Unit)
            }
            1 -> {
                val value = o as lg1
                return (n(o1 as rx, value) as BlockInvokingLambda).q(Unit)
            }
            2 -> {
                val value = o as dz
                return (n(o1 as rx, value) as BlockInvokingLambda).q(Unit)
            }
            else -> {
                val value = o as ga2
                return (n(o1 as rx, value) as BlockInvokingLambda).q(Unit)
            }
        }
    }

    /**
     * The copy keeps this variant and block, and only the completion and argument differ.
     */
    override fun n(completion: rx, value: Any?): rx {
        when (variant) {
            0 -> {
                val created = BlockInvokingLambda(completion, block, 0)
                created.argument = value
                return created
            }
            1 -> {
                val created = BlockInvokingLambda(completion, block, 1)
                created.argument = value
                return created
            }
            2 -> {
                val created = BlockInvokingLambda(block, completion, 2)
                created.argument = value
                return created
            }
            else -> {
                val created = BlockInvokingLambda(block, completion, 3)
                created.argument = value
                return created
            }
        }
    }

    /**
     * label 0 means not started and 1 means resumed once after starting. Any other value throws.
     */
    override fun q(o: Any?): Any? {
        val suspended = ez.COROUTINE_SUSPENDED
        when (variant) {
            0, 1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    s00.V(o)
                    return o
                }
                s00.V(o)
                // label is set before the block runs so that a resume after suspension takes the
                // label 1 branch and returns its result.
                label = 1
                return block.invoke(this)
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    s00.V(o)
                    return o
                }
                s00.V(o)
                // The block may only run inside a transaction
                if ((argument as dz).r().H(yg2.e) == null) {
                    throw IllegalStateException(
                        "Expected a TransactionElement in the CoroutineContext but none was found."
                    )
                }
                label = 1
                return block.invoke(this)
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    s00.V(o)
                } else {
                    s00.V(o)
                    val scope = argument as ga2
                    val inner = v7(block, null, 2)
                    label = 1
                    // A suspension is passed straight up. On resume or direct completion the
                    // result is dropped and Unit returned.
                    if (scope.y0(inner, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
