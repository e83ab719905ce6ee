/*
 * Maps a device TypeModel to the video and text shown at each step of the install wizard. Every
 * default method ignores the type: the three text getters all return the same string, and each
 * video getter returns its own step's generic raw file. Implementers override only the steps and
 * types that need something else.
 */
package com.syvolio.android.rointeconnect.app.ext

import android.content.Context
import androidx.annotation.RawRes

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.TypeModel

interface InstallWizardConfig {

    @RawRes
    fun getWizardVideoZeroStep(type: TypeModel): Int {
        return R.raw.emparejamiento0
    }

    @RawRes
    fun getWizardVideoFirstStep(type: TypeModel): Int {
        return R.raw.emparejamiento1
    }

    @RawRes
    fun getWizardVideoSecondStep(type: TypeModel): Int {
        return R.raw.emparejamiento2
    }

    @RawRes
    fun getWizardVideoThirdStep(type: TypeModel): Int {
        return R.raw.emparejamiento3
    }

    fun getWizardTextZeroStep(type: TypeModel, context: Context): String {
        return context.getString(R.string.wizard_device_step1_text_android)
    }

    fun getWizardTextSecondStep(type: TypeModel, context: Context): String {
        return context.getString(R.string.wizard_device_step1_text_android)
    }

    fun getWizardTextThirdStep(type: TypeModel, context: Context): String {
        return context.getString(R.string.wizard_device_step1_text_android)
    }

}
