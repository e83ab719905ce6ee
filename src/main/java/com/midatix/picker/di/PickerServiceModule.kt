package com.midatix.picker.di

import com.midatix.picker.picker.FilePickerProvider
import org.koin.dsl.module

@JvmField
val pickerServiceModule = module{
    single {
        FilePickerProvider(
            get(),
            get(),
            get()
        )
    }
}

/**
 * Always returns the same Module instance, which is built once.
 */
fun getPickerServiceModule() = pickerServiceModule
