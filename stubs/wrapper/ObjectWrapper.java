// Stands in for Play services' ObjectWrapper: an IWrapper holding one object.
package wrapper;

public class ObjectWrapper<T> extends IWrapper.Stub {
    private final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    /** The object held by wrapper, or null for a null wrapper. */
    public static Object unwrap(IWrapper wrapper) {
        // Any other IWrapper throws ClassCastException; Play services reads its single field by
        // reflection.
        return wrapper == null ? null : ((ObjectWrapper<?>) wrapper).wrapped;
    }
}
