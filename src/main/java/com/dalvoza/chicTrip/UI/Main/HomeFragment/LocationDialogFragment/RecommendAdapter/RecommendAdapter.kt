/*
 * Shows a location picker as a list of up to four fixed sections, each drawn as a titled
 * FlexboxLayout of tappable cells. setData replaces the heterogeneous item list and stores the
 * usable width. onBindViewHolder picks the section from the holder's adapter position: 0 is the
 * current location, 1 is search history, 2 is popular destinations and 3 is tour recommendations.
 * Every cell is registered with its holder as click listener, with the cell's data on its tag.
 * When the recommendation section attaches to the window, one ad impression event is sent for each
 * of its entries.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.RecommendAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.google.android.flexbox.FlexboxLayout
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigTable
import com.dalvoza.chicTrip.DataBase.Table.RecentlyViewedLocation.RecentlyViewedLocationTable
import com.dalvoza.chicTrip.DataBase.Table.Recommend.RecommendTable
import com.dalvoza.chicTrip.R
import model.PopularDestinationLocation
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.AppLinkActions
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.databinding.RecommendCurrentPositionCellViewBinding
import com.dalvoza.chicTrip.databinding.RecommendPopularDestinationsCellViewBinding
import com.dalvoza.chicTrip.databinding.RecommendViewItemBinding
import com.dalvoza.chicTrip.databinding.TagViewBinding
import recommendlistener.RecommendListener

class RecommendAdapter(
    val context: Context,
    val listener: RecommendListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Usable width in pixels. Sections 2 and 3 use it to size their half-width cells, and
     * onCreateViewHolder passes the value current at that moment into each new holder.
     */
    var availableWidth: Int = 0
    /**
     * Holds one entry per section, in fixed order. Index 0 is read as a single AppConfigTable, and
     * indexes 1 to 3 as lists of RecentlyViewedLocationTable, PopularDestinationLocation and
     * RecommendTable. A payload of another shape makes the cast inside that section's try block
     * fail.
     */
    val items: ArrayList<Any?> = ArrayList()

    /**
     * Replaces all rows with a removal of the old range followed by an insert of the new one. Even
     * identical data therefore rebinds every section.
     */
    fun setData(availableWidth: Int, newItems: ArrayList<Any?>) {
        this.availableWidth = availableWidth
        val oldItemsSize = items.size
        items.clear()
        // The removal is reported with the size read before clear, so RecyclerView is told about
        // the exact number of rows that existed.
        this.notifyItemRangeRemoved(0, oldItemsSize)

        items.addAll(newItems)
        this.notifyItemRangeInserted(0, items.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is RecommendViewHolder) return
        // The payload is stored on the holder so that onViewAttachedToWindow can read it later
        // without looking into items.
        holder.payload = items[position]

        // The section is chosen by absolute adapter position rather than by view type. Rows at
        // position 4 or beyond get their payload but no content or title.
        when (holder.getAbsoluteAdapterPosition()) {

            0 -> {
                // The steps below are shared by every section: set the title, clear old cells and
                // inflate one cell per entry.
                val context: Context = holder.context
                val binding = holder.binding
                binding.titleText.text = context.getString(R.string.SearchForNearby_StartPoint)
                val payload: Any? = holder.payload
                try {
                    val container: FlexboxLayout = binding.flexboxLayout
                    // Holders are recycled, so cells from an earlier bind must be removed or they
                    // would pile up.
                    container.removeAllViews()
                    val inflater = LayoutInflater.from(context)
                    // The single AppConfigTable is wrapped in a one-element list, so this loop
                    // runs exactly once.
                    for (i in listOf(payload)
                        .indices) {
                        val subBinding = RecommendCurrentPositionCellViewBinding.inflate(inflater)
                        val textView = subBinding.locationText
                        val rootView = subBinding.root
                        // Converts 14 dp to pixels; with a density of 2.0 this gives 28 px. The 0
                        // passed to setTextSize is the raw-pixel unit, so the value is used as is.
                        val px = 14 * context.getResources()
                            .getDisplayMetrics().density
                        textView.setTextSize(0, px)
                        (listOf(payload)
                            .get(
                                i
                            ) as AppConfigTable).let {
                            textView.text = it.currentLocationName
                        }
                        // The tapped view carries the whole config object on its tag, and the
                        // holder is the listener that receives the click.
                        rootView.tag = listOf(payload).get(
                            i
                        )
                        rootView.setOnClickListener(holder)
                        container.addView(rootView)
                    }
                } catch (exception: Exception) {
                    // A failed cast or inflate is only logged. Because the container was cleared
                    // first, any cells added before the failure stay on screen.
                    exception.printStackTrace()
                }
            }

            1 -> {
                val context: Context = holder.context
                val binding = holder.binding
                binding.titleText.text = context.getString(R.string.ActivitiesFromSearchHistory)
                val payload: Any? = holder.payload
                try {
                    val container: FlexboxLayout = binding.flexboxLayout
                    container.removeAllViews()
                    val inflater = LayoutInflater.from(context)
                    // The index from withIndex is not used here, so every history entry becomes an
                    // identical chip.
                    for ((i, item) in (payload as List<RecentlyViewedLocationTable>).withIndex()) {
                        val subBinding = TagViewBinding.inflate(inflater)
                        val textView = subBinding.tvTitle
                        val rootView = subBinding.root
                        val px = 14 * context.getResources()
                            .getDisplayMetrics().density
                        textView.setTextSize(0, px)
                        textView.text = item.locationName
                        rootView.tag = item
                        rootView.setOnClickListener(holder)
                        container.addView(rootView)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            2 -> {
                val context: Context = holder.context
                val binding = holder.binding
                binding.titleText.text = context.getString(R.string.PopularDestinations)
                val payload: Any? = holder.payload
                try {
                    val container: FlexboxLayout = binding.flexboxLayout
                    container.removeAllViews()
                    val inflater = LayoutInflater.from(context)
                    for ((i, item) in (payload as List<PopularDestinationLocation>).withIndex()) {
                        val subBinding = RecommendPopularDestinationsCellViewBinding.inflate(inflater)
                        val textView = subBinding.nameText
                        val rootView = subBinding.root
                        val image = item.image
                        // An empty image string shows the bundled square default without starting
                        // a Glide request.
                        if (image.isEmpty()) {
                            subBinding.imageView.setImageResource(R.drawable.default_image_destinations_square)
                        } else {
                            // The cache is keyed by the URL through ObjectKey, and ALL stores both
                            // the source and the transformed image on disk. The same default
                            // drawable appears while loading and on error.
                            Glide.with(context).let {
                                it.load(image)
                                    .optionalFitCenter()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .signature(ObjectKey(image))
                                    .error(R.drawable.default_image_destinations_square)
                                    .placeholder(R.drawable.default_image_destinations_square)
                                    .into(subBinding.imageView)
                            }
                        }
                        val px = 14 * context.getResources()
                            .getDisplayMetrics().density
                        textView.setTextSize(0, px)
                        textView.text = item.locationName
                        rootView.tag = item
                        rootView.setOnClickListener(holder)
                        // Two cells fit per row. For example, a width of 1000 with 16 px padding
                        // on each side gives (1000 - 32) / 2 = 484 px, set as both width and
                        // height.
                        val itemWidth =
                            (holder.availableWidth - binding.contentLayout.paddingEnd - binding.contentLayout.paddingStart) / 2
                        rootView.layoutParams =
                            FlexboxLayout.LayoutParams(itemWidth, itemWidth)
                        container.addView(rootView)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            3 -> {
                val context: Context = holder.context
                val binding = holder.binding
                binding.titleText.text = context.getString(R.string.TourRecommendation)
                val payload: Any? = holder.payload
                try {
                    val container: FlexboxLayout = binding.flexboxLayout
                    container.removeAllViews()
                    val inflater = LayoutInflater.from(context)
                    for ((i, item) in (payload as List<RecommendTable>).withIndex()) {
                        val subBinding = RecommendPopularDestinationsCellViewBinding.inflate(inflater)
                        val layoutCons = subBinding.cellLayout
                        val textView = subBinding.nameText
                        val rootView = subBinding.root
                        val image = item.image
                        if (image.isEmpty()) {
                            // Recommendation cells fall back to a non-square default image, unlike
                            // the popular destinations section.
                            subBinding.imageView.setImageResource(R.drawable.default_image_destinations)
                        } else {
                            Glide.with(context)
                                .load(image)
                                .optionalFitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .signature(ObjectKey(image))
                                .error(R.drawable.default_image_destinations)
                                .placeholder(R.drawable.default_image_destinations)
                                .into(subBinding.imageView)
                        }
                        val px = 14 * context.getResources()
                            .getDisplayMetrics().density
                        textView.setTextSize(0, px)
                        textView.text = item.name
                        rootView.tag = item
                        rootView.setOnClickListener(holder)
                        // The ConstraintSet is copied from the cell's current constraints, so only
                        // the image frame ratio changes when it is applied.
                        val cs = ConstraintSet()
                        cs.clone(layoutCons)
                        // 前兩個項目調整圖片比例，其餘項目固定為正方形寬高
                        when (i) {
                            0 -> {
                                // "H,1:1" derives the height from the width, so a 400 px wide
                                // frame becomes 400 px tall.
                                cs.getConstraint(subBinding.imageFrame.id).layout.dimensionRatio = "H,1:1"
                            }

                            1 -> {
                                // With "H,2:1" the height is half the width, so a 400 px wide
                                // frame is 200 px tall.
                                cs.getConstraint(subBinding.imageFrame.id).layout.dimensionRatio = "H,2:1"
                            }

                            else -> {
                                // The third and later cells use the same half-width square sizing
                                // as popular destinations and keep the ratio the cloned layout
                                // already had.
                                val itemLayoutWidth =
                                    (holder.availableWidth - binding.contentLayout.paddingEnd - binding.contentLayout.paddingStart) / 2
                                rootView.layoutParams =
                                    FlexboxLayout.LayoutParams(itemLayoutWidth, itemLayoutWidth)
                            }
                        }
                        cs.applyTo(layoutCons)
                        container.addView(rootView)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                // Only the last section hides its divider. This is set after the try block, so it
                // applies even when building the cells failed.
                binding.divider.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * viewType is ignored, so every section uses the same row layout. attachToParent is false
     * because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = RecommendViewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder receives a copy of availableWidth as it is at creation time; a later setData
        // does not change it through this call.
        return RecommendViewHolder(this.context, view, this.listener, this.availableWidth)
    }

    // ViewHolder 附加到視窗時觸發，推薦區塊的每個項目送出廣告曝光事件
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder !is RecommendViewHolder) return

        // Only position 3 reports impressions, and the event fires every time that row is
        // attached, including when it scrolls back into view.
        val position = holder.absoluteAdapterPosition
        when (position) {
            3 -> {
                // A payload that is not a list ends the method silently, but each element is cast
                // strictly, so an element that is not a RecommendTable throws here.
                val payload = holder.payload as? List<*> ?: return
                for ((index, item) in payload.withIndex()) {
                    val data = item as RecommendTable
                    val name = data.name
                    val url = data.url
                    val action = AppLinkActions.INTERNAL_BROWSER.action
                    val type = AdvertiseGATypeEnum.SELECT_LOCATION_AD.type
                    val count = payload.size
                    // Every entry sends its own event with its zero-based index and the list size
                    // as total_index. The link action is fixed to the internal browser type, and
                    // the second argument is always empty.
                    AdvertiseGABuilder().onAdBannerImpression(
                        AdvertiseGAParamsObject(
                            name,
                            "",
                            type,
                            url,
                            action,
                            index,
                            page_type = "找附近-選地區",
                            total_index = count,
                            location = when (index) {
                                // The slot label follows the cell layout: index 0 is A, index 1 is
                                // B, and every later index is C.
                                0 -> "A"
                                1 -> "B"
                                else -> "C"
                            }
                        )
                    )
                }
            }
        }
    }
}
