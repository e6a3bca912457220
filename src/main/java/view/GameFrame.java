/*
 * A Swing panel runs the game loop: a Timer fires about every 5 ms, and each tick updates the
 * killers, takes the player's bullet list, resolves wall collisions, then resolves entity
 * collisions, and finally asks for a repaint. Levels are numbered from 1. init fills the per-level
 * lists from Locations, and reinit empties them before the next level is loaded. The player only
 * moves inside paint, because Player.getX and getY add dx and dy to the position. The flags
 * gameOver, display and over pass the win screen state between paint and the timer.
 */
package view;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JPanel;
import javax.swing.Timer;

import model.Bounds;
import model.BufferedImageLoader;
import model.CheckPoint;
import model.Finish;
import model.Fire;
import model.Killer;
import model.Locations;
import model.Music;
import model.Player;
import model.PowerUp;

public class GameFrame extends JPanel{

	/**
	 * gameFrame is the panel that displays all of the updates of the game
	 */
	
	private static final long serialVersionUID = 1L;
	private static final Font font = new Font("SansSerif",Font.ITALIC,24);
	private static final Font boldFont = new Font("Times New Roman",Font.BOLD,50);
	/** timer that drives the game loop*/
	Timer timer;
	boolean gameOver = false;
	/**
	 * Records whether the death sound has played before, so the earlier sound is stopped before a
	 * new one starts.
	 */
	boolean deadOnce = false;
	public boolean over = false;
	public boolean display = false;
	private Music backgroundMusic;
	BufferedImageLoader loader;
	BufferedImage image;
	public Player player;
	Finish finish;
	Locations location;
	/** All of the checkpoint postions*/
	ArrayList<CheckPoint> checkPoints;
	/** All enemy cubes*/
	ArrayList<Killer> killerCubes;
	/** Bullets fired by the player*/
	ArrayList<Fire> fireBullet;
	/** The walls of the level*/
	ArrayList<Bounds> boundary;
	ArrayList<PowerUp> powerList;
	/**
	 * Levels 1 to 7 are playable. Reaching the finish on level 7 raises this to 8, which ends the
	 * game.
	 */
	private int level = 1;
	/** Index of the killer whose hit was last absorbed by the shield, -1 if none*/
	private int absorbedKiller = -1;
	int highScore;
	
	/**
	 * Construction of our gameFrame: creates the game objects, loads the first level
	 * and starts the timer
	 */
	public GameFrame(){
		finish = new Finish("/resources/finish.png",20,20);
		killerCubes = new ArrayList<Killer>();
		boundary = new ArrayList<Bounds>();
		checkPoints = new ArrayList<CheckPoint>();
		fireBullet = new ArrayList<Fire>();
		powerList = new ArrayList<PowerUp>();
		player = new Player("/resources/player.png",200,100);
		loader = new BufferedImageLoader();
		// loader and every list must already exist here, because init reads images through loader
		// and appends to the lists.
		init();
		image = loader.loadImage("/resources/background.png");
		
		TimerHandler handler = new TimerHandler();
		// A Swing Timer runs the handler on the event dispatch thread, so the game logic and paint
		// never run at the same time.
		timer = new Timer(5,handler);
		timer.start();
	}
	
	void init(){
		BufferedImage images = loader.loadImage("/resources/borders.png");
		location = new Locations();
		int[]playerLocation = location.getPlayerLoc(level);
		int[]finishLocation = location.getFinishCube(level);
		int[][]enemyLoc = location.getEnemyLoc(level);
		int[]directions = location.getDirection();
		int[][]borders = location.getBorderSpawn(level);
		int[]speed = location.getSpeed();
		// borderBounds is matched to borders by index, so it needs at least as many rows as
		// borders.
		int[][]borderBounds = location.borderBounds;
		
		for(int i = 0; i < borders.length; i++){
			boundary.add(new Bounds(images,borders[i][0],borders[i][1],borderBounds[i][0],borderBounds[i][1]));
		}
		
		for(int i = 0; i < enemyLoc.length; i++){
			// directions and speed come from level-independent getters and are matched to enemyLoc
			// by index.
			Killer killer = new Killer("/resources/killer.png",directions[i],enemyLoc[i][0],enemyLoc[i][1],speed[i]);
			// Sets the killer's respawn point to its spawn, which kill.reset later returns it to.
			killer.setCheckpoint(enemyLoc[i][0],enemyLoc[i][1]);
			killerCubes.add(killer);
		}
		
		int[][] checkLocation = location.getCheckPoint(level);
		// Runs location.checks times, not checkLocation.length times, so the two counts must
		// agree.
		for(int i = 0; i < location.checks; i++){
			checkPoints.add(new CheckPoint("/resources/checkPoint.png",checkLocation[i][0],checkLocation[i][1]));
		}
		
		player.checkpointChange(playerLocation[0],playerLocation[1]);
		finish.setXY(finishLocation[0], finishLocation[1]);
		// reset moves the player to the checkpoint just set, which is the level's start, and also
		// re-enables buying.
		player.reset();
		
		backgroundMusic = new Music();
		// The track name comes from the level number. For example, level 3 plays "Level 3.wav".
		backgroundMusic.backgroundMusic("Level " + level + ".wav");
	}
	
