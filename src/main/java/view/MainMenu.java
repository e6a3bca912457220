package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

import model.Music;

/**
 * Applet main menu. Every screen lives in one container and is chosen by visibility, and a
 * one-second timer watches for a running game to end.
 */
public class MainMenu extends JApplet implements ActionListener 
{
	private static final long serialVersionUID = 1L;
	//Button for all icons in each frame
	private JButton play, help, score, exit, main, main2, close, done, arrow, arrow2; 
	//Icons for buttons
	private Icon playI, helpI, scoreI, exitI, play2, help2, score2, exit2, home, home2, ok, cancel, ok2, cancel2, home3, home4, next, next2, back, back2; 
	//array containing the help pictures
	private Icon helpBoard[];
	private Music music; 
	private File file;
	private int helpPage = 0;
	//for read/write high score on file
	private FileReader fileReader;
	private BufferedReader reader;
	private FileWriter fileWriter;
	private BufferedWriter writer;
	//Other Classes
	public GameFrame frame;
	//pictures as jlabels
	public JLabel label, helper, board, popup;
	//Panel that holds above jlabels
	private JPanel panel; 
	//true if gameFrame is present
	boolean gamePresent = false;
	private String scoreFile;
	//the best score so far, compared with each won game
	private int bestScore;
	//timer class variable
	Timer timer;

