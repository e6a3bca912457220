package model;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

public class Bounds {
	int x,y,boundX,boundY;
	BufferedImage image;
	Rectangle rect;
	public Bounds(BufferedImage bigImg, int x, int y, int boundX, int boundY)
	{
		// getSubimage throws RasterFormatException when the area falls outside bigImg, and the
		// sub-image shares bigImg's pixel data.
		image = bigImg.getSubimage(x, y, boundX, boundY);
		this.x = x;
		this.y = y;
		this.boundX = boundX;
		this.boundY = boundY;
		
		rect = new Rectangle(x,y,boundX,boundY);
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
	public int getBoundY() {
		return boundY;
	}
	public int getBoundX() {
		return boundX;
	}
	
}
