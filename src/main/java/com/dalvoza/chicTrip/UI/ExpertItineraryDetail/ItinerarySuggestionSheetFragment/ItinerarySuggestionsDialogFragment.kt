/*
 * Shows a bottom sheet that summarizes an expert itinerary, filling the duration, month and
 * destination text views from the overview of an ExpertItineraryObject read from the fragment
 * arguments. getExpertItineraryObject needs arguments to be set, because requireArguments throws
 * otherwise. A missing or unreadable entry falls back to a default ExpertItineraryObject.
 * onCreateDialog configures the sheet itself, onCreateView builds its content, and the close
 * button dismisses it.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItinerarySuggestionSheetFragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import com.dalvoza.chicTrip.databinding.ItinerarySuggestionsFragmentBinding

class ItinerarySuggestionsDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ItinerarySuggestionsFragmentBinding

    fun getExpertItineraryObject(): ExpertItineraryObject {
        val bundle = requireArguments()

        // 依系統版本讀取行程資料，沒有則使用預設物件
        val expertItineraryObject = if (bundle.containsKey("mExpertItineraryObject")) {
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and above, the typed overload returns null when the stored value is
                // not an ExpertItineraryObject.
                bundle.getParcelable("mExpertItineraryObject", ExpertItineraryObject::class.java)
            } else {
                // Older versions use the untyped call, and the safe cast turns a value of another
                // type into null, which then falls back to the default object.
                @Suppress("DEPRECATION")
                bundle.getParcelable("mExpertItineraryObject") as? ExpertItineraryObject
            }
        } else {
            null
        }
        return expertItineraryObject ?: ExpertItineraryObject()
    }

    /**
     * With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
     * collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // 創建對話框
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // 允許點擊外部跟隨關閉
        dialog.setCanceledOnTouchOutside(true)

        // 設置底部表單行為
        dialog.behavior.skipCollapsed = true

        // 返回對話框
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // 設置布局 - 實體化
        mBinding = ItinerarySuggestionsFragmentBinding.inflate(inflater)

        // 點擊關閉按鈕
        mBinding.closeImageButton.setOnClickListener {
            this.dismiss()
        }

        // 專家行程天數說明
        val durationText = ContextCompat.getString(requireContext(), R.string.expert_itinerary_text).replace(
            "%i", "${getExpertItineraryObject().overview?.totalDay ?: 0}"
        )
        // The literal "%i" in the string resource is replaced by hand, so a missing overview or
        // totalDay shows 0.
        mBinding.durationTextview.text = durationText

        // 專家行程月份說明
        val monthList = getExpertItineraryObject().overview?.monthList ?: listOf()

        // 組合出月份文字
        if (monthList.isEmpty()) {
            mBinding.monthListTextView.text = ""
        }
        // With the month_item_from text written as S, [3] gives "3S", and [3, 5] joins to "3S、5"
        // before the size check below appends the final S, giving "3S、5S"; an empty list joins to
        // an empty string.
        var monthListText = when (monthList.size) {
            1 -> "${monthList[0]}${ContextCompat.getString(requireContext(), R.string.month_item_from)}"
            else -> monthList.joinToString(
                // 接續文字
                separator = ContextCompat.getString(requireContext(), R.string.month_item_from) + "、"
            ) { it }
        }
        if (monthList.size > 1) {
            monthListText += ContextCompat.getString(requireContext(), R.string.month_item_from)
        }
        mBinding.monthListTextView.text = monthListText

        // 國家說明
        mBinding.destinationTextView.text = getExpertItineraryObject().overview?.destination

        // 返回界面
        return mBinding.root
    }
}