	@Override
	public void init()
	{ 
		try
		{
  			ButtonHandler handler = new ButtonHandler();
  			timer = new Timer(1000, this); //timer that checks for the end of a game
  			timer.start();

			//panel holds all the JLabels containing pictures
			panel = new JPanel();
			panel.setBounds(0,0,800,600);
			// With no layout manager, the setBounds calls below decide where every child appears.
			panel.setLayout(null); //setting no layout manger
			setFocusable(true);//allow for applet to accept keyboard input
			getContentPane().setLayout(null); //the screens added to the applet are placed by their bounds too

			music = new Music();  //playing music
			music.backgroundMusic("MainMenu.wav");

			//buttons for the exit popup and the help screen arrows
			ok = new ImageIcon(getClass().getResource("/resources/ok.PNG")); 
			ok2 = new ImageIcon(getClass().getResource("/resources/ok2.png"));
			close = new JButton(ok);
			close.setRolloverIcon(ok2);
			close.setBorderPainted(false);
			close.setContentAreaFilled(false);
			// Menu buttons never take focus, so keyboard focus stays on the applet and its key
			// listener.
			close.setFocusable(false);

			back = new ImageIcon(getClass().getResource("/resources/backArrow.png")); 
			back2 = new ImageIcon(getClass().getResource("/resources/backArrow2.png"));
			arrow = new JButton(back);
			arrow.setRolloverIcon(back2);
			arrow.setBorderPainted(false);
			arrow.setContentAreaFilled(false);
			arrow.setFocusable(false);

			next = new ImageIcon(getClass().getResource("/resources/next.png")); 
			next2 = new ImageIcon(getClass().getResource("/resources/next2.png"));
			arrow2 = new JButton(next);
			arrow2.setRolloverIcon(next2);
			arrow2.setBorderPainted(false);
			arrow2.setContentAreaFilled(false);
			arrow2.setFocusable(false);

			cancel = new ImageIcon(getClass().getResource("/resources/cancel.PNG")); 
			cancel2 = new ImageIcon(getClass().getResource("/resources/cancel2.png"));
			done = new JButton(cancel);
			done.setRolloverIcon(cancel2);
			done.setBorderPainted(false);
			done.setContentAreaFilled(false);
			done.setFocusable(false);
			//contains pictures for the help screen, makes it easier to modify if certain pictures change
			helpBoard = new Icon[3];
			// i runs 1 to 3 to match the file names helpBoard1 to helpBoard3, stored at index i-1
			// (0 to 2).
			for(int i = 1; i <= helpBoard.length; i++)
				helpBoard[i-1] = new ImageIcon(getClass().getResource("/resources/" + "helpBoard" + i + ".png"));

			//these buttons will send the user back to the main menu, the prime difference being that one is for
			//the help screen while the other is meant for the high score screen - this allows for differnet images
			home = new ImageIcon(getClass().getResource("/resources/back.png")); 
			home2 = new ImageIcon(getClass().getResource("/resources/back2.png"));
			home3 = new ImageIcon(getClass().getResource("/resources/scoreExit.png")); 
			home4 = new ImageIcon(getClass().getResource("/resources/scoreExit2.png"));
			main = new JButton(home);
			main.setRolloverIcon(home2);
			main.setBorderPainted(false);
			main.setContentAreaFilled(false);
			main.setFocusable(false);
			main2 = new JButton(home3);
			main2.setRolloverIcon(home4);
			main2.setBorderPainted(false);
			main2.setContentAreaFilled(false);
			main2.setFocusable(false);
			//actual main menu, by default is set visible
			label = new JLabel( new ImageIcon(getClass().getResource("/resources/mainMenuBackground.png")));
			label.setBounds(0,0,800,600);
			panel.add(label); //adding jlabel to panel that holds it
			//above is all needed backgrounds, below are the buttons on the main menu
			//play and presets
			playI = new ImageIcon(getClass().getResource("/resources/play.png")); //sources image from resources file in the src folder
			play2 = new ImageIcon(getClass().getResource("/resources/play2.png")); 
			play = new JButton(playI);
			play.setRolloverIcon(play2);
			play.setBounds(285,265,210,80);
			play.setBorderPainted(false);
			play.setContentAreaFilled(false);
			play.setFocusable(false);
			label.add(play); //adding JButton to JLabel, image is set as jbutton's
			//help and presets
			helpI = new ImageIcon(getClass().getResource("/resources/help.png")); 
			help2 = new ImageIcon(getClass().getResource("/resources/help2.png")); 
			help = new JButton(helpI);
			help.setRolloverIcon(help2);
			help.setBounds(290,390,210,80);
			help.setBorderPainted(false);
			help.setContentAreaFilled(false);
			help.setFocusable(false);
			label.add(help);
			//score and presets
			scoreI = new ImageIcon(getClass().getResource("/resources/score.png")); 
			score2 = new ImageIcon(getClass().getResource("/resources/score2.png")); 
			score = new JButton(scoreI);
			score.setRolloverIcon(score2);
			score.setBorderPainted(false);
			score.setContentAreaFilled(false);
			score.setFocusable(false);
			score.setBounds(285,365,210,80);
			label.add(score);
			//exit and presets
			exitI = new ImageIcon(getClass().getResource("/resources/exit.png")); 
			exit2 = new ImageIcon(getClass().getResource("/resources/exit2.png")); 
			exit = new JButton(exitI);
			exit.setRolloverIcon(exit2);
			exit.setOpaque(false);
			exit.setBounds(280,440,210,80);
			exit.setBorderPainted(false);
			exit.setContentAreaFilled(false);
			exit.setFocusable(false);
			label.add(exit);

			//actionListener handling all button presses
			play.addActionListener(handler);
			help.addActionListener(handler);
			score.addActionListener(handler);
			exit.addActionListener(handler);
			main.addActionListener(handler);
			main2.addActionListener(handler);
			close.addActionListener(handler);
			done.addActionListener(handler);
			arrow.addActionListener(handler);
			arrow2.addActionListener(handler);

			//adding panel, which contains all main menu buttons/pictures, to applet
			add(panel);

			//adding help screen to be visible over other items
			helper = new JLabel(new ImageIcon(getClass().getResource("/resources/helpBoard1.png")));
			helper.setBounds(0,0,800,600);
			main.setBounds(290,520,150,70);
			arrow.setBounds(120,520,70,50);
			arrow2.setBounds(550,520,70,50);
			helper.add(main);
			helper.add(arrow);
			helper.add(arrow2);
			add(helper);
			helper.setVisible(false); //by default, not visible

			//adding score board
			board = new JLabel(new ImageIcon(getClass().getResource("/resources/scoreBoard.PNG")));
			board.setLayout(null);
			board.setBounds(0,0,800,600);
			main2.setBounds(320,520,150,70);
			board.add(main2);
			add(board);
			board.setVisible(false);//by default, not visible
			//the stored best score is shown as the board's own text over its picture
			board.setHorizontalTextPosition(JLabel.CENTER);
			board.setFont(board.getFont().deriveFont(36f));

			//adding pop up window
			popup = new JLabel(new ImageIcon(getClass().getResource("/resources/popupex.PNG")));
			popup.setLayout(null);
			popup.setBounds(200,100,400,300);
			close.setBounds(50,225,100,30);
			done.setBounds(225,225,100,30);
			popup.add(close);
			popup.add(done);
			add(popup);
			popup.setVisible(false);

			//reading the stored best score: no file means no best yet, so any won game beats it
			scoreFile = "score.txt";
			file = new File(scoreFile);
			bestScore = Integer.MAX_VALUE;
			try{
				fileReader = new FileReader(file);
				reader = new BufferedReader(fileReader);
				bestScore = Integer.parseInt(reader.readLine().trim());
				reader.close();
			} catch(Exception e) {}
		}

		catch(Exception e)
		{

		}
	}
	@Override
	public void actionPerformed(ActionEvent event) {
		// Only true while a game frame is added; before that, frame may be null or already
		// removed.
		if(gamePresent)//Using timer to check when game is over and return to main menu once done
		{
			// Both game flags must be set before the menu takes over again.
			if(frame.gameOver && frame.over)
			{
				// Fewer deaths is the better score, so the file is rewritten only when this game
				// beats the stored value.
				if (frame.player.death < bestScore)
					try{ //modifying player's score file
						// FileWriter opened without append replaces the file, so it always holds
						// just the latest best number.
						fileWriter = new FileWriter(file);
						writer = new BufferedWriter(fileWriter);

						String str = Integer.toString(frame.player.death);
						writer.write(str);
						// Closing the buffered writer first flushes the number into the file
						// writer before that is closed.
						writer.close();
						fileWriter.close();
						// The next game is measured against the new best.
						bestScore = frame.player.death;
					} catch(Exception e) {}

				//resetting layout to prepare for main menu return
				frame.setVisible(false);
				// Stops the game's own loop so it no longer runs once the frame is taken off the
				// applet.
				frame.timer.stop();
				remove(frame);
				// Revalidate and repaint after removal so the menu is drawn in the space the game
				// used.
				revalidate();
				repaint();
				panel.setVisible(true);
				// Cleared so later ticks skip the game-over check until Play is pressed again.
				gamePresent = false;
				// Restarts the menu music that was switched off when Play was pressed.
				music.backgroundMusic("MainMenu.wav");
			}
		}
	}

