/*
 * Tests MainMenu's buttons by index with the menu timer stopped: Play opens the game frame, Help
 * pages through pictures, the score button shows the stored best, and Exit opens a popup. winGame
 * fakes a won game and runs the menu's timer handler once by hand.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.io.File;
import java.nio.file.Files;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Test;

public class MainMenuTest {
	/**
	 * The best score lives in score.txt in the working directory; each test deletes it afterwards
	 * so the next run starts with no score.
	 */
	private final File scoreFile = new File("score.txt");

	@After
	public void removeScoreFile() {
		scoreFile.delete();
	}

	private MainMenu menu() {
		MainMenu menu = new MainMenu();
		menu.init();
		menu.timer.stop();
		return menu;
	}

	private JButton button(JLabel holder, int index) {
		return (JButton) holder.getComponent(index);
	}

	private boolean menuShown(MainMenu menu) {
		return menu.label.getParent().isVisible();
	}

	/** plays a game through Play and lets the menu's timer see it won with that many deaths */
	private void winGame(MainMenu menu, int deaths) throws Exception {
		button(menu.label, 0).doClick();
		// The game's own timer is stopped so that only the faked end state matters.
		menu.frame.timer.stop();
		assertTrue(menu.frame.isVisible());
		assertFalse(menuShown(menu));
		menu.frame.player.death = deaths;
		menu.frame.gameOver = true;
		menu.frame.over = true;
		// One timer step of the menu notices the won game, stores the score and shows the menu
		// again.
		menu.actionPerformed(null);
		assertTrue(menuShown(menu));
	}

	private String storedScore() throws Exception {
		return Files.readString(scoreFile.toPath());
	}

	@Test
	public void bestScoreIsReadAndKeptThroughTheMenu() throws Exception {
		MainMenu menu = menu();
		winGame(menu, 4);
		assertEquals("4", storedScore());
		// A fresh menu must read the stored 4 from the file, so a worse 5 doesn't replace it.
		menu = menu();
		winGame(menu, 5);
		assertEquals("4", storedScore());
		winGame(menu, 2);
		// Fewer deaths count as better, so 2 replaces 4.
		assertEquals("2", storedScore());
		button(menu.label, 2).doClick();
		assertTrue(menu.board.isVisible());
		assertEquals("Best score: 2 deaths", menu.board.getText());
		button(menu.board, 0).doClick();
		assertTrue(menuShown(menu));
		assertFalse(menu.board.isVisible());
	}

	@Test
	public void helpStepsThroughThreePagesAndBackReturns() {
		MainMenu menu = menu();
		button(menu.label, 1).doClick();
		assertTrue(menu.helper.isVisible());
		assertFalse(menuShown(menu));
		button(menu.helper, 2).doClick();
		Icon second = menu.helper.getIcon();
		button(menu.helper, 2).doClick();
		Icon third = menu.helper.getIcon();
		button(menu.helper, 2).doClick();
		Icon first = menu.helper.getIcon();
		assertNotSame(first, second);
		assertNotSame(second, third);
		assertNotSame(third, first);
		button(menu.helper, 1).doClick();
		// Going back from the first page wraps around to the third.
		assertSame(third, menu.helper.getIcon());
		button(menu.helper, 0).doClick();
		assertTrue(menuShown(menu));
		assertFalse(menu.helper.isVisible());
	}

	@Test
	public void exitPopupCancelReturnsToTheMenu() {
		MainMenu menu = menu();
		button(menu.label, 3).doClick();
		assertTrue(menu.popup.isVisible());
		menu.getContentPane().doLayout();
		// After layout the popup sits centred, 400 by 300 inside the 800 by 600 menu.
		assertEquals(new Rectangle(200, 100, 400, 300), menu.popup.getBounds());
		assertFalse(menuShown(menu));
		button(menu.popup, 1).doClick();
		assertFalse(menu.popup.isVisible());
		assertTrue(menuShown(menu));
	}
}
