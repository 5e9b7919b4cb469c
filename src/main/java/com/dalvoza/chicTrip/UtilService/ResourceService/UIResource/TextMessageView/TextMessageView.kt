/*
 * Message banner: a ConstraintLayout that inflates text_message_view and shows a start icon, a
 * message text and a close icon over a background color, hiding itself when the text is empty.
 * initAttrs reads the appearance once from XML attributes into the fields, and initView pushes the
 * fields to the bound child views. updateInfo replaces the fields and runs initView again. Taps on
 * the close icon go to the listener set through setCloseListener.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TextMessageView

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.getStringOrThrow
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.TextMessageViewBinding

class TextMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults used when the matching XML attribute is absent; the icon tint colors both the start
     * icon and the close icon.
     */
    private var mBackgroundColor: Int = context.getColor(R.color.color_FFCF2B3E)
    private var mTextColor: Int = context.getColor(R.color.color_FFFFFFFF)
    private var mIconTint: Int = context.getColor(R.color.color_FFFFFFFF)
    private var mIconResId: Drawable? = null
    private var mCloseIconResId: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.symbol_close_circle_24)
    private var mSpannedString: SpannableString = SpannableString("")
    private var mBinding: TextMessageViewBinding
    /**
     * Null until setCloseListener is called, so close taps before that do nothing.
     */
    private var mCloseListener: (() -> Unit)? = null

    init {
        // Attributes are read before inflating, so the fields hold their final values when
        // initView applies them. mBinding must be assigned before initView, which reads it.
        initAttrs(attrs)
        // Inflated without attaching and then added explicitly, so the binding wraps the inflated
        // root, which is this layout's only child.
        val view: View = LayoutInflater.from(context).inflate(R.layout.text_message_view, this, false)
        addView(view)
        mBinding = TextMessageViewBinding.bind(view)
        initView()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val typedArray: TypedArray = this.context.obtainStyledAttributes(
            attrs,
            R.styleable.TextMessageView
        )
        // Each attribute overrides its default only when it is present, so the fallback passed to
        // getColor never takes effect here.
        if (typedArray.hasValue(R.styleable.TextMessageView_backgroundTint)) {
            mBackgroundColor =
                typedArray.getColor(
                    R.styleable.TextMessageView_backgroundTint,
                    context.getColor(R.color.color_FFCF2B3E)
                )
        }
        if (typedArray.hasValue(R.styleable.TextMessageView_textColor)) {
            mTextColor =
                typedArray.getColor(
                    R.styleable.TextMessageView_textColor,
                    context.getColor(R.color.color_FFFFFFFF)
                )
        }
        if (typedArray.hasValue(R.styleable.TextMessageView_messageTint)) {
            mIconTint =
                typedArray.getColor(
                    R.styleable.TextMessageView_messageTint,
                    context.getColor(R.color.color_FFFFFFFF)
                )
        }
        if (typedArray.hasValue(R.styleable.TextMessageView_messageStartIcon)) {
            mIconResId = typedArray.getDrawable(R.styleable.TextMessageView_messageStartIcon)
        }
        if (typedArray.hasValue(R.styleable.TextMessageView_messageCloseIcon)) {
            mCloseIconResId =
                typedArray.getDrawable(R.styleable.TextMessageView_messageCloseIcon)
        }
        // The hasValue guard means getStringOrThrow runs only when the attribute is set.
        if (typedArray.hasValue(R.styleable.TextMessageView_messageText)) {
            mSpannedString = SpannableString(
                typedArray.getStringOrThrow(R.styleable.TextMessageView_messageText)
            )
        }
        // Recycled last, because the array must not be read after this call.
        typedArray.recycle()
    }

    private fun initView() {
        // Colors this layout itself, not the inflated child.
        this.setBackgroundColor(mBackgroundColor)
        this.setIconImageView()
        this.setCloseImageView()
        this.setMessageTextView()
        this.setViewVisibleState()
    }

    private fun setCloseImageView() {
        mBinding.closeImageView.run {
            setImageDrawable(mCloseIconResId)
            setColorFilter(mIconTint)
            // The listener field is read at tap time, so a listener set after initView still takes
            // effect.
            setOnClickListener { mCloseListener?.invoke() }
        }
    }

    private fun setIconImageView() {
        mBinding.iconImageView.run {
            setImageDrawable(mIconResId)
            setColorFilter(mIconTint)
        }
    }

    private fun setMessageTextView() {
        mBinding.messageTextView.run {
            text = mSpannedString
            setTextColor(mTextColor)
        }
    }

    // Hidden while there is no message to show
    private fun setViewVisibleState() {
        this.visibility = if (mSpannedString.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    internal fun setCloseListener(listener: () -> Unit): TextMessageView {
        mCloseListener = listener
        return this
    }

    /** The close tap, as the close image's own listener handles it. */
    fun onCloseImageClick(v: View?) {
        mCloseListener?.invoke()
    }

    /**
     * The arguments are resource ids resolved through the context, not color values. iconResId
     * replaces the start icon, while the close icon keeps what the attributes set. Rerunning
     * initView reapplies everything, so an empty spannedString makes the view GONE.
     */
    internal fun updateInfo(
        backgroundColor: Int = R.color.color_FFCF2B3E,
        textColor: Int = R.color.color_FFFFFFFF,
        iconTint: Int = R.color.color_FFFFFFFF,
        iconResId: Int = R.drawable.symbol_close_circle_24,
        spannedString: SpannableString
    ) {
        this.mBackgroundColor = context.getColor(backgroundColor)
        this.mTextColor = context.getColor(textColor)
        this.mIconTint = context.getColor(iconTint)
        this.mIconResId = ContextCompat.getDrawable(context, iconResId)
        this.mSpannedString = spannedString
        this.initView()
    }
}
