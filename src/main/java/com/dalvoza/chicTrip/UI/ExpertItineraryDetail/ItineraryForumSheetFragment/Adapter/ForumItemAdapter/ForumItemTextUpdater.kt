package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.Adapter.ForumItemAdapter

/**
 * ## CLASS PURPOSE:
 * - To act as a utility class that encapsulates the logic for updating a specific TextView.
 * It is posted to a View so that the text is set from the view's message queue.
 *
 * CLASS PROPERTIES / CONSTANTS
 * - holder: The ViewHolder that contains the TextView to be updated.
 * - text: The new string content to be set on the TextView.
 * - kind: An integer constant that indicates which TextView within the ViewHolder should be updated.
 *
 * @see ForumItemViewHolder
 * @see Runnable
 */
class ForumItemTextUpdater(
    private val holder: ForumItemViewHolder,
    private val text: String,
    private val kind: Int
) : Runnable {

    /**
     * ### Member Function Purpose:
     * - Executes the update logic on the specified TextView. A 'when' statement
     * handles the different cases based on the 'kind' parameter to set the correct text.
     */
    override fun run() {
        // The when is compared against the companion constants. Any kind other than MEMBER_NAME or
        // CREATE_TIME falls through to the message text.
        when (kind) {
            MEMBER_NAME -> holder.binding.nameText.text = text
            CREATE_TIME -> holder.binding.timeText.text = text
            else -> holder.binding.messageText.text = text
        }
    }

    /**
     * Only these three values are passed by ForumItemAdapter. The numbers mean nothing outside
     * this when.
     */
    companion object {
        const val CREATE_TIME = 0
        const val MEMBER_NAME = 1
        const val MESSAGE = 2
    }
}
