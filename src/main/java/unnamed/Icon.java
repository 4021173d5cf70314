package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * An avatar or badge picture: its kind (col), its picture number (id), its size variant (size,
 * 1 the small picture) and the image, fetched from AvatarCache on first draw.
 */
public final class Icon
{
	public byte col;
	public short id;
	public byte size;
	public Image image;

	static {
		CalraRel.classLoaded("Icon");
	}

	/**
	 * row is not stored. size starts at 0, which selects the large picture.
	 */
	public Icon(int col, int row)
	{
		this.col = (byte) col;
	}

	/** Fetches the image on the first draw; nothing is drawn while it is missing. */
	public final void draw(Graphics g, int x, int y, int anchor)
	{
		// A null result is not remembered, so a missing picture is fetched again on every draw.
		if (image == null) {
			image = AvatarCache.getInstance().getImage(this);
		}
		if (image != null) {
			g.drawImage(image, x, y, anchor);
		}
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("Icon");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
