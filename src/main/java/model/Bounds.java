/*
 * Cuts a rectangular region out of a larger image and keeps it with its position and size, both as
 * ints and as a Rectangle built once in the constructor.
 */
package model;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

public class Bounds {
	int x,y,width,height;
	BufferedImage image;
	Rectangle rect;
	public Bounds(BufferedImage bigImg, int x, int y, int width, int height)
	{
		// getSubimage throws RasterFormatException if the region reaches outside bigImg, and the
		// returned image shares its pixel data with bigImg.
		image = bigImg.getSubimage(x, y, width, height);
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		
		rect = new Rectangle(x,y,width,height);
	}
	public Rectangle getBounds()
	{
		return rect;
	}
	public BufferedImage getImage()
	{
		return image;
	}
	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}
	public int getHeight() {
		return height;
	}
	public int getWidth() {
		return width;
	}
	
}
