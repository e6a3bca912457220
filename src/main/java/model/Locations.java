/*
 * Holds the hard-coded layout of seven levels: start and finish points, enemy positions with
 * direction codes and speeds, wall rectangles and checkpoints. Levels are numbered from 1. Several
 * getters also write shared fields: getEnemyLoc fills direction and speed, getBorderSpawn fills
 * borderBounds and borderSpawn, and getCheckPoint fills checks. Each of these must be called
 * before its fields are read for a level. The direction and speed arrays are reused across levels,
 * so entries past the current enemy count keep values from earlier calls.
 */
package model;

public class Locations {
	/**
	 * One {x, y} pair per level, indexed by level minus one; for levels 2 through 6 the start
	 * equals the previous level's finish, for example playerLoc[1] and finish[0] are both
	 * {650,450}.
	 */
	int finish[][] = {{650,450},{70,110},{660,100},{70,500},{640,530},{700,60},{265,230}};
	int playerLoc[][] = {{80,150},{650,450},{70,110},{660,100},{70,500},{640,530},{750,60}};
	public int borderSpawn = 0;
	public int checks = 0;
	public int[][] borderBounds;
	/**
	 * Filled per enemy index by getEnemyLoc; 60 is the largest enemy count any level uses.
	 * Following Killer.move, (i%2)+3 alternates down and up and (i%2)+1 alternates right and left.
	 */
	int direction[] = new int[60];
	/**
	 * Speeds 2, 3 and any other value select Killer's three sprite sizes.
	 */
	int speed[] = new int[60];
	
