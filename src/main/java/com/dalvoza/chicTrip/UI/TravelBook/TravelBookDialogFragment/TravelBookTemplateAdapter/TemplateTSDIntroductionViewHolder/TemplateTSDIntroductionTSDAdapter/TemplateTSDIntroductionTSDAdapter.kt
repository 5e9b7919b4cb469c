/*
 * Binds each TravelBookPageUIUnitTable in items to a TemplateTSDIntroductionTSDViewHolder row,
 * filling in the source name, colour dot, place image, name, category icon, time, note, a traffic
 * section and a QR code. Every row gets the same parent TemplateBaseViewHolder, so row taps and
 * newly created QR links are reported upward to it. Each editable view gets an EditTag naming the
 * unit and field, and the row's click handler passes the tapped view to the parent when editing
 * starts. A QR code is drawn from the stored URL when one exists. Otherwise a dynamic link is
 * requested asynchronously, and the holder's mUIUnit is checked afterwards so that results meant
 * for a recycled row are dropped.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateTSDIntroductionViewHolder.TemplateTSDIntroductionTSDAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.EditTag
import com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter.PoiInfoQueryParameter
import com.dalvoza.chicTrip.UtilService.DynamicLinksService.DynamicLinksService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize16
import com.dalvoza.chicTrip.databinding.TemplateTsdIntroductionTsdItemBinding

import androidx.core.content.ContextCompat

import helper.FragmentSearchHelper

import signature.UrlSignature

import java.io.File

/**
 * mContext and listener are only forwarded to each new row holder; mParentViewHolder is the shared
 * receiver for edit requests and QR link updates from all rows.
 */
