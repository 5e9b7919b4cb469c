/*
 * Runs ToolsBarFillViewCoroutine without blocking the caller.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToolsBarFillViewLauncher(private val fragment: SelfCollectListDetailFragment) : () -> Unit {
    override fun invoke() {
        val coroutineScope = fragment.lifecycleScope
        val coroutineDispatcher = Dispatchers.IO
        val currentCoroutine = ToolsBarFillViewCoroutine(fragment)
        // Launched in the fragment's lifecycleScope on Dispatchers.IO, so the job is cancelled
        // with that lifecycle. invoke returns before the state changes or the emit happens.
        coroutineScope.launch(coroutineDispatcher, block = currentCoroutine)
    }
}
