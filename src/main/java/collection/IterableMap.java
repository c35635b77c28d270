/*
 * Stores entries as Node objects chained through prev and next from head to tail, with size
 * counting them. find scans from head, and putIfAbsent appends at the tail. remove unlinks a node
 * only after telling every still-reachable iterator registered by iterator(), so each can move its
 * position and end bound off that node. equals, hashCode and toString all walk the entries through
 * iterator(), so each of those calls registers one more iterator.
 */
package collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Insertion-ordered map kept as a doubly-linked list of entries.
 * Iterators handed out are registered so they stay valid when entries are removed.
 */
public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

	/**
	 * Weak keys let an iterator drop out once nothing else holds it; the Boolean value is only a
	 * placeholder.
	 */
	public final WeakHashMap<SupportRemove<K, V>, Boolean> iterators =
			new WeakHashMap<SupportRemove<K, V>, Boolean>();
	public Node<K, V> head;
	public Node<K, V> tail;
	public int size = 0;

	@Nullable
	public Node<K, V> find(@NonNull K key) {
		Node<K, V> current = head;
		while (current != null) {
			if (current.key.equals(key)) {
				break;
			}
			current = current.next;
		}
		return current;
	}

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
		return null;
	}

	@Override
	public final boolean equals(@Nullable Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof IterableMap)) {
			return false;
		}
		IterableMap<?, ?> lhm = (IterableMap<?, ?>) o;
		if (size != lhm.size) {
			return false;
		}
		EntryIterator<K, V> i1 = (EntryIterator<K, V>) iterator();
		EntryIterator<?, ?> i2 = (EntryIterator<?, ?>) lhm.iterator();
		// The comparison depends on order: [a=1, b=2] and [b=2, a=1] are not equal, although both
		// have size 2.
		while (i1.hasNext() && i2.hasNext()) {
			Map.Entry<K, V> n1 = (Map.Entry<K, V>) i1.next();
			Object n2 = i2.next();
			if (n1 == null && n2 != null) {
				return false;
			}
			if (n1 != null && !n1.equals(n2)) {
				return false;
			}
		}
		// This is true only when both iterators ran out at the same step.
		return !(i1.hasNext() || i2.hasNext());
	}

	@Nullable
	public V remove(@NonNull K key) {
		Node<K, V> target = find(key);
		if (target == null) {
			return null;
		}
		size--;
		// Iterators are told before the unlink, while target still has the prev and next links
		// they step over.
		if (!iterators.isEmpty()) {
			for (SupportRemove<K, V> f : iterators.keySet()) {
				f.supportRemove(target);
			}
		}
		Node<K, V> prev = target.prev;
		Node<K, V> next = target.next;
		if (prev != null) {
			prev.next = next;
		} else {
			head = next;
		}
		if (target.next != null) {
			target.next.prev = prev;
		} else {
			tail = prev;
		}
		target.next = target.prev = null;
		return target.value;
	}

	@Override
	public final int hashCode() {
		int h = 0;
		Iterator<Map.Entry<K, V>> itr = iterator();
		while (itr.hasNext()) {
			// The result is the sum of entry hashes, so it is independent of order and wraps on
			// overflow.
			h += itr.next().hashCode();
		}
		return h;
	}

	@Override
	@NonNull
	public final Iterator<Map.Entry<K, V>> iterator() {
		// The iterator is bounded by the tail at creation time, so entries appended later are not
		// visited by it.
		AscendingIterator<K, V> iterator = new AscendingIterator<K, V>(head, tail);
		iterators.put(iterator, Boolean.FALSE);
		return iterator;
	}

	@Override
	public final String toString() {
		StringBuilder buf = new StringBuilder("[");
		Iterator<Map.Entry<K, V>> itr = iterator();
		while (itr.hasNext()) {
			buf.append(itr.next().toString());
			if (itr.hasNext()) {
				buf.append(", ");
			}
		}
		buf.append("]");
		return buf.toString();
	}

	public interface SupportRemove<K, V> {

		void supportRemove(Node<K, V> removed);
	}

	public static final class Node<K, V>
			implements Map.Entry<K, V> {

		public final V value;
		public final K key;
		public Node<K, V> prev;
		public Node<K, V> next;

		public Node(@NonNull K key,
				@NonNull V value) {
			this.key = key;
			this.value = value;
		}

		@Override
		public final boolean equals(@Nullable Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof Node)) {
				return false;
			}
			Node<?, ?> e = (Node<?, ?>) o;
			return key.equals(e.key) && value.equals(e.value);
		}

		@Override
		public final K getKey() {
			return key;
		}

		@Override
		public final V getValue() {
			return value;
		}

		@Override
		public final int hashCode() {
			// This follows the Map.Entry hash formula of key hash XOR value hash.
			return key.hashCode() ^ value.hashCode();
		}

		@Override
		public final V setValue(V value) {
			throw new UnsupportedOperationException("An entry modification is not supported");
		}

		@Override
		public final String toString() {
			return key + "=" + value;
		}
	}

	public static final class AscendingIterator<K, V> extends EntryIterator<K, V> {

		public AscendingIterator(@Nullable Node<K, V> from,
				@Nullable Node<K, V> to) {
			super(from, to);
		}

		@Nullable
		@Override
		public Node<K, V> boundStep(@NonNull Node<K, V> current) {
			return current.prev;
		}

		@Nullable
		@Override
		public Node<K, V> step(@NonNull Node<K, V> current) {
			return current.next;
		}
	}

	/**
	 * Iterator that starts before the head of the map and keeps its position across removals.
	 */
	public final class ForwardIterator implements Iterator, SupportRemove<K, V> {

		public Node<K, V> current;

		public boolean beforeStart = true;

		/**
		 * If the current node is removed, current moves back to its predecessor, or to before the
		 * start when it was the head, so the next call to next() returns its successor.
		 */
		@Override
		public final void supportRemove(Node<K, V> removed) {
			if (removed == current) {
				current = current.prev;
				beforeStart = current == null;
			}
		}

		@Override
		public final boolean hasNext() {
			if (beforeStart) {
				return head != null;
			}
			return current != null && current.next != null;
		}

		@Override
		public final Object next() {
			if (beforeStart) {
				beforeStart = false;
				current = head;
				return current;
			}
			if (current != null) {
				current = current.next;
			} else {
				current = null;
			}
			return current;
		}
	}

	public static final class DescendingIterator<K, V> extends EntryIterator<K, V> {

		public DescendingIterator(@Nullable Node<K, V> from,
				@Nullable Node<K, V> to) {
			super(from, to);
		}

		@Nullable
		@Override
		public Node<K, V> boundStep(@NonNull Node<K, V> current) {
			return current.next;
		}

		@Nullable
		@Override
		public Node<K, V> step(@NonNull Node<K, V> current) {
			return current.prev;
		}
	}

	public static abstract class EntryIterator<K, V> implements Iterator, SupportRemove<K, V> {

		public Node<K, V> end;
		public Node<K, V> nextNode;

		public EntryIterator(@Nullable Node<K, V> head,
				@Nullable Node<K, V> tail) {
			this.end = tail;
			nextNode = head;
		}

		@Nullable
		public abstract Node<K, V> boundStep(@NonNull Node<K, V> current);

		@Nullable
		public abstract Node<K, V> step(@NonNull Node<K, V> current);

		/**
		 * Example with entries A, B, C, where nextNode is B and end is C. Removing B moves
		 * nextNode to C. Removing C instead moves end back to B, so iteration stops after B. When
		 * nextNode and end are both the removed node, iteration ends.
		 */
		@Override
		public final void supportRemove(@NonNull Node<K, V> removed) {
			if (end == removed && removed == nextNode) {
				nextNode = null;
				end = null;
			}
			if (end == removed) {
				end = boundStep(end);
			}
			if (nextNode == removed) {
				nextNode = nextNode != end && end != null ? step(nextNode) : null;
			}
		}

		@Override
		public final boolean hasNext() {
			return nextNode != null;
		}

		@Override
		public final Object next() {
			Node<K, V> result = nextNode;
			// Once the end node has been returned, nextNode becomes null and hasNext turns false.
			nextNode = result != end && end != null ? step(result) : null;
			return result;
		}
	}
}
