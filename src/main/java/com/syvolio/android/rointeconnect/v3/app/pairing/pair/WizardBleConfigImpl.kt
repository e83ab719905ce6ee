/*
 * Supplies type-specific pairing wizard content as a stateless singleton. Each step method
 * switches on the TypeModel, and its else branch returns the same resources as the interface
 * default. Any type not named in a branch therefore gets the generic videos and texts.
 * checkWifiName matches network names against fixed prefixes rather than the type's ssidStart.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.pair

import android.content.Context
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel.OVAL_TOWEL
import com.syvolio.android.rointeconnect.domain.model.TypeModel.RADIATOR_B
import com.syvolio.android.rointeconnect.domain.model.TypeModel.SINTRA_TOWEL
import com.syvolio.android.rointeconnect.domain.model.TypeModel.THERMOSTAT

object WizardBleConfigImpl : WizardBleConfig {

    /**
     * Returns the same string as the interface default.
     */
    override fun getCongratulationsDescriptionText(context: Context): String {
        return context.getString(R.string.popup_finish_pair_device)
    }

    /**
     * Produces the same one-element list of type.ssidStart as the interface default.
     */
    override fun getSsidsEnabled(type: TypeModel): List<String> {
        val listSsids = mutableListOf<String>()
        listSsids.add(type.ssidStart)
        return listSsids
    }

    /**
     * Four listed types get their own first video, and every other type falls to else and gets the
     * generic one. Adding a TypeModel value needs no change here unless it should have its own
     * video.
     */
    override fun getWizardVideoZeroStep(type: TypeModel): Int {
        return when (type) {
            RADIATOR_B -> R.raw.emparejamiento1_olimpia
            THERMOSTAT -> R.raw.emparejamiento1_thermostat
            OVAL_TOWEL -> R.raw.emparejamiento1_oval_towel
            SINTRA_TOWEL -> R.raw.emparejamiento1_sintra_towel
            else -> R.raw.emparejamiento1
        }
    }

    /**
     * Not switched on type, so every device type shares one video for this step.
     */
    override fun getWizardVideoSecondStepManual(type: TypeModel): Int {
        return R.raw.emparejamiento0
    }

    override fun getWizardVideoThirdStepManual(type: TypeModel): Int {
        return when (type) {
            RADIATOR_B -> R.raw.emparejamiento2_olimpia
            THERMOSTAT -> R.raw.emparejamiento2_thermostat
            OVAL_TOWEL -> R.raw.emparejamiento2_oval_towel
            SINTRA_TOWEL -> R.raw.emparejamiento2_sintra_towel
            else -> R.raw.emparejamiento2
        }
    }

    override fun getWizardVideoFourthStep(type: TypeModel): Int {
        return when (type) {
            RADIATOR_B -> R.raw.emparejamiento3_olimpia
            THERMOSTAT -> R.raw.emparejamiento3_thermostat
            OVAL_TOWEL -> R.raw.emparejamiento3_oval_towel
            SINTRA_TOWEL -> R.raw.emparejamiento3_sintra_towel
            else -> R.raw.emparejamiento3
        }
    }

    /**
     * THERMOSTAT joins three type-specific strings with newlines, as the default does. RADIATOR_B
     * and the two towels get a single string, and OVAL_TOWEL and SINTRA_TOWEL share it.
     */
    override fun getWizardTextZeroStep(type: TypeModel, context: Context): String {
        return when (type) {
            RADIATOR_B -> context.getString(R.string.lite_device_wizard_description_2)
            THERMOSTAT -> context.getString(R.string.info_menu_device_text_one_thermostat) + "\n" + context.getString(R.string.info_menu_device_text_two_thermostat) + "\n" +
                    context.getString(R.string.info_menu_device_text_three_thermostat)
            OVAL_TOWEL, SINTRA_TOWEL -> context.getString(R.string.oval_device_wizard_description_2)
            else -> context.getString(R.string.info_menu_device_text_one) + "\n" + context.getString(R.string.info_menu_device_text_two) + "\n" +
                    context.getString(R.string.info_menu_device_text_three)
        }
    }

    override fun getWizardTextSecondStepManual(type: TypeModel, context: Context): String {
        return when (type) {
            RADIATOR_B -> context.getString(R.string.lite_wizard_wifi_description)
            else -> context.getString(R.string.wizard_device_step1_text_android)
        }
    }

    /**
     * THERMOSTAT, OVAL_TOWEL and SINTRA_TOWEL resolve to the same string resource here, while
     * their videos for this step differ.
     */
    override fun getWizardTextThirdStepManual(type: TypeModel, context: Context): String {
        return when (type) {
            RADIATOR_B -> context.getString(R.string.lite_device_wizard_description_3)
            THERMOSTAT -> context.getString(R.string.wizard_device_step3_thermostat_text_android)
            OVAL_TOWEL -> context.getString(R.string.wizard_device_step3_thermostat_text_android)
            SINTRA_TOWEL -> context.getString(R.string.wizard_device_step3_thermostat_text_android)
            else -> context.getString(R.string.wizard_device_step3_text_android)
        }
    }

    /**
     * Only RADIATOR_B and THERMOSTAT have their own text, so both towel types fall to else and get
     * the generic text.
     */
    override fun getWizardTextFourthStep(type: TypeModel, context: Context): String {
        return when (type) {
            RADIATOR_B -> context.getString(R.string.lite_device_wizard_description_4)
            THERMOSTAT -> context.getString(R.string.thermostat_configured)
            else -> context.getString(R.string.check_configuration_info_text)
        }
    }

    /**
     * Case-sensitive prefix test that does not depend on any TypeModel. For example, "ROT123"
     * gives true, while "rot123" and an empty string give false. The || operator stops at the
     * first prefix that matches.
     */
    override fun checkWifiName(ssid: String): Boolean {
        return ssid.startsWith("ROR") || ssid.startsWith("ROT") || ssid.startsWith("ROW")
    }
}
