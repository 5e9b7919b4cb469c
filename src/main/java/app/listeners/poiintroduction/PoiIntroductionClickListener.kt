/*
 * Routes a click on the introduction view to one of its optional callbacks, chosen by the action
 * code: 0 is introduction, 1–3 open time, 4 map, 5–6 url, and 7 or any other code phone. A
 * callback left null makes the click do nothing.
 */
package app.listeners.poiintroduction

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.IntroductionView.PoiInfoIntroductionView

class PoiIntroductionClickListener(
    val view: PoiInfoIntroductionView, val action: Int
) : View.OnClickListener {

  override fun onClick(v: View) {
    when (action) {
      0 -> view.run { view.introductionListener?.invoke() }
      1 -> view.run { view.openTimeListener?.invoke() }
      2 -> view.run { view.openTimeListener?.invoke() }
      3 -> view.run { view.openTimeListener?.invoke() }
      4 -> view.run { view.mapListener?.invoke() }
      5 -> view.run { view.urlListener?.invoke() }
      6 -> view.run { view.urlListener?.invoke() }
      7 -> view.run { view.phoneListener?.invoke() }
      else -> view.run { view.phoneListener?.invoke() }
    }
  }
}
