/*
 * Bridges a StrategyAdvancedOptions to the UI. observeOptionsState copies each emitted options
 * snapshot into the matching LiveData, and each update method forwards one user change to the
 * strategy, keeping the subscription via addDisposable. strategy must be assigned before any of
 * these calls. The update calls ignore what they emit, so the UI sees new values only through the
 * snapshot stream.
 */
package com.syvolio.android.rointeconnect.app.ui.options

import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.ui.options.strategy.StrategyAdvancedOptions
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent

class AdvancedOptionsViewModel: BaseViewModel() {
    /**
     * Reading this lateinit before assignment throws UninitializedPropertyAccessException, so the
     * owner sets it before observeOptionsState or any update method.
     */
    lateinit var strategy: StrategyAdvancedOptions
    val comfortTemp: MutableLiveData<Double>  = MutableLiveData()
    val ecoTemp: MutableLiveData<Double> = MutableLiveData()
    val hiloPilotStateValue = MutableLiveData<Boolean>()
    val iceModeValue = MutableLiveData<Boolean>()
    val windowsOpenModeValue = MutableLiveData<Boolean>()
    val blockFromDeviceValue = MutableLiveData<Boolean>()
    val blockRemoteValue = MutableLiveData<Boolean>()
    val presenceModeValue = MutableLiveData<Boolean>()
    val modeTwoHoursValue = MutableLiveData<Boolean>()
    /**
     * Unlike its neighbours, this is a SingleLiveEvent and carries the snapshot's integer
     * legionellaConf rather than a Boolean.
     */
    val legionella = SingleLiveEvent<Int>()
    val hotelModeValue = MutableLiveData<Boolean>()
    val adelantoEnableValue = MutableLiveData<Boolean>()
    val buzzerValue = MutableLiveData<Boolean>()
    val useFloorProbeValue = MutableLiveData<Boolean>()

    val comfortTempCallback = MutableLiveData<Double>()
    val ecoTempCallback = MutableLiveData<Double>()
    val hiloPilotStateValueCallback = MutableLiveData<Boolean>()
    val iceModeValueCallback = MutableLiveData<Boolean>()
    val windowsOpenModeValueCallback = MutableLiveData<Boolean>()
    val blockFromDeviceValueCallback = MutableLiveData<Boolean>()
    val blockRemoteValueCallback = MutableLiveData<Boolean>()
    val presenceModeValueCallback = MutableLiveData<Boolean>()
    val modeTwoHoursValueCallback = MutableLiveData<Boolean>()
    val hotelModeValueCallback = MutableLiveData<Boolean>()
    val adelantoEnableValueCallback = MutableLiveData<Boolean>()
    val buzzerValueCallback = MutableLiveData<Boolean>()
    val useFloorProbeValueCallback = MutableLiveData<Boolean>()

    fun observeOptionsState(){
        // LiveData.value may only be set on the main thread, so this stream must deliver on it.
        // Each emission overwrites all fourteen values, even unchanged ones.
        addDisposable(strategy.optionsUpdateState.subscribe {
            comfortTemp.value = it.comfortTemp
            ecoTemp.value = it.ecoTemp
            hiloPilotStateValue.value = it.hiloPilotStateValue
            iceModeValue.value = it.iceModeValue
            windowsOpenModeValue.value = it.windowsOpenModeValue
            blockFromDeviceValue.value = it.blockFromDeviceValue
            blockRemoteValue.value = it.blockRemoteValue
            presenceModeValue.value = it.presenceModeValue
            modeTwoHoursValue.value = it.modeTwoHoursValue
            legionella.value = it.legionellaConf
            // Hotel mode has no field of its own in the snapshot. It is true only when both
            // blockRemote and userMode are true; for example, blockRemote true with userMode false
            // gives false.
            hotelModeValue.value = it.blockRemoteValue &&  it.userMode
            adelantoEnableValue.value = it.adelantoEnabled
            buzzerValue.value = it.buzzer
            useFloorProbeValue.value = it.useFloorProbe
        })
    }

    fun updateComfortTemp(value: Double){
        // The empty handler discards the emitted item, and the subscription is kept with
        // addDisposable like every method below.
        addDisposable(strategy.updateComfortTemp(value).subscribe {  })
    }

    fun updateHiloPilotStateValue(value:Boolean){
        addDisposable(strategy.updateHiloPilot(value).subscribe {  })
    }

    fun updateIceMode(value:Boolean){
        addDisposable(strategy.updateIceMode(value).subscribe {  })
    }

    fun updateEcoTemp(value: Double){
        addDisposable(strategy.updateEcoTemp(value).subscribe {  })
    }

    fun updateWindowsMode(value: Boolean){
        addDisposable(strategy.updateWindowsMode(value).subscribe {  })
    }

    fun updatePresenceMode(value: Boolean){
        addDisposable(strategy.updatePresenceMode(value).subscribe {  })
    }

    fun updateTwoHoursMode(value: Boolean){
        addDisposable(strategy.updateTwoHoursMode(value).subscribe {  })
    }
    /**
     * Takes no argument, unlike the other update methods.
     */
    fun putBalanceMode(){
        addDisposable(strategy.putBalance().subscribe {  })
    }

    fun updateBlockFromDevice(value: Boolean){
        addDisposable(strategy.updateBlockFromDevice(value).subscribe {  })
    }

    fun updateBlockRemote(value: Boolean){
        addDisposable(strategy.updateBlockRemote(value).subscribe {  })
    }

    fun restoreSettings(){
        addDisposable(strategy.restorySettings().subscribe {  })
    }

    /**
     * Passes the Int straight through; the parameter named it is an ordinary argument, not a
     * lambda parameter.
     */
    fun updateLegionellaTemp(it: Int) {
        addDisposable(strategy.updateLegionellaTemp(it).subscribe {  })
    }


    /**
     * This does not set hotelModeValue. That value changes only when a later snapshot reports both
     * blockRemote and userMode.
     */
    fun updateHotelMode(value: Boolean) {
        addDisposable(strategy.updateHotelMode(value).subscribe {  })
    }

    fun updateAdelantoEnabled(value: Boolean) {
        addDisposable(strategy.updateAdelantoEnable(value).subscribe {  })
    }

    fun updateBuzzer(value: Boolean) {
        addDisposable(strategy.updateBuzzer(value).subscribe {  })
    }

    /**
     * No LiveData here mirrors timer mode, and the snapshot handler does not read it.
     */
    fun updateTimerMode(value: Boolean) {
        addDisposable(strategy.updateTimerMode(value).subscribe {  })
    }
    fun updateUseFloorProbe(value: Boolean) {
        addDisposable(strategy.updateUseFloorProbe(value).subscribe {  })
    }
}
