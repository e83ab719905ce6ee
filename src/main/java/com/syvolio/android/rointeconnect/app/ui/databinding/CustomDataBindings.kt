/*
 * Data binding adapters that let layout attributes drive views: visibility, fonts, validation
 * errors, temperature text and colours, images, Wi-Fi signal icons, lock icons and Lottie
 * animations, plus the custom switch and range seekbar widgets. Several form two-way paths. Setter
 * adapters push ViewModel values into the switch, seekbar and EditText, while listener adapters
 * and InverseBindingAdapters carry user changes back as MutableLiveData writes or as Int and
 * Double reads of the EditText text. The EditText setters compare the incoming value with the
 * current text and skip equal values, so a two-way binding does not rewrite the field on its own
 * echo.
 */
package com.syvolio.android.rointeconnect.app.ui.databinding

import android.content.res.ColorStateList
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.components.CrystalSeekbar
import com.syvolio.android.rointeconnect.app.ui.components.CustomCrystalRangeSeekbar
import com.syvolio.android.rointeconnect.app.ui.components.CustomSwitchZapp
import com.syvolio.android.rointeconnect.app.util.formatTemp
import com.syvolio.android.rointeconnect.app.util.getColorByTemp
import com.syvolio.android.rointeconnect.app.util.getSpannableTemp
import com.syvolio.android.rointeconnect.app.util.setValidationError
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.ValidationError
import com.google.android.material.textfield.TextInputLayout
import com.makeramen.roundedimageview.RoundedImageView
import java.text.NumberFormat

@BindingAdapter("android:visibility")
fun setVisibility(view: View, value: Boolean?) {
    // Null and false both give GONE rather than INVISIBLE, so a hidden view also gives up its
    // layout space.
    if (value != null && value) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("android:fontFamily")
fun setFont(view: TextView, font: Int) {
    // The bound value is a font resource id, resolved against the view's context.
    view.typeface = ResourcesCompat.getFont(view.context, font)
}

@BindingAdapter("customError")
fun setError(view: TextInputLayout, errorText: ValidationError?) {
    // A null ValidationError or one without hasError counts as valid and clears and disables the
    // error area.
    if (errorText != null && errorText.hasError) {
        view.error = errorText.getErrorText(view.context)
        view.isErrorEnabled = true
    } else {
        view.error = ""
        view.isErrorEnabled = false
    }
}

@BindingAdapter("customError")
fun setError(view: EditText, errorText: ValidationError?) {
    view.setValidationError(errorText)
}

@BindingAdapter("customCheckBoxError")
fun setError(view: AppCompatCheckBox, errorText: ValidationError?) {
    if (errorText != null && errorText.hasError) {
        view.error = errorText.getErrorText(view.context)
    } else {
        // Null removes the error indicator from the checkbox.
        view.error = null
    }
}

@BindingAdapter("sectionSelected")
fun setSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

@BindingAdapter("temp")
fun setTemp(textView: TextView, temp: Double) {
    textView.text = getSpannableTemp(temp)
}

@BindingAdapter("textColor")
fun setTextColor(textView: TextView, @ColorRes color: Int) {
    textView.setTextColor(ContextCompat.getColor(textView.context, color))
}

@BindingAdapter("gifResource")
fun setGifResource(view: ImageView, @DrawableRes icon: Int) {
    Glide.with(view.context)
        .asGif()
        .load(icon)
        .into(view)
}

@BindingAdapter(value = ["imageResource", "withTint"], requireAll = false)
fun imageResource(view: ImageView, @DrawableRes icon: Int, @ColorInt tintColor: Int?) {
    // The drawable is loaded as a bitmap through Glide; GIF resources go through gifResource
    // instead.
    Glide.with(view.context)
        .asBitmap()
        .load(icon)
        .into(view)
    // A null tint leaves whatever tint the view already has.
    tintColor?.let {
        view.imageTintList = ColorStateList.valueOf(tintColor)
    }
}

@BindingAdapter("signalSrc")
fun setSignalScanResult(view: ImageView, scanResult: ScanResult?) {
    scanResult?.let { result ->
        val drawableArray = intArrayOf(
            R.drawable.wifi_signal_1,
            R.drawable.wifi_signal_1,
            R.drawable.wifi_signal_2,
            R.drawable.wifi_signal_3
        )
        // calculateSignalLevel with 4 levels returns 0 to 3, and levels 0 and 1 share the weakest
        // icon. For example, a level of 1 shows wifi_signal_1, the same icon as level 0.
        val resourceIndex = WifiManager.calculateSignalLevel(result.level, 4)

        view.setImageResource(drawableArray[resourceIndex % 4])
    }
}

@BindingAdapter("tempColor")
fun setTempColor(view: RoundedImageView, deviceModel: DeviceModel) {
    // With power off the background is always color1, whatever the temperature; only powered
    // devices get the colour from getColorByTemp.
    if (deviceModel.deviceData.power) {
        view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                getColorByTemp(deviceModel.deviceData.temp, deviceModel.deviceData.type, deviceModel)
            )
        )
    } else {
        view.setBackgroundColor(
            ContextCompat.getColor(view.context, R.color.color1)
        )
    }
}

