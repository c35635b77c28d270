// Stands in for AndroidX FontRequestWorker's fetch task: requests the font on the worker thread.
package app.fonts;

import android.content.Context;

import java.util.concurrent.Callable;

public final class FontLoadCallable implements Callable<TypefaceRequester.Result> {
    public final String fontName;
    public final Context context;
    public final FontRequest request;
    public final int style;

    public FontLoadCallable(String fontName, Context context, FontRequest request, int style) {
        this.fontName = fontName;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    @Override
    public TypefaceRequester.Result call() {
        return TypefaceRequester.requestFont(fontName, context, request, style);
    }
}
