/*
 * A message banner that inflates its layout into itself and shows an icon beside styled text. It
 * stays GONE until updateInfo supplies non-empty text. The init block and updateInfo both run the
 * same three setters, for icon, text and visibility, from the stored fields.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.TopMessageViewBinding

/**上方的訊息提示View*/
class TopMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private var mBinding: TopMessageViewBinding

    @DrawableRes
    private var mIconResId: Int = R.drawable.status_warning_circle
    /**
     * Starting with empty text keeps the banner hidden until updateInfo is called.
     */
    private var mSpannedString: SpannableString = SpannableString("")

    init {
        // The layout is inflated without attaching, then added by hand, and the binding is made
        // from the inflated child, not from this layout.
        val view =
            LayoutInflater.from(context).inflate(R.layout.top_message_view, this, false)
        addView(view)
        mBinding = TopMessageViewBinding.bind(view)
        initView()
    }

    private fun initView() {
        setIconImageView()
        setMessageTextView()
        setViewVisibleState()
    }

    private fun setIconImageView() {
        mBinding.iconImage.setImageResource(mIconResId)
    }

    private fun setMessageTextView() {
        mBinding.messageText.text = mSpannedString
    }

    private fun setViewVisibleState() {
        // Visibility depends only on the text, so a set icon with empty text still hides the whole
        // banner.
        visibility = if (mSpannedString.isNotEmpty())
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * 自定義更新設定提示內容
     * @param iconResId 圖標ID，預設為warning圖標
     * @param spannedString 資訊文字內容
     */
    internal fun updateInfo(
        @DrawableRes iconResId: Int = R.drawable.status_warning_circle,
        spannedString: SpannableString
    ) {
        // iconResId has a default, so a call that passes only text resets the icon to the warning
        // icon.
        mIconResId = iconResId
        mSpannedString = spannedString
        setIconImageView()
        setMessageTextView()
        setViewVisibleState()
    }
}
