package app.ui.expert

import android.view.View
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryToolsBarView.ExpertItineraryToolsBarView

// The index picks which toolbar callback a click fires.
class ExpertToolsClickListener(val tooleBar: ExpertItineraryToolsBarView, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 fires back and 1 fires share; any other index, negative ones included, fires
        // onExpertClick. A null callback leaves the click doing nothing.
        when (this.index) {
            0 -> {
                this.tooleBar.onBackClick?.invoke()
            }
            1 -> {
                this.tooleBar.onShareClick?.invoke()
            }
            else -> {
                this.tooleBar.onExpertClick?.invoke()
            }
        }
    }
}
