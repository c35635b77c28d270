// Stands in for a library's factory of fresh values.
package factory;

public interface ValueFactory {
    Object create();
}
