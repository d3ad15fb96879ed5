/*
 * Lists the XML files under src/main/res/layout, relative to the working directory, maps each name
 * to its R.layout field by reflection, and inflates each layout in an AppTheme context. A layout
 * whose root tag starts with layout/ is inflated again with DataBindingUtil. Every final View
 * field declared on the binding's superclass must then be non-null. Failures are collected per
 * layout instead of stopping at the first, and one assertion at the end reports them all.
 */
package com.evsaro.android.dd.expansion.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout of the app inflates under the app theme; every data-binding layout binds all of its views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutInflatesAndBindsAllItsViews() throws Exception {
        // Wrapping the application in AppTheme lets layouts resolve theme attributes.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup parent = new FrameLayout(context);
        List<String> failures = new ArrayList<>();
        // The path is relative, so the test must run with the module as its working directory;
        // otherwise list() returns null and the loop throws.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            // A file without a matching R.layout field throws NoSuchFieldException here, outside
            // the try, which fails the whole test at once.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                View root = inflater.inflate(id, parent, false);
                // Data binding tags the root view with a string starting layout/; other layouts
                // end after plain inflation.
                if (!(root.getTag() instanceof String) || !((String) root.getTag()).startsWith("layout/")) continue;
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                assertNotNull(name + " has no binding", binding);
                // Data binding generates an abstract class holding the view fields and an
                // implementation subclass, so the superclass's fields are the ones scanned.
                for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                    if (Modifier.isFinal(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            } catch (Throwable e) {
                // Throwable is caught so that an AssertionError for a missing view is recorded
                // like any other failure.
                failures.add(name + ": " + e);
            }
        }
        // The message joins every failure, one per line, and shows only when the count is not
        // zero.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
