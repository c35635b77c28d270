// Stands in for the base type of AndroidX's font request callbacks.
package app.callback;

public interface Callback {
}
