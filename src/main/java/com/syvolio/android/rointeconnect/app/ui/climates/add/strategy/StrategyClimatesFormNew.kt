/*
 * Strategy for the climate form when a new climate is being created: it supplies the title, the
 * success text and a hidden delete action, and it builds and saves the climate. getOperation
 * chooses a geofencing or a manual model from the activation mode. It then fetches the current
 * user, saves the model through the climates interactor and emits the built model. The strategy
 * keeps no state of its own, so parceling writes and reads nothing, and its dependencies come from
 * Koin.
 */
package com.syvolio.android.rointeconnect.app.ui.climates.add.strategy

import android.content.Context
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddViewModel
import com.syvolio.android.rointeconnect.data.mapper.UtilMapper
import com.syvolio.android.rointeconnect.domain.ClimatesInteractor
import com.syvolio.android.rointeconnect.domain.SessionInteractor
import com.syvolio.android.rointeconnect.domain.model.ActionModel
import com.syvolio.android.rointeconnect.domain.model.ActivationModel
import com.syvolio.android.rointeconnect.domain.model.ActiveModel
import com.syvolio.android.rointeconnect.domain.model.ClimateModel
import com.syvolio.android.rointeconnect.domain.model.EnvironmentIcon
import com.syvolio.android.rointeconnect.domain.model.GeofencingActionModel
import com.syvolio.android.rointeconnect.domain.model.GeofencingClimateModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ManualClimateModel
import io.reactivex.Completable
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StrategyClimatesFormNew() : StrategyClimatesForm, KoinComponent {

    /**
     * These are resolved lazily from Koin on first use, so an instance rebuilt from a parcel gets
     * them again without them being parceled.
     */
    private val climateInteractor: ClimatesInteractor by inject()
    private val sessionInteractor: SessionInteractor by inject()
    private val context: Context by inject()

    // Nothing is written to the parcel, so there is nothing to read back
    constructor(parcel: Parcel) : this()

    /**
     * Leaves the view model untouched; no live data is set up for this strategy.
     */
    override fun initLiveData(viewModel: ClimatesAddViewModel) {
    }

    override fun getTitle() =
        context.getString(R.string.new_climate)

    override fun isDeleteVisible(): Boolean = false

    override fun getOperation(
        name: String,
        installationModel: InstallationModel,
        icon: EnvironmentIcon,
        activation: ActivationModel,
        actions: List<ActionModel>,
        state: ActiveModel?,
        trigger: GeofencingActionModel?,
        radius: Double?,
        address: String?,
        location: Location?
    ): Single<ClimateModel> {
        // AUTO builds a geofencing climate and requires state, trigger, location, radius and
        // address. If any of these is null, the !! throws NullPointerException right here, when
        // getOperation is called and before the returned Single is subscribed. Any other
        // activation builds a manual climate that ignores those five parameters and always starts
        // INACTIVE.
        val climateModel: ClimateModel = if (activation == ActivationModel.AUTO) {
            // Both branches take a fresh key from UtilMapper.generateRandomKey and pass an empty
            // list as the argument after actions.
            GeofencingClimateModel(
                id = UtilMapper.generateRandomKey(),
                name = name,
                installationModel = installationModel,
                icon = icon,
                activation = activation,
                actions = actions,
                emptyList(),
                active = state!!,
                trigger = trigger!!,
                location = location!!,
                radius = radius!!,
                address = address!!
            )
        } else {
            ManualClimateModel(
                id = UtilMapper.generateRandomKey(),
                name = name,
                installationModel = installationModel,
                icon = icon,
                activation = activation,
                actions = actions,
                emptyList(),
                active = ActiveModel.INACTIVE
            )
        }

        // Nothing is saved until subscription. The user is fetched, the climate is saved for that
        // user, and the model built above is emitted only after the save completes. An error from
        // getUser or saveClimate ends the Single with that error and emits no model.
        return sessionInteractor.getUser().flatMap { user ->
            climateInteractor.saveClimate(climateModel, user).andThen(
                Single.fromCallable {
                    climateModel
                }
            )
        }
    }

    /**
     * Calling this always throws IllegalStateException; this strategy also reports delete as not
     * visible.
     */
    override fun deleteClimate() =
        throw IllegalStateException()

    override fun getTextPopupOk() =
        context.getString(R.string.climate_add_new_successful)

    /**
     * Writes nothing, matching the parcel constructor, because all of the object's dependencies
     * are injected rather than held as state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrategyClimatesFormNew> =
            object : Parcelable.Creator<StrategyClimatesFormNew> {
                override fun createFromParcel(source: Parcel) =
                    StrategyClimatesFormNew(source)

                override fun newArray(size: Int) = arrayOfNulls<StrategyClimatesFormNew>(size)
            }
    }
}
