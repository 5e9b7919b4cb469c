package poifilter

/**
 * A POI search condition of the older home page (HomeViewModel.nearbyFilter): the title shown for
 * it and its display mode (PoiDisPlayModeType.type, "poi" or "media").
 */
class PoiSearchParams {
    var title: String = ""
    var displayModeType: String = ""
}
