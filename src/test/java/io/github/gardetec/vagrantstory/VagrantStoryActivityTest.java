/*
 * Robolectric tests that the launch intent opens VagrantStoryActivity with the app's theme, icon
 * and label, and that pinShortcut reports success or failure. JUnit builds a new test instance for
 * each test method, so each test gets its own activity and shortcut state.
 */
package io.github.gardetec.vagrantstory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VagrantStoryActivityTest {

    /**
     * The path is relative to the directory the tests run in, so the PNG is read from the source
     * tree rather than from packaged resources.
     */
    private static final String ICON = "src/main/res/mipmap/ic_launcher.png";

    /**
     * setup() takes the activity through create, start and resume, so onCreate has run before any
     * test body.
     */
    private final VagrantStoryActivity activity = Robolectric.buildActivity(VagrantStoryActivity.class,
            RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("io.github.gardetec.vagrantstory")).setup().get();

    @Test
    public void launcherStartsTheGame() {
        assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        var app = activity.getApplicationInfo();
        assertEquals(R.style.AppTheme, app.theme);
        assertEquals(R.mipmap.ic_launcher, app.icon);
        assertEquals(R.string.app_name, app.labelRes);
    }

    @Test
    public void pinningTwiceKeepsOneShortcut() {
        assertTrue(activity.pinShortcut(ICON));
        // A second pin of the same shortcut must replace the first, leaving one pinned entry.
        assertTrue(activity.pinShortcut(ICON));
        var pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("rood_inverse", pinned.get(0).getId());
        assertEquals("Game", pinned.get(0).getShortLabel());
    }

    @Test
    public void pinFailsWithoutIconOrLauncher() {
        assertFalse(activity.pinShortcut("/nonexistent/icon.png"));
        // With the ShortcutManager shadow reporting pinning unsupported, pinShortcut returns false
        // even though the icon file exists.
        shadowOf(activity.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(false);
        assertFalse(activity.pinShortcut(ICON));
    }
}
