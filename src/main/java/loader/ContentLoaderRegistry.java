package loader;

import android.os.Build;

/** Holds the cut-out reader of this device: the platform's display-cutout API from Android 9 on, none before. */
public final class ContentLoaderRegistry {
    public static final ContentLoaderRegistry instance = new ContentLoaderRegistry();

    public final ContentLoader loader;

    private ContentLoaderRegistry() {
        loader = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new CutoutContentLoader() : null;
    }
}
