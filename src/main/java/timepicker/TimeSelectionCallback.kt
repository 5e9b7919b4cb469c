package timepicker

/**
 * Receives the hour and minute picked in IxvoZaSpeedTimeSelectorDialogFragment (the stay or travel
 * time of a custom or flight route row).
 */
interface TimeSelectionCallback {
    fun onTimeSelected(hour: Int, minute: Int)
}
