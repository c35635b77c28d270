/*
 * VoidCallback whose call does nothing.
 */
package notifylist;

import callbacks.VoidCallback;

public final class EmptyCallback implements VoidCallback {
    @Override
    public final void call() {}
}
