// Stands in for AndroidX's Consumer.
package app.util;

public interface ResultConsumer<T> {
    void accept(T value);
}
