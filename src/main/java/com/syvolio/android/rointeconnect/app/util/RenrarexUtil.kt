/*
 * Helpers for the UI. They post notifications on one high-importance channel that open the intent
 * from navigator.navigateToMain(). They render temperatures rounded to half a degree with a small
 * raised degree sign, and map temperatures to colour resources by device type. They also animate
 * background and status bar colours and derive a monthly cost scale from device power and rates.
 * formatTemp and getSpannableTemp round the same way.
 */
package com.syvolio.android.rointeconnect.app.util

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.NotificationModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel

import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.pow

/**
 * Both notification helpers call this before building. Registering an id that already exists does
 * not recreate the channel, so calling this repeatedly is harmless.
 */
fun getDefaultChannelId(context: Context): String {
    val channelId = "default"
    val name = context.getString(R.string.app_name)
    val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH)
    channel.enableLights(true)
    channel.enableVibration(true)
    channel.lightColor = ContextCompat.getColor(context, R.color.colorPrimary)
    channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
    val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    nm.createNotificationChannel(channel)
    return channelId
}

fun showNotificationModel(context: Context, navigator: Navigator, notificationModel: NotificationModel) {
    // Both notification helpers use this request code with FLAG_UPDATE_CURRENT. When their intents
    // match, they share one PendingIntent, and the latest call's extras replace the earlier ones.
    val requestCode = 23424
    val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            navigator.navigateToMain(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val builder = NotificationCompat.Builder(context, getDefaultChannelId(context))
            .setSmallIcon(R.mipmap.ic_notification)
            .setContentTitle(notificationModel.title)
            .setContentText(notificationModel.body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationModel.body))
    val notificationManager = NotificationManagerCompat.from(context)
    // The notification id is the model's hashCode, so two models with the same hash replace each
    // other's notification instead of stacking.
    notificationManager.notify(notificationModel.hashCode(), builder.build())
}

fun showBasicNotification(context: Context,
                          navigator: Navigator,
                          title: String,
                          description: String) {
    val requestCode = 23424
    val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            navigator.navigateToMain(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val builder = NotificationCompat.Builder(context, getDefaultChannelId(context))
            .setSmallIcon(R.mipmap.ic_notification)
            .setContentTitle(title)
            .setContentText(description)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(description))
    val notificationManager = NotificationManagerCompat.from(context)
    // The id is the hash of the joined text. Posting the same title and description twice updates
    // one notification, and "ab"+"c" gives the same id as "a"+"bc".
    notificationManager.notify((title+description).hashCode(), builder.build())
}

/**
 * Builds a dash followed by the degree sign. Only the sign (span 1 to 2) is raised and shrunk to
 * 75%, matching the integer layout of getSpannableTemp.
 */
