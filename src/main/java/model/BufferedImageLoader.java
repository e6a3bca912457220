/*
 * Reads a classpath picture through ImageIO, turning any read failure into a message on standard
 * error and a null result.
 */
package model;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Loads the pictures of the game from the classpath
 */
public class BufferedImageLoader {
	
	/**
	 * @param path classpath location of the picture, such as "/resources/player.png"
	 * @return the picture, or null when it can't be read
	 */
	public BufferedImage loadImage(String path){
		try{
			// getResource gives null for a missing path, and ImageIO.read rejects that with the
			// IllegalArgumentException caught below.
			return ImageIO.read(getClass().getResource(path));
		}catch(IOException | IllegalArgumentException e){
			System.err.println("Cannot load image " + path + ": " + e);
			return null;
		}
	}
}
