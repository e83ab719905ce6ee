/*
 * Two modes, each tied to a child string. Parsing maps the string back to its mode, and any
 * unknown string falls back to MANUAL.
 */
package com.syvolio.android.rointeconnect.domain.model

enum class ModeModel(val child: String) {
    AUTO("auto"), MANUAL("manual");

    companion object {
        fun parseFromChild(child: String): ModeModel {
            return when(child) {
                AUTO.child -> AUTO
                MANUAL.child -> MANUAL
                else -> MANUAL
            }
        }

        fun parseToChild(modeModel: ModeModel): String {
            return modeModel.child
        }
    }
}
