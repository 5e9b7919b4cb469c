/*
 * Supplies the single toolbar row of the profile browser. One item is always reported, and the
 * holder created here wires its own click handling from the dialog fragment it is given, so
 * binding has nothing to do.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileDialogFragment
import com.dalvoza.chicTrip.databinding.BrowseProfileToolbarItemBinding

class BrowseProfileToolBerItemAdapter(val context: Context, val dialogFragment: BrowseProfileDialogFragment) : RecyclerView.Adapter<BrowseProfileToolBerItemViewHolder>()
{
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: BrowseProfileToolBerItemViewHolder, position: Int) {
        // do nothing, perform data binding in view holder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseProfileToolBerItemViewHolder {
        // attachToRoot false leaves adding the view to RecyclerView while still applying the
        // parent's layout params.
        val v       = LayoutInflater.from(parent.context).inflate(R.layout.browse_profile_toolbar_item, parent, false)
        val binding = BrowseProfileToolbarItemBinding.bind(v)
        return BrowseProfileToolBerItemViewHolder(context, dialogFragment, binding)
    }
}
