/*
 * Maps each profile link kind to the key the link is saved under and to the string and drawable
 * resources that label it. The dialog fragment finds an entry by matching linkType and falls back
 * to MAINLINK.
 */
package com.dalvoza.chicTrip.UI.Profile.SetProfileLinkDialogFragment

import com.dalvoza.chicTrip.R

/**
 * linkTypeName and both icons are resource IDs, not values; the dialog reads only linkType,
 * linkTypeName and linkTypeIcon.
 */
enum class ProfileLinkTypeEnum(val linkType: String, val linkTypeName: Int, val linkTypeIcon: Int, val editProfileIcon: Int) {
    MAINLINK("mainLink", R.string.profile_link_main, R.drawable.ic_mylink_website, R.drawable.ic_edit_mylink_website),
    FACEBOOK("facebook", R.string.FB, R.drawable.ic_mylink_fb, R.drawable.ic_edit_mylink_fb),
    INSTAGRAM("instagram", R.string.IG, R.drawable.ic_mylink_ig, R.drawable.ic_edit_mylink_ig),
    TWITTER("twitter", R.string.Twitter, R.drawable.ic_mylink_twitter, R.drawable.ic_edit_mylink_twitter),
    SMALLREDBOOK("smallRedBook", R.string.smallRedBook, R.drawable.ic_mylink_smallredbook, R.drawable.ic_edit_mylink_smallredbook),
    TIKTOK("tiktok", R.string.TikTok, R.drawable.ic_mylink_tiktok, R.drawable.ic_edit_mylink_tiktok),
    YOUTUBE("youtube", R.string.youtube, R.drawable.ic_mylink_youtube, R.drawable.ic_edit_mylink_youtube)
}
