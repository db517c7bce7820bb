/*
 * Runs the game as an SDL activity and lets callers pin a home-screen shortcut whose icon comes
 * from an image file. The shortcut relaunches this activity as a launcher entry, labelled with the
 * app name. On Android 8 and later the request goes through the shortcut manager on the UI thread.
 * Earlier versions get the launcher install broadcast instead.
 */
package io.github.gardetec.vagrantstory;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Log;

import org.libsdl.app.SDLActivity;

public class VagrantStoryActivity extends SDLActivity {

    @Override
    protected String[] getLibraries() {
        // SDLActivity loads only the one native library listed here, named main.
        return new String[]{ "main" };
    }

    /**
     * Verilen dosyadaki resimle ana ekrana bir kisayol ekler.
     * @param iconPath ikon olarak kullanilacak resim dosyasinin yolu
     * @return resim okunamazsa veya kisayol desteklenmiyorsa false
     */
    public boolean pinShortcut(String iconPath) {
        Bitmap icon = BitmapFactory.decodeFile(iconPath);
        // decodeFile gives null for a missing or unreadable image, so no shortcut is attempted.
        if (icon == null) {
            return false;
        }

        Intent intent = new Intent(this, VagrantStoryActivity.class).setAction(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER);
        String name = getString(R.string.app_name);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            if (shortcutManager == null || !shortcutManager.isRequestPinShortcutSupported())
                return false;

            // Because the id is fixed, every request describes the same shortcut.
            final ShortcutInfo info = new ShortcutInfo.Builder(this, "rood_inverse")
                    .setShortLabel(name)
                    .setIcon(Icon.createWithAdaptiveBitmap(icon))
                    .setIntent(intent)
                    .build();
            // The pin request is posted to the UI thread and any failure there is only logged, so
            // true means the request was queued, not that the user accepted it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        shortcutManager.requestPinShortcut(info, null);
                    } catch (Exception e) {
                        Log.w("VagrantStory", "Kisayol eklenemedi", e);
                    }
                }
            });
        } else {  // Android 8 (API 26) oncesi icin eski yayin yolu
            sendBroadcast(new Intent("com.android.launcher.action.INSTALL_SHORTCUT")
                    .putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent)
                    .putExtra(Intent.EXTRA_SHORTCUT_NAME, name)
                    .putExtra(Intent.EXTRA_SHORTCUT_ICON, Bitmap.createScaledBitmap(icon, 192, 192, true))
                    .putExtra("duplicate", false));
        }
        return true;
    }
}
