/*
 * Lists the app-link actions as an enum, each constant pairing an action text with a flag that
 * marks whether that action needs a logged-in user. Of the twenty constants, ten set
 * isCheckLoginState to true and ten set it to false.
 */
package com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService

/**
 * action holds the text value of the link action, separate from the constant name, and several
 * differ from their names: EXPERT_PLAYLIST_DETAIL carries "wishListDetail" and
 * OPEN_ADVERTISE_WEB_VIEW carries "discountWebView". Renaming a constant therefore leaves its
 * action text unchanged, and editing a text leaves the name unchanged. Any text compared against
 * these values must match the action exactly, case included.
 */
enum class AppLinkActions (val action: String,
                           val isCheckLoginState: Boolean) {
    POI_DETAIL(action = "poiInfo",
               isCheckLoginState = false),
    ADD_COLLABORATIONS(action = "addCollaboration",
                       isCheckLoginState = true),
    PREVIEW_ITINERARY(action = "preViewTravelDetail",
                      isCheckLoginState = false),
    OTHER_PROFILE(action = "otherProfile",
                  isCheckLoginState = false),
    INTERNAL_BROWSER(action = "inAppBrowser",
                     isCheckLoginState = false),
    EXTERNAL_BROWSER(action = "externalBrowser",
                     isCheckLoginState = false),
    ITINERARY_DETAIL(action = "travelDetail",
                     isCheckLoginState = true),
    EXPERTS_RECOMMEND_ITINERARY(action = "recommendByExpertsDetail",
                                isCheckLoginState = false),
    YOXI_ORDER_DETAIL(action = "yoxiOrderDetail",
                      isCheckLoginState = true),
    IRENT_ORDER_DETAIL(action = "iRentOrderDetail",
                       isCheckLoginState = true),
    AIRPORT_TRANSFER_ORDER_DETAIL(action = "airportTransferOrderDetail",
                                  isCheckLoginState = true),
    MY_FOLLOW (action = "myFollow",
               isCheckLoginState = true),
    MY_MEDIA (action = "myMedia",
              isCheckLoginState = true),
    OPEN_SHARE_OR_COLLABORATION (action = "openShareOrCollaboration",
                                 isCheckLoginState = true),
    MESSAGE_DETAIL(action = "messageDetail",
                   isCheckLoginState = true),
    PLAY_LIST_SHARE(action = "openPlaylist",
                    isCheckLoginState = false),
    OPEN_ADVERTISE_WEB_VIEW(action = "discountWebView",
                            isCheckLoginState = false),
    AGODA_ORDER_DETAIL(action = "agodaOrderDetail",
                       isCheckLoginState = true),
    EXPLORE_INSPIRATION(action = "exploreInspiration",
                        isCheckLoginState = false),
    EXPERT_PLAYLIST_DETAIL(action = "wishListDetail",
                           isCheckLoginState = false)
}
