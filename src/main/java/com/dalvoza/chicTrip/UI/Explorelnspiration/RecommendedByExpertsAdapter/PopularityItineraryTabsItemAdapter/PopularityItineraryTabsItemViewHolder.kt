/*
 * Sets up the single tab strip row. It offsets the TabLayout from the start, makes it scrollable,
 * gives the first two tabs TextView labels and registers a TabSelectionDispatcher that receives
 * this holder and 0. applyTabStyle restyles one tab's label as selected or not, reading fonts and
 * colors through the holder's context. It acts only on tabs whose custom view is a TextView, such
 * as the two set here.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItineraryTabsItemAdapter

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.PopularityItineraryTabsItemBinding
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.tabs.TabSelectionDispatcher

class PopularityItineraryTabsItemViewHolder(private val mContext : Context, val binding : PopularityItineraryTabsItemBinding, val onTabSelected : (Int) -> Unit) : RecyclerView.ViewHolder(binding.rootLayout) {

    init {
        binding.tabLayout.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                leftMargin = mContext.resources.getDimensionPixelSize(R.dimen.common_margin16dp)
            }
            setTabMode(TabLayout.MODE_SCROLLABLE)
            // Tabs 0 and 1 come from the inflated layout, and a missing tab is skipped by the safe
            // call.
            getTabAt(0)?.setCustomView(TextView(mContext).apply {
                // The size is given in pixels as 16 times the screen density, which equals 16dp;
                // at density 2.0 this is 32px.
                setTextSize(TypedValue.COMPLEX_UNIT_PX,16f * mContext.resources.displayMetrics.density)
                text = ContextCompat.getString(mContext,R.string.service_explore_tab_popularity_itinerary_popular_text)
            })
            getTabAt(1)?.setCustomView(TextView(mContext).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX,16f * mContext.resources.displayMetrics.density)
                text = ContextCompat.getString(mContext,R.string.service_explore_tab_popularity_itinerary_Itinerary_text)
            })
            addOnTabSelectedListener(TabSelectionDispatcher(this@PopularityItineraryTabsItemViewHolder,0))
        }
    }

    companion object {
        @JvmStatic
        fun applyTabStyle(holder : PopularityItineraryTabsItemViewHolder,tab : TabLayout.Tab,selected : Boolean) {
            (tab.customView as? TextView)?.also {
                holder.mContext.apply {
                    // Unselected tabs get the regular font and activityTextColorLevel3, while the
                    // selected tab gets the bold font and teal.
                    it.typeface = if (!selected) ResourcesCompat.getFont(this,R.font.noto_sans_text_regular) else ResourcesCompat.getFont(this,R.font.noto_sans_text_bold)
                    it.setTextColor(if (!selected) ContextCompat.getColor(this,R.color.activityTextColorLevel3) else ContextCompat.getColor(this,R.color.teal) )
                }
                tab.setCustomView(it)
            }
        }
    }

}
