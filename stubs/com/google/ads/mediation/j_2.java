// Stands in for the ads SDK's interstitial ad that AdCallback is handed; the first commit calls none of its members.
package com.google.ads.mediation;

public class j_2 {
}
