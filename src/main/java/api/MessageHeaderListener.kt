package api

/** What a message page offers its list rows: the header's "all read" and "delete all" actions. */
interface MessageHeaderListener {
    fun onHeaderAllReadClick()

    fun onHeaderAllDeleteClick()
}
