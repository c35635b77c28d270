// Stands in for AndroidX's FontsContractCompat.FontInfo: one font a provider returned.
package app.fonts;

import java.io.File;

public final class FontInfo {
    public final File file;
    /** 0 when the font was found, 1 when not. */
    public final int resultCode;

    public FontInfo(File file, int resultCode) {
        this.file = file;
        this.resultCode = resultCode;
    }
}
