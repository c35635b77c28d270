// Stands in for AndroidX's SimpleArrayMap.
package app.collection;

import java.util.HashMap;

public class SimpleMap<K, V> extends HashMap<K, V> {
}
