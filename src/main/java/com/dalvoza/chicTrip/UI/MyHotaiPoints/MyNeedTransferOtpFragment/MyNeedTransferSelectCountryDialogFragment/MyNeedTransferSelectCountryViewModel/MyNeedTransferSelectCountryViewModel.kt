/*
 * Holds the country picker's shared state: a container for Rx subscriptions, a subject that
 * replays the latest country list to each new subscriber, and a plain mutable country list.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferSelectCountryDialogFragment.MyNeedTransferSelectCountryViewModel

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel

import app.country.CountryDataModel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class MyNeedTransferSelectCountryViewModel: BaseViewModel() {

    val disposables=CompositeDisposable()
    val selectedCountry=BehaviorSubject.create<ArrayList<CountryDataModel>>()
    val countries=ArrayList<CountryDataModel>()

}
