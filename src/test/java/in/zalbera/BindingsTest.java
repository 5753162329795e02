/*
 * Inflates every generated binding class through its static inflate(LayoutInflater) method and
 * checks that the root and each public instance field are non-null, so a layout that loses a view
 * a binding still expects fails here.
 */
package in.zalbera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BindingsTest extends AppTest {

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // Wrapping the application in the app theme lets layouts resolve theme attributes while
        // they inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File[] sources = new File("src/main/java/in/zalbera/databinding").listFiles();
        // Each source file stands for one binding class, so adding or removing a binding fails
        // until this count changes.
        assertEquals(27, sources.length);
        for (File source : sources) {
            // The class name is the file name without ".java" in the same package, so a file that
            // is not a binding breaks Class.forName.
            Class<?> type = Class.forName("in.zalbera.databinding." + source.getName().replace(".java", ""));
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            for (Field field : type.getFields()) {
                // Static fields are skipped and only per-instance view references are checked.
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
