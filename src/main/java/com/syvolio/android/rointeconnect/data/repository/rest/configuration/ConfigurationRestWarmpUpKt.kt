/*
 * Holds the base path constant read by ConfigurationRestWarmUp.getBasepath.
 */
@file:JvmName("ConfigurationRestWarmpUpKt")

package com.syvolio.android.rointeconnect.data.repository.rest.configuration

const val WARM_UP_BASEPATH = "https://ufh.v1.heating.example/"
