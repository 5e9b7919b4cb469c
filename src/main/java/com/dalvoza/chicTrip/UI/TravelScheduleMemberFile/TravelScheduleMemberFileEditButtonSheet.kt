/*
 * Shows a bottom sheet for typing a file name and hands the text to mCallback when confirm is
 * tapped. The sheet opens expanded and cannot be dragged, and the field is filled from the
 * "mFileName" argument. A text watcher enables confirm and shows the clear icon only while there
 * is text, and the clear icon empties the field. A global layout listener re-expands the sheet
 * when the visible frame shrinks. onStop casts the host to BaseActivity to drop text focus, so the
 * sheet must be shown from a BaseActivity.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import android.app.Dialog
import android.content.ContentValues
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileEditNameBottomSheetBinding

/// 旅行日程彈窗
class TravelScheduleMemberFileEditButtonSheet : BaseBottomSheetDialogFragment() {

    companion object {
        const val defaultStyle = STYLE_NORMAL
    }

    /**
     * Receives the typed name as a String; if it is left null, confirm only closes the sheet.
     */
    var mCallback: ((Any) -> Unit)? = null
    private lateinit var mBinding: TravelScheduleMemberFileEditNameBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(defaultStyle, R.style.BottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(true)
            // 預設為展開狀態
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // 設置是否可以拖動
            behavior.isDraggable = false
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = TravelScheduleMemberFileEditNameBottomSheetBinding.inflate(inflater)

        val mFileName = requireArguments().getString("mFileName") ?: ""
        // True when no name was passed; an empty argument starts with the clear icon hidden.
        val mIsEdit = mFileName.isEmpty()

        mBinding.clearIcon.visibility=if(mIsEdit) View.INVISIBLE else View.VISIBLE
        mBinding.fileNameInput.setText(requireArguments().getString("mFileName") ?: "")
        mBinding.fileNameInput.requestFocus()
        // Called after requestFocus so that the keyboard opens on the name field.
        FunctionService.showKeyboard(this)

        mBinding.clearIcon.setOnClickListener(ClickHandler())
        mBinding.confirmButton.setOnClickListener(ClickHandler())
        // The watcher is added after setText, so the prefilled text does not run it. The confirm
        // button keeps its layout state until the first edit.
        mBinding.fileNameInput.addTextChangedListener(TextChangeWatcher())

        mBinding.root.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener())

        return mBinding.root
    }


    /// 點擊方法
    private inner class ClickHandler: View.OnClickListener {
        override fun onClick(v: View?) {
            // The clear icon empties the name; confirm hands the typed name to the callback and closes.
            if (v === mBinding.clearIcon) {
                mBinding.fileNameInput.setText("")
                return
            }
            // Any click that is not on the clear icon comes from the confirm button.
            mCallback?.invoke(mBinding.fileNameInput.text.toString())
            // Closes synchronously, after the callback has already run.
            dismissNow()
        }
    }

    // 監聽文字
    private inner class TextChangeWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {// 當TextView或EditText上的文字即將發生變化時会被调用

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {// 當TextView或EditText上的文字發生變化時会被调用
            // Null or empty text disables confirm, and the clear icon follows it. For example,
            // typing "a" enables confirm and shows the icon; deleting it disables confirm and
            // hides the icon.
            mBinding.confirmButton.isEnabled = s?.isNotEmpty() ?: false

            mBinding.clearIcon.visibility = if (mBinding.confirmButton.isEnabled) View.VISIBLE else View.INVISIBLE
        }
        override fun afterTextChanged(editable: Editable?) {// TextView或EditText的文字发生变化后會调用

        }

    }

    private inner class LayoutListener : OnGlobalLayoutListener {
        /**
         * Runs on every layout pass of the root view for as long as the sheet exists.
         */
        override fun onGlobalLayout() {
            val r = Rect()
            val root: View = mBinding.root
            root.getWindowVisibleDisplayFrame(r)

            val displayHeight = requireView().height

            // For example, a view height of 1200 and a visible frame bottom of 800 give 400, which
            // counts as the keyboard being shown. Zero or less leaves the sheet state alone.
            val heightDifference = displayHeight - r.bottom

            if (heightDifference > 0) {
                // 鍵盤彈出
                (requireDialog() as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

        }
    }

    override fun onStop() {
        super.onStop()
        // 清除 EditText 焦點
        (requireActivity() as BaseActivity).clearEditTextFocusIfPresent()
    }

}
