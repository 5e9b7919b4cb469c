/*
 * Holds twenty-four constant int identifiers whose values rise in name order, mostly by one, from
 * 0x7f120001 to 0x7f12001c. Being compile-time constants, they are copied into any class that
 * names them.
 */
package com.dalvoza.chicTrip;

public final class R$raw {
  public static final int collect_list_map_style = 0x7f120001;

  public static final int favorite_off = 0x7f120002;

  public static final int favorite_on = 0x7f120003;

  /**
   * The value skips from 0x7f120003 to 0x7f120006 here; no field carries 0x7f120004 or 0x7f120005.
   */
  public static final int home_header_explore_inspiration_autumn = 0x7f120006;

  public static final int home_header_explore_inspiration_spring = 0x7f120007;

  public static final int home_header_explore_inspiration_summer = 0x7f120008;

  public static final int home_header_explore_inspiration_winter = 0x7f120009;

  public static final int home_live_itinerary_tripplan = 0x7f12000a;

  public static final int home_tools_shop = 0x7f12000b;

  public static final int itinerary_sorting_tutorial_1 = 0x7f12000c;

  public static final int itinerary_sorting_tutorial_2 = 0x7f12000d;

  public static final int lottie_generate = 0x7f12000e;

  public static final int lottie_launch_1 = 0x7f12000f;

  public static final int lottie_launch_2 = 0x7f120010;

  public static final int lottie_launch_3 = 0x7f120011;

  public static final int lottie_launch_4 = 0x7f120012;

  public static final int lottie_wait = 0x7f120013;

  public static final int onboard_shine = 0x7f120014;

  /**
   * Another gap: onboard_shine is 0x7f120014 and this field is 0x7f120016, so no field holds
   * 0x7f120015.
   */
  public static final int poi_info_upload = 0x7f120016;

  public static final int tag_itinerary_state = 0x7f120017;

  public static final int tools_box_star_shine = 0x7f120018;

  public static final int traffic_plan_support_abroad = 0x7f120019;

  public static final int traffic_plan_support_domestic = 0x7f12001a;

  /**
   * wait_driver at 0x7f12001c follows 0x7f12001a, leaving 0x7f12001b without a field.
   */
  public static final int wait_driver = 0x7f12001c;

  private R$raw() {}
}
