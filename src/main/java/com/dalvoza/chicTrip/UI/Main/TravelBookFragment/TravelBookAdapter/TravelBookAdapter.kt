/*
 * Feeds a RecyclerView with travel books and shows a single placeholder row when there are none.
 * `items` is filled from outside the adapter. When it is empty, `getItemCount` reports one row and
 * `getItemViewType` returns 0, so `onCreateViewHolder` builds the empty holder; otherwise every
 * row uses type 1 and an item holder. `onBindViewHolder` copies the book and the shared edit flag
 * into each item holder, loads its cover with Glide, hides the label for nameless books and picks
 * the edit or delete icon. `setEditMode` changes the flag and rebinds every row.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment.TravelBookAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.TravelBookFragment.TravelBookFragment
import com.dalvoza.chicTrip.databinding.TravelBookEmptyItemBinding
import com.dalvoza.chicTrip.databinding.TravelBookItemViewBinding

import com.bumptech.glide.signature.ObjectKey

import java.io.File

class TravelBookAdapter(
    val context: Context,
    val mListener: TravelBookFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as Any, but `onBindViewHolder` casts every entry to `TravelBookTable`, so only those
     * may be added.
     */
    val items: ArrayList<Any> = ArrayList()
    /**
     * Copied into each item holder at bind time, so a change only reaches rows that are rebound.
     */
    var editMode = false

    /**
     * The JvmName keeps this function from clashing on the JVM with the setter that the `editMode`
     * property generates, which has the same signature.
     */
    @JvmName("setEditModeCall")
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        // Rebinds every book row so each one picks up the new flag and icon; with an empty list
        // the range is 0 and the placeholder row is left alone.
        notifyItemRangeChanged(0, items.size)
    }

    override fun getItemCount(): Int {
        // An empty list still yields one row, which is the placeholder.
        return if (items.isEmpty()) 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // 沒有旅遊書時顯示空白提示
        return if (items.isEmpty()) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 0 comes only from an empty list; every other type gets a book row.
        return when (viewType) {
            0 -> {
                val binding = TravelBookEmptyItemBinding.inflate(inflater, parent, false)
                TravelBookEmptyHolder(context, binding, mListener)
            }
            else -> {
                val binding = TravelBookItemViewBinding.inflate(inflater, parent, false)
                TravelBookItemHolder(context, binding, mListener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TravelBookItemHolder) {
            // Item holders exist only while `items` is non-empty, so the position indexes `items`
            // directly.
            val item = items[position] as TravelBookTable
            holder.mTravelBook = item
            holder.editMode = editMode

            val binding = holder.binding
            binding.bookNameText.text = item.name
            // The cover is the first page's image file.
            val imageName = if (item.pages.isEmpty()) {
                ""
            } else {
                item.pages[0].imageUrl
            }
            // For example, fileUrl "abc" and imageUrl "p1.jpg" resolve to
            // filesDir/Bookcase/Books/abc/pdfImages/p1.jpg.
            val imagePath = "Bookcase/Books/" + item.fileUrl + "/pdfImages/"
            val imageFile = File(holder.mContext.filesDir, imagePath + imageName)
            val file = File(imageFile.path)
            val requestManager = Glide.with(holder.mContext)
            // The signature combines the path with the last-modified time, so Glide's cache treats
            // a rewritten cover file as a new image.
            requestManager.load(imageFile).apply(RequestOptions().centerCrop()).placeholder(R.drawable.label_shape).error(R.drawable.label_shape)
                .signature(ObjectKey(file.path + file.lastModified()))
                .into(binding.coverImage)

            // A blank name hides the label parts but keeps their space, because INVISIBLE still
            // takes part in layout. Both branches set every view, because recycled rows may carry
            // state from an earlier book.
            if (holder.mTravelBook.name.isEmpty()) {
                binding.bookNameText.visibility = View.INVISIBLE
                binding.bookCard.visibility = View.INVISIBLE
                binding.labelDivider.visibility = View.INVISIBLE
                binding.editIcon.visibility = View.INVISIBLE
                binding.labelBackground.visibility = View.INVISIBLE
            } else {
                binding.bookNameText.visibility = View.VISIBLE
                binding.bookCard.visibility = View.VISIBLE
                binding.labelDivider.visibility = View.VISIBLE
                binding.editIcon.visibility = View.VISIBLE
                binding.labelBackground.visibility = View.VISIBLE
            }

            // Reset on every bind for the same reason: the view may be recycled from a row bound
            // in the other mode.
            if (holder.editMode) {
                binding.editIcon.setImageResource(R.drawable.hotai_delete_item)
            } else {
                binding.editIcon.setImageResource(R.drawable.hotai_edit_item)
            }
        }
    }
}
