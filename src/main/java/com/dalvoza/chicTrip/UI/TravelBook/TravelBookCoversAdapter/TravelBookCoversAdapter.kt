/*
 * A RecyclerView adapter that shows one thumbnail card per travel book page, with the cover and
 * back cover labelled and the selected page highlighted. bindData must run before any row is
 * bound, because it sets the book whose folder name locates the images. onBindViewHolder casts
 * each entry to a page, builds its image path under the app's files directory and loads it with
 * Glide. The page at selectedPosition gets a dimmer label and a coloured stroke.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookCoversAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.databinding.TravelBookCoverItemBinding
import com.bumptech.glide.signature.ObjectKey
import java.io.File

class TravelBookCoversAdapter(
    private val context: Context,
    private val mListener: TravelBookDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * bindData fills this only with page rows, which onBindViewHolder casts back to
     * TravelBookPageTable.
     */
    val pages = ArrayList<Any>()
    /**
     * This is the adapter position drawn as selected, starting at the cover (0).
     */
    var selectedPosition = 0

    /**
     * This is a lateinit property, so binding a row before bindData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTravelBook: TravelBookTable

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TravelBookCoversAdapterViewHolder) {
            val page = pages[position] as TravelBookPageTable
            val currentSelectedPosition = selectedPosition
            // With 5 pages, position 0 reads as the cover, 4 as the back cover, and 1 to 3 show
            // their own number. With a single page, the first-page branch wins.
            val isFirstPage = position == 0
            val isLastPage = position == pages.lastIndex
            holder.bind(page)

            with(holder.mContext) {
                with(holder.binding) {
                    when {
                        isFirstPage -> textView.text = getString(R.string.act_travel_book_page_cover)
                        isLastPage -> textView.text = getString(R.string.act_travel_book_page_back_cover)
                        else -> textView.text = holder.absoluteAdapterPosition.toString()
                    }

                    // This path is resolved against filesDir of holder.mContext, since it sits
                    // inside with(holder.mContext).
                    val pdfImagesPathToFolder = "Bookcase/Books/${mTravelBook.fileUrl}/pdfImages/"
                    // Page number colour for the selected page and for the others
                    val textColor =
                        if (currentSelectedPosition == holder.absoluteAdapterPosition) R.color.white_60 else R.color.white
                    val strokeColor =
                        if (currentSelectedPosition == holder.absoluteAdapterPosition) R.color.blue_100_contrast else android.R.color.transparent

                    // Load image
                    val file = File(filesDir, pdfImagesPathToFolder + holder.page.imageUrl)
                    // The cache key joins the path and the modification time. An image rewritten
                    // at the same path gets a new key, so Glide reloads it instead of reusing a
                    // cached one.
                    val myFile = File(file.path)
                    Glide
                        .with(holder.mContext)
                        .asDrawable()
                        .load(file)
                        .fitCenter()
                        .signature(
                            ObjectKey(
                                myFile.path + myFile.lastModified()
                            )
                        )
                        .into(imageView)

                    textView.setTextColor(ContextCompat.getColor(holder.mContext, textColor))
                    cardView.strokeColor = ContextCompat.getColor(holder.mContext, strokeColor)
                }
            }
        }
    }

    /** Shows the covers of a book's pages. */
    fun bindData(travelBook: TravelBookTable, covers: List<TravelBookPageTable>) {
        mTravelBook = travelBook
        pages.clear()
        pages.addAll(covers)
        // The whole list is replaced, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount() = pages.size


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TravelBookCoversAdapterViewHolder(
            context,
            mListener,
            TravelBookCoverItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
