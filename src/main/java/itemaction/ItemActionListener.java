package itemaction;

/**
 * Marks the handler a list card's actions are reported to.
 */
public interface ItemActionListener {
}
