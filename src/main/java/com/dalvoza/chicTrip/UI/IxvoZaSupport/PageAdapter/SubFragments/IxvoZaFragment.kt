/*
 * Shows one page of plan items in a vertical list, picking one of two view-model flows by a
 * boolean argument. The view model belongs to the parent fragment, so this page shares it with the
 * parent and any sibling pages. Item clicks go to the parent when it is an IxvoZaSupportFragment.
 * Each emission of the chosen flow replaces the adapter's whole list.
 */
package com.dalvoza.chicTrip.UI.IxvoZaSupport.PageAdapter.SubFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.IxvoZaSupport.PageAdapter.SubFragments.Adapter.IxvoZaSupportAdapter
import com.dalvoza.chicTrip.UI.IxvoZaSupport.IxvoZaSupportFragment
import com.dalvoza.chicTrip.UI.IxvoZaSupport.IxvoZaSupportFragmentViewModel
import com.dalvoza.chicTrip.UI.IxvoZaSupport.onIxvoZaClick
import com.dalvoza.chicTrip.databinding.IxvoZaPageFragmentBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class IxvoZaFragment : BaseFragment() {
    private val viewModel: IxvoZaSupportFragmentViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private lateinit var binding: IxvoZaPageFragmentBinding
    private val disposables = CompositeDisposable()
    private var supportFragment: IxvoZaSupportFragment? = null

    /**
     * Built on first use in onViewCreated, which needs an attached context; a click is dropped
     * while supportFragment is null.
     */
    private val adapter: IxvoZaSupportAdapter by lazy {
        IxvoZaSupportAdapter(requireContext()) { supportFragment?.onIxvoZaClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the parent is not an IxvoZaSupportFragment, the failed cast is caught and
        // supportFragment stays null.
        parentFragment?.let {
            try {
                supportFragment = it as IxvoZaSupportFragment
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = IxvoZaPageFragmentBinding.inflate(inflater, container, false)
        // A clickable root takes touches itself, so they do not pass through to views beneath this
        // page.
        binding.root.isClickable = true
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when no bundle was set; a missing key reads as false, which
        // selects japanPlans.
        val isDomesticIxvoZa = requireArguments().getBoolean("mIsDomesticIxvoZa")

        val plans = if (isDomesticIxvoZa) {
            viewModel.airportPlans
        } else {
            viewModel.japanPlans
        }

        // Collection stops when the view falls below STARTED, restarts on return and is cancelled
        // with the view's lifecycle scope.
        plans
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filter { isAdded }
            .onEach {
                adapter.submitList(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.pageList.apply {
            adapter = this@IxvoZaFragment.adapter
            layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }
}
