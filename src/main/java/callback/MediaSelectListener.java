package callback;

/**
 * Listener a MediaFragment hands to its adapter for media picks.
 */
public interface MediaSelectListener {
}
