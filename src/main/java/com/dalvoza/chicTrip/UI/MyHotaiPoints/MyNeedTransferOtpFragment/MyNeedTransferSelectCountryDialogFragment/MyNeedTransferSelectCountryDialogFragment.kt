/*
 * Shows a bottom sheet for picking a country calling code from a fixed list, and passes the chosen
 * code back through the onCountrySelected callback. onCreateView parses the inline JSON array into
 * viewModel.countries and sends that list through viewModel.selectedCountry to the adapter on the
 * main thread. It also wires the search input so each text change re-filters the same full list by
 * name or code. Tapping a row reports its code and slides the sheet down, while c and b pass their
 * clicks to MyNeedTransferSelectCountryClickListener. The keyboard callback sets the bottom
 * padding of f to the keyboard height.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferSelectCountryDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import app.country.CountryDataModel
import app.scroll.SheetShowListener

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferSelectCountryDialogFragment.MyNeedTransferSelectCountryAdapter.MyNeedTransferSelectCountryAdapter
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferSelectCountryDialogFragment.MyNeedTransferSelectCountryViewModel.MyNeedTransferSelectCountryViewModel
import com.dalvoza.chicTrip.databinding.MyNeedTransferSelectCountryDialogFragmentBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONArray

import unnamed.CustomInputFilter
import unnamed.CustomInputFilterService

/**
 * Holds the binding, the adapter and the fragment-scoped view model. The owner should set
 * onCountrySelected, declared at the end of the class, before a row is tapped; otherwise a tap
 * only runs slideDownAnimate.
 */
class MyNeedTransferSelectCountryDialogFragment : BaseBottomSheetDialogFragment() {

    // Binding 約束綁定
    lateinit var mBinding: MyNeedTransferSelectCountryDialogFragmentBinding
    // Adapter 適配器
    private var countryAdapter: MyNeedTransferSelectCountryAdapter? = null
    // viewModels 數據
    private val viewModel: MyNeedTransferSelectCountryViewModel by viewModels()

