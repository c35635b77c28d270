// Stands in for the ads SDK's ad error: a message.
package com.google.android.gms.internal.ads;

public class tu0 extends Exception {
    public tu0(String message) {
        super(message);
    }
}
