/*
 * A ConstraintLayout that shows the alle_ren_tsd_list_view layout; tsdItems and displayMode
 * (default 1) are held for callers and are not read in this class.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedAdapter.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.AlleRenTsdListViewBinding

class AlleRenTSDListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
): ConstraintLayout(context, attributeSet) {

    private val binding:AlleRenTsdListViewBinding
    val tsdItems = ArrayList<String>()
    var displayMode = 1

    init {
        // attachToRoot is false, so inflate returns the layout's own root, which is then added by
        // hand and passed to bind.
        val root =  LayoutInflater.from(context).inflate(
            R.layout.alle_ren_tsd_list_view,
            this,
            false
        )
       addView(root)
        binding = AlleRenTsdListViewBinding.bind(root)
    }
}
