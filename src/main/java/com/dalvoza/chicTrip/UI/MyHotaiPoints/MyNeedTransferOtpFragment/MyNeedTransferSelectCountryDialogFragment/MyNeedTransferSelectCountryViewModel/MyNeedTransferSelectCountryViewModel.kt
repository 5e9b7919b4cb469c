package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferSelectCountryDialogFragment.MyNeedTransferSelectCountryViewModel

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

import app.country.CountryDataModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

class MyNeedTransferSelectCountryViewModel: BaseViewModel() {

    /**
     * Subscriptions for this dialog are collected here so they can be cleared together.
     */
    val disposables=CompositeDisposable()
    val selectedCountry=AdPopupWindowUtils.createDefaultSubject("createDefault(...)")
    val countries=ArrayList<CountryDataModel>()

}
