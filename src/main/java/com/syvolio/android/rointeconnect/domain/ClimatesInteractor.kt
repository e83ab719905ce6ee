/*
 * Manages a user's climate rules: it passes storage calls on to the repository, registers or
 * removes location geofences for geofence-triggered climates, and applies a climate's actions to
 * zones through the zones interactor. Every method returns an RxJava type or a repository result,
 * so the work runs when a caller subscribes. The geofence methods each fetch the user's climates,
 * keep the active, non-manual geofencing ones and use each climate id as the geofence key.
 * Deleting a climate or a user's climates runs the repository deletion first and chains the
 * geofence removal after it.
 */
package com.syvolio.android.rointeconnect.domain

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.syvolio.android.rointeconnect.app.ui.climates.GeofencingReceiver
import com.syvolio.android.rointeconnect.app.util.ZappLocation
import com.syvolio.android.rointeconnect.data.repository.ClimatesRepository
import com.syvolio.android.rointeconnect.domain.model.ActionActionModel
import com.syvolio.android.rointeconnect.domain.model.ActivationModel
import com.syvolio.android.rointeconnect.domain.model.ClimateModel
import com.syvolio.android.rointeconnect.domain.model.GeofencingClimateModel
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.StatusModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.domain.model.UserModel
import com.syvolio.android.rointeconnect.domain.model.ZoneModel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Single

