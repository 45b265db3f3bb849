package unnamed

/** Receipt layout (the `template` column): also called ReceiptLayout. Labels are OptionLabel(6). */
enum class PrintStyle {
    FAST,
    JUST_EAT,
    DELIVEROO;

    companion object {
        @JvmField
        val ENTRIES: List<PrintStyle> = entries

        /** The constant with this name (any case), or null. */
        @JvmStatic
        fun fromName(name: String?): PrintStyle? = entries.firstOrNull { it.name.equals(name?.trim(), ignoreCase = true) }
    }
}
