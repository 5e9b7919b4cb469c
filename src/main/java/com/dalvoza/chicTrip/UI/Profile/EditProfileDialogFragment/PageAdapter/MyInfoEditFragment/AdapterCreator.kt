/*
 * Fills a caller-owned list with the three section adapters of the edit list, each built from the
 * fragment's context and the fragment itself. RecyclerViewSetup runs it on the IO dispatcher and
 * then adds the list to the ConcatAdapter.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter.MyInfoBindInfoAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter.MyInfoEditBaseInfoAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter.MyInfoEditPhotoAdapter

class AdapterCreator(
    private val fragment: MyInfoEditFragment,
    private val adapters: ArrayList<RecyclerView.Adapter<*>>
) {
    suspend operator fun invoke() {
        // The order of appending is the display order, so the photo section comes first.
        adapters.add(MyInfoEditPhotoAdapter(fragment.requireContext(), fragment))
        adapters.add(MyInfoEditBaseInfoAdapter(fragment.requireContext(), fragment))
        adapters.add(MyInfoBindInfoAdapter(fragment.requireContext(), fragment))
    }
}
