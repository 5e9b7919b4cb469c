/*
 * Binds each TransitLine of a route to one list row. Walking, bicycling and driving legs show a
 * bundled icon and the duration as text. Transit, rented and taxi legs load the line's icon
 * through Coil, with SVG decoding, and show a colored line-name button. Rows are
 * LineListItemHolder instances that carry the adapter's context, edge-margin flag and
 * TransitCallback, which onBindViewHolder reads back. Every bind then sets the separator and
 * margins from the row's position.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TrafficRouteAdapter.LineListAdapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TravelModeEnum
import com.dalvoza.chicTrip.databinding.LineListItemBinding

import route.TransitLine

import linelist.TransitCallback

/**
 * getItemCount and onBindViewHolder read lines directly, so edits to it appear only after the
 * adapter is notified.
 */
class LineListAdapter(
    val context: Context,
    val lines: ArrayList<TransitLine>,
    val useEdgeMargins: Boolean,
    val listener: TransitCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = LineListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter's context is passed, not parent.context. The holder later uses it for Coil
        // and for dimension lookups.
        return LineListItemHolder(context,binding,useEdgeMargins,listener)
    }

    override fun getItemCount(): Int {
        return lines.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Only LineListItemHolder is created here; any other holder is left unbound.
        if (holder !is LineListItemHolder) return

        /* binding */
        val line = lines[position]
        val isFirstItem = position == 0
        val isLastItem = position == (lines.size - 1)

        // A null mode skips all icon and text setup, but the separator and margins below are still
        // applied.
        line.mode?.apply {
            when (this) {
                // The non-transit branches hide the line button and show the duration as plain
                // text.
                TravelModeEnum.WALKING.mode -> {
                    holder.binding.transportImageView.setImageResource(R.drawable.ic_directions_walk)
                    holder.binding.durationTextView.visibility = View.VISIBLE
                    holder.binding.durationTextView.text = line.duration.toString()
                    holder.binding.lineButton.visibility = View.GONE
                }

                TravelModeEnum.BICYCLING.mode -> {
                    holder.binding.transportImageView.setImageResource(R.drawable.ic_directions_bike)
                    holder.binding.durationTextView.visibility = View.VISIBLE
                    holder.binding.durationTextView.text = line.duration.toString()
                    holder.binding.lineButton.visibility = View.GONE
                }

                TravelModeEnum.DRIVING.mode -> {
                    holder.binding.transportImageView.setImageResource(R.drawable.ic_transports_car)
                    holder.binding.durationTextView.visibility = View.VISIBLE
                    holder.binding.durationTextView.text = line.duration.toString()
                    holder.binding.lineButton.visibility = View.GONE
                }

                TravelModeEnum.TRANSIT.mode,
                TravelModeEnum.RENTED.mode,
                TravelModeEnum.TAXI.mode,
                -> {
                    // The loader built here uses a 250 ms crossfade and a marker placeholder. If
                    // building throws, return@apply leaves only the mode block, so position
                    // handling still runs.
                    val imageLoader =
                        try {
                            val imageLoader = ImageLoader.Builder(holder.context)
                            imageLoader.crossfade(true)
                            imageLoader.crossfade(250)

                            imageLoader.components {
                                add(SvgDecoder.Factory())
                            }
                            imageLoader.placeholder(R.drawable.ic_marker)
                            imageLoader.build()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return@apply
                        }

                    val transportImage = holder.binding.transportImageView

                    /* Transport Image*/
                    try {
                        // Hardware bitmaps are off for this request, and the result loads straight
                        // into transportImageView. A throw here skips the button setup in the
                        // catch.
                        val request =
                            ImageRequest.Builder(transportImage.context).apply {
                                allowHardware(false)
                                data(line.icon)
                                transformations()
                                target(transportImage)
                            }.build()
                        imageLoader.enqueue(request)

                        /* Transport Text*/
                        holder.binding.durationTextView.visibility = View.GONE
                        holder.binding.lineButton.visibility = View.VISIBLE
                        holder.binding.lineButton.text = line.lineName
                        // Each empty color falls back to the holder's default; an empty textColor
                        // becomes "#576679". Color.parseColor throws on an unparsable string, and
                        // the setters after it are then skipped.
                        holder.binding.lineButton.setTextColor(
                            Color.parseColor(
                                line.textColor.ifEmpty { holder.textColor }
                            )
                        )
                        holder.binding.lineButton.setBackgroundColor(
                            Color.parseColor(
                                line.backgroundColor.ifEmpty { holder.backgroundColor }
                            )
                        )
                        holder.binding.lineButton.strokeColor =
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    line.strokeColor.ifEmpty { holder.strokeColor }
                                )
                            )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /* position */
        holder.binding.separatorImageView.visibility = if (isLastItem) View.GONE else View.VISIBLE
        // The margins are edited in place and assigned back, and the zeros reset recycled views.
        val marginLayoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        marginLayoutParams.apply {

            if (holder.useEdgeMargins) {
                // With three rows and edge margins on, row 0 gets start 17sdp and end 0, row 1
                // gets 0 and 0, and row 2 gets start 0 and end 17sdp. A single row counts as
                // first, so it gets only the start margin.
                marginStart = if (isFirstItem) {
                    holder.context.resources.getDimensionPixelSize(R.dimen._17sdp)
                } else {
                    0
                }

                marginEnd = if (!isFirstItem && isLastItem) {
                    holder.context.resources.getDimensionPixelSize(R.dimen._17sdp)
                } else {
                    0
                }
            } else {
                marginStart = 0
                marginEnd = 0
            }
        }
        holder.itemView.layoutParams = marginLayoutParams
    }
}
