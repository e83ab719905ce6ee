/*
 * Saves, reads, deletes and watches a user's climates in the Firebase Realtime Database at
 * climates/<userId>/<climateId>, using ClimateMapper to convert between stored entities and domain
 * models. getClimate and observeClimatesFromUser also load the user's installation list. When a
 * climate names an installation found in that list, they fetch that installation, rebuild the
 * climate's actions against its zones with getListActionModel and getActionModel, and attach it.
 * Otherwise the climate comes back as the mapper alone builds it. Every database access goes
 * through RxFirebaseRepository, so the caller decides when each operation runs by subscribing.
 */
package com.syvolio.android.rointeconnect.data.repository.firebase

import com.syvolio.android.rointeconnect.app.util.toHotList
import com.syvolio.android.rointeconnect.data.entity.ActionEntity
import com.syvolio.android.rointeconnect.data.mapper.ClimateMapper
import com.syvolio.android.rointeconnect.data.repository.ClimatesRepository
import com.syvolio.android.rointeconnect.data.repository.InstallationRepository
import com.syvolio.android.rointeconnect.domain.model.ActionActionModel
import com.syvolio.android.rointeconnect.domain.model.ActionModel
import com.syvolio.android.rointeconnect.domain.model.ClimateModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.UserModel
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.HashMap

/**
 * Every method builds its path from FirebaseDatabase.getInstance() on each call, so the node
 * layout rests only on FNodeClimates.NODE_NAME plus the user and climate ids.
 */
