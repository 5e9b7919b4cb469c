package callback

/**
 * Receives the name typed into the new-collect-list dialog (SimpleNewCollectListDialogFragment).
 */
interface CollectNameListener {
    fun onNameEntered(name: String)
}
