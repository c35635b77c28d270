// Stands in for AndroidX's FontRequest: the provider's package, the query and the signing certificates expected of it.
package app.fonts;

import java.util.List;

public final class FontRequest {
    public final String providerPackage;
    /** Paths of the requested font files, separated by commas. */
    public final String query;
    public final List<byte[]> certificates;

    /**
     * No argument is checked for null here, whereas AndroidX's FontRequest constructor rejects
     * null.
     */
    public FontRequest(String providerPackage, String query, List<byte[]> certificates) {
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
