package unnamed

/** What a printer prints (the `role` column and a job's role): also called PrinterRole and PrintContent. */
enum class PrintJobType(private val label: String) {
    RECEIPT("Receipts"),
    KITCHEN("Kitchen orders"),
    BAR("Bar orders");

    fun label(): String = label

    companion object {
        @JvmField
        val ENTRIES: List<PrintJobType> = entries

        /** The constant with this name (any case), or null. */
        @JvmStatic
        fun fromName(name: String?): PrintJobType? = entries.firstOrNull { it.name.equals(name?.trim(), ignoreCase = true) }

        /** A role sent by the web page; blank or unknown gives null. */
        @JvmStatic
        fun parse(value: String?): PrintJobType? = fromName(value)
    }
}
