/*
 * Adds setup helpers to a Material SearchView for restyling its toolbar, edit text, divider and
 * clear button, and for wiring up clear and focus behaviour. Most helpers reach the inner views
 * through the inherited toolbar and editText or through findViewById on the stock search-view ids.
 * They then change colours, margins, padding or drawables in place. The behaviour installers share
 * one clear button. setCustomClearButtonMechanism and setUpClearButtonKeepShowAction each replace
 * its click listener, so whichever of them runs last decides what a tap does. Focus and clear
 * events reach callers through mFocusChangeListener and mClearTextListener.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.BackEventCompat
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.updateLayoutParams

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.search.SearchView
import com.dalvoza.chicTrip.R

internal class MySearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SearchView(context, attrs) {

    /**
     * The callback is looked up when the tap happens, so passing null leaves a listener that does
     * nothing.
     */
    fun setNavigationOnClickListener(listener: (() ->Unit)? = null) {
        toolbar.setNavigationOnClickListener { listener?.invoke() }
    }

    fun setEditTextBackground(@DrawableRes resources: Int) {
        editText.setBackgroundResource(resources)
    }

    fun setEditTextDrawablePadding(padding: Int) {
        editText.compoundDrawablePadding = padding
    }

    @SuppressLint("DiscouragedPrivateApi")
    fun setEditCursorDrawable(@DrawableRes resources: Int) {
        // API 29 and up has a public setter. Older versions write the resource id into the
        // TextView's private field by reflection, and any failure there is printed and ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            editText.textCursorDrawable = ContextCompat.getDrawable(context, resources)
        }
        else {
            // older platforms only expose the cursor drawable through a private field
            try {
                val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                f.isAccessible = true
                f[editText] = resources
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setDividerLineBackgroundColor(@ColorInt color: Int) {
        findViewById<View>(R.id.open_search_view_divider).setBackgroundColor(color)
    }

    fun setEditTextTextColor(@ColorInt color: Int) {
        editText.setTextColor(color)
    }

    fun setEditTextHintTextColor(@ColorInt color: Int) {
        editText.setHintTextColor(color)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setEditTextClearButtonMechanism() {
        // Installs the in-field clear behaviour. The clear action sits on the end compound
        // drawable, which the text watcher below shows only while there is text.
        val clearButton = findViewById<ImageButton>(R.id.open_search_view_clear_button)

        // a tap released over the end compound drawable clears the text
        editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // The end drawable sits inside compoundPaddingRight. For example, with a width of
                // 600 and compoundPaddingRight of 80, any release at x ≥ 520 clears the text and
                // then notifies mClearTextListener.
                if (event.x >= editText.width - editText.compoundPaddingRight) {
                    clearText()
                    mClearTextListener?.invoke()
                }
            }
            editText.isFocusableInTouchMode = true
            // Returning false lets the EditText still handle the event normally, so cursor
            // placement and focus keep working.
            false
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val isEmpty = s?.isEmpty() ?: true

                // setup compound bounding box and action
                val drawableStart = ContextCompat.getDrawable(context, R.drawable.ic_search)?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }

                // When the field is empty it shows only the search icon, and the separate clear
                // button is shown only while the field has focus. Once there is text, the delete
                // icon is added as the end drawable that the touch listener checks.
                if (isEmpty) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, null, null)
                    clearButton.visibility = if (editText.hasFocus()) View.VISIBLE else View.GONE
                } else {
                    val drawableEnd = ContextCompat.getDrawable(context, R.drawable.ic_action_delete)?.apply {
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    }
                    editText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, drawableEnd, null)
                }

                // DEFAULT PADDING CORRECTION
                val editTextPadding = context.resources.getDimensionPixelSize(R.dimen.offset_search_view_edit_text_padding_correction)
                // After every change the right padding is reset to a fixed dimension, and the
                // other three sides keep their current values.
                editText.setPadding(editText.paddingLeft, editText.paddingTop, editTextPadding, editText.paddingBottom)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setCustomClearButtonMechanism() {
        val clearButton = findViewById<ImageButton>(R.id.open_search_view_clear_button)

        // set click action, clear focus and hide the keyboard
        clearButton.setOnClickListener { clearFocusAndHideKeyboard() }

        // store the original margins to restore them when focus is lost
        val toolBarMarginStored = (toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        // These margins are captured once, at call time, so any margin changes must be made before
        // this is called for them to be restored on focus loss.
        val editTextMarginStored = (editText.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0

        // Assigning this replaces any earlier focus listener on the edit text.
        editText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                clearButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
                (toolbar as MaterialToolbar).navigationIcon =
                    if (hasFocus) null else ContextCompat.getDrawable(context, getDefaultNavigationIconResource())
                // While focused, the navigation icon is removed and the toolbar's left margin and
                // the edit text's end margin drop to 0, giving the field the full width. On focus
                // loss, the icon and the captured margins come back.
                setToolsBarMargin(leftMargin = if (hasFocus) 0 else toolBarMarginStored)
                editText.updateLayoutParams<LinearLayout.LayoutParams> {
                    marginEnd = if (hasFocus) 0 else editTextMarginStored
                }
                // The caller is notified only after the layout has been adjusted.
                mFocusChangeListener?.invoke(hasFocus)
            }
    }

    fun setClearButtonMargin(
        leftMargin: Int? = null,
        rightMargin: Int? = null,
        topMargin: Int? = null,
        bottomMargin: Int? = null
    ) {
        // Each null argument keeps that side's current margin. The button's layout params must be
        // LinearLayout.LayoutParams, or the cast inside updateLayoutParams fails.
        findViewById<ImageButton>(R.id.open_search_view_clear_button).updateLayoutParams<LinearLayout.LayoutParams> {
            this.leftMargin = leftMargin ?: this.leftMargin
            this.rightMargin = rightMargin ?: this.rightMargin
            this.topMargin = topMargin ?: this.topMargin
            this.bottomMargin = bottomMargin ?: this.bottomMargin
        }
    }

    /**
     * Takes a colour resource rather than a colour int; it is resolved through the context before
     * it is applied as a colour filter.
     */
    fun setClearButtonTint(@ColorRes color: Int) =
        findViewById<ImageButton>(R.id.open_search_view_clear_button).setColorFilter(ContextCompat.getColor(context, color))


    fun setClearButtonText(
        width: Int,
        height: Int,
        text: String,
        textColor: Int,
        textSize: Int
    ) {
        val clearButton = findViewById<ImageButton>(R.id.open_search_view_clear_button)

        // The existing drawable is needed, and the !! throws if the button has none. Only its
        // bitmap config is reused, with ARGB_8888 as the fallback.
        val originalBitmap = clearButton.drawable!!.toBitmap()
        val textBitmap = Bitmap.createBitmap(width, height, originalBitmap.config ?: Bitmap.Config.ARGB_8888)

        val canvas = Canvas(textBitmap)

        // set paint mechanisms
        val paint = Paint()
        paint.color = textColor
        paint.textSize = textSize.toFloat()

        // draw it!
        canvas.drawText(
            text, 0F, (height - (height - textSize)).toFloat(), paint
        )

        // 设置下按钮
        clearButton.setImageBitmap(textBitmap)
    }


    fun setToolsBarNavigationIconTint(@ColorInt color: Int) {
        (toolbar as MaterialToolbar).setNavigationIconTint(color)
    }



    fun setEditTextHeight(height: Int) {
        editText.updateLayoutParams<LinearLayout.LayoutParams> { this.height = height }
    }

    fun updateEditTextPadding(leftPadding: Int? = null, rightPadding: Int? = null, topPadding: Int? = null, bottomPadding: Int? = null) {
        // Each non-null side is applied in its own setPadding call that rereads the current
        // values, so any mix of sides can be updated and the rest stay unchanged.
        leftPadding?.let { dp -> editText.apply { setPadding(dp, this.paddingTop, this.paddingRight, this.paddingBottom) } }
        rightPadding?.let { dp -> editText.apply { setPadding(this.paddingLeft, this.paddingTop, dp, this.paddingBottom) } }
        topPadding?.let { dp -> editText.apply { setPadding(this.paddingLeft, dp, this.paddingRight, this.paddingBottom) } }
        bottomPadding?.let { dp -> editText.apply { setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, dp) } }
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    fun setEditTextDrawableTintList(colorStateList: ColorStateList) =
        editText.setCompoundDrawableTintList(colorStateList)


    /**
     * Also used by the focus listener to restore the navigation icon once focus is lost.
     */
    @SuppressLint("RestrictedApi")
    public override fun getDefaultNavigationIconResource(): Int = R.drawable.ic_arrow_back

    // predictive back progress is ignored
    override fun updateBackProgress(backEvent: BackEventCompat) {}

    /**
     * Makes a tap on the clear button clear the text, drop focus and hide the view, and shows the
     * button on every text change, including a change to empty.
     */
    fun setUpClearButtonKeepShowAction() {

        val clearButton = findViewById<ImageButton>(R.id.open_search_view_clear_button).apply {
            this.setOnClickListener {
                clearText()
                clearFocusAndHideKeyboard()
                hide()
            }
        }

        // keep the clear button visible once text changes
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                clearButton.visibility = View.VISIBLE
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }

    /**
     * A value of 0 leaves that side without a drawable. Note the argument order: the platform call
     * takes left, top, right, bottom.
     */
    fun setEditTextDrawable(
        @DrawableRes leftDrawable: Int = 0,
        @DrawableRes rightDrawable: Int = 0,
        @DrawableRes topDrawable: Int = 0,
        @DrawableRes bottomDrawable: Int = 0,
    ) = editText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable)

    /**
     * Called from the focus listener that setCustomClearButtonMechanism installs, after the layout
     * has been updated.
     */
    internal var mFocusChangeListener: ((hasFocus: Boolean)->Unit)? = null

    /**
     * Called only after a tap on the end drawable has cleared the text.
     */
    internal var mClearTextListener: (()->Unit)? = null

    fun setToolsBarMargin(leftMargin: Int? = null, rightMargin: Int? = null, topMargin: Int? = null, bottomMargin: Int? = null) {
        (toolbar as MaterialToolbar).updateLayoutParams<FrameLayout.LayoutParams> {
            this.leftMargin = leftMargin ?: this.leftMargin
            this.rightMargin = rightMargin ?: this.rightMargin
            this.topMargin = topMargin ?: this.topMargin
            this.bottomMargin = bottomMargin ?: this.bottomMargin
        }
    }

    fun setEditTextMargin(leftMargin: Int? = null, rightMargin: Int? = null, topMargin: Int? = null, bottomMargin: Int? = null) {
        editText.updateLayoutParams<LinearLayout.LayoutParams> {
            this.leftMargin = leftMargin ?: this.leftMargin
            this.rightMargin = rightMargin ?: this.rightMargin
            this.topMargin = topMargin ?: this.topMargin
            this.bottomMargin = bottomMargin ?: this.bottomMargin
        }
    }

    companion object {
        /** The navigation click UIResourceClickListener calls (setNavigationOnClickListener's lambda). */
        @JvmStatic
        fun onOptionClick(view: View, listener: (() -> Unit)?) { listener?.invoke() }
    }
}
