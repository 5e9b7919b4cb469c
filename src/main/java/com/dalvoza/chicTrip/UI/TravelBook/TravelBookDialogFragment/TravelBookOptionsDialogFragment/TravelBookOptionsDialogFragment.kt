/*
 * Shows a bottom-sheet options dialog for a travel book, whose delete button opens a confirmation
 * alert through the host BaseActivity. The fragment passes itself as the alert's listener, so the
 * confirm and cancel callbacks come back here. Both callbacks dismiss the stored alert and slide
 * the sheet's root view down. The style is set in onCreate and the binding in onCreateView, and
 * the callbacks depend on both.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookOptionsDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.databinding.TravelBookOptionsFragmentBinding

class TravelBookOptionsDialogFragment
    : BaseBottomSheetDialogFragment() /** 基底底頁對話框碎片 */
    , BaseActivity.OptionAlertDialogListener {

    //  region - 底頁顯示器

    /** 底頁顯示器 */
    private lateinit var mBinding: TravelBookOptionsFragmentBinding

    //  endregion

    //  region - 確認刪除對話框

    /** 確認刪除對話框 */
    private var alertDialog: AlertDialog? = null

    //  endregion

    /**
     * 當建立時
     *
     * @param savedInstanceState 儲存的實例狀態
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        //  region - 完成先前工作

        super.onCreate(savedInstanceState)

        //  endregion

        //  region - 設定對話框風格

        /** 風格 ID */
        val styleId = R.style.AppBottomSheetDialogThemeThemeScheme7
        // DialogFragment applies setStyle only if it is called before the dialog is created, so it
        // belongs in onCreate rather than later.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            styleId
        )

        //  endregion
    }

    /**
     * 當碎片視圖建立時
     *
     * @return 碎片視圖
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //  region - 建立底頁顯示器

        /** 顯示器 */
        mBinding = TravelBookOptionsFragmentBinding.inflate(inflater)

        /** 刪除按鈕 */
        val deleteButtonView = mBinding.deleteButton

        //  endregion

        //  region - 設定點擊監聽器

        deleteButtonView.setOnClickListener {

            /** 確認標題 */
            val title = getString(R.string.travel_book_delete_alert_title)

            /** 確認描述 */
            val description =
                getString(R.string.travel_book_delete_alert_description)

            /** 確認按鈕文字 */
            val confirmText = getString(R.string.confirm)

            /** 取消按鈕文字 */
            val cancelText = getString(R.string.cancel)
            // The host activity must be a BaseActivity or this cast throws. The returned dialog is
            // kept so the callbacks below can dismiss it, and passing this sends the alert's
            // buttons to onConfirmAlertDialog and onCancelAlertDialog.
            alertDialog = (activity as BaseActivity)
                .createDialogViewController(
                    title,
                    description,
                    confirmText,
                    cancelText,
                    false,
                    this
                )
        }

        //  endregion

        return mBinding.root
    }

    // BaseActivity.OptionAlertDialogListener implementation

    /**
     * 當確認確認對話框
     */
    override fun onConfirmAlertDialog() {
        /** 關閉確認對話框 */
        val fragmentDialog = alertDialog
        // alertDialog is null if the delete button was never tapped, and the safe call then skips
        // the dismiss.
        fragmentDialog?.dismiss()
        // mBinding is assigned in onCreateView, which runs before the delete button can be tapped,
        // so it is set by the time this callback arrives.
        slideDownAnimate(mBinding.root)
    }

    /**
     * 當取消確認對話框
     */
    override fun onCancelAlertDialog() {
        /** 關閉確認對話框 */
        val fragmentDialog = alertDialog
        fragmentDialog?.dismiss()
        // Cancel ends the same way as confirm: the alert closes and the sheet slides down.
        slideDownAnimate(mBinding.root)
    }
}
