/*
 * Drives GameFrame's loop by hand: with the timer stopped, each tick calls the timer's listener
 * and paints into an off-screen image. Tests press keys or move pieces directly, then check
 * movement, bullets, killers, power-ups, purchases, deaths, checkpoints and levels.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import model.CheckPoint;
import model.Fire;
import model.Killer;
import model.Locations;
import model.Player;
import model.PowerUp;

public class GameFrameTest {
	private GameFrame frame;
	private Player player;
	private Graphics graphics = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).getGraphics();

	@Before
	public void setUp() throws Exception {
		frame = new GameFrame();
		frame.timer.stop();
		// Lets events queued while the frame was built finish before the test reads it.
		SwingUtilities.invokeAndWait(() -> { });
		player = frame.player;
	}

	/** turns of the game loop, each drawn once, as the timer and repaint do: drawing moves the player */
	private void tick(int turns) {
		for (int i = 0; i < turns; i++) {
			// The first listener is the game loop, and it receives a null event.
			frame.timer.getActionListeners()[0].actionPerformed(null);
			frame.paint(graphics);
		}
	}

	private void press(int key) {
		player.keyPressed(new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
	}

	private void touchFinish() {
		// Standing exactly on the finish makes the next tick register the touch.
		player.setX(frame.finish.getX());
		player.setY(frame.finish.getY());
		tick(1);
	}

	@Test
	public void arrowMovesThePlayerUntilAWallStopsIt() {
		press(KeyEvent.VK_LEFT);
		tick(30);
		assertEquals(50, player.getBounds().x);
	}

	@Test
	public void bulletKillsAKillerThatComesBackLater() {
		Killer killer = frame.killerCubes.get(0);
		// The killer is put in the bullet's path, and up to 20 ticks are allowed for the hit.
		killer.reposition(120, 150);
		killer.direction = 2;
		press(KeyEvent.VK_SPACE);
		assertEquals(1, player.ammo);
		for (int i = 0; i < 20 && killer.getState(); i++)
			tick(1);
		assertFalse(killer.getState());
		assertTrue(player.getBullets().isEmpty());
		// The killer stays dead for 200 more ticks and must come back on the very next one.
		tick(200);
		assertFalse(killer.getState());
		tick(1);
		assertTrue(killer.getState());
	}

	@Test
	public void bulletStepDoesNotDependOnTheWalls() {
		press(KeyEvent.VK_SPACE);
		Fire bullet = player.getBullets().get(0);
		int start = bullet.getX();
		tick(1);
		int step = bullet.getX() - start;
		frame.boundary.clear();
		tick(1);
		// Equal steps with and without walls show that bullet speed is independent of the boundary
		// list.
		assertEquals(start + 2 * step, bullet.getX());
	}

	@Test
	public void powerUpActsWhenPickedUp() {
		// Placed at 80,150, the respawn point asserted below, so the first tick picks it up.
		frame.powerList.add(new PowerUp(3, 80, 150));
		tick(1);
		assertEquals(3, player.ammo);
		assertTrue(frame.powerList.isEmpty());
	}

	@Test
	public void currencyBuysAmmoOrShieldOncePerLife() {
		player.currency = 10;
		press(KeyEvent.VK_A);
		press(KeyEvent.VK_S);
		assertEquals(5, player.ammo);
		assertEquals(1, player.shield);
		assertEquals(5, player.currency);
		player.reset();
		press(KeyEvent.VK_S);
		// After reset the shield can be bought again, which takes the last 5 coins.
		assertEquals(2, player.shield);
		assertEquals(0, player.currency);
	}

	@Test
	public void shieldTakesOneContactThenADeathSendsThePlayerBack() {
		player.setX(70);
		player.setY(300);
		Killer killer = frame.killerCubes.get(0);
		killer.reposition(75, 300);
		// Contact during these ticks must use up the shield without a death; the killer is then
		// put back for a fatal touch.
		tick(6);
		assertEquals(0, player.shield);
		assertEquals(0, player.death);
		killer.reposition(75, 300);
		tick(1);
		assertEquals(1, player.death);
		assertEquals(1, player.currency);
		assertEquals(80, player.getBounds().x);
		assertEquals(150, player.getBounds().y);
	}

	@Test
	public void checkPointBecomesTheRespawn() {
		// Two finishes load level 3, whose first checkpoint is then touched.
		touchFinish();
		touchFinish();
		CheckPoint check = frame.checkPoints.get(0);
		player.setX(check.getX());
		player.setY(check.getY());
		tick(1);
		player.setX(400);
		player.reset();
		assertEquals(check.getX(), player.getBounds().x);
		assertEquals(check.getY(), player.getBounds().y);
	}

	@Test
	public void finishLoadsEachLevelAndTheSeventhWins() {
		Locations locations = new Locations();
		for (int level = 2; level <= 7; level++) {
			touchFinish();
			// Each finish must load that level's player start, killers and walls from Locations.
			assertEquals(locations.getPlayerLoc(level)[0], player.getBounds().x);
			assertEquals(locations.getEnemyLoc(level).length, frame.killerCubes.size());
			assertEquals(locations.getBorderSpawn(level).length, frame.boundary.size());
		}
		assertFalse(frame.gameOver);
		touchFinish();
		assertTrue(frame.gameOver);
		assertTrue(frame.display);
		tick(1);
		assertTrue(frame.over);
		long start = System.currentTimeMillis();
		tick(1);
		// Once the game is over, a tick must return within a second.
		assertTrue(System.currentTimeMillis() - start < 1000);
	}
}
