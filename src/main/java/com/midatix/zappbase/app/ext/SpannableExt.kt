/*
 * Builds styled text from inline markers. The caller registers tags with their style factories,
 * asSpannableFromTags strips each <tag>…</tag> pair and spans the text between them, and the
 * helpers below make font and color spans. Each factory runs once per match, so every range gets
 * its own span object.
 */
package com.midatix.zappbase.app.ext

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Collects the tags to style: each `<tag>…</tag>` pair loses its markers and its content gets one
 * new span from every style factory.
 */
class SpannableTagsBuilder {
    internal val tags = mutableListOf<Pair<String, Array<out () -> CharacterStyle?>>>()

    fun addTag(tag: String, vararg styles: () -> CharacterStyle?) {
        tags.add(tag to styles)
    }
}

fun String.asSpannableFromTags(block: SpannableTagsBuilder.() -> Unit): SpannableStringBuilder {
    val builder = SpannableStringBuilder(this)
    SpannableTagsBuilder().apply(block).tags.forEach { (tag, styles) ->
        val open = "<$tag>"
        val close = "</$tag>"
        var start = builder.indexOf(open)
        while (start >= 0) {
            val end = builder.indexOf(close, start + open.length)
            // An opening tag with no closing one ends the search for this tag and stays in the
            // text.
            if (end < 0) break
            // The closing marker is deleted first, so start, which lies before it, keeps its
            // place.
            builder.delete(end, end + close.length)
            builder.delete(start, start + open.length)
            // Removing the opening marker shifts the content left by its length. For "a<b>xy</b>",
            // start is 1 and end is 6, which gives a contentEnd of 3 and spans "xy".
            val contentEnd = end - open.length
            styles.forEach { style ->
                style()?.let {
                    builder.setSpan(it, start, contentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            start = builder.indexOf(open, contentEnd)
        }
    }
    return builder
}

/**
 * A span drawing its text with the given font resource, or null when the font can't be loaded.
 */
fun getFontSpan(context: Context, @FontRes font: Int): CharacterStyle? =
    ResourcesCompat.getFont(context, font)?.let { TypefaceCharacterSpan(it) }

@JvmName("getFontSpanOf")
fun Context.getFontSpan(@FontRes font: Int): CharacterStyle? = getFontSpan(this, font)

fun getColorSpan(@ColorInt color: Int): CharacterStyle = ForegroundColorSpan(color)

/**
 * It sets the typeface both for drawing and for measuring, so line layout uses the font's metrics.
 */
private class TypefaceCharacterSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = typeface
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }
}
