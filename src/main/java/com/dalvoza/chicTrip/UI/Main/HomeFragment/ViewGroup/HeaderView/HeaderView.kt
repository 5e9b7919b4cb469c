package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView

import android.content.Context
import android.icu.util.Calendar
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ExploreInspirationBoxView.DataModel.ExploreInspirationBoxSeasonEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ToolsBoxView.DataModel.HomeHeaderToolsEnum
import com.dalvoza.chicTrip.databinding.HomeHeaderViewBinding
import app.itinerary.state.ItineraryViewState
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Composite header that renders:
 *  - An explore/inspiration “season” box
 *  - Up to six tool boxes (transportation, hotel, airplane, store, coupon, eSIM)
 */
class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /** View-binding wrapper for the header layout. */
    private val binding: HomeHeaderViewBinding

    /**
     * Holds defaults until updateConfigObject is called, and is stored there even when the UI
     * refresh is skipped.
     */
    private var config: ItineraryViewState = ItineraryViewState()

    /* ---------- click callbacks ---------- */
    var onExploreBoxClick: (() -> Unit)? = null
    /**
     * Callbacks follow the box order in init: second is transportation, third hotel, fourth
     * airplane, fifth store, sixth coupon, seventh eSIM. A null callback makes the click do
     * nothing.
     */
    var onSecondBoxClick: (() -> Unit)? = null
    var onThirdBoxClick: (() -> Unit)? = null
    var onFourthBoxClick: (() -> Unit)? = null
    var onFifthBoxClick: (() -> Unit)? = null
    var onSixthBoxClick: (() -> Unit)? = null
    var onSeventhBoxClick: (() -> Unit)? = null

    /* ---------- init ---------- */
    init {
        // Inflate and attach the layout
        val root = LayoutInflater.from(context)
            .inflate(R.layout.home_header_view, this, /* attachToRoot = */ false)
            .also(::addView)

        // Bind child views
        binding = HomeHeaderViewBinding.bind(root)

        // Select default seasonal variant
        setExploreInspirationBoxView(getExploreInspirationBoxSeasonEnum())

        // Initialize each tool box view with its enum
        setTransportationBoxView(HomeHeaderToolsEnum.TRANSPORTATION)
        setHotelBoxView(HomeHeaderToolsEnum.HOTEL)
        setAirplaneBoxView(HomeHeaderToolsEnum.AIRPLANE)
        setStoreBoxView(HomeHeaderToolsEnum.STORE)
        setCouponBoxView(HomeHeaderToolsEnum.COUPON)
        seteSIMBoxView(HomeHeaderToolsEnum.SIM)

        /* one click listener per clickable child */
        binding.exploreInspirationBox.setOnClickListener(HeaderClickListener(this, 0))
        // These indexes must match the when in HeaderClickListener, or a click reaches the wrong
        // callback.
        binding.transportationBox.setOnClickListener(HeaderClickListener(this, 1))
        binding.hotelBox.setOnClickListener(HeaderClickListener(this, 2))
        binding.airplaneBox.setOnClickListener(HeaderClickListener(this, 3))
        binding.storeBox.setOnClickListener(HeaderClickListener(this, 4))
        binding.couponBox.setOnClickListener(HeaderClickListener(this, 5))
        binding.esimBox.setOnClickListener(HeaderClickListener(this, 6))
    }

    /* ---------- private helpers ---------- */

    /** Decides which seasonal inspiration box to show based on the current month. */
    private fun getExploreInspirationBoxSeasonEnum(): ExploreInspirationBoxSeasonEnum {
        // Calendar.MONTH is zero-based, so 2..4 is March to May, 5..7 June to August and 8..10
        // September to November, while 11, 0 and 1 fall to WINTER.
        val month = Calendar.getInstance().get(Calendar.MONTH)
        return when (month) {
            in 2..4 -> ExploreInspirationBoxSeasonEnum.SPRING
            in 5..7 -> ExploreInspirationBoxSeasonEnum.SUMMER
            in 8..10 -> ExploreInspirationBoxSeasonEnum.AUTUMN
            else -> ExploreInspirationBoxSeasonEnum.WINTER
        }
    }

    /** Sets up the explore-inspiration box with the selected seasonal enum. */
    private fun setExploreInspirationBoxView(
        exploreInspirationBoxSeasonEnum: ExploreInspirationBoxSeasonEnum
    ) {
        binding.exploreInspirationBox.setExploreInspirationBoxSeasonEnum(exploreInspirationBoxSeasonEnum)
    }

    /** Initializes the transportation box. */
    private fun setTransportationBoxView(homeHeaderToolsEnum: HomeHeaderToolsEnum) {
        binding.transportationBox.setHomeHeaderToolsEnum(homeHeaderToolsEnum)
    }

    /** Initializes the hotel box. */
    private fun setHotelBoxView(homeHeaderToolsEnum: HomeHeaderToolsEnum) {
        binding.hotelBox.setHomeHeaderToolsEnum(homeHeaderToolsEnum)
    }

    /** Initializes the airplane box. */
    private fun setAirplaneBoxView(homeHeaderToolsEnum: HomeHeaderToolsEnum) {
        binding.airplaneBox.setHomeHeaderToolsEnum(homeHeaderToolsEnum)
    }

    /** Initializes the store/shopping box. */
    private fun setStoreBoxView(homeHeaderToolsEnum: HomeHeaderToolsEnum) {
        binding.storeBox.setHomeHeaderToolsEnum(homeHeaderToolsEnum)
    }

    /** Initializes the coupon box. */
    private fun setCouponBoxView(homeHeaderToolsEnum: HomeHeaderToolsEnum) {
        binding.couponBox.setHomeHeaderToolsEnum(homeHeaderToolsEnum)
    }

    /** Initializes the eSIM box. */
    private fun seteSIMBoxView(homeHeaderToolsEnum: HomeHeaderToolsEnum) {
        binding.esimBox.setHomeHeaderToolsEnum(homeHeaderToolsEnum)
    }
    /* ---------- public helpers ---------- */
    // HeaderView 物件初始化回傳
    fun updateConfigObject(config: ItineraryViewState) {
        this.config = config
        // Without a lifecycle owner, for example before the view is attached, the config is kept
        // but the boxes are not refreshed until a later call.
        val lifecycle = this.findViewTreeLifecycleOwner() ?: return
        // The block reads this.config when it runs, so a newer config set in between wins. It is
        // cancelled along with the owner's lifecycle.
        lifecycle.lifecycleScope.launch {
            try {
                // 更新 UI 或直接呼叫 setter
                val state = suspendCancellableCoroutine { cont ->
                    val d = this@HeaderView.config.date.firstOrError()
                        .subscribe({ cont.resume(it) }, { cont.resumeWithException(it) })
                    cont.invokeOnCancellation { d.dispose() }
                }
                setExploreInspirationBoxView(state.exploreInspirationBoxSeasonEnum)
                setOtherBoxView(state.homeToolsEnums)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                // 例外處理，避免 App crash
            }
        }
    }
    /**
     * At most one of the store and explore boxes animates. TRANSPORTATION stops both, and any
     * other enum leaves them unchanged.
     */
    internal fun setInterestedChoiceAnim(toolsEnum: HomeHeaderToolsEnum) {
        when (toolsEnum){
            HomeHeaderToolsEnum.STORE -> {
                binding.storeBox.setAnimationEnabled(true)
                binding.exploreInspirationBox.setAnimationEnabled(false)
            }
            HomeHeaderToolsEnum.INSPIRATION -> {
                binding.exploreInspirationBox.setAnimationEnabled(true)
                binding.storeBox.setAnimationEnabled(false)
            }
            HomeHeaderToolsEnum.TRANSPORTATION -> {
                binding.exploreInspirationBox.setAnimationEnabled(false)
                binding.storeBox.setAnimationEnabled(false)
            }
            else -> {}
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
    /**
     * Applies a list of “other” tool enums to the corresponding box views.
     */
    private fun setOtherBoxView(homeHeaderToolsEnum: List<HomeHeaderToolsEnum>) {
        // Only boxes whose enum appears are reset, and the rest keep their previous enum. A
        // duplicate is applied again, and INSPIRATION (the explore box) is ignored.
        for (viewType in homeHeaderToolsEnum) {
            when (viewType) {
                HomeHeaderToolsEnum.TRANSPORTATION -> setTransportationBoxView(viewType)
                HomeHeaderToolsEnum.HOTEL -> setHotelBoxView(viewType)
                HomeHeaderToolsEnum.AIRPLANE -> setAirplaneBoxView(viewType)
                HomeHeaderToolsEnum.STORE -> setStoreBoxView(viewType)
                HomeHeaderToolsEnum.COUPON -> setCouponBoxView(viewType)
                HomeHeaderToolsEnum.SIM -> seteSIMBoxView(viewType)
                else -> {}
            }
        }
    }
}
