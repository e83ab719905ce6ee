/*
 * Reads and writes device records in a Firebase Realtime Database through RxFirebaseRepository,
 * turning snapshots into DeviceModel with DeviceMapper, and sends Wi-Fi settings to a radiator
 * over HTTP. A room's device ids are read from the "installations2" tree, and each id is then
 * watched under "devices". The per-device streams are merged into one list that is emitted after a
 * quiet period. Writes replace a whole device node or a single field under its "data" child.
 * Schedules are built from arrays returned by getPreprogrammingRemoteConfig, selected by type.
 */
package com.syvolio.android.rointeconnect.data.repository.rest

import android.content.Context

import com.syvolio.android.rointeconnect.app.util.HostSettings
import com.syvolio.android.rointeconnect.data.mapper.DeviceMapper
import com.syvolio.android.rointeconnect.data.mapper.DeviceScheduleMapper
import com.syvolio.android.rointeconnect.data.repository.DeviceRepository
import com.syvolio.android.rointeconnect.data.repository.firebase.RxFirebaseRepository
import com.syvolio.android.rointeconnect.domain.DeviceOrError
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.DeviceScheduleModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.midatix.zappwebservices.ConfigurationRestClient
import com.midatix.zappwebservices.exception.BaseException
import com.midatix.zappwebservices.restclient.CallbackGeneric
import com.midatix.zappwebservices.restclient.PetitionPutJson

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

