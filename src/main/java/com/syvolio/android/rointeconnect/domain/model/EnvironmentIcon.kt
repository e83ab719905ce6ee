/*
 * Maps each environment icon entry to a stored string key and a drawable resource. It exposes the
 * icon through the Listable interface, and converts between stored strings and entries in both
 * directions.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.syvolio.android.rointeconnect.R

enum class EnvironmentIcon(val child: String, val iconResource: Int) : Listable {
    ICN_DINNER("icn_dinner", R.drawable.icn_a_cenar),
    ICN_RELAXING_BATH("icn_relaxing_bath", R.drawable.icn_ba_o_relajante),
    ICN_GOOD_NIGHT("icn_good_night", R.drawable.icn_buenas_noches),
    ICN_GOOD_MORNING("icn_good_morning", R.drawable.icn_buenos_dias),
    ROMANTIC_DATE("icn_romantic_date", R.drawable.icn_cita_romantica),
    ICN_PARTY("icn_party", R.drawable.icn_de_fiesta),
    ICN_GET_HOME("icn_get_home", R.drawable.icn_llegar_a_casa),
    ICN_NIGHT_CINEMA("icn_night_cinema", R.drawable.icn_noche_de_cine),
    ICN_LEFT_HOME("icn_left_home", R.drawable.icn_salir_de_casa),
    ICN_GYM_SESSION("icn_gim_session", R.drawable.icn_sesion_gym);


    /**
     * Every entry returns an empty label, so the only visual data comes from getDrawableLeft.
     */
    override fun getString(context: Context): String = ""

    override fun getDrawableLeft(): Int? = iconResource

    /**
     * getDrawableLeft is never null for these entries. The second !! throws a NullPointerException
     * if ContextCompat cannot resolve the resource.
     */
    fun getDrawableIcon(context: Context) : Drawable = ContextCompat.getDrawable(context, getDrawableLeft()!!)!!

    companion object{

        /**
         * Returns the entries in declaration order, which is the same order as values().
         */
        fun getList(): List<EnvironmentIcon> = listOf(
                ICN_DINNER,
                ICN_RELAXING_BATH,
                ICN_GOOD_NIGHT,
                ICN_GOOD_MORNING,
                ROMANTIC_DATE,
                ICN_PARTY,
                ICN_GET_HOME,
                ICN_NIGHT_CINEMA,
                ICN_LEFT_HOME,
                ICN_GYM_SESSION
        )

        /**
         * Unknown strings fall back to ICN_GYM_SESSION. For example, "icn_party" gives ICN_PARTY,
         * while "icn_gim_session" and any unmatched string both give ICN_GYM_SESSION.
         */
        fun parseFromChild(child: String): EnvironmentIcon = when (child) {
            ICN_DINNER.child -> ICN_DINNER
            ICN_RELAXING_BATH.child -> ICN_RELAXING_BATH
            ICN_GOOD_NIGHT.child -> ICN_GOOD_NIGHT
            ICN_GOOD_MORNING.child -> ICN_GOOD_MORNING
            ROMANTIC_DATE.child -> ROMANTIC_DATE
            ICN_PARTY.child -> ICN_PARTY
            ICN_GET_HOME.child -> ICN_GET_HOME
            ICN_NIGHT_CINEMA.child -> ICN_NIGHT_CINEMA
            ICN_LEFT_HOME.child -> ICN_LEFT_HOME
            ICN_GYM_SESSION.child -> ICN_GYM_SESSION
            else -> ICN_GYM_SESSION
        }

        /**
         * Each child string is distinct, so parseFromChild(parseToChild(x)) returns x for every
         * entry.
         */
        fun parseToChild(modeModel: EnvironmentIcon): String = modeModel.child


    }
}