    /**
     * The base dialog is cast to BottomSheetDialog, so the base class must create one or this
     * throws ClassCastException. isCancelable = false stops back presses and outside touches from
     * dismissing the fragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(SheetShowListener(this@MyNeedTransferSelectCountryDialogFragment, 6))
            this@MyNeedTransferSelectCountryDialogFragment.isCancelable = false
        }
    }

    /**
     * The steps run in this order: inflate the binding, set initial visibility, attach the adapter
     * to f, load and publish the countries, then wire c, d and b. The adapter must exist before
     * the subscription and the text watcher call setDataFiles on it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding 約束綁定
        mBinding = MyNeedTransferSelectCountryDialogFragmentBinding.inflate(inflater, container, false)

        // 預設隱藏
        mBinding.c.setVisibility(View.INVISIBLE)
        // c and e both start INVISIBLE, and only e is changed again here, by the scroll listener
        // below.
        mBinding.e.setVisibility(View.INVISIBLE)


        // 國家列表
        // RecyclerView 排列器
        val layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Adapter 適配器
        countryAdapter = null
        // The row callback forwards only the row's countryCode, for example 886 for 台灣, and then
        // animates mBinding.root. If onCountrySelected is null, the null-safe call skips reporting
        // but the animation still runs.
        countryAdapter = MyNeedTransferSelectCountryAdapter(requireContext()) {
            onCountrySelected?.invoke(it.countryCode)
            slideDownAnimate(mBinding.root)
        }
        // 設定國家列表
        mBinding.f.apply {
            // Tells the RecyclerView that its own size does not depend on adapter contents, so
            // swapping in filtered lists does not resize f.
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            adapter = null
            adapter = countryAdapter
            // 滾輪事件
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                // e stays visible while the list is dragged or still settling after a fling, and
                // is hidden again once scrolling reaches IDLE.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING,
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            mBinding.e.setVisibility(View.VISIBLE)
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            mBinding.e.setVisibility(View.INVISIBLE)
                        }
                    }
                }
            })
        }

        // 國家列表資料綁定 設定
        viewModel.selectedCountry.let { observable ->
            // 國家資料
            JSONArray("""
                [
                  {"name":"美國","code":"1"},
                  {"name":"加拿大","code":"1"},
                  {"name":"英國","code":"44"},
                  {"name":"阿富汗","code":"93"},
                  {"name":"阿根廷","code":"54"},
                  {"name":"奧地利","code":"43"},
                  {"name":"澳大利亞","code":"61"},
                  {"name":"巴林","code":"973"},
                  {"name":"孟加拉","code":"880"},
                  {"name":"比利時","code":"32"},
                  {"name":"不丹","code":"975"},
                  {"name":"玻利維亞","code":"591"},
                  {"name":"巴西","code":"55"},
                  {"name":"柬埔寨","code":"855"},
                  {"name":"喀麥隆","code":"237"},
                  {"name":"中國","code":"86"},
                  {"name":"安圭拉","code":"1264"},
                  {"name":"安地瓜","code":"1268"},
                  {"name":"阿魯巴","code":"297"},
                  {"name":"百慕達","code":"1441"},
                  {"name":"多明尼加","code":"1767"},
                  {"name":"格瑞那達","code":"1473"},
                  {"name":"聖盧西亞","code":"1758"},
                  {"name":"哥倫比亞","code":"57"},
                  {"name":"新加坡","code":"65"},
                  {"name":"剛果共和國","code":"243"},
                  {"name":"瑞士","code":"41"},
                  {"name":"德國","code":"49"},
                  {"name":"丹麥","code":"45"},
                  {"name":"埃及","code":"20"},
                  {"name":"西班牙","code":"34"},
                  {"name":"薩爾瓦多","code":"503"},
                  {"name":"芬蘭","code":"358"},
                  {"name":"斐濟","code":"679"},
                  {"name":"法國","code":"33"},
                  {"name":"喬治亞","code":"995"},
                  {"name":"迦納","code":"233"},
                  {"name":"希臘","code":"30"},
                  {"name":"瓜地馬拉","code":"502"},
                  {"name":"蓋亞那","code":"592"},
                  {"name":"海地","code":"509"},
                  {"name":"宏都拉斯","code":"504"},
                  {"name":"香港","code":"852"},
                  {"name":"印度","code":"91"},
                  {"name":"冰島","code":"354"},
                  {"name":"印尼","code":"62"},
                  {"name":"伊拉克","code":"964"},
                  {"name":"愛爾蘭","code":"353"},
                  {"name":"義大利","code":"39"},
                  {"name":"牙買加","code":"1876"},
                  {"name":"約旦","code":"962"},
                  {"name":"哈薩克","code":"7"},
                  {"name":"肯亞","code":"254"},
                  {"name":"日本","code":"81"},
                  {"name":"韓國","code":"82"},
                  {"name":"科威特","code":"965"},
                  {"name":"盧森堡","code":"352"},
                  {"name":"澳門","code":"853"},
                  {"name":"馬其頓","code":"389"},
                  {"name":"馬達加斯加","code":"261"},
                  {"name":"馬來西亞","code":"60"},
                  {"name":"馬爾地夫","code":"960"},
                  {"name":"墨西哥","code":"52"},
                  {"name":"摩洛哥","code":"212"},
                  {"name":"挪威","code":"47"},
                  {"name":"諾魯","code":"674"},
                  {"name":"紐西蘭","code":"64"},
                  {"name":"尼加拉瓜","code":"505"},
                  {"name":"奈及利亞","code":"234"},
                  {"name":"巴基斯坦","code":"92"},
                  {"name":"巴拿馬","code":"507"},
                  {"name":"巴布亞紐幾內亞","code":"675"},
                  {"name":"葡萄牙","code":"351"},
                  {"name":"巴拉圭","code":"595"},
                  {"name":"羅馬尼亞","code":"40"},
                  {"name":"俄羅斯","code":"7"},
                  {"name":"盧旺達","code":"250"},
                  {"name":"沙烏地阿拉伯","code":"966"},
                  {"name":"敘利亞","code":"963"},
                  {"name":"塞席爾","code":"248"},
                  {"name":"斯里蘭卡","code":"94"},
                  {"name":"蘇丹","code":"249"},
                  {"name":"瑞典","code":"46"},
                  {"name":"泰國","code":"66"},
                  {"name":"台灣","code":"886"},
                  {"name":"湯加群島","code":"676"},
                  {"name":"土耳其","code":"90"},
                  {"name":"烏干達","code":"256"},
                  {"name":"烏克蘭","code":"380"},
                  {"name":"阿拉伯聯合大公國","code":"971"},
                  {"name":"烏拉圭","code":"598"},
                  {"name":"烏茲別克","code":"998"},
                  {"name":"委內瑞拉","code":"58"},
                  {"name":"葉門","code":"967"}
                ]
                """).let { jsonArray ->
                viewModel.countries.clear()
                // countries is cleared first because the viewModels() instance can outlive this
                // view, so re-creating the view would otherwise append a second copy of every
                // entry.
                for (i in 0 until jsonArray.length()) {
                    jsonArray.getJSONObject(i).also { jsonObject ->
                        // Country 模型
                        val country = CountryDataModel("", "886").apply {
                            // Both fields are overwritten from the JSON below before the model is
                            // added, so these starting values never reach the list.
                            countryName = ""
                            countryCode = "886"
                        }
                        // 國家名稱
                        jsonObject.getString("name").also {
                            country.countryName = it
                        }
                        // 國家代碼
                        jsonObject.getInt("code").toString().also {
                            // org.json's getInt coerces the quoted code to a number, so "1264"
                            // stays "1264"; a code that is not numeric would throw JSONException
                            // out of onCreateView. Duplicate codes are kept, so "1" appears for
                            // both 美國 and 加拿大.
                            country.countryCode = it
                        }
                        // 添加項目
                        viewModel.countries.add(country);
                    }
                }
            }
            // 被觀察者
            observable.onNext(viewModel.countries)
            // onNext runs before the subscription is made, so whether this subscriber sees that
            // item depends on the kind of observable selectedCountry is. Work is subscribed on the
            // io scheduler but observed on the main thread, so the adapter is only touched from
            // the UI thread. Errors go to MyNeedTransferSelectCountryErrorConsumer.
            val disposable = observable
                .hide()
                .subscribeOn(Schedulers.io()) // 指定接收事件的執行緒(被觀察者執行緒)
                .observeOn(AndroidSchedulers.mainThread()) // 指定以下事件執行緒 (觀察者執行緒)
                .takeWhile { true }
                .subscribe(
                    // 接收成功消息
                    {
                        // The handler ignores the emitted item and reads viewModel.countries
                        // directly. An empty list leaves the adapter unchanged. A non-empty list
                        // is handed over as a new mutable copy, so later changes inside the
                        // adapter do not alter countries.
                        viewModel.countries
                            .takeIf {
                                it != null &&
                                it.isNotEmpty()
                            }
                            ?.let {
                                // 存放於 Adapter 中
                                countryAdapter?.setDataFiles(it.toMutableList())
                            }
                    },
                    // 接收成功錯誤訊息
                    MyNeedTransferSelectCountryErrorConsumer
                )
            // 添加進入 Disposable 池內
            viewModel.disposables.add(disposable)
        }


        // 按鍵點擊事件
        mBinding.c.apply {
            // c and b each get a MyNeedTransferSelectCountryClickListener bound to this fragment,
            // told apart only by the index 0 or 1 that the listener interprets.
            setOnClickListener(MyNeedTransferSelectCountryClickListener(this@MyNeedTransferSelectCountryDialogFragment, 0))
        }
        // 搜尋國家輸入框監聽事件
        mBinding.d.apply {
            // TEXT INPUT FILTER
            filters = arrayOf(CustomInputFilter(CustomInputFilterService.FilterType.NO_WHITESPACE))
            // Only afterTextChanged does work, so the list is re-filtered once per edit, after the
            // text has been applied.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Filtering always starts from the full viewModel.countries, not the adapter's
                // current rows, so deleting characters widens the result again. For example, "86"
                // matches 中國 (86) and 台灣 (886), and an empty string matches every entry, which
                // restores the whole list. trim(' ') strips only space characters.
                override fun afterTextChanged(s: Editable?) {
                    // 除去前後空白
                    val filterValue = s?.toString().orEmpty().trim(' ')
                    // 依名稱或代碼過濾國家列表
                    countryAdapter?.setDataFiles(
                        viewModel.countries
                            .filter { it.countryName.contains(filterValue) || it.countryCode.contains(filterValue) }
                            .toMutableList()
                    )
                }
            })
        }

        // 按鍵點擊事件
        mBinding.b.apply {
            setOnClickListener(MyNeedTransferSelectCountryClickListener(this@MyNeedTransferSelectCountryDialogFragment, 1))
        }

        return mBinding.root
    }

    /**
     * Reads mBinding, so it may only be called after onCreateView has assigned the lateinit
     * binding.
     */
    override fun onKeyboardVisibilityState(isVisible: Boolean, keyboardHeight: Int) {
        super.onKeyboardVisibilityState(isVisible, keyboardHeight)
        var paddingBottom = keyboardHeight
        // Heights below 1 are clamped to 0, so a value of -5 gives 0 padding while 300 gives 300.
        if (keyboardHeight < 1) {
            paddingBottom = 0
        }
        mBinding.f.also {
            // Only the bottom padding changes; the left, top and right padding of f are kept as
            // they are.
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, paddingBottom)
        }
    }

    // 選取國家事件
    internal var onCountrySelected: ((String) -> Unit)? = null
}
