/*
 * Shows a bottom sheet for creating or editing one custom itinerary label. onCreate applies a
 * Material 3 bottom-sheet theme, onCreateDialog opens the sheet fully expanded, and onCreateView
 * reads the "mViewType" and "mLabel" arguments to set the title, the delete link, the prefilled
 * name and the save button's selected state. Clicks on the delete and save views go to
 * ItineraryClassificationEditClickListener with codes 0 and 1. Text edits go to a
 * SaveButtonStateWatcher. Arguments must be set before the view is created, because
 * requireArguments throws when they are missing.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationEditDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationDataModel
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ItineraryClassificationEditFragmentBinding
import itinerary.classification.ItineraryClassificationEditClickListener

/**
 *  行程自訂標籤編輯
 */
class ItineraryClassificationEditDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     *  行程編輯 自定義標籤頁
     */
    lateinit var classificationFragment: ItineraryClassificationFragment

    /** View Binding */
    lateinit var mBinding: ItineraryClassificationEditFragmentBinding

    /** 其他警示框 */
    lateinit var alertDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, or the theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Material3_DynamicColors_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {

            // 設置Dialog 是否直接觸動隱藏
            setCanceledOnTouchOutside(true)

            //強制為展開狀態
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, hiding the sheet goes straight from expanded to hidden and
            // skips the collapsed state.
            behavior.skipCollapsed = true

            // This return exits onCreateDialog from inside apply and hands back the configured
            // BottomSheetDialog.
            return this
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // 初始化 ViewBinding
        mBinding = ItineraryClassificationEditFragmentBinding.inflate(inflater, null, false)

        // A missing "mViewType" counts as NEW. EDIT and DELETE both take the else branch.
        val mViewType = requireArguments().getString("mViewType") ?: ItineraryClassificationEditViewType.NEW.type

        // NEW uses title text 2 and hides c. Every other type uses title text 1, shows c,
        // underlines it and wires it to listener code 0.
        if (mViewType == ItineraryClassificationEditViewType.NEW.type) {
            // 設置自訂標籤頁之標題文字
            mBinding.d.text = requireContext().getString(R.string.ItineraryClassificationEditTitleText_2)
            // 隱藏"刪除"按鈕
            mBinding.c.visibility = View.GONE
        } else {
            // 設置自訂標籤頁之標題文字
            mBinding.d.text = requireContext().getString(R.string.ItineraryClassificationEditTitleText_1)
            // 顯示"刪除"按鈕
            mBinding.c.visibility = View.VISIBLE
            //將文字設定為底線顯示
            mBinding.c.apply {
                val spannableString = SpannableString(text)// so that we can apply spanners to the text
                spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)// set the underline
                text = spannableString// apply the newly underlined text to the TextView's text
            }
            // Code 0 is the delete action. The save view later gets code 1 from the same listener
            // class.
            mBinding.c.setOnClickListener(ItineraryClassificationEditClickListener(this, 0))
        }

        // A missing "mLabel" gives an empty name.
        val modelArguments: ItineraryClassificationDataModel? = getModelArgument()
        // Example: a model named "Food" prefills "Food" and marks the save view selected. A null
        // model gives "", and the save view is not selected.
        val getLabelName = modelArguments?.name ?: ""

        // 設置編輯內容文字
        mBinding.e.setText(getLabelName)

        // 有標籤名稱時 儲存按鈕為選取狀態
        val selectedStatus = getLabelName.isNotEmpty()
        // 設置儲存按鈕狀態
        mBinding.b.isSelected = selectedStatus

        // The watcher is added only after setText, so the prefilled name does not trigger it. Only
        // later edits change the save state through it.
        val editIdentifyTextChange = SaveButtonStateWatcher(this)

        mBinding.e.addTextChangedListener(editIdentifyTextChange)

        // Focus starts in the name field when the sheet opens.
        mBinding.e.requestFocus()
        // 設置"儲存"按鈕
        mBinding.b.setOnClickListener(ItineraryClassificationEditClickListener(this, 1))

        return mBinding.root
    }

    override fun onDestroyView() {
        // Focus is cleared before super.onDestroyView tears the view down.
        mBinding.e.clearFocus()
        super.onDestroyView()
    }

    /**
     * Reads the serializable model under "mLabel" through FunctionService's extension. The result
     * is nullable, so callers must handle a missing label.
     */
    fun getModelArgument() = with(FunctionService) { requireArguments().serializable<ItineraryClassificationDataModel>("mLabel") }
}
