package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import io.reactivex.rxjava3.functions.Consumer

/**
 * RxJava3 錯誤處理用 Consumer
 * 僅讀取 Throwable 的訊息，不做其他處理。
 */
internal val errorLogConsumer =
    Consumer<Throwable> { error ->
        error.message
    }
