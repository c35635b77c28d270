// Stands in for the Material Components interface that its view and colour helpers (ViewColorUtils)
// implement: create() gives a fresh value.
package factory;

public interface ValueFactory {
    Object create();
}
