/*
 * Shows a full-screen dimmed popup with a horizontally paged carousel of promo models, a page
 * indicator, a title and a close button. The models are seeded into a StateFlow, which is
 * collected on the main thread and submitted to the adapter while the lifecycle owner is at least
 * STARTED. When a scroll settles, the snapped position drives the indicator and title, and the
 * model list is republished with only that item marked forced. Dismissing cancels the coroutine
 * scope and then notifies the optional close listener.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OverlayPromoCarouselPopupWindow

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OverlayPromoCarouselPopupWindow.Adapter.OverlayPromoCarouseAdapter
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OverlayPromoCarouselPopupWindow.DataModel.OverlayPromoCarouselModel
import com.dalvoza.chicTrip.databinding.OverlayPromoCarouselDialogViewBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OverlayPromoCarouselPopupWindow(
    private val context: Context,
    private var lifecycleOwner: LifecycleOwner,
    private val models: List<OverlayPromoCarouselModel>,
    private val closeListener: (() -> Unit)?,
) : PopupWindow() {

    private val TAG = "OverlayPromoCarouselPopupWindow"
    /**
     * SupervisorJob keeps one failed child from cancelling the others. Once dismiss cancels this
     * scope, later launches from this instance do not run.
     */
    private val mScope by lazy { CoroutineScope(Dispatchers.Main + SupervisorJob()) }
    /**
     * The whole list is replaced rather than mutated, so each update reaches the collector as a
     * new value.
     */
    private var mModelFlow = MutableStateFlow<List<OverlayPromoCarouselModel>>(emptyList())
    private val mAdapter: OverlayPromoCarouseAdapter by lazy {
        OverlayPromoCarouseAdapter(context) {
            // Clicking an item moves the carousel to the next page, wrapping around
            val nextPosition = (it.index + 1) % models.size
            mBinding.recyclerView.smoothScrollToPosition(nextPosition)
        }
    }

    /**
     * initWindow assigns this first in init. The lazy adapter reads it only when an item is
     * clicked.
     */
    private lateinit var mBinding: OverlayPromoCarouselDialogViewBinding


    /**
     * initWindow must run first, because it inflates the binding and seeds the flow that
     * initObserver and initView read.
     */
    init {
        initWindow()
        initObserver()
        initView()
    }

    private fun initWindow() {
        mBinding = OverlayPromoCarouselDialogViewBinding.inflate(LayoutInflater.from(context))
        contentView = mBinding.root
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(context.getColor(R.color.black_a60)))
        // With clipping off, the popup may extend past the screen's decor bounds.
        isClippingEnabled = false
        isOutsideTouchable = true
        isFocusable = true
        animationStyle = R.style.FadeInAnimation
        inputMethodMode = INPUT_METHOD_NOT_NEEDED
        // The flow is seeded before collection starts, so the first collected value is already the
        // full list.
        mModelFlow.value = models.toMutableList()
    }

    private fun initObserver() {
        // Collection follows the owner's lifecycle and ends when the popup is dismissed. The adapter
        // receives lists only while the owner is at least STARTED.
        mScope.launch {
            // This suspends until the owner is destroyed. On each return to STARTED, the StateFlow
            // replays its latest list.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mModelFlow.collect {
                    mAdapter.submitList(it)
                }
            }
        }
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.apply {
            // The helper is kept so the scroll listener can ask which view it snapped to.
            val helper = PagerSnapHelper()
            helper.attachToRecyclerView(this)
            layoutManager = BaseLinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Any missing snap view, layout manager or model ends the update
                            // silently.
                            val snapView = helper.findSnapView(recyclerView.layoutManager) ?: return
                            val position = recyclerView.layoutManager?.getPosition(snapView) ?: return
                            mBinding.indicatorView.setCurrentPosition(position)
                            val model = mModelFlow.value.elementAtOrNull(position) ?: return
                            setTitleText(model.titleId)
                            // This step rebuilds the list and resubmits it through the flow.
                            updateForcedState(position)
                        }

                        else -> {
                            //do nothing.
                        }
                    }
                }
            })
        }
    }

    private fun initView() {
        val size = mModelFlow.value.size
        mBinding.indicatorView.setPageCount(size)
        mBinding.indicatorView.setCurrentPosition(0)
        // An empty list leaves the title unchanged, but the indicator still gets a page count of
        // 0.
        if (mModelFlow.value.isNotEmpty()) {
            setTitleText(mModelFlow.value[0].titleId)
        }
        initRecyclerView()
        mBinding.closeButton.isSelected = true
        mBinding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setTitleText(@StringRes stringId: Int) {
        val text = context.getString(stringId)
        mBinding.titleTextView.text = text
    }

    private fun updateForcedState(index: Int) {
        mScope.launch(Dispatchers.Main) {
            // Each model is copied so the new list holds fresh objects. isForced is true only
            // where the model's index equals the snapped adapter position. For indices 0, 1 and 2
            // with index 1, the flags become false, true, false.
            val newSet = mModelFlow.value.map {
                val copy = it.copy()
                when (index) {
                    it.index -> {
                        copy.isForced = true
                    }

                    else -> {
                        copy.isForced = false
                    }
                }
                copy
            }
            mModelFlow.value = newSet.toMutableList()
        }
    }

    override fun dismiss() {
        // The window closes first. Cancelling the scope then stops collection before the listener
        // runs.
        super.dismiss()
        mScope.cancel()
        closeListener?.invoke()
    }

    fun show() {
        // If the context is not an Activity, the popup's own content view serves as the parent
        // token.
        showAtLocation((context as? Activity)?.window?.decorView ?: contentView, Gravity.CENTER, 0, 0)
    }

}