class DeviceRepositoryImpl(
  val context: Context,
  private val mapperDevice: DeviceMapper,
  private val deviceScheduleMapper: DeviceScheduleMapper,
  private val rxFirebaseRepository: RxFirebaseRepository
) : DeviceRepository {


  /**
   * Emits the current list of a room's devices and a fresh list whenever the room's id list or any
   * listed device changes; a null installation id or room path throws before any stream is built.
   */
  override fun observeDevices(room: RoomModel, installationModel: InstallationModel): Flowable<List<DeviceOrError>> {
    val databaseReference = FirebaseDatabase.getInstance()
        .reference.child("installations2")
        .child(installationModel.id!!)
        .child(room.path!!).child("devices")

    return rxFirebaseRepository.dataChanges(databaseReference)
        .observeOn(Schedulers.io())
        .switchMap {
          val deviceList = arrayListOf<Flowable<DeviceOrError>>()
          // This single list is paired with every device update by combineLatest below, so it acts
          // as the accumulator for one switchMap round and starts empty again on the next round.
          val listFlowable = Flowable.just(arrayListOf<DeviceOrError>())
          it.dataSnapshot.children.forEach { snap ->
            val id = snap.key!!
            val flowable = observeDevice(id)
                .map { model ->
                  DeviceOrError(model.id, model)
                }
                .onErrorReturn { throwable ->
                  throwable.printStackTrace()
                  // A failing device turns into an error entry keyed by its snapshot key and then
                  // completes, so the other devices keep updating.
                  DeviceOrError(id, null)
                }
            deviceList.add(flowable)
          }
          if (deviceList.isNotEmpty()) {
            val merge = Flowable.merge(deviceList).subscribeOn(Schedulers.newThread())
            merge.combineLatest(listFlowable)
                .flatMap { pair ->
                  // Accumulates each device update into the shared list, replacing a device already present
                  val t1 = pair.first
                  val t2 = pair.second
                  // Finding the entry to replace relies on DeviceOrError's equality; error entries
                  // are appended directly, and each device can add at most one per round because
                  // its stream ends after the error.
                  if (!t1.isError) {
                    if (!t2.contains(t1)) {
                      t2.add(t1)
                    } else {
                      t2[t2.indexOf(t1)] = t1
                    }
                  } else {
                    t2.add(t1)
                  }
                  // A copy goes downstream, so the next update can't change a list being read
                  Flowable.just(ArrayList(t2))
                }
                .onErrorResumeNext { throwable: Throwable -> Flowable.error(throwable) }
                .debounce(500, TimeUnit.MILLISECONDS)
          } else {
            // A room with no device children emits an empty list at once, because merge would have
            // no sources.
            Flowable.just(arrayListOf())
          }
        }
  }


  override fun observeDevice(deviceId: String): Flowable<DeviceModel> {
    val reference: DatabaseReference = FirebaseDatabase.getInstance()
        .reference.child("devices")
        .child(deviceId)
    // Emits a newly mapped model each time anything under the device node changes.
    return rxFirebaseRepository.dataChanges(reference).map {
      mapperDevice.mapDataSnapshotToModel(it.dataSnapshot)
    }
  }

  override fun observeDevice(device: DeviceModel): Flowable<DeviceModel> = observeDevice(device.id)

  override fun saveDevice(deviceModel: DeviceModel): Completable {
    val databaseReference = FirebaseDatabase.getInstance().reference.child("devices")
        .child(deviceModel.id)
    // Writes the full mapped entity, replacing everything stored at this device's node.
    return rxFirebaseRepository.setValue(databaseReference, mapperDevice.mapToEntity(deviceModel))
  }

  override fun updatePowerDevice(id: String, power: Boolean): Completable {
    val databaseReference = FirebaseDatabase.getInstance()
        .reference.child("devices")
        .child(id).child("data")
        .child("power")
    // Only the "power" field is written, so other fields under "data" are kept.
    return rxFirebaseRepository.setValue(databaseReference, power)
  }

  override fun updateTemp(id: String, temp: Double): Completable {
    val databaseReference = FirebaseDatabase.getInstance()
        .reference.child("devices")
        .child(id).child("data")
        .child("temp")

    return rxFirebaseRepository.setValue(databaseReference, temp).doOnError { e ->
      Timber.e(e)
    }
  }


  /**
   * Devices that fail or take longer than 5 seconds are left out rather than failing the whole
   * call, so the list can be shorter than the input. Results come in the order the lookups finish.
   */
  override fun getDevices(room: List<String>): Single<List<DeviceModel>> {
    return Flowable.fromIterable(room).flatMapMaybe {
      getDevice(it).timeout(5, TimeUnit.SECONDS).onErrorComplete()
    }
        .toList()
  }

  override fun getDevice(devices: String): Maybe<DeviceModel> {
    val databaseReference = FirebaseDatabase.getInstance()
        .reference.child("devices")
        .child(devices)
    return rxFirebaseRepository.singleValueEvent(databaseReference).map {
      mapperDevice.mapDataSnapshotToModel(it.dataSnapshot)
    }
  }

  /**
   * Sends the network settings and installation id as a JSON PUT to "configuration/" on the device
   * at the given IP, and emits the serial number the device reports.
   */
  override fun sendRadiator(ip: String, networkName: String, password: String, installationId: String, securityType: String, dhcp: Int): Single<String> {
    return Single.create { emitter ->
      val finalBody = JsonObject()
      finalBody.addProperty("networkName", networkName)
      finalBody.addProperty("securityType", securityType)
      finalBody.addProperty("passphrase", password)
      finalBody.addProperty("dhcp", dhcp)
      finalBody.addProperty("installation", installationId)

      PetitionPutJson.Builder("configuration/", object : CallbackGeneric {
        override fun success(jsonElement: JsonElement?) {
          // Any response other than one with status "ok" is passed to error below, so the Single
          // fails with IllegalStateException.
          if (jsonElement != null && jsonElement.asJsonObject.get("status").asString == "ok")
            emitter.onSuccess(jsonElement.asJsonObject.get("serial_number").asString)
          else error(IllegalStateException("The status device must be ok"))
        }

        override fun error(e: Exception?) {
          emitter.onError(e!!)
        }
      }, context, ConfigurationRestClientDevice(HostSettings.url("http://$ip/")), finalBody)
          .build()
          .makePetition()
    }
  }


  /**
   * Reads the "data" node once. When it has no "img_logo" child, -1 is emitted in place of a logo
   * value.
   */
  override fun getDeviceImgLogoValue(deviceId: String): Maybe<Int> {
    val databaseReference = FirebaseDatabase.getInstance()
        .reference.child("devices")
        .child(deviceId).child("data")
    return rxFirebaseRepository.singleValueEvent(databaseReference).flatMap {
      if (it.dataSnapshot.hasChild("img_logo"))
        Maybe.just(it.dataSnapshot.child("img_logo").getValue(Int::class.java)!!)
      else Maybe.just(-1)
    }
  }

  /**
   * type counts from 1: type 1 reads element 0 of the array, and each element of that entry
   * becomes one string for the mapper.
   */
  override fun getDeviceScheduleModel(type: Int, typeString: String): Single<DeviceScheduleModel> {
    return rxFirebaseRepository.getPreprogrammingRemoteConfig(typeString).map {
      deviceScheduleMapper.mapToModel(
          it.get(type - 1).asJsonArray.toList()
              .map { jsonElement ->
                jsonElement.asString
              }.toList()
      )
    }
  }

  /**
   * Client settings for direct calls to a device: the given base path, header-level logging, no
   * extra headers and no certificate pins, and bodies passed through unchanged with no error
   * reported from status or body.
   */
  class ConfigurationRestClientDevice(val base: String) : ConfigurationRestClient {
    override fun getBasepath(): String = base

    override fun getTimeoutTimeUnit(): TimeUnit {
      return TimeUnit.MINUTES
    }

    /**
     * Read together with the MINUTES unit above, this gives a one-minute timeout.
     */
    override fun getTimeOutTime(): Int {
      return 1
    }

    override fun bodyTreatment(jsonElement: JsonElement): JsonElement {
      return jsonElement
    }

    override fun bodyTreatment(map: MutableMap<String, String>): MutableMap<String, String>? {
      return map
    }

    override fun getHeadersInterception(): MutableMap<String, String>? = null

    override fun getLevelLog(): HttpLoggingInterceptor.Level {
      return HttpLoggingInterceptor.Level.HEADERS
    }

    override fun checkErrorGeneric(jsonElement: JsonElement, b: Boolean): BaseException? {
      return null
    }

    override fun extractBodyJsonElement(jsonElement: JsonElement, b: Boolean): JsonElement? {
      return jsonElement
    }

    override fun getCertificatePinner(): MutableMap<String, String>? {
      return null
    }

    override fun checkHttpError(i: Int, message: String?): BaseException? {
      return null
    }
  }
}
