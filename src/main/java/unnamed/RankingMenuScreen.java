/*
 * Singleton ranking menu: two fixed rows plus one row per entry of GameData.rankings, chosen by
 * keys or by pointer taps and drags. Scrolling shares static Screen fields: handleInput sets
 * Screen.scrollOffset, paint translates by Screen.scrollTarget, and clampScroll snaps overscroll
 * back. executeSelection maps the chosen row to a NetworkSender request and returns to the menu.
 * staticSuperCleaningRoutine drops the labels and instance, and staticClinitSuperClone restores
 * the labels.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class RankingMenuScreen extends Screen {
    /**
     * Created lazily by getInstance and reset to null by staticSuperCleaningRoutine, after which
     * the next getInstance builds a fresh screen.
     */
    private static RankingMenuScreen instance;
    private static String[] labels;
    private Image iconImage;
    /**
     * Indexed by selectedIndex - 2, so ranking row 0 sends 3, row 1 sends 2, and so on.
     */
    private byte[] optionIds = new byte[]{3, 2, 1, 5, 7, 10, 9};
    private int selectedIndex = 0;
    private int visibleHeight;
    private int itemCount;
    
    private boolean dragging = false;
    /**
     * Screen.scrollTarget captured when a press begins; each drag frame offsets from this value
     * rather than accumulating.
     */
    private int dragStartScroll = 0;

    static {
        CalraRel.classLoaded("bnk");
        // Paint uses labels[1] for row 0, labels[2] for row 1, and labels[0] as the prefix of each
        // ranking row.
        labels = new String[]{"Top cao th\u1ee7", "Top \u0111\u1ea1i gia", "Top bang h\u1ed9i"};
    }

    public static RankingMenuScreen getInstance() {
        return instance == null ? (instance = new RankingMenuScreen()) : instance;
    }

    public final void updateScrollLimit() {
        // Example: 7 rows of 30 px with visibleHeight 242 gives 210 - 242 = -32, clamped to 0, so
        // a list that fits cannot scroll.
        Screen.maxScroll = this.itemCount * Screen.itemHeight - this.visibleHeight;
        if (Screen.maxScroll < 0) {
            Screen.maxScroll = 0;
        }
        super.updateScrollLimit();
    }

    public RankingMenuScreen() {
        this.leftSoftKey = new MenuItem("Ch\u1ecdn", new ChooseAction(this));
        this.rightSoftKey = new MenuItem("\u0110\u00f3ng", new CloseAction3(this));
        ResourceLoader2.loadPack("/main");
        this.iconImage = ResourceLoader2.loadImage("iconTop");
        // Cleared once the icon is loaded.
        ResourceLoader2.cache = null;
        // Fixed at construction: the two fixed rows plus the rankings count at that moment.
        this.itemCount = GameData.rankings.length + 2;
        // Example: screen 240x320, titleHeight 20, itemHeight 30 gives 320 - 20 - 25 - 3 - 30 =
        // 242; screens narrower than 150 px gain 10 px.
        this.visibleHeight = AppMain.screenHeight
                - Screen.titleHeight - 25 - 3
                - Screen.itemHeight + (AppMain.screenWidth < 150 ? 10 : 0);
    }

    protected final void executeSelection() {
        // Row 0 sends a rank request, row 1 a top request, and every later row a request carrying
        // its optionIds entry.
        switch (this.selectedIndex) {
            case 0:
                NetworkSender.get().sendRankRequest((byte) 0);
                AppMain.returnToMenu();
                break;
            case 1:
                NetworkSender.get().sendTopRequest();
                AppMain.returnToMenu();
                break;
            default: {
                NetworkSender.get().sendRequest((byte) 0,
                        this.optionIds[this.selectedIndex - 2]);
                AppMain.returnToMenu();
                break;
            }
        }
    }

    public final void clampScroll() {
        Screen.refreshScroll();
        // Once the drawn scroll has overshot the top and lies within 15 px of the offset, the
        // offset snaps to 0; the bottom uses a 10 px window and maxScroll.
        if (Math.abs(Screen.scrollOffset - Screen.scrollTarget) < 15 && Screen.scrollTarget < 0) {
            Screen.scrollOffset = 0;
        }
        if (Math.abs(Screen.scrollOffset - Screen.scrollTarget) < 10 && Screen.scrollTarget > Screen.maxScroll) {
            Screen.scrollOffset = Screen.maxScroll;
        }
    }

    /** Shown: the scroll limit of this list. */
    public final void onShow() {
        updateScrollLimit();
    }

    /** Each tick: the drawn scroll eased toward the list's, then the input. */
    public final void update() {
        clampScroll();
        super.update();
    }

    public final void handleInput() {
        boolean selectionChanged = false;
        // Key index 2 moves up one row and key index 8 down one; both wrap around the ends and are
        // consumed so one press moves one row.
        if (AppMain.keyStates[2]) {
            AppMain.keyStates[2] = false;
            --this.selectedIndex;
            if (this.selectedIndex < 0) {
                this.selectedIndex = this.itemCount - 1;
            }
            selectionChanged = true;
        } else if (AppMain.keyStates[8]) {
            AppMain.keyStates[8] = false;
            ++this.selectedIndex;
            if (this.selectedIndex >= this.itemCount) {
                this.selectedIndex = 0;
            }
            selectionChanged = true;
        }
        if (AppMain.pointerDown) {
            if (!dragging) {
                dragStartScroll = Screen.scrollTarget;
                dragging = true;
            }
            // Dragging down by d pixels scrolls up by d, letting the offset overshoot by up to 30
            // px at either end for clampScroll to pull back.
            Screen.scrollOffset = dragStartScroll - (AppMain.pointerY - AppMain.pointerStartY);
            if (Screen.scrollOffset < -30) {
                Screen.scrollOffset = -30;
            }
            if (Screen.scrollOffset > Screen.maxScroll + 30) {
                Screen.scrollOffset = Screen.maxScroll + 30;
            }
        }
        if (AppMain.pointerReleased) {
            dragging = false;
            int diffX = AppMain.pointerY - AppMain.pointerStartY;
            // A short tap selects the item under the pointer; tapping the selected item runs its action
            if (Math.abs(diffX) < 10) {
                int itemHeight = Screen.itemHeight;
                int offsetY = 25 + itemHeight;
                int scrollAdd = Screen.scrollOffset;
                // Row under the press point: example itemHeight 30, offset 0, pointerStartY 100
                // gives (100 - 55) / 30 = 1.
                int indexPos = (scrollAdd + AppMain.pointerStartY - offsetY) / itemHeight;
                // The soft key action runs while selectedIndex still names the tapped row, before
                // the clamp below.
                if (indexPos == this.selectedIndex) {
                    if (this.leftSoftKey != null) {
                        this.leftSoftKey.action.run();
                    } else if (this.middleSoftKey != null) {
                        this.middleSoftKey.action.run();
                    }
                }
                this.selectedIndex = indexPos;
                if (this.selectedIndex < 0) {
                    this.selectedIndex = 0;
                }
                if (this.selectedIndex >= this.itemCount) {
                    this.selectedIndex = this.itemCount - 1;
                }
            }
        }
        if (selectionChanged) {
            // Centres the selected row: index 6 with itemHeight 30 and visibleHeight 242 gives 180
            // - 121 = 59, then clamped to [0, maxScroll].
            Screen.scrollOffset = this.selectedIndex * Screen.itemHeight - this.visibleHeight / 2;
            if (Screen.scrollOffset > Screen.maxScroll) {
                Screen.scrollOffset = Screen.maxScroll;
            }
            if (Screen.scrollOffset < 0) {
                Screen.scrollOffset = 0;
            }
            // On wrapping to the first or last row the drawn scroll jumps straight to the offset
            // instead of easing across the list.
            if (this.selectedIndex == this.itemCount - 1 || this.selectedIndex == 0) {
                Screen.scrollTarget = Screen.scrollOffset;
            }
        }
        super.handleInput();
    }

    public final void paint(Graphics g) {
        AppMain.painter.drawTitle(g, "TH\u00c0NH T\u00cdCH", "", "");
        // Shifts the origin below the title and a row's height, clips to the visible list height,
        // then scrolls by the drawn offset.
        g.translate(0, 25 + Screen.itemHeight);
        g.setClip(0, 1, AppMain.screenWidth, this.visibleHeight);
        g.translate(0, -Screen.scrollTarget);
        int yOffset = 0;
        if (this.selectedIndex == 0) {
            // The highlight is drawn before the icon and text so they appear on top of it.
            AppMain.painter.drawHighlight(g, 1, yOffset, AppMain.screenWidth - 2, Screen.itemHeight);
        }
        // Anchor 3 is HCENTER | VCENTER, so the icon is centred at x 10 and 9 px below the row
        // top.
        g.drawImage(this.iconImage, 10, yOffset + 9, 3);
        TextRenderer.instance.draw(g, labels[1], 20, yOffset + 2, 0);
        yOffset += Screen.itemHeight;
        if (this.selectedIndex == 1) {
            AppMain.painter.drawHighlight(g, 1, yOffset, AppMain.screenWidth - 2, Screen.itemHeight);
        }
        g.drawImage(this.iconImage, 10, yOffset + 9, 3);
        TextRenderer.instance.draw(g, labels[2], 20, yOffset + 2, 0);
        yOffset += Screen.itemHeight;
        // Ranking rows start at index 2, so entry i is highlighted when selectedIndex equals i +
        // 2.
        for (int i = 0; i < GameData.rankings.length; ++i) {
            if (i == this.selectedIndex - 2) {
                AppMain.painter.drawHighlight(g, 1, yOffset, AppMain.screenWidth - 2, Screen.itemHeight);
            }
            g.drawImage(this.iconImage, 10, yOffset + 9, 3);
            TextRenderer.instance.draw(g, labels[0] + " " + GameData.rankings[i], 20, yOffset + 2, 0);
            yOffset += Screen.itemHeight;
        }
        super.paint(g);
    }
    
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnk");
        labels = new String[]{"Top cao th\u1ee7", "Top \u0111\u1ea1i gia", "Top bang h\u1ed9i"};
    }
    public static void staticSuperCleaningRoutine() {
        // Clearing labels leaves paint without its texts until staticClinitSuperClone sets them
        // again.
        labels = null;
        instance = null;
    }
}
