package collector;

/**
 * Receives one log upload (the JSON built by LogUploader) and says whether it was taken.
 */
public interface LogCollector {
    boolean logCollect(String json);
}