//<editor-fold desc="Special Components Binding">

@BindingAdapter(value = ["switchState"])
fun setSwitchZappBinding(view: CustomSwitchZapp, switchState: Boolean?) {
    switchState?.let {
        // If the first pair of calls throws, only setStateWithoutAnimation is retried, so the
        // state is still applied without the event-free call.
        try {
            view.setStateWithoutAnimation(switchState)
            view.setStateWithoutEvent(switchState)
        } catch (e: Exception) {
            view.setStateWithoutAnimation(switchState)
        }
    }
}

@BindingAdapter(value = ["switchCallback"])
fun setSwitchZappCallback(view: CustomSwitchZapp, mldCallback: MutableLiveData<Boolean>?) {
    mldCallback?.let {
        // This is the return path for switchState: each change reported by the switch is written
        // into the LiveData.
        view.setChangeStateSwitch { newState, _ ->
            mldCallback.value = newState
        }
    }
}

@BindingAdapter(value = ["seekBarCallback", "seekBarInstantCallback"], requireAll = false)
fun setSeekBarCallback(seekbar: CustomCrystalRangeSeekbar, seekBarCallback: MutableLiveData<Double>?, seekBarInstantCallback: MutableLiveData<Double>?) {
    // The final-value listener writes the released value, passed through formatTemp, while the
    // instant listener below writes values during the drag.
    seekbar.setOnSeekbarFinalValueListener { value ->
        seekBarCallback?.let {
            seekBarCallback.value = formatTemp(value.toDouble())
        }
    }
    // Only valueChanged does work. The SeekBar callbacks are empty and exist only to satisfy that
    // interface.
    class InstantChangeListener(private val instantCallback: MutableLiveData<Double>?) : SeekBar.OnSeekBarChangeListener,
        CrystalSeekbar.OnSeekbarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        override fun valueChanged(value: Number?, fromUser: Boolean) {
            // Values not flagged fromUser are dropped, so setting the value from the ViewModel
            // does not echo back into the LiveData.
            if (fromUser) {
                if (value != null) {
                    instantCallback?.let {
                        instantCallback.value = formatTemp(value.toDouble())
                    }
                }
            }
        }
    }
    seekbar.setOnSeekbarChangeListener(InstantChangeListener(seekBarInstantCallback))
}

/**
 * This overload and the Int one below share attribute names, and binding picks one by the type of
 * the bound expressions. Every attribute is optional and is skipped when null.
 */
@BindingAdapter(value = ["seekBarMinValue", "seekBarMaxValue", "seekBarThumbColor", "seekBarBarColor", "setValue", "steps"], requireAll = false)
fun setSeekBarCallback(
    seekbar: CustomCrystalRangeSeekbar,
    minValue: Double?,
    maxValue: Double?,
    @ColorRes seekBarThumbColor: Int?,
    @ColorRes seekBarBarColor: Int?,
    setValue: Double?,
    steps: Int?
) {
    minValue?.let {
        seekbar.setMinValue(minValue.toFloat())
    }
    maxValue?.let {
        seekbar.setMaxValue(maxValue.toFloat())
    }
    seekBarThumbColor?.let {
        // The same colour is used for the thumb in both its normal and highlighted state.
        seekbar.setThumbColor(ContextCompat.getColor(seekbar.context, seekBarThumbColor))
        seekbar.setThumbHighlightColor(ContextCompat.getColor(seekbar.context, seekBarThumbColor))
    }
    seekBarBarColor?.let {
        seekbar.setBarHighlightColor(ContextCompat.getColor(seekbar.context, seekBarBarColor))
    }
    setValue?.let {
        // The start value is set after min and max in the same call and applied through
        // applyWithoutListener.
        seekbar.setMinStartValue(setValue.toFloat()).applyWithoutListener()
    }
    steps?.let {
        // Zero or negative step counts are ignored, leaving the current stepping.
        if (steps > 0)
            seekbar.setSteps(steps)
    }
}