class ClimatesInteractor(
    private val context: Context,
    private val repository: ClimatesRepository,
    private val zoneInteractor: ZonesInteractor,
    private val zappLocation: ZappLocation
) {

    fun saveClimate(climateModel: ClimateModel, userModel: UserModel) =
        repository.saveClimate(climateModel, userModel)

    fun getClimate(id: String, userModel: UserModel) = repository.getClimate(id, userModel)

    fun observeClimatesFromUser(it: UserModel) = repository.observeClimatesFromUser(it)

    fun getClimatesFromUser(it: UserModel) = repository.getClimatesFromUser(it)

    /**
     * Flattens the fetched climate list and registers each kept climate with flatMapCompletable,
     * so the registrations run concurrently; the result completes once all finish, fails on the
     * first error, and completes at once for an empty list. Inactive climates are filtered out
     * here, so setGeofencingClimate always takes its add branch on this path.
     */
    fun setAllGeofencings(userModel: UserModel) = userModel.let {
        getClimatesFromUser(it)
            .flatMapPublisher { climates -> Flowable.fromIterable(climates) }
            .filter { climate -> climate.activation != ActivationModel.MANUAL && climate.active.boolean }
            .filter { climate -> climate is GeofencingClimateModel }
            .map { it as GeofencingClimateModel }
            .flatMapCompletable { geofencingClimateModel ->
                setGeofencingClimate(
                    geofencingClimateModel
                )
            }
    }

    /**
     * Turns the location result into a Completable with ignoreElement, dropping the emitted value:
     * an active climate gets its geofence added, an inactive one gets it removed by id.
     */
    fun setGeofencingClimate(climate: GeofencingClimateModel) = if (climate.active.boolean) {
        val intentAlarm = Intent(context, GeofencingReceiver::class.java)
        // The climate id goes into the broadcast intent, so the delivered intent shows which
        // climate the geofence belongs to.
        intentAlarm.putExtra("EXTRA_ID_CLIMATE", climate.id)
        // The request code is the id's hashCode, so registering the same climate again matches the
        // same PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras instead of creating a
        // second one.
        zappLocation.addGeofencingRequest(
            climate.id,
            climate.location,
            climate.radius,
            climate.trigger.transition,
            climate.trigger.initialTrigger,
            // Mutable, because location services fill the geofencing event into this intent.
            PendingIntent.getBroadcast(
                context,
                climate.id.hashCode(),
                intentAlarm,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        ).ignoreElement()
    } else {
        // Turning a climate off through this method clears its geofence, using the same id key
        // that was used to add it.
        zappLocation.removeAllGeofencingRequest(listOf(climate.id)).ignoreElement()
    }

    /**
     * Removes by id without checking active, unlike setGeofencingClimate.
     */
    private fun removeGeofencing(climate: GeofencingClimateModel) =
        zappLocation.removeAllGeofencingRequest(listOf(climate.id)).ignoreElement()

    /**
     * Runs every action on every target zone concurrently through nested flatMapCompletable; the
     * Completable finishes when all updates finish and fails on the first error. A null
     * installationModel or temp hits a non-null assertion inside a mapper, which RxJava delivers
     * as an error on the returned Completable rather than throwing to the caller.
     */
    fun doActionsClimate(climateModel: ClimateModel): Completable {
        return Flowable.fromIterable(climateModel.actions)
            .flatMapCompletable { actionModel ->
                Flowable.fromIterable(ArrayList<ParentZoneModel>().apply {
                    addAll(
                        if (actionModel.allZones) {
                            climateModel.installationModel!!.allZones
                        } else {
                            actionModel.items
                        }
                    )
                })
                    .filter { parentZoneModel ->
                        (parentZoneModel is RoomModel && parentZoneModel.type != TypeModel.ACS) ||
                                parentZoneModel is ZoneModel
                    }
                    .flatMapCompletable { parentZoneModel ->
                        when (actionModel.action) {
                            // SET_TEMP needs a temperature on the action.
                            ActionActionModel.SET_TEMP -> {
                                zoneInteractor.updateTempZoneIgnoreNotHeat(
                                    parentZoneModel,
                                    climateModel.installationModel!!,
                                    actionModel.temp!!
                                )
                            }

                            // The three status actions differ only in the status sent: ECO_ON
                            // sends ECO, COMFORT_ON sends COMFORT, DEFROSTING sends ICE.
                            ActionActionModel.ECO_ON -> {
                                zoneInteractor.getUpdateStatus(
                                    parentZoneModel,
                                    climateModel.installationModel!!,
                                    StatusModel.ECO
                                )
                            }

                            ActionActionModel.COMFORT_ON -> {
                                zoneInteractor.getUpdateStatus(
                                    parentZoneModel,
                                    climateModel.installationModel!!,
                                    StatusModel.COMFORT
                                )
                            }

                            ActionActionModel.DEFROSTING -> {
                                zoneInteractor.getUpdateStatus(
                                    parentZoneModel,
                                    climateModel.installationModel!!,
                                    StatusModel.ICE
                                )
                            }

                            // POWER_OFF and POWER_ON call the same method, passing false and true.
                            ActionActionModel.POWER_OFF -> {
                                zoneInteractor.updatePowerZoneIgnoreNotHeat(
                                    parentZoneModel,
                                    climateModel.installationModel!!,
                                    false
                                )
                            }

                            ActionActionModel.POWER_ON -> {
                                zoneInteractor.updatePowerZoneIgnoreNotHeat(
                                    parentZoneModel,
                                    climateModel.installationModel!!,
                                    true
                                )
                            }

                            ActionActionModel.MODE_AUTO -> {
                                // Mode changes apply only to rooms; zones complete with no change.
                                if (parentZoneModel is RoomModel) {
                                    zoneInteractor.updateModeIgnoreNoHeat(
                                        parentZoneModel,
                                        climateModel.installationModel!!,
                                        ModeModel.AUTO
                                    )
                                } else {
                                    Completable.complete()
                                }
                            }

                            ActionActionModel.MODE_MANUAL -> {
                                if (parentZoneModel is RoomModel) {
                                    zoneInteractor.updateModeIgnoreNoHeat(
                                        parentZoneModel,
                                        climateModel.installationModel!!,
                                        ModeModel.MANUAL
                                    )
                                } else {
                                    Completable.complete()
                                }
                            }

                            else -> {
                                // Any other action value completes without touching the zone.
                                Completable.complete()
                            }
                        }
                    }
            }
    }

    /**
     * Uses the same filter as setAllGeofencings, so it removes geofences only for active,
     * non-manual geofencing climates; inactive ones are not touched.
     */
    fun removeAllGeofencings(userModel: UserModel) = userModel.let {
        getClimatesFromUser(it)
            .flatMapPublisher { climates -> Flowable.fromIterable(climates) }
            .filter { climate -> climate.activation != ActivationModel.MANUAL && climate.active.boolean }
            .filter { climate -> climate is GeofencingClimateModel }
            .map { it as GeofencingClimateModel }
            .flatMapCompletable { geofencingClimateModel -> removeGeofencing(geofencingClimateModel) }
    }

    /**
     * andThen subscribes to the geofence removal only after the repository delete completes, so a
     * failed delete leaves the geofence registered; the branch on the climate type is chosen when
     * this chain is built.
     */
    fun deleteClimate(userModel: UserModel, climate: ClimateModel) =
        repository.deleteClimate(userModel, climate)
            .andThen(
                if (climate is GeofencingClimateModel) {
                    removeGeofencing(climate)
                } else {
                    Completable.complete()
                }
            )

    /**
     * Geofence removal runs only after the repository deletion succeeds; an error from the
     * deletion skips it.
     */
    fun deleteUserClimates(userModel: UserModel) =
        repository.deleteUserClimates(userModel)
            .andThen(
                removeAllGeofencings(userModel)
            )
}
