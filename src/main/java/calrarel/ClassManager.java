/*
 * Maps a string name to one of the classes in package unnamed and runs a static routine on that
 * class, with two parallel dispatch chains that differ only in which routine they call.
 * reinitClass calls staticClinitSuperClone on the matched class, and cleanClass calls
 * staticSuperCleaningRoutine. Control passes straight from the caller's string to a single static
 * call; nothing is returned and no result is recorded. The class holds no fields, so calls share
 * no state here, and the only ordering between the two methods is the one the target routines
 * themselves depend on.
 */
package calrarel;

/**
 * Declared abstract and given only static methods, so callers use it as
 * ClassManager.reinitClass(name) or ClassManager.cleanClass(name) and never need an instance. The
 * methods are not synchronized, so any coordination between threads calling them for the same
 * class is left to the callers. Each target class must declare both routines as accessible static
 * methods with no parameters, or this file fails to compile. To add a class, insert a branch in
 * each chain before the final "zt" line. If the branch goes after it instead, the "zt" line must
 * gain a trailing else, because it ends the chain with a plain semicolon.
 */
public abstract class ClassManager{
	/* run the class' copied static initializer again */
	public static void reinitClass(String name){
		// Matching is exact and case-sensitive through String.equals, so "GameMidlet" matches only
		// with that capital G and M, and "Aa" or " aa" match nothing. A name with no branch falls
		// off the end of the chain and the method returns without error, so a misspelt or unknown
		// name is silently ignored. A null name throws NullPointerException at this first equals
		// call, before any class is touched. A load name may differ from the class name: "bjc" is
		// GameCanvas. Each call
		// tests branches in order until one matches, so the last entry, "zt", costs about 90
		// string comparisons and an unknown name costs all of them. Names are unique within the
		// chain, so at most one branch ever runs per call.
		if(name.equals("AppMain")) unnamed.AppMain.staticClinitSuperClone(); else
if(name.equals("AppScreen")) unnamed.AppScreen.staticClinitSuperClone(); else
if(name.equals("bde")) unnamed.ChatBox.staticClinitSuperClone(); else
if(name.equals("bdl")) unnamed.FloatingText.staticClinitSuperClone(); else
if(name.equals("bdt")) unnamed.PacketHandler.staticClinitSuperClone(); else
if(name.equals("bec")) unnamed.Rc4Cipher.staticClinitSuperClone(); else
if(name.equals("bed")) unnamed.EmoticonPicker.staticClinitSuperClone(); else
if(name.equals("bek")) unnamed.ResultListScreen.staticClinitSuperClone(); else
if(name.equals("ber")) unnamed.ServerConnection.staticClinitSuperClone(); else
if(name.equals("bet")) unnamed.UiComponent.staticClinitSuperClone(); else
if(name.equals("BetSubmitter")) unnamed.BetSubmitter.staticClinitSuperClone(); else
if(name.equals("beu")) unnamed.PacketSender.staticClinitSuperClone(); else
if(name.equals("bew")) unnamed.GameScreen.staticClinitSuperClone(); else
if(name.equals("bfg")) unnamed.IconSprite.staticClinitSuperClone(); else
if(name.equals("bfj")) unnamed.LoadingScreen.staticClinitSuperClone(); else
if(name.equals("bfm")) unnamed.BubblePopup.staticClinitSuperClone(); else
if(name.equals("bfq")) unnamed.SeatInfo.staticClinitSuperClone(); else
if(name.equals("bfv")) unnamed.SpriteSheet.staticClinitSuperClone(); else
if(name.equals("bfx")) unnamed.ScoreUpdater.staticClinitSuperClone(); else
if(name.equals("bfy")) unnamed.VibrateOptionScreen.staticClinitSuperClone(); else
if(name.equals("bga")) unnamed.MemberInfo.staticClinitSuperClone(); else
if(name.equals("bgb")) unnamed.MovingPoint.staticClinitSuperClone(); else
if(name.equals("bhf")) unnamed.PacketHandler2.staticClinitSuperClone(); else
if(name.equals("bis")) unnamed.GuildMenu.staticClinitSuperClone(); else
if(name.equals("bjc")) unnamed.GameCanvas.staticClinitSuperClone(); else
if(name.equals("bje")) unnamed.NamedEntry.staticClinitSuperClone(); else
if(name.equals("bjf")) unnamed.MessageScreen.staticClinitSuperClone(); else
if(name.equals("bka")) unnamed.PhomPacketHandler.staticClinitSuperClone(); else
if(name.equals("bkf")) unnamed.MenuItem.staticClinitSuperClone(); else
if(name.equals("bko")) unnamed.Player.staticClinitSuperClone(); else
if(name.equals("blm")) unnamed.PacketSender2.staticClinitSuperClone(); else
if(name.equals("bnk")) unnamed.RankingMenuScreen.staticClinitSuperClone(); else
if(name.equals("box")) unnamed.ChatLog.staticClinitSuperClone(); else
if(name.equals("bpe")) unnamed.FlyingText.staticClinitSuperClone(); else
if(name.equals("bpm")) unnamed.CaoPacketHandler.staticClinitSuperClone(); else
if(name.equals("bpv")) unnamed.Rc4Keystream.staticClinitSuperClone(); else
if(name.equals("bpw")) unnamed.EmoticonPanel.staticClinitSuperClone(); else
if(name.equals("bqd")) unnamed.ResultPanel.staticClinitSuperClone(); else
if(name.equals("bqk")) unnamed.SocketClient.staticClinitSuperClone(); else
if(name.equals("bqm")) unnamed.Overlay.staticClinitSuperClone(); else
if(name.equals("bqn")) unnamed.LineupSender.staticClinitSuperClone(); else
if(name.equals("bqp")) unnamed.MatchScreen.staticClinitSuperClone(); else
if(name.equals("bsy")) unnamed.TienLenPacketHandler.staticClinitSuperClone(); else
if(name.equals("Card")) unnamed.Card.staticClinitSuperClone(); else
if(name.equals("CardRules")) unnamed.CardRules.staticClinitSuperClone(); else
if(name.equals("CardUtil")) unnamed.CardUtil.staticClinitSuperClone(); else
if(name.equals("ClanScreen")) unnamed.ClanScreen.staticClinitSuperClone(); else
if(name.equals("ClanService")) unnamed.ClanService.staticClinitSuperClone(); else
if(name.equals("ConnectionEvents")) unnamed.ConnectionEvents.staticClinitSuperClone(); else
if(name.equals("ConnectionListener")) unnamed.ConnectionListener.staticClinitSuperClone(); else
if(name.equals("ConnectWatchdog")) unnamed.ConnectWatchdog.staticClinitSuperClone(); else
if(name.equals("Dealer")) unnamed.Dealer.staticClinitSuperClone(); else
if(name.equals("Deck")) unnamed.Deck.staticClinitSuperClone(); else
if(name.equals("GameBoard")) unnamed.GameBoard.staticClinitSuperClone(); else
if(name.equals("GameController")) unnamed.GameController.staticClinitSuperClone(); else
if(name.equals("GameData")) unnamed.GameData.staticClinitSuperClone(); else
if(name.equals("GameManager")) unnamed.GameManager.staticClinitSuperClone(); else
if(name.equals("GameMidlet")) unnamed.GameMidlet.staticClinitSuperClone(); else
if(name.equals("GameRoom")) unnamed.GameRoom.staticClinitSuperClone(); else
if(name.equals("GameScreen2")) unnamed.GameScreen2.staticClinitSuperClone(); else
if(name.equals("GameSession")) unnamed.GameSession.staticClinitSuperClone(); else
if(name.equals("GameType")) unnamed.GameType.staticClinitSuperClone(); else
if(name.equals("ImageCache")) unnamed.ImageCache.staticClinitSuperClone(); else
if(name.equals("LabelTable")) unnamed.LabelTable.staticClinitSuperClone(); else
if(name.equals("LeaveReason")) unnamed.LeaveReason.staticClinitSuperClone(); else
if(name.equals("Log")) unnamed.Log.staticClinitSuperClone(); else
if(name.equals("LoginForm")) unnamed.LoginForm.staticClinitSuperClone(); else
if(name.equals("Menu")) unnamed.Menu.staticClinitSuperClone(); else
if(name.equals("MenuHost")) unnamed.MenuHost.staticClinitSuperClone(); else
if(name.equals("MidletApp")) unnamed.MidletApp.staticClinitSuperClone(); else
if(name.equals("Navigator")) unnamed.Navigator.staticClinitSuperClone(); else
if(name.equals("NetworkSender")) unnamed.NetworkSender.staticClinitSuperClone(); else
if(name.equals("ResourceLoader")) unnamed.ResourceLoader.staticClinitSuperClone(); else
if(name.equals("RoomController")) unnamed.RoomController.staticClinitSuperClone(); else
if(name.equals("Screen")) unnamed.Screen.staticClinitSuperClone(); else
if(name.equals("ScreenContext")) unnamed.ScreenContext.staticClinitSuperClone(); else
if(name.equals("ScreenHost")) unnamed.ScreenHost.staticClinitSuperClone(); else
if(name.equals("ScreenRouter")) unnamed.ScreenRouter.staticClinitSuperClone(); else
if(name.equals("ScrollBar")) unnamed.ScrollBar.staticClinitSuperClone(); else
if(name.equals("SendClanMailCommand")) unnamed.SendClanMailCommand.staticClinitSuperClone(); else
if(name.equals("TableEntryAction")) unnamed.TableEntryAction.staticClinitSuperClone(); else
if(name.equals("TextField2")) unnamed.TextField2.staticClinitSuperClone(); else
if(name.equals("TextRenderer")) unnamed.TextRenderer.staticClinitSuperClone(); else
if(name.equals("TienLenBoard")) unnamed.TienLenBoard.staticClinitSuperClone(); else
if(name.equals("TurnState")) unnamed.TurnState.staticClinitSuperClone(); else
if(name.equals("yh")) unnamed.PhomPacketHandler2.staticClinitSuperClone(); else
if(name.equals("ym")) unnamed.ActionEntry.staticClinitSuperClone(); else
if(name.equals("yv")) unnamed.PlayerInfo.staticClinitSuperClone(); else
if(name.equals("zt")) unnamed.MessageSender.staticClinitSuperClone(); 
	}
	
