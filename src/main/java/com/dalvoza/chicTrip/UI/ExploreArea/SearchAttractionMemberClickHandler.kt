/*
 * Passes the tapped member ID to the owning fragment's openOtherMemberProFile.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

class SearchAttractionMemberClickHandler(
    private val owner: ExploreAreaDialogFragment
) : (String) -> Unit {

    override fun invoke(memberId: String) {
        with(owner) {
            openOtherMemberProFile(memberId)
        }
    }
}
