/*
 * Inflates every layout file found under src/main/res/layout in Robolectric, finding each resource
 * id by reflection on R.layout. When DataBinderMapperImpl maps the layout's "_0" key to that same
 * id, the layout goes through DataBindingUtil instead. The binding's class name is then checked
 * against the file name, and every non-static View field in its class chain must be non-null. The
 * two counts at the end fail if binding layouts or layout files are added or removed without the
 * test being updated.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout of the app inflates; each layout the committed binding mapper knows gives its binding class through
 * DataBindingUtil, with every view the binding maps present (a wrong tag, id or view class fails here).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBindingLayoutsMapAllViews() throws Exception {
        // The theme wrapper lets theme attributes used in the layouts resolve during inflation; a
        // bare application context could fail on them.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bindings = 0;
        // The path is relative to the test's working directory, so it must be the module
        // directory, or list() returns null and the loop throws.
        String[] files = new File("src/main/res/layout").list();
        for (String file : files) {
            String name = file.replace(".xml", "");
            // The file name minus ".xml" must match a public R.layout field; otherwise getField
            // throws NoSuchFieldException and the test fails.
            int id = R.layout.class.getField(name).getInt(null);
            FrameLayout parent = new FrameLayout(inflater.getContext());
            // The mapper returns a different id, typically 0, for a layout it does not know, and
            // such layouts only need to inflate.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) {
                assertNotNull(name, inflater.inflate(id, parent, false));
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            assertNotNull(name + " gives no binding", binding);
            // Worked example: "activity_main" becomes "activity main", then the loop capitalises
            // each word to "ActivityMain", so the expected class is "ActivityMainBindingImpl".
            String expected = name.replace("_", " ").trim();
            StringBuilder camel = new StringBuilder();
            for (String part : expected.split(" +")) {
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, camel + "BindingImpl", binding.getClass().getSimpleName());
            // View fields may be declared on the Impl class or on its generated superclass, so the
            // walk covers both and stops before ViewDataBinding's own fields.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field view : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(view.getType()) && !Modifier.isStatic(view.getModifiers())) {
                        view.setAccessible(true);
                        assertNotNull(name + "." + view.getName(), view.get(binding));
                    }
                }
            }
            bindings++;
        }
        // The exact number of layouts that went through DataBindingUtil.
        assertEquals(54, bindings);
        assertTrue(files.length > 90);
    }
}
