/*
 * Holds fifty-two constant int identifiers whose values rise in name order. The forty-two
 * Theme_ChicTrip names form a gap-free run, while the five names before it and the five after it
 * sit at scattered positions. Each field is a compile-time constant copied into any class that
 * names it, so it can serve as a switch case label, and a renumbering here only reaches code
 * compiled afterwards.
 */
package com.dalvoza.chicTrip;

public final class R$style {
  /**
   * The five names before the Theme_ run take 0x7f14014d, 0x7f140166, 0x7f140167, 0x7f14018c and
   * 0x7f1401cb, so only MySearchBar and MyShareAndCollaborationSelectStyle are adjacent.
   */
  public static final int ExpertTourNineGirdImageView = 0x7f14014d;

  public static final int MySearchBar = 0x7f140166;

  public static final int MyShareAndCollaborationSelectStyle = 0x7f140167;

  public static final int SearchBarTextAppearance = 0x7f14018c;

  public static final int ShapeAppearanceOverlayCardCustomCorners28 = 0x7f1401cb;

  /**
   * Theme_ChicTrip starts the gap-free run at 0x7f140260; each following name adds one, up to
   * Theme_ChicTrip_YOIXRide_GalnoLixStyle at 0x7f140289, so 0x289 - 0x260 + 1 = 42 fields.
   */
  public static final int Theme_ChicTrip = 0x7f140260;

  public static final int Theme_ChicTrip_BottomNavigationView = 0x7f140261;

  public static final int Theme_ChicTrip_BottomNavigationViewTextStyle = 0x7f140262;

  public static final int Theme_ChicTrip_BottomSheetDialog = 0x7f140263;

  public static final int Theme_ChicTrip_CircleImageView = 0x7f140264;

  public static final int Theme_ChicTrip_DialogTheme = 0x7f140265;

  public static final int Theme_ChicTrip_FloatingActionButton = 0x7f140266;

  public static final int Theme_ChicTrip_GenerateFullViewDialog = 0x7f140267;

  public static final int Theme_ChicTrip_Launch = 0x7f140268;

  public static final int Theme_ChicTrip_NavBar_Indicator = 0x7f140269;

  public static final int Theme_ChicTrip_NoActionBar = 0x7f14026a;

  public static final int Theme_ChicTrip_NumberPicker = 0x7f14026b;

  public static final int Theme_ChicTrip_OverlayPromoCarouseAnimation = 0x7f14026c;

  public static final int Theme_ChicTrip_PopupWindowAdViewAnimation = 0x7f14026d;

  public static final int Theme_ChicTrip_RangeDatePicker = 0x7f14026e;

  public static final int Theme_ChicTrip_SearchBar_TextAppearance = 0x7f14026f;

  public static final int Theme_ChicTrip_SearchView = 0x7f140270;

  public static final int Theme_ChicTrip_ShapeAppearanceOverlayExtended_ExtendedFloatingActionButton = 0x7f140271;

  public static final int Theme_ChicTrip_ShapeAppearanceOverlayExtended_member_file = 0x7f140272;

  public static final int Theme_ChicTrip_ShapeableImageView_Circle = 0x7f140273;

  /**
   * The RoundedCorner names sort by text, not by number: RoundedCorner12 (0x7f140274) and
   * RoundedCorner14 (0x7f140275) come before RoundedCorner2 (0x7f140276), because '1' sorts before
   * '2'.
   */
  public static final int Theme_ChicTrip_ShapeableImageView_RoundedCorner12 = 0x7f140274;

  public static final int Theme_ChicTrip_ShapeableImageView_RoundedCorner14 = 0x7f140275;

  public static final int Theme_ChicTrip_ShapeableImageView_RoundedCorner2 = 0x7f140276;

  public static final int Theme_ChicTrip_ShapeableImageView_RoundedCorner4 = 0x7f140277;

  public static final int Theme_ChicTrip_ShapeableImageView_RoundedCorner7 = 0x7f140278;

  public static final int Theme_ChicTrip_ShapeableImageView_RoundedCorner9 = 0x7f140279;

  /**
   * Theme_ChicTrip_ShapeableImageView_memberfile (0x7f14027a) follows RoundedCorner9 because
   * lowercase 'm' sorts after uppercase 'R'.
   */
  public static final int Theme_ChicTrip_ShapeableImageView_memberfile = 0x7f14027a;

  public static final int Theme_ChicTrip_TabLayout = 0x7f14027b;

  public static final int Theme_ChicTrip_TabLayout_CardViewStyle = 0x7f14027c;

  public static final int Theme_ChicTrip_TabLayout_IconGeneratorStyle = 0x7f14027d;

  public static final int Theme_ChicTrip_TabLayout_TabText = 0x7f14027e;

  public static final int Theme_ChicTrip_TabLayout_TabTextForDay = 0x7f14027f;

  public static final int Theme_ChicTrip_TabLayout_TabTextForExpertsItinerary = 0x7f140280;

  public static final int Theme_ChicTrip_TabLayout_TabTextForExploreAreaTabs = 0x7f140281;

  public static final int Theme_ChicTrip_TabLayout_TabTextForItinerary = 0x7f140282;

  public static final int Theme_ChicTrip_TabLayout_TabTextForOneClickSorting = 0x7f140283;

  public static final int Theme_ChicTrip_TabLayout_TabTextForOneClickSortingResult = 0x7f140284;

  public static final int Theme_ChicTrip_TabLayout_TabTextForPoiInfo = 0x7f140285;

  public static final int Theme_ChicTrip_TabLayout_TabTextForPopularityItineraryTabs = 0x7f140286;

  public static final int Theme_ChicTrip_TravelBookEditView = 0x7f140287;

  public static final int Theme_ChicTrip_WaitDialog = 0x7f140288;

  public static final int Theme_ChicTrip_YOIXRide_GalnoLixStyle = 0x7f140289;

  /**
   * Names starting with a lowercase letter come last, from 0x7f1404d1; after
   * adWindowBannerImageView the value jumps to 0x7f1404d5, and the remaining four run on by one to
   * 0x7f1404d8.
   */
  public static final int adWindowBannerImageView = 0x7f1404d1;

  public static final int bottomSheetStyleWrapper = 0x7f1404d5;

  public static final int interestedChoiceSourceImageView = 0x7f1404d6;

  public static final int memberFileNoHtaibindHighStyle = 0x7f1404d7;

  public static final int oobeProgressBar = 0x7f1404d8;

  private R$style() {}
}
