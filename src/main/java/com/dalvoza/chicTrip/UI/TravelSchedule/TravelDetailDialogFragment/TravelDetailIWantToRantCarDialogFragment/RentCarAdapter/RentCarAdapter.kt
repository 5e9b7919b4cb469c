/*
 * Feeds a RecyclerView that shows one fixed header row followed by one card per
 * RentCarServiceGroup in the given list. getItemViewType marks position 0 as type 0 and every
 * later position as type 1, and onCreateViewHolder turns those types into a header holder or an
 * item holder. onBindViewHolder then fills item holders from the list, shifted by one to skip the
 * header. Each card shows one or two service rows, and each row's layout tag holds its
 * RentCarServiceItemObject. Row clicks go through the ItemClickListener handed to every item
 * holder.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailIWantToRantCarDialogFragment.RentCarAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailIWantToRantCarDialogFragment.RentCarAdapter.Model.RentCarServiceItemObject
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailIWantToRantCarDialogFragment.TravelDetailIWantToRantCarDialogFragment
import com.dalvoza.chicTrip.databinding.RentCarHeaderItemBinding
import com.dalvoza.chicTrip.databinding.RentCarItemBinding
import listener.ItemClickListener
import model.RentCarServiceGroup

class RentCarAdapter(
    private val context: Context,
    listener: TravelDetailIWantToRantCarDialogFragment,
    private val mServiceArrayList: ArrayList<RentCarServiceGroup>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The constructor takes the dialog fragment but stores it as an ItemClickListener, so that
     * fragment type must implement ItemClickListener for this assignment to compile.
     */
    private val listener: ItemClickListener = listener

    /**
     * Only position 0 is the header (type 0); every other position is a service card (type 1),
     * whatever the list holds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                0
            }
            else -> {
                1
            }
        }
    }

    /**
     * The view type decides the holder, so it must agree with getItemViewType: 0 gives the header
     * holder and anything else gives an item holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == 0) {
            // 恆為Header的 Holder
            val binding = RentCarHeaderItemBinding.inflate(inflater, parent, false)

            RentCarHeardHolder(context, binding)
        } else {
            // 設置服務資訊item holder
            val binding = RentCarItemBinding.inflate(inflater, parent, false)

            // Every item holder gets the same listener, and its row click handlers are set up in
            // its init block.
            RentCarItemHolder(context, binding, listener)
        }
    }

    /**
     * Only item holders are filled; the header holder matches no branch and is left as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var holders = holder

        // If serviceItems is empty, or has a size other than 1 or 2, no row views are updated.
        // With an empty list even the title and corner icon are left as they were.
        when (holders) {
            is RentCarItemHolder -> {
                // Position 0 is the header, so card data starts at list index 0 from position 1.
                // For example, position 3 reads mServiceArrayList[2]. Each element of serviceItems
                // is cast to RentCarServiceItemObject, which throws if an element is of another
                // type.
                holders.mServiceObject = mServiceArrayList[position - 1]

                // 確認 service item 是否有值
                if (holders.mServiceObject.serviceItems.isNotEmpty()) {
                    // 設置大標
                    holders.binding.groupTitle.text = holders.mServiceObject.title
                    // 設置項目左上角定位的小圖
                    holders.binding.cornerIcon.setImageResource(holders.mServiceObject.iconId)

                    // 設置內容
                    when (holders.mServiceObject.serviceItems.size) {
                        // 如果是兩行
                        2 -> {
                            // 設置Tag
                            holders.binding.firstServiceLayout.tag = holders.mServiceObject.serviceItems[0] as RentCarServiceItemObject

                            // 設置服務標題
                            holders.binding.firstServiceTitle.text = ((holders.mServiceObject.serviceItems[
                                0
                            ] as RentCarServiceItemObject)
                                .title)
                            // 設置服務內容
                            holders.binding.firstServiceContent.text = ((holders.mServiceObject.serviceItems[
                                0
                            ] as RentCarServiceItemObject)
                                .content)
                            // 設置服務圖示
                            holders.binding.firstServiceIcon.setImageResource(((holders.mServiceObject.serviceItems[
                                0
                            ] as RentCarServiceItemObject)
                                .iconId))
                            // 設置服務名稱
                            holders.binding.firstServiceName.text = ((holders.mServiceObject.serviceItems[
                                0
                            ] as RentCarServiceItemObject)
                                .name)

                            // 設置Tag
                            holders.binding.secondServiceLayout.visibility = View.VISIBLE
                            // A recycled holder may have been bound to a one-item group before,
                            // which set the second row and divider to GONE, so they are shown
                            // again here.
                            holders.binding.divider.visibility = View.VISIBLE
                            // The second row's tag holds serviceItems[1], matching the index 1
                            // given to that row's click listener in RentCarItemHolder.
                            holders.binding.secondServiceLayout.tag = holders.mServiceObject.serviceItems[1] as RentCarServiceItemObject

                            // 設置服務標題
                            holders.binding.secondServiceTitle.text = ((holders.mServiceObject.serviceItems[
                                1
                            ] as RentCarServiceItemObject)
                                .title)
                            // 設置服務內容
                            holders.binding.secondServiceContent.text = ((holders.mServiceObject.serviceItems[
                                1
                            ] as RentCarServiceItemObject)
                                .content)
                            // 設置服務圖示
                            holders.binding.secondServiceIcon.setImageResource(((holders.mServiceObject.serviceItems[
                                1
                            ] as RentCarServiceItemObject)
                                .iconId))
                            // 設置服務名稱
                            holders.binding.secondServiceName.text = ((holders.mServiceObject.serviceItems[
                                1
                            ] as RentCarServiceItemObject)
                                .name)
                        }
                        // 如果是單行的話, 只設置第一排並隱藏第二排
                        1 -> {
                            // 設置Tag
                            holders.binding.firstServiceLayout.tag = holders.mServiceObject.serviceItems[0] as RentCarServiceItemObject

                            // 設置服務標題
                            holders.binding.firstServiceTitle.text = ((holders.mServiceObject.serviceItems[
                                0
                            ] as RentCarServiceItemObject)
                                .title)
                            // 設置服務內容
                            holders.binding.firstServiceContent.text = ((holders.mServiceObject.serviceItems[
                                0
                            ] as RentCarServiceItemObject)
                                .content)
                            // 設置服務圖示
                            holders.binding.firstServiceIcon.setImageResource(((holders.mServiceObject.serviceItems[
                                0
                            ] as RentCarServiceItemObject)
                                .iconId))
                            // 設置服務名稱
                            holders.binding.firstServiceName.text = ((holders.mServiceObject.serviceItems[
                                0
                            ] as RentCarServiceItemObject)
                                .name)

                            // 設置第二排Item為隱藏
                            holders.binding.secondServiceLayout.visibility = View.GONE
                            // GONE rather than INVISIBLE, so the hidden second row and divider
                            // take no space and the card shrinks to a single row.
                            holders.binding.divider.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * The count is one more than the list size for the header, so an empty list still shows the
     * header row alone.
     */
    override fun getItemCount(): Int {
        // 服務資料總數
        val count: Int = mServiceArrayList.count()

        // 加上 Header
        return count + 1
    }
}
