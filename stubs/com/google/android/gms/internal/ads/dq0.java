// Stands in for the ads SDK's ad failure listener.
package com.google.android.gms.internal.ads;

public interface dq0 {
    void G0(tu0 error);
}
