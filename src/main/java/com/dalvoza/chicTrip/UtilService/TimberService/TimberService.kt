package com.dalvoza.chicTrip.UtilService.TimberService

import timber.log.Timber

object TimberService {
    /**
     * Plants the debug tree once; the app's Timber calls write through it.
     */
    fun init() {
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
