package unnamed

/** How a printer is reached: the `transport` column holds the constant's name. */
enum class ConnectionType {
    WIFI,
    BLUETOOTH,
    USB;

    companion object {
        @JvmField
        val ENTRIES: List<ConnectionType> = entries

        /** The constant with this name (any case), or null. */
        @JvmStatic
        fun fromName(name: String?): ConnectionType? = entries.firstOrNull { it.name.equals(name?.trim(), ignoreCase = true) }
    }
}
