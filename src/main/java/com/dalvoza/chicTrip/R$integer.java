/*
 * Holds nine constant int identifiers that ascend with the names: a jump from 0x7f0b0003 to
 * 0x7f0b0036 after the first two, then consecutive runs 0x7f0b004c to 0x7f0b0050 and 0x7f0b0053 to
 * 0x7f0b0054.
 */
package com.dalvoza.chicTrip;

public final class R$integer {
  public static final int app_bar_layout_animation_duration = 0x7f0b0003;

  public static final int message_view_stay_duration = 0x7f0b0036;

  public static final int my_itinerary_icon_duration_normal = 0x7f0b004c;

  public static final int reply_motion_duration_large = 0x7f0b004d;

  public static final int reply_motion_duration_long = 0x7f0b004e;

  public static final int reply_motion_duration_medium = 0x7f0b004f;

  public static final int reply_motion_duration_small = 0x7f0b0050;

  public static final int vibration_duration_normal = 0x7f0b0053;

  public static final int vibration_duration_small = 0x7f0b0054;

  private R$integer() {}
}
