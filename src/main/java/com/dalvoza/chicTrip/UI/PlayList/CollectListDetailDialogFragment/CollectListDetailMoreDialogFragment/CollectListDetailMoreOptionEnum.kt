/*
 * Three named options for a collect list: edit, share and delete.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailMoreDialogFragment

enum class CollectListDetailMoreOptionEnum {
  EDIT_LIST_OPTION, SHARE_LIST_OPTION, DELETE_LIST_OPTION
}
