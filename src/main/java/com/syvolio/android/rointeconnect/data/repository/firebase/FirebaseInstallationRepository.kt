/*
 * Reads and writes installation records, per-installation kWh tariffs and global tariff settings
 * in a Firebase Realtime Database, plus installation images in storage, and exposes them as RxJava
 * streams. Every read that yields an installation passes it through updateTimeZoneInstallation,
 * which looks up a UTC value for its timeZoneId and sets it on the model before emitting. All
 * database and storage calls go through RxFirebaseRepository. saveRate and deleteRate then notify
 * DeviceInteractor for the installation's devices. deleteInstallation removes the image, then the
 * tariff, then the installation node, and it ignores failures from the first two steps.
 */
package com.syvolio.android.rointeconnect.data.repository.firebase

import com.syvolio.android.rointeconnect.data.mapper.InstallationMapper
import com.syvolio.android.rointeconnect.data.mapper.KwhRateMapper
import com.syvolio.android.rointeconnect.data.mapper.RateConfigMapper
import com.syvolio.android.rointeconnect.data.repository.InstallationRepository
import com.syvolio.android.rointeconnect.data.repository.TimeZoneRepository
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.KwhRateModel
import com.syvolio.android.rointeconnect.domain.model.RateConfigModel
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File

class FirebaseInstallationRepository(private val mapper: InstallationMapper,
                                     private val mapperKwhRate: KwhRateMapper,
                                     private val mapperRateConfig: RateConfigMapper,
                                     private val deviceInteractor: DeviceInteractor,
                                     private val timeZoneRepository: TimeZoneRepository,
                                     private val rxFirebaseRepository: RxFirebaseRepository) : InstallationRepository {

    override fun getSingleInstallation(id: String): Maybe<InstallationModel> {
        val query = FirebaseDatabase.getInstance().reference.child("installations2").child(id)
        // One-shot read: the snapshot is mapped, and then the time zone Single is turned back into
        // a Maybe so that the result keeps the Maybe type.
        return rxFirebaseRepository.singleValueEvent(query).map {
            mapper.mapDataSnapshotToModel(it.dataSnapshot)
        }.flatMap {
            updateTimeZoneInstallation(it).toMaybe()
        }
    }

    override fun getInstallation(id: String): Flowable<InstallationModel> {
        val query = FirebaseDatabase.getInstance().reference.child("installations2").child(id)
        // Keeps emitting on every change of the node until it is disposed, and each emission gets
        // a fresh time zone lookup.
        return rxFirebaseRepository.dataChanges(query)
                .filter { dataChange -> dataChange.dataSnapshot.value != null }
                .map { dataChange -> mapper.mapDataSnapshotToModel(dataChange.dataSnapshot) }
                .flatMapSingle { installation -> updateTimeZoneInstallation(installation) }
    }

    override fun observeInstallation(id: String): Flowable<InstallationModel> {
        // Filtering by key turns a single installation into child events, so the mapper receives
        // the event type as well as the data; a null event makes the !! throw and errors the
        // stream.
        val query = FirebaseDatabase.getInstance().reference.child("installations2").orderByKey().equalTo(id)
        return rxFirebaseRepository.childChanges(query)
                .map { childChange -> mapper.mapDataSnapshotToModelEvent(childChange.dataSnapshot, childChange.event!!) }
                .flatMapSingle { installation -> updateTimeZoneInstallation(installation) }
    }

    override fun observeInstallationsByUser(userId: String): Flowable<InstallationModel> {
        val query = FirebaseDatabase.getInstance().reference.child("installations2")
                .orderByChild("userid").equalTo(userId)
        return rxFirebaseRepository.childChanges(query)
                .map { childChange -> mapper.mapDataSnapshotToModelEvent(childChange.dataSnapshot, childChange.event!!) }
                .flatMapSingle { installation -> updateTimeZoneInstallation(installation) }
    }

    private fun updateTimeZoneInstallation(installation: InstallationModel): Single<InstallationModel> {
        // A null timeZoneId throws here and errors the whole calling stream.
        return timeZoneRepository.getUtcByTimeZone(installation.timeZoneId!!)
                .flatMap { timeZone ->
                    installation.timeZone = timeZone
                    Single.fromCallable { installation }
                }
    }

    override fun saveInstallation(installationData: InstallationModel): Single<InstallationModel> {
        val query = FirebaseDatabase.getInstance().reference.child("installations2")
                .child(installationData.id!!)
        // Emits the model it was given once the write completes, not a re-read of the stored
        // value.
        return rxFirebaseRepository.setValue(query, mapper.mapToEntity(installationData))
                .toSingleDefault(installationData)
    }

    override fun updateInstallation(installationData: InstallationModel): Completable {
        val query = FirebaseDatabase.getInstance().reference.child("installations2")
                .child(installationData.id!!)
        return rxFirebaseRepository.setValue(query.ref, mapper.mapToEntity(installationData))
    }

    override fun uploadImageInstallationToServer(wherePath: String, fromPath: String): Single<String> {
        return rxFirebaseRepository.saveImageStorage(wherePath, File(fromPath))
    }

    // Failures while removing the image are ignored.
    override fun removeImageInstallationToServer(path: String): Completable {
        return rxFirebaseRepository.removeImageStorage(path).onErrorComplete()
    }

    override fun getInstallationList(id: String): Maybe<List<InstallationModel>> {
        val query = FirebaseDatabase.getInstance().reference.child("installations2")
                .orderByChild("userid").equalTo(id)
        // A user without installations gets an empty list; each installation resolves its time
        // zone.
        return rxFirebaseRepository.singleValueEvent(query).map {
            // The snapshot is first split into entities and then mapped to models.
            mapper.mapListToModel(mapper.mapDataSnapshotToListEntity(it.dataSnapshot))
        }.flatMap { installations ->
            Maybe.zip(installations.map {
                updateTimeZoneInstallation(it).toMaybe()
            }) {
                // The zip combiner receives an untyped array, so each element is cast back to
                // InstallationModel.
                it.mapNotNull { item -> (item as InstallationModel) }
            }
        }.defaultIfEmpty(emptyList())
    }

    override fun updateCostInstallation(installationData: InstallationModel, cost: Double): Completable {
        // Writes only the cost_limit child, so the other fields of the installation stay as they
        // are.
        val query = FirebaseDatabase.getInstance().reference.child("installations2")
                .child(installationData.id!!).child("cost_limit")
        return rxFirebaseRepository.setValue(query, cost)
    }

    override fun getKwhRate(installation: InstallationModel): Maybe<KwhRateModel> {
        // Tariffs are stored under kwh_tariff, keyed by the installation id, apart from the
        // installation node itself.
        val query = FirebaseDatabase.getInstance().reference.child("kwh_tariff").child(installation.id!!)
        return rxFirebaseRepository.singleValueEvent(query).map {
            mapperKwhRate.mapDataSnapshotToModel(it.dataSnapshot)
        }
    }

    override fun deleteInstallation(installation: InstallationModel): Completable {
        // The image path is userId/installation-images/imagePath. A null imagePath leaves the path
        // ending at that folder.
        return removeImageInstallationToServer("${installation.userId}/installation-images/${installation.imagePath.orEmpty()}")
                .andThen(deleteRate(installation).onErrorComplete())
                .andThen(rxFirebaseRepository.removeNode(FirebaseDatabase.getInstance().reference.child("installations2").child(installation.id.orEmpty())))
    }

    override fun saveRate(installation: InstallationModel, kwhRateModel: KwhRateModel): Completable =
            saveInstallation(installation).flatMapCompletable {
                rxFirebaseRepository.setValue(
                        FirebaseDatabase.getInstance().reference.child("kwh_tariff").child(installation.id!!),
                        mapperKwhRate.mapToEntity(kwhRateModel))
            }.andThen(deviceInteractor.updateLastTimeRateUpdate(installation.devicesContains))

    override fun deleteRate(installation: InstallationModel): Completable {
        val query = FirebaseDatabase.getInstance().reference.child("kwh_tariff").child(installation.id.orEmpty())
        // The device update runs only if the tariff node was removed; deleteInstallation wraps
        // this call so that its failure does not block the removal of the installation.
        return rxFirebaseRepository.removeNode(query).andThen(deviceInteractor.updateLastTimeRateUpdate(installation.devicesContains))
    }

    override fun getConfigsRates(): Maybe<HashMap<String, RateConfigModel>> {
        val query = FirebaseDatabase.getInstance().reference.child("global_settings").child("tariffs")
        return rxFirebaseRepository.singleValueEvent(query).map {
            val hashMapRateBdc = HashMap<String, RateConfigModel>()
            for (item in mapperRateConfig.mapListToModel(mapperRateConfig.mapDataSnapshotToListEntity(it.dataSnapshot))) {
                // Entries are keyed by countryId; if two configs share a country, the later one in
                // the list replaces the earlier one.
                hashMapRateBdc[item.countryId] = item
            }
            hashMapRateBdc
        }
    }
}
