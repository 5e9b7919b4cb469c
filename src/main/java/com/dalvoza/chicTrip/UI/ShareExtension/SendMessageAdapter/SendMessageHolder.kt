/*
 * The row holder for one point of interest; its buttons are set up once at construction from the
 * mode string. Mode "poi" shows both buttons and gives each a HolderClickListener, marked 0 or 1.
 * Mode "playlist" hides both buttons, and any other mode leaves them as the layout declares. The
 * adapter must assign mPoi on bind before anything reads it.
 */
package com.dalvoza.chicTrip.UI.ShareExtension.SendMessageAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.ShareExtension.CollectListCallback
import com.dalvoza.chicTrip.databinding.HomePoiListItemBinding

import com.dalvoza.chicTrip.UI.ShareExtension.PoiDetail

class SendMessageHolder(
    val mContext: Context,
    val binding: HomePoiListItemBinding,
    val mListener: CollectListCallback,
    mMode: String
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Reading this before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var mPoi: PoiDetail

    init {
        // Hidden in every mode.
        binding.extraView.visibility = View.GONE

        // 判斷要แสดงปุ่ม加入เส้นทาง、加入อื่นๆ
        val isPoi = (mMode == "poi")
        if (isPoi) {
            binding.optionButton.visibility = View.VISIBLE
            binding.addPlanButton.visibility = View.VISIBLE
            // The second argument tells the listener which of the two buttons was pressed.
            binding.addPlanButton.setOnClickListener(HolderClickListener(this, 0))
            binding.optionButton.setOnClickListener(HolderClickListener(this, 1))
        }

        // 判斷要隐藏ปุ่ม加入เส้นทาง、加入อื่นๆ
        if (mMode == "playlist") {
            // INVISIBLE keeps the buttons' space, so the row layout does not shift.
            binding.optionButton.visibility = View.INVISIBLE
            binding.addPlanButton.visibility = View.INVISIBLE
        }
    }
}
