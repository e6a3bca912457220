/*
 * Shows a borderless window with the splash picture and blocks the calling thread for the set
 * duration before disposing of it.
 */
package view;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * SplashScreen shows the splash picture in the middle of the screen for a while before the menu
 */
public class SplashScreen extends JWindow {
	private static final long serialVersionUID = 1L;
	/** how long the splash stays, in milliseconds*/
	private int duration;
	
	public SplashScreen(int duration){
		this.duration = duration;
	}
	
	/**
	 * Shows the splash centred on the screen, waits duration milliseconds, then closes it
	 */
	public void showSplash(){
		add(new JLabel(new ImageIcon(getClass().getResource("/resources/splash.png"))));
		pack();
		// Null centres the packed window on the screen.
		setLocationRelativeTo(null);
		setVisible(true);
		try{
			// An interrupt ends the wait early, and the window still closes.
			Thread.sleep(duration);
		}catch(InterruptedException e){ }
		dispose();
	}
}
