/*
 * Maps each transit route ordering to the string the filter dialog stores in selectedCondition and
 * compares against.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TransitRecommendFilterDialogFragment

// 大眾運輸推薦篩選條件
enum class TransitRecommendFilterEnum(val condition: String){
    RECOMMENDED("recommended"),
    FASTEST("fastest"),
    MINIMUMTRANSFERS("minimumTransfers"),
    CHEAPEST("cheapest")
}
