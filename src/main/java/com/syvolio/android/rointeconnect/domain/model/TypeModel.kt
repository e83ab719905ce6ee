/*
 * Describes each supported device type as a constant that carries its string keys, resource ids
 * for titles, images and programme names, and backlight bounds. Callers turn raw keys into a type
 * through parseFromChild or parseFromZoneChild and write them back with parseToChild or
 * parseToChildZone. The instance methods then choose wizard layouts, images, texts and visibility
 * from the current constant. Parcelling writes only the constant's name, so CREATOR rebuilds the
 * same singleton with valueOf.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import com.syvolio.android.rointeconnect.R

/**
 * Constructor arguments are positional up to preprogrammingExtraKey: id, child, zoneChild,
 * ssidStart, title and editDeviceImg. Later ones fall back to defaults unless named, for example a
 * backlight range of 10 to 32 in steps of 2. The class implements two Listable interfaces, and
 * getString serves the one whose override is shown here.
 */
enum class TypeModel(
    override val id: String,
    val child: String,
    val zoneChild: String,
    val ssidStart: String,
    val title: Int,
    val editDeviceImg: Int,
    val preprogrammingExtraKey: String = "",
    val customProgramIndex: Int = 0,
    val programmingList: List<Int> = mutableListOf(
        R.string.custom_program,
        R.string.program_type_1,
        R.string.program_type_2,
        R.string.program_type_3,
        R.string.program_type_4
    ),
    val backlightTimeMinValue: Int = 10,
    val backlightTimeMaxValue: Int = 32,
    val backlightTimeStepValue: Int = 2,
    val productStandByBrightnessTitle: Int = R.string.product_standby,
    val showMaxBrightnessText: Boolean = true,
    val listableTitle:Int
) : Parcelable, Listable, com.midatix.zappbase.domain.model.Listable {

    RADIATOR(
        "radiator",
        "radiator",
        "radiator",
        "ROR",
        R.string.radiator,
        R.drawable.device_thermostat,
        "_radiator",
        backlightTimeMinValue = 10, backlightTimeMaxValue = 70, backlightTimeStepValue = 10,
        listableTitle = R.string.series_d
    ),
    /**
     * The child key "radiatorb" is distinct, but the zone key "radiator" is the same as
     * RADIATOR's, so this type comes back as RADIATOR when read as a zone.
     */
    RADIATOR_B(
        "radiatorb",
        "radiatorb",
        "radiator",
        "NTR",
        R.string.radiator,
        R.drawable.device_radiator,
        "_radiatorb",
        backlightTimeMinValue = 10, backlightTimeMaxValue = 70, backlightTimeStepValue = 10,
        listableTitle = R.string.olimpia
    ),
    ACS(
        "acs",
        "acs",
        "acs",
        "ROW",
        R.string.acs,
        R.drawable.device_acs,
        listableTitle = R.string.acs
    ),
    TOWEL(
        "towel",
        "towel",
        "towel",
        "ROT",
        R.string.towels_dryer,
        R.drawable.device_towel,
        listableTitle = R.string.towels_dryer),
    FLOOR(
        "floor",
        "floor",
        "floor",
        "ROF",
        R.string.floor,
        R.drawable.device_thermostat,
        listableTitle = R.string.floor),
    /**
     * Positional arguments 4 and the following list set customProgramIndex and a four-entry
     * programme list, which leaves out program_type_4.
     */
    THERMOSTAT("therm",
        "therm",
        "therm",
        "ROH",
        R.string.thermostat,
        R.drawable.device_thermostat,
        "_therm",
        4,
        mutableListOf(
            R.string.custom_program,
            R.string.program_type_1,
            R.string.program_type_2,
            R.string.program_type_3,
        ),
        productStandByBrightnessTitle = R.string.product_on,
        listableTitle = R.string.thermostat
    ),
    OVAL_TOWEL(
        "oval_towel",
        "oval_towel",
        "oval_towel",
        "ROV",
        R.string.towels_dryer,
        R.drawable.device_towel,
        preprogrammingExtraKey = "_oval_towel",
        backlightTimeMaxValue = 30,
        productStandByBrightnessTitle = R.string.product_on,
        showMaxBrightnessText = false,
        listableTitle = R.string.oval_towel),
    /**
     * Every string key here is the same as OVAL_TOWEL's; only listableTitle differs.
     */
    SINTRA_TOWEL(
        "oval_towel",
        "oval_towel",
        "oval_towel",
        "ROV",
        R.string.towels_dryer,
        R.drawable.device_towel,
        preprogrammingExtraKey = "_oval_towel",
        backlightTimeMaxValue = 30,
        productStandByBrightnessTitle = R.string.product_on,
        showMaxBrightnessText = false,
        listableTitle = R.string.sintra_towel
    ),
    UNKNOW(
        "unknown",
        "unknown",
        "unknown",
        "",
        R.string.unknown,
        R.drawable.device_thermostat,
        listableTitle = R.string.unknown
    );

    fun getProgrammingList(context: Context): List<String> {
        return programmingList.map { (context.getString(it)) }
    }

    fun getTitle(context: Context): String {
        return context.getString(title)
    }

    fun getEditDeviceImg(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, editDeviceImg)
    }

    /**
     * Builds a new four-image list on each call, so callers may change it without affecting later
     * calls.
     */
    fun getWizardHeaderImages(): MutableList<Int> {
        return when (this) {
            THERMOSTAT -> mutableListOf(
                R.drawable.img_instalador1,
                R.drawable.img_instalador5_1,
                R.drawable.img_instalador1,
                R.drawable.img_instalador4_1
            )
            else -> mutableListOf(
                R.drawable.img_instalador1,
                R.drawable.img_wizard_device_step_two,
                R.drawable.img_instalador1,
                R.drawable.img_wizard_device_step_four
            )
        }
    }

    /**
     * Uses listableTitle rather than title, so list entries can differ from getTitle; RADIATOR_B
     * shows R.string.olimpia here but R.string.radiator from getTitle.
     */
    override fun getString(context: Context): String {
        return context.getString(listableTitle)
    }

    /**
     * Both oval towel types share one layout, and any type not listed, UNKNOW included, gets the
     * generic menu layout.
     */
    fun getWizardMenutFragmentLayout(): Int {
        return when (this) {
            THERMOSTAT -> R.layout.fragment_info_menu_device_thermostat
            OVAL_TOWEL -> R.layout.fragment_info_menu_device_oval
            SINTRA_TOWEL -> R.layout.fragment_info_menu_device_oval
            RADIATOR_B -> R.layout.fragment_info_menu_device_radiatorb
            else -> R.layout.fragment_info_menu_device
        }
    }

    fun getWizardStep4Text(context: Context): String {
        return when (this) {
            THERMOSTAT -> context.getString(R.string.thermostat_configured)
            else -> context.getString(R.string.check_configuration_info_text)
        }
    }

    /**
     * Returns View.GONE for four types and View.VISIBLE for every other type, UNKNOW included.
     */
    fun getDeviceColorPickerVisibility(): Int {
        return if (this == THERMOSTAT || this == FLOOR || this == OVAL_TOWEL || this == SINTRA_TOWEL) View.GONE else View.VISIBLE
    }

    fun getProductStandByBrightnessTitle(context: Context): String {
        return context.getString(productStandByBrightnessTitle)
    }

    /**
     * If backlightTime reaches the type's maximum and showMaxBrightnessText is true, the
     * maximum-brightness text is returned instead of seconds. For RADIATOR (max 70), 70 gives that
     * text and 60 gives the seconds text. OVAL_TOWEL (max 30, flag false) always formats seconds,
     * even for 30.
     */
    fun getBacklightTimeText(
        context: Context,
        backlightTime: Int
    ): String {
        return if (backlightTime >= this.backlightTimeMaxValue) {
            if (showMaxBrightnessText) {
                context.getString(R.string.maximum_brightness_always)
            } else {
                context.getString(R.string.x_seconds, backlightTime)
            }
        } else {
            context.getString(R.string.x_seconds, backlightTime)
        }
    }

    /**
     * Only the enum name is written, which is enough because createFromParcel resolves it back to
     * the same constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val THERM_MIN_POWER = 140
        const val THERM_MAX_POWER = 3600
        const val THERM_MIN_FLOOR_TEMP = 27.0
        const val THERM_MAX_FLOOR_TEMP = 40.0

        @JvmField
        val CREATOR = object : Parcelable.Creator<TypeModel> {
            override fun createFromParcel(parcel: Parcel): TypeModel {
                // Reads the name and resolves it with valueOf; a null string fails the !! check,
                // and a name that matches no constant makes valueOf throw.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TypeModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Collapses the type to the kind used for zones. RADIATOR_B, TOWEL, OVAL_TOWEL and
         * SINTRA_TOWEL all map to RADIATOR, and the other four map to themselves.
         */
        fun getZoneTypeModel(typeModel: TypeModel): TypeModel {
            return when (typeModel) {
                FLOOR -> FLOOR
                ACS -> ACS
                THERMOSTAT -> THERMOSTAT
                UNKNOW -> UNKNOW
                else -> RADIATOR
            }
        }

        /**
         * The when branches are tried in order, so the first match wins: "oval_towel" yields
         * OVAL_TOWEL, and null or any unlisted key yields UNKNOW.
         */
        fun parseFromChild(child: String?): TypeModel =
            when (child) {
                RADIATOR.child -> RADIATOR
                RADIATOR_B.child -> RADIATOR_B
                ACS.child -> ACS
                TOWEL.child -> TOWEL
                FLOOR.child -> FLOOR
                THERMOSTAT.child -> THERMOSTAT
                OVAL_TOWEL.child -> OVAL_TOWEL
                SINTRA_TOWEL.child -> SINTRA_TOWEL
                else -> UNKNOW
            }

        /**
         * "radiator" matches the first branch and gives RADIATOR. The oval towel branches compare
         * against child, which equals their zoneChild, so "oval_towel" yields OVAL_TOWEL.
         */
        fun parseFromZoneChild(zoneChild: String?): TypeModel =
            when (zoneChild) {
                RADIATOR.zoneChild -> RADIATOR
                "radiator" -> RADIATOR
                ACS.zoneChild -> ACS
                TOWEL.zoneChild -> TOWEL
                FLOOR.zoneChild -> FLOOR
                THERMOSTAT.zoneChild -> THERMOSTAT
                OVAL_TOWEL.child -> OVAL_TOWEL
                SINTRA_TOWEL.child -> SINTRA_TOWEL
                else -> UNKNOW
            }

        /**
         * Because keys are shared, parsing the result back does not always return the same
         * constant; RADIATOR_B becomes "radiator", which parses to RADIATOR.
         */
        fun parseToChildZone(modeModel: TypeModel): String = modeModel.zoneChild

        fun parseToChild(modeModel: TypeModel): String = modeModel.child
    }
}
