/*
 * Provides a search bar view that inflates its own layout, wires its buttons and edit text, and
 * reports events to listeners set through chainable setters. Focus changes animate a swap between
 * the back icon and the cancel text, while the clear icon follows whether the trimmed text is
 * empty. Each edit updates the stored search text at once, but the text listener hears of it only
 * after 500 ms with no further edits, through a coroutine in the host's lifecycle scope. The host
 * context must be a LifecycleOwner, and each event reads its listener field when it fires, so
 * listeners can be set at any time.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.SearchBarView

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.MySearchBarViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 搜尋欄位就直接用這種寫法吧

如何呼叫
binding.searchBarView
.setOnFocusChangeListener { hasFocus ->
Toast.makeText(requireContext(), "$hasFocus", Toast.LENGTH_SHORT).show()
}
.setOnTextChangedListener {
Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
}
etc..
 */
class MySearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    // 監聽器
    private var mOnBackListener: (() -> Unit)? = null
    /**
     * Each listener stays null until its setter is called, and a null listener turns its event
     * into a no-op.
     */
    private var mOnCancelListener: (() -> Unit)? = null
    private var mOnFocusChangeListener: ((Boolean) -> Unit)? = null
    private var mOnTextChangedListener: ((String) -> Unit)? = null
    private var mOnSearchListener: ((String) -> Unit)? = null
    // 目前的搜尋字串
    private var mSearchText = ""

    // 延遲通知字串改變的 Job
    private var mTextChangeJob: Job?=null

    // 生命週期範圍
    private val mViewLifecycleScope: CoroutineScope

    /**
     * Assigned once in init before initView and initOnClick run, since both read the binding.
     */
    private lateinit var mBinding: MySearchBarViewBinding

    init {

        // The context itself must be a LifecycleOwner, such as an activity, or construction
        // throws. The delayed text jobs launched in this scope end with that lifecycle.
        mViewLifecycleScope = if (context is LifecycleOwner) {
            context.lifecycleScope
        } else {
            throw IllegalArgumentException("LifecycleOwner is not provided")
        }
        // 取得 LayoutInflater
        val layoutInflater = LayoutInflater.from(context)
        // 加載佈局
        val rootView = layoutInflater.inflate(R.layout.my_search_bar_view, this, false)
        // The layout is inflated without attaching so that it can be added here as this view's
        // child and then bound.
        addView(rootView)
        // 拿到 Binding 的實體
        mBinding = MySearchBarViewBinding.bind(rootView)
        // 初始化
        initView()
        // 初始化監聽
        initOnClick()
    }

    private fun initOnClick() {
        // 設置
        mBinding.let {
            // 取消
            it.cancelTextView.setOnClickListener {
                mOnCancelListener?.invoke()
            }
            // 清除
            it.clearImageView.setOnClickListener {
                // Setting empty text triggers onTextChanged, so the text listener is still told
                // about the empty string after the delay.
                mSearchText = ""
                mBinding.searchEditText.setText("")
            }
            // 返回
            it.backImageView.setOnClickListener {
                mOnBackListener?.invoke()
            }
        }
    }

    // 初始化
    private fun initView() {
        // 設置
        mBinding.let {
            // 開始狀態
            setBackImageViewState(false)
            // Sets the unfocused starting state: back icon shown, cancel text hidden, and clear
            // icon matching the empty text.
            setCancelTextViewState(false)
            setClearImageViewState()
            // 設置焦點改變監聽
            it.searchEditText.setOnFocusChangeListener { view, bool ->
                mOnFocusChangeListener?.invoke(bool)
                val root = mBinding.container
                // Animates the visibility changes made just below within the container.
                TransitionManager.beginDelayedTransition(root)
                setBackImageViewState(bool)
                setCancelTextViewState(bool)
                setClearImageViewState()
            }
            // 設置字串改變監聽
            it.searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Reads the whole current text rather than the changed range and trims it, so
                    // "  ab " is stored as "ab".
                    mSearchText = mBinding.searchEditText.text?.trim().toString()
                    setClearImageViewState()
                    // 延遲 500ms 後才通知字串改變
                    mTextChangeJob?.cancel()
                    mTextChangeJob = null

                    // Each edit cancels the previous wait. Typing "a" then "ab" within 500 ms
                    // fires the listener once, with "ab", 500 ms after the last keystroke.
                    mTextChangeJob = mViewLifecycleScope.launch {
                        delay(500)
                        mOnTextChangedListener?.invoke(mSearchText)
                    }

                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })
            // 字串開始搜尋的監聽
            it.searchEditText.setOnEditorActionListener { textView, i, keyEvent ->
                val searchString = mSearchText
                // Only the search action reaches the search listener, which gets the text last
                // stored by onTextChanged.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    mOnSearchListener?.invoke(searchString)
                }
                // Returning true consumes every editor action, including actions other than
                // search.
                true
            }
        }
    }

    /**
     * Hides the back icon while the edit text has focus and shows it otherwise, the opposite of
     * the cancel text.
     */
    private fun setBackImageViewState(bool:Boolean) {
        val visibility = if (bool) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val mBackImageView = mBinding.backImageView
        mBackImageView.visibility = visibility
    }

    private fun setCancelTextViewState(bool:Boolean) {
        val visibility = if (bool) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val mCancelTextView = mBinding.cancelTextView
        mCancelTextView.visibility = visibility
    }

    private fun setClearImageViewState() {
        // Returns early when the clear icon's visible state already matches whether there is text,
        // so an unchanged state causes no visibility write.
        if (mBinding.clearImageView.visibility == View.VISIBLE == mSearchText.isNotEmpty()) {
            return
        }
        if (!(mBinding.clearImageView.visibility == View.VISIBLE) == mSearchText.isEmpty()) {
            return
        }
        // Shows the icon for non-empty text and removes it from layout with GONE for empty text.
        val visibility = if (mSearchText.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val mClearImageView = mBinding.clearImageView
        mClearImageView.visibility = visibility
    }

    // 設置返回監聽
    internal fun setOnBackListener(listener: () -> Unit) = apply {
        // Returns this view through apply, so the setters can be chained as in the class comment.
        mOnBackListener = listener
    }
    // 設置字串改變監聽
    internal fun setOnTextChangedListener(listener: (String) -> Unit) = apply {
        mOnTextChangedListener = listener
    }
    // 設置取消監聽
    internal fun setOnCancelListener(listener: () -> Unit) = apply {
        mOnCancelListener = listener
    }
    // 設置焦點改變監聽
    internal fun setOnFocusChangeListener(listener: (Boolean) -> Unit) = apply {
        mOnFocusChangeListener = listener
    }
    // 設置搜尋監聽
    internal fun setOnSearchListener(listener: (String) -> Unit) = apply {
        mOnSearchListener = listener
    }
    // 返回字串
    internal fun getSearchText():String{
        // Returns the trimmed text, which is updated at once on each edit rather than after the
        // delay.
        return mSearchText
    }
    // 設置輸入類型
    internal fun setInputType(int:Int){
        mBinding.searchEditText.inputType = int
    }
    // 設置輸入法動作
    internal fun setImeOptions(int:Int){
        mBinding.searchEditText.imeOptions = int
    }
    // 設置Hint
    internal fun setHint(hint:String){
        mBinding.searchEditText.hint = hint
    }
    // 設置空字串
    internal fun setText(text:String){
        mBinding.searchEditText.setText("")
    }
    // 清除焦點
    internal fun clearEditTextFocus(){
        mBinding.searchEditText.clearFocus()
    }
    // 取消正在 Run 的 Job
    internal fun cancelTextChangeJob(){
        // Stops any pending delayed notification, so the text change it was waiting on is never
        // reported.
        mTextChangeJob?.cancel()
        mTextChangeJob = null
    }

    /**
     * Static entry points that perform the same actions as the click handlers set in initOnClick,
     * acting on the given view.
     */
    companion object {
        // The click handlers SearchBarClickListener calls (the bodies of initOnClick's lambdas).
        @JvmStatic
        fun onCancelClick(view: MySearchBarView, root: View) { view.mOnCancelListener?.invoke() }

        @JvmStatic
        fun onClearClick(view: MySearchBarView, root: View) {
            // As with the clear click handler, the reset text leads to a delayed empty-string
            // notification through onTextChanged.
            view.mSearchText = ""
            view.mBinding.searchEditText.setText("")
        }

        @JvmStatic
        fun onBackClick(view: MySearchBarView, root: View) { view.mOnBackListener?.invoke() }
    }
}
