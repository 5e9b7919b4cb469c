/*
 * Builds and shows a custom bottom bar from the a_message_snack_bar layout, which holds an icon, a
 * message and an optional tappable option text. make first walks up from the given view to find a
 * host ViewGroup. It then inflates the layout into a MessageSnackBar with fade in and fade out
 * callbacks. Next it fills in the icon, message, option and padding, and finally sets the duration
 * and the gravity on the bar's layout params. The setters find their views through view, so they
 * only work after construction, and the caller still has to call show().
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.BaseTransientBottomBar.Duration
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class MessageSnackBar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<MessageSnackBar>(parent, content, contentViewCallback) {

    companion object {

        /** The option click UIResourceClickListener calls (setOptionBtnView's lambda). */
        @JvmStatic
        fun runOptionClick(view: View, optionClick: (() -> Unit)?) { optionClick?.invoke() }

        /** 動態創建並顯示一個自定義設計的 MessageSnackBar
         * @param view 觸發顯示檢查需求的視圖
         * @param gravity SnackBar 顯示位置，默認為底部
         * @param iconId 圖標資源 ID
         * @param message 顯示消息
         * @param duration 顯示時間
         * @param optionText 操作按鈕文字
         * @param isOptionUnderline 操作按鈕文字是否顯示下劃線 = 可選參數，默認為false
         * @param optionClick 選項點擊事件
         * @param paddingBottom 額外的底部內距
         * */
        fun make(
            view: View,
            gravity: Int = Gravity.BOTTOM,
            @DrawableRes iconId: Int,
            message: String,
            @Duration duration: Int,
            optionText: String = "",
            isOptionUnderline: Boolean = false,
            optionClick: (() -> Unit)? = null,
            paddingBottom: Int
        ):MessageSnackBar{
            // The host must be found before anything else; when none exists, createSnackBarView
            // throws IllegalArgumentException, so make never returns a bar without a parent.
            val messageSnackBar = createSnackBarView(view)
            messageSnackBar.apply {
                setIconImageView(iconId)
                setMessageView(message)
                setOptionBtnView(optionText, isOptionUnderline, optionClick)
                setPadding(paddingBottom)
                setDuration(duration)
            }
            val layoutParams =  (messageSnackBar.view.layoutParams as ViewGroup.LayoutParams).apply { }
           // Only CoordinatorLayout and FrameLayout params have a gravity field; under any other
           // parent type the gravity argument is ignored and the default placement stays.
           when(layoutParams){
               is CoordinatorLayout.LayoutParams ->{
                   // CoordinatorLayout 的 LayoutParams
                   layoutParams.apply {
                       this.gravity = gravity
                   }
               }
               is FrameLayout.LayoutParams ->{
                   layoutParams.apply {
                       this.gravity = gravity
                   }
               }
               // 添加其他Layout下layout文件佈局使用.
           }
            // Assigning the params back makes the view pick up the changed gravity on its next
            // layout pass.
            messageSnackBar.view.layoutParams = layoutParams
            return messageSnackBar
        }

        /** 設定顯示視圖，
         * 注意：
         * 優先查找 CoordinatorLayout。
         * 如果找到 FrameLayout，則將它作為備選方案。
         * 若遇到 R.id.content，表示這個 FrameLayout 是最頂層的容器
         * */
        private fun createSnackBarView(view: View):MessageSnackBar{
            val parent= findSuitableParent(view) ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            val content = LayoutInflater.from(view.context).inflate(
                R.layout.a_message_snack_bar,
                parent,
                false
            )
            val contentViewCallback = object: ContentViewCallback{
                override fun animateContentIn(delay: Int, duration: Int) {
                    // Alpha is reset to 0 before fading in, so the fade always starts from
                    // invisible even if an earlier animation stopped midway; animateContentOut
                    // mirrors this from 1 to 0, and both use the delay and duration the base class
                    // passes in.
                    content.alpha = 0F
                    content.animate()
                        .alpha(1f)
                        .setDuration(duration.toLong())
                        .setStartDelay(delay.toLong())
                        .start()
                }
                override fun animateContentOut(delay: Int, duration: Int) {
                    content.alpha = 1F
                    content.animate()
                        .alpha(0f)
                        .setDuration(duration.toLong())
                        .setStartDelay(delay.toLong())
                        .start()
                }
            }
            return MessageSnackBar(parent,content,contentViewCallback)
        }

        /**
         * Walks from the view up through its ancestors. A CoordinatorLayout, or the FrameLayout
         * with id android.R.id.content, ends the search at once. Any other FrameLayout is only
         * kept as a fallback, and an outer one found later replaces an inner one. Returns null
         * when neither kind is met.
         */
        private fun findSuitableParent(view: View?):ViewGroup?{
            var currentView=view
            var result:ViewGroup? = null
            do {
                when (currentView) {
                    is CoordinatorLayout -> {
                        result = currentView
                        return result
                    }
                    is FrameLayout -> {
                        when (currentView.id) {
                            android.R.id.content -> {
                                result = currentView
                                return result
                            }
                            else -> {
                                result = currentView
                            }
                        }
                    }

                }
                // The topmost View's parent is not a View, so the safe cast yields null and the
                // loop ends there.
                currentView = currentView?.parent?.takeIf { it is View } as? View
            } while (currentView != null)
            return result
        }
    }

    init {
        // Clears the outer bar view's background so only the inflated layout draws behind the
        // content.
        view.setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
    }

    /**
     * Bottom padding adds the caller's extra, the top padding again and the value from
     * FunctionService.getNavigationBarHeight; e.g. if viewPadding16 resolves to 48 px, that height
     * is 126 and paddingBottom is 0, the bottom padding is 0 + 48 + 126 = 174 px.
     */
    private fun setPadding(paddingBottom:Int){
        val paddingTop= context.resources.getDimensionPixelSize(R.dimen.viewPadding16)
        val navigationHeight = FunctionService.getNavigationBarHeight(context)
        view.setPadding(
            0,
            paddingTop,
            0,
            paddingBottom + paddingTop + navigationHeight
        )
    }

    private fun setIconImageView( @DrawableRes iconId: Int ){
        view.findViewById<ShapeableImageView>(R.id.a_message_snack_bar_icon).apply {
            setImageResource(iconId)
        }
    }

    private fun setMessageView(message: String){
        view.findViewById<MaterialTextView>(R.id.a_message_snack_bar_message).apply {
            text = message
        }
    }

    private fun setOptionBtnView(
        optionText:String,
        isOptionUnderline:Boolean,
        optionClick: (() -> Unit)?
    ){
        view.findViewById<MaterialTextView>(R.id.a_message_snack_bar_option).apply {
            // Empty option text hides the button with GONE so it takes no space; the listener is
            // still set but does nothing when optionClick is null.
            visibility = when(optionText.isEmpty()){
                true -> View.GONE
                false -> View.VISIBLE
            }
            setOnClickListener {
                optionClick?.invoke()
            }
            // The underline span runs from 0 to the text's length, covering all of it; when
            // isOptionUnderline is false the text stays plain.
            text = SpannableString(optionText).apply {
                when(isOptionUnderline){
                    true -> setSpan(
                        // 設置底線
                        UnderlineSpan(),0, length,
                        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE（33）的含義是：在插入位置前面和後面都不包含在 Span 內
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    false -> {
                    }
                }
            }
        }
    }

}
