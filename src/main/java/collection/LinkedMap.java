/*
 * find reads a HashMap from key to Node instead of walking the list, while putIfAbsent and remove
 * keep that HashMap matching the list of the base map.
 */
package collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * {@link IterableMap} with a hash index for constant-time key lookup.
 */
public final class LinkedMap<K, V> extends IterableMap<K, V> {

	public final HashMap<K, Node<K, V>> index = new HashMap<K, Node<K, V>>();

	@Override
	@Nullable
	public Node<K, V> find(@NonNull K key) {
		return index.get(key);
	}

	@Override
	@Nullable
	public V putIfAbsent(@NonNull K key, @NonNull V value) {
		Node<K, V> current = find(key);
		if (current != null) {
			return current.value;
		}
		current = new Node<K, V>(key, value);
		size++;
		if (tail == null) {
			head = current;
		} else {
			tail.next = current;
			current.prev = tail;
		}
		this.tail = current;
		// A key enters the index only when a new node is appended, so existing keys keep their
		// original node.
		index.put(key, current);
		return null;
	}

	@Override
	@Nullable
	public V remove(@NonNull K key) {
		V result = super.remove(key);
		// The key is dropped from the index only after super.remove, which locates the node
		// through this class's find.
		index.remove(key);
		return result;
	}
}
