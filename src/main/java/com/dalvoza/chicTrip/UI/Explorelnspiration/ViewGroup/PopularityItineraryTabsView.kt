/*
 * Builds a two-tab bar for popular and new itineraries, whose tabs carry TextViews created here so
 * their font and color can change on selection. The init block installs these custom views on tabs
 * 0 and 1. It then registers a listener that restyles tabs through updateTabStyle and forwards
 * newly selected positions to tabCallback. Finally it selects tab 0. Because tabCallback is still
 * null while init runs, that first selection reaches no callback.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.tabs.TabLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.PopularityItineraryTabsItemBinding

class PopularityItineraryTabsView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    companion object {
        // Update text color and typeface when user select tab item.
        fun updateTabStyle(
            popularityItineraryTabsView: PopularityItineraryTabsView,
            tab: TabLayout.Tab,
            selected: Boolean
        ) {
            (tab.customView as? TextView)?.apply {
                // Reached only when the tab's custom view is a TextView; otherwise the tab is left
                // unchanged. Selected tabs get the semi-bold font and primary background color,
                // and other tabs get the medium font and mid gray.
                typeface =
                    ResourcesCompat.getFont(
                        popularityItineraryTabsView.context,
                        if (selected) R.font.plus_jakarta_sans_semi_bold else R.font.plus_jakarta_sans_medium
                    )
                setTextColor(
                    ContextCompat.getColor(
                        popularityItineraryTabsView.context,
                        if (selected) R.color.background_primary else R.color.mid_gray
                    )
                )
                tab.customView = this
            }
        }
    }

    private val binding =
        PopularityItineraryTabsItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    internal val viewBind: PopularityItineraryTabsItemBinding
        get() = binding

    /**
     * Receives the position of a newly selected tab; reselecting the current tab does not call it.
     */
    var tabCallback: ((Int) -> Unit)? = null

    /**
     * A position with no tab gives null, so the call is ignored.
     */
    internal fun setSelectedTabByPosition(position: Int) {
        binding.tabLayout.getTabAt(position)?.select()
    }

    init {
        this.isClickable = true

        measure(0, 0)

        // Title
        binding.tabLayout.apply {
            tabMode = TabLayout.MODE_SCROLLABLE
            // Tabs 0 and 1 come from the inflated layout; a missing tab is skipped by the null
            // check.
            getTabAt(0)?.apply {
                customView =
                    TextView(context).apply {
                        // The size is 16 times the display density in pixels, which is 16 dp and
                        // not scaled by the user's font size; at density 3 that is 48 px.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            16f * context.resources.displayMetrics.density
                        )
                        text = context.getString(R.string.popular_itinerary_tab)
                    }
            }
            getTabAt(1)?.apply {
                customView =
                    TextView(context).apply {
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            16f * context.resources.displayMetrics.density
                        )
                        text = context.getString(R.string.new_itinerary_tab)
                    }
            }
            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        updateTabStyle(this@PopularityItineraryTabsView, tab, true)
                        tabCallback?.invoke(tab.position)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        updateTabStyle(this@PopularityItineraryTabsView, tab, false)
                    }

                    // Restyling on reselect keeps the selected look when select() is called on the
                    // tab that is already current.
                    override fun onTabReselected(tab: TabLayout.Tab) {
                        updateTabStyle(this@PopularityItineraryTabsView, tab, true)
                    }
                }
            )
        }
        // Runs after the listener is registered. Tab 0 therefore gets the selected style through
        // either onTabSelected or onTabReselected.
        setSelectedTabByPosition(0)
    }
}
