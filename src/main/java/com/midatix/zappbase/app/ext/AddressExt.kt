/*
 * Converts an Android Address into a Location carrying only its coordinates, or into one line of
 * display text.
 */
package com.midatix.zappbase.app.ext

import android.location.Address
import android.location.Location

fun Address.toLocation(): Location {
    return Location("").also {
        it.latitude = latitude
        it.longitude = longitude
    }
}

/**
 * Thoroughfare, when present, is prefixed with " - "; the place part falls back from locality to
 * featureName to countryName.
 */
fun Address.toAddressString():String{
    return (if(thoroughfare!=null) "$thoroughfare - " else "" )+
            if(locality!=null) locality
            else if (featureName!=null) featureName
            else countryName
}
