/*
 * Renders the single summary row at the top of the expert collect list from an overview object
 * that the caller assigns to `overviewObject` before asking for a rebind. `onCreateViewHolder`
 * hands both click callbacks to the holder. `onBindViewHolder` then fills the title, publish date,
 * introduction and a counts line with up to two reaction emoji placed in front.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.Adapter.ExpertCollectListHeaderAdapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.DataModel.ExpertCollectListDetailOverviewObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CenteredImageSpan
import com.dalvoza.chicTrip.databinding.ExpertCollectListHeaderItemBinding

class ExpertCollectListHeaderAdapter(
    val context: Context, val textClickAction: (() -> Unit)?, val itemClickAction: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as an empty default object, so no row content is bound until a caller replaces it
     * with data that has an expert member id and then notifies item 0.
     */
    var overviewObject = ExpertCollectListDetailOverviewObject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ExpertCollectListHeaderItemBinding.inflate(inflater, parent, false)
        return ExpertCollectListHeaderViewHolder(context, binding, textClickAction, itemClickAction)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExpertCollectListHeaderViewHolder).run {
            // Without a member id the bind stops here, so the views keep whatever they showed
            // before. The holder's `mOverviewObject` is also left unassigned.
            if (overviewObject.expertMemberId.isEmpty()) return@run
            this.mOverviewObject = this@ExpertCollectListHeaderAdapter.overviewObject
            // `publishTime` is multiplied by 1000 before formatting, so the date function gets the
            // value in milliseconds.
            val timeStamp: Long = overviewObject.publishTime * 1000
            val date = FunctionService.timeStampToDateWhichDayString(
                timeStamp, "yyyy/MM/dd"
            )
            // The string resource holds an "%i" placeholder that is replaced with the formatted
            // date. The title and count strings below use the same pattern.
            val actionString = mContext.getString(R.string.collectList_header_action).replace("%i", date)
            with(binding) {
                actionText.text = actionString
                countText.text = overviewObject.name
                val detail = overviewObject.introduction
                detailText.text = detail
                // An empty introduction hides the detail text entirely. Its tap listener then
                // cannot fire.
                detailText.visibility = if (detail.isNotEmpty()) View.VISIBLE else View.GONE
                val titleString = mContext.getString(R.string.collectList_header_likeCountTitle).replace("%i", overviewObject.totalCount.toString())
                titleText.text = titleString
                val likeCountString = FunctionService.countViews(overviewObject.likeCount.toLong())
                val useCountString = FunctionService.countViews(overviewObject.usedCount.toLong())
                val collectedString = mContext.getString(R.string.collection_collectionCount_short).replace("%i", useCountString)
                // The like part is dropped when there are no likes. With likeCount 0 and a used
                // count that formats as "12", only the collected string built from "12" is shown.
                val likeCount = if (overviewObject.likeCount != 0) {
                    "$likeCountString・$collectedString"
                } else collectedString
                val stringBuilder = SpannableStringBuilder()
                if (overviewObject.top2Emoji.isNotEmpty()) {
                    // At most two emoji are drawn, even if `top2Emoji` holds more.
                    val emojiList = overviewObject.top2Emoji.take(2)
                    emojiList.forEach { emoji ->
                        val emojiDrawable = mContext.getDrawable(emoji.icon)
                        val emojiIconSize = mContext.resources.getDimensionPixelSize(R.dimen.divider_20)
                        // Each icon is a square of the `divider_20` size, shifted down by the
                        // `divider_32` dimension.
                        emojiDrawable?.setBounds(
                            0,
                            mContext.resources.getDimensionPixelSize(R.dimen.divider_32),
                            emojiIconSize,
                            mContext.resources.getDimensionPixelSize(R.dimen.divider_32) + emojiIconSize
                        )
                        // Each emoji becomes one space carrying an image span. If the drawable
                        // cannot be loaded, a plain space is appended in its place.
                        stringBuilder.append(" ", if (emojiDrawable != null) CenteredImageSpan(emojiDrawable) else null, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    stringBuilder.append(" $likeCount")
                } else stringBuilder.append(likeCount)
                subtitleText.text = stringBuilder
                subtitleText.gravity = Gravity.END or Gravity.FILL_VERTICAL
            }
        }
    }

    /**
     * The adapter always reports exactly one row. The helper that refreshes it notifies position 0
     * for that reason.
     */
    override fun getItemCount() = 1

}
