/*
 * A compound view that shows one area as a title, a three-column grid of image items and a
 * wrapping flex list of text items. setData posts both lists to their paging adapters, but only
 * after setLifecycle has supplied a lifecycle. When the model has hidden entries, a system toggle
 * entry is appended to the text list. Clicking the toggle's icon rebuilds the list from lastItems,
 * inserts or removes the hidden entries, and replaces the toggle with one whose isExpand is
 * flipped.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.Adapter.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaDetailModel
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.Adapter.ViewGroup.Adapter.AreaImageItemAdapter.AreaImageItemAdapter
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.Adapter.ViewGroup.Adapter.AreaTextItemAdapter.AreaTextItemAdapter
import com.dalvoza.chicTrip.databinding.AreaDetailViewBinding

class AreaDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    var onItemClick: ((AreaModel) -> Unit)? = null
    private val binding: AreaDetailViewBinding
    /**
     * Both adapters are created when init assigns them. Their lambdas read onItemClick at click
     * time, so a callback assigned later still takes effect.
     */
    private val mImageAdapter: AreaImageItemAdapter by lazy {
        AreaImageItemAdapter(
            mContext = context,
            onItemClick = { onItemClick?.invoke(it) }
        )
    }
    private val mTextAdapter: AreaTextItemAdapter by lazy {
        AreaTextItemAdapter(
            mContext = context,
            onItemClick = { onItemClick?.invoke(it) },
            onIconClick = {
                val list = arrayListOf<AreaModel>()
                list.addAll(lastItems)
                if (it.isExpand) { // 展開
                    // The hidden entries go just before the first system entry, which is the
                    // toggle at the end. If there is no system entry, the click changes nothing.
                    val insertIndex = list.indexOfFirst { it.isSystem }
                    if (insertIndex == -1) return@AreaTextItemAdapter
                    list.addAll(index = insertIndex, elements = areaDetail.hide)
                } else { // 關閉
                    // Matching is by locationKey, so this also drops any other entry that shares a
                    // key with a hidden one.
                    list.removeIf { it.locationKey in  areaDetail.hide.map { it.locationKey } }
                }
                val expand = !it.isExpand
                // 移除舊的系統項目 新增一個項目 用以置換展開按鈕
                val deleteKeySystemItem = it.fullName
                val title = if (expand) {
                    ContextCompat.getString(context, R.string.area_detail_title)
                } else {
                    ContextCompat.getString(context, R.string.area_detail_more)
                }
                val model = AreaModel(
                    name = title,
                    fullName = deleteKeySystemItem,
                    imageUrl = it.imageUrl,
                    zoomLevel = it.zoomLevel,
                    latLng = it.latLng,
                    locationKey = it.locationKey,
                    countryName = it.countryName,
                    cityName = it.cityName,
                    areaName = it.areaName,
                    isSystem = it.isSystem,
                    isExpand = expand,
                )
                list.removeIf { it.isSystem }
                list.add(model)
                lifecycle?.let { binding.textRecyclerView.post { submitTextItems(this, it, list) } }
            }
        )
    }
    /**
     * Base list for each toggle click; it is only reassigned in submitTextItems, so it matches
     * what the text adapter was last given.
     */
    private var lastItems: ArrayList<AreaModel> = arrayListOf()

    /**
     * Null until setLifecycle is called; while it is null, setData only stores the model and sets
     * the title.
     */
    private var lifecycle: Lifecycle? = null
    /**
     * Read by the toggle handler to get the hidden entries; each setData replaces it.
     */
    private var areaDetail: AreaDetailModel = AreaDetailModel()

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, then added explicitly, so the binding is bound to the
        // inflated root.
        val view = inflater.inflate(R.layout.area_detail_view, this, false)
        addView(view)
        binding = AreaDetailViewBinding.bind(view)
        binding.imageRecyclerView.adapter = mImageAdapter
        binding.imageRecyclerView.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        val linearManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.CENTER
        }
        binding.textRecyclerView.adapter = mTextAdapter
        binding.textRecyclerView.layoutManager = linearManager
    }

    internal fun setData(areaDetail: AreaDetailModel) {
        this.areaDetail = areaDetail
        binding.titleTextView.text = areaDetail.countryName
        // 圖片 區
        val imageItems = areaDetail.image
        // The image list is captured now, and the submission runs later from the view's message
        // queue.
        lifecycle?.let { binding.imageRecyclerView.post { submitImageItems(imageItems, this, it) } }
        // 文字 區
        var textList = areaDetail.text
        val hideList = areaDetail.hide
        val ret = arrayListOf<AreaModel>()
        ret.addAll(textList)
        // No toggle is added when there is nothing to hide.
        if (hideList.isNotEmpty()) {
            val title = ContextCompat.getString(context, R.string.area_detail_title)
            ret.add(AreaModel(title, isSystem = true, isExpand = true))
        }
        lifecycle?.let { binding.textRecyclerView.post { submitTextItems(this, it, ret) } }
    }

    internal fun setLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
    }

    companion object {
        /**
         * Records the submitted list so that the next toggle click starts from it.
         */
        private fun submitTextItems(view: AreaDetailView, lifecycle: Lifecycle, list: ArrayList<AreaModel>) {
            view.mTextAdapter.submitData(lifecycle, PagingData.from(list))
            view.lastItems = list
        }

        private fun submitImageItems(list: List<AreaModel>, view: AreaDetailView, lifecycle: Lifecycle) {
            // Compares element by element with the adapter's current items, so rebinding an
            // unchanged image list skips the resubmission.
            val isSame = list.equals(view.mImageAdapter.snapshot().items)
            if (!isSame) view.mImageAdapter.submitData(lifecycle, PagingData.from(list))
        }
    }
}
