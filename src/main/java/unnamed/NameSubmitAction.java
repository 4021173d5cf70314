/*
 * Takes the text from the shared menu input and passes it to confirmInvite on the clan screen,
 * reached through the parent CharacterNameAction.
 */
package unnamed;

import calrarel.CalraRel;

final class NameSubmitAction implements ActionCommand {
   private CharacterNameAction parent;

   static {
      CalraRel.classLoaded("bdo");
   }

   NameSubmitAction(CharacterNameAction parent) {
      this.parent = parent;
   }

   public final void execute() {
      this.parent.owner.confirmInvite(AppScreen.menu.input.getText());
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bdo");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
