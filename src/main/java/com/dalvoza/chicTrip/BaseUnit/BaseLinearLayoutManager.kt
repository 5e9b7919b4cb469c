/*
 * A LinearLayoutManager whose scrolling can be switched off at runtime and whose layout failures
 * are reported instead of thrown. It remembers the RecyclerView it is attached to, from
 * onAttachedToWindow until onDetachedFromWindow. When onLayoutChildren fails, it uses that view to
 * tag a Crashlytics non-fatal report with the owning fragment's class name, the adapter's class
 * name and the item count.
 */
package com.dalvoza.chicTrip.BaseUnit

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class BaseLinearLayoutManager : LinearLayoutManager {

    /**
     * Checked by both canScroll methods; true by default.
     */
    private var isScrollEnabled = true
    /**
     * Null while detached, so each report key then falls back to its default value.
     */
    private var attachedRecyclerview: RecyclerView? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    override fun canScrollHorizontally(): Boolean {
        // Horizontal scrolling is blocked while scrolling is disabled.
        return isScrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        // Vertical scrolling is blocked while scrolling is disabled.
        return isScrollEnabled && super.canScrollVertically()
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        attachedRecyclerview = view
    }

    override fun onDetachedFromWindow(
        view: RecyclerView,
        recycler: RecyclerView.Recycler
    ) {
        super.onDetachedFromWindow(view, recycler)
        attachedRecyclerview = null
    }

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ) {
        // Any Exception from the parent layout pass is recorded as non-fatal and does not
        // propagate to the RecyclerView.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // 使用您 App 中各個 Fragment 的名稱
            Firebase.crashlytics.apply {
                setCustomKey(
                    "FragmentName",
                    try {
                        // findFragment throws when the view is not hosted in a fragment. That
                        // exception becomes null here and then "UnknownFragment".
                        attachedRecyclerview?.findFragment<Fragment>()?.javaClass?.simpleName
                    } catch (e1: Exception) {
                        null
                    } ?: "UnknownFragment"
                )
                setCustomKey(
                    "AdapterName",
                    attachedRecyclerview?.adapter?.javaClass?.simpleName
                        ?: "NoAdapter"
                )
                // A value of -1 means there is no attached view or no adapter.
                setCustomKey(
                    "AdapterItemCount", attachedRecyclerview?.adapter?.itemCount
                        ?: -1
                )
                setCustomKey("LayoutManager", "BaseLinearLayoutManager")

                recordException(e)
            }
        }
    }

    /**
     * Passing false makes both canScroll methods return false until this is called again with
     * true.
     */
    fun setScrollEnabled(enabled: Boolean) {
        isScrollEnabled = enabled
    }
}
