/*
 * Declares the advertising id service's three remote calls; each may fail with RemoteException.
 */
package ads.identifier;

import android.os.RemoteException;

/**
 * The advertising id service's calls.
 */
public interface AdvertisingIdService {
    String getId() throws RemoteException;

    boolean isLimitedAdTracking() throws RemoteException;

    boolean isAdIdOptedOut() throws RemoteException;
}
