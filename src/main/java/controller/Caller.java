package controller;

import view.MainMenu;
import view.SplashScreen;

public class Caller {
	MainMenu frame;
	
	public void splash()
	{
		// The splash object is local, so nothing here keeps it after showSplash returns.
		SplashScreen splash = new SplashScreen(1500);
		splash.showSplash();
	}
	public void showMenu()
	{
		
	}
	
}
