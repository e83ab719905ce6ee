/*
 * Holds the form state for creating or editing a climate as LiveData fields bound by the UI, then
 * validates it and delegates the save to a StrategyClimatesForm. Geofencing climates are also
 * registered through ClimatesInteractor after the strategy produces them. Each async call returns
 * a fresh SingleLiveEvent that receives one result, and its Rx subscription is tracked through
 * addDisposable. strategy must be assigned before doOperation or deleteClimate run.
 */
package com.syvolio.android.rointeconnect.app.ui.climates.add

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.ui.climates.add.strategy.StrategyClimatesForm
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.ZappLocation
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.ClimatesInteractor
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.SessionInteractor
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.model.ActionModel
import com.syvolio.android.rointeconnect.domain.model.ActivationModel
import com.syvolio.android.rointeconnect.domain.model.ActiveModel
import com.syvolio.android.rointeconnect.domain.model.ClimateModel
import com.syvolio.android.rointeconnect.domain.model.EnvironmentIcon
import com.syvolio.android.rointeconnect.domain.model.GeofencingActionModel
import com.syvolio.android.rointeconnect.domain.model.GeofencingClimateModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ClimatesAddViewModel(
	private val userInteractor: UserInteractor,
	private val climateInteractor: ClimatesInteractor,
	private val installationInteractor: InstallationInteractor,
	private val sessionInteractor: SessionInteractor,
	private val zappLocation: ZappLocation
) : BaseViewModel() {

	val name: MutableLiveData<String> = MutableLiveData()
	val installation: MutableLiveData<InstallationModel> = MutableLiveData()
	val icon: MutableLiveData<EnvironmentIcon> = MutableLiveData()
	val activation: MutableLiveData<ActivationModel> = MutableLiveData()

	val auState: MutableLiveData<ActiveModel> = MutableLiveData()
	val auTrigger: MutableLiveData<GeofencingActionModel> = MutableLiveData()
	val auUbication: MutableLiveData<Location> = MutableLiveData()
	val auRadius: MutableLiveData<Double> = MutableLiveData()
	val actions: MutableLiveData<MutableList<ActionModel>> = MutableLiveData()
	val auAddress: MutableLiveData<String> = MutableLiveData()


	/**
	 * Accessing this before assignment throws UninitializedPropertyAccessException, so doOperation
	 * and deleteClimate depend on the screen setting it first.
	 */
	lateinit var strategy: StrategyClimatesForm

	/**
	 * Takes only the first location update and then ends the subscription.
	 */
	fun getLocation(): SingleLiveEvent<Location> {
		val singleLiveData = SingleLiveEvent<Location>()
		val dis = zappLocation.getUpdates()
			.take(1)
			.subscribe { singleLiveData.value = it }
		addDisposable(dis)
		return singleLiveData
	}

	/**
	 * Built once on first access: it resolves the current user, then loads that user's
	 * installations on the io scheduler, wrapping the outcome in a Result.
	 */
	val installationList: LiveData<Result<List<InstallationModel>>> by lazy {
		val liveData = MutableLiveData<Result<List<InstallationModel>>>()
		val dis = userInteractor.getCurrentUser().flatMapMaybe {
			installationInteractor.getInstallationList(it.id)
		}.toResult(Schedulers.io()).subscribe { liveData.value = it }
		addDisposable(dis)
		liveData
	}

	fun doOperation(): SingleLiveEvent<Result<ClimateModel>> {
		val maybe = SingleLiveEvent<Result<ClimateModel>>()

		val name = this.name.value
		val ins = this.installation.value
		val icon = this.icon.value
		val activation = this.activation.value
		val actions = this.actions.value
		val auTriggger = this.auTrigger.value
		val auRadius = this.auRadius.value
		val auAddress = this.auAddress.value
		val auUbication = this.auUbication.value

		// Manual mode needs only the base fields; any non-null activation, MANUAL included, also
		// passes when every geofencing field is set. Example: MANUAL with name, installation, icon
		// and a valid last action is accepted even without radius or address.
		val isManual = activation == ActivationModel.MANUAL && checkParameters(name, ins, icon, actions)
		val isGeofencing = activation != null && checkParametersGeofencing(name, ins, icon, actions, auTriggger, auRadius, auAddress, auUbication)
		val isValid = isManual || isGeofencing
		if (isValid) {
			doOperationWithValidation(maybe)
		} else {
			// The failure is posted synchronously, so the returned event already holds it.
			maybe.value = Result.failure("ValidationError", IllegalStateException("Error al validar el formulario"))
		}
		return maybe
	}

	/**
	 * Launches the operation corresponding to the [strategy] value with the form values
	 */
	private fun doOperationWithValidation(sle: SingleLiveEvent<Result<ClimateModel>>) {
		// The non-null assertions rely on doOperation having just checked these five values;
		// auState is never validated and stays nullable.
		val single = strategy.getOperation(
			this.name.value!!,
			this.installation.value!!,
			this.icon.value!!,
			this.activation.value!!,
			this.actions.value!!,
			this.auState.value,
			this.auTrigger.value,
			this.auRadius.value,
			this.auAddress.value,
			this.auUbication.value
		)
			.flatMap {
				// A geofencing result is first sent to setGeofencingClimate, and the same model is
				// emitted only after that Completable finishes.
				if(it is GeofencingClimateModel) {
					climateInteractor.setGeofencingClimate(it).andThen(Single.just(it))
				} else {
					Single.just(it)
				}
			}
			.toResult(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())

		val dis = single.subscribe({ sle.value = it }, {})

		addDisposable(dis)
	}


	/**
	 * Adds to the base checks that trigger, radius, address and location are all non-null; auState
	 * is not part of this check.
	 */
	private fun checkParametersGeofencing(
		n: String?,
		i: InstallationModel?,
		ic: EnvironmentIcon?,
		am: List<ActionModel>?,
		auT: GeofencingActionModel?,
		auR: Double?,
		auA: String?,
		auL: Location?
	) = checkParameters(n, i, ic, am) && auR != null && auA != null && auT != null && auL != null

	/**
	 * Only the last action in the list is validated, and an empty list fails.
	 */
	private fun checkParameters(
		n: String?,
		i: InstallationModel?,
		ic: EnvironmentIcon?,
		am: List<ActionModel>?
	) = n != null && i != null && ic != null && am != null && am.isNotEmpty() && am.last().validate()

	/**
	 * Deletion is delegated to the strategy, with the result delivered on the main thread.
	 */
	fun deleteClimate(): SingleLiveEvent<ResultEvent> {
		val sle = SingleLiveEvent<ResultEvent>()
		val dis = strategy.deleteClimate().toResult(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe({ sle.value = it }, {})
		addDisposable(dis)
		return sle
	}

	/**
	 * Reads the stored don't-show-again flag through the session interactor.
	 */
	fun getDontShowAgain(): SingleLiveEvent<Result<Boolean>> {
		val sle = SingleLiveEvent<Result<Boolean>>()
		val dis = sessionInteractor.getDontShowAgain().toResult(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe({ sle.value = it }, {})
		addDisposable(dis)
		return sle
	}

	fun setDontShowAgain(): SingleLiveEvent<ResultEvent> {
		val sle = SingleLiveEvent<ResultEvent>()
		val dis = sessionInteractor.setDontShowAgain().toResult(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe({ sle.value = it }, {})
		addDisposable(dis)
		return sle
	}

}
