package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.explore.model.ClassificationObject
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.CategoryAdapter.CategoryAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 首頁分類列容器。
 * Wrapper for the home category list.
 */
class HomeCategoryBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * 點擊分類項目時觸發。
     * Invoked when a category item is tapped.
     */
    var onCategoryClicked: ((RecyclerView.ViewHolder, View, ClassificationObject) -> Unit)? = null

    // The horizontal list the chips are shown in.
    private val recyclerView = RecyclerView(context).also {
        it.layoutManager = BaseLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    // 延遲建立分類列表適配器，並將點擊事件轉交給 [onCategoryClicked]。
    private val mAdapter by lazy {
        // Built on the first setClassificationList call. The lambda reads onCategoryClicked at tap
        // time, so setting it later still takes effect. The tapped chip's holder is the one its
        // view sits in.
        CategoryAdapter(context) { _, itemBinding, category ->
            recyclerView.findContainingViewHolder(itemBinding.root)?.let { viewHolder ->
                onCategoryClicked?.invoke(viewHolder, itemBinding.root, category)
            }
        }.also { recyclerView.adapter = it }
    }

    fun setClassificationList(list: List<ClassificationObject>) {
        // With no lifecycle owner yet, for example before attach, nothing is launched and the list
        // is dropped.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // 等待 250 毫秒後再更新列表
            withContext(Dispatchers.Default) {
                // Only suspends. submitList runs back on the launching context, and each call
                // waits its own 250 ms.
                delay(250L)
            }
            mAdapter.categoryList.clear()
            mAdapter.categoryList.addAll(list)
            mAdapter.notifyDataSetChanged()
        }
    }
}
