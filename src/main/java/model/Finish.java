/*
 * Holds the level-ending cube's picture and a position that, unlike a checkpoint's, can be moved
 * after construction through setXY.
 */
package model;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Finish is the cube that ends a level when the player touches it
 */
public class Finish {
	private BufferedImage image;
	private int x, y;
	
	public Finish(String path, int x, int y){
		image = new BufferedImageLoader().loadImage(path);
		setXY(x,y);
	}
	
	public void setXY(int x, int y){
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
		// Bounds are rebuilt on every call, so they follow the latest setXY.
		return new Rectangle(x,y,20,20);
	}
}
