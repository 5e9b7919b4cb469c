/*
 * Shows the travel-preference choices as rows of four kinds, picked from each row's viewType:
 * header and foot rows share one title holder, header items are cards, and every other value is a
 * plain selectable item. getItemViewType folds any unknown viewType into FOOT_ITEM_VIEW, so
 * onCreateViewHolder and onBindViewHolder both fall into their else branch for it. The adapter
 * never changes selection itself; each card or item gets a click object built from its holder, its
 * position and an action code. The items list is public and may be swapped from outside, after
 * which the caller must notify the adapter.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceAdapter

import android.content.Context
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.clicks.ViewClickDispatcher2
import app.helpers.ViewFactories


import com.bumptech.glide.Glide
import android.view.View
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationEnum
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceDialogFragment
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.MemberTravelPreferDataModel.MemberTravelPreferDataModel
import com.dalvoza.chicTrip.databinding.InterestedChoiceRecyclerHeaderViewBinding
import com.dalvoza.chicTrip.databinding.InterestedChoiceRecyclerHeaderItemViewBinding
import com.dalvoza.chicTrip.databinding.InterestedChoiceRecyclerItemViewBinding

/**
 * context is used only to build holders; fragment is handed to the header-item and plain-item
 * holders, not to the title holder.
 */
