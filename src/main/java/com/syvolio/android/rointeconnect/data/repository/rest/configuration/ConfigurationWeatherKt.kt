/*
 * Declares a private weather base path constant scoped to this file.
 */
@file:JvmName("ConfigurationWeatherKt")

package com.syvolio.android.rointeconnect.data.repository.rest.configuration

private const val WEATHER_BASEPATH = " https://api.open-meteo.com/"
