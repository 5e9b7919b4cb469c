/*
 * Shows a bottom sheet where the user picks tour-guide options held in a Parcelable from the
 * fragment arguments, in one of two modes set by a boolean argument. In theme mode, the first
 * option view lists travel preferences and the second view is hidden. Otherwise, the first view
 * lists day counts and the second lists months, with their labels formatted from string resources.
 * Each option click recomputes the confirm button's opacity from the lists' selection flags, and
 * confirming dismisses the sheet and hands the option object to callback.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ExploreTourTourGuideOptionsFragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel.ExploreTourTourGuideOptionObject
import com.dalvoza.chicTrip.databinding.ExploreTourTourGuideOptionsFragmentBinding
import androidx.core.content.ContextCompat

class ExploreTourTourGuideOptionsFragment : BaseBottomSheetDialogFragment() {

    lateinit var mBinding: ExploreTourTourGuideOptionsFragmentBinding
    var callback: ((ExploreTourTourGuideOptionObject) -> Unit)? = null

    /**
     * Reads "mIsThemeOption" from the arguments on every access; a missing key yields false, so
     * the day/month mode is the default.
     */
    val isThemeOption: Boolean get() {
        return requireArguments().getBoolean("mIsThemeOption")
    }

    /**
     * Rebuilt from the arguments on every access, falling back to a fresh default object when the
     * key is absent or holds another type.
     */
    val optionObject: ExploreTourTourGuideOptionObject
        get() {
            val bundle = requireArguments()
            // API 33 added the typed getParcelable overload; older releases use the untyped call
            // followed by a safe cast.
            val options: ExploreTourTourGuideOptionObject? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("mOptionObjects", ExploreTourTourGuideOptionObject::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("mOptionObjects") as? ExploreTourTourGuideOptionObject
            }
            return options ?: ExploreTourTourGuideOptionObject()
        }

    /**
     * Sets full opacity when a selection exists for the current mode and 0.4 otherwise. Theme mode
     * checks only travelPreferList, while the other mode needs a selection in totalDayList or
     * monthList.
     */
    fun refreshButtonAlpha() {

        var totalForSelectionDay =
            optionObject.totalDayList.find { it.isSelected } != null

        var monthForSelectionDay =
            optionObject.monthList.find { it.isSelected } != null
        var travelForSelectionDay =
            optionObject.travelPreferList.find { it.isSelected } != null

        var isRefresh = false

        if (isThemeOption) {
            if (travelForSelectionDay) isRefresh = true
        } else {
            if (totalForSelectionDay || monthForSelectionDay)
                isRefresh = true
        }

        mBinding.confirmButton.alpha = if (isRefresh) 1.0F else 0.4F
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, so the transparent bottom
        // sheet theme applies.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    /**
     * Assumes the base class builds a BottomSheetDialog; touches outside the sheet do not cancel
     * it, and skipCollapsed is false, so dragging down stops at the collapsed state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).setCanceledOnTouchOutside(false)
        dialog.behavior.skipCollapsed = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = ExploreTourTourGuideOptionsFragmentBinding.inflate(inflater)

        mBinding.closeImageView.setOnClickListener {
            dismiss()
        }

        // The sheet is dismissed first, then callback receives the option object; a null callback
        // means confirm only closes.
        mBinding.confirmButton.setOnClickListener {
            dismiss()
            callback?.invoke(optionObject)
        }

        mBinding.skipButton.setOnClickListener {
            dismiss()
        }

        mBinding.descTextView.text = if (isThemeOption) ContextCompat.getString(requireContext(), R.string.tour_guide_theme_desc)
                         else ContextCompat.getString(requireContext(), R.string.tour_guide_option_desc)

        if (isThemeOption) {
            mBinding.twoOptionsView.visibility = View.GONE
        }

        if (!isThemeOption) {
            val title: String = ContextCompat.getString(requireContext(), R.string.tour_guide_days_title)
            mBinding.oneOptionsView.setTitleText(title)
            // Fill each option's text into the format, keeping the original text
            // when it already contains the format's last character
            optionObject.totalDayList.onEach { option ->
                val format: String = ContextCompat.getString(requireContext(), R.string.tour_guide_days_format)
                // For example, with a format of "%i X" and an option text of "3", the label
                // becomes "3 X"; if the text were "3 X", it already contains "X" and is kept.
                var text = format.replace("%i", option.text)
                if (option.text.contains(text.last())) text = option.text
                option.text = text
            }
            mBinding.oneOptionsView.setDottedLineView(true)
            mBinding.oneOptionsView.setItems(optionObject.totalDayList)
        } else {
            mBinding.oneOptionsView.setTitleText("")
            mBinding.oneOptionsView.setDottedLineView(false)
            mBinding.oneOptionsView.setItems(optionObject.travelPreferList)
        }
        // Any click in the first list re-evaluates whether confirm looks enabled.
        mBinding.oneOptionsView.onOptionClick = {
            refreshButtonAlpha()
        }

        // The month list exists only in day/month mode and uses the same label rule as the day
        // list.
        if (!isThemeOption) {
            val title: String = ContextCompat.getString(requireContext(), R.string.time_title)
            mBinding.twoOptionsView.setTitleText(title)
            optionObject.monthList.onEach { option ->
                val format: String = ContextCompat.getString(requireContext(), R.string.tour_guide_month_format)
                var text = format.replace("%i", option.text)
                if (option.text.contains(text.last())) text = option.text
                option.text = text
            }
            mBinding.twoOptionsView.setItems(optionObject.monthList)
            mBinding.twoOptionsView.setDottedLineView(false)
            mBinding.twoOptionsView.onOptionClick = {
                refreshButtonAlpha()
            }
        }

        // Sets the initial opacity from selections already present in the passed object.
        refreshButtonAlpha()

        return mBinding.root
    }

}
