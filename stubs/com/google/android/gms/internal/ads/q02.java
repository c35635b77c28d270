// Stands in for the ads SDK's listenable future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class q02<V> extends CompletableFuture<V> {
}
