/*
 * Inflates every layout that the generated data-binding mapper knows and checks that every public
 * instance field of its binding is non-null. The check walks up the superclasses to
 * ViewDataBinding, so fields declared on a base binding class are checked too.
 */
package com.lanrero.avtapp

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** Every layout that DataBinderMapperImpl maps inflates into its binding with every view field set. */
    @Test
    fun everyBoundLayoutInflatesWithAllItsFields() {
        val mapper = DataBinderMapperImpl()
        // A layout counts when the mapper's key "layout/<name>_0" gives back that layout's own id.
        // Asserting 53 makes the test fail when a bound layout is added or removed.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") == it.getInt(null) }
        assertEquals(53, layouts.size)
        for (field in layouts) {
            // A host per layout, so that each map layout's fragment has an activity of its own.
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(host), field.getInt(null), null, false
            )
            assertNotNull(field.name, binding)
            var type: Class<*> = binding.javaClass
            while (type != ViewDataBinding::class.java) {
                // Only public instance fields are checked, which in generated bindings are the
                // view references.
                for (view in type.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }) {
                    // The message names the layout and the field, so a failure points at the view
                    // that was not found.
                    assertNotNull("${field.name}.${view.name}", view.get(binding))
                }
                type = type.superclass
            }
        }
    }
}
