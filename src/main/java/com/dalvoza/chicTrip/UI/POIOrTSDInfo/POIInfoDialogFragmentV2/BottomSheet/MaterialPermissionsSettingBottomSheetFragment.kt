/*
 * Presents a permissions bottom sheet with two clickable text links and two action views, opening
 * fully expanded. In onInitViews, the part of permissions_desc between 《 and 》 becomes an
 * underlined link that passes 1 to onLinkClicked. The whole general_sure_action text becomes a
 * second link that passes 0. The grey link appears only if onCloseListener is already set when
 * onInitViews runs. onDestroyView undoes the movement methods, texts and click listeners set
 * there.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBindingBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.MaterialPermissionsSettingBottomSheetBinding
import androidx.core.content.ContextCompat
import app.ui.poilisteners.MaterialPermissionsClickListener

class MaterialPermissionsSettingBottomSheetFragment : BaseBindingBottomSheetDialogFragment<MaterialPermissionsSettingBottomSheetBinding>() {

    var onLinkClicked: ((Int) -> Unit)? = null
    var onCloseListener: (() -> Unit)? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): MaterialPermissionsSettingBottomSheetBinding {
        return MaterialPermissionsSettingBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val screenHeight = requireContext().resources.displayMetrics.heightPixels
        val statusBarHeight = FunctionService.getStatusBarHeight(requireContext())
        dialog.setCanceledOnTouchOutside(true) // 點擊外面區域可取消
        // With skipCollapsed, a downward drag from the expanded state hides the sheet instead of
        // leaving it half open.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED // 預設展開
        dialog.behavior.skipCollapsed = true //手勢可隱藏

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        onLinkClicked = null
    }

    override fun onDestroyView() {
        // The texts hold ClickableSpans that capture this fragment, so both the span text and the
        // movement method are reset.
        binding.viewDesc.movementMethod = null
        binding.viewDesc.text = null
        binding.viewDescGrey.movementMethod = null
        binding.viewDescGrey.text = null
        binding.viewCloseAction.setOnClickListener(null)
        binding.viewOpenPage.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onInitViews() {
        super.onInitViews()
        binding.viewOpenPage.isSelected = true
        binding.viewIcon.isSelected = true

        // 取得原始文字
        val originalText = ContextCompat.getString(requireContext(), R.string.permissions_desc)

        // 確認《 》位置
        val startIndex = originalText.indexOf("《") + 1
        // startIndex is one past 《, so the link covers only the bracketed text; for "a《bc》d",
        // startIndex is 2 and endIndex is 4, giving "bc". A missing 》 makes endIndex -1, and
        // setSpan then throws.
        val endIndex = originalText.indexOf("》")

        val spannableString = SpannableString(originalText)
        // 設定底線
        val underlineSpan = UnderlineSpan()
        // 設定點擊事件
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkClicked?.invoke(1)
            }
        }

        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(underlineSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The bold range reaches one character further on each side, so the brackets are bold too:
        // in the example it runs from 1 up to 5, "《bc》".
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex - 1, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 調整為加粗

        // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
        // highlight hides the colour it would paint on a tapped link.
        binding.viewDesc.highlightColor = Color.TRANSPARENT
        binding.viewDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.viewDesc.text = spannableString

        // 第二個連結
        val greyText = ContextCompat.getString(requireContext(), R.string.general_sure_action)
        // The second link covers the whole string, from 0 to its length.
        val originalSpannableString = SpannableString(greyText)
        val spanUnderlineSpan = UnderlineSpan()
        val linkSpanClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkClicked?.invoke(0)
            }
        }

        // 設定底線
        originalSpannableString.setSpan(linkSpanClickableSpan, 0, greyText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        originalSpannableString.setSpan(spanUnderlineSpan, 0, greyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.viewDescGrey.highlightColor = Color.TRANSPARENT
        binding.viewDescGrey.movementMethod = LinkMovementMethod.getInstance()
        binding.viewDescGrey.text = originalSpannableString

        // Visibility is decided only here, so onCloseListener must be assigned before the views
        // are initialised; setting it later leaves the grey link hidden.
        binding.viewDescGrey.visibility = if (onCloseListener == null) View.GONE else View.VISIBLE

        // Index 0 goes to the close view and index 1 to the open-page view.
        binding.viewCloseAction.setOnClickListener(MaterialPermissionsClickListener(this, 0))
        binding.viewOpenPage.setOnClickListener(MaterialPermissionsClickListener(this, 1))
    }

}
