/*
 * A RecyclerView adapter that shows either one row per point of interest or a single placeholder
 * row, chosen once by the constructor's viewType. With viewType 0, onCreateViewHolder inflates a
 * point-of-interest row and wraps it in SendMessageHolder, passing on the listener and mode.
 * onBindViewHolder then fills that row from the matching mData entry. With any other viewType, it
 * builds one no-data row, which onBindViewHolder leaves as it is. The mData list is read on every
 * bind, so it must not shrink below getItemCount between a change and the matching notify call.
 */
package com.dalvoza.chicTrip.UI.ShareExtension.SendMessageAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings as ViewLookup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey as UrlSignature
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ShareExtension.SendMessageActivity
import com.dalvoza.chicTrip.UI.ShareExtension.CollectListCallback
import com.dalvoza.chicTrip.databinding.HomePoiListItemBinding
import com.dalvoza.chicTrip.databinding.SendMessageNoDataItemBinding

import com.dalvoza.chicTrip.UI.ShareExtension.PoiDetail

import java.util.ArrayList

internal class SendMessageAdapter(
    activity: SendMessageActivity,
    val listener: CollectListCallback,
    val viewType: Int,
    val mData: ArrayList<PoiDetail>,
    val mMode: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context

    init {
        this.context = activity
    }

    /**
     * With viewType 0 and three entries there are three rows. With any other viewType there is
     * exactly one row even when mData is empty, so mData[position] is never read for the
     * placeholder.
     */
    override fun getItemCount() = if (viewType == 0) mData.size else 1

    /**
     * Every position reports the same type, so RecyclerView keeps a single pool of holders of one
     * kind.
     */
    override fun getItemViewType(position: Int) = viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SendMessageHolder -> {
                val holder = holder
                val data = mData[position]
                // Holders are recycled, so the entry is stored again on each bind to keep the
                // holder pointing at the row it currently shows.
                holder.mPoi = data
                val context = holder.mContext
                val binding = holder.binding
                // 1.設定ＩＣＯＮ
                if (data.imageUrl.isEmpty()) {
                    binding.poiImage.setImageResource(R.drawable.icon_default_poi_place)
                } else {
                    // The signature keys Glide's cache on the URL string, and a failed load falls
                    // back to the same default icon as an empty URL.
                    Glide.with(context).load(data.imageUrl)
                        .centerCrop()
                        .placeholder(R.drawable.icon_default_poi_place)
                        .error(R.drawable.icon_default_poi_place)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .signature(UrlSignature(data.imageUrl))
                        .into(binding.poiImage)
                }

                // 2.設定標題
                binding.titleText.text = data.name

                // 3.設定加入收藏按鈕
                val collecOrAddPlan = context.getString(R.string.menuHomeAddPlan)
                binding.addPlanButton.text = collecOrAddPlan
                binding.addPlanButton.setIconResource(R.drawable.select_collect_icon)

                // 4.設定購物車按鈕
                binding.numberImage.setImageResource(R.drawable.choose_number_icon)

                // 5.設定摘要
                val subTitleText = data.city + "・" + data.subtitle
                // For example, city "A" and subtitle "B" give "A・B". An empty subtitle still
                // leaves the separator after the city.
                binding.subtitleText.text = subTitleText

                // The selected state is set on every bind so a recycled row does not keep the
                // previous entry's state.
                binding.addPlanButton.isSelected = data.selected
                return
            }
            is SendMessageNoDataHolder -> {
                return
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = HomePoiListItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                SendMessageHolder(context, binding, listener, mMode)
            }
            else -> {
                // attachToRoot is false because RecyclerView attaches item views itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.send_message_no_data_item, parent, false)
                // id always holds the child being checked, so if a lookup fails the exception
                // names the first missing view. Only the button is handed to the binding; the
                // label, image and message are only checked for presence.
                var id = R.id.bLabel
                val label = ViewLookup.findChildViewById(view, R.id.bLabel) as MaterialTextView?
                if (label != null) {
                    id = R.id.go_search
                    val button = ViewLookup.findChildViewById(view, R.id.go_search) as MaterialButton?
                    if (button != null) {
                        id = R.id.noDataStatusImageView
                        val image = ViewLookup.findChildViewById(view, R.id.noDataStatusImageView) as ShapeableImageView?
                        if (image != null) {
                            id = R.id.noDataStatusMessage
                            val message =
                                ViewLookup.findChildViewById(view, R.id.noDataStatusMessage) as MaterialTextView?
                            if (message != null) {
                                val binding = SendMessageNoDataItemBinding(view as ConstraintLayout, button)
                                return SendMessageNoDataHolder(context, binding, listener)
                            }
                        }
                    }
                }

                // Reached only when one of the four lookups returned null.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}
