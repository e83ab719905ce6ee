/*
 * Talks to the warm-up service through the shared RestRepository and copies fetched readings into
 * Firebase Realtime Database. Each request carries a JSON object of fields. Each reply's success
 * flag is checked first, and a false flag becomes FailureWarmUpException. Fetched device data is
 * turned into WarmUpDeviceModel by the injected mapper. updateDeviceWithWarmUpDevice writes three
 * of its values under devices/<id>/data, one after another.
 */
package com.syvolio.android.rointeconnect.data.repository.rest

import android.content.Context
import android.location.Location
import com.syvolio.android.rointeconnect.data.mapper.WarmUpDeviceMapper
import com.syvolio.android.rointeconnect.data.repository.firebase.RxFirebaseRepository
import com.syvolio.android.rointeconnect.data.repository.rest.configuration.ConfigurationRestWarmUp
import com.syvolio.android.rointeconnect.domain.model.WarmUpDeviceModel
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonObject
import com.midatix.zappwebservices.exception.BaseException
import io.reactivex.Completable
import io.reactivex.Single

class WarmUpRepositoryImpl(
    val context: Context,
    val restRepository: RestRepository,
    val rxFirebase: RxFirebaseRepository,
    val mapperWarmUp: WarmUpDeviceMapper
) : WarmUpRepository {
    val BODY = "body"
    val SUCCESS = "success"

    override fun getWarmUpDevice(device: String, userId: String): Single<WarmUpDeviceModel> =
        JsonObject().apply {
            addProperty("userid", userId)
            addProperty("deviceNumber", device)
        }.run {
            // The GET sends the whole JSON object, serialized as a string, in a single body
            // parameter to the room endpoint, for example {"userid":"u1","deviceNumber":"42"}.
            hashMapOf(Pair("body", toString()))
        }.let { mapParams ->
            restRepository.getPetition("room", mapParams, ConfigurationRestWarmUp()).map {
                // A false success flag fails the Single before the body is read. Only when the
                // flag is true is the body object handed to the mapper.
                if (!it.asJsonObject[SUCCESS].asBoolean) throw FailureWarmUpException()
                mapperWarmUp.mapJsonToModel(it.asJsonObject[BODY].asJsonObject)
            }
        }


    override fun registerDeviceWarmup(
        userId: String,
        currency: String,
        timezone: String,
        location: Location,
        locName: String,
        deviceNumber: String,
        systemPower: String
    ) : Completable = JsonObject().run {
        addProperty("userid", userId)
        addProperty("currency", currency)
        addProperty("timezone", timezone)
        // Latitude and longitude go in as numbers and the other fields as strings, all in the one
        // JSON body posted to register.
        addProperty("latitude", location.latitude)
        addProperty("longitude", location.longitude)
        addProperty("locName", locName)
        addProperty("deviceNumber", deviceNumber)
        addProperty("systemPower", systemPower)

        restRepository.postJson("register", this, ConfigurationRestWarmUp()).map {
            if (!it.asJsonObject[SUCCESS].asBoolean) throw FailureWarmUpException()
            // The reply is checked only for the success flag. ignoreElement drops it,
            // so callers learn only success or failure.
            it
        }.ignoreElement()


    }

    override fun updateDeviceWithWarmUpDevice(
        idDevice: String,
        warmUpDeviceModel: WarmUpDeviceModel
    ): Completable {
        // Temperatures arrive in tenths of a degree and are divided by 10.0, so 215 is written as
        // 21.5 under temp_probe and temp.
        val callTempProv = rxFirebase.setValue(
            FirebaseDatabase.getInstance().reference.child("devices").child(idDevice)
                .child("data").child(
                    "temp_probe"
                ), warmUpDeviceModel.currentTemp / 10.0
        )
        val callFixedTemp = rxFirebase.setValue(
            FirebaseDatabase.getInstance().reference.child("devices").child(idDevice)
                .child("data").child(
                    "temp"
                ), warmUpDeviceModel.fixedTemp / 10.0
        )
        // Power is true for any runMode other than exactly "off".
        val callPower = rxFirebase.setValue(
            FirebaseDatabase.getInstance().reference.child("devices").child(idDevice)
                .child("data").child(
                    "power"
                ), warmUpDeviceModel.runMode != "off"
        )
        // andThen runs the writes in the order probe, fixed temperature, power. An error from one
        // ends the Completable without subscribing to the later ones.
        return callTempProv
            .andThen(callFixedTemp)
            .andThen(callPower)
    }

    class FailureWarmUpException : BaseException()
}
