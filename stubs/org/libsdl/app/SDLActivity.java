// Stand-in for SDL's SDLActivity: SDL and the native game are not in this project.
package org.libsdl.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class SDLActivity extends Activity {

    protected String[] getLibraries() {
        // This stub lists no libraries, so nothing is loaded. SDL's own class lists its SDL
        // library and the game's main library.
        return new String[0];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (String lib : getLibraries()) {
            try {
                System.loadLibrary(lib);
            } catch (UnsatisfiedLinkError e) {
                // Here a load failure is only logged. SDL's own class marks the libraries as
                // broken and shows an error dialog instead.
                Log.w("SDL", e);
            }
        }
    }
}