	//class extending keyAdapter to allow for keyboard input, passing that to frame to update in it's timer loop
	public class KeyHandler extends KeyAdapter{
		@Override
		public void keyPressed(KeyEvent e) {
			frame.player.keyPressed(e);
		}
	}

	//inner class that stores a button handler for all the differnet buttons that can be pressed
	public class ButtonHandler implements ActionListener{ 
		@Override
		public void actionPerformed(ActionEvent event) {
			// if play is clicked
			if(event.getSource() == play)
			{
				music.off();
				frame = new GameFrame(); //creating game frame and passing above generated information
				// KeyHandler reads frame when a key is pressed, so keys go to whichever game frame is
				// current, and one listener serves every game.
				if(getKeyListeners().length == 0)
					addKeyListener(new KeyHandler());
				frame.setBounds(0, 0, 800, 600);
				add(frame);
				// The game gets the stored best score so it can compare against it.
				frame.highScore = bestScore;
				frame.setVisible(true);
				panel.setVisible(false); //hiding main menu
				board.setVisible(false);
				helper.setVisible(false);
				// Set last, once the frame is fully added, so the next timer tick can read its
				// state.
				gamePresent = true; //notifying timer that game frame is present
			}
			else if(event.getSource() == help) //if help is clicked
			{
				helper.setVisible(true);
				panel.setVisible(false);
				board.setVisible(false);
			}
			else if(event.getSource() == score) //if score is clicked
			{
				board.setText(bestScore == Integer.MAX_VALUE ? "No best score yet" : "Best score: " + bestScore + " deaths");
				board.setVisible(true);
				panel.setVisible(false);
				helper.setVisible(false);
			}
			else if(event.getSource() == exit) //if exit is clicked
			{
				popup.setVisible(true); 
				panel.setVisible(false);
				board.setVisible(false);
				helper.setVisible(false);
			}
			else if(event.getSource() == main || event.getSource() == main2) //if main button is clicked on help page, back to page
			{
				panel.setVisible(true);
				helper.setVisible(false);
				board.setVisible(false);
			}
			else if(event.getSource() == close) //if close of popup page is clicked
			{
				// Music is stopped before System.exit ends the whole JVM.
				music.off();
				System.exit(0);
			}
			else if(event.getSource() == done)//if done/cancel is clicked on popup page
			{
				panel.setVisible(true);
				popup.setVisible(false);
			}
			else if(event.getSource() == arrow) //back arrow shows the previous help picture
			{
				helpPage--;
				// Wraps around the help pictures. Going back from the first gives the last.
				if(helpPage < 0)
					helpPage = helpBoard.length - 1;
				helper.setIcon(helpBoard[helpPage]);
			}
			else if(event.getSource() == arrow2) //next arrow shows the following help picture
			{
				helpPage++;
				// Going forward from the last picture gives the first.
				if(helpPage >= helpBoard.length)
					helpPage = 0;
				helper.setIcon(helpBoard[helpPage]);
			}
		}
	}
}