	public int[] getDirection()
	{
		return  direction;
	}
	public int[] getSpeed()
	{
		return speed;
	}
	/**
	 * Returns one {x, y} per enemy, 30, 40 or 60 rows, or null for a level outside 1 to 7.
	 */
	public int[][] getEnemyLoc(int level)
	{
		int enemyLoc[][];
		int en, en2, ctr, i;
		switch(level)
		{
			case 1:
				enemyLoc = new int[30][2];
				en =95;
				en2 = 165;
				// x steps by 30 from 95 along y=165 while below 650, giving 19 vertical movers at
				// x=95..635; once x reaches 665 it stays there and y steps by 20, giving 11
				// horizontal movers at y=165..365.
				for(i = 0; i < 30; i++)
				{	
					enemyLoc[i][0] = en;
					enemyLoc[i][1] = en2;
					if(en < 650)
					{
						en += 30;
						direction[i] = (i%2)+3;
						speed[i] = 3;
					}
					else
					{
						en2 += 20;
						direction[i] = (i%2)+1;
						speed[i] = 2;
					}
				}
				return enemyLoc;
			case 2:
				// A row of 30 vertical movers at y=90, x=50..630, then a column of 30 horizontal
				// movers at x=400, y=80..660.
				enemyLoc = new int[60][2];
				for(i = 0; i < 30; i++)
				{
					enemyLoc[i][0] = 50 + (20*i);
					enemyLoc[i][1] = 90;
					direction[i] = (i%2)+3;
					speed[i] = 3;
				}
				
				for(i = 30; i < 60; i++)
				{
					enemyLoc[i][0] = 400;
					enemyLoc[i][1] = 80 + (20 * (i%30));
					direction[i] = (i%2)+1;
					speed[i] = 2;
				}
				return enemyLoc;
			case 3:
				enemyLoc = new int[40][2];
				
				i = 0;
				en = 50;
				en2 = 400;
				ctr = 0;
				// ctr counts 20-pixel steps before a 30-pixel step; tracing from 50 gives x =
				// 50,70,90,110, 140, 260,280,300, 330,350,370, 610,630,650, 680,700,720,740.
				for(; i < 18; i++)
				{
					enemyLoc[i][0] = en;
					enemyLoc[i][1] = en2;
					direction[i] = (i%2)+3;
					speed[i] = 2;
					if(ctr==3 && en < 610)
					{
						en += 30;
						ctr = 0;
					}
					else if(ctr == 5 && en > 610)
					{
						en += 30;
						ctr = 0;
					}
					else
					{
						// Passing 160 jumps to 260 and reaching 390 jumps to 610, leaving two gaps
						// in the row.
						if(en+20 == 160)
							en = 240;
						en += 20;
						ctr++;
						if(en == 390)
							en = 610;
						
					}
				}
				
				i = 18;
				en = 470;
				en2 = 230;
				// Seven horizontal movers at x=470, y=230..350.
				for(; i < 25; i++)
				{
					enemyLoc[i][0] = en;
					enemyLoc[i][1] = en2;
					en2 += 20;
					direction[i] = (i%2)+1;
					speed[i] = 3;
					if(i == 24)
					{
						en2 += 30;
					}
				}
				
				i = 25;
				en = 460;
				en2 = 390;
				// Four movers at x=460, y=390,420,450,480; speed 1 gets Killer's 15-pixel sprite.
				for(; i < 29; i++)
				{
					enemyLoc[i][0] = en;
					enemyLoc[i][1] = en2;
					en2 += 30;
					direction[i] = (i%2)+1;
					speed[i] = 1;
				}
				
				for(i = 29; i < 35; i++)
				{
					enemyLoc[i][0] = 475 + (20 * (i%29));
					enemyLoc[i][1] = 130;
					direction[i] = (i%2)+3;
					speed[i] = 3;
				}
				for(i = 35; i < 40; i++)
				{
					// 35 is a multiple of 5, so i%5 runs 0..4 and x=260..340.
					enemyLoc[i][0] = 260 + (20 * (i%5));
					enemyLoc[i][1] = 60;
					direction[i] = (i%2)+3;
					speed[i] = 3;
				}
				
				return enemyLoc;
			case 4:
				enemyLoc = new int[60][2];
				
				for(i = 0; i < 15; i++)
				{
					enemyLoc[i][0] = 235 + (20 * i);
					enemyLoc[i][1] = 100;
					direction[i] = (i%2)+3;
					speed[i] = 2;
				}
				
				// y comes out as 90, 120 and 150.
				for(i = 15; i < 18; i++)
				{
					enemyLoc[i][0] = 60;
					enemyLoc[i][1] = 60 + (30 * ((i%3)+1));
					direction[i] = (i%2)+1;
					speed[i] = 3;
				}
				
				// (i-3)%15 runs 0..14, so this row reuses the x=235..515 columns of the first row;
				// the row at y=480 does the same with (i-6)%15.
				for(i = 18; i < 33; i++)
				{
					enemyLoc[i][0] = 235 + (20 * ((i-3)%15));
					enemyLoc[i][1] = 260;
					direction[i] = (i%2)+3;
					speed[i] = 2;
				}
				
				for(i = 33; i < 36; i++)
				{
					enemyLoc[i][0] = 650;
					enemyLoc[i][1] = 230 + (30 * (i%3));
					direction[i] = (i%2)+1;
					speed[i] = 3;
				}
				
				for(i = 36; i < 51; i++)
				{
					enemyLoc[i][0] = 235 + (20 * ((i-6)%15));
					enemyLoc[i][1] = 480;
					direction[i] = (i%2)+3;
					speed[i] = 2;
				}
				
				for(i = 51; i < 60; i++)
				{
					enemyLoc[i][0] = 100;
					// (i-6)%9 runs 0..8, so y=380..540.
					enemyLoc[i][1] = 380 + (20 * ((i-6)%9));
					direction[i] = (i%2)+1;
					speed[i] = 3;
				}
				
				return enemyLoc;
			case 5:
				enemyLoc = new int[60][2];
				
				for(i = 0; i < 5; i++)
				{
					enemyLoc[i][0] = 220 + (i*20);
					enemyLoc[i][1] = 550;
					direction[i] = (i%2)+3;
					speed[i] = 1;
				}
				
				// i%10 wraps, so i=5..9 get y=250..330 and i=10..14 get y=150..230.
				for(i = 5; i < 15; i++)
				{
					enemyLoc[i][0] = 70;
					enemyLoc[i][1] = 150 + (20 * (i%10));
					direction[i] = (i%2)+1;
					speed[i] = 3;
				}
				
				for(i = 15; i < 17; i++)
				{
					enemyLoc[i][0] = 680 + (20 * ((i+1)%2));
					enemyLoc[i][1] = 530;
					direction[i] = (i%2)+1;
					speed[i] = 2;
				}
				
				// This loop rewrites entries 15 and 16, so they end at x=680 and 700 with
				// directions 3 and 4 and speed 1.
				for(i = 15; i < 17; i++)
				{
					enemyLoc[i][0] = 680 + (20 * ((i+1)%2));
					enemyLoc[i][1] = 530;
					direction[i] = (i%3)+3;
					speed[i] = 1;
				}
				
				for(i = 17; i < 37 ; i++)
				{
					enemyLoc[i][0] = 220;
					// (i+3)%20 runs 0..19, so y=100..480.
					enemyLoc[i][1] = 100 + (20 * ((i+3)%20));
					direction[i] = (i%2)+1;
					speed[i] = 3;
				}
				
				for(i = 37; i < 57 ; i++)
				{
					// (i+8)%20 starts at 5, so i=37..51 take x=380..660 and i=52..56 wrap to
					// x=280..360.
					enemyLoc[i][0] = 280 + (20 * ((i+8)%20));
					enemyLoc[i][1] = 240;
					direction[i] = (i%2)+3;
					speed[i] = 2;
				}
				
				for(i = 57; i < 60; i++)
				{
					enemyLoc[i][0] = 720;
					enemyLoc[i][1] = 400 + (20*(i%3));
					direction[i] = (i%2)+1;
					speed[i] = 3;
				}
				
				return enemyLoc;
			case 6:
				enemyLoc = new int[60][2];
				
				for(i = 0; i < 12; i++)
				{
					enemyLoc[i][0] = 700;
					enemyLoc[i][1] = 280 + (i*20);
					direction[i] = (i%2)+1;
					speed[i] = 3;
				}
				
				for(i = 12; i < 15; i++)
				{
					enemyLoc[i][0] = 380 + (20 * (i%3));
					enemyLoc[i][1] = 300;
					direction[i] = (i%2)+1;
					speed[i] = 3;
				}
				
				for(i = 15; i < 30; i++)
				{
					enemyLoc[i][0] = 360;
					enemyLoc[i][1] = 50 +  (20 * (i%15));
					direction[i] = (i%2)+1;
					speed[i] = 3;
				}
				
				for(i = 30; i < 45; i++)
				{
					enemyLoc[i][0] = 50;
					enemyLoc[i][1] = 50 +  (20 * (i%15));
					direction[i] = (i%2)+1;
					speed[i] = 3;
				}
				
				for(i = 45; i < 50; i++)
				{
					enemyLoc[i][0] = 50;
					// 45%15 is 0, so y=400..480.
					enemyLoc[i][1] = 400 + (20 * (i%15));
					direction[i] = (i%2)+1;
					speed[i] = 3;
				}
				
				for(i = 50; i < 60; i++)
				{
					enemyLoc[i][0] = 460 + (20 * (i%10));
					enemyLoc[i][1] = 125;
					direction[i] = (i%2)+3;
					speed[i] = 2;
				}
				
				return enemyLoc;
			case 7:
				enemyLoc = new int[60][2];
				
				for(i = 0; i < 5; i++)
				{
					enemyLoc[i][0] = 80 + (i*20);
					enemyLoc[i][1] = 530;
					direction[i] = (i%2)+3;
					speed[i] = 3;
				}
				
				for(i = 5; i < 10; i++)
				{
					enemyLoc[i][0] = 30;
					enemyLoc[i][1] = 260 + (20 * (i%5));
					direction[i] = (i%2)+1;
					speed[i] = 3;
				}
				
				for(i = 10; i < 20; i++)
				{
					enemyLoc[i][0] = 135 + (20 * (i%10));
					enemyLoc[i][1] = 420;
					direction[i] = (i%2)+3;
					speed[i] = 2;
				}
				
				for(i = 20; i < 30; i++)
				{
					enemyLoc[i][0] = 550;
					enemyLoc[i][1] = 150 + (20 * (i%10));
					direction[i] = (i%2)+1;
					speed[i] = 3;
				}
				
				for(i = 30; i < 40; i++)
				{
					enemyLoc[i][0] = 235 + (20 * (i%10));
					enemyLoc[i][1] = 110;
					direction[i] = (i%2)+3;
					speed[i] = 3;
				}
				
				for(i = 40; i < 50; i++)
				{
					enemyLoc[i][0] = 180;
					enemyLoc[i][1] = 150 + (20 * (i%10));
					direction[i] = (i%2)+1;
					speed[i] = 3;
					// The last enemy of this column moves at speed 1; in the next row the last two
					// move at speed 2.
					if(i == 49)
						speed[i] = 1;
				}
				
				for(i = 50; i < 60; i++)
				{
					enemyLoc[i][0] = 275 + (20 * (i%10));
					enemyLoc[i][1] = 210;
					direction[i] = (i%2)+3;
					speed[i] = 3;
					if(i >=58)
						speed[i] = 2;
				}
				
				return enemyLoc;
		}
		return null;
	}

