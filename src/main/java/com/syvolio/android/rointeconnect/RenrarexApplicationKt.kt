/*
 * Holds fixed temperature ranges and preset values, grouped as ACS, THERM, FLOOR and default. The
 * comfort and eco bounds split each full range, and the presets fall inside those bounds.
 */
@file:JvmName("RenrarexApplicationKt")

package com.syvolio.android.rointeconnect

const val ACS_MIN_TEMP: Double = 40.0
const val ACS_MAX_TEMP: Double = 73.0
const val THERM_MIN_TEMP: Double = 7.0
const val THERM_MAX_TEMP: Double = 30.0
const val FLOOR_MIN_TEMP: Double = 7.0
const val FLOOR_MAX_TEMP: Double = 30.0


const val DEFAULT_MIN_TEMP: Double = 7.0
const val DEFAULT_MAX_TEMP: Double = 30.0

const val DEFAULT_MIN_COMFORT: Double = 19.0
const val DEFAULT_MAX_COMFORT: Double = 30.0

/**
 * Eco (7.5 to 18.5) and comfort (19 to 30) both sit inside the default 7 to 30 range, with a 0.5
 * gap between them.
 */
const val DEFAULT_MIN_ECO: Double = 7.5
const val DEFAULT_MAX_ECO: Double = 18.5

const val ACS_MIN_COMFORT: Double = 55.0
const val ACS_MAX_COMFORT: Double = 73.0

/**
 * ACS eco (40 to 54) and comfort (55 to 73) split the ACS 40 to 73 range, with a gap from 54 to
 * 55.
 */
const val ACS_MIN_ECO: Double = 40.0
const val ACS_MAX_ECO: Double = 54.0

const val THERM_MAX_TEMP_FLOOR = 40.0

const val COMFORT_TEMP = 19.0
const val HOT_TEMP = 24.5
const val ECO_TEMP = 7.5
const val COLD_TEMP = 7.0

const val ACS_COMFORT_TEMP = 55.0
const val ACS_HOT_TEMP = 60.0
const val ACS_ECO_TEMP = 40.5
const val ACS_COLD_TEMP = 40.0

const val BALANCE_ACS_TEMP = 55.0

const val BALANCE_TEMP = 19.0
