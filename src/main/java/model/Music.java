/*
 * Plays sounds as Clips in three slots, one each for the background, death and laser sounds; each
 * start replaces its slot, and each off method closes the clip in that slot.
 */
package model;

import java.io.IOException;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Music plays the menu's and the levels' music, the death sound and the laser sound, kept as
 * WAV files beside the images under /resources/. Where the machine has no sound device,
 * nothing is played and the game goes on silent.
 */
public class Music {
	private Clip background;
	private Clip dead;
	private Clip hit;
	
	/** opens the sound called name and plays it loops more times, or returns null if it can't */
	private Clip play(String name, int loops){
		try{
			Clip clip = AudioSystem.getClip();
			// Any failure here, from no sound line to an unreadable file, gives a null clip
			// instead of an exception.
			clip.open(AudioSystem.getAudioInputStream(getClass().getResource("/resources/" + name)));
			// loop(0) plays the clip once; LOOP_CONTINUOUSLY repeats it until the clip is closed.
			clip.loop(loops);
			return clip;
		}catch(LineUnavailableException | UnsupportedAudioFileException | IOException | IllegalArgumentException e){
			return null;
		}
	}
	
	private void stop(Clip clip){
		// Null when play failed or nothing was started yet.
		if(clip != null)
			clip.close();
	}
	
	/** plays the menu's or a level's music in a loop */
	public void backgroundMusic(String name){
		// The slot keeps only the newest clip, and off closes just that one.
		background = play(name, Clip.LOOP_CONTINUOUSLY);
	}
	
	public void off(){
		stop(background);
	}
	
	/** plays the death sound once */
	public void deadMusic(String name){
		dead = play(name, 0);
	}
	
	public void deadOff(){
		stop(dead);
	}
	
	/** plays the laser sound once */
	public void hitMusic(String name){
		hit = play(name, 0);
	}
	
	public void hitOff(){
		stop(hit);
	}
}
