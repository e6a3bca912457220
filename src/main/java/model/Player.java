package model;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

/**
 * Player is the player class considered as the hero of the story
 * Purpose: to have an object that has images, can move and deals with power ups
 */
public class Player {
	private BufferedImageLoader loader;
	/** cube is the BufferedImage of the moving player*/
	private BufferedImage cube;
	private boolean firedOnce = false;
	/** these booleans are flags to monitor the movement of the player*/
	public boolean goingRight = false;
	public boolean goingLeft = false;
	public boolean goingDown = false;
	public boolean goingUp = false;
	/** bullets is the ArrayList of fire created by the player*/
	static ArrayList<Fire> bullets;
	Fire fire;
	/** canBuy allows one purchase of shield or ammo until the next reset*/
	boolean canBuy = false;
	int x;
	int y;
	/** Checkpoint positions*/
	int checkX;
	int checkY;
	/** death is the number of the amount the player has been killed*/
	public int death = 0;
	/** currency is the money in the game which is used to purchase more shield or ammo*/
	public int currency = 0;
	/** shield initially is set to 1, so the player survives one hit by an enemy;
	 * each shield point absorbs one hit*/
	public int shield = 1;
	public int ammo;
	public int dx;
	private Music fireMusic;
	public int dy;
	/** the speed is normally 1, but it can be boosted up to 2 by the speed power up*/
	private int speed = 1;
	/** direction is the way the bullets fly: 1 right, -1 left*/
	public int direction = 1;
	/** facing is 1 after moving right and -1 after moving left*/
	public int facing = 1;	
	
	/**
	 * Construction of player
	 * @param player for the image-location.
	 * @param   x used to position the player across the x axis.
	 * @param   y used to position the player across the y axis
	 */
	
	public Player(String player,int x,int y){
		loader = new BufferedImageLoader();
		cube = loader.loadImage(player);
		this.x = x;
		this.y = y;
		dx = 0;
		dy = 0;
		// bullets is static, so every new Player replaces the list shared by all instances.
		bullets = new ArrayList<Fire>();
		ammo = 2;
		 fireMusic = new Music();
	}

	/**
	 * checkpointChanges changes the new checkpoints when a new one is reached
	 * @param x sets the checkpoint to x direction
	 * @param y sets the checkpoint to y direction
	 */
	public void checkpointChange(int x,int y){
		checkX = x;
		checkY = y;
	}

	/** advances x by dx and returns the new position */
	public int getX(){
		// Each call moves the player by dx before returning, so x only advances when this is read;
		// paint calls it once per frame, and that call is what moves the player.
		x+=dx;
		return x;
	}
	/** advances y by dy and returns the new position */
	public int getY(){
		// Same as getX: each call advances y by dy, once per paint.
		y+=dy;
		return y;
	}
        
        public void setX(int x){
            this.x = x;
        }
        
        public void setY(int y){
            this.y = y;
        }
	
	/**
	 * reset moves the player back to its checkpoint and stops its movement
	 */
	public void reset(){
		// This restores the checkpoint, normal speed and a standstill, and re-enables one
		// purchase; ammo, shield, death and currency are kept.
		x = checkX;
		y = checkY;
		speed = 1;
		goingUp = false;
		goingLeft = false;
		goingRight = false;
		goingDown = false;
		canBuy = true;
		dx = 0;
		dy = 0;
	}
	
	public BufferedImage getImage(){
		return cube;
	}
	
	public void setImage(String path){
		cube = loader.loadImage(path);
	}
	
	public Rectangle getBounds(){
		return new Rectangle(x,y,10,10);
	}

	/**
	 * This is the box one x step ahead, used to stop at walls before the move happens; it is 10x10
	 * like getBounds.
	 */
	public Rectangle getBoundX(){
		return new Rectangle(x+dx,y,10,10);
	}
	
	public Rectangle getBoundY(){
		return new Rectangle(x,y+dy,10,10);
	}
	
	public ArrayList<Fire> getBullets(){
		return bullets;
	}
	
	/**
	 * Moving will produce the movement of the player
	 */
	private void moving(){
		// The step is 2 pixels per frame, or 4 once the speed power-up sets speed to 2.
		if(goingDown == true)
			dy = 2*speed;
		if(goingUp == true)
			dy = -2*speed;
		if(goingRight == true)
			dx = 2*speed;
		if(goingLeft == true)
			dx = -2*speed;
	}
	
	/**
	 * Clears the velocity on any axis the player is not moving along
	 */
	private void isNotMoving(){
		if(goingRight == false && goingLeft == false)
			dx = 0;
		
		if(goingDown == false && goingUp == false)
			dy = 0;
	}

	/**
	 * keyPressed is the Key listening method
	 * @param e used to recognize the key that was pressed
	 */
	public void keyPressed(KeyEvent e){
		int key = e.getKeyCode();
		// Each arrow key clears the other three flags, so only one direction is active. moving
		// sets the speed on that axis and isNotMoving zeroes the other one, e.g. pressing up while
		// going right gives dy = -2, dx = 0.
		if(key == KeyEvent.VK_UP){
			goingUp = true;
			goingRight = false;
			goingDown = false;
			goingLeft = false;
			moving();
			isNotMoving();
		}
		
		if(key == KeyEvent.VK_DOWN){
			goingDown = true;
			goingRight = false;
			goingUp = false;
			goingLeft = false;
			moving();
			isNotMoving();
		}
		
		if(key == KeyEvent.VK_RIGHT){
			goingRight = true;
			goingUp = false;
			goingDown = false;
			goingLeft = false;
			moving();
			isNotMoving();
			facing = 1;
		}
		// Only one bullet can exist at a time. The facing is copied into direction even when ammo
		// is zero, and every bullet keeps moving along that stored direction until the next space
		// press changes it.
		if(key == KeyEvent.VK_SPACE && bullets.size() < 1){
                        if(firedOnce == true){
                            fireMusic.hitOff();
                        }
                    
			if(ammo > 0){
				Fire bullet = new Fire(x,y+3);
				bullets.add(bullet);
				ammo--;
				fireMusic.hitMusic("laser.wav");
				firedOnce = true;
                                    
			}
                        direction = facing;
		}
			
		if(key == KeyEvent.VK_LEFT){
			goingLeft = true;
			goingRight = false;
			goingDown = false;
			goingUp = false;
			moving();
			isNotMoving();
			facing = -1;
		}
		
		// Buying costs 5 currency and clears canBuy, so only one purchase (A or S) is possible
		// until reset sets canBuy back to true.
		if(key == KeyEvent.VK_A && currency >= 5 && canBuy){
				ammo += 3;
				currency -=5;
				canBuy = false;
			}
		
		if(key == KeyEvent.VK_S && canBuy && currency >= 5){
				shield++;
				currency -=5;
				canBuy = false;
			}
	}
	
	/**
	 * powerUp is to determine which power the Player has recieved
	 * @param power the power-up, when absorbed, the player will activate the subsequent power-up
	 * 
	 */
	public void powerUp(int power){
	 // The power codes are 0 currency, 1 speed, 2 shield, 3 ammo, 4 one death removed; any other
	 // value changes nothing.
	 switch(power){
	 	case 0: currency++;
	 	break;
	 	
	 	case 1: speed = 2;
	 	break;
	 	
	 	case 2: shield++;
	 	break;
	 	
	 	case 3: ammo++;
	 	break;
	 	
	 	case 4: death--;
	 	break;
	 	}
	}
}
