// Stands in for AndroidX FontRequestWorker's reply: hands a finished request's result to every caller
// waiting on that font.
package app.fonts;

import app.util.ResultConsumer;

import java.util.ArrayList;

public final class FontResultConsumer implements ResultConsumer<TypefaceRequester.Result> {
    public String fontName;

    @Override
    public void accept(TypefaceRequester.Result result) {
        ArrayList<ResultConsumer<TypefaceRequester.Result>> waiting;
        synchronized (TypefaceRequester.lock) {
            waiting = TypefaceRequester.pendingRequests.remove(fontName);
        }
        if (waiting == null) return;
        for (ResultConsumer<TypefaceRequester.Result> consumer : waiting) {
            consumer.accept(result);
        }
    }
}
