/*
 * Checks isFirebasePath on three kinds of string: a relative storage path counts as Firebase,
 * while an https URL and the path of a real file just created on disk do not.
 */
package com.syvolio.android.rointeconnect.app.util

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringUtilTest {

    @Test
    fun imagePathIsFirebaseUnlessUrlOrLocalFile() {
        assertTrue("installations/abc/photo.jpg".isFirebasePath())
        assertFalse("https://example.com/photo.jpg".isFirebasePath())
        val local = kotlin.io.path.createTempFile().toFile()
        assertFalse(local.path.isFirebasePath())
    }
}