	/**
	 * level must be 1 to 7, otherwise the array index throws ArrayIndexOutOfBoundsException.
	 */
	public int[] getPlayerLoc(int level)
	{
		return playerLoc[level-1];
	}
	
	public int[] getFinishCube(int level)
	{
		return finish[level-1];
	}
	/**
	 * Each border entry is a top-left {x, y} and the borderBounds entry at the same index is its
	 * {width, height}; in level 1, {0,0} with {50,600} covers x=0..50 across y=0..600. Other
	 * levels return null and leave both fields unchanged.
	 */
	public int[][] getBorderSpawn(int level)
	{
		int[][] border;
		switch(level)
		{
			case 1:
				border = new int[][]{{0,0},{50,0},{50,550},{750,0}};
				borderBounds = new int[][]{{50,600},{700,50},{700,50},{50,600}};
				borderSpawn = 0;
				return border;
			case 2:
				border = new int[][]{{0,0},{20,0},{20,580},{780,0}};
				borderBounds = new int[][]{{20,600},{780,20},{780,20},{20,600}};
				borderSpawn = 4;
				return border;
			case 3:
				border = new int[][]{{0,0},{50,0},{50,550},{750,0},{160,50},{390,50},{550,50},{160,370},{390,370}};
				borderBounds = new int[][]{{50,600},{700,50},{700,50},{50,600},{70,180},{70,180},{55,340},{70,180},{70,180}};
				borderSpawn = 9;
				return border;
			case 4:
				border = new int[][]{{0,0},{20,0},{20,580},{780,0},{235,160},{20,320}};
				borderBounds = new int[][]{{20,600},{780,20},{780,20},{20,600},{545,40},{560,60}};
				borderSpawn = 6;
				return border;
			case 5:
				border = new int[][]{{0,0},{20,0},{20,580},{780,0},{160,50},{230,500}};
				borderBounds = new int[][]{{20,600},{780,20},{780,20},{20,600},{30,340},{500,30}};
				borderSpawn = 7;
				return border;
			case 6:
				border = new int[][]{{0,0},{20,0},{20,580},{780,0},{75,190},{190,270},{270,110},{230,410},{380,390},{380,85},{420,240}};
				borderBounds = new int[][]{{20,600},{780,20},{780,20},{20,600},{75,35},{90,30},{80,30},{100,30},{40,190},{40,180},{360,25}};
				borderSpawn = 11;
				return border;
				
			case 7:
				border = new int[][]{{0,0},{20,0},{20,580},{780,0},{140,70},{140,85},{80,465},{230,150},{140,355},{230,300},{265,150},{470,145},{615,70}};
				borderBounds = new int[][]{{20,600},{780,20},{780,20},{20,600},{475,15},{20,270},{555,15},{35,150},{330,20},{205,15},{205,10},{25,225},{20,405}};
				borderSpawn = 13;
				return border;
				
		}
		return null;
	}
	/**
	 * Returns {x, y} checkpoints and sets checks to their count; levels 1 and 2 and any unknown
	 * level return null with checks 0, so callers must handle null.
	 */
	public int[][] getCheckPoint(int level)
	{
		int[][] checkPoint;
		switch(level)
		{
			case 1:
				checks = 0;
				return null;
			case 2:
				checks = 0;
				return null;
			case 3:
				checkPoint = new int[][]{{280,480},{490,110}};
				checks = 2;
				return checkPoint;
			case 4:
				checkPoint = new int[][]{{70,180},{710,230}};
				checks = 2;
				return checkPoint;
			case 5:
				checkPoint = new int[][]{{710,50}};
				checks = 1;
				return checkPoint;
			case 6:
				checkPoint = new int[][]{{150,550},{400,50}};
				checks = 2;
				return checkPoint;
			case 7:
				checkPoint = new int[][]{{560,420},{560,120}};
				checks = 2;
				return checkPoint;
		}
		checks = 0;
		return null;
	}
}
