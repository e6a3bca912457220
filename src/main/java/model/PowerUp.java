package model;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Power up is the class of recieving points or increasing character's abilities
 */
public class PowerUp {
    /** Loader loads the power up images*/
	BufferedImageLoader loader;
	BufferedImage image;
	/** One image per power type*/
	BufferedImage[] images;
	/** The X and Y positions*/
	int x,y;
	/** The power type, used as index into images*/
	public int power;
	public int multiplier = 1;
	public int life = 1;
	public int shield;
	public int speed;
	public int heal;
	
	public PowerUp(int power,int x,int y){
		loader = new BufferedImageLoader();
		// There is one image per power code 0 to 4. A power outside that range throws
		// ArrayIndexOutOfBoundsException at the next lookup.
		images = new BufferedImage[5];
		images[0] = loader.loadImage("/resources/deathSubtract.png");
		images[1] = loader.loadImage("/resources/speed.png");
		images[2] = loader.loadImage("/resources/shield.png");
		images[3] = loader.loadImage("/resources/ammo.png");
		images[4] = loader.loadImage("/resources/death.png");
		this.power = power;
		this.x = x;
		this.y = y;
		// The image is chosen once here; changing power later does not change what is drawn.
		image = images[power];
	}
	
	public BufferedImage getImage(){
		return image;
	}
	
	public int getPower(){
		return power;
	}
	
	public int getX(){
		return x;
	}
	
	public int getY(){
		return y;
	}
	
	void setXY(int x,int y){
		this.x = x;
		this.y = y;
	}
	
	public Rectangle getBounds(){
		return new Rectangle(x,y,10,10);
	}
}
