/*
 * Inflates an alert card into this ConstraintLayout and sizes the card to the screen width minus
 * padding on both sides. The card stays empty until setMessageAlert fills in the title, message,
 * icons and close callback. A tap on the close image, or a call to handleCloseClick, runs that
 * callback. Before setMessageAlert supplies one, nothing happens.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MessageAlertView

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.MessageAlertViewBinding

class MessageAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /****************************************
     * variable
     ****************************************/
    private var mClickCloseListener: (() -> Unit)? = null

    /****************************************
     * view binding
     ****************************************/
    private val mBinding = MessageAlertViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
        // Making the card clickable lets it consume taps itself rather than pass them to views
        // behind it.
        cardView.isClickable = true
    }

    /****************************************
     * init block
     ****************************************/
    init {
        // This runs after the superclass constructor, so it replaces any id given in XML with a
        // newly generated one.
        setId(View.generateViewId())
        initView()
        initClickEvent()
    }

    private fun initView() {
        val padding = context.resources.getDimensionPixelSize(R.dimen.super_extra_large_padding)
        val layoutParams = mBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
        // For example, a 1080 px wide screen with 48 px padding gives a 984 px card. Together with
        // the matching padding on this layout, that fills the screen width exactly.
        layoutParams.width = context.resources.displayMetrics.widthPixels - (padding * 2)
        setPadding(padding, padding, padding, padding)
        mBinding.cardView.layoutParams = layoutParams
    }

    private fun initClickEvent() {
        // The callback is looked up at tap time, so a later setMessageAlert call changes what this
        // tap does.
        mBinding.closeImageView.setOnClickListener { mClickCloseListener?.invoke() }
    }

    /** The close tap, as the close image's own listener handles it. */
    fun handleCloseClick(v: View?) {
        // The view argument is ignored.
        mClickCloseListener?.invoke()
    }

    /****************************************
     * set function
     ****************************************/
    private fun setCloseImageView(icon: Int?) {
        // A null icon hides the image with GONE so it takes no layout space. A non-null icon shows
        // the image and loads that resource.
        mBinding.closeImageView.visibility = if (icon == null) View.GONE else View.VISIBLE
        icon?.let { mBinding.closeImageView.setImageResource(it) }
    }

    private fun setIconImageView(icon: Int?) {
        mBinding.iconImageView.visibility = if (icon == null) View.GONE else View.VISIBLE
        icon?.let { mBinding.iconImageView.setImageResource(it) }
    }


    private fun setMessageView(message: SpannableString) {
        mBinding.tvAlertMessage.setText(message)
    }

    private fun setTitleView(title: SpannableString) {
        mBinding.tvAlertTitle.setText(title)
    }

    /****************************************
     * publish function
     ****************************************/
    internal fun setMessageAlert(
        title: SpannableString,
        message: SpannableString,
        alertIcon: Int? = R.drawable.down,
        closeIcon: Int? = null,
        closeCallBack : (() -> Unit)? = null
    ) {
        // By default the alert icon is R.drawable.down and the close image is hidden. A null
        // closeCallBack clears any callback set by an earlier call.
        setTitleView(title)
        setMessageView(message)
        setIconImageView(alertIcon)
        setCloseImageView(closeIcon)
        mClickCloseListener = closeCallBack
    }
}
