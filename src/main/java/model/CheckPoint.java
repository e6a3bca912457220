/*
 * Holds a checkpoint's picture and its fixed top-left position, with a 20 by 20 square as bounds
 * for touch tests.
 */
package model;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * CheckPoint is a place that becomes the player's respawn point once touched
 */
public class CheckPoint {
	private BufferedImage image;
	private int x, y;
	
	public CheckPoint(String path, int x, int y){
		// Null when the picture can't be read.
		image = new BufferedImageLoader().loadImage(path);
		this.x = x;
		this.y = y;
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
		return new Rectangle(x,y,20,20);
	}
}
