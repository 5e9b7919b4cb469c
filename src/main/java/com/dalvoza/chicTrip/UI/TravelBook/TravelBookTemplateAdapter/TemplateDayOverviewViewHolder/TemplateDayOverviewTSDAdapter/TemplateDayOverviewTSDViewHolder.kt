/*
 * Holds one day overview cell. Its width is fixed once from the screen width, and a click on its
 * text view goes to openEditor on the parent TemplateDayOverviewViewHolder rather than being
 * handled here.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateDayOverviewViewHolder.TemplateDayOverviewTSDAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateDayOverviewViewHolder.TemplateDayOverviewViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.databinding.TemplateDayOverviewTsdItemBinding

import app.trip.state.CodecTripStateRenderer

class TemplateDayOverviewTSDViewHolder(mContext: Context, mListener: CodecTripStateRenderer, mBinding: TemplateDayOverviewTsdItemBinding, mParentViewHolder: TemplateDayOverviewViewHolder): RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

    /**
     * Set by the adapter on each bind; reading it before the first bind throws.
     */
    public lateinit var mUIUnit: TravelBookPageUIUnitTable
    public val binding: TemplateDayOverviewTsdItemBinding
    private val parentViewHolder: TemplateDayOverviewViewHolder

    init {
        this.binding = mBinding
        this.parentViewHolder = mParentViewHolder

        // Runs once per holder, not per bind. On a 1080 px wide screen with a 60 px margin, the
        // width is (1080 - 60) / 3 = 340 px, with integer division dropping any remainder.
        this.binding.c.let {
            // a third of the screen width minus the margin dimension
            val widthPixels = (mContext.resources.displayMetrics.widthPixels - mContext.resources.getDimensionPixelSize(R.dimen.template_day_overview_margin)) / 3
            it.layoutParams = it.layoutParams.apply { (this as RecyclerView.LayoutParams).width = widthPixels }
        }

        this.binding.d.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id) {
            // Compared against the bound view's own id, not a fixed resource id.
            this.binding.d.id -> { this.parentViewHolder.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) }
            else -> {
            }
        }
    }
}
