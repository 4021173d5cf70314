/*
 * Contract for a task that takes no arguments and returns nothing; callers start it through run.
 */
package unnamed;

public interface Action {
    void run();
}
