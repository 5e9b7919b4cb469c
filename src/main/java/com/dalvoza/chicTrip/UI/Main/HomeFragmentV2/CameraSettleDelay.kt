package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import kotlinx.coroutines.delay

// 等待 250 毫秒
suspend fun cameraSettleDelay() = delay(250)
