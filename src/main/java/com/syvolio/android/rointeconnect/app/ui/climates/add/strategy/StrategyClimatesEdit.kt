/*
 * Drives the climate form in edit mode for one existing climate. initLiveData fills the form's
 * view model from that climate. getOperation builds a replacement climate from the form values,
 * keeping the original id and uids, and saves it for the current user; deleteClimate removes the
 * original. The interactors and Context are injected through Koin. Only the climate is parceled,
 * and the Parcel constructor and CREATOR rebuild the strategy from it.
 */
package com.syvolio.android.rointeconnect.app.ui.climates.add.strategy

import android.content.Context
import android.location.Location
import android.os.Parcel
import android.os.Parcelable

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddViewModel
import com.syvolio.android.rointeconnect.app.util.readTypedObjectCompat
import com.syvolio.android.rointeconnect.app.util.writeTypedObjectCompat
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

class StrategyClimatesEdit(val climate: ClimateModel) : StrategyClimatesForm, KoinComponent {

    /**
     * Resolved lazily through Koin on first use; these are not parceled, so a restored instance
     * resolves them again.
     */
    val climateInteractor by inject<ClimatesInteractor>()
    val sessionInteractor by inject<SessionInteractor>()
    val context by inject<Context>()


    /**
     * Reads the climate that writeToParcel wrote; the non-null assertion throws if the parcel
     * holds no climate.
     */
    constructor(p: Parcel) : this(p.readTypedObjectCompat(ClimateModel.CREATOR)!!)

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

        // The edited climate keeps its id and uids; only the form values change
        val model = if (activation == ActivationModel.AUTO) {
            // AUTO activation produces a geofencing climate, so state, trigger, location, radius
            // and address must all be non-null; any missing one throws NullPointerException when
            // getOperation is called, before anything is saved.
            GeofencingClimateModel(
                id = climate.id,
                name = name,
                installationModel = installationModel,
                icon = icon,
                activation = activation,
                actions = actions,
                uids = climate.uids,
                active = state!!,
                trigger = trigger!!,
                location = location!!,
                radius = radius!!,
                address = address!!
            )
        } else {
            // Any other activation produces a manual climate, which is always saved as INACTIVE
            // whatever state was passed in.
            ManualClimateModel(
                id = climate.id,
                name = name,
                installationModel = installationModel,
                icon = icon,
                activation = activation,
                actions = actions,
                uids = climate.uids,
                active = ActiveModel.INACTIVE
            )
        }
        // The model is built when getOperation is called, but the user lookup and save run only on
        // subscription. Once the save completes, the Single emits the same model; errors from
        // getUser or saveClimate reach the subscriber.
        return sessionInteractor
            .getUser()
            .flatMap { u ->
                climateInteractor
                    .saveClimate(model, u)
                    .andThen(Single.fromCallable { model })
            }

    }

    override fun initLiveData(viewModel: ClimatesAddViewModel) {
        viewModel.name.value = climate.name
        viewModel.installation.value = climate.installationModel
        viewModel.icon.value = climate.icon
        viewModel.activation.value = climate.activation
        viewModel.auState.value = climate.active
        // toMutableList gives the view model its own list, so form edits do not change
        // climate.actions; null actions stay null.
        viewModel.actions.value = climate.actions?.toMutableList()

        // Smart cast: only geofencing climates fill the geofencing fields, and for a manual
        // climate those LiveData values keep whatever they held.
        if (climate is GeofencingClimateModel) {
            viewModel.auTrigger.value = climate.trigger
            viewModel.auUbication.value = climate.location
            viewModel.auRadius.value = climate.radius
            viewModel.auAddress.value = climate.address
        }
    }

    /**
     * Overrides the interface default of null, so callers can tell edit mode holds an existing
     * climate.
     */
    override fun getCurrentClimate(): ClimateModel? {
        return climate
    }

    override fun deleteClimate(): Completable {
        // The current user is fetched on subscription, and the wrapped original climate is deleted
        // for that user.
        return sessionInteractor.getUser().flatMapCompletable { u ->
            climateInteractor.deleteClimate(u, climate)
        }
    }

    override fun getTitle(): String {
        return context.getString(R.string.climate_edit_title)
    }

    override fun getTextPopupOk(): String {
        return context.getString(R.string.climate_edit_successful)
    }

    /**
     * Always true, because an existing climate can be deleted.
     */
    override fun isDeleteVisible(): Boolean {
        return true
    }

    /**
     * Writes only the climate, in the form the Parcel constructor reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeTypedObjectCompat(climate, flags)
    companion object {
        // @JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
        @JvmField
        val CREATOR: Parcelable.Creator<StrategyClimatesEdit> = object : Parcelable.Creator<StrategyClimatesEdit> {
            override fun createFromParcel(source: Parcel): StrategyClimatesEdit = StrategyClimatesEdit(source)
            override fun newArray(size: Int): Array<StrategyClimatesEdit?> = arrayOfNulls(size)
        }
    }
}
