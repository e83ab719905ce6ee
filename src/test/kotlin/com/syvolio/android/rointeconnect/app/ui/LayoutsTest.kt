/*
 * Inflates each layout file found under src/main/res/layout with the app theme, and inflates
 * data-binding layouts a second time through DataBindingUtil. Every assertion message names the
 * layout and its exception.
 */
package com.syvolio.android.rointeconnect.app.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.syvolio.android.rointeconnect.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /** Every layout of the app inflates under the app's theme, and a data-binding layout gets its binding class. */
    @Test
    fun everyLayoutInflatesAndBinds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        // Names are read from the source folder relative to the working directory and are then
        // mapped to R.layout fields by reflection.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        // Guards against a wrong or empty folder, which would let the loop pass without checking
        // anything.
        assertTrue(names.size > 100)
        names.forEach { name ->
            val id = R.layout::class.java.getField(name).getInt(null)
            val parent = FrameLayout(activity)
            // A merge root can only be inflated into a parent with attachToRoot true, while other
            // layouts are inflated unattached.
            val isMerge = File("src/main/res/layout/$name.xml").readText().contains("<merge")
            val root = runCatching { inflater.inflate(id, parent, isMerge) }
            assertNotNull("$name: ${root.exceptionOrNull()}", root.getOrNull())
            // Data-binding layouts are recognised by a root tag starting with "layout/". Merge
            // layouts are skipped, since inflate returns the parent rather than their root.
            val tag = (if (isMerge) null else root.getOrNull()?.tag) as? String
            if (tag != null && tag.startsWith("layout/")) {
                val binding = runCatching { DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, id, parent, false) }
                assertNotNull("$name: ${binding.exceptionOrNull()}", binding.getOrNull())
            }
        }
    }
}
