/*
 * Lists the two geofence triggers, entering and exiting. Each trigger is tied to its stored
 * string, a title resource, and the matching Play Services transition and initial-trigger
 * constants. The companion converts between stored strings and entries.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import com.syvolio.android.rointeconnect.R
import com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER
import com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_EXIT
import com.google.android.gms.location.GeofencingRequest.INITIAL_TRIGGER_ENTER
import com.google.android.gms.location.GeofencingRequest.INITIAL_TRIGGER_EXIT

enum class GeofencingActionModel(
    val child: String,
    val title: Int,
    val transition: Int,
    val initialTrigger: Int?
) : Listable {
    ENTER("enter",R.string.action_when_entering, GEOFENCE_TRANSITION_ENTER, INITIAL_TRIGGER_ENTER),
    EXIT("exit",R.string.action_when_exit, GEOFENCE_TRANSITION_EXIT, INITIAL_TRIGGER_EXIT);

    /**
     * Resolves the title string resource through the given Context.
     */
    override fun getString(context: Context): String = context.getString(title)

    companion object{

        // Being a getter, this builds a new list on each access.
        val listActivations: List<GeofencingActionModel> get() = listOf(
                ENTER,
                EXIT
        )

        // Matching is exact. "enter" gives ENTER, but "Enter" or any other unmatched string falls
        // back to EXIT.
        fun parseFromChild(child: String): GeofencingActionModel = when (child) {
            ENTER.child -> ENTER
            EXIT.child -> EXIT
            else -> EXIT
        }
        fun parseToChild(modeModel: GeofencingActionModel): String = modeModel.child

    }
}
