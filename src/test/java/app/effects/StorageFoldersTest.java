/*
 * Checks EffectStorage, whose constructor sets the static baseDir from a Context and whose
 * createDirectories builds the folders under it. The first test checks six working folders and
 * which of them get a .nomedia marker. The second swaps in a Context without an external files
 * folder to check the fallback base.
 */
package app.effects;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The storage folders that the list screen, downloads and the gallery write into. */
@RunWith(RobolectricTestRunner.class)
public class StorageFoldersTest {
    @Test
    public void createDirectoriesMakesEachFolderAndItsMarker() {
        // Constructing sets the static baseDir, so it must come before createDirectories.
        new EffectStorage(RuntimeEnvironment.getApplication());
        assertTrue(EffectStorage.baseDir.startsWith(RuntimeEnvironment.getApplication().getExternalFilesDir("").getPath()));
        EffectStorage.createDirectories();
        for (String dir : new String[] {"input_image", "source_face", "face_apply_effect", "ani_theme", "output", "face_mask"}) {
            assertTrue(dir, new File(EffectStorage.baseDir, dir).isDirectory());
        }
        assertTrue(new File(EffectStorage.baseDir, "face_apply_effect/.nomedia").exists());
        assertTrue(new File(EffectStorage.baseDir, "like_data/.nomedia").exists());
        // output gets no marker, unlike face_apply_effect and like_data.
        assertFalse(new File(EffectStorage.baseDir, "output/.nomedia").exists());
    }

    @Test
    public void withoutSharedStorageTheBaseIsTheAppsFilesFolder() {
        // Returning null here is the case the fallback base covers.
        new EffectStorage(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override public File getExternalFilesDir(String type) { return null; }
        });
        assertTrue(EffectStorage.baseDir.startsWith(RuntimeEnvironment.getApplication().getFilesDir().getPath()));
    }
}
