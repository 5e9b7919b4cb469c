/*
 * Handles the location sheet's close button: each click passes the sheet binding's root view to
 * the fragment's slideDownAnimate.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.AttractionsLocation

import android.view.View
import com.dalvoza.chicTrip.databinding.AttractionsLocationBottomSheetBinding

class SlideDownClickListener(private val fragment: AttractionsLocationBottomSheetFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        val rootView = (fragment.binding as AttractionsLocationBottomSheetBinding).root
        fragment.slideDownAnimate(rootView)
    }

}
