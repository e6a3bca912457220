/*
 * Starts the program: main shows a splash screen and then builds a fixed-size, non-resizable
 * window around a MainMenu panel sized 800 by 600.
 */
package controller;

import java.awt.Dimension;

import javax.swing.JFrame;

import view.MainMenu;
import view.SplashScreen;

public class Caller {
	MainMenu menu;
	
	public static void main(String[] args)
	{
		Caller caller = new Caller();
		caller.splash();
		caller.showMenu();
	}
	
	public void splash()
	{
		SplashScreen splash = new SplashScreen(1500);
		splash.showSplash();
	}
	public void showMenu()
	{
		menu = new MainMenu();
		menu.setPreferredSize(new Dimension(800, 600));
		JFrame window = new JFrame();
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.setResizable(false);
		window.add(menu);
		window.pack();
		// init runs after pack has sized the panel and before the window becomes visible.
		menu.init();
		window.setVisible(true);
	}
	
}
