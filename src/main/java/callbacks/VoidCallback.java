/*
 * Has one abstract method, so a lambda or method reference can implement it.
 */
package callbacks;

/**
 * A callback without arguments or result.
 */
public interface VoidCallback {
    void call();
}
