/*
 * Static helpers used by the mappers to build Location objects, convert between Firebase-style ID
 * sets and plain lists, and create new database keys.
 */
package com.syvolio.android.rointeconnect.data.mapper

import android.location.Location
import com.google.firebase.database.FirebaseDatabase

class UtilMapper {

    companion object {

        fun parseLocation(lat: Double, lon: Double): Location {
            val location = Location("")
            location.latitude = lat
            location.longitude = lon
            return location
        }

        fun parseHashMapUID(hashmap: Map<String, Boolean>?): MutableList<String> {
            val ret: MutableList<String> = mutableListOf()
            // Only keys are read, so an entry mapped to false still ends up in the list; a null
            // map gives an empty list.
            hashmap?.forEach { (key, _) ->
                ret.add(key)
            }
            return ret
        }

        fun parseListToHashMapUID(list: List<String>?): Map<String, Boolean> {
            val ret: HashMap<String, Boolean> = hashMapOf()
            // Duplicates collapse, so [a, a, b] becomes {a=true, b=true}.
            list?.forEach {
                ret[it] = true
            }
            return ret
        }

        /**
         * @return A new key
         */
        fun generateRandomKey(): String =
            FirebaseDatabase
                .getInstance()
                .reference
                .push()
                .key!!
    }

}
