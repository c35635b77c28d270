/*
 * Abstract callback that receives one non-null result of any type.
 */
package adcallback;

import androidx.annotation.RecentlyNonNull;

public abstract class ResultCallback {
    public abstract void onResult(@RecentlyNonNull Object object);
}
