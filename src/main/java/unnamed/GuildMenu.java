/*
 * Singleton guild screen that draws the current guild's details and offers guild actions as menu
 * items. setGuild must supply a GuildData before paint runs, because paint reads the static
 * guild's fields directly. The static helpers send guild network requests and do not need the
 * instance.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class GuildMenu extends Screen {

	private static GuildMenu instance;
	public MenuItem inviteItem;
	public MenuItem leaveGuildItem;
	public MenuItem infoItem;
	public MenuItem topGuildItem;

	Screen parent;
	static GuildData guild;

	static {
		CalraRel.classLoaded("bis");
	}

	public static GuildMenu getInstance() {
		// Creates the shared instance on first use; staticSuperCleaningRoutine resets it to null,
		// so the next call builds a new one.
		if (GuildMenu.instance == null)
			GuildMenu.instance = new GuildMenu();
		return GuildMenu.instance;
	}

	public GuildMenu() {
		this.leaveGuildItem = new MenuItem("Rời bang hội", new ConfirmLeaveClanAction2(this));
		this.infoItem = new MenuItem("Thông tin thêm", new OpenClanPageAction(this));
		this.topGuildItem = new MenuItem("Top bang hội", new ReloadAction(this));
		this.inviteItem = new MenuItem("Mời vào bang hội", new CharNameAction(this));

		this.closeItem = new MenuItem("Đóng", new CloseAction2(this));
		this.menuItem = new MenuItem("Menu", new ShowMenuAction2(this));
	}
	
	public void show(Screen parent) {
		// Only the first parent is stored; later calls that pass a different parent leave it
		// unchanged.
		if (this.parent == null) {
			this.parent = parent;
		}
		super.update();
	}

	protected void confirmInvite(String name) {
		// The invite goes ahead only if the user confirms, and ConfirmInviteAction receives the
		// name.
		AppMain.showConfirm("Bạn có chắc muốn thêm " + name + " vào bang hội không ?",
				new ConfirmInviteAction(this, name));

	}

	protected static void requestMembers(int id) {
		// Sends the id with a fixed second argument of 0.
		NetworkSender.getInstance().sendRequest(id, 0);
	}

	public static void requestGuildInfo(int type) {
		AppMain.showMessage("Đang lấy thông tin bang hội.");
		NetworkSender.getInstance().sendGuildInfo(type);
	}

	public void onClose() {
	}

	@Override
	public void paint(Graphics g) {
		AppMain.frame.paint(g);
		int x = 10;
		int offset = 0;
		// Screens narrower than 176 px use a 5 px left margin and move the centred header block
		// down by 7 px.
		if (AppMain.screenWidth < 176) {
			x = 5;
			offset = 7;
		}
		// The header lines are centred on centerX, while the detail lines below start at x and do
		// not use the offset.
		TextRenderer.large.drawText(g, guild.name, AppMain.centerX, AppMain.centerY - 85 + offset, 2);
		TextRenderer.small.drawText(g, guild.subtitle, AppMain.centerX, AppMain.centerY - 68 + offset, 2);
		guild.icon.paint(g, AppMain.centerX, AppMain.centerY - 35 + offset, 3);
		TextRenderer.small.drawText(g, "Chủ: " + guild.owner, x, AppMain.centerY - 20, 0);
		TextRenderer.small.drawText(g, "Lv: " + guild.level.level + "+" + guild.level.percent + "%", x,
				AppMain.centerY - 5, 0);
		TextRenderer.small.drawText(g, "Tiền: " + AppMain.formatMoney(guild.gold) + Texts.currency, x,
				AppMain.centerY + 10, 0);
		TextRenderer.small.drawText(g, "Thành viên: " + guild.memberCount, x, AppMain.centerY + 25, 0);
		TextRenderer.small.drawText(g, "Thành lập: " + guild.foundedDate, x, AppMain.centerY + 40, 0);

		// The base screen is painted last so its menu chrome sits on top of the guild content.
		super.paint(g);
	}

	public static void setGuild(GuildData guild) {
		GuildMenu.guild = guild;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bis");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
		guild = null;
	}

}
