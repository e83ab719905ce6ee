/*
 * Describes, per device type, what the pairing wizard shows: raw video resource IDs and localized
 * texts for the zero, second, third and fourth steps, a congratulations text, and the enabled
 * SSIDs. Every member except checkWifiName has a default body that ignores the type argument. An
 * implementer therefore must supply only checkWifiName and overrides the others where content
 * should vary by type.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.pair

import android.content.Context
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.TypeModel

interface WizardBleConfig {
    fun getWizardVideoZeroStep(type: TypeModel): Int {
        return R.raw.emparejamiento1
    }

    fun getWizardVideoSecondStepManual(type: TypeModel): Int {
        return R.raw.emparejamiento0
    }

    fun getWizardVideoThirdStepManual(type: TypeModel): Int {
        return R.raw.emparejamiento2
    }

    fun getWizardVideoFourthStep(type: TypeModel): Int {
        return R.raw.emparejamiento3
    }

    /**
     * Joins three strings with newlines, so the result has two line breaks and none at the end.
     */
    fun getWizardTextZeroStep(type: TypeModel, context: Context): String {
        return context.getString(R.string.info_menu_device_text_one) + "\n" + context.getString(R.string.info_menu_device_text_two) + "\n" +
                context.getString(R.string.info_menu_device_text_three)
    }

    fun getWizardTextSecondStepManual(type: TypeModel, context: Context): String {
        return context.getString(R.string.wizard_device_step1_text_android)
    }

    fun getWizardTextThirdStepManual(type: TypeModel, context: Context): String {
        return context.getString(R.string.wizard_device_step3_text_android)
    }

    fun getWizardTextFourthStep(type: TypeModel, context: Context): String {
        return context.getString(R.string.check_configuration_info_text)
    }

    fun getCongratulationsDescriptionText(context: Context): String {
        return context.getString(R.string.popup_finish_pair_device)
    }

    /**
     * Builds a new list on each call holding one entry, the type's ssidStart.
     */
    fun getSsidsEnabled(type: TypeModel): List<String> {
        val listSsids = mutableListOf<String>()
        listSsids.add(type.ssidStart)
        return listSsids
    }

    fun checkWifiName(ssid: String): Boolean
}
