package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Loads the PNG images of one resource directory: setDirectory("/main") then loadImage("tick0")
 * reads /main/tick0.png. Loaded images are kept in cache (also named data) until a caller drops it.
 */
public class ResourceLoader {
	public static String directory = "";
	public static Hashtable cache, data;

	static {
		CalraRel.classLoaded("ResourceLoader");
	}

	/**
	 * Changing the directory keeps the cache; images are keyed by full path, so two directories'
	 * images never collide.
	 */
	public static void setDirectory(String dir) {
		directory = dir;
	}

	public static void loadBundle(String dir) {
		setDirectory(dir);
	}

	public static void open(String dir) {
		setDirectory(dir);
	}

	public static void setBasePath(String dir) {
		setDirectory(dir);
	}

	public static void setFolder(String dir) {
		setDirectory(dir);
	}

	public static void loadPack(String dir) {
		setDirectory(dir);
	}

	public static Image loadImage(String name) {
		// If either table is missing, both are rebuilt, so cache and data stay one Hashtable.
		if (cache == null || data == null) {
			cache = data = new Hashtable();
		}
		String path = directory + "/" + name + ".png";
		Image image = (Image) cache.get(path);
		if (image == null) {
			try {
				image = Image.createImage(path);
				cache.put(path, image);
			} catch (Exception e) {
				// A failed load is logged and not cached, so this call returns null and the next
				// one tries the file again.
				Log.log("cannot load " + path);
			}
		}
		return image;
	}

	public static Image load(String name) {
		return loadImage(name);
	}

	/** Drops the loaded images. */
	public static void close() {
		// The next loadImage builds a new table and reads each file afresh.
		cache = data = null;
	}

	public static void flush() {
		close();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ResourceLoader");
	}

	public static void staticSuperCleaningRoutine() {
		// This returns the loader to its start state: no directory and no images.
		directory = "";
		cache = data = null;
	}
}
