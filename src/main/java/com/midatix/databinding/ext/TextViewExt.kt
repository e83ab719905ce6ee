/*
 * Data binding adapters for TextView cover several jobs: setting compound drawables, with or
 * without a tint; moving Int, Float and nullable Long values in and out of the text for two-way
 * binding; formatting numbers; underlining; setting fonts; and building tagged spans. Each
 * drawable setter reads compoundDrawablesRelative (start, top, end, bottom), replaces one slot,
 * and writes all four back, so the other sides keep their drawables. The number setters compare
 * the wanted value with what the text already holds and write only on a difference. The matching
 * getters parse the text back and fall back to 0 or null.
 */
package com.midatix.databinding.ext

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter

import com.midatix.zappbase.app.ext.asSpannableFromTags
import com.midatix.zappbase.app.ext.format
import com.midatix.zappbase.app.ext.getColorSpan
import com.midatix.zappbase.app.ext.getFontSpan
import com.midatix.zappbase.app.ext.isInt

import java.text.DecimalFormat

@BindingAdapter(value = ["android:drawableStart"])
fun TextView.setDrawableStart(drawable: Drawable?){
    // Only this side changes; the other sides keep their drawables.
    compoundDrawablesRelative.let { setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, it[1], it[2], it[3]) }
}

/**
 * A resource id of 0 clears the start slot instead of looking up a resource.
 */
@BindingAdapter(value = ["android:drawableStart"])
fun TextView.setDrawableStart(drawable: Int){
    setDrawableStart(if (drawable != 0) ContextCompat.getDrawable(context, drawable) else null)
}

@BindingAdapter(value = ["android:drawableEnd"])
fun TextView.setDrawableEnd(drawable: Drawable?){
    compoundDrawablesRelative.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it[0], it[1], drawable, it[3]) }
}

@BindingAdapter(value = ["android:drawableEnd"])
fun TextView.setDrawableEnd(drawable: Int){
    setDrawableEnd(if (drawable != 0) ContextCompat.getDrawable(context, drawable) else null)
}

/**
 * Top has only this Int form here; 0 clears slot 1 and any other id is loaded from the context.
 */
@BindingAdapter(value = ["android:drawableTop"])
fun TextView.setDrawableTop(drawable: Int){
    compoundDrawablesRelative.let {
        setCompoundDrawablesRelativeWithIntrinsicBounds(it[0], if (drawable != 0) ContextCompat.getDrawable(context, drawable) else null, it[2], it[3])
    }
}

/**
 * Kotlin prefers member functions over extensions, so this inner call goes to TextView's own
 * setTextColor rather than back into this adapter.
 */
@BindingAdapter(value = ["android:textColor"])
fun TextView.setTextColor(colorStateList: ColorStateList){
    setTextColor(colorStateList)
}

/**
 * Unlike the single-attribute setters, there is no 0 check: the id must resolve to a drawable,
 * since the !! turns a null result into a NullPointerException.
 */
@BindingAdapter(value = ["android:drawableTop","android:drawableTint"], requireAll = true)
fun TextView.setDrawableTopTint(drawable: Int, color: ColorStateList){
    setDrawableTopTint(ContextCompat.getDrawable(context, drawable)!!, color)
}

@BindingAdapter(value = ["android:drawableTop","android:drawableTint"], requireAll = true)
fun TextView.setDrawableTopTint(drawable: Drawable, color: ColorStateList){
    // The drawable is wrapped by DrawableCompat before tinting, and the whole ColorStateList is
    // applied so the tint can follow view states.
    val drawableCompat = DrawableCompat.wrap(drawable)
    drawableCompat.setTintList(color)
    compoundDrawablesRelative.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it[0], drawableCompat, it[2], it[3]) }
}

@BindingAdapter(value = ["android:drawableTop","android:drawableTint"], requireAll = true)
fun TextView.setDrawableTopTint(drawable: Int, color: Int){
    setDrawableTopTint(ContextCompat.getDrawable(context, drawable)!!, color)
}

@BindingAdapter(value = ["android:drawableTop","android:drawableTint"], requireAll = true)
fun TextView.setDrawableTopTint(drawable: Drawable, color: Int){
    val drawableCompat = DrawableCompat.wrap(drawable)
    // setTint applies one color to every state, unlike the ColorStateList overload.
    drawableCompat.setTint(color)
    compoundDrawablesRelative.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it[0], drawableCompat, it[2], it[3]) }
}


@BindingAdapter(value = ["android:drawableStart","android:drawableTint"], requireAll = true)
fun TextView.setDrawableStartTint(drawable: Int, color: ColorStateList){
    setDrawableStartTint(ContextCompat.getDrawable(context, drawable)!!, color)
}

