// Stands in for the ads SDK's ad request.
package com.google.android.gms.internal.ads;

public interface qp {
}
