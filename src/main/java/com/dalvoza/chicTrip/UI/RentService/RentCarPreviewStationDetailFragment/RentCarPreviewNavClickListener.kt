/*
 * Handles the preview screen's navigation buttons by kind: 0 pages back, 1 pages forward, and any
 * other value closes the dialog. Paging is posted to the picture list as a
 * RentCarPreviewPageScrollRunnable, and only when the focus index is not already on the first or
 * last picture.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPreviewStationDetailFragment

import android.view.View

class RentCarPreviewNavClickListener constructor(
    fragment: RentCarPreviewStationDetailFragment,
    kind: Int
) : View.OnClickListener {

    private val fragment: RentCarPreviewStationDetailFragment

    private val kind: Int

    override fun onClick(v: View) {
        when (this.kind) {
            0 -> {
                if (this.fragment.getFocusIndex() != 0) {
                    this.fragment.mBinding.pictureRecyclerView.post(
                        RentCarPreviewPageScrollRunnable(
                            fragment = this.fragment,
                            kind = 0
                        )
                    )
                }
            }

            1 -> {
                val size = this.fragment.getPictureUrls().size
                // Size is checked first, so an empty list never scrolls. With 5 pictures, focus
                // index 4 blocks forward paging.
                if (size != 0 && this.fragment.getFocusIndex() != size - 1) {
                    this.fragment.mBinding.pictureRecyclerView.post(
                        RentCarPreviewPageScrollRunnable(
                            fragment = this.fragment,
                            kind = 1
                        )
                    )
                }
            }

            else -> {
                this.fragment.dismissDialogFragment()
            }
        }
    }

    init {
        this.fragment = fragment
        this.kind = kind
    }
}