	/* clear the class' static variables but do not call the class' clinit */
	public static void cleanClass(String name){
		// Same name table and matching rules as reinitClass: exact, case-sensitive equals, silent
		// no-op for an unknown name, NullPointerException for null, and load names as there. This
		// method calls staticSuperCleaningRoutine and never staticClinitSuperClone, so once it
		// returns a class is left with whatever state that routine produces until reinitClass is
		// called for the same name. Keep the two chains identical in membership; a name present
		// here but missing from reinitClass could be cleaned but never set up again through this
		// class.
		if(name.equals("AppMain")) unnamed.AppMain.staticSuperCleaningRoutine(); else
if(name.equals("AppScreen")) unnamed.AppScreen.staticSuperCleaningRoutine(); else
if(name.equals("bde")) unnamed.ChatBox.staticSuperCleaningRoutine(); else
if(name.equals("bdl")) unnamed.FloatingText.staticSuperCleaningRoutine(); else
if(name.equals("bdt")) unnamed.PacketHandler.staticSuperCleaningRoutine(); else
if(name.equals("bec")) unnamed.Rc4Cipher.staticSuperCleaningRoutine(); else
if(name.equals("bed")) unnamed.EmoticonPicker.staticSuperCleaningRoutine(); else
if(name.equals("bek")) unnamed.ResultListScreen.staticSuperCleaningRoutine(); else
if(name.equals("ber")) unnamed.ServerConnection.staticSuperCleaningRoutine(); else
if(name.equals("bet")) unnamed.UiComponent.staticSuperCleaningRoutine(); else
if(name.equals("BetSubmitter")) unnamed.BetSubmitter.staticSuperCleaningRoutine(); else
if(name.equals("beu")) unnamed.PacketSender.staticSuperCleaningRoutine(); else
if(name.equals("bew")) unnamed.GameScreen.staticSuperCleaningRoutine(); else
if(name.equals("bfg")) unnamed.IconSprite.staticSuperCleaningRoutine(); else
if(name.equals("bfj")) unnamed.LoadingScreen.staticSuperCleaningRoutine(); else
if(name.equals("bfm")) unnamed.BubblePopup.staticSuperCleaningRoutine(); else
if(name.equals("bfq")) unnamed.SeatInfo.staticSuperCleaningRoutine(); else
if(name.equals("bfv")) unnamed.SpriteSheet.staticSuperCleaningRoutine(); else
if(name.equals("bfx")) unnamed.ScoreUpdater.staticSuperCleaningRoutine(); else
if(name.equals("bfy")) unnamed.VibrateOptionScreen.staticSuperCleaningRoutine(); else
if(name.equals("bga")) unnamed.MemberInfo.staticSuperCleaningRoutine(); else
if(name.equals("bgb")) unnamed.MovingPoint.staticSuperCleaningRoutine(); else
if(name.equals("bhf")) unnamed.PacketHandler2.staticSuperCleaningRoutine(); else
if(name.equals("bis")) unnamed.GuildMenu.staticSuperCleaningRoutine(); else
if(name.equals("bjc")) unnamed.GameCanvas.staticSuperCleaningRoutine(); else
if(name.equals("bje")) unnamed.NamedEntry.staticSuperCleaningRoutine(); else
if(name.equals("bjf")) unnamed.MessageScreen.staticSuperCleaningRoutine(); else
if(name.equals("bka")) unnamed.PhomPacketHandler.staticSuperCleaningRoutine(); else
if(name.equals("bkf")) unnamed.MenuItem.staticSuperCleaningRoutine(); else
if(name.equals("bko")) unnamed.Player.staticSuperCleaningRoutine(); else
if(name.equals("blm")) unnamed.PacketSender2.staticSuperCleaningRoutine(); else
if(name.equals("bnk")) unnamed.RankingMenuScreen.staticSuperCleaningRoutine(); else
if(name.equals("box")) unnamed.ChatLog.staticSuperCleaningRoutine(); else
if(name.equals("bpe")) unnamed.FlyingText.staticSuperCleaningRoutine(); else
if(name.equals("bpm")) unnamed.CaoPacketHandler.staticSuperCleaningRoutine(); else
if(name.equals("bpv")) unnamed.Rc4Keystream.staticSuperCleaningRoutine(); else
if(name.equals("bpw")) unnamed.EmoticonPanel.staticSuperCleaningRoutine(); else
if(name.equals("bqd")) unnamed.ResultPanel.staticSuperCleaningRoutine(); else
if(name.equals("bqk")) unnamed.SocketClient.staticSuperCleaningRoutine(); else
if(name.equals("bqm")) unnamed.Overlay.staticSuperCleaningRoutine(); else
if(name.equals("bqn")) unnamed.LineupSender.staticSuperCleaningRoutine(); else
if(name.equals("bqp")) unnamed.MatchScreen.staticSuperCleaningRoutine(); else
if(name.equals("bsy")) unnamed.TienLenPacketHandler.staticSuperCleaningRoutine(); else
if(name.equals("Card")) unnamed.Card.staticSuperCleaningRoutine(); else
if(name.equals("CardRules")) unnamed.CardRules.staticSuperCleaningRoutine(); else
if(name.equals("CardUtil")) unnamed.CardUtil.staticSuperCleaningRoutine(); else
if(name.equals("ClanScreen")) unnamed.ClanScreen.staticSuperCleaningRoutine(); else
if(name.equals("ClanService")) unnamed.ClanService.staticSuperCleaningRoutine(); else
if(name.equals("ConnectionEvents")) unnamed.ConnectionEvents.staticSuperCleaningRoutine(); else
if(name.equals("ConnectionListener")) unnamed.ConnectionListener.staticSuperCleaningRoutine(); else
if(name.equals("ConnectWatchdog")) unnamed.ConnectWatchdog.staticSuperCleaningRoutine(); else
if(name.equals("Dealer")) unnamed.Dealer.staticSuperCleaningRoutine(); else
if(name.equals("Deck")) unnamed.Deck.staticSuperCleaningRoutine(); else
if(name.equals("GameBoard")) unnamed.GameBoard.staticSuperCleaningRoutine(); else
if(name.equals("GameController")) unnamed.GameController.staticSuperCleaningRoutine(); else
if(name.equals("GameData")) unnamed.GameData.staticSuperCleaningRoutine(); else
if(name.equals("GameManager")) unnamed.GameManager.staticSuperCleaningRoutine(); else
if(name.equals("GameMidlet")) unnamed.GameMidlet.staticSuperCleaningRoutine(); else
if(name.equals("GameRoom")) unnamed.GameRoom.staticSuperCleaningRoutine(); else
if(name.equals("GameScreen2")) unnamed.GameScreen2.staticSuperCleaningRoutine(); else
if(name.equals("GameSession")) unnamed.GameSession.staticSuperCleaningRoutine(); else
if(name.equals("GameType")) unnamed.GameType.staticSuperCleaningRoutine(); else
if(name.equals("ImageCache")) unnamed.ImageCache.staticSuperCleaningRoutine(); else
if(name.equals("LabelTable")) unnamed.LabelTable.staticSuperCleaningRoutine(); else
if(name.equals("LeaveReason")) unnamed.LeaveReason.staticSuperCleaningRoutine(); else
if(name.equals("Log")) unnamed.Log.staticSuperCleaningRoutine(); else
if(name.equals("LoginForm")) unnamed.LoginForm.staticSuperCleaningRoutine(); else
if(name.equals("Menu")) unnamed.Menu.staticSuperCleaningRoutine(); else
if(name.equals("MenuHost")) unnamed.MenuHost.staticSuperCleaningRoutine(); else
if(name.equals("MidletApp")) unnamed.MidletApp.staticSuperCleaningRoutine(); else
if(name.equals("Navigator")) unnamed.Navigator.staticSuperCleaningRoutine(); else
if(name.equals("NetworkSender")) unnamed.NetworkSender.staticSuperCleaningRoutine(); else
if(name.equals("ResourceLoader")) unnamed.ResourceLoader.staticSuperCleaningRoutine(); else
if(name.equals("RoomController")) unnamed.RoomController.staticSuperCleaningRoutine(); else
if(name.equals("Screen")) unnamed.Screen.staticSuperCleaningRoutine(); else
if(name.equals("ScreenContext")) unnamed.ScreenContext.staticSuperCleaningRoutine(); else
if(name.equals("ScreenHost")) unnamed.ScreenHost.staticSuperCleaningRoutine(); else
if(name.equals("ScreenRouter")) unnamed.ScreenRouter.staticSuperCleaningRoutine(); else
if(name.equals("ScrollBar")) unnamed.ScrollBar.staticSuperCleaningRoutine(); else
if(name.equals("SendClanMailCommand")) unnamed.SendClanMailCommand.staticSuperCleaningRoutine(); else
if(name.equals("TableEntryAction")) unnamed.TableEntryAction.staticSuperCleaningRoutine(); else
if(name.equals("TextField2")) unnamed.TextField2.staticSuperCleaningRoutine(); else
if(name.equals("TextRenderer")) unnamed.TextRenderer.staticSuperCleaningRoutine(); else
if(name.equals("TienLenBoard")) unnamed.TienLenBoard.staticSuperCleaningRoutine(); else
if(name.equals("TurnState")) unnamed.TurnState.staticSuperCleaningRoutine(); else
if(name.equals("yh")) unnamed.PhomPacketHandler2.staticSuperCleaningRoutine(); else
if(name.equals("ym")) unnamed.ActionEntry.staticSuperCleaningRoutine(); else
if(name.equals("yv")) unnamed.PlayerInfo.staticSuperCleaningRoutine(); else
if(name.equals("zt")) unnamed.MessageSender.staticSuperCleaningRoutine(); 
	}
	
}
