/*
 * Fills the rows of a list of trip stops inside the introduction template page, with one row per
 * stored page unit. setItems replaces the list that getItemCount and onBindViewHolder read, and
 * onCreateViewHolder makes a row holder that shares this adapter's context, listener and parent
 * view holder. Binding copies the unit's name, color, image, category icon, arrival text, note,
 * traffic line and QR code onto the row, and tags each editable view with its unit and field name
 * for the row holder's click handler. A unit without a stored QR link gets one created
 * asynchronously; the result is saved through the parent view holder and drawn only if the row
 * still shows that unit.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateTSDIntroductionViewHolder.TemplateTSDIntroductionTSDAdapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateTSDIntroductionViewHolder.TemplateTSDIntroductionViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookPageField
import com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter.PoiInfoQueryParameter
import com.dalvoza.chicTrip.UtilService.DynamicLinksService.DynamicLinksService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize16
import com.dalvoza.chicTrip.databinding.TemplateTsdIntroductionTsdItemBinding

import androidx.core.content.ContextCompat

import com.bumptech.glide.signature.ObjectKey

import app.trip.state.TripStateRenderer

import java.io.File

class TemplateTSDIntroductionTSDAdapter(private val mContext: Context, private val listener: TripStateRenderer, private val mParentViewHolder: TemplateTSDIntroductionViewHolder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for the rows: setItems changes it and each bind reads it by position, so
     * changes made to it directly bypass the adapter's notifications.
     */
    val items = arrayListOf<TravelBookPageUIUnitTable>()

    /**
     * Replaces the rows, as the overview rows' adapter does: the old rows are reported removed,
     * then the whole list is redrawn.
     */
    fun setItems(items: ArrayList<TravelBookPageUIUnitTable>) {
        // The old size is read before clearing, because notifyItemRangeRemoved needs the count of
        // rows that were there; for example, 5 old rows report positions 0 to 4 as removed.
        val k = this.items.size
        this.items.clear()
        notifyItemRangeRemoved(0, k)

        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Binds only the row holder type this adapter creates; any other holder type is left
     * untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TemplateTSDIntroductionTSDViewHolder -> {
                // The flag is true only for position 0, so with three rows only the first hides
                // its traffic views.
                val isLastItem = (0 == position)
                // The unit is also kept in a local val so the QR callbacks below can tell whether
                // the holder was rebound while they waited.
                val uiUnit = items[position]
                holder.mUIUnit = uiUnit
                val sourceName = holder.mUIUnit.sourceName
                val binding = holder.binding
                val name = binding.sourceNameLabel
                val qRView = binding.qrCodeImage
                name.text = sourceName
                // Poi Color Region
                val themeColorHexString = holder.mUIUnit.poiColor
                // Color.parseColor accepts forms like #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on any other text, so an unparsable poiColor stops the
                // bind.
                holder.binding.poiColorImage.setColorFilter(Color.parseColor(themeColorHexString))

                // Poi Image Region
                val imageRelatedField = TravelBookPageField(holder.mUIUnit, "poiImage")
                val poiImage = binding.poiImage
                // The tag carries the unit and field name, so the view that the row holder passes
                // to openEditor on a tap brings this unit and field with it.
                poiImage.tag = imageRelatedField
                val imageType = holder.mUIUnit.poiImageType
                val poiImagePath = holder.mUIUnit.poiImage

                // Glide caches by the signature key: replacing the file at the same path changes
                // lastModified and forces a reload, while a missing file gives lastModified 0 and
                // so one stable key.
                val imageFile = File(poiImagePath)
                // The signature follows the file's path and modification time
                Glide.with(holder.mContext)
                    .load(poiImagePath)
                    .transform(RoundedCorners(36))
                    .apply(RequestOptions().centerCrop())
                    .placeholder(R.drawable.ic_default_poi_color)
                    .error(R.drawable.ic_default_poi_color)
                    .signature(ObjectKey(imageFile.path + imageFile.lastModified()))
                    .into(poiImage)

                // Poi Name Region
                val poiNameRelatedField = TravelBookPageField(holder.mUIUnit, "poiName")
                val poiNameLabel = binding.poiNameLabel
                poiNameLabel.tag = poiNameRelatedField
                holder.binding.poiNameLabel.text = holder.mUIUnit.poiName

                // Poi Category Region
                val poiCategoryImage = binding.poiCategoryImage
                // An empty category type hides the icon and clears its image, so a recycled row
                // does not keep the previous unit's icon.
                if (holder.mUIUnit.poiCategoryImageType.isEmpty()) {
                    poiCategoryImage.visibility = View.GONE
                    poiCategoryImage.setImageResource(0)
                } else {
                    poiCategoryImage.visibility = View.VISIBLE
                    // Units with the same dayNumber get the same primary and secondary colors.
                    val categoryIconResource = classificationIconSize16(holder.mUIUnit.poiCategoryImageType)
                    val primaryColor = FunctionService.dayPrimaryColorCycle(holder.mUIUnit.dayNumber)
                    val secondaryColor = FunctionService.daySecondaryColorCycle(holder.mUIUnit.dayNumber)
                    val drawable = ContextCompat.getDrawable(holder.mContext, categoryIconResource)
                    // InsetDrawable insets are in pixels, so the icon is drawn 8 px inside the
                    // view's bounds on every side.
                    val inset = 8
                    poiCategoryImage.setImageDrawable(InsetDrawable(drawable, inset, inset, inset, inset))
                    // The primary color both tints the icon and draws its stroke, while the
                    // secondary color fills the background.
                    poiCategoryImage.setColorFilter(ContextCompat.getColor(holder.mContext, primaryColor))
                    poiCategoryImage.setStrokeColorResource(primaryColor)
                    poiCategoryImage.setBackgroundResource(secondaryColor)

                }

                // Poi Arrival and Stay Region
                val poiArrivalAndStayRelatedField = TravelBookPageField(holder.mUIUnit, "poiArrivalAndStay")
                val poiArrivalAndStayLabel = binding.poiArrivalAndStayLabel
                poiArrivalAndStayLabel.tag = poiArrivalAndStayRelatedField
                poiArrivalAndStayLabel.text = holder.mUIUnit.poiArrivalAndStay

                // Poi Note Region
                val poiNoteContent = holder.mUIUnit.poiNote
                // Unlike the other fields, the note field also carries its current text as a third
                // argument.
                val poiNoteRelatedField = TravelBookPageField(holder.mUIUnit, "poiNote", poiNoteContent)
                val noteLabel = binding.poiNoteLabel
                noteLabel.tag = poiNoteRelatedField
                // An empty note shows a default prompt string instead, but the tag still holds the
                // empty content.
                if (poiNoteContent.isEmpty()) {
                    noteLabel.text = ContextCompat.getString(holder.mContext, R.string.TravelBook_Template_Field_poiNote_Default_Text)
                } else {
                    noteLabel.text = poiNoteContent
                }

                // Traffic Region (hidden for the item at position 0)
                val trafficDividerLine = binding.trafficDividerLine
                val trafficDescriptionLabel = binding.trafficTimeLabel
                val trafficIconImage = binding.trafficIconImage
                // Each branch sets the visibility of all three views, because a recycled row may
                // arrive in the other state.
                if (isLastItem) {
                    trafficDividerLine.visibility = View.GONE
                    trafficIconImage.visibility = View.GONE
                    trafficDescriptionLabel.visibility = View.GONE
                } else {
                    trafficDividerLine.visibility = View.VISIBLE
                    trafficIconImage.visibility = View.VISIBLE
                    trafficDescriptionLabel.visibility = View.VISIBLE

                    val trafficTime = holder.mUIUnit.trafficTime
                    val trafficType = holder.mUIUnit.trafficType
                    // The code treats a returned -1 as a traffic type that has no icon.
                    val trafficTypeIcon = with(FunctionService) { trafficType.trafficTypeIcon() }
                    val trafficFieldInfo = TravelBookPageField(holder.mUIUnit, "trafficTime")
                    trafficDescriptionLabel.tag = trafficFieldInfo
                    if (trafficTypeIcon != -1) {
                        trafficIconImage.setImageResource(trafficTypeIcon)
                        trafficDescriptionLabel.text = trafficTime
                    } else {
                        // Without an icon, the image is cleared and hidden, and the label shows
                        // the no-traffic string, a space, then the time, for example that string
                        // followed by " 15 min".
                        trafficIconImage.setImageResource(android.R.color.transparent)
                        trafficIconImage.visibility = View.GONE
                        trafficDescriptionLabel.text = "${holder.mContext.resources.getString(R.string.no_traffic_related_text)} $trafficTime"
                    }
                }

                // QRCODE Region
                holder.qrCodeUrl = holder.mUIUnit.qrCodeUrl
                // The QR bitmap is square, using one dimension resource in pixels for both width
                // and height.
                val qrCodeSize = holder.mContext.resources.getDimensionPixelSize(R.dimen.travel_book_template_qrcode_size)
                // An empty stored link means none has been made for this unit yet, so one is
                // created; otherwise the stored link is encoded right away.
                if (holder.qrCodeUrl.isEmpty()) {
                    //
                    // Poi QRCode Dynamic Link
                    //
                    val dynamicLinksForQueryParameter = DynamicLinksService(holder.mContext)
                    // createDynamicLink may return null, in which case nothing more happens for
                    // the QR code during this bind.
                    val task = dynamicLinksForQueryParameter.createDynamicLink(
                        PoiInfoQueryParameter(poiId = holder.mUIUnit.poiId)
                    )
                    // Handle create dynamic link result
                    if (task != null) {
                        // The new link is passed with the _id of the unit it was made for to the
                        // parent view holder to update the local database, and kept on the holder.
                        task.addOnSuccessListener { result ->
                            // Update Local DB
                            holder.mParentViewHolder.updatePageUnitOfQRCodeUrl(uiUnit._id, "${result.shortLink}")

                            // The row may have been rebound to another unit while the link was created.
                            if (holder.mUIUnit !== uiUnit) return@addOnSuccessListener
                            // Only after the identity check is the link put on the holder, so a
                            // rebound row keeps the link of the unit it now shows.
                            holder.qrCodeUrl = "${result.shortLink}"
                            try {
                                val bitMatrix = FunctionService.getGenerateQRCode(holder.qrCodeUrl, qrCodeSize, qrCodeSize)
                                // A null matrix from getGenerateQRCode clears the image, and so
                                // does any exception while encoding.
                                if (null == bitMatrix) {
                                    holder.binding.qrCodeImage.setImageResource(0)
                                } else {
                                    val qrCodeBitmap = FunctionService.encodeAsBitmap(bitMatrix)
                                    holder.binding.qrCodeImage.setImageBitmap(qrCodeBitmap)
                                }
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                holder.binding.qrCodeImage.setImageResource(0)
                            }
                        }
                        // On failure the image is cleared only if the row still shows this unit,
                        // so a failure never blanks a row that was rebound to another stop.
                        task.addOnFailureListener { exception ->
                            exception.printStackTrace()
                            if (holder.mUIUnit === uiUnit) qRView.setImageResource(0)
                        }
                    }
                } else {
                    try {
                        // Same encoding steps as the success callback, but run synchronously
                        // during the bind on the stored link.
                        val bitMatrix = FunctionService.getGenerateQRCode(holder.qrCodeUrl, qrCodeSize, qrCodeSize)
                        if (null == bitMatrix) {
                            qRView.setImageResource(0)
                        } else {
                            val qrCodeBitmap = FunctionService.encodeAsBitmap(bitMatrix)
                            qRView.setImageBitmap(qrCodeBitmap)
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        qRView.setImageResource(0)
                    }
                }
            }
        }
    }

    /**
     * viewType is not read, so every row uses the same layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only for layout parameters.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.template_tsd_introduction_tsd_item, parent, false)
        val binding = TemplateTsdIntroductionTsdItemBinding.bind(view)
        val parentViewHolder = mParentViewHolder
        val context = mContext
        val listener = listener
        return TemplateTSDIntroductionTSDViewHolder(context, listener, binding, parentViewHolder)
    }
}
