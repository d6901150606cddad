/*
 * Runs a given Runnable; the thread and timing are left to implementations.
 */
package app.blur;

public interface TaskExecutor {
    void execute(Runnable r);
}
