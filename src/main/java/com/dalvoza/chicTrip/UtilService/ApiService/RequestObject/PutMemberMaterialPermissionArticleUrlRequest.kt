/*
 * Groups a media ID, an article URL and an authority string, each defaulting to empty.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PutMemberMaterialPermissionArticleUrlRequest(
  var mediaId : String = "",
  var articleUrl : String = "",
  var authority : String = ""
)