class InterestedChoiceAdapter(
    private val context: Context, var items: ArrayList<MemberTravelPreferDataModel>,
    private val fragment: InterestedChoiceDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the stored viewType for header, header-item and foot rows; any other value becomes
     * FOOT_ITEM_VIEW, so it gets a plain item holder.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = items[position].viewType

        return when {
            viewType == BasicInformationEnum.HEADER_VIEW.type -> {
                BasicInformationEnum.HEADER_VIEW.type
            }
            viewType == BasicInformationEnum.HEADER_ITEM.type -> {
                BasicInformationEnum.HEADER_ITEM.type
            }
            viewType == BasicInformationEnum.FOOT_VIEW.type -> {
                BasicInformationEnum.FOOT_VIEW.type
            }
            else -> {
                BasicInformationEnum.FOOT_ITEM_VIEW.type
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each branch sets every visual property in both the selected and unselected case, because
     * RecyclerView reuses holders and a reused view would otherwise keep the last row's check,
     * alpha or colours.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (items[position].viewType) {
            BasicInformationEnum.HEADER_VIEW.type -> {
                (holder as InterestedChoiceHeaderHolder).bind(items[position])
            }
            BasicInformationEnum.HEADER_ITEM.type -> {
                val headerItemHolder = holder as InterestedChoiceHeaderItemHolder
                val data = items[position]
                val binding = headerItemHolder.binding
                binding.itemName.text = data.name
                // The image is loaded with no disk cache and with the url as signature, and the
                // card's stroke and background switch between two colour pairs on isSelected.
                val itemContext = headerItemHolder.context
                // The header-item image is cropped to its card.
                // Plain items are cropped by their request options.
                Glide.with(itemContext).load(data.url).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(ObjectKey(data.url)).centerCrop()
                    .into(binding.itemImage)
                val card = binding.itemCard
                if (data.isSelected) {
                    card.setStrokeColor(itemContext.getColor(R.color.hex_99089CF7))
                    card.setCardBackgroundColor(itemContext.getColor(R.color.hex_1A089CF7))
                } else {
                    card.setStrokeColor(itemContext.getColor(R.color.hex_EAECF1))
                    card.setCardBackgroundColor(itemContext.getColor(R.color.white))
                }
                // The click object gets this holder, the position as of this bind and action 3, so
                // after the list changes the rows must be rebound for the stored position to
                // match.
                binding.rootLayout.setOnClickListener(ViewClickDispatcher2(headerItemHolder, position, 3))
            }
            // Foot rows reuse the title holder; its bind hides the subtitle and sets the foot
            // title because viewType is not HEADER_VIEW.
            BasicInformationEnum.FOOT_VIEW.type -> {
                (holder as InterestedChoiceHeaderHolder).bind(items[position])
            }
            else -> {
                val itemHolder = holder as InterestedChoiceItemHolder
                val data = items[position]
                val binding = itemHolder.binding
                binding.itemName.text = data.name
                val nameText = binding.itemName
                val checkImage = binding.checkImage
                val itemImage = binding.itemImage
                val itemContext = itemHolder.mContext
                // Example: a selected item shows the check icon, image at 0.6 alpha and name at
                // 0.4 with a stroke; unselected resets all four to a transparent check, 1.0 alpha
                // and a transparent stroke.
                if (data.isSelected) {
                    checkImage.setImageResource(R.drawable.ic_interested_choice_check)
                    itemImage.alpha = 0.6f
                    nameText.alpha = 0.4f
                    itemImage.setStrokeColor(itemContext.getColorStateList(R.color.hex_089CF7))
                } else {
                    checkImage.setImageResource(android.R.color.transparent)
                    itemImage.alpha = 1.0f
                    nameText.alpha = 1.0f
                    itemImage.setStrokeColor(itemContext.getColorStateList(android.R.color.transparent))
                }
                Glide.with(itemContext).load(data.url).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(ObjectKey(data.url))
                    .apply(RequestOptions().centerCrop()).into(itemImage)
                // Action 4 marks a plain-item click; the position is fixed at bind time, as for
                // header items.
                binding.rootLayout.setOnClickListener(ViewClickDispatcher2(itemHolder, position, 4))
            }
        }
    }

    /**
     * Title rows use the generated binding's inflate; the other two kinds inflate their layout and
     * check the required children before binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = ViewFactories.inflaterFor(parent, "parent")

        return when {
            viewType == BasicInformationEnum.HEADER_VIEW.type -> {
                InterestedChoiceHeaderHolder(
                    context, InterestedChoiceRecyclerHeaderViewBinding.inflate(inflater, parent)
                )
            }
            // Children are looked up in a fixed order and missingId always holds the one being
            // checked, so a failed lookup names the first absent view. Example: image found, name
            // absent, the message names headerItemName. Only when all three exist is the binding
            // built.
            viewType == BasicInformationEnum.HEADER_ITEM.type -> {
                val view = inflater.inflate(R.layout.interested_choice_recycler_header_item_view, parent, false)
                // Id of the first child view that could not be found
                var missingId = R.id.headerItemImage
                val itemImage = ViewBindings.findChildViewById<View>(view, R.id.headerItemImage) as ShapeableImageView?
                if (itemImage != null) {
                    missingId = R.id.headerItemName
                    val itemName = ViewBindings.findChildViewById<View>(view, R.id.headerItemName) as MaterialTextView?
                    if (itemName != null) {
                        missingId = R.id.itemCard
                        val itemCard = ViewBindings.findChildViewById<View>(view, R.id.itemCard) as MaterialCardView?
                        if (itemCard != null) {
                            val binding = InterestedChoiceRecyclerHeaderItemViewBinding.bind(view)
                            return InterestedChoiceHeaderItemHolder(context, binding, fragment)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            viewType == BasicInformationEnum.FOOT_VIEW.type -> {
                InterestedChoiceHeaderHolder(
                    context, InterestedChoiceRecyclerHeaderViewBinding.inflate(inflater, parent)
                )
            }
            else -> {
                // Same check for plain items, in the order checkImage, choiceItemImage,
                // choiceItemName.
                val view = inflater.inflate(R.layout.interested_choice_recycler_item_view, parent, false)
                // Id of the first child view that could not be found
                var missingId = R.id.checkImage
                val checkImage = ViewBindings.findChildViewById<View>(view, R.id.checkImage) as ShapeableImageView?
                if (checkImage != null) {
                    missingId = R.id.choiceItemImage
                    val itemImage = ViewBindings.findChildViewById<View>(view, R.id.choiceItemImage) as ShapeableImageView?
                    if (itemImage != null) {
                        missingId = R.id.choiceItemName
                        val itemName = ViewBindings.findChildViewById<View>(view, R.id.choiceItemName) as MaterialTextView?
                        if (itemName != null) {
                            val binding = InterestedChoiceRecyclerItemViewBinding.bind(view)
                            return InterestedChoiceItemHolder(context, binding, fragment)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
