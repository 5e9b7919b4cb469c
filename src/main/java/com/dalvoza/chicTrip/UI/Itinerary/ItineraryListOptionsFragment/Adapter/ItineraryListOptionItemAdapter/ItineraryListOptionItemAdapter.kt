/*
 * Binds pages of itinerary items into rows through a PagingDataAdapter. Each bind stores the item
 * on its holder and writes the name and a composite info line. It then sets expand-icon and
 * viewer-label visibility, dimming, text padding and the name's width percentage from the
 * adapter's option and the item's permission. It also subscribes the holder to the item's expanded
 * and chosen-day streams; those subscriptions stay in the holder's CompositeDisposable until
 * onViewRecycled clears them. The click callbacks pass through unchanged to each holder, which
 * invokes them.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ItineraryListOptionItemAdapter

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingDataAdapter

import app.rx.ErrorLogConsumer
import app.rx.ItemDiffCallback2
import app.rx.ItineraryOptionItemConsumer

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryPermissionEnum
import com.dalvoza.chicTrip.databinding.ItineraryListOpetionItmeBinding

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryItem
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel

import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

class ItineraryListOptionItemAdapter(
    private val context: Context,
    private val lifecycle: Lifecycle,
    private val mOption: ItineraryListOptionsEnum,
    private val onItemClick: (ItineraryItem) -> Unit,
    private val onExpandClick: (ItineraryItem) -> Unit,
    private val onDayClick: (ItineraryItem, ItineraryInfoDayDataModel) -> Unit,

    ) :
    PagingDataAdapter<ItineraryItem, ItineraryListOptionItemViewHolder>(
        ItemDiffCallback2(0)
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItineraryListOptionItemViewHolder {


        return ItineraryListOptionItemViewHolder(
            mContext = context,
            lifecycle = lifecycle,
            binding = ItineraryListOpetionItmeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),
            mOption = mOption,
            onItemClick = onItemClick,
            onExpandClick = onExpandClick,
            onDayClick = onDayClick
        )


    }

    override fun onBindViewHolder(
        holder: ItineraryListOptionItemViewHolder,
        position: Int
    ) {
        // getItem can return null, for example for a placeholder; in that case nothing here runs
        // and the row keeps whatever it showed before.
        getItem(position)?.run {
            // Assigned first, because the holder's click listeners and the subscriptions below
            // read mItinerary.
            holder.mItinerary = this
            holder.binding.nameText.text =
                itineraryInfo.name
            val start = holder.mItinerary.itineraryInfo.startDate
            val totalDay =
                holder.mItinerary.itineraryInfo.totalDay.toString()
            // The resource text marks the day count with a literal "%i"
            val content = ContextCompat.getString(holder.mContext, R.string.TripAlert_start_date)
                .replace("%i", totalDay)
            // The info line is the start date, then "・" and the day-count text, then optionally
            // "・" and an icon-led collaboration label. For example, with totalDay 3, "3" replaces
            // "%i" in the resource text.
            val span = SpannableStringBuilder()
            span.append(start)
            span.append("・" + content)
            // It takes two or more entries; a list of size 1 shows no collaboration mark.
            if (holder.mItinerary.itineraryInfo.collaborationList.size > 1) {
                val collaboration = " ${ContextCompat.getString(holder.mContext, R.string.Itinerary_Item_Collaboration)}"
                val img = SpannableString(collaboration)

                    // ImageSpan.ALIGN_CENTER exists only from API 29 (Q); older devices use the
                    // default bottom alignment.
                    val imgSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ImageSpan(
                            holder.mContext,
                            R.drawable.ic_baseline_supervised_user_circle_24,
                            ImageSpan.ALIGN_CENTER
                        )
                    } else {
                        ImageSpan(
                            holder.mContext,
                            R.drawable.ic_baseline_supervised_user_circle_24
                        )
                    }

                // The span covers index 0, the label's leading space, so the icon draws in place
                // of that space and the label text follows it.
                img.setSpan(
                    imgSpan,
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                span.append("・")
                span.append(img)
            }

            holder.binding.infoText.text = span

            val isItemCanExpand = holder.mOption.isItemCanExpand
            // Lowercasing with Locale.ROOT keeps the comparison with the enum's permission string
            // independent of the device language.
            val isViewer =
                holder.mItinerary.itineraryInfo.permission.lowercase(Locale.ROOT) == ItineraryPermissionEnum.VIEWER.permission
            holder.binding.expandImage.visibility =
                if (isItemCanExpand && !isViewer) View.VISIBLE else View.GONE

            holder.binding.viewerText.visibility =
                if (isViewer) View.VISIBLE else View.GONE

            // Viewer rows get no right padding; other rows reserve the expand icon's current
            // measured width so the name and info text stay clear of it.
            val rightPadding =
                if (isViewer) {
                    0
                } else {
                    holder.binding.expandImage.width
                }


            holder.binding.nameText.setPadding(
                holder.binding.nameText.paddingLeft,
                holder.binding.nameText.paddingTop,
                rightPadding,
                holder.binding.nameText.paddingBottom
            )

            holder.binding.infoText.setPadding(
                holder.binding.infoText.paddingLeft,
                holder.binding.infoText.paddingTop,
                rightPadding,
                holder.binding.infoText.paddingBottom
            )


            // TRANSFER_SMALL_BOOK rows are never dimmed; in other options, viewer rows are drawn
            // at half opacity.
            val alpha = if (holder.mOption == ItineraryListOptionsEnum.TRANSFER_SMALL_BOOK) {
                1.0f
            } else if (holder.mItinerary.itineraryInfo.permission.lowercase(Locale.ROOT) == ItineraryPermissionEnum.VIEWER.permission) {
                .5f
            } else {
                1.0f
            }

            holder.binding.nameText.alpha = alpha
            holder.binding.infoText.alpha = alpha
            holder.binding.viewerText.alpha = alpha

            holder.binding.itemCard.alpha = alpha


            val imageRatio: Float

            // The name text takes 90% of the content layout's width when rows can expand and 75%
            // when they cannot.
            imageRatio =
                if (isItemCanExpand) .9f
                else .75f

            // clone copies the layout's current constraints, so applyTo changes only the name
            // text's percent width and keeps every other constraint as it was.
            val constraintSet = ConstraintSet()
             constraintSet.run {
                this.clone(holder.binding.contentLayout)
                this.constrainPercentWidth(holder.binding.nameText.id,
                    imageRatio)
                 this.applyTo(holder.binding.contentLayout)
            }

            // Both streams are subscribed on the io scheduler, passed through
            // AdPopupWindowUtils.observeOnMainDistinct and delivered to an
            // ItineraryOptionItemConsumer for this holder. That consumer is tagged 0 here and 1
            // for the day stream, and each stream has its own error logger.
            holder.disposables.add(
                AdPopupWindowUtils.observeOnMainDistinct(
                    holder.mItinerary.expandedObservable.subscribeOn(Schedulers.io())
                ).subscribe(
                    ItineraryOptionItemConsumer(holder, 0),
                    ErrorLogConsumer.ERROR_LOGGER
                )
            )

            holder.disposables.add(
                AdPopupWindowUtils.observeOnMainDistinct(
                    holder.mItinerary.chooseDay.subscribeOn(Schedulers.io())
                ).subscribe(
                    ItineraryOptionItemConsumer(holder, 1),
                    ErrorLogConsumer.ERROR_LOGGER_ALT
                )
            )
        }
    }

    override fun onViewRecycled(holder: ItineraryListOptionItemViewHolder) {
        super.onViewRecycled(holder)
        // Clearing disposes this holder's subscriptions, so a reused holder stops getting updates
        // for its previous item; clear, unlike dispose, leaves the container usable for the next
        // bind.
        holder.disposables.clear()
    }


}
