// Stands in for AndroidX's LruCache: the framework LruCache.
package app.collection;

import android.util.LruCache;

public class SizedCache<K, V> extends LruCache<K, V> {
    public SizedCache(int maxSize) {
        super(maxSize);
    }
}
