/*
 * Robolectric tests check that every generated drawable and raw resource ID matches a lookup by
 * its field name, and that the resource loads through the application context. Both tests share
 * the find helper.
 */
package com.lordelor.formulafunkidracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Reads the static ID from the generated field (hence the null receiver) and fails, naming the
     * field, if a by-name lookup gives a different ID.
     */
    private int find(Field f, String type) throws Exception {
        int id = f.getInt(null);
        assertEquals(f.getName(), id, app.getResources().getIdentifier(f.getName(), type, app.getPackageName()));
        return id;
    }

    @Test
    public void eachDrawableIdNamesTheAppsDrawable() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            assertNotNull(f.getName(), app.getDrawable(find(f, "drawable")));
        }
        // The application's declared icon must be this drawable.
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
    }

    @Test
    public void eachRawIdOpensTheAppsRawFile() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            // Opening the stream proves the raw file resolves, and closing it at once releases it.
            app.getResources().openRawResource(find(f, "raw")).close();
        }
    }
}
