/*
 * Holds the rate screen's state and talks to InstallationInteractor. init loads the stored kWh
 * rates into rate and sets noRate from the completion callback. finishRate saves either those
 * rates or one fixed price copied into all 24 values of KwhRateModel. isSameValues and
 * setVariableRatesFromFixedRate convert between the two modes through the shared fixedRate, so
 * fixed-mode saving needs fixedRate set first.
 */
package com.syvolio.android.rointeconnect.app.ui.rate

import androidx.lifecycle.MutableLiveData

import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.model.CurrencyModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.KwhRateModel
import com.syvolio.android.rointeconnect.domain.model.RateModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RateViewModel(
    private val installationInteractor: InstallationInteractor) : BaseViewModel() {

    /**
     * Starts as an empty RateModel so that setData and finishRate can dereference its value.
     */
    val installationRate: MutableLiveData<RateModel> by lazy {
        MutableLiveData<RateModel>().apply { value = RateModel() }
    }

    val rate = MutableLiveData<Result<KwhRateModel>>()
    val fixedRate: MutableLiveData<Double> = MutableLiveData()

    val noRate: MutableLiveData<ResultEvent> = MutableLiveData()

    /**
     * Fixed mode is the default until setData says otherwise.
     */
    val isFixedType: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>().apply { value = true }
    }

    fun init(installation: InstallationModel) {
        // Load errors are swallowed, so after a failure neither rate nor noRate changes.
        addDisposable(
            installationInteractor.getKwhRate(installation)
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    rate.value = it
                }, {
                    // Errors are ignored
                }, {
                    noRate.value = ResultEvent.success()
                })
        )
    }

    fun setData(currency: CurrencyModel, isFixedType: Boolean) {
        installationRate.value?.currencyModel = currency
        // Reassigning the same object is what notifies observers, because changing currencyModel
        // in place does not.
        installationRate.value = installationRate.value
        this.isFixedType.value = isFixedType
    }

    fun isSameValues(): Boolean {
        // This returns true only when every value equals the first. For example, [0.14, 0.14]
        // stores 0.14 in fixedRate, while [0.14, 0.20] returns false and leaves fixedRate
        // unchanged. Without a loaded success it returns false.
        rate.value?.valueOrNull?.run {
            var lastValue: Double? = null
            this.floatList.forEach {
                if (lastValue == null) {
                    lastValue = it
                } else {
                    if (lastValue != it)
                        return false
                }
            }
            fixedRate.value = floatList[0]
            return true
        }
        return false
    }

    fun setVariableRatesFromFixedRate() {
        // Nothing happens while fixedRate is null; otherwise rate becomes 24 copies of the fixed
        // price.
        fixedRate.value?.let {
             rate.value = Result.Success(KwhRateModel(
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it,
                 it))
        }
    }

    fun finishRate(installation: InstallationModel, rateModel: KwhRateModel, isFixedType: Boolean): SingleLiveEvent<ResultEvent> {
        var myRate = rateModel
        if (isFixedType) {
            // fixedRate must already be set, for example by isSameValues, or this throws.
            val valueRate = fixedRate.value!!
            myRate = KwhRateModel(
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate,
                valueRate
                )
        }
        // Each call gets a fresh event, so callers see only their own save, and a failed save
        // never posts to it.
        val valueSave = SingleLiveEvent<ResultEvent>()
        // The installation passed in is modified to carry the current installationRate before it
        // is saved.
        installation.rate = installationRate.value!!
        installationInteractor.saveRate(installation, myRate).toResult(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                valueSave.value = result
            }, {
                // Errors are ignored
            })
        return valueSave
    }

    fun setRate(rate: RateModel) {
        // This replaces the RateModel as a whole, so later setData calls edit the new object.
        installationRate.value = rate
    }
}