	/**
	 * Must run before init on a level change, because init only appends. Without this, walls,
	 * killers and checkpoints from the earlier level would stay.
	 */
	private void reinit(){
		absorbedKiller = -1;
		player.reset();
		killerCubes.clear();
		boundary.clear();
		checkPoints.clear();
		powerList.clear();
		backgroundMusic.off();
	}
	
	/**
	 * checkCollisions is a function that determines whether the object has collided or not
	 * 
	 */
	private void checkCollisions(){
		Killer kill;
		for(int i = 0; i < killerCubes.size(); i++){
			kill = killerCubes.get(i);
			for(int j = 0; j < fireBullet.size(); j++){
				Fire bullet = fireBullet.get(j);
				// A live killer hit by a bullet drops a power-up one time in three (nextInt(3) ==
				// 2), of a type from 0 to 3. It then waits 200 timer ticks before the handler
				// respawns it.
				if(bullet.getBounds().intersects(kill.getBounds()) && kill.getState() == true){
					Random rand = new Random();
					if(rand.nextInt(3) == 2){
						powerList.add(new PowerUp(rand.nextInt(4),kill.getX(),kill.getY()));
					}
					kill.setLive(false);
					kill.time = 200;
					fireBullet.remove(j);
				}
			}
			for(int j = 0; j < killerCubes.size(); j++){
				Killer kills = killerCubes.get(j);
				// The break makes a killer reverse at most once per tick, even when it overlaps
				// several other killers.
				if(i != j && kill.getBounds().intersects(kills.getBounds()) && kill.getState() == true && kills.getState() == true){
					kill.opposite();
					break;
				}
				
			}
			
			// absorbedKiller != i ignores the killer whose hit was just absorbed, so one contact does not
			// drain several shield points.
			if(player.getBounds().intersects(kill.getBounds()) && kill.getState() == true && absorbedKiller != i){	
				// With no shield left, contact kills the player. Otherwise one point is spent. For
				// example, a starting shield of 1 absorbs the first hit and drops to 0, and the
				// next new contact kills.
				if(player.shield <= 0){
                                    if(deadOnce == true){
                                        backgroundMusic.deadOff();
                                        }
					backgroundMusic.deadMusic("dead.wav");
					player.death++;
                                        deadOnce = true;
					// Each death also gives one unit of currency.
					player.currency++;
					player.reset();
					absorbedKiller = -1;
					// A death puts every killer back at its spawn and removes any uncollected
					// power-ups.
					for(int j = 0; j < killerCubes.size(); j++){
						Killer kills = killerCubes.get(j);
						kills.reset();
					}
					powerList.clear();
				}
				else{
					player.shield--;
					kill.opposite();
					absorbedKiller = i;
				}
			}
	
		}
		// The gameOver test keeps level from rising again after the last level is finished.
		if(gameOver == false && finish.getBounds().intersects(player.getBounds())){
			level++;
			if(level < 8){
				reinit();
				init();
				}
			else{
				gameOver = true;
				backgroundMusic.off();
			}
		}
		
		for(int i = 0; i < powerList.size(); i++){
			if(player.getBounds().intersects(powerList.get(i).getBounds())){
				// Passes the stored type to Player.powerUp, which picks the effect.
				player.powerUp(powerList.get(i).power);
				powerList.remove(i);
			}
		}
		
		CheckPoint check;
		for(int w = 0; w < checkPoints.size(); w++){
			check = checkPoints.get(w);
			if(check.getBounds().intersects(player.getBounds())){
				// Touching a checkpoint moves the respawn point to its position.
				player.checkpointChange(check.getX(), check.getY());
			}
		}
		
		// The killer whose hit was absorbed can hit again once it no longer touches the player.
		if(absorbedKiller != -1 && !player.getBounds().intersects(killerCubes.get(absorbedKiller).getBounds())){
			absorbedKiller = -1;
		}
	}
	
