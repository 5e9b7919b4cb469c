/*
 * A bottom sheet that asks whether to discard or keep editing an unfinished comment. The caller
 * sets dismissCallback before calling show. onInitViews gives the discard button action code 0 and
 * the continue button code 1, through BackPressBottomSheetClickListener. onDestroyView removes
 * both listeners, and onDestroy clears the callback.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalvoza.chicTrip.BaseUnit.BaseBindingBottomSheetDialogFragment
import com.dalvoza.chicTrip.databinding.PoiInfoWriteCommentBackPressBottomSheetBinding

// 繼承 BaseBindingBottomSheetDialogFragment
internal class WriteCommentBackPressBottomSheetFragment : BaseBindingBottomSheetDialogFragment<ViewBinding>() {

    /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
    // Properties - Listener
    internal var dismissCallback: (() -> Unit)? = null

    /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
    // Override Methods
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Passing false leaves attaching the root view to the caller, following LayoutInflater's
        // attachToRoot rule.
        return PoiInfoWriteCommentBackPressBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onInitViews() {
        super.onInitViews()
        (binding as PoiInfoWriteCommentBackPressBottomSheetBinding).apply {
            // Only this listener, with code 0, runs dismissCallback, which closes the writing
            // dialog.
            discardButton.setOnClickListener(BackPressBottomSheetClickListener(this@WriteCommentBackPressBottomSheetFragment, 0))
            continueButton.setOnClickListener(BackPressBottomSheetClickListener(this@WriteCommentBackPressBottomSheetFragment, 1))
        }
    }

    /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
    // Override Methods - Lifecycle
    override fun onDestroy() {
        super.onDestroy()
        // Drops the lambda built in onBack, which refers to the writing dialog fragment.
        dismissCallback = null
    }

    override fun onDestroyView() {
        (binding as PoiInfoWriteCommentBackPressBottomSheetBinding).apply {
            // The listeners hold this fragment. They are removed before super.onDestroyView runs,
            // while the buttons still exist.
            discardButton.setOnClickListener(null)
            continueButton.setOnClickListener(null)
        }
        super.onDestroyView()
    }
}
