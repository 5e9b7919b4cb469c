/*
 * Shows a bottom sheet dialog with a title, an introduction text from the arguments, and a close
 * button. onCreateDialog stops outside taps from closing the dialog. Once the dialog is shown, it
 * stores the sheet's BottomSheetBehavior in bottomSheetBehavior and configures it from a height
 * mode, which is FULL_SCREEN here. onInitViews fills the texts and caps the scroll area's height
 * after layout. It also ties content scrolling to expanding or collapsing the sheet through the
 * stored behavior, which stays null until the dialog has been shown.
 */
package com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBindingBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.DataModel.IntroductionHeightModel
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.DataModel.IntroductionHeightModelEnum
import com.dalvoza.chicTrip.databinding.ItineraryIntroductionFragmentBinding

class GeneralIntroductionSheetFragment :
    BaseBindingBottomSheetDialogFragment<ItineraryIntroductionFragmentBinding>() {

    /**
     * Set by the show listener. Until then, or if the sheet view is not found, the scroll handler
     * does nothing and getIntroductionTitleHeight skips the peek height.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ItineraryIntroductionFragmentBinding {
        return ItineraryIntroductionFragmentBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.apply {
            // Taps outside the sheet do not close it; the close button dismisses it instead.
            setCanceledOnTouchOutside(false)
            behavior.skipCollapsed = false
            setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                // Configuration runs on every show. A null window ends the listener before the
                // behavior or the window layout is touched.
                val window = bottomSheetDialog.window ?: return@setOnShowListener
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    bottomSheetBehavior = BottomSheetBehavior.from<View>(it)
                    // The mode is fixed to FULL_SCREEN here, so the sheet opens expanded and
                    // draggable, and it skips the collapsed state.
                    val modelEntry = IntroductionHeightModel(
                        IntroductionHeightModelEnum.FULL_SCREEN
                    )

                    bottomSheetBehavior?.apply {
                        when (modelEntry.modelType) {
                            IntroductionHeightModelEnum.FULL_SCREEN -> {
                                skipCollapsed = true
                                state = BottomSheetBehavior.STATE_EXPANDED
                                isDraggable = true
                            }

                            IntroductionHeightModelEnum.HALF_SCREEN -> {
                                isDraggable = false
                                state = BottomSheetBehavior.STATE_COLLAPSED
                                skipCollapsed = false
                            }

                            IntroductionHeightModelEnum.WRAP_CONTENT -> {
                                isDraggable = true
                                state = BottomSheetBehavior.STATE_COLLAPSED
                                skipCollapsed = true
                            }

                            IntroductionHeightModelEnum.FIXED_HEIGHT -> {
                                state = BottomSheetBehavior.STATE_COLLAPSED
                                skipCollapsed = false
                                // 320 dp converted to pixels; at density 3 the sheet peeks at 960
                                // px.
                                peekHeight = (320f * requireContext().resources.displayMetrics.density).toInt()
                            }
                        }
                    }
                }
                // A match-parent window with bottom gravity lets the sheet lay out against the
                // full window height.
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                window.setGravity(Gravity.BOTTOM)
            }
        }
        return dialog
    }

    fun getBinding(): ItineraryIntroductionFragmentBinding = binding

    /**
     * WRAP_CONTENT: once laid out, the sheet is as tall as its content and peeks at that height.
     */
    fun getIntroductionTitleHeight(bottomSheet: View) {
        // Reads the root's laid-out height, which is 0 if called before layout. Both the sheet's
        // height and its peek height take this value.
        val height = binding.root.height
        bottomSheet.layoutParams.height = height
        bottomSheet.requestLayout()
        bottomSheetBehavior?.setPeekHeight(height)
    }

    override fun onInitViews() {
        super.onInitViews()
        // requireArguments throws when no arguments were set; a missing key falls back to empty
        // text.
        binding.tvTitle.text = requireArguments().getString("mTitle") ?: ""
        binding.tvIntroduction.text = requireArguments().getString("mIntroduction") ?: ""

        // Posted so the heights read below come from a finished layout rather than 0.
        binding.tvTitle.post {
            val totalTextViewHeight = binding.tvTitle.height
            val screenHeightPx = binding.root.height.toFloat()
            // Pixel dimension, in the same unit as the root height.
            val closeButtonHeight =
                resources.getDimension(R.dimen.height_fullscreen_back)
            // E.g. root 2000px, title 90px, density 3, close 48dp (144px): 900 + 90 = 990, then
            // 990 - 144 = 846.
            val maxNestedScrollViewHeight =
                (screenHeightPx * 0.45f + totalTextViewHeight - closeButtonHeight).toInt()

            binding.nestedScrollView.apply {
                layoutParams =
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        // The laid-out height is compared. Heights at or below the limit become
                        // wrap content. A non-positive limit also falls back to wrap content.
                        height =
                            if (maxNestedScrollViewHeight <= 0 || binding.nestedScrollView.height <= maxNestedScrollViewHeight)
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            else
                                maxNestedScrollViewHeight
                    }
                requestLayout()
            }
        }

        binding.tvIntroduction.apply {
            // Adds the root's top offset at this moment to the bottom padding the layout already
            // has.
            updatePadding(bottom = paddingBottom + binding.root.top)
        }

        binding.nestedScrollView.apply {
            // Scrolling the content down expands the sheet, and scrolling back up collapses it.
            // Equal positions change nothing, and nothing happens while bottomSheetBehavior is
            // null.
            setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                    if (scrollY > oldScrollY) {
                        // Scrolling down
                        bottomSheetBehavior?.let {
                            it.skipCollapsed = false
                            it.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    } else if (scrollY < oldScrollY) {
                        // Scrolling up
                        bottomSheetBehavior?.let {
                            it.skipCollapsed = true
                            it.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }
                }
            )
        }
        // Dismisses the dialog; this button is needed because touches outside the sheet are
        // ignored.
        binding.btnClose.setOnClickListener { dismiss() }
    }
}
