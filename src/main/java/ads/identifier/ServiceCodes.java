/*
 * Holds one constant, the binder's first user transaction code, for the advertising id service.
 */
package ads.identifier;

/**
 * The advertising id service's first call code, read before each call.
 */
public final class ServiceCodes {
    public static final int code = android.os.IBinder.FIRST_CALL_TRANSACTION;

    private ServiceCodes() {
    }
}