@BindingAdapter(value = ["android:drawableStart","android:drawableTint"], requireAll = true)
fun TextView.setDrawableStartTint(drawable: Drawable, color: ColorStateList){
    val drawableCompat = DrawableCompat.wrap(drawable)
    drawableCompat.setTintList(color)
    // The tinted drawable goes into slot 0, the start side.
    compoundDrawablesRelative.let { setCompoundDrawablesRelativeWithIntrinsicBounds(drawableCompat, it[1], it[2], it[3]) }
}

@BindingAdapter(value = ["android:drawableStart","android:drawableTint"], requireAll = true)
fun TextView.setDrawableStartTint(drawable: Int, color: Int){
    setDrawableStartTint(ContextCompat.getDrawable(context, drawable)!!, color)
}

@BindingAdapter(value = ["android:drawableStart","android:drawableTint"], requireAll = true)
fun TextView.setDrawableStartTint(drawable: Drawable, color: Int){
    val drawableCompat = DrawableCompat.wrap(drawable)
    drawableCompat.setTint(color)
    compoundDrawablesRelative.let { setCompoundDrawablesRelativeWithIntrinsicBounds(drawableCompat, it[1], it[2], it[3]) }
}

@BindingAdapter(value = ["android:drawableEnd","android:drawableTint"], requireAll = true)
fun TextView.setDrawableEndTint(drawable: Int, color: ColorStateList){
    setDrawableEndTint(ContextCompat.getDrawable(context, drawable)!!, color)
}

@BindingAdapter(value = ["android:drawableEnd","android:drawableTint"], requireAll = true)
fun TextView.setDrawableEndTint(drawable: Drawable, color: ColorStateList){
    val drawableCompat = DrawableCompat.wrap(drawable)
    drawableCompat.setTintList(color)
    // The tinted drawable goes into slot 2, the end side.
    compoundDrawablesRelative.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it[0], it[1], drawableCompat, it[3]) }
}

@BindingAdapter(value = ["android:drawableEnd","android:drawableTint"], requireAll = true)
fun TextView.setDrawableEndTint(drawable: Int, color: Int){
    setDrawableEndTint(ContextCompat.getDrawable(context, drawable)!!, color)
}

@BindingAdapter(value = ["android:drawableEnd","android:drawableTint"], requireAll = true)
fun TextView.setDrawableEndTint(drawable: Drawable, color: Int){
    val drawableCompat = DrawableCompat.wrap(drawable)
    drawableCompat.setTint(color)
    compoundDrawablesRelative.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it[0], it[1], drawableCompat, it[3]) }
}

