/*
 * Keeps a bullet's picture and position; a caller moves it each tick by a signed direction and
 * checks hits against its 8 by 4 bounds.
 */
package model;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Fire is the bullet shot by the player; it flies right or left until it hits a wall or a killer
 */
public class Fire {
	private BufferedImage image;
	private int x, y;
	
	public Fire(int x, int y){
		image = new BufferedImageLoader().loadImage("/resources/bullet.png");
		this.x = x;
		this.y = y;
	}
	
	/**
	 * Called once per tick.
	 * @param direction 1 moves the bullet four pixels right, -1 four pixels left
	 */
	public void move(int direction){
		// Only x changes, so bullets fly level; for example, direction -1 takes x from 100 to 96.
		x += 4*direction;
	}
	
	public int getX(){
		return x;
	}
	
	public int getY(){
		return y;
	}
	
	public BufferedImage getImage(){
		return image;
	}
	
	public Rectangle getBounds(){
		return new Rectangle(x,y,8,4);
	}
}
