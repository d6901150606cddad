package callback;

/**
 * Loader a sectioned media adapter hands to its header holders.
 */
public interface ImageLoader {
}
