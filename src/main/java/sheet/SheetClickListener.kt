package sheet

/**
 * Told which day the old reduce-day sheet (TravelDetailReduceDayDialogFragment) picked: the index
 * into the sheet's tsdDetails list.
 */
interface SheetClickListener {
    fun click(selectedDay: Int)
}
