/*
 * Models one moving hazard with a position, a direction code and a per-step speed. Each move call
 * shifts it by speed pixels along one axis, and opposite reverses it. reset returns it to a saved
 * checkpoint and its starting direction. The speed given to the constructor also picks the sprite
 * and the square hitbox size used by getBounds.
 */
package model;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

public class Killer {
	BufferedImageLoader loader;
	BufferedImage cube;
	boolean isSpinning = false;
	
	public int direction;
	public int time=0;
	boolean isAlive = true;
	private int x,y,width,height,directionHolder,speed,checkx,checky;
	
	public Killer(String killer,int direction, int x, int y, int speed)
	{
		
		
		loader = new BufferedImageLoader();
		
		cube = loader.loadImage(killer);
		this.x = x;
		this.y = y;
		this.direction = direction;
		directionHolder = direction;
		this.speed = speed;
		// Speed 2 gives a 10-pixel box, 3 a 7-pixel box, and any other value a 15-pixel box, each
		// with its own image.
		if(speed == 2)
		{
			cube = loader.loadImage("/resources/killer.png");
			width = 10;
			height = 10;
		}
		else if(speed == 3)
		{
			cube = loader.loadImage("/resources/killerCube.png");
			width = 7;
			height = 7;
		}
		else
		{
			cube = loader.loadImage("/resources/killCube.png");
			width = 15;
			height = 15;
		}
		
		
		
		
		
	}
	public void setCheckpoint(int x, int y)
	{
		checkx = x;
		checky = y;
	}
	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}
	public void setLive(boolean living)
	{
		isAlive = living;
	}
	public boolean getState()
	{
		return isAlive;
	}
	/**
	 * Direction 1 moves right, 2 left, 3 down and any other value up, in screen coordinates; for
	 * example x=100 with speed 3 and direction 2 becomes 97.
	 */
	public void move()
	{
		
		
		
		if(direction==1)
		{
			
			x += speed;
		}
		else if(direction==2)
		{
			x -= speed;
		}
		else if(direction==3)
		{
			y += speed;
		}
		else
		{
			y -= speed;
		}
	}
	/**
	 * Swaps 1 with 2 and 3 with 4; any value other than 1, 2 or 3 becomes 3.
	 */
	public void opposite()
	{
		if(direction==1)
		{
			
			direction = 2;
		}
		else if(direction==2)
		{
			direction = 1;
		}
		else if(direction == 3)
		{
			direction = 4;
		}
		else
		{
			direction = 3;
		}
	}
	public BufferedImage getImage()
	{
		return cube;
	}
	
	public void setImage(String path, String spinPath)
	{
		
		cube = loader.loadImage(path);
		
	}	
	/**
	 * Restores the checkpoint position set by setCheckpoint or reposition and the direction given
	 * to the constructor, and marks the killer alive again.
	 */
	public void reset()
	{
		time = 0;
		x = checkx;
		y = checky;
		isAlive = true;
		direction = directionHolder;
		
	}
	/**
	 * Also moves the checkpoint, so a later reset returns here.
	 */
	public void reposition(int x, int y)
	{
		this.x = x;
		this.y = y;
		this.checkx = x;
		this.checky =y;
	}
	public Rectangle getBounds()
	{
		return new Rectangle(x,y,width,height);
	}
	/**
	 * Both probe boxes are shifted by speed along the positive axis whatever the direction; with
	 * x=100 and speed 3, getBoundX starts at x=103.
	 */
	public Rectangle getBoundX()
	{
		return new Rectangle(x+speed, y, width, height);
	}
	public Rectangle getBoundY()
	{
		return new Rectangle(x, y+speed, width, height);
	}
	
}
