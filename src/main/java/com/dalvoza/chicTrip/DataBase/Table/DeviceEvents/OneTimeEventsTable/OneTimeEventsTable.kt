package com.dalvoza.chicTrip.DataBase.Table.DeviceEvents.OneTimeEventsTable

import io.realm.kotlin.types.RealmObject

/**
 * Flags of hints and promos shown once per device (OneTimeEventsDao keeps one row); false until shown.
 */
open class OneTimeEventsTable : RealmObject {
    var isShowExpertCollectListDetailEmojiScoreTip: Boolean = false
    var isShowExpertItineraryDetailEmojiScoreTip: Boolean = false
    var isShowOneClickSortingCoverScreenPromo: Boolean = false
    var shouldShowAiSortChooseStartEndHint: Boolean = false
}
