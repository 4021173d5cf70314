/*
 * Holds one player's profile for display and derives a level and star badges from experience.
 * setExp turns raw experience into a level and percent progress in expInfo, then calls
 * updateStars, which turns that level into a star count and star type for drawStars. The three
 * star images are static: they are loaded when the class initializes, or again through
 * staticClinitSuperClone, and every instance shares them. drawName places text and the stars
 * sprite with an offset that depends on alignment.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class PlayerInfo
{
    public String name;
    public String shortName;
    /**
     * Holds the level, the current level's requirement and the percent progress that setExp
     * derives.
     */
    public MemberProfile expInfo;
    public IconSprite avatar;
    public String title;
    public int gold;
    public int level;
    public int id;
    public String rankName;
    public boolean online;
    public int state;
    public boolean isMe;
    public byte sex;
    public IconSprite stars;
    private int exp;
    /**
     * Shared by all instances and indexed by the values in starLevels, so those values must stay
     * within 0..2.
     */
    private static Image[] starImages;
    /**
     * Holds one star image index per star to draw. It is null until updateStars runs, and
     * drawStars then draws no stars.
     */
    private byte[] starLevels;
    
    static {
        CalraRel.classLoaded("yv");
        PlayerInfo.starImages = new Image[3];
        // Sets the loader's base path before the three loads and flushes the loader after them.
        ResourceLoader.setBasePath("/main");
        for (int i = 0; i < PlayerInfo.starImages.length; ++i) {
            // Names are built from the index plus one, so slots 0..2 take names ending in 1..3.
            PlayerInfo.starImages[i] = ResourceLoader.loadImage(new StringBuffer().append("star").append(i + 1).toString());
        }
        ResourceLoader.flush();
    }
    
    public PlayerInfo() {
        // Creates the sprites, expInfo and an empty rankName here; name stays null until setName
        // is called.
        this.avatar = new IconSprite(1, 0);
        this.expInfo = new MemberProfile();
        this.stars = new IconSprite(2, 0);
        this.rankName = "";
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final void setLevel(final int level) {
        this.level = level;
        // rankName is recomputed on every set, so it stays in step with level.
        this.rankName = AppScreen.rankName(this.level);
    }
    
    public final void setName(final String name) {
        this.name = name;
        // Names longer than 9 characters are cut to their first 8, so a 12-character name gives 8
        // characters while a 9-character name stays whole. A null name throws at length().
        if (this.name.length() > 9) {
            this.shortName = this.name.substring(0, 8);
            return;
        }
        this.shortName = this.name;
    }
    
    public final void drawStars(final Graphics graphics, final int x, final int y) {
        // The avatar is drawn first, whether or not any stars follow.
        this.avatar.draw(graphics, x, y, 17);
        if (this.starLevels == null || this.avatar == null || this.avatar.image == null) {
            return;
        }
        // stars are stacked vertically, centred on the avatar
        for (int i = 0; i < this.starLevels.length; ++i) {
            // Example: three stars and a 40-pixel avatar put the star centres at y+14, y+20 and
            // y+26, which is -6, 0 and +6 around y+20.
            graphics.drawImage(PlayerInfo.starImages[this.starLevels[i]], x - 15, y + this.avatar.image.getHeight() / 2 + 6 * i - 6 * (this.starLevels.length - 1) / 2, 3);
        }
    }
    
    public final void drawName(final Graphics graphics, final String s, final int x, final int y, final int align, final boolean big) {
        // When the stars frame is above 0, the sprite goes left of the text start: align 0 uses x,
        // align 2 subtracts half the text width and other aligns the full width, so width 50 with
        // align 2 puts it at x-27. The text is not shifted. Otherwise the text shifts left by 12
        // unless align is 1.
        int offset = 0;
        if (this.stars.frame > 0) {
            int textWidth = 0;
            textWidth = (big ? TextRenderer2.bigFont.width(s) : TextRenderer2.smallFont.width(s));
            if (align == 0) {
                textWidth = 0;
            }
            else if (align == 2) {
                textWidth /= 2;
            }
            this.stars.draw(graphics, x - textWidth - 2, y + 7, 10);
        }
        else {
            offset = 12;
            if (align == 1) {
                offset = 0;
            }
        }
        if (big) {
            TextRenderer2.bigFont.draw(graphics, s, x - offset, y, align);
            return;
        }
        TextRenderer2.smallFont.draw(graphics, s, x - offset, y, align);
    }
    
    public final void setExp(final int exp) {
        this.exp = exp;
        // Subtracts 100, 200, 300 and so on while the remainder stays non-negative; progress keeps
        // the experience into the current level. Example: 350 leaves 250 after level 1 and 50
        // after level 2; 300 is then too much, so the level is 3 and progress is 50*100/300 = 16.
        int remaining = exp;
        int level = 1;
        int progress = 0;
        // each level needs level * 100 more experience
        while (true) {
            final int step = level * 100;
            progress = remaining;
            remaining -= step;
            if (remaining < 0) {
                break;
            }
            ++level;
        }
        expInfo.level = level;
        // levelExp and maxExp both hold the current level's requirement.
        expInfo.levelExp = expInfo.maxExp = level * 100;
        expInfo.progress = progress * 100 / expInfo.levelExp;
        // Stars are recomputed from the new level, so every setExp refreshes what drawStars uses.
        this.updateStars();
    }
    
    public final void updateStars() {
        // Levels up to 3 give no stars. Above that, every 4 levels add a star, up to 4, and every
        // 16 levels move to the next image; from 51 up this caps at image 2 with 4 stars. Example:
        // level 10 gives 7, so 7/4%4+1 = 2 stars of type 0.
        int level = this.expInfo.level - 3;
        if (level < 0) {
            level = 0;
        }
        int count = level / 4 % 4;
        int starType = level / 16;
        if (count > 3) {
            count = 3;
        }
        if (starType > 2) {
            count = 3;
            starType = 2;
        }
        ++count;
        if (level == 0) {
            count = 0;
        }
        // The array is rebuilt on each call, with every entry the same star type.
        this.starLevels = new byte[count];
        for (int i = 0; i < count; ++i) {
            this.starLevels[i] = (byte)starType;
        }
    }
    
    public final int getExp() {
        return this.exp;
    }
    
    /**
     * Repeats the static initializer, including reloading the three star images.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yv");
        PlayerInfo.starImages = new Image[3];
        ResourceLoader.setBasePath("/main");
        for (int i = 0; i < PlayerInfo.starImages.length; ++i) {
            PlayerInfo.starImages[i] = ResourceLoader.loadImage(new StringBuffer().append("star").append(i + 1).toString());
        }
        ResourceLoader.flush();
    }
    
    /**
     * Releases the shared images; drawing stars meets a null array until staticClinitSuperClone
     * reloads them.
     */
    public static void staticSuperCleaningRoutine() {
        PlayerInfo.starImages = null;
    }

    // The signed-in account (GameSession.current / player / user), filled at login.
    public GuildInfo clan = new GuildInfo(0);
    public boolean guest;
    public boolean isLeader;
    public IconSprite starIcon;
}
