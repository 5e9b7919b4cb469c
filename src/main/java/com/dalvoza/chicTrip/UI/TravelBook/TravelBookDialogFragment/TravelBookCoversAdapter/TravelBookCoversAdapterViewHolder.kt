package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookCoversAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.TravelBookCoverItemBinding

import androidx.core.content.ContextCompat
import covers.CoverClickListener
import imagekey.UrlSignature

import java.io.File

/**
 * Shows one page image as a cover card, with its label and a highlight that marks the selected
 * cover.
 */
class TravelBookCoversAdapterViewHolder(
  val mContext: Context,
  val mListener: CoverClickListener,
  val binding: TravelBookCoverItemBinding
) : RecyclerView.ViewHolder(binding.root) {

  lateinit var mPage: TravelBookPageTable

  init {
    // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is detached from
    // its adapter, so the listener can receive -1.
    itemView.setOnClickListener { mListener.onCollectionClick(absoluteAdapterPosition) }
  }

  fun bind(tb: TravelBookTable, page: TravelBookPageTable, spos: Int, f: Boolean, l: Boolean) =
    with(mContext) {
      this@TravelBookCoversAdapterViewHolder.mPage = page
      with(binding) {
        // The first flag is checked before the last flag, so a one-page book shows only the
        // first-cover label.
        textView.text = when {
          // First cover
          f -> mContext.getString(R.string.first_cover_label)
          // Last cover
          l -> mContext.getString(R.string.last_cover_label)
          // Inner covers
          else -> absoluteAdapterPosition.toString()
        }

        val fileName = mPage.imageUrl
        // The image is read from filesDir/Bookcase/Books/<fileUrl>/pdfImages/<imageUrl>.
        val foldName = "Bookcase/Books/" + tb.fileUrl + "/pdfImages/"
        // Create the file object
        val file = File(mContext.filesDir, foldName + fileName)
        val signatureFile = File(file.path)

        // To display the image; the signature changes whenever the file is modified
        Glide.with(mContext)
          .load(file)
          .fitCenter()
          .signature(UrlSignature(signatureFile.path + signatureFile.lastModified()))
          .into(imageView)

        // Highlight the selected cover
        val position = absoluteAdapterPosition
        // The check compares against absoluteAdapterPosition, not the position passed to the
        // adapter, and runs only on bind. A change of selection therefore shows only after the old
        // and new positions are rebound.
        if (spos == position) {
          textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
          cardView.strokeColor = ContextCompat.getColor(mContext, R.color.vivid_blue)
        } else {
          textView.setTextColor(ContextCompat.getColor(mContext, R.color.pampas))
          cardView.strokeColor = ContextCompat.getColor(mContext, android.R.color.transparent)
        }
      }
    }

  companion object {
    const val INITIAL_POSITION = 0
  }
}
