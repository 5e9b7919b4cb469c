/*
 * Bottom sheet with two options on another user's comment, report and cancel. In onViewCreated it
 * reads the comment from the "comment_model" argument and wires each button to a
 * CommentOptionClickListener that holds this fragment and an index. The index is 0 for report and
 * 1 for cancel. Listeners are removed in onDestroyView and the caller's callback is dropped in
 * onDestroy.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.Comment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalvoza.chicTrip.BaseUnit.BaseBindingBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UtilService.PlacesAutocompleteService.PlacesBundleUtils
import com.dalvoza.chicTrip.databinding.PoiInfoCommentDetailCommentOptionBottomSheetBinding

import listeners.CommentOptionClickListener

class CommentOptionBottomSheetFragment :
    BaseBindingBottomSheetDialogFragment<PoiInfoCommentDetailCommentOptionBottomSheetBinding>() {

    /**
     * Stays null until onViewCreated runs, and also when the argument is missing or isn't a
     * POICommentItemModel.
     */
    var commentModel: POICommentItemModel? = null
    /**
     * Set by the caller before showing the sheet, and cleared again in onDestroy.
     */
    var clickAction: ((Boolean?) -> Unit)? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PoiInfoCommentDetailCommentOptionBottomSheetBinding {
        return PoiInfoCommentDetailCommentOptionBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the caller's lambda so it isn't kept once the fragment is gone.
        clickAction = null
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView so listeners holding this fragment don't outlive its
        // view.
        binding.dPopupOptionReport.setOnClickListener(null)
        binding.aETPopupOptionCancel.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle or a missing key gives null. On API 33 and up the helper's result is cast
        // directly. Below that, the safe cast turns any other Parcelable into null.
        commentModel =
            arguments.takeIf { null != it && it.containsKey("comment_model") }
                ?.let {
                    // The typed getParcelable overload only exists from API 33 on
                    if (Build.VERSION.SDK_INT >= 33) {
                        PlacesBundleUtils.getPoiCommentModel(it) as POICommentItemModel?
                    } else {
                        it.getParcelable<Parcelable>("comment_model") as? POICommentItemModel
                    }
            }
        binding.run {
            // The index is what tells the shared listener class which button was pressed.
            dPopupOptionReport.setOnClickListener(CommentOptionClickListener(this@CommentOptionBottomSheetFragment, 0))
            aETPopupOptionCancel.setOnClickListener(CommentOptionClickListener(this@CommentOptionBottomSheetFragment, 1))
        }
    }
}
