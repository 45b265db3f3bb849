package unnamed

/** Holds a reader's flag as a function, read when needed (the Artech reader passes whether it is reading). */
class FlagSource(val flag: () -> Boolean)