/**
 * Int counterpart of the Double overload above: it passes the Ints straight through without
 * converting them to Float.
 */
@BindingAdapter(value = ["seekBarMinValue", "seekBarMaxValue", "seekBarThumbColor", "seekBarBarColor", "setValue", "steps"], requireAll = false)
fun setSeekBarCallback(
    seekbar: CustomCrystalRangeSeekbar,
    minValue: Int?,
    maxValue: Int?,
    @ColorRes seekBarThumbColor: Int?,
    @ColorRes seekBarBarColor: Int?,
    setValue: Int?,
    steps: Int?
) {
    minValue?.let {
        seekbar.setMinValue(minValue)
    }
    maxValue?.let {
        seekbar.setMaxValue(maxValue)
    }
    seekBarThumbColor?.let {
        seekbar.setThumbColor(ContextCompat.getColor(seekbar.context, seekBarThumbColor))
        seekbar.setThumbHighlightColor(ContextCompat.getColor(seekbar.context, seekBarThumbColor))
    }
    seekBarBarColor?.let {
        seekbar.setBarHighlightColor(ContextCompat.getColor(seekbar.context, seekBarBarColor))
    }
    setValue?.let {
        seekbar.setMinStartValue(setValue).applyWithoutListener()
    }
    steps?.let {
        if (steps > 0)
            seekbar.setSteps(steps)
    }
}

@BindingAdapter(value = ["seekBarCallback", "seekBarInstantCallback"], requireAll = false)
fun setSeekBarCallbackInt(seekbar: CustomCrystalRangeSeekbar, seekBarCallback: MutableLiveData<Int>?, seekBarInstantCallback: MutableLiveData<Int>?) {
    // The Int listeners truncate the reported Number with toInt, so 21.7 becomes 21, with no
    // formatTemp step.
    seekbar.setOnSeekbarFinalValueListener { number ->
        seekBarCallback?.let {
            seekBarCallback.value = number.toInt()
        }
    }
    class InstantIntChangeListener(private val instantCallback: MutableLiveData<Int>?) : SeekBar.OnSeekBarChangeListener,
        CrystalSeekbar.OnSeekbarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        override fun valueChanged(value: Number?, fromUser: Boolean) {
            if (fromUser) {
                value?.let {
                    instantCallback?.let {
                        instantCallback.value = value.toInt()
                    }
                }
            }
        }
    }

    seekbar.setOnSeekbarChangeListener(InstantIntChangeListener(seekBarInstantCallback))
}

//</editor-fold>

//<editor-fold desc="Edit Text Binding">

@BindingAdapter(value=["android:text"])
fun setText(view: EditText, value: Int) {
    // Text that is present but not an integer, such as "12a", makes toInt throw, and the catch
    // then leaves the field exactly as typed.
    if (view.text != null && view.text.toString().isNotEmpty()){
        try {
            if ( view.text.toString().toInt() == value) {
                // Si la valeur du EditText n'est pas nulle, mais est déjà égale à la valeur de LiveData
                // on fait rien (Bloque la boucle infini entre l'UI et le ViewModel dans le TwoWayBinding)
                return;
            } else {
                // Autrement on met le text à la valeur, ce qui risque tout de même de boucler
                view.setText(value.toString())
            }
        } catch (e: NumberFormatException) {
            return
        }
    } else  {
        if (value == 0 && view.text != null && view.text.isEmpty()) {
            // Si la valeur est 0 et le EditText n'a pas encore été remplis, on laisse rien (c'est 0) (Evite le reset)
            return;
        }
        // On essaie de mettre le text, quoiqu'il arrive.
        view.setText(value.toString())
    }
}

