/*
 * Lists every compiled view-binding class in the build output and calls each one's static
 * inflate(LayoutInflater) by reflection, recording the innermost cause of each failure. The test
 * fails once with all failures joined as its message, so one broken layout does not hide others.
 */
package com.jaltevel.zhiying

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every binding class that is built inflates its layout through its own inflate(): a layout that lacks a bound view fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {
    @Test
    fun everyBindingInflates() {
        // The inflater's context wraps the application in AppTheme so that theme attributes used
        // by the layouts resolve, while the Config keeps the application a plain Application.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Reads class files from target/classes relative to the working directory, so the module
        // must be compiled and the test run from its root. Only names ending in Binding.class are
        // taken.
        val names = File("target/classes/com/jaltevel/zhiying/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        val failures = names.mapNotNull { name ->
            val cls = Class.forName("com.jaltevel.zhiying.databinding.$name")
            runCatching { cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) }
                .exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        println("inflated ${names.size} binding classes")
    }
}
