/*
 * Supplies the single media-tab bar row of the profile browser. The adapter always reports one
 * item and inflates the bar layout into a holder. That holder receives this adapter's context and
 * dialog fragment and does all the tab wiring itself.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileDialogFragment
import com.dalvoza.chicTrip.databinding.BrowseProfileMediaBarItemBinding

class BrowseProfileMaterialBarItemAdapter(val context: Context, val dialogFragment: BrowseProfileDialogFragment) : RecyclerView.Adapter<BrowseProfileMaterialsBarItemViewHolder>()
{
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: BrowseProfileMaterialsBarItemViewHolder, position: Int) {
        // do nothing, perform data binding in view holder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseProfileMaterialsBarItemViewHolder {
        // Passing the parent with attachToRoot false lets RecyclerView add the view itself while
        // still applying the parent's layout params.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.browse_profile_media_bar_item, parent, false)
        val binding = BrowseProfileMediaBarItemBinding.bind(v)
        return BrowseProfileMaterialsBarItemViewHolder( context, dialogFragment,binding )
    }
}
