// Stands in for the ads SDK's remote object wrapper: an ObjectWrapper handed to a remote call.
package remote;

import wrapper.ObjectWrapper;

public final class RemoteWrapper<T> extends ObjectWrapper<T> {
    public RemoteWrapper(T wrapped) {
        super(wrapped);
    }
}