class ClimatesRepositoryImpl(private val rxFirebaseRepository: RxFirebaseRepository,
                             private val installationRepository: InstallationRepository,
                             private val climateMapper: ClimateMapper)  : ClimatesRepository {
    /**
     * The model's own id is the key, so two saves with the same climate id write to the same node.
     */
    override fun saveClimate(climateModel: ClimateModel, userModel: UserModel): Completable {
        val reference = FirebaseDatabase.getInstance().reference
                .child(FNodeClimates.NODE_NAME)
                .child(userModel.id)
                .child(climateModel.id)

        return rxFirebaseRepository.setValue(reference, climateMapper.mapToEntity(climateModel))
    }

    /**
     * Reads the node once and maps the snapshot to an entity. It then chooses between a bare model
     * and one whose actions and installation are resolved.
     */
    override fun getClimate(id: String, userModel: UserModel): Single<ClimateModel> {
        val reference = FirebaseDatabase.getInstance().reference
                .child(FNodeClimates.NODE_NAME)
                .child(userModel.id)
                .child(id)

        return rxFirebaseRepository.singleValueEvent(reference)
                .map { firebaseReponse -> climateMapper.mapFromSnapshot(firebaseReponse.dataSnapshot) }
                .flatMapSingle { climateEntity ->
                    installationRepository.getInstallationList(userModel.id)
                            .toSingle()
                            .flatMap { values ->
                                val equalValued = values.firstOrNull { installationModel -> installationModel.id == climateEntity.installation}

                                if(equalValued == null)
                                    Single.just(climateMapper.mapToModel(climateEntity))
                                else {
                                    // firstOrError takes the first emitted installation and fails
                                    // the Single if the stream completes without emitting one.
                                    installationRepository.getInstallation(climateEntity.installation)
                                            .firstOrError()
                                            .flatMap { installationModel ->

                                                val climateModel = climateMapper.mapToModel(climateEntity)
                                                // Actions are rebuilt from the entity's map before
                                                // the installation is attached, and both overwrite
                                                // whatever mapToModel set.
                                                climateModel.actions = getListActionModel(installationModel, climateEntity.actions)
                                                climateModel.installationModel = installationModel
                                                Single.just(climateModel)
                                            }
                                }
                            }
                }
    }

    /**
     * Produces one ActionModel per map entry, with the entry key as its id, in HashMap iteration
     * order rather than insertion order. For example, {"a1" to entity} gives a single model with
     * id "a1", and an empty map gives an empty list.
     */
    fun getListActionModel(installation: InstallationModel, action: HashMap<String, ActionEntity>): List<ActionModel> {
        val actionModelList: ArrayList<ActionModel> = ArrayList()

        action.forEach {
            actionModelList.add(getActionModel(installation, it.key, it.value))
        }

        return actionModelList

    }

    /**
     * The id comes from the map key, not from the entity. Each item id is treated as a zone path
     * and resolved in the given installation, so the resulting items can be fewer than the
     * entity's items.
     */
    fun getActionModel(installation: InstallationModel, id: String, actionEntity: ActionEntity): ActionModel{
        val actionModel = ActionModel()

        actionModel.id = id
        actionModel.temp = actionEntity.temp
        actionModel.allZones = actionEntity.allZones
        actionModel.action = ActionActionModel.parseFromChild(actionEntity.action)

        // Only zones that still exist in the installation are kept
        actionEntity.items.forEach { itemId ->
            val parentZoneModel = installation.getZoneFromPath(itemId)

            if (parentZoneModel != null)
                actionModel.items.add(parentZoneModel)
        }

        return actionModel
    }

    /**
     * Reads the whole user node once, emits each entity in turn, maps it with mapToModel only, and
     * collects the results. Installations and actions are not resolved here, unlike in getClimate,
     * and an empty entity list yields an empty list.
     */
    override fun getClimatesFromUser(userModel: UserModel): Single<List<ClimateModel>> {
        val reference = FirebaseDatabase.getInstance().reference.child(FNodeClimates.NODE_NAME).child(userModel.id)

        return rxFirebaseRepository.singleValueEvent(reference)
                .map { firebaseReponse -> Pair(climateMapper.mapDataSnapshotToListEntity(firebaseReponse.dataSnapshot), firebaseReponse) }
                .flatMapPublisher { listAndF ->
                    Flowable.fromIterable(listAndF.first)
                            .map { it to listAndF.second }
                }
                .flatMapSingle {
                    Single.just(climateMapper.mapToModel(it.first))
                }
                .toList()
    }

    /**
     * Only climate.id is taken from the model to locate the node that is removed.
     */
    override fun deleteClimate(userModel: UserModel, climate: ClimateModel): Completable{
        val reference = FirebaseDatabase.getInstance().reference
                .child(FNodeClimates.NODE_NAME)
                .child(userModel.id)
                .child(climate.id)

        return rxFirebaseRepository.removeNode(reference)
    }

    /**
     * Removes the user's whole climates node, so all of that user's climates go in a single
     * operation.
     */
    override fun deleteUserClimates(userModel: UserModel): Completable {
        val reference = FirebaseDatabase.getInstance().reference
                .child(FNodeClimates.NODE_NAME)
                .child(userModel.id)

        return rxFirebaseRepository.removeNode(reference)
    }

    /**
     * childChanges emits one response per child event. Each child snapshot becomes an entity
     * paired with its response, so that the event kind reaches mapToModelEvent.
     */
    override fun observeClimatesFromUser (userModel: UserModel): Flowable<List<ClimateModel>> {
        val reference = FirebaseDatabase.getInstance().reference
                .child(FNodeClimates.NODE_NAME)
                .child(userModel.id)

        return rxFirebaseRepository.childChanges(reference)
                .map { firebaseReponse -> Pair(climateMapper.mapFromSnapshot(firebaseReponse.dataSnapshot), firebaseReponse) }
                .flatMapSingle {
                    val event = it

                    // The installation list is fetched again for every child event, using the same
                    // match-then-fetch rule as getClimate.
                    installationRepository.getInstallationList(userModel.id)
                            .toSingle()
                            .flatMap { values ->
                                val equalValued = values.firstOrNull { installationModel -> installationModel.id == event.first.installation}

                                if(equalValued == null)
                                    // The event is asserted non-null with !!, so each response
                                    // must carry one or the stream fails with a
                                    // NullPointerException.
                                    Single.just(climateMapper.mapToModelEvent(event.first, event.second.event!!))
                                else {
                                    installationRepository.getInstallation(event.first.installation)
                                            .firstOrError()
                                            .flatMap { installationModel ->

                                                val reactiveEvent = climateMapper.mapToModelEvent(event.first, event.second.event!!)
                                                reactiveEvent.actions = getListActionModel(installationModel, event.first.actions)
                                                reactiveEvent.installationModel = installationModel
                                                Single.just(reactiveEvent)
                                            }
                                }
                            }
                }
                .toHotList()
    }
}
