/*
 * Shows the profile screen in a dialog by placing a new MyProfileFragment in the dialog's content
 * frame. When the dialog's view is destroyed, it finds the profile fragment held by the main
 * activity's page adapter and has its view model reload, so that page reflects changes made here.
 */
package com.dalvoza.chicTrip.UI.Profile.MyProfileDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragmentViewModel
import com.dalvoza.chicTrip.databinding.MyProfileDialogFragmentBinding

class MyProfileDialogFragment : BaseDialogFragment() {
    val viewModel: MyProfileFragmentViewModel by viewModels()

    private lateinit var mBinding: MyProfileDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here, because the fragment framework attaches the returned root
        // itself.
        mBinding = MyProfileDialogFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(
            mBinding.root,
            Color.WHITE,
            true,
            false
        )

        // The child fragment manager ties the embedded fragment to this dialog's lifecycle rather
        // than the activity's.
        childFragmentManager.commit {
            replace(mBinding.contentFrame.id, MyProfileFragment())
            addToBackStack("javaClass")
        }

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Refresh the profile page hosted by the main activity once this dialog closes
        val mainActivity = (requireActivity() as? MainActivity) ?: return
        // If no adapter, map or profile fragment exists, for example when that page was never
        // created, the refresh is skipped.
        val myProfileFragment = mainActivity.pageAdapter?.fragments?.values?.firstNotNullOfOrNull { it as? MyProfileFragment }
            ?: return
        myProfileFragment.mViewModel.initData()
    }
}
