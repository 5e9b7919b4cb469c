/*
 * Plain mutable class of a score, a list of ints and two strings, all defaulted.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

import java.util.ArrayList

class MemberAddRating {
    var score :Int = 0
    var answerList:ArrayList<Int> = ArrayList()
    var suggestion:String = ""
    var source:String = ""
}
