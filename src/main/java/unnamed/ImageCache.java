package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Pictures by kind and number: kind 1 avatars (/avatar), kind 2 badges (/badge); a size variant
 * above 0 reads the small picture ("<number>s"). A number with no picture of its own shows
 * picture 0 of its kind.
 */
public class ImageCache {
	private static ImageCache instance;
	private final Hashtable images = new Hashtable();

	static {
		CalraRel.classLoaded("ImageCache");
	}

	public static ImageCache getInstance() {
		if (instance == null) {
			instance = new ImageCache();
		}
		return instance;
	}

	public final Image getImage(int kind, int number, int size) {
		// Any kind other than 1 reads from the badge directory.
		String dir = kind == 1 ? "/avatar" : "/badge";
		String suffix = size > 0 ? "s" : "";
		// For example, kind 1, number 7, size 1 gives the key "/avatar/7s".
		String key = dir + "/" + number + suffix;
		Image image = (Image) images.get(key);
		if (image == null) {
			ResourceLoader.setDirectory(dir);
			image = ResourceLoader.loadImage(number + suffix);
			// The fallback is cached under the requested number's key, so later calls skip both
			// loads.
			if (image == null && number != 0) {
				image = ResourceLoader.loadImage("0" + suffix);
			}
			// Closed whether or not a picture was found.
			ResourceLoader.close();
			// When neither picture exists, nothing is cached and every call tries both loads
			// again.
			if (image != null) {
				images.put(key, image);
			}
		}
		return image;
	}

	public final Image load(IconSprite sprite) {
		// Sprites always get the large picture.
		return getImage(sprite.col, sprite.frame, 0);
	}

	public final Image getImage(Icon icon) {
		return getImage(icon.col, icon.id, icon.size);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ImageCache");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
