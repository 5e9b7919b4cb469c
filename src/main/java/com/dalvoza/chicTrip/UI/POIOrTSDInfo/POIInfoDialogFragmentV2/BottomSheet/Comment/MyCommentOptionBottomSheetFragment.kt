/*
 * Bottom sheet with options on the user's own comment, delete and cancel, taking two callbacks.
 * onViewCreated reads the comment from the "comment_model" argument. It then binds delete to a
 * MyCommentOptionClickListener with index 0 and cancel to one with index 1, each holding this
 * fragment. onDestroyView removes both listeners, and onDestroy nulls both actions so nothing
 * holds the caller's lambdas after the fragment is finished.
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
import com.dalvoza.chicTrip.databinding.PoiInfoCommentDetailMyCommentOptionBottomSheetBinding

import listeners.MyCommentOptionClickListener

class MyCommentOptionBottomSheetFragment :
    BaseBindingBottomSheetDialogFragment<PoiInfoCommentDetailMyCommentOptionBottomSheetBinding>() {

    /**
     * Stays null when the bundle lacks "comment_model" or holds some other Parcelable type.
     */
    var commentModel: POICommentItemModel? = null
    /**
     * Two separate callbacks, both set by whoever shows the sheet and both taking a nullable
     * Boolean.
     */
    var primaryAction: ((Boolean?) -> Unit)? = null
    var secondaryAction: ((Boolean?) -> Unit)? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PoiInfoCommentDetailMyCommentOptionBottomSheetBinding {
        return PoiInfoCommentDetailMyCommentOptionBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both lambdas are cleared after super.onDestroy so neither keeps the caller's objects
        // alive.
        primaryAction = null
        secondaryAction = null
    }

    override fun onDestroyView() {
        binding.run {
            // Cleared before super.onDestroyView, so the listeners that hold this fragment are
            // gone before the view is.
            dPopupOptionDelete.setOnClickListener(null)
            aETPopupOptionCancel.setOnClickListener(null)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No bundle or no key leads to null. From API 33 the helper's result is cast outright,
        // while older versions use a safe cast that yields null on a type mismatch.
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
            // Index 0 marks delete and 1 marks cancel for the shared listener class.
            dPopupOptionDelete.setOnClickListener(MyCommentOptionClickListener(this@MyCommentOptionBottomSheetFragment, 0))
            aETPopupOptionCancel.setOnClickListener(MyCommentOptionClickListener(this@MyCommentOptionBottomSheetFragment, 1))
        }
    }
}
