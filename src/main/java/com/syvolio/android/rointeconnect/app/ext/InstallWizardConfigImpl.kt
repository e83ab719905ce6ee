/*
 * Gives type-specific wizard media and text. Each override is a when on TypeModel whose else
 * branch falls back to the generic choice, so any type not listed, including values added later,
 * silently gets the default. The video getters defer to the interface methods through super. The
 * text getters pick a string id and then resolve it with the supplied Context.
 */
package com.syvolio.android.rointeconnect.app.ext

import android.content.Context

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.TypeModel

object InstallWizardConfigImpl : InstallWizardConfig {
    /**
     * The when has only an else branch, so every type gets the interface's zero-step video.
     */
    override fun getWizardVideoZeroStep(type: TypeModel): Int = when(type) {
        else ->  super.getWizardVideoZeroStep(type)
    }

    /**
     * For example, RADIATOR_B returns emparejamiento1_olimpia. A type not named here falls through
     * to emparejamiento1.
     */
    override fun getWizardVideoFirstStep(type: TypeModel): Int = when(type) {
        TypeModel.RADIATOR_B -> R.raw.emparejamiento1_olimpia
        TypeModel.THERMOSTAT -> R.raw.emparejamiento1_thermostat
        TypeModel.OVAL_TOWEL -> R.raw.emparejamiento1_oval_towel
        TypeModel.SINTRA_TOWEL -> R.raw.emparejamiento1_sintra_towel
        else ->  super.getWizardVideoFirstStep(type)
    }

    override fun getWizardVideoSecondStep(type: TypeModel): Int = when(type) {
        TypeModel.RADIATOR_B -> R.raw.emparejamiento2_olimpia
        TypeModel.THERMOSTAT -> R.raw.emparejamiento2_thermostat
        TypeModel.OVAL_TOWEL -> R.raw.emparejamiento2_oval_towel
        TypeModel.SINTRA_TOWEL -> R.raw.emparejamiento2_sintra_towel
        else ->  super.getWizardVideoSecondStep(type)
    }

    override fun getWizardVideoThirdStep(type: TypeModel): Int = when(type) {
        TypeModel.RADIATOR_B -> R.raw.emparejamiento3_olimpia
        TypeModel.THERMOSTAT -> R.raw.emparejamiento3_thermostat
        TypeModel.OVAL_TOWEL -> R.raw.emparejamiento3_oval_towel
        TypeModel.SINTRA_TOWEL -> R.raw.emparejamiento3_sintra_towel
        else ->  super.getWizardVideoThirdStep(type)
    }

    /**
     * Only RADIATOR_B gets its own zero-step text. Every other type gets the string the interface
     * uses.
     */
    override fun getWizardTextZeroStep(type: TypeModel, context: Context): String {
        val res = when(type) {
            TypeModel.RADIATOR_B -> R.string.lite_wizard_wifi_description
            else ->  R.string.wizard_device_step1_text_android
        }
        return context.getString(res)
    }

    /**
     * THERMOSTAT, OVAL_TOWEL and SINTRA_TOWEL all map to
     * wizard_device_step3_thermostat_text_android. Only RADIATOR_B and unlisted types differ.
     */
    override fun getWizardTextSecondStep(type: TypeModel, context: Context): String {
        val res = when(type) {
            TypeModel.RADIATOR_B -> R.string.lite_device_wizard_description_3
            TypeModel.THERMOSTAT -> R.string.wizard_device_step3_thermostat_text_android
            TypeModel.OVAL_TOWEL -> R.string.wizard_device_step3_thermostat_text_android
            TypeModel.SINTRA_TOWEL -> R.string.wizard_device_step3_thermostat_text_android
            else ->  R.string.wizard_device_step3_text_android
        }
        return context.getString(res)
    }

    /**
     * The towel types are not listed here. Unlike in the second step, they fall to
     * check_configuration_info_text rather than sharing the thermostat's text.
     */
    override fun getWizardTextThirdStep(type: TypeModel, context: Context): String {
        val res = when(type) {
            TypeModel.RADIATOR_B -> R.string.lite_device_wizard_description_4
            TypeModel.THERMOSTAT -> R.string.thermostat_configured
            else ->  R.string.check_configuration_info_text
        }
        return context.getString(res)
    }
}
