/*
 * Pairs a name string with an ActionCommand to run for it. Both public fields are set once by the
 * constructor, with no null checks.
 */
package unnamed;

import calrarel.CalraRel;

public final class ActionEntry
{
    public String name;
    public ActionCommand action;
    
    static {
        CalraRel.classLoaded("ym");
    }
    
    public ActionEntry(final String name, final ActionCommand action) {
        super();
        this.name = name;
        this.action = action;
    }
    
    /**
     * Repeats the static initializer's class-load report, so it can be run again outside class
     * initialization.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ym");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
