/*
 * Drives the tic-tac-toe app under Robolectric through its views only. It finds widgets by their
 * displayed text or by class, taps free cells, and idles the main looper so the computer's moves
 * can land. The tests cover a full game and replay, difficulty kept across starts, score counting,
 * starting in French or Arabic, a language change mid-game, the disclaimer, the Rate intent, and
 * recreation with a game in progress.
 */
package com.lansaza.tictactoe.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansaza.base1.biz.Pref;
import com.lansaza.base1.gui.Resources;
import com.lansaza.base1.sys.SysSound;
import com.lansaza.tictactoe.R;
import com.lansaza.tictactoe.specific.TictactoeSpecific;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Starts the app as Android does (Robolectric launching TictactoeActivity) and uses it as a user. */
@RunWith(RobolectricTestRunner.class)
public class TictactoeActivityTest {

	@Test
	public void playsAGameToItsEndThenReplaysAndGoesBackToTheMenu() throws Exception {
		Activity activity = Robolectric.setupActivity(TictactoeActivity.class);
		assertTrue(shown(activity, "Tic tac toe"));
		// Reads SysSound's private pool and clears what it has played, so the later checks see
		// only this game's sounds.
		SoundPool soundPool = soundPool();
		shadowOf(soundPool).clearPlayed();

		text(activity, "Play").performClick();
		assertEquals(9, find(root(activity), CellView.class).size());
		assertTrue(shown(activity, "Your turn") || shown(activity, "Computer's turn"));
		playToTheEnd(activity);

		int filled = 0;
		int highlighted = 0;
		for (CellView cell : find(root(activity), CellView.class)) {
			// Sums the displayed child indexes; since a mark is shown as child 1, a full board
			// sums to 9.
			filled += cell.getDisplayedChild();
			highlighted += cell.getBackground() == null ? 0 : 1;
		}
		// Passes for a tie, a full board with nothing highlighted, or for a win or loss, whose
		// three winning cells get a background.
		assertTrue(filled == 9 && highlighted == 0 || highlighted == 3);
		assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.board));
		assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.x));

		text(activity, "Replay").performClick();
		for (CellView cell : find(root(activity), CellView.class)) {
			assertEquals(0, cell.getDisplayedChild());
		}
		assertFalse(shown(activity, "Replay"));

		playToTheEnd(activity);
		text(activity, "Menu").performClick();
		assertTrue(shown(activity, "Play"));
	}

	@Test
	public void aDifficultyPickedInTheMenuIsInForceAfterANewStart() {
		Activity activity = Robolectric.setupActivity(TictactoeActivity.class);
		// The difficulty button cycles Medium, Hard, Easy. A second activity must then show the
		// stored Easy.
		text(activity, "Medium").performClick();
		text(activity, "Hard").performClick();
		assertTrue(shown(activity, "Easy"));

		Activity again = Robolectric.setupActivity(TictactoeActivity.class);
		assertTrue(shown(again, "Easy"));
		assertEquals(Pref.DIFFICULTY.EASY, Pref.getDifficulty());
	}

	@Test
	public void aGameOverMovesItsScoreByOneInTheMenu() throws Exception {
		Activity activity = Robolectric.setupActivity(TictactoeActivity.class);
		assertTrue(shown(activity, "Wins: 0   Ties: 0   Losses: 0"));
		text(activity, "Play").performClick();
		playToTheEnd(activity);

		int[] results = { Resources.getWinResId(), Resources.getTieResId(), Resources.getLoseResId() };
		int[] scores = new int[3];
		for (ImageView image : find(root(activity), ImageView.class)) {
			// For each of the win, tie and lose images, counts the ImageViews whose drawable was
			// made from it. Exactly one should match after a game.
			for (int i = 0; i < 3 && image.getDrawable() != null; i++) {
				scores[i] += shadowOf(image.getDrawable()).getCreatedFromResId() == results[i] ? 1 : 0;
			}
		}
		text(activity, "Menu").performClick();
		assertEquals(1, scores[0] + scores[1] + scores[2]);
		assertTrue(shown(activity, "Wins: " + scores[0] + "   Ties: " + scores[1] + "   Losses: " + scores[2]));
	}

	@Test
	@Config(qualifiers = "fr")
	public void startsInTheDevicesLanguage() {
		Activity activity = Robolectric.setupActivity(TictactoeActivity.class);
		assertTrue(shown(activity, "Morpion"));
		assertTrue(shown(activity, "Jouer"));
		assertTrue(shown(activity, "Moyen"));
		assertTrue(shown(activity, "Victoires: 0   Nuls: 0   Défaites: 0"));
	}

	@Test
	@Config(qualifiers = "ar")
	public void aRightToLeftLanguageIsWrittenRightToLeftInTheDefaultTypeface() {
		Activity activity = Robolectric.setupActivity(TictactoeActivity.class);
		TextView title = text(activity, "لعبة إكس-أو");
		assertEquals(View.TEXT_DIRECTION_RTL, title.getTextDirection());
		// Arabic is not Latin, so LabelView.translate gives Typeface.DEFAULT and right-to-left
		// direction.
		assertEquals(Typeface.DEFAULT, title.getTypeface());
	}

	@Test
	public void aLanguageChangeWhilePlayingReTranslatesThePlayScreenInPlace() {
		ActivityController<TictactoeActivity> controller = Robolectric.buildActivity(TictactoeActivity.class).setup();
		Activity activity = controller.get();
		text(activity, "Play").performClick();
		// text() throws when the text is absent, so this checks Replay exists on the play screen,
		// visible or not, before the change.
		text(activity, "Replay");

		RuntimeEnvironment.setQualifiers("de");
		controller.configurationChange();
		// The same activity is kept, so the German texts below come from onConfigurationChanged
		// re-translating the play screen still shown.
		assertSame(activity, controller.get());
		assertEquals(9, find(root(activity), CellView.class).size());
		text(activity, "Nochmal");
		text(activity, "Menü");
	}

	@Test
	public void theDisclaimerShowsAtTheFirstStartUntilOk() {
		Robolectric.setupActivity(TictactoeActivity.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(new TictactoeSpecific().getCookiesDisclaimer(), shadowOf(dialog).getMessage().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling lets the dismissal that follows the click run before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		Robolectric.setupActivity(TictactoeActivity.class);
		// The second start shows no new dialog, because the accepted flag is kept in the
		// preferences.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void rateOpensTheAppsStorePage() {
		Activity activity = Robolectric.setupActivity(TictactoeActivity.class);
		text(activity, "Rate").performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.lansaza.tictactoe", intent.getDataString());
	}

	@Test
	public void aGameInProgressSurvivesRecreationAndAGameOverIsNotKept() throws Exception {
		ActivityController<TictactoeActivity> controller = Robolectric.buildActivity(TictactoeActivity.class).setup();
		text(controller.get(), "Play").performClick();
		long deadline = System.currentTimeMillis() + 10000;
		String board = board(controller.get());
		// Loops until at least two marks are on the board and it is the human's turn again,
		// tapping whenever the human may play.
		while (board.replace("-", "").length() < 2 || !shown(controller.get(), "Your turn")) {
			assertTrue("the computer never answered", System.currentTimeMillis() < deadline);
			if (shown(controller.get(), "Your turn")) {
				tapAFreeCell(controller.get());
			}
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			board = board(controller.get());
		}

		// The recreated activity must show the same board and the human's turn, restored from the
		// saved game.
		controller.recreate();
		assertEquals(board, board(controller.get()));
		assertTrue(shown(controller.get(), "Your turn"));

		// Re-created while the computer thinks: it plays one O, on the board shown.
		tapAFreeCell(controller.get());
		String tapped = board(controller.get());
		controller.recreate();
		while (!shown(controller.get(), "Your turn") && !shown(controller.get(), "Replay")) {
			assertTrue("the computer never answered", System.currentTimeMillis() < deadline + 10000);
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		board = board(controller.get());
		// Exactly one mark more than after the tap, and that mark is an o, so the computer played
		// once.
		assertEquals(tapped.replace("-", "").length() + 1, board.replace("-", "").length());
		assertEquals(tapped.replaceAll("[^o]", "").length() + 1, board.replaceAll("[^o]", "").length());

		playToTheEnd(controller.get());
		// onSaveInstanceState skips a game that is over, so recreation falls back to the menu and
		// its Play button.
		controller.recreate();
		assertTrue(shown(controller.get(), "Play"));
	}

	/** The marks on the board, a character a cell: - for none, o for the computer's, x for the human's */
	private static String board(Activity activity) {
		StringBuilder board = new StringBuilder();
		for (CellView cell : find(root(activity), CellView.class)) {
			ImageView mark = (ImageView) cell.getChildAt(1);
			// The mark is the cell's second child; its drawable's resource tells an o from an x.
			board.append(cell.getDisplayedChild() == 0 ? "-" : shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.cell_o ? "o" : "x");
		}
		return board.toString();
	}

	/** Taps free cells, letting the computer's moves land, until the game-over strip shows. */
	static void playToTheEnd(Activity activity) throws InterruptedException {
		// A thirty-second bound makes a game that never ends fail the test rather than hang it.
		long deadline = System.currentTimeMillis() + 30000;
		while (true) {
			// Idling first runs pending main-thread work, such as the computer's move, before the
			// check for Replay.
			shadowOf(Looper.getMainLooper()).idle();
			if (shown(activity, "Replay")) {
				return;
			}
			assertTrue("the game never ended", System.currentTimeMillis() < deadline);
			tapAFreeCell(activity);
			Thread.sleep(50);
		}
	}

	/** Ignored by the game while it is the computer's turn. */
	static void tapAFreeCell(Activity activity) {
		for (CellView cell : find(root(activity), CellView.class)) {
			if (cell.getDisplayedChild() == 0) {
				// The click goes to the cell's first child, the view shown while the cell is
				// empty.
				cell.getChildAt(0).performClick();
				return;
			}
		}
	}

	static View root(Activity activity) {
		return activity.findViewById(android.R.id.content);
	}

	static boolean shown(Activity activity, String text) {
		for (TextView view : find(root(activity), TextView.class)) {
			// Only visible views count here, unlike text(), which also returns hidden ones.
			if (view.isShown() && text.equals(view.getText().toString())) {
				return true;
			}
		}
		return false;
	}

	static TextView text(Activity activity, String text) {
		for (TextView view : find(root(activity), TextView.class)) {
			if (text.equals(view.getText().toString())) {
				return view;
			}
		}
		throw new AssertionError("no text " + text);
	}

	static <T extends View> List<T> find(View view, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// Visits each parent before its children, depth first, so results follow layout order;
		// board() relies on that order for the cells.
		if (type.isInstance(view)) {
			found.add(type.cast(view));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				found.addAll(find(((ViewGroup) view).getChildAt(i), type));
			}
		}
		return found;
	}

	private static SoundPool soundPool() throws Exception {
		// SysSound creates this static pool on its first load; the field stays null if no sound
		// was loaded.
		Field field = SysSound.class.getDeclaredField("soundPool");
		field.setAccessible(true);
		return (SoundPool) field.get(null);
	}
}
