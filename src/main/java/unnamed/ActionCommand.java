/*
 * A command taken with no arguments; BaseScreen soft keys call execute through their ActionEntry.
 */
package unnamed;

public interface ActionCommand {
	void execute();
}
