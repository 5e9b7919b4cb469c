/*
 * Shows a horizontal list of nearby places with a discover link, and passes place, favorite and
 * discover taps to callbacks the host sets. The layout is inflated and bound in init, and the view
 * starts transparent. bindPoiList fills the adapter and starts a fade-in whenever the view is not
 * yet fully opaque.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.NearByRecommendView

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.fadeInAnim

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.explore.model.PoiObject
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.NearByRecommendView.Adapter.NearByRecommendPOIAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ItemDecoration.HorizontalMiddleSpaceItemDecoration
import com.dalvoza.chicTrip.databinding.PoiInfoNearByRecommendViewBinding

class NearByRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    var onDiscoverClick: (() -> Unit)? = null
    var onPoiClick: ((PoiObject, Int) -> Unit)? = null
    var onFavoriteClick: ((PoiObject, Int) -> Unit)? = null

    /**
     * Created lazily; its lambdas read onPoiClick and onFavoriteClick at click time, so listeners
     * assigned after construction still take effect.
     */
    private val mAdapter by lazy {
        NearByRecommendPOIAdapter(
            context,
            { poi, presentCount -> onPoiClick?.invoke(poi, presentCount) },
            { poi, presentCount -> onFavoriteClick?.invoke(poi, presentCount) },
        )
    }
    lateinit var binding: PoiInfoNearByRecommendViewBinding

    init {
        // Inflated without attaching, so the root is added explicitly and then bound from the
        // inflated view rather than from this.
        LayoutInflater.from(context).inflate(R.layout.poi_info_near_by_recommend_view, this, false).apply {
            addView(this)
            bindViews(this)
        }
        this.alpha = 0f
    }

    private fun bindViews(view: View) {
        binding = PoiInfoNearByRecommendViewBinding.bind(view)
        // Formats the title with an empty string as its argument.
        binding.titleTextView.text = context.getString(R.string.poi_info_ar_discover_more_title, "")

        binding.recyclerView.layoutManager = BaseLinearLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.apply {
            // Guards against stacking a second spacing decoration if this setup runs again.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    HorizontalMiddleSpaceItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.item_common_small_dimen)
                    )
                )
            }
        }
        binding.discoverLayout.setOnClickListener { onDiscoverClick?.invoke() }
    }

    fun bindPoiList(poiList: List<PoiObject>) {
        // An empty list hides the discover link.
        binding.discoverLayout.visibility = if (poiList.isEmpty()) GONE else VISIBLE
        mAdapter.submitList(poiList)

        // Starts the fade-in only while the view is not fully opaque, so rebinds after it has
        // faded in do not replay it.
        if(this.alpha != 1f) {
            with(UIFunctionHelper) {
                fadeInAnim(animEnd = null)
            }
        }
    }

    /**
     * Same as assigning onDiscoverClick directly; the two setters below work the same way for
     * their callbacks.
     */
    internal fun setOnDiscoverClickListener(listener: () -> Unit) {
        onDiscoverClick = listener
    }

    internal fun setOnPOIClickListener(listener: (PoiObject, Int) -> Unit) {
        onPoiClick = listener
    }

    internal fun setOnFavoriteClickListener(listener: (PoiObject, Int) -> Unit) {
        onFavoriteClick = listener
    }
}
