/*
 * Shows recommended itineraries as a horizontally paged carousel with a page indicator, a coloured
 * title and a retry button. setItineraryList keeps its own copy of the list, sets the indicator's
 * page count at once, and hands the list to the adapter on a later pass of the recycler's message
 * queue. The indicator and recycler follow each other: an indicator page change scrolls the
 * recycler, and the first visible item moves the indicator. Item and retry taps go to callbacks
 * the host sets. The view starts GONE until setViewVisible(true).
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.Adapters.RecommendItineraryAdapter
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.DataModel.RecommendItineraryObject
import com.dalvoza.chicTrip.UtilService.PlayersService.RecyclerViewScrollListener
import com.dalvoza.chicTrip.databinding.RecommendItineraryViewBinding

class RecommendItineraryView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

	companion object {
		const val INITIAL_INDEX = 0
	}

	private val binding: RecommendItineraryViewBinding =
		RecommendItineraryViewBinding.bind(
			LayoutInflater.from(context).inflate(R.layout.recommend_itinerary_view, this, false).also(::addView)
		)

	/**
	 * Built lazily on first access, in init when it is attached. The position given to onItemClick
	 * is the holder's bindingAdapterPosition at tap time, which can be RecyclerView.NO_POSITION
	 * (-1) while the holder is unbound.
	 */
	private val mAdapter: RecommendItineraryAdapter by lazy {
		RecommendItineraryAdapter(context)
		{ item, holder ->
			onItemClick?.invoke(holder.bindingAdapterPosition, item)
		}
	}

	var onItemClick: ((position: Int, item: RecommendItineraryObject) -> Unit)? = null
	var onRetryClick: (() -> Unit)? = null

	private val itineraries = ArrayList<RecommendItineraryObject>()

	internal fun setItineraryList(itineraries: List<RecommendItineraryObject>)
	{
		this.itineraries.clear()
		this.itineraries.addAll(itineraries)

		// The adapter and the indicator's reset to page 0 wait for a posted message, while the
		// page count and alpha below are applied now.
		binding.recommendItineraryViewRecycler.post { resetAndSubmitList(itineraries) }

		val pageSize = this.itineraries.size
		with(binding.recommendItineraryViewIndicator)
		{
			/**
			 * set indicator page count
			 */
			setPageCount(pageSize)

			// Alpha 0 hides the indicator for zero or one itinerary but keeps its space in the
			// layout.
			alpha = if (pageSize > 1) 1.0f else 0.0f
		}
	}

	private fun resetAndSubmitList(itineraries: List<RecommendItineraryObject>)
	{
		with(binding.recommendItineraryViewIndicator)
		{
			setCurrentPosition(INITIAL_INDEX)
		}

		mAdapter.submitList(itineraries)
	}

	internal fun setTitleTextView(title: String)
	{
		// The resource is expected to hold a "%i" placeholder, which is replaced by the title.
		val stringResource = ContextCompat.getString(context, R.string.recommend_itinerary_view_title)
		val processFinal =
			stringResource.replace("%i", title)

		val spannableString =
			SpannableString(processFinal)

		with(spannableString)
		{
			// Colours the first title.length characters, so the title alone is white only when the
			// placeholder begins the string; for example "%i picks" with "Tokyo" gives "Tokyo
			// picks", span 0 to 5.
			setSpan(
				ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_100)),
				0,
				title.length,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		}

		binding.recommendItineraryViewTitle.setText(spannableString)
	}

	internal fun setViewVisible(isVisible: Boolean)
	{
		// Returns early when nothing changes; a view that is INVISIBLE and asked to hide stays
		// INVISIBLE, not GONE.
		if ((visibility == View.VISIBLE) == isVisible) return

		visibility =
			if (isVisible) View.VISIBLE
			else View.GONE
	}

	init
	{
		setViewVisible(false)

		context.resources.getDimensionPixelSize(R.dimen.recommend_itinerary_card_view_padding_start_end)
			.also {
				with(binding.recommendItineraryViewContainer)
				{
					// Replaces only the top padding with the dimension; the left, right and bottom
					// padding are kept.
					setPadding(paddingLeft, it, paddingRight, paddingBottom)
				}
			}

		// The snap helper makes each fling settle on one whole card, so the first visible item
		// matches one indicator page.
		with(binding.recommendItineraryViewRecycler)
		{
			/** 以每一頁面 bind **/
			PagerSnapHelper().attachToRecyclerView(this)

			layoutManager =
				BaseLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

			adapter =
				this@RecommendItineraryView.mAdapter
		}

		with(binding.recommendItineraryViewIndicator)
		{
			setAnimationDuration(8.0f)

			/** 配合 recycler view snap helper
			 * indicator 觀察位置更動，跟著滑動
			 **/
			setOnPageChangeListener {
				try
				{
					// IllegalArgumentException is printed and swallowed, so a bad position does
					// not crash the view.
					binding.recommendItineraryViewRecycler.smoothScrollToPosition(it)
				}
				catch(e: IllegalArgumentException)
				{
					e.printStackTrace()
				}
			}
		}

		with(binding.recommendItineraryViewRecycler)
		{
			addOnScrollListener(object : RecyclerViewScrollListener() {

				override fun onItemIsFirstVisibleItem(position: Int)
				{
					// -1 means no first visible item is known, so the indicator is left as it is.
					if(position == -1) return

					try
					{
						binding.recommendItineraryViewIndicator.setCurrentPosition(position)
					}
					catch(e: IllegalArgumentException)
					{
						e.printStackTrace()
					}
				}

				override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
				{
					super.onScrollStateChanged(recyclerView, newState)

					try
					{
						// Only DRAGGING pauses the animation; IDLE and SETTLING both resume it.
						if(newState == RecyclerView.SCROLL_STATE_DRAGGING)
						{
							binding.recommendItineraryViewIndicator.setAnimationPause()
						}
						else
						{
							binding.recommendItineraryViewIndicator.setAnimationResume()
						}
					}
					catch(e: IllegalArgumentException)
					{
						e.printStackTrace()
					}
				}
			})
		}

		with(binding.recommendItineraryViewRetry)
		{
			setOnClickListener {
				onRetryClick?.invoke()
			}
		}
	}
}
