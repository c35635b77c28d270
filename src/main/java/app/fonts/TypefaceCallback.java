package app.fonts;

import app.callback.Callback;

/**
 * Base callback for font requests.
 */
public class TypefaceCallback implements Callback {
}
