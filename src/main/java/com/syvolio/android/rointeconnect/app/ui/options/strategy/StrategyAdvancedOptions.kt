/*
 * Defines what a caller of advanced options relies on: it reads current values from
 * optionsUpdateState, asks the show and Visible methods which controls to display, and bounds
 * temperature inputs with the min and max methods. It writes each change through an update method
 * that returns a Completable. Being Parcelable, an implementation can travel inside a Bundle or
 * Intent.
 */
package com.syvolio.android.rointeconnect.app.ui.options.strategy

import android.content.Context
import android.os.Parcelable

import androidx.core.content.ContextCompat

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.options.OptionsState

import io.reactivex.Completable
import io.reactivex.Flowable

interface StrategyAdvancedOptions : Parcelable {
    /**
     * Each emission is a full OptionsState, not a single changed field.
     */
    val optionsUpdateState: Flowable<OptionsState>
    val titleOptions: String
    val balanceTemp: Double
    fun isUserModeVisible(): Boolean
    fun isSetPasswordUserMode(): Boolean
    fun checkPasswordUserMode(password: String): Boolean

    fun showAdelantoEnabled(): Boolean
    fun showTimerMode(): Boolean
    fun showWindowsOpen(): Boolean
    fun showBuzzer(): Boolean

    /**
     * Hotel and pilot controls stay shown unless overridden, while floor probe and thermostat
     * options default to hidden.
     */
    fun showHotelMode(): Boolean = true
    fun showPilotMode(): Boolean = true
    /**
     * An implementation that overrides only deviceOptionsVisible also moves this control with it.
     */
    fun showBlockLocal(): Boolean = deviceOptionsVisible()
    fun showUseFloorProbe(): Boolean = false

    fun minEcoTemp(): Double
    fun maxEcoTemp(): Double
    fun minComfortTemp(): Double
    fun maxComfortTemp(): Double
    /**
     * Returns a color resource id, not a resolved color, because isRedColor passes it to
     * ContextCompat.getColor.
     */
    fun getComfortColor(temp: Double): Int

    fun acsOptionsVisible(): Boolean
    fun towelOptionsVisible(): Boolean
    fun radiatorsOptionsVisible(): Boolean
    fun deviceOptionsVisible(): Boolean
    fun thermostatOptionsVisible(): Boolean = false

    fun updateEcoTemp(value: Double): Completable
    fun updateComfortTemp(value: Double): Completable
    fun updateLegionellaTemp(it: Int): Completable
    fun updatePresenceMode(value: Boolean): Completable
    fun updateTwoHoursMode(value: Boolean): Completable
    fun updateBlockFromDevice(value: Boolean): Completable
    fun updateBlockRemote(value: Boolean): Completable
    fun updateWindowsMode(value: Boolean): Completable
    fun updateIceMode(value: Boolean): Completable
    fun updateHiloPilot(value: Boolean): Completable
    fun updateTimerMode(value: Boolean): Completable
    fun updateHotelMode(value: Boolean): Completable
    fun updateUserMode(value: Boolean): Completable
    fun updateAdelantoEnable(value: Boolean): Completable
    fun updateBuzzer(value: Boolean): Completable
    fun updateUseFloorProbe(value: Boolean): Completable

    fun restorySettings(): Completable
    fun putBalance(): Completable
    fun goToTimer(context: Context)
    fun goToUserMode(context: Context)

    /**
     * Resolved colors are compared, not resource ids, so a different resource that resolves to the
     * same color as R.color.color12 also counts as red.
     */
    fun isRedColor(context: Context, temp: Double) =
        ContextCompat.getColor(context, getComfortColor(temp)) == ContextCompat.getColor(
            context,
            R.color.color12
        )
}
