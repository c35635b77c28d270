// Stands in for Play services' handler callback: a Handler.Callback given to ThreadHandler.
package app.handler;

import android.os.Handler;

public interface HandlerCallback extends Handler.Callback {
}
