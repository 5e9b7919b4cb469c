/*
 * Shows every traffic action as a selectable row in a list. The action list is read once from the
 * context when the adapter is built, and its size sets the row count. Each bind stores the action
 * on its holder, sets the row's label and marks the image when its action string equals
 * mSelectedTrafficAction. The holder reads the stored action when the row is clicked.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryEditIxvoZaSheetFragment.IxvoZaAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryEditIxvoZaSheetFragment.ItineraryEditIxvoZaSheetFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.IxvoZaItemBinding

class IxvoZaAdapter(val mContext: Context, val mListener: ItineraryEditIxvoZaSheetFragment, var mSelectedTrafficAction: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once here, so changes to the source array later do not reach this list.
     */
    val trafficActions = FunctionService.run { mContext.getTrafficActionEnumArray() }


    override fun getItemCount(): Int = trafficActions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? IxvoZaViewHolder)?.apply {

            trafficActions[position].let { trafficAction ->

                mIxvoZa = trafficAction

                binding.apply {

                    //    text from the holder's own context
                    trafficNameTextView.text = mContext.getString(trafficAction.trafficName)

                    // Only rows bound after mSelectedTrafficAction changes show the new choice. If
                    // no action equals it, no row is marked.
                    trafficImageView.isSelected = mIxvoZa.action == mSelectedTrafficAction
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = IxvoZaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return IxvoZaViewHolder(mContext, binding, mListener)
    }
}
