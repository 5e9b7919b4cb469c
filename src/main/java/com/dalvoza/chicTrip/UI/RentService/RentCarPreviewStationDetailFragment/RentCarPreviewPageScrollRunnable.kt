/*
 * Runs from the picture list's message queue and smooth-scrolls one page from the fragment's
 * stored focus index: kind 0 goes to the index minus 1, and any other kind to the index plus 1.
 * The index is read when the runnable runs, not when it is posted.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPreviewStationDetailFragment

class RentCarPreviewPageScrollRunnable constructor(
    fragment: RentCarPreviewStationDetailFragment,
    kind: Int
) : Runnable {

    private val fragment: RentCarPreviewStationDetailFragment

    private val kind: Int

    override fun run() {
        when (this.kind) {
            0 -> {
                this.fragment.mBinding.pictureRecyclerView.smoothScrollToPosition(
                    this.fragment.getFocusIndex() - 1
                )
            }

            else -> {
                this.fragment.mBinding.pictureRecyclerView.smoothScrollToPosition(
                    this.fragment.getFocusIndex() + 1
                )
            }
        }
    }

    init {
        this.fragment = fragment
        this.kind = kind
    }
}
