package com.syvolio.android.rointeconnect.app.ui.stats

import java.util.Calendar

data class CalendarSelectedModel(val rep: (Calendar) -> String, var selected: Boolean, val date: Calendar) {

	/**
	 * Calls rep on every access, so the text always reflects the current date.
	 */
	val repText: String get() = rep(date)

	override fun hashCode() = repText.hashCode()

	// Two items are equal when they render the same text
	override fun equals(other: Any?) = if (other is CalendarSelectedModel) other.repText == repText else false

}
