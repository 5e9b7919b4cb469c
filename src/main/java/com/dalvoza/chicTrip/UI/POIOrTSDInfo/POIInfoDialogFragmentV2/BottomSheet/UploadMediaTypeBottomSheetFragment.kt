/*
 * Lets the user choose camera or gallery for an upload. onInitViews gives the camera view an
 * UploadMediaTypeClickListener with index 0 and the gallery view one with index 1, both built from
 * this fragment. onDestroyView removes them, and onDestroy clears the two callbacks the caller
 * assigned.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalvoza.chicTrip.BaseUnit.BaseBindingBottomSheetDialogFragment
import com.dalvoza.chicTrip.databinding.PoiInfoUploadMediaTypeBottomSheetBinding
import app.ui.poilisteners.UploadMediaTypeClickListener

class UploadMediaTypeBottomSheetFragment : BaseBindingBottomSheetDialogFragment<PoiInfoUploadMediaTypeBottomSheetBinding>() {
    /**
     * Set by whoever shows the sheet, and null again after onDestroy.
     */
    var onCameraSelected: (() -> Unit)? = null
    var onGallerySelected: (() -> Unit)? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PoiInfoUploadMediaTypeBottomSheetBinding {
        return PoiInfoUploadMediaTypeBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        onCameraSelected = null
        onGallerySelected = null
    }

    override fun onDestroyView() {
        binding.viewCameraAction.setOnClickListener(null)
        binding.viewGalleryAction.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onInitViews() {
        super.onInitViews()
        binding.viewCameraAction.setOnClickListener(UploadMediaTypeClickListener(this, 0))
        binding.viewGalleryAction.setOnClickListener(UploadMediaTypeClickListener(this, 1))
    }

}
