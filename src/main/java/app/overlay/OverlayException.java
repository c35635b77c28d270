/*
 * Checked exception for overlay setup failures, thrown by OverlayPlaceholder.
 */
package app.overlay;

public final class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
