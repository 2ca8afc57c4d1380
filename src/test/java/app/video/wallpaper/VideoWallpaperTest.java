/*
 * Covers the two video wallpaper paths. One is the preview activity and GLWallpaperService engine,
 * which play video.mp4 from a downloaded effect folder. The other is the video2 MainActivity,
 * Settings and VideoLiveWallpaper, which play file.mp4 from the app's files folder. setUp writes a
 * small file, registers its duration with ShadowMediaPlayer and records every MediaPlayer created,
 * so the tests can find the newest one. The first path reads sound from "sound_key" in a
 * package-named preferences file and the folder from the default preferences' "background" key.
 */
package app.video.wallpaper;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.ViewTree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.preference.TwoStatePreference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.Wallpaper_PreviewVideoWallPapertActivity;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video.GLWallpaperService;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video.SettingsActivity;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video2.MainActivity;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video2.Settings;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video2.VideoLiveWallpaper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.effects.EffectStorage;
import listeners.ViewClickListener;

@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperTest {
    /**
     * The effect folder name; it doubles as the source_link extra and the stored background value.
     */
    private static final String NAME = "ocean";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every MediaPlayer Robolectric creates, in order of creation. An engine may make several, and
     * lastPlayer takes the newest.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private String videoPath;

    /** A video folder as a download leaves it; Robolectric's MediaPlayer learns the file's length. */
    @Before
    public void writeVideo() throws IOException {
        // Sets EffectStorage's static base so getSourceEffectPath resolves under this test's app
        // folders.
        new EffectStorage(context);
        videoPath = EffectStorage.getSourceEffectPath(NAME) + "/video.mp4";
        writeMedia(new File(videoPath));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private static void writeMedia(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'});
        }
        // Registers a 4000 ms duration and no preparation delay for this exact path, which
        // ShadowMediaPlayer uses in place of the file's contents.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(4000, 0));
    }

    private static View findClickable(View root, int mode) {
        // Matches views whose click listener is a ViewClickListener with the given mode. In these
        // screens mode 0 opens settings, 1 sets the wallpaper and 2 closes the confirmation
        // dialog.
        return ViewTree.find(root, View.class, view -> shadowOf(view).getOnClickListener() instanceof ViewClickListener
                && ((ViewClickListener) shadowOf(view).getOnClickListener()).mode == mode);
    }

    private Wallpaper_PreviewVideoWallPapertActivity openPreview() {
        Intent intent = new Intent(context, Wallpaper_PreviewVideoWallPapertActivity.class).putExtra("source_link", NAME);
        Wallpaper_PreviewVideoWallPapertActivity activity = Robolectric.buildActivity(Wallpaper_PreviewVideoWallPapertActivity.class, intent).setup().get();
        // The TextureView gets its texture once drawn; the platform then reports the prepare.
        activity.onSurfaceTextureAvailable(new SurfaceTexture(0), 300, 600);
        // Firing the prepared listener by hand is what lets the activity start playback.
        shadowOf(activity.mediaPlayer).invokePreparedListener();
        return activity;
    }

    private void setSound(boolean on) {
        // commit rather than apply, so the value is written before the activity or engine reads
        // it.
        context.getSharedPreferences(context.getPackageName() + ".wallpaper", Context.MODE_PRIVATE).edit().putBoolean("sound_key", on).commit();
    }

    @Test
    public void previewLoopsFolderVideoWithSoundAndPausesWhenLeft() {
        Wallpaper_PreviewVideoWallPapertActivity activity = openPreview();
        ShadowMediaPlayer player = shadowOf(activity.mediaPlayer);
        assertEquals(DataSource.toDataSource(videoPath), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(activity.mediaPlayer.isLooping());
        // With no preference written, sound is on and the player plays at full volume.
        assertEquals(1f, player.getLeftVolume(), 0f);

        // The same player is paused when the screen is left and started again on return.
        activity.onPause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        activity.onResume();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void previewIsSilentWhenSoundIsOff() {
        setSound(false);
        assertEquals(0f, shadowOf(openPreview().mediaPlayer).getLeftVolume(), 0f);
    }

    @Test
    public void setWallpaperStoresFolderOpensChooserAndConfirms() {
        Wallpaper_PreviewVideoWallPapertActivity activity = openPreview();
        findClickable(activity.getWindow().getDecorView(), 1).performClick();

        // The set button records the folder name for the engine before it opens the system chooser
        // for GLWallpaperService with request code 18.
        assertEquals(NAME, PreferenceManager.getDefaultSharedPreferences(context).getString("background", ""));
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.getAction());
        assertEquals(new ComponentName(context, GLWallpaperService.class), chooser.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals(18, chooser.requestCode);

        // RESULT_OK shows the confirmation dialog and keeps the activity open; RESULT_CANCELED
        // below finishes the activity.
        shadowOf(activity).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        findClickable(dialog.getWindow().getDecorView(), 2).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        shadowOf(activity).receiveResult(chooser.intent, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsButtonOpensVideoSettingsWhoseSwitchTurnsSoundOff() {
        Wallpaper_PreviewVideoWallPapertActivity activity = openPreview();
        findClickable(activity.getWindow().getDecorView(), 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());

        // The settings intent is replayed into a real SettingsActivity to reach its
        // PreferenceFragment in android.R.id.content.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        TwoStatePreference sound = (TwoStatePreference) fragment.findPreference("sound_key");
        assertTrue(sound.isChecked());
        // The click toggles the switch and saves it into the same package-named file that the
        // players read.
        sound.performClick(fragment.getPreferenceScreen());
        assertFalse(sound.isChecked());
        assertFalse(context.getSharedPreferences(context.getPackageName() + ".wallpaper", 0).getBoolean("sound_key", true));
    }

    private VideoWallpaperEngine startEngine(int glVersion) {
        // reqGlEsVersion holds the major version in the high 16 bits, so 0x30000 means GLES 3.0
        // and 0x20000 means 2.0. The engine picks its renderer from it.
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = glVersion;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        GLWallpaperService service = Robolectric.setupService(GLWallpaperService.class);
        VideoWallpaperEngine engine = (VideoWallpaperEngine) service.onCreateEngine();
        // The engine callbacks are called by hand in the order the platform uses: create, surface
        // created, then visible. Idling then runs the posted player start.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        ShadowLooper.idleMainLooper();
        return engine;
    }

    private MediaPlayer lastPlayer() {
        // The newest player; earlier ones may already be released.
        return players.get(players.size() - 1);
    }

    @Test
    public void glWallpaperPlaysStoredFolderAndReleasesWhenHidden() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("background", NAME).commit();
        VideoWallpaperEngine engine = startEngine(0x30000);
        assertTrue(engine.renderer instanceof VideoRendererGles3);
        MediaPlayer player = lastPlayer();
        assertEquals(DataSource.toDataSource(videoPath), shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertTrue(player.isLooping());
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);
        // Only the player of the last start is left alive.
        for (MediaPlayer other : players) {
            assertTrue(other == player || shadowOf(other).getState() == ShadowMediaPlayer.State.END);
        }

        // Hiding releases the player and drops the reference, and showing again builds a new one.
        engine.onVisibilityChanged(false);
        assertNull(engine.player);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        engine.onVisibilityChanged(true);
        ShadowLooper.idleMainLooper();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(lastPlayer()).getState());
    }

    @Test
    public void glWallpaperStartsANewlyChosenVideoFromItsBeginning() throws IOException {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("background", NAME).commit();
        VideoWallpaperEngine engine = startEngine(0x30000);
        // Lets playback advance by a second, so a position carried over from this player would not
        // be zero.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        engine.onVisibilityChanged(false);
        String reef = EffectStorage.getSourceEffectPath("reef") + "/video.mp4";
        writeMedia(new File(reef));
        // The folder changes while the wallpaper is hidden, so showing it again must read the
        // preference fresh and start reef at position 0.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("background", "reef").commit();
        engine.onVisibilityChanged(true);
        ShadowLooper.idleMainLooper();
        assertEquals(DataSource.toDataSource(reef), shadowOf(lastPlayer()).getDataSource());
        assertEquals(0, lastPlayer().getCurrentPosition());
    }

    @Test
    public void glWallpaperIsSilentWhenSoundIsOffAndUsesGles2() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("background", NAME).commit();
        setSound(false);
        // 0x20000 reports GLES 2.0, so the engine chooses the older renderer.
        VideoWallpaperEngine engine = startEngine(0x20000);
        assertTrue(engine.renderer instanceof VideoRendererGles2);
        assertEquals(0f, shadowOf(lastPlayer()).getLeftVolume(), 0f);
    }

    @Test
    public void video2WallpaperPlaysFileAndSettingsSwitchTurnsSoundOn() throws IOException {
        // video2 plays file.mp4 from the files folder and stays muted until an unmute marker file
        // exists.
        writeMedia(new File(context.getFilesDir(), "file.mp4"));
        VideoLiveWallpaper service = Robolectric.setupService(VideoLiveWallpaper.class);
        // Fully qualified because this test's own package has a different VideoWallpaperEngine.
        wallpaper.video.VideoWallpaperEngine engine = (wallpaper.video.VideoWallpaperEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        ShadowMediaPlayer player = shadowOf(engine.player);
        assertEquals(DataSource.toDataSource(context.getFilesDir() + "/file.mp4"), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(0f, player.getLeftVolume(), 0f);

        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // On this screen preference 0 hides the launcher icon and preference 1 sets sound,
        // following their order.
        SwitchPreference sound = (SwitchPreference) settings.getPreferenceScreen().getPreference(1);
        sound.performClick(settings.getPreferenceScreen());
        // Idling lets the switch's effect reach the running player before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(new File(context.getFilesDir(), "unmute").exists());
        assertEquals(1f, player.getLeftVolume(), 0f);

        SwitchPreference hideIcon = (SwitchPreference) settings.getPreferenceScreen().getPreference(0);
        hideIcon.performClick(settings.getPreferenceScreen());
        // Hiding the icon disables MainActivity's component.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, MainActivity.class)));
        assertTrue(hideIcon.isChecked());
    }

    @Test
    public void video2MenuPicksOrTypesVideoAndOpensSettings() throws IOException {
        File source = new File(context.getCacheDir(), "picked.mp4");
        writeMedia(source);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu is the content view's first child, with the buttons in order: pick a video,
        // type a path, settings.
        LinearLayout menu = (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        menu.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        // The picked file is copied into files/file.mp4 at the same length, and the chooser for
        // VideoLiveWallpaper opens.
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        assertEquals(source.length(), new File(context.getFilesDir(), "file.mp4").length());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(context, VideoLiveWallpaper.class), chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // Deleted so the typed-path route has to create the file again.
        new File(context.getFilesDir(), "file.mp4").delete();
        menu.getChildAt(1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(source.getPath());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idled so the copy and the chooser start are done before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(new File(context.getFilesDir(), "file.mp4").exists());
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        ((Button) menu.getChildAt(2)).performClick();
        assertEquals(Settings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
