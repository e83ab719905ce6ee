/*
 * Converts between the two domain climate models, manual and geofencing, and the single
 * ClimateEntity read from a Firebase DataSnapshot. The entity's type field tells the variants
 * apart: the manual activation child marks a manual climate, and any other value is read back as a
 * geofencing trigger. The current device ID from SessionRepository is used in both directions.
 * Writing adds it to the udids list or removes it, and reading gives a geofencing model an active
 * status only if that ID is listed and the stored active flag is active. Actions become a map
 * keyed by action id, with item paths stored as strings.
 */
package com.syvolio.android.rointeconnect.data.mapper

import android.location.Location
import com.syvolio.android.rointeconnect.data.entity.ActionEntity
import com.syvolio.android.rointeconnect.data.entity.ClimateEntity
import com.syvolio.android.rointeconnect.data.repository.SessionRepository
import com.syvolio.android.rointeconnect.domain.model.ActionModel
import com.syvolio.android.rointeconnect.domain.model.ActivationModel
import com.syvolio.android.rointeconnect.domain.model.ActiveModel
import com.syvolio.android.rointeconnect.domain.model.ClimateModel
import com.syvolio.android.rointeconnect.domain.model.EnvironmentIcon
import com.syvolio.android.rointeconnect.domain.model.GeofencingActionModel
import com.syvolio.android.rointeconnect.domain.model.GeofencingClimateModel
import com.syvolio.android.rointeconnect.domain.model.ManualClimateModel
import com.google.firebase.database.DataSnapshot

class ClimateMapper(
    private val sessionRepository: SessionRepository
): IReactiveMapper<ClimateEntity, ClimateModel> {

    /**
     * Any model that is not a ManualClimateModel is cast to GeofencingClimateModel, so another
     * subtype throws ClassCastException. installationModel, its id and actions must all be
     * non-null, or the !! calls throw.
     */
    override fun mapToEntity(model: ClimateModel): ClimateEntity =
        when (model) {
            is ManualClimateModel -> {
                with(model) {
                    // A manual climate has no location, so latitude, longitude, radius and address
                    // are written as null, and the current device ID is always added to udids.
                    ClimateEntity(
                        id = model.id,
                        name = model.name,
                        installation = installationModel!!.id!!,
                        icon = icon.child,
                        type = activation.child,
                        active = active.boolean,
                        actions = parseActions(actions!!),
                        latitude = null,
                        longitude = null,
                        radius = null,
                        address = null,
                        udids = includeUidIfNeed(uids, sessionRepository.IDdevice))
                }
            }
            else -> {
                model as GeofencingClimateModel
                with(model) {
                    // For geofencing, udids follows the active flag. With uids ["a","b"] and
                    // device "b", an active model writes ["a","b"] and an inactive one writes
                    // ["a"].
                    ClimateEntity(
                        id = model.id,
                        name = model.name,
                        installation = installationModel!!.id!!,
                        icon = icon.child,
                        type = trigger.child,
                        active = active.boolean,
                        actions = parseActions(actions!!),
                        latitude = model.location.latitude,
                        longitude = model.location.longitude,
                        radius = model.radius,
                        address = model.address,
                        udids =
                            if (active.boolean)
                                includeUidIfNeed(uids, sessionRepository.IDdevice)
                            else
                                deleteIfNeed(uids, sessionRepository.IDdevice))
                }
            }
        }

    /**
     * Works on a copy and appends uid only when it is absent, so saving the same model again never
     * duplicates the device ID; the caller's list is left unchanged.
     */
    private fun includeUidIfNeed(actions: List<String>, uid: String): MutableList<String> =
        actions.toMutableList().also {
            if (!actions.contains(uid)) it.add(uid)
        }

    /**
     * Works on a copy and removes uid when it is present; remove drops only the first occurrence.
     */
    private fun deleteIfNeed(actions: List<String>, uid: String): MutableList<String> =
        actions.toMutableList().also {
            if (actions.contains(uid)) it.remove(uid)
        }

    private fun parseActions(actions: List<ActionModel>): HashMap<String, ActionEntity> {
        val hashMap = HashMap<String, ActionEntity>()
        actions.forEach {
            // Every item's path must be non-null, and the paths keep the order of the items.
            val ids = ArrayList<String>().apply {
                it.items.forEach { itemModel ->
                    add(itemModel.path!!)
                }
            }
            // An action with an empty id gets a key from UtilMapper.generateRandomKey. Two actions
            // with the same non-empty id share one key, so the later one replaces the earlier.
            hashMap[if (it.id.isEmpty()) UtilMapper.generateRandomKey() else it.id] =
                ActionEntity(it.action!!.child, it.temp, it.allZones, ids)
        }
        return hashMap
    }

    override fun mapToModel(entity: ClimateEntity): ClimateModel {
        val type =
            if (entity.type == ActivationModel.MANUAL.child)
                ActivationModel.MANUAL else ActivationModel.AUTO

        // For example, an active flag of ACTIVE with udids lacking this device's ID gives
        // INACTIVE.
        val status =
            if (entity.udids.contains(sessionRepository.IDdevice)
                    && ActiveModel.parseFromChild(entity.active) == ActiveModel.ACTIVE)
                ActiveModel.ACTIVE
            else
                ActiveModel.INACTIVE

        return if (type == ActivationModel.MANUAL) {
            ManualClimateModel(
                id = entity.id,
                name = entity.name,
                null,
                icon = EnvironmentIcon.parseFromChild(entity.icon),
                activation = type,
                null,
                entity.udids,
                active = ActiveModel.ACTIVE,
                null,
                null)
        } else {
            // Any entity whose type is not the manual child must have non-null latitude,
            // longitude, radius and address, or the !! calls throw.
            val location = Location("").apply {
                latitude = entity.latitude!!
                longitude = entity.longitude!!
            }
            GeofencingClimateModel(
                id = entity.id,
                name = entity.name,
                null,
                icon = EnvironmentIcon.parseFromChild(entity.icon),
                activation = type,
                null,
                entity.udids,
                active = status,
                trigger = GeofencingActionModel.parseFromChild(entity.type),
                location = location,
                radius = entity.radius!!,
                address = entity.address!!,
                null,
                null)
        }
    }

    /**
     * The entity's id is taken from the snapshot key, not from the stored value. When the snapshot
     * holds no value, getValue returns null and the !! throws.
     */
    override fun mapFromSnapshot(data: DataSnapshot): ClimateEntity =
        data.getValue(ClimateEntity::class.java)!!.apply {
            id = data.key!!
        }
}
