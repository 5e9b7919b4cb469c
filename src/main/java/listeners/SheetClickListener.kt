package listeners

/**
 * The confirm of the POI display-mode sheet (DisplayModeSelectorDialogFragment): the chosen mode's
 * type string (PoiDisPlayModeType.type, "poi" or "media").
 */
interface SheetClickListener {
    fun onDisplayModeChanged(mode: String)
}
