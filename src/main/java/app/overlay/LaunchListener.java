package app.overlay;

/**
 * Told about an overlay launch; OverlayInfoParcel carries it through a binder wrapper.
 */
public interface LaunchListener {
}
