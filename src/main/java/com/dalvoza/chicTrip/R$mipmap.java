/*
 * Holds four constant int identifiers with consecutive values 0x7f100000 to 0x7f100003, rising in
 * name order.
 */
package com.dalvoza.chicTrip;

public final class R$mipmap {
  public static final int hotai_logo_icon = 0x7f100000;

  public static final int ic_hotai_points = 0x7f100001;

  public static final int ic_launcher = 0x7f100002;

  public static final int ic_launcher_round = 0x7f100003;

  private R$mipmap() {}
}
