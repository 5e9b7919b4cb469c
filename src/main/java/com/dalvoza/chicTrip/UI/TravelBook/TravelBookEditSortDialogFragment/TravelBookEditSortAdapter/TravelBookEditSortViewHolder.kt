/*
 * Fills one page row in three steps. It sets a label, using the cover or back-cover string at the
 * list ends and the adapter position elsewhere. It loads the page image from app storage through
 * Glide with rounded corners. It gives the first three positions a top margin. The cache signature
 * mixes the file path with its modification time, so a page image rewritten on disk is loaded
 * again instead of coming from Glide's cache.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookEditSortDialogFragment.TravelBookEditSortAdapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.databinding.TravelBookEditSortItemBinding
import com.bumptech.glide.signature.ObjectKey
import app.util.CommonUtils
import java.io.File

class TravelBookEditSortViewHolder(
    val mContext: Context,
    val binding: TravelBookEditSortItemBinding,
    val mTravelBook: TravelBookTable
) : RecyclerView.ViewHolder(binding.root){

    lateinit var mPage: TravelBookPageTable

    fun bind(item: Any, isPortraits: Boolean, isNoData: Boolean) {
        // The cast throws ClassCastException if the adapter holds anything other than a
        // TravelBookPageTable.
        mPage = item as TravelBookPageTable

        val textView = binding.tvPageNumber
        // The cover check comes first, so a list with one item labels that item as the cover, not
        // the back cover.
        if (isPortraits) {
            textView.text = mContext.getString(R.string.Book_Cover)
        } else if (isNoData){
            textView.text = mContext.getString(R.string.Book_Back_Cover)
        }
        else {
            // Middle pages show their raw adapter position, so the third item reads "2". The cover
            // is position 0 and is not counted.
            textView.text = absoluteAdapterPosition.toString()
        }

        val img = mPage.imageUrl
        val path = CommonUtils.concatThreeStrings("Bookcase/Books/",mTravelBook.fileUrl,"/pdfImages/")
        // The file sits under filesDir: the folder path built from the book's fileUrl, followed by
        // the page's imageUrl.
        val imagePath = File(mContext.filesDir, path + img)
        val pathFile = File(imagePath.path)
        // 以文件路径和修改时间作为缓存签名
        Glide.with(mContext).load(imagePath)
            .transform(RoundedCorners(16))
            .signature(ObjectKey(pathFile.path + pathFile.lastModified()))
            .into(binding.imgPage)

        // 设置上边距
        val params = binding.cardPage.layoutParams as ViewGroup.MarginLayoutParams
        // Positions 0, 1 and 2 get spacing_large above them. The else branch resets the margin to
        // zero, because a recycled holder would otherwise keep the margin from an earlier top
        // position.
        if (absoluteAdapterPosition < 3) {
            params.setMargins(0, mContext.resources.getDimensionPixelSize(R.dimen.spacing_large), 0, 0)
        } else {
            params.setMargins(0, 0, 0, 0)
        }
    }

}
