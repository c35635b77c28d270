// Stands in for the ads SDK's writer of a JSON part of a network log.
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface aa0 {
    void e(JsonWriter writer) throws IOException;
}
