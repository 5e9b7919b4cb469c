/*
 * Custom view that shows a keyword group's title above a flexbox list of keyword items that wraps
 * onto new lines. Construction inflates and binds the layout and attaches the item adapter, and
 * setData then swaps in the title and keywords on each bind.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.SystemKeywordsAdapter.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.SystemKeywordsAdapter.ViewGroup.Adapter.KeywordItemAdapter
import com.dalvoza.chicTrip.databinding.SystemKeywordsViewBinding
import app.search.model.KeywordModel
import app.search.model.SystemKeywordsItemModel

class SystemKeywordsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var onItemClickListener: ((KeywordModel) -> Unit)? = null

    /**
     * The lambda looks up onItemClickListener at tap time, so a listener assigned after
     * construction still receives taps.
     */
    private val adapter: KeywordItemAdapter by lazy { KeywordItemAdapter(context) { onItemClickListener?.invoke(it) } }
    private val binding: SystemKeywordsViewBinding
    var model: SystemKeywordsItemModel = SystemKeywordsItemModel()

    init {
        // The layout is inflated without attaching, then added by hand, so the binding is built
        // from this inflated root.
        val rootLayout = LayoutInflater.from(context).inflate(R.layout.system_keywords_view, this, false)
        addView(rootLayout)

        binding = SystemKeywordsViewBinding.bind(rootLayout)

        // Flexbox layout options
        val flexBoxLayoutManager = FlexboxLayoutManager(context)
        flexBoxLayoutManager.flexDirection = FlexDirection.ROW
        flexBoxLayoutManager.flexWrap = FlexWrap.WRAP
        flexBoxLayoutManager.alignItems = AlignItems.CENTER

        binding.recycleView.adapter = adapter
        binding.recycleView.layoutManager = flexBoxLayoutManager
    }

    internal fun setData(systemKeywordsItemModel: SystemKeywordsItemModel) {
        model = systemKeywordsItemModel

        binding.textView.text = systemKeywordsItemModel.title

        val newKeywords = systemKeywordsItemModel.keywordList

        // Edits the adapter's list in place: going from 3 to 5 keywords notifies removal of
        // positions 0–2, then insertion of 0–4, so every item is redrawn.
        adapter.keywords.apply {
            val oldSize = size
            clear()
            adapter.notifyItemRangeRemoved(0, oldSize)
            addAll(newKeywords)
            adapter.notifyItemRangeInserted(0, size)
        }
    }
}
