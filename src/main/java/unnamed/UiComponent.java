/*
 * Base for items on the game manager's screen stack. show appends the item, and clearTransient
 * removes every item that is not an Overlay.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class UiComponent {

	static {
		CalraRel.classLoaded("bet");
	}

	public abstract void paint(Graphics g);
	
	public void refresh(){}
	
	public void show()
	{
		GameManager.screenStack.addElement(this);
	}
	
	public static void clearTransient()
	{
		// Walks backward, so a removal does not shift entries that have not been checked yet.
		for(int i = GameManager.screenStack.size() - 1; i >= 0; i--)
		{
			UiComponent u = (UiComponent)GameManager.screenStack.elementAt(i);
			
			if(!(u instanceof Overlay))
			{
				GameManager.screenStack.removeElement(u);
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bet");
	}

	public static void staticSuperCleaningRoutine() {}
}