@BindingAdapter("android:text")
fun TextView.setText(value: Int) {
    // An empty text with value 0 is left empty, so an unset field does not show "0"; any other
    // value is written.
    if (text == null || text.toString().isEmpty()){
        if (value == 0 && text != null && text.isEmpty()){//Do nothing
        }else{//set text
            setTextOrRes(this, value)
        }
    } else {
        try {
            // Text that is not an integer counts as 0, so "abc" with value 0 stays as it is, while
            // "abc" with value 5 is replaced.
            if ((if (text.toString().isInt()) text.toString().toInt() else 0) != value)//set text
                setTextOrRes(this, value)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }
}

// Shows the string resource for value, or the number itself when it is not a resource id
private fun setTextOrRes(view: TextView, value: Int){
    try {
        // getString throws NotFoundException when the value is not a string resource id, so a
        // value like 42 is shown as "42". A number that matches a real string id shows that string
        // instead.
        val string = view.resources.getString(value)
        view.text = string
    } catch (e: Resources.NotFoundException) {
        view.text = value.toString()
    }
}

@InverseBindingAdapter(attribute = "android:text")
fun TextView.getText(): Int {
    // Empty or non-numeric text reads back as 0, e.g. "12a" gives 0.
    return if (text == null || text.toString().isEmpty()) 0 else text.toString().toIntOrNull() ?: 0
}

@BindingAdapter("android:text")
fun TextView.setText(value: Float) {
    if (text == null || text.toString().isEmpty()){
        // As with Int, an empty text with 0f stays empty.
        if (value == 0f && text != null && text.isEmpty()){//Do nothing
        }else{//set text
            text = value.toString()
        }
    } else {
        try {
            // toFloat throws on non-numeric text, and the catch then skips the write, so "abc"
            // stays. "1.50" equals 1.5f, so it is not rewritten and its formatting is kept.
            if (text.toString().toFloat() != value)
                text = value.toString()
        } catch (e: NumberFormatException) {
        }
    }
}

@InverseBindingAdapter(attribute = "android:text")
fun TextView.getTextFloat(): Float {
    return if (text == null || text.toString().isEmpty())
        0f
    else {
        text.toString().toFloatOrNull() ?: 0f
    }
}

@BindingAdapter("android:text")
fun TextView.setText(value: Long?) {
    if (text == null || text.toString().isEmpty()){
        // A null value with empty text falls through and writes "", which leaves the text empty.
        if (value != null && value == 0L && text != null && text.isEmpty()){//Do nothing
        }else{//set text
            text = value?.toString() ?: ""
        }
    } else {
        // For non-numeric text, toLongOrNull gives null, so a null value leaves the text alone
        // while any number replaces it.
        if (text.toString().toLongOrNull() != value)
            text = value?.toString() ?: ""
    }
}

@InverseBindingAdapter(attribute = "android:text")
fun TextView.getTextLong(): Long? {
    // Empty text gives null rather than 0, so clearing the field binds null.
    return if (text == null || text.toString().isEmpty())
        null
    else {
        text.toString().toLongOrNull()
    }
}

@BindingAdapter("toLowerCase")
fun TextView.setToLowerCase(toLowerCase: Boolean){
    // Whatever the flag, numeric text is rewritten with at most two decimals, e.g. "3.14159"
    // becomes "3.14" and "2.0" becomes "2".
    if (text.isNotEmpty()){
        if (toLowerCase) text = text.toString().lowercase()
        text.toString().toFloatOrNull()?.let {
            text = DecimalFormat("#.##").format(it)
        }
    }
}

@BindingAdapter("android:text","formatted", requireAll = true)
fun TextView.setFormatted(value: Float, formatted: Boolean){
    // This resolves to the Float adapter above, because the member setText takes no Float. That
    // adapter writes "1.0" for 1f, and the formatting step then shortens it to "1".
    setText(value)
    if (formatted && text.isNotEmpty()){
        text.toString().toFloatOrNull()?.let {
            text = DecimalFormat("#.##").format(it)
        }
    }
}

@BindingAdapter("android:text","decimals", requireAll = true)
fun TextView.setFormatted(value: Float, decimals: Int){
    setText(value)
    if (text.isNotEmpty()){
        // The text is reparsed after the write, so a value skipped because the text already
        // matches is still reformatted. The imported format extension is given the decimals count.
        text.toString().toFloatOrNull()?.let {
            text = it.format(decimals)
        }
    }
}

@BindingAdapter("android:text","decimals", requireAll = true)
fun TextView.setFormatted(value: Int, decimals: Int){
    // The Int is widened to Float so both types share one formatting path.
    setFormatted(value.toFloat(), decimals)
}

@BindingAdapter("underlined")
fun TextView.setTextUnderlined(toUnderlined: Boolean?) {
    // Only a true value acts. Null or false leaves the text unchanged, including any underline
    // applied earlier.
    if (toUnderlined != null && toUnderlined) {
        text?.let{
            // Copying through toString drops any spans already on the text before one
            // UnderlineSpan covers its whole length.
            val spannableString = SpannableString(it.toString())
            spannableString.setSpan(UnderlineSpan(), 0, it.toString().length, 0)
            text = spannableString
        }
    }
}

@BindingAdapter(value = ["android:fontFamily"])
fun TextView.setTypography(typeface: Typeface){
    setTypeface(typeface)
}

@BindingAdapter(value = ["android:fontFamily"])
fun TextView.setFontFamily(@FontRes font: Int) {
    try {
      // When the font resource is missing, the stack trace is printed and the previous typeface
      // stays.
      typeface = ResourcesCompat.getFont(context, font)
    }catch (exception: Resources.NotFoundException){
        exception.printStackTrace()
    }
}

@BindingAdapter(value = ["android:text","spannableText"], requireAll = true)
fun TextView.setSpannableText(text: String?, spannableText: Spannable?) {
    // Plain text wins when both are bound; when both are null the current text is left as is.
    if(text != null){
        this.text = text
    }else if(spannableText != null){
        this.text = spannableText
    }
}

@BindingAdapter(value = ["tag","spannableText","spannableColor","spannableFont","relativeSize"], requireAll = false)
fun TextView.applySpannableTags( replaceText: String?, text: String? = null, @ColorRes color: Int?, @FontRes font: Int?, relativeSize: Float?) {
    // A null text sets the view's text to null.
    this.text = text?.asSpannableFromTags {
        val styles = mutableListOf<() -> CharacterStyle?>()
        // Only the bound style attributes are added, in the order color, font, relative size, each
        // as a lambda that builds its span.
        color?.let { styles.add { getColorSpan(ContextCompat.getColor(context, it)) } }
        font?.let { styles.add { getFontSpan(context, it) } }
        relativeSize?.let { styles.add { RelativeSizeSpan(it) } }
        // With no tag bound the tag name is "b".
        addTag(replaceText ?: "b", *styles.toTypedArray())
    }
}