	private void checkBoundsCollision(){
		Bounds bound;
		Killer kill;
		Fire bullet;
		// Each bullet moves once per tick, so its speed does not depend on the number of walls.
		for(int i = 0; i < fireBullet.size(); i++){
			// Every bullet flies in the player's current direction, which is set when the player
			// fires.
			fireBullet.get(i).move(player.direction);
		}
		for(int w = 0; w < boundary.size(); w++){
			bound = boundary.get(w);
			for(int i = 0; i < killerCubes.size(); i++){
				kill = killerCubes.get(i);
				// A live killer touching a wall reverses.
				if(bound.getBounds().intersects(kill.getBounds()) && kill.getState() == true){
					kill.opposite();
				}
			}
			for(int i = 0; i < fireBullet.size(); i++){
				bullet = fireBullet.get(i);
				if(bound.getBounds().intersects(bullet.getBounds())){
					fireBullet.remove(i);
				}
			}
				
			// The player is snapped flush to the wall it was moving into: x = wall x - 10 when
			// going right, or the wall x plus its width when going left.
			if(bound.getBounds().intersects(player.getBoundX())){
				// The player is 10 pixels wide, so going right into a wall at x = 100 puts the
				// player at x = 90 with dx cleared.
				if(player.goingRight == true && player.goingLeft == false && player.dx > 0){
						player.setX(bound.getX() - 10);
						player.dx = 0;
					}
				else{
					if(player.goingRight == false && player.goingLeft == true && player.dx < 0){
					player.setX(bound.getX() + bound.getWidth());
					player.dx = 0;					

					}
				}
			}
			// The same rule on the vertical axis. Going up puts the player at the wall's y plus
			// its height. Going down puts the player 10 pixels above the wall's y.
			if(bound.getBounds().intersects(player.getBoundY())){
				if(player.goingUp == true && player.goingDown == false && player.dy < 0){
					player.setY(bound.getY()+ bound.getHeight());
					player.dy = 0;
				}
				else{
					if(player.goingUp == false && player.goingDown == true && player.dy > 0){
						player.setY(bound.getY() - 10);
						player.dy = 0;
					}
				}
			}
		}	
	}
	
	@Override
	public void paint(Graphics g){
		super.paint(g);
		Graphics2D g2d = (Graphics2D)g;
		// The background is drawn first and the player near the end, so the player appears above
		// the other sprites.
		g2d.drawImage(image,0,0, null);
		
		PowerUp power;
		for(int i = 0; i < powerList.size(); i++){
			power = powerList.get(i);
			g2d.drawImage(power.getImage(),power.getX(),power.getY(),null);
		}

		Killer kill;
		for(int i = 0; i < killerCubes.size(); i++){
			kill = killerCubes.get(i);
			if(kill.getState() == true)
				g2d.drawImage(kill.getImage(),kill.getX(),kill.getY(),null);
		}
		
		g2d.drawImage(finish.getImage(),finish.getX(),finish.getY(),null);
		
		Bounds bound;
		CheckPoint check;
		
		for(int w = 0; w < boundary.size(); w++){
			bound = boundary.get(w);
			g2d.drawImage(bound.getImage(), bound.getX(), bound.getY(),null);
		}
		
		for(int w = 0; w < checkPoints.size(); w++){
			check = checkPoints.get(w);
			g2d.drawImage(check.getImage(), check.getX(), check.getY(),null);
		}
		
		Fire fire;
		for(int i = 0; i < fireBullet.size(); i++){
			fire = fireBullet.get(i);
			g2d.drawImage(fire.getImage(),fire.getX(),fire.getY(),null);
		}
		
		
		// getX and getY add dx and dy to the position. This call is where the player actually
		// moves, once per repaint, after the collision checks have zeroed dx or dy where needed.
		g2d.drawImage(player.getImage(),player.getX(),player.getY(),null);
		
		g2d.setFont(font);
		g2d.setColor(Color.WHITE);
		g2d.drawString("Level:" + level,50,20);
		g2d.drawString("Deaths: "+ player.death, 150, 20);
		g2d.drawString("Currency: " + player.currency, 300, 20);
		g2d.drawString("Bullets: " + player.ammo,450,20);
		
		g2d.setColor(Color.GREEN);	
		// The SHIELD label shows only while at least one shield point remains.
		if(player.shield <= 0){
			g2d.drawString("",600,20);
		}
		else{
			g2d.drawString("SHIELD",600,20);
		}
		
		// Setting display makes the next timer tick pause. That pause then sets over, which stops
		// this text from being drawn.
		if(gameOver == true && over == false){
			g2d.setFont(boldFont);
			g2d.setColor(Color.RED);
			g2d.drawString("You WIN",230, 250);
			g2d.drawString("Final Score:"+player.death, 230, 450);
                        display = true;
		}
	
	}
        
        /**
         * Sleeps inside the timer callback on the event dispatch thread, so the whole window
         * freezes for 2 seconds.
         */
        private void pauseAfterWin(){
            try {
		Thread.sleep(2000);
		} catch (InterruptedException e) { }
                over = true;
                display = false;
        }
	
	private class TimerHandler implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Live killers move. Dead ones count time down once per tick and respawn when it
			// reaches 0.
			for(int k = 0; k < killerCubes.size(); k++){	
				Killer kill = killerCubes.get(k);
				if(kill.getState() == true){
					kill.move();
				}
				else if(kill.time == 0){
					kill.reset();
				}
				else{
					kill.time--;
				}
			}
			
                        // paint sets display once the win text is drawn; this pauses the loop 2
                        // seconds once, then sets over, which stops the text being drawn.
                        if(display == true){
                            pauseAfterWin();
                        }
                        
			// The list is fetched again every tick. Removals made here therefore act on the
			// player's own list, and bullets fired in keyPressed are picked up.
			fireBullet = player.getBullets();
			// Wall checks run before entity checks, and repaint, which applies the movement, runs
			// last.
			checkBoundsCollision();
			checkCollisions();
			repaint();
		}
	}
}
