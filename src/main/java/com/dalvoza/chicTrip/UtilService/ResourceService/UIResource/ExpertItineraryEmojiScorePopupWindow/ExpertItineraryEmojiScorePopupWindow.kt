/*
 * Shows a full-screen popup with a person's name and photo, lets the user pick one of five emoji
 * faces, and reports the pick. The init block inflates the layout and sets up the window, then
 * initView binds the five image/text pairs, loads the photo, draws every face in its disabled look
 * and wires the clicks. Each face tap goes through setSelectedEmojiByIndex, which stores the
 * current choice. The send button reads that choice, passes it to emojiScoreListener and
 * dismisses. Every call to dismiss also notifies dismissListener.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ExpertItineraryEmojiScorePopupWindow

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import coil.load
import coil.size.Scale
import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ExpertItineraryEmojiScorePopupWindowBinding
import androidx.core.content.ContextCompat

class ExpertItineraryEmojiScorePopupWindow(
    private val context : Context,
    private val name : String,
    private val photoUrl : String,
    private val emojiScoreListener : ((emojiEnum: EmojiEnum) -> Unit)?,
    private val dismissListener : (() -> Unit)?,
) : PopupWindow() {

    private val TAG = "ExpertItineraryEmojiScorePopupWindow"

    /**
     * Index i here pairs with imageViewO(i+1) and textViewO(i+1) in mImageViews and mTextViews, so
     * the three lists must keep the same length and order.
     */
    private val mEmojiEnums: List<EmojiEnum> by lazy {
        listOf(
            EmojiEnum.EMOJI_FACE_01,
            EmojiEnum.EMOJI_FACE_02,
            EmojiEnum.EMOJI_FACE_03,
            EmojiEnum.EMOJI_FACE_04,
            EmojiEnum.EMOJI_FACE_05
        )
    }

    private lateinit var mBinding : ExpertItineraryEmojiScorePopupWindowBinding

    private lateinit var mImageViews : List<ImageView>

    private lateinit var mTextViews : List<TextView>

    /**
     * Null until the first face is tapped, and the send button ignores taps while it is null.
     */
    private var mCurrentEmojiEnum : EmojiEnum? = null

    init {
        mBinding = ExpertItineraryEmojiScorePopupWindowBinding.inflate(LayoutInflater.from(context), null, false)
        contentView = mBinding.root
        // -1 is MATCH_PARENT, so the popup covers the whole screen with the translucent background
        // around the content.
        width = -1
        height = -1
        setBackgroundDrawable(ColorDrawable(context.getColor(R.color.translucent)))
        isClippingEnabled = false
        isOutsideTouchable = true
        isFocusable = true
        animationStyle = R.style.Animation
        inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        // Runs last because initView reads mBinding, which is assigned above.
        initView()
    }

    private fun initClickEvent() {
        FunctionService.setOnSingleClickListener(mBinding.imageViewO1) {
            setSelectedEmojiByIndex(0)
        }

        FunctionService.setOnSingleClickListener(mBinding.textViewO1) {
            setSelectedEmojiByIndex(0)
        }

        FunctionService.setOnSingleClickListener(mBinding.imageViewO2) {
            setSelectedEmojiByIndex(1)
        }

        FunctionService.setOnSingleClickListener(mBinding.textViewO2) {
            setSelectedEmojiByIndex(1)
        }

        FunctionService.setOnSingleClickListener(mBinding.imageViewO3) {
            setSelectedEmojiByIndex(2)
        }

        FunctionService.setOnSingleClickListener(mBinding.textViewO3) {
            setSelectedEmojiByIndex(2)
        }

        FunctionService.setOnSingleClickListener(mBinding.imageViewO4) {
            setSelectedEmojiByIndex(3)
        }

        FunctionService.setOnSingleClickListener(mBinding.textViewO4) {
            setSelectedEmojiByIndex(3)
        }

        FunctionService.setOnSingleClickListener(mBinding.imageViewO5) {
            setSelectedEmojiByIndex(4)
        }

        FunctionService.setOnSingleClickListener(mBinding.textViewO5) {
            setSelectedEmojiByIndex(4)
        }

        FunctionService.setOnSingleClickListener(mBinding.sendButton) {
            // Nothing is sent until an emoji has been chosen
            val emojiEnum = mCurrentEmojiEnum ?: return@setOnSingleClickListener
            // The score listener runs before dismiss, so it fires before dismissListener.
            emojiScoreListener?.invoke(emojiEnum)
            dismiss()
        }
    }

    private fun initEmojiView() {
        mEmojiEnums.forEachIndexed{ index, it ->
            mImageViews[index].setBackgroundResource(it.disableIcon)
            mTextViews[index].text = ContextCompat.getString(context,it.text)
        }
    }

    private fun initView() {

        mImageViews = listOf(
            mBinding.imageViewO1,
            mBinding.imageViewO2,
            mBinding.imageViewO3,
            mBinding.imageViewO4,
            mBinding.imageViewO5,
            )

        mTextViews = listOf(
            mBinding.textViewO1,
            mBinding.textViewO2,
            mBinding.textViewO3,
            mBinding.textViewO4,
            mBinding.textViewO5,
            )

        mBinding.nameTextView.text = name

        val placeholderDrawable = ColorDrawable(ContextCompat.getColor(context,R.color.imageLoading))

        // The imageLoading color shows while the photo loads, and imagePlaceholder replaces it if
        // loading fails. allowHardware(false) asks for a software bitmap instead of a hardware
        // one.
        mBinding.photoImageView.load(photoUrl) {
            placeholder(placeholderDrawable)
            error(R.drawable.imagePlaceholder)
            fallback(R.drawable.imagePlaceholder)
            allowHardware(false)
            scale(Scale.FILL)
        }

        initEmojiView()
        initClickEvent()
    }

    private fun setSelectedEmojiByIndex(index : Int) {
        // Example: with index 1 selected, tapping index 3 resets image 1 to its disableIcon, gives
        // image 3 its icon and turns text 3 deepRed while the others use itineraryName. Tapping
        // the selected index again resets it and then re-applies the icon.
        val currentIndex = mEmojiEnums.indexOfFirst { it == mCurrentEmojiEnum }
        if (currentIndex != -1) {
            mCurrentEmojiEnum?.let { mImageViews[currentIndex].setBackgroundResource(it.disableIcon) }
        }
        mCurrentEmojiEnum = mEmojiEnums[index]
        // mCurrentEmojiEnum was assigned on the line above, so the early return is not taken here.
        mImageViews[index].setBackgroundResource(mCurrentEmojiEnum?.icon ?: return)
        mTextViews.forEachIndexed{ i,it ->
            val color = if (index == i) {
                R.color.deepRed
            } else{
                R.color.itineraryName
            }
            it.setTextColor(ContextCompat.getColor(context,color))
        }
        // Marks the send button as active once any face is chosen. Nothing in this class clears it
        // again.
        mBinding.sendButton.isSelected = true
    }

    internal fun show() {
        // Anchors to the activity window's decor view when the context is an Activity, and
        // otherwise falls back to the popup's own content view.
        showAtLocation((context as? Activity)?.window?.decorView ?: contentView,Gravity.CENTER, 0, 0 )
    }

    override fun dismiss() {
        super.dismiss()
        // Invoked after super.dismiss, so the listener runs once the window is already closed.
        dismissListener?.invoke()
    }

}
