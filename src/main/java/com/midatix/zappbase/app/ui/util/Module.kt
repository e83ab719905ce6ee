package com.midatix.zappbase.app.ui.util

/**
 * @property exampleClass Class looked up to check that the module is installed
 */
enum class Module(val exampleClass: String) {
    /**
     * Must match the picker's fully qualified class name exactly, or the check always fails.
     */
    PICKER("com.midatix.picker.picker.FilePickerProvider")
}
