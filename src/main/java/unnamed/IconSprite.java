/*
 * Icon reference holding frame, offset, column and row numbers, with an image fetched from
 * ImageCache on first draw.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class IconSprite
{
  public short frame;
  public byte offset;
  public byte col;
  public byte row;
  public Image image;

  static
  {
    CalraRel.classLoaded("bfg");
  }

  public IconSprite()
  {
    this.offset = 0;
  }

  public IconSprite(int col, int row)
  {
    this.offset = 0;
    this.col = (byte)col;
    this.row = (byte)row;
  }

  /**
   * row is left at 0; the int arguments are narrowed, so a col of 200 is stored as -56.
   */
  public IconSprite(int col, int frame, int offset, Image image)
  {
    this.offset = 0;
    this.col = (byte)col;
    this.frame = (short)frame;
    this.offset = (byte)offset;
    this.image = image;
  }

  public final void draw(Graphics g, int x, int y, int anchor)
  {
    // The loaded image is stored in image, so later draws skip the cache; if loading gives null,
    // nothing is drawn and the next call tries again.
    if (this.image == null)
      this.image = ImageCache.getInstance().load(this);
    if (this.image == null)
      return;
    g.drawImage(this.image, x, y, anchor);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bfg");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
