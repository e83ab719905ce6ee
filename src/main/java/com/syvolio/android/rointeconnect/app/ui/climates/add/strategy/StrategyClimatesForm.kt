/*
 * Defines how the climate add/edit form varies by mode. Each implementation builds and saves a
 * climate from the form values, seeds the view model, and supplies the title, the success text and
 * delete handling. It extends KParcelable so the strategy can be carried as parcelable data.
 */
package com.syvolio.android.rointeconnect.app.ui.climates.add.strategy

import android.location.Location

import com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddViewModel
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.syvolio.android.rointeconnect.domain.model.ActionModel
import com.syvolio.android.rointeconnect.domain.model.ActivationModel
import com.syvolio.android.rointeconnect.domain.model.ActiveModel
import com.syvolio.android.rointeconnect.domain.model.ClimateModel
import com.syvolio.android.rointeconnect.domain.model.EnvironmentIcon
import com.syvolio.android.rointeconnect.domain.model.GeofencingActionModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel

import io.reactivex.Completable
import io.reactivex.Single

interface StrategyClimatesForm : KParcelable {

    /**
     * The nullable parameters are the geofencing fields; an implementation may require them for
     * some activations, as the edit strategy does for AUTO.
     */
    fun getOperation(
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
    ): Single<ClimateModel>

    fun initLiveData(viewModel: ClimatesAddViewModel)

    /**
     * A null default means the form has no existing climate; implementations that edit one
     * override it.
     */
    fun getCurrentClimate(): ClimateModel? {
        return null
    }

    fun deleteClimate(): Completable

    fun getTitle(): String

    fun getTextPopupOk(): String

    fun isDeleteVisible(): Boolean
}