class TemplateTSDIntroductionTSDAdapter(val mContext: Context
                                        , val listener: FragmentSearchHelper
                                        , val mParentViewHolder: TemplateBaseViewHolder)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Backing list read by position in onBindViewHolder; it starts empty, and callers fill it and
     * must then notify the adapter, since nothing here triggers a refresh.
     */
    val items: ArrayList<TravelBookPageUIUnitTable> = arrayListOf()


    override fun getItemCount(): Int {
        return items.size
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates this holder type, so the check passes for every row
        // this adapter produced.
        if (holder is TemplateTSDIntroductionTSDViewHolder) {

            // the first item has no traffic section
            val isNoneTS = position == 0

            val vh = holder
            // Assigned before anything else so the async QR callbacks below can compare
            // holder.mUIUnit with the unit captured for this bind.
            vh.mUIUnit =  items[position]
            val context = vh.mContext
            val uiUnit = vh.mUIUnit
            val binding = vh.binding

            val sourceName = uiUnit.sourceName
            val poi_color = uiUnit.poiColor
            val poi_tag = EditTag(uiUnit, "poiImage")
            val poi_image_type = uiUnit.poiImageType
            val poi_image = uiUnit.poiImage
            val poi_name_tag = EditTag(uiUnit, "poiName")
            val poi_name = uiUnit.poiName
            val poi_time = uiUnit.poiArrivalAndStay
            val poi_note = uiUnit.poiNote // 使用者留下的註解

            // True when no category image type is set; for example, an empty poiCategoryImageType
            // hides the category icon and clears its drawable.
            val poi_category_tag = uiUnit.poiCategoryImageType.isEmpty()

            binding.tsdIntroductionTsdTvSourceName.text = sourceName
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, and
            // nothing here catches it, so poiColor must hold a valid colour such as "#FF5722".
            binding.tsdIntroductionTsdImgPoiColor.setColorFilter(Color.parseColor(poi_color))


            binding.tsdIntroductionTsdMapPoiImage.tag = poi_tag
            // The File is used only for the cache signature. When a local file at that path is
            // rewritten, path plus lastModified changes, so Glide reloads instead of serving the
            // cached image. For a path with no file, lastModified is 0, so the key changes only
            // with the path.
            val glideUrl = File(poi_image)
            Glide.with(context)
                .load(poi_image)
                .transform(RoundedCorners(36))
                .placeholder(R.drawable.google_map_category_restaurant)
                .error(R.drawable.google_map_category_restaurant)
                .signature(UrlSignature(glideUrl.path + glideUrl.lastModified()))
                .into(binding.tsdIntroductionTsdMapPoiImage)

            binding.tsdIntroductionTsdTvPoiName.apply {
                tag = poi_name_tag
                text = poi_name
            }

            if (poi_category_tag) {

                binding.tsdIntroductionTsdImgCategory.visibility = View.GONE
                // Clearing the drawable stops a recycled row from showing the previous unit's
                // icon.
                binding.tsdIntroductionTsdImgCategory.setImageResource(0)

            } else {
                // category
                binding.tsdIntroductionTsdImgCategory.visibility = View.VISIBLE

                val classification = classificationIconSize16(
                    uiUnit.poiCategoryImageType)

                // The icon tint, stroke and background all follow uiUnit.dayNumber, so stops with
                // the same day number share one colour pair.
                val colorInt = FunctionService.dayPrimaryColorCycle(uiUnit.dayNumber)
                val backGroundColorInt = FunctionService.daySecondaryColorCycle(uiUnit.dayNumber)

                // icon
                val iconDrawable = ContextCompat.getDrawable(context, classification)
                // An 8-pixel inset on each side shrinks the icon inside the view so the background
                // and stroke show around it.
                val insetDrawable = InsetDrawable(iconDrawable, 8, 8, 8, 8)
                binding.tsdIntroductionTsdImgCategory.apply {
                    setImageDrawable(insetDrawable)
                    setColorFilter(ContextCompat.getColor(context, colorInt))
                    setStrokeColorResource(colorInt)
                    setBackgroundResource(backGroundColorInt)
                }
            }

            // time
            val poiArrivalAndStay = EditTag(uiUnit, "poiArrivalAndStay")
            binding.tsdIntroductionTsdTvTsdTime.apply {
                tag = poiArrivalAndStay
                text = poi_time
            }

            val poiNoteTag = EditTag(uiUnit, "poiNote", poi_note)

            binding.tsdIntroductionTsdTvTsdNote.apply {
                tag = poiNoteTag

                if (poi_note.isEmpty()) {
                    text = ContextCompat.getString(context, R.string.travel_book_text_view_place_holder_note)
                } else {
                    text = poi_note
                }

            }


            // Both branches set every traffic view's visibility because holders are reused: a
            // holder that showed position 0 and is rebound to position 3 must turn the section
            // back on.
            if (isNoneTS) {
                binding.tsdIntroductionTsdTrafficLine.visibility = View.GONE
                binding.tsdIntroductionTsdImgTrafficType.visibility = View.GONE
                binding.tsdIntroductionTsdImgTrafficTime.visibility = View.GONE
            } else {

                binding.tsdIntroductionTsdTrafficLine.visibility = View.VISIBLE
                binding.tsdIntroductionTsdImgTrafficType.visibility = View.VISIBLE
                binding.tsdIntroductionTsdImgTrafficTime.visibility = View.VISIBLE


                // traffic
                val trafficTime = uiUnit.trafficTime
                val trafficType = uiUnit.trafficType
                val iconType = FunctionService.trafficTypeIcon(trafficType)
                val imageTrafficTimeTag = EditTag(uiUnit, "trafficTime")

                binding.tsdIntroductionTsdImgTrafficTime.apply {
                    tag = imageTrafficTimeTag
                }

                // trafficTypeIcon returns -1 when it has no icon for the type. In that case the
                // icon is hidden and the text is prefixed with the traffic_time string instead;
                // for trafficTime "15 min" it reads that label, a space, then "15 min".
                if (iconType != -1) {
                    binding.tsdIntroductionTsdImgTrafficType.setImageResource(iconType)
                    binding.tsdIntroductionTsdImgTrafficTime.text = trafficTime
                } else {
                    binding.tsdIntroductionTsdImgTrafficType.setImageResource(android.R.color.transparent)
                    binding.tsdIntroductionTsdImgTrafficType.visibility = View.GONE
                    binding.tsdIntroductionTsdImgTrafficTime.text = "${context.resources.getString(R.string.traffic_time)} $trafficTime"
                }
            }

            // QR Code

            holder.qrCodeUrl = uiUnit.qrCodeUrl
            // The QR bitmap is requested as a square whose side is the _24sdp dimension in pixels.
            val targetWidth = context.resources.getDimensionPixelSize(R.dimen._24sdp)
            val targetHeight = targetWidth

            // An empty stored URL means this unit has no link yet, so one is created
            // asynchronously; otherwise the QR code is drawn at once from the stored URL.
            if (holder.qrCodeUrl.isEmpty()) {

                val item = PoiInfoQueryParameter(poiInsightId =  uiUnit.poiId)

                val listener = OnSuccessListener<ShortDynamicLink> { shortDynamicLink ->

                    val shortLink = shortDynamicLink.shortLink.toString()

                    // The link is persisted through the parent before the rebind check, so it is
                    // saved for uiUnit even if this row now shows another unit.
                    holder.mParentViewHolder.updateQRCodeInDao(
                        uiUnit._id,
                        shortLink
                    )

                    // The row may have been rebound to another unit while the link was created.
                    if (holder.mUIUnit !== uiUnit) return@OnSuccessListener
                    holder.qrCodeUrl = shortLink

                    try {
                        // A null result or any exception clears the QR image, so no stale image
                        // from an earlier bind is left behind.
                        val bitmap = FunctionService.getGenerateQRCode(
                            holder.qrCodeUrl,
                            targetWidth,
                            targetHeight)
                        if (bitmap == null) {
                            binding.tsdIntroductionTsdImgQrCode.setImageResource(0)
                        } else {
                            binding.tsdIntroductionTsdImgQrCode.setImageBitmap(
                                FunctionService.encodeAsBitmap(bitmap)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.tsdIntroductionTsdImgQrCode.setImageResource(0)
                    }
                }

                // On failure the image is cleared only if the row still shows the same unit, so a
                // late failure cannot blank a row that has been rebound.
                val failureListener = OnFailureListener { exception ->
                    exception.printStackTrace()
                    if (holder.mUIUnit === uiUnit) {
                        binding.tsdIntroductionTsdImgQrCode.setImageResource(0)
                    }
                }

                // createDynamicLink returns a nullable task; when it is null, no listener is
                // attached and this bind leaves the QR image unchanged.
                val actionLink = DynamicLinksService(context).createDynamicLink(item)

                actionLink?.apply {
                   addOnSuccessListener(listener)
                   addOnFailureListener(failureListener)
                }

            } else {
                // Same drawing steps as the success listener, run synchronously because the URL is
                // already known.
                try {
                    val qrBitMap = FunctionService.getGenerateQRCode(
                        holder.qrCodeUrl,
                        targetWidth,
                        targetHeight)
                    if (qrBitMap == null) {
                        binding.tsdIntroductionTsdImgQrCode.setImageResource(0)
                    } else {
                        binding.tsdIntroductionTsdImgQrCode.setImageBitmap(
                            FunctionService.encodeAsBitmap(qrBitMap)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.tsdIntroductionTsdImgQrCode.setImageResource(0)
                }
            }
        }
    }

    /**
     * viewType is ignored and every row uses the same item binding, inflated without attaching to
     * parent, as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TemplateTSDIntroductionTSDViewHolder(
            mContext,
            listener,
            TemplateTsdIntroductionTsdItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false),
            mParentViewHolder
        )
    }


}