@InverseBindingAdapter(attribute = "android:text")
fun getText(view: EditText): Int {
    // Empty or non-integer text reads as 0. For example, "12a" gives 0 and "" gives 0.
    return if (view.text != null && view.text.toString().isNotEmpty()) view.text.toString().toIntOrNull() ?: 0 else 0
}

@BindingAdapter(value=["android:text"])
fun setText(view: EditText, value: Double?) {
    if (value == null) { // Si le Double est null, on vide le EditText
        if (view.text.isNotEmpty()) {
            view.setText("")
        }
    } else if (view.text != null && view.text.toString().isNotEmpty()){
        try {
            // Both sides go through the default-locale NumberFormat, so typed "1,50" and the value
            // 1.5 both format as "1,5" in a French locale and count as equal. Unparseable text
            // throws a ParseException, and the catch leaves the text untouched.
            if (NumberFormat.getInstance().format(value) == NumberFormat.getInstance().format(NumberFormat.getInstance().parse(view.text.toString()))) {
                // Si la valeur du EditText n'est pas nulle, mais est déjà égale à la valeur de LiveData
                // on fait rien (Bloque la boucle infini entre l'UI et le ViewModel dans le TwoWayBinding)
                return;
            } else {
                // Autrement on met le text à la valeur, ce qui risque tout de même de boucler
                view.setText(NumberFormat.getInstance().format(value))
            }
        } catch (e: Exception) {
            return
        }
    } else {
        if (value == 0.0 && view.text != null && view.text.isEmpty()) {
            // Si la valeur est 0 et le EditText n'a pas encore été remplis, on laisse rien (c'est 0) (Evite le reset)
            return;
        }
        // On essaie de mettre le text, quoiqu'il arrive.
        try {
            view.setText(NumberFormat.getInstance().format(value))
        }catch (e: Exception) {
            view.setText("")
        }
    }
}

@InverseBindingAdapter(attribute = "android:text")
fun getTextDouble(view: EditText): Double? {
    // NumberFormat.parse reads from the start and stops at the first character it cannot use, so
    // "12abc" gives 12.0. Text with no leading number, like "abc", throws and gives null, and
    // empty text also gives null.
    return if (view.text != null && view.text.toString().isNotEmpty()) {
        try {
            return NumberFormat.getInstance().parse(view.text.toString())?.toDouble()
        } catch (e: Exception) {
            return null
        }
    } else null
}

@InverseBindingAdapter(attribute = "android:text")
fun getTextDoubleNotNull(view: EditText): Double {
    // Same parsing as getTextDouble for a non-null Double binding, except that empty or
    // unparseable text gives 0.0 instead of null.
    return if (view.text != null && view.text.toString().isNotEmpty()) {
        try {
            return NumberFormat.getInstance().parse(view.text.toString())!!.toDouble()
        } catch (e: Exception) {
            0.0
        }
    } else 0.0
}

//</editor-fold>

//<editor-fold desc="Others">

@BindingAdapter("android:selected")
fun isSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

@BindingAdapter(value=["lockedKeyboard", "lockedRemote"], requireAll = true)
fun setLockedModeSrc(view: ImageView, lockedKeyboard: Boolean, lockedRemote: Boolean) {
    // A remote lock wins whenever it is set. Keyboard lock alone shows icn_lock, remote lock with
    // or without keyboard lock shows icn_lock_remote, and neither shows icn_lock_off. Both
    // attributes are required.
    view.setImageResource(when {
        lockedKeyboard && !lockedRemote -> {
            R.drawable.icn_lock
        }
        lockedRemote && !lockedKeyboard -> {
            R.drawable.icn_lock_remote
        }
        lockedRemote && lockedKeyboard -> {
            R.drawable.icn_lock_remote
        }
        else -> {
            R.drawable.icn_lock_off
        }
    })
}

@BindingAdapter("lottie_fileName")
fun setLottieFileName(view: LottieAnimationView, fileName:String?) {
    // The view tag holds the last loaded file name, so rebinding with the same name does not
    // restart the animation. A null name keeps whatever is playing.
    if (view.tag != fileName && fileName != null) {
        view.setAnimation(fileName)
        view.repeatCount = LottieDrawable.INFINITE
        view.playAnimation()
        view.tag = fileName
    }
}

@BindingAdapter("digitsOnlyDecimal")
fun digitsOnlyDecimal(view: EditText, otherDigits:String) {
}

//</editor-fold>