fun getSpannableErrorTemp() : Spannable {
    val spn: Spannable = SpannableStringBuilder("-\u00ba")
    spn.setSpan(SuperscriptSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spn.setSpan(
        RelativeSizeSpan(0.75f), 1, 2,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spn
}

fun getStringAsSpannable(text: String): Spannable {
    return SpannableStringBuilder(text)
}

fun getSpannableTemp(temp: Double): Spannable {

    // Rounds to the nearest half. For example, 21.3 gives round(42.6)=43, which is 21.5, and 21.2
    // gives 42, which is 21.0. Math.round takes halves upward, so 21.25 gives 42.5, then 43, then
    // 21.5.
    val forRound: BigDecimal = (Math.round(temp * 2) / 2.0).toBigDecimal()
    // True when there is no .5 part. For example, 21.0 gives 21.0f - 21 == 0.
    val isInteger: Boolean = forRound.toFloat() - forRound.toInt() == 0f

    return if (isInteger) {
        val s = "${forRound.toInt()}\u00ba"
        val spn: Spannable = SpannableStringBuilder(s)
        // For 21.0 the text is "21º", so the span from the digit count (2) to 3 covers just the
        // degree sign.
        spn.setSpan(
            SuperscriptSpan(),
            forRound.toInt().toString().length,
            forRound.toInt().toString().length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spn.setSpan(
            RelativeSizeSpan(0.75f), forRound.toInt().toString().length,
            forRound.toInt().toString().length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spn
    } else {
        // For 21.5 the text is "21.5º". The first span shrinks from index 2 onward (".5º"), and
        // the sign alone is then raised. The sign also gets a second 75% span, and relative sizes
        // multiply, so it ends at about 56% of the base size.
        val s = "${forRound.toDouble()}\u00ba"
        val spn: Spannable = SpannableStringBuilder(s)
        spn.setSpan(
            RelativeSizeSpan(0.75f), forRound.toInt().toString().length,
            spn.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spn.setSpan(
            SuperscriptSpan(),
            spn.length - 1,
            spn.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spn.setSpan(RelativeSizeSpan(0.75f), spn.length - 1, spn.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spn
    }
}

/**
 * Returns a colour resource id, not a colour int. Bands are tested top to bottom and the first hit
 * wins. -1.0 and 0.0 are caught before the ranges, so 0.0 never reaches the 0.0.. band. A shared
 * edge takes the earlier band: for FLOOR, 18.5 gives color2, not color11. Values the ranges skip
 * fall to the else colour, such as 54.7 for ACS or any negative value other than -1.0.
 */
fun getColorByTemp(temp: Double, typeModel: TypeModel): Int {
    return when(typeModel) {
        TypeModel.ACS -> {
            when {
                temp == -1.0 -> R.color.color1
                temp == 0.0 -> R.color.color13
                temp in 0.0..40.0 -> R.color.color10
                temp in 40.5..54.5 -> R.color.color2
                temp in 55.0..65.0 -> R.color.color11
                else -> R.color.color12
            }
        }
        TypeModel.FLOOR -> {
            when {
                temp == -1.0 -> R.color.color1
                temp == 0.0 -> R.color.color13
                temp in 0.0..7.0 -> R.color.color10
                temp in 7.0..18.5 -> R.color.color2
                temp in 18.5..24.0 -> R.color.color11
                else -> R.color.color12
            }
        }
        else -> {
            when {
                temp == -1.0 -> R.color.colorThermostatOff
                temp == 0.0 -> R.color.colorThermostatMixed
                temp in 0.0..7.0 -> R.color.colorThermostatNoFrost
                temp in 7.5..18.5 -> R.color.colorThermostatEco
                temp in 19.0..24.0 -> R.color.colorThermostatConfort
                else -> R.color.colorThermostatHeat
            }
        }
    }
}

/**
 * Works like the two-argument form, except the first band ends at the device's
 * containTemp(minTemp) and the second band starts there. A temperature equal to that bound
 * therefore gets the first band's colour.
 */
fun getColorByTemp(temp: Double, typeModel: TypeModel, deviceModel: DeviceModel): Int {
    return when(typeModel) {
        TypeModel.ACS -> {
            when {
                temp == -1.0 -> R.color.color1
                temp == 0.0 -> R.color.color13
                temp in 0.0..deviceModel.containTemp(deviceModel.minTemp) -> R.color.color10
                temp in deviceModel.containTemp(deviceModel.minTemp)..54.5 -> R.color.color2
                temp in 55.0..65.0 -> R.color.color11
                else -> R.color.color12
            }
        }
        TypeModel.FLOOR -> {
            when {
                temp == -1.0 -> R.color.color1
                temp == 0.0 -> R.color.color13
                temp in 0.0..deviceModel.containTemp(deviceModel.minTemp) -> R.color.color10
                temp in deviceModel.containTemp(deviceModel.minTemp)..18.5 -> R.color.color2
                temp in 18.5..24.0 -> R.color.color11
                else -> R.color.color12
            }
        }
        else -> {
            when {
                temp == -1.0 -> R.color.colorThermostatOff
                temp == 0.0 -> R.color.colorThermostatMixed
                temp in 0.0..deviceModel.containTemp(deviceModel.minTemp) -> R.color.colorThermostatNoFrost
                temp in deviceModel.containTemp(deviceModel.minTemp)..18.5 -> R.color.colorThermostatEco
                temp in 19.0..24.0 -> R.color.colorThermostatConfort
                else -> R.color.colorThermostatHeat
            }
        }
    }
}

/**
 * The Double from formatTemp keeps its fraction when printed, so 21.2 gives "21.0º" and 21.3 gives
 * "21.5º".
 */
fun getTemperatureFormat(temp: Double): String {
    return formatTemp(temp).toString() + "\u00ba"
}

fun getLegionellaDaysFromValue(days: Int): String {
    return days.toString() + " D"
}

/**
 * Double.toString keeps the fraction, so 3.0 gives "3.0 D", while the Int overload gives "3 D".
 */
fun getLegionellaDaysFromValue(days: Double): String {
    return days.toString() + " D"
}

/**
 * Uses the same half-degree rounding as getSpannableTemp. For example, 19.74 gives
 * round(39.48)=39, which is 19.5. Both branches return the same numeric value.
 */
fun formatTemp(temp: Double): Double {
    val forRound: BigDecimal = (Math.round(temp * 2) / 2.0).toBigDecimal()
    val isInteger: Boolean = forRound.toFloat() - forRound.toInt() == 0f

    return if (isInteger) forRound.toInt().toDouble() else forRound.toDouble()
}

/** The receiver form some callers use. */
@JvmName("formatTempOf")
fun Double.formatTemp(): Double = formatTemp(this)

/**
 * The top-level function and this extension compile to the same JVM signature (double, TypeModel),
 * so the JvmName is needed to keep them apart.
 */
@JvmName("getColorByTempOf")
fun Double.getColorByTemp(typeModel: TypeModel): Int = getColorByTemp(this, typeModel)

fun getCalendarNow(): Calendar {
    return Calendar.getInstance()
}

/**
 * Zeroes the time of day, then sets DAY_OF_MONTH to 0. A lenient Calendar resolves that to the
 * last day of the previous month, so any day in March gives midnight at the start of the last day
 * of February.
 */
fun getNeutralCalendar(): Calendar {
    return Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        set(Calendar.DAY_OF_MONTH, 0)
    }
}

fun getCurrentLocale(context: Context): Locale {
    // The first entry of the configuration's locale list is the user's top preference.
    return context.resources.configuration.locales[0]
}

/**
 * newColor must be a colour int, not a resource id. If the background is not a ColorDrawable, or
 * its colour is 0, the start is 0 and the duration 0, so the new colour is set on the first frame.
 * Otherwise the fade takes 100 ms.
 */
fun setAnimationDrawable(newColor: Int, view: View) {
    var oldColor = 0
    val colorDrawable = view.background
    if (colorDrawable is ColorDrawable) {
        oldColor = colorDrawable.color
    }

    val colorNew = newColor
    ValueAnimator.ofObject(ArgbEvaluator(), oldColor, colorNew).apply {
        duration = if (oldColor != 0) {
            100L
        } else {
            0
        }
        addUpdateListener { animator -> view.setBackgroundColor(animator.animatedValue as Int) }
    }.start()
}

fun setAnimationWindowColor(oldColor: Int,newColor: Int, window: Window) {
    // These flags must be set for statusBarColor to take effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    val colorNew = newColor
    // As with the view helper, an oldColor of 0 skips the fade.
    ValueAnimator.ofObject(ArgbEvaluator(), oldColor, colorNew).apply {
        duration = if (oldColor != 0) {
            100L
        } else {
            0
        }
        addUpdateListener { animator -> window.statusBarColor = animator.animatedValue as Int }
    }.start()
}

/**
 * Only devices whose mgmtModules equals 1 count. Each one's nominal power divided by 1000 is
 * multiplied by every non-null rate, and all products are summed. For example, one device at 2000
 * with rates [0.15] gives 0.3, which over 31 days is 9.3. That has 1 digit, so the step is max(10,
 * 0.1) = 10, and ceil(0.93)=1 gives 10, raised to 100. The result is (10f, 100.0). A total of
 * 4567.8 gives step 100 and maximum 4600.
 */
fun maxLimitCost(devices: List<DeviceModel>, rate: List<Double?>): Pair<Float, Double> {
    val notThermostatDevices = devices.filter { it.deviceData.mgmtModules == 1L }
    var sumCost = 0.0
    notThermostatDevices.forEach { deviceModel ->
        rate.filterNotNull().forEach {
            // Every rate applies to every device, so two devices with two rates sum four terms.
            val powerRated = ((deviceModel.deviceData.nominalPower.toFloat()) / 1000f).toDouble() * it
            sumCost += powerRated
        }
    }

    // getActualMaximum gives the days in the current month, from 28 to 31.
    val totalCostIfRunMonth = sumCost.times(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH))

    //Step size: 10^(digits of the monthly cost - 2), at least 10.
    val bits = totalCostIfRunMonth.toInt().toString().length
    val minimum = max(10f, 10.toDouble().pow(bits - 2).toFloat())

    //Round the monthly cost up to a multiple of the step, with 100 as the lowest maximum.
    val minimumDouble = minimum.toDouble()
    val roundUpRelDouble = ceil(totalCostIfRunMonth.div(minimumDouble))
    val maxWithMinimumPrediction = Math.max(100.0, minimumDouble.times(roundUpRelDouble))
    val maxWithMinimumPredictionFixed = if (maxWithMinimumPrediction == 0.0) {
        100.0
    } else {
        maxWithMinimumPrediction
    }

    val basePrediction = if (minimum == 0.0f) {
        10.0f
    } else {
        minimum
    }

    return Pair(basePrediction, maxWithMinimumPredictionFixed)
}
