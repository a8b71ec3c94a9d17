package pellanor.a5secondrule;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

/**
 * Keeps each font made from the app's assets, so a font file is read once and reused after.
 */
public class Typefaces {
    private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

    public static Typeface get(Context c, String assetPath) {
        // Check and put sit under one lock, so two threads can't both read the same file.
        synchronized (cache) {
            if (!cache.containsKey(assetPath)) {
                // A missing font throws here, and nothing is cached for that path.
                cache.put(assetPath, Typeface.createFromAsset(c.getAssets(), assetPath));
            }
            return cache.get(assetPath);
        }
    }
}
