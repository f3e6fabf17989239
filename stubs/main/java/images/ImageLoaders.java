package images;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

/** Stands in for Coil's singleton accessor Coil.imageLoader under the names the adapters give it. */
public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static ImageLoader imageLoader(Context context) {
        return Coil.imageLoader(context);
    }

    public static ImageLoader get(Context context) {
        return Coil.imageLoader(context);
    }
}
