/*
 * Robolectric tests of the live wallpaper: the preview screen over a downloaded folder, choosing
 * it as the wallpaper, the settings screen, and the service's engine and renderer loading layers
 * and following the rotation sensor. Before each test, writeFolder puts a folder named forest into
 * effect storage with an infor.txt and the same small PNG written as every layer and effect frame.
 * Buttons are found by their click listener, a PreviewHolder whose mode tells the action: 0 opens
 * settings, 1 sets the wallpaper, 2 closes the guide and 3 closes the success dialog. Tests that
 * read pixels or decode files run in native graphics mode.
 */
package wallpaper;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.ViewTree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.Wallpaper_PreviewLiveWallPapertActivity;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.live.MyWallpaperService;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.live.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.effects.EffectStorage;
import preview.PreviewHolder;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
    /**
     * Decoded once with flag 0, Base64.DEFAULT; these bytes become every picture file in the
     * folder.
     */
    private static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAYAAABytg0kAAAAEUlEQVR4nGNwaDjwH4QZYAwAVPQJ/Q4itk8AAAAASUVORK5CYII=", 0);
    private static final String NAME = "forest";
    private final Context context = RuntimeEnvironment.getApplication();

    /** A folder as a download leaves it: infor.txt, three layers, two effect frames. */
    @Before
    public void writeFolder() throws IOException {
        // Built only for its side effects; the instance is dropped before the static path lookup
        // that follows.
        new EffectStorage(context);
        File dir = new File(EffectStorage.getSourceEffectPath(NAME));
        // mkdirs creates the folder and its effect subfolder in one call.
        new File(dir, "effect").mkdirs();
        // One "key value" pair per line: three layers at depths 0, 10 and 20, layer 2 with vector
        // 1 and layer 3 with vector -1, layer 1 with move 0, and the top effect after layer 1.
        write(new File(dir, "infor.txt"), ("number_layer 3\nz_layer_1 0\nz_layer_2 10\nz_layer_3 20\n"
                + "vector_layer_2 1\nvector_layer_3 -1\nmove_layer_1 0\nindex_effect 1\n").getBytes());
        for (String file : new String[]{"layer1.png", "layer2.png", "layer3.png", "effect/d1.png", "effect/d2.png"}) {
            write(new File(dir, file), PNG);
        }
    }

    private static void write(File file, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    /**
     * Reads the listener stored on each view and matches on the mode of a PreviewHolder; a null
     * listener fails the instanceof check.
     */
    private static View findClickable(View root, int mode) {
        return ViewTree.find(root, View.class, view -> shadowOf(view).getOnClickListener() instanceof PreviewHolder
                && ((PreviewHolder) shadowOf(view).getOnClickListener()).mode == mode);
    }

    private Wallpaper_PreviewLiveWallPapertActivity openPreview() {
        // source_link names the folder under effect storage that the preview shows.
        Intent intent = new Intent(context, Wallpaper_PreviewLiveWallPapertActivity.class).putExtra("source_link", NAME);
        ActivityController<Wallpaper_PreviewLiveWallPapertActivity> controller = Robolectric.buildActivity(Wallpaper_PreviewLiveWallPapertActivity.class, intent);
        return controller.setup().get();
    }

    @Test
    public void previewShowsFolderAndSetsItAsWallpaper() {
        Wallpaper_PreviewLiveWallPapertActivity activity = openPreview();
        assertEquals(NAME, activity.wallpaperView.renderer.backgroundName);
        // First run: the guide shows until its OK is pressed, and not again afterwards.
        assertTrue(activity.guideDialog.isShowing());
        findClickable(activity.guideDialog.getWindow().getDecorView(), 2).performClick();
        assertFalse(activity.guideDialog.isShowing());
        // A second preview shows no guide at all, so the dismissal was saved beyond the first
        // activity.
        assertNull(openPreview().guideDialog);

        findClickable(activity.rootLayout, 1).performClick();
        // Setting the wallpaper first stores the folder name under background, which the service
        // reads later.
        assertEquals(NAME, PreferenceManager.getDefaultSharedPreferences(context).getString("background", null));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.intent.getAction());
        // The change-live-wallpaper intent goes out with request code 18 and names
        // MyWallpaperService as the component to preview.
        assertEquals(18, started.requestCode);
        assertEquals(new ComponentName(activity, MyWallpaperService.class), started.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // Feeding RESULT_OK back for that request opens the success dialog kept in rateDialog.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        Dialog success = activity.rateDialog;
        assertTrue(success.isShowing());
        assertNotNull(ViewTree.withText(success.getWindow().getDecorView(), "Set Wallpaper Sucessful!"));
        findClickable(success.getWindow().getDecorView(), 3).performClick();
        assertFalse(success.isShowing());
    }

    @Test
    public void settingsOpenFromPreviewAndStoreAChangedValue() {
        Wallpaper_PreviewLiveWallPapertActivity preview = openPreview();
        findClickable(preview.rootLayout, 0).performClick();
        Intent started = shadowOf(preview).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        // The preference fragment is placed in android.R.id.content and its rows live in the
        // standard android.R.id.list.
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        ListView list = fragment.getView().findViewById(android.R.id.list);
        // Rows: top effect, sensor, depth, sensitivity, zoom.
        list.performItemClick(null, 2, 2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        SeekBar seekBar = ViewTree.find(dialog.getWindow().getDecorView(), SeekBar.class);
        // The depth dialog opens at 50 before any change.
        assertEquals(50, seekBar.getProgress());
        seekBar.setProgress(80);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets posted click handling run, so the value is written before it is read.
        ShadowLooper.idleMainLooper();
        // The depth is stored as the string "80", not as an integer.
        assertEquals("80", PreferenceManager.getDefaultSharedPreferences(context).getString("depth", null));
    }

    /** Native graphics, as the README's start runs it: the effect frames are decoded from their files. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void serviceEngineLoadsLayersAndFollowsTheSensor() {
        // The folder is chosen before the service starts, so the engine's renderer loads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("background", NAME).commit();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensorManager);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        // A rotation-vector sensor must exist before the engine is created, or it has nothing to
        // listen to.
        shadowSensors.addSensor(rotation);

        MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
        WallpaperEngine engine = (WallpaperEngine) service.onCreateEngine();
        // setupService does not create engines, so the test calls onCreateEngine and onCreate
        // itself.
        engine.onCreate(engine.getSurfaceHolder());
        WallpaperRenderer renderer = engine.renderer;
        assertTrue(shadowSensors.hasListener(renderer.sensorHandler, rotation));

        // A null GL object and a 1080x1920 surface: the renderer loads three layers and one
        // texture more than layers, and marks the top layer as present.
        renderer.onSurfaceChanged(null, 1080, 1920);
        assertEquals(3, renderer.layers.size());
        assertEquals(4, renderer.textures.length);
        assertTrue(renderer.hasTopLayer);
        assertEquals(20, ((LayerInfo) renderer.layers.get(2)).zOrder);
        renderer.onDrawFrame(null);
        // The top effect is on by default: the first frame d1 is decoded and drawn after layer 1.
        assertEquals(0xff4080c0, renderer.effectBitmap.getPixel(1, 1));
        assertFalse(renderer.useFallback);
        // Before any sensor event, the deepest layer has not moved.
        assertEquals(0f, renderer.layerOffsets[2][0], 0f);

        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(rotation).setValues(new float[]{0.3f, 0.2f, 0.1f}).setTimestamp(1).build());
        renderer.onDrawFrame(null);
        float[][] offsets = renderer.layerOffsets;
        // Layer 1 has depth 0; layer 3 is twice as deep as layer 2 and its vector is -1.
        assertEquals(0f, offsets[0][0], 0f);
        assertNotEquals(0f, offsets[1][0], 0f);
        // Depth 20 with vector -1 against depth 10 with vector 1 gives a ratio of 20*(-1)/(10*1) =
        // -2 on both axes.
        assertEquals(-2 * offsets[1][0], offsets[2][0], 1e-6f);
        assertEquals(-2 * offsets[1][1], offsets[2][1], 1e-6f);

        engine.onVisibilityChanged(false);
        // Hiding the wallpaper unregisters the sensor listener.
        assertFalse(shadowSensors.hasListener(renderer.sensorHandler));
    }

    /** An undecodable effect frame drawn after a middle layer: the built-in picture takes over. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void undecodableEffectAfterMiddleLayerFallsBack() throws IOException {
        File dir = new File(EffectStorage.getSourceEffectPath(NAME));
        // Only the layer count and index_effect 2 are given, so the effect frames follow layer 2.
        write(new File(dir, "infor.txt"), "number_layer 3\nindex_effect 2\n".getBytes());
        write(new File(dir, "effect/d1.png"), new byte[]{1});
        write(new File(dir, "effect/d2.png"), new byte[]{1});
        // Built directly, without the service; the folder name is passed in the constructor.
        WallpaperRenderer renderer = new WallpaperRenderer(context, NAME);
        renderer.onSurfaceChanged(null, 1080, 1920);
        renderer.onDrawFrame(null);
        assertTrue(renderer.useFallback);
    }

    @Test
    public void serviceBeforeAnyChoiceShowsTheBuiltInPicture() {
        MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
        WallpaperEngine engine = (WallpaperEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        WallpaperRenderer renderer = engine.renderer;
        renderer.onSurfaceChanged(null, 1080, 1920);
        assertTrue(renderer.useFallback);
        // A single texture with a nonzero id holds the built-in picture, and there is no top
        // layer.
        assertEquals(1, renderer.textures.length);
        assertNotEquals(0, renderer.textures[0]);
        assertFalse(renderer.hasTopLayer);
        // Drawing in this state must not throw.
        renderer.onDrawFrame(null);
    }
}
