/*
 * Runs a stage of play. The fields hold the player role, a team of roles, enemy and sprite lists,
 * and shot, item and effect lists, most of them static and shared with the canvas and role
 * classes. initGame(which) resets one part per call. runGame advances one tick of movement, timers
 * and vertical scrolling of Tools.setOffY. drawGame queues the frame and then calls check() for
 * hits, stage clear and game over. addEnemys spawns enemies from per-level tables in getRank0 to
 * getRank4, chosen by gameRank / 24 and gameRank % 24, and stage 7 swaps the scroll for the
 * falling pickups of drawRank_8.
 */
package com.belreno.houzi;

import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameHit;
import com.belreno.kbz.GameInterface;
import com.belreno.kbz.GameMapTile;
import com.belreno.kbz.GameNumber;
import com.belreno.kbz.GameRandom;
import com.belreno.kbz.GameRocker;
import com.belreno.kbz.Tools;
import com.belreno.pak.PAK_IMAGES;

import java.util.Random;
import java.util.Vector;

/**
 * The constructor publishes the instance in me, and most gameplay state is static so other classes
 * can read and change it without a reference.
 */
public final class GameEngine
{

	/**
	 * Taken from MyGameCanvas.me in the constructor, so the canvas has to exist before the engine
	 * is built.
	 */
	static MyGameCanvas canvas;

	// 静态保存当前引擎实例
	static GameEngine me;

	/**
	 * Combined level index: addEnemys and drawOver split it into the level, gameRank / 24, and the
	 * stage, gameRank % 24. For example, 50 gives level 2, stage 2.
	 */
	public static byte gameRank = 0;
	/**
	 * Small-stage number used by the score display, check(), countSLJ and runGame. Stage 7
	 * switches to the falling-pickup mode of drawRank_8, and several checks run only below 7.
	 */
	public static byte sgameRank = 0;
	/**
	 * Big-stage number paired with sgameRank; initRole passes both to GameRole.rankRole, and
	 * check() combines them as bgameRank*5+sgameRank to index jiangli.
	 */
	public static byte bgameRank = 0;
	static byte lastgameRank = 0;

	
	/**
	 * Vertical bob offset for the IMG_TISHI0 image drawn at the end of drawfen, driven up and down
	 * together with isTiShi.
	 */
	int TiShi;

	/**
	 * Created in the constructor with an 800 by 480 size; initGame(8) reloads it for gameRank.
	 */
	static GameMap map;
	public static final int SPEED = 8;
	
	/**
	 * Frame counter for the current stage. runGame increments it only while overStatus is 0 or
	 * less, so it freezes once an end banner starts. addEnemys uses it for spawn pacing and
	 * drawOver for the star count.
	 */
	static int time = 0;

	public static boolean BBBotion = true;

	/**
	 * End-of-stage state read by drawOver: 0 while playing, 2 once the player role is in status 8,
	 * 1 for the win banner and 3 for the result screen that follows it. addEnemys stops spawning
	 * while it is above 0.
	 */
	static int overStatus = 0;
	/**
	 * Pixels that Tools.setOffY moves by on each runGame tick below stage 7. runGame picks it from
	 * role positions while a role is in status 101 and lets it decay otherwise.
	 */
	static byte scrollStep = 5;

	static final byte FLY = 80;

	/**
	 * Selects which of the two multiplier drawings drawfen uses; SuoXiaoNm counts frames spent in
	 * the current mode and SuoXiaoNm2 keeps the multiplier shown on the previous frame.
	 */
	public static boolean SuoXiao = true;
	public static float SuoXiaoNm = 1.0F;
	public static float SuoXiaoNm2;
	/**
	 * True while the object started by countSLJ is falling; sljY is its offset from the sljY3
	 * anchor.
	 */
	public static boolean isslj = false;
	public static boolean isslj2 = false;
	public static int isJIAN = 80;
	/**
	 * One flag per early stage index bgameRank*5+sgameRank of 0, 1 or 2; check() sets it to 1
	 * after paying that stage's one-time item bonus.
	 */
	public static byte[] jiangli = new byte[3];

	public static final byte TALK_NULL = 0, TALK_ROLE = 1, TALK_村长 = 2, TALK_村民男 = 3, TALK_村民女 = 4,TALK_小女孩 = 5, TALK_老妇人 = 6, TALK_恶鬼 =7,TALK_蚩尤 =8,TALK_二郎神=9;
	public static final byte Item_寿司 = 101, Item_幽灵 = 102,
			Item_星星 = 104, Item_月亮 = 105, Item_火腿 = 106, Item_爱心 = 107,
			Item_草莓 = 108, Item_菠萝 = 109;
	
	/**
	 * Values stored in slot 2 of each shot array; moveShot, drawShot and the shot checks switch on
	 * them.
	 */
	public static final byte FIRE_ELE = 1, FIRE_ROLE_弓箭手 = 2,
			FIRE_ROLE_弓箭手_SKILL = 3, FIRE_ROLE_术士 = 4, FIRE_ROLE_术士_SKILL = 5, 
			FIRE_ENEMY_巫师 = 20, FIRE_ENEMY_弓箭手 = 21,
			FIRE_ENEMY_弓箭手_SKILL = 22, FIRE_ENEMY_赵云 = 23,FIRE_ENEMY_赵云_BOOM =24,
			FIRE_ENEMY_刘备 = 25,FIRE_ENEMY_张飞 = 26,FIRE_ENEMY_孙坚 = 27, FIRE_SKILL1 = 28,
			FIRE_SKILL2 = 29,FIRE_SKILL3 = 30,FIRE_SKILL4 = 31,FIRE_SKILL5 = 32,FIRE_SKILL6 = 33;
	
	/**
	 * Values stored in slot 3 of each EffectV entry; drawEffect switches on them.
	 */
	public static final byte EFFECT_ELE = 26,  EFFECT_DOUBLE_HIT = 36, 
			EFFECT_LEVEL_UP = 22, EFFECT_ENEMY_DEAD = 8,
			EFFECT_NUMBER = 21, EFFECT_FULL = 19, EFFECT_HIT = 35,
			EFFECT_ITEM_NAME = 20, EFFECT_STR = 13, EFFECT_STONE = 24,
			EFFECT_NUMBER2 = 27, EFFECT_SHADOW = 32,EFFECT_WIN=43,
			EFFECT_TASKCOMPLETE=31,EFFECT_ATTACK=45,EFFECT_SKILL1=46,EFFECT_ROLE_ATTACK=64,
			EFFECT_炸弹兵_ATTACK = 65,EFFECT_巫师_ATTACK = 66,EFFECT_关羽召唤烟雾 = 67,
			EFFECT_刘备变木头 = 68,EFFECT_装备 = 47;

	public static int[] WangY;
	public static GameRole role;
	/**
	 * Built by initRole from role.rankRoles. roles[0] is the reference position in check() and
	 * runGame, so the array must hold at least one role once play starts.
	 */
	public static GameRole[] roles;
	/**
	 * Counted afresh in each check() call and reset to 0 at its end.
	 */
	static int attackingRoles =0;
	
	/**
	 * runGame counts it to 100, then places roles[0].sy 50 pixels above the bottom of the
	 * 480-pixel view and restarts the count.
	 */
	int runTick = 0;
	/**
	 * runGame raises it to 150; from then on it sets GameRole.ScoreBeiShu back to 1 on every tick.
	 */
	public int countS = 0;

	/**
	 * X of the falling object drawn by drawSLJ, set by countSLJ from the view offset plus
	 * GameRole.gunzi and GameRole.stax.
	 */
	public int gunziX = 2000;
	public int gunziX2 = 2000;

	/**
	 * Offset of that object below sljY3; countSLJ starts it at -300 and adds 15 per tick.
	 */
	public int sljY = -100;
	public int sljY2 = -100;
	public int sljY3 = -100;
	public int sljY4 = -100;

	/**
	 * One row per drop in the stage-7 mode: image id (or -1 once picked up), x, starting y, fall
	 * speed per tick and distance fallen so far.
	 */
	int[][] drawDaoJun = new int[157][5];

	public static Random rnd;

	public static float chiRankX;
	public static float countRankX;

	public static byte bigRank;

	/**
	 * Set when check() first handles the stage finish, so the win state and rewards fire once.
	 */
	boolean isRank = false;
	boolean isChek = true;

	public static final byte maxTalk = 35;

	/**
	 * 全局变量
	 */
	static int[] propTimeIndex = new int[9]; // 技能初始化时间
	static int[] foodIndex = { 10, 20, 30, 40, 50, 70, 90, 120, 180 };

	/**
	 * 效果
	 */
	public static Vector<int[]> EffectV = new Vector<int[]>();

	public static byte STARNUM=40;
	
	
	int chekX;
	int chekY;
	/**
	 * Scratch count of drops past the bottom of the view, rebuilt and reset inside every
	 * moveRank_8 call.
	 */
	int daoJun;
	/**
	 * While above 0, runGame skips moving enemies, sprites and shots and counts it down by one per
	 * tick.
	 */
	int dingTime;
	/**
	 * Consecutive check() calls in which no team role was in a counted status while the player was
	 * in status 9; reaching 10 ends the game.
	 */
	byte dengDai;
	
	/**
	 * Per-star position and speed, filled by initStar for STARNUM stars.
	 */
	public static int[][] starPos;
	public static int[][] starSpeed;
	public static byte speedOfScroll = 20;

	/**
	 * Script progress: scriptIndex counts frames of the running script, and scriptcurIndex is the
	 * scripeData slot that endScript marks done.
	 */
	int scriptIndex, overIndex, scriptcurIndex;

	public static int movey;
	
	byte[] starLen = new byte[STARNUM];

	int height = 480;
	int width = 800;
	int starTime = 0;

	int cgIndex, cgCurIndex;

	/**
	 * While true, enemyMove and spritesMove return without moving anything.
	 */
	boolean isCg; // 过场状态

	boolean isVanish;
	boolean isScript;
	boolean isEnemy;
	boolean isScreen;
	boolean isTiShi;

	/**
	 * Count of team roles found in status 101 during the current runGame tick, reset at the end of
	 * each tick.
	 */
	byte countRole;
	byte lastRank, nextRank;
	

	/**
	 * Created by initGame(4); several methods test for null because they can run before that.
	 */
	Vector<GameRole> enemys;
	/**
	 * Also created by initGame(4); addSprites keeps it at no more than 26 entries.
	 */
	Vector<GameRole> sprites;

	boolean isKey = false;
	boolean isHP = true;
	int bossdeadtime = 0;
	
	
	/**
	 * me is assigned first, so it already points at this engine while GameMap and GameRole are
	 * built with it.
	 */
	public GameEngine()  
	{
		me = this;
		canvas = MyGameCanvas.me; // 初始化canvas
		map = new GameMap(800,480, this);

		role = new GameRole(this);
		rnd = new Random();
	}
 	
	/**
	 * Rebuilds roles from role.rankRoles, whose rows hold type, x, y and a fourth value; each new
	 * role is initialised for its type and put in status 9. The fourth value of row 0 goes into
	 * roles[0].nextStatus and GameRole.MunBanHP; the loop writes it on every pass, which has the
	 * same result as writing it once.
	 */
	public void initRole(){
		role.rankRole(bgameRank,sgameRank);
		roles = new GameRole[role.rankRoles.length];
		for(int i=0;i<role.rankRoles.length;i++)
		{
			roles[i] = new GameRole(this);
			roles[i].type = (short)role.rankRoles[i][0];
			roles[i].x = role.rankRoles[i][1];
			roles[i].y = role.rankRoles[i][2];
			roles[i].init((byte)roles[i].type);
			roles[i].setStatus(9);
			roles[0].nextStatus = role.rankRoles[0][3];
			GameRole.MunBanHP = role.rankRoles[0][3];
		}
	}
	
	/**
	 * Resets one part of the engine per call; callers choose the parts and their order. Case 4
	 * creates the enemy, sprite, shot and item vectors, so it has to run before any tick or draw
	 * that reads them. Other values of which do nothing.
	 */
	public void initGame(int which) 
	{
		
		switch (which) 
		{
		case 2:
			dingTime = 0;
			starTime = 0;
			GameRocker.initGameRocker();
			isNewGame = false;
			break;
		case 4:
			isKey = false;
			EffectV.removeAllElements();
			Tools.removeAllImage();
			enemyShot = new Vector<int[]>();
			roleShot = new Vector<int[]>();
			Item = new Vector<int[]>();
			enemys = new Vector<GameRole>();
			sprites = new Vector<GameRole>();
			break;
		case 5:
			propTimeIndex = new int[9];
			break;
		case 6:
			// Exceptions from the team build are printed and swallowed. roles can then be left
			// partly filled, or unchanged if the failure comes before the new array is made.
			role.initRole(bgameRank,sgameRank);
			try {
				initRole();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 7:
			isScript = false;
			role.isAuto = false;
			role.initProp(role.level);
			break;
		case 8:
			map.init(gameRank);
			break;
		case 9:
			// Clears the key bits and releases both left and right keys, so a direction held at
			// the end of the last stage does not carry over.
			MyGameCanvas.keys = 0;
			MyGameCanvas.release(MyGameCanvasInterface.KEY_6);
			MyGameCanvas.release(MyGameCanvasInterface.KEY_RIGHT);
			MyGameCanvas.release(MyGameCanvasInterface.KEY_4);
			MyGameCanvas.release(MyGameCanvasInterface.KEY_LEFT);
			try{
				// The save call comes first inside the try; if it throws, the resets of time,
				// overStatus, overIndex, isAuto and bigRank after it are skipped. bigRank becomes
				// the level part of gameRank, e.g. 50 / 24 = 2.
				MyGameCanvas.menuItem.writeDB(MyGameCanvas.menuItem.getMenuIndex(11)); 
			time = 0;
			overStatus = 0;			
			overIndex = 0;
			role.isAuto = false;
			bigRank = (byte)(gameRank/24)	;
			} catch (Exception e) {e.printStackTrace();}
			break;
		}

	}

	/**
	 * Only KEY_0 is handled: it sets the first enemy in the list to 0 hp and status 8, and does
	 * nothing when the list is empty.
	 */
	public void ctrl(int key) {
		switch (key) {
		case MyGameCanvasInterface.KEY_0:
			if (enemys.size() > 0) {
				GameRole enemy = enemys.elementAt(0);
				enemy.hp = 0;
				enemy.setStatus(8);
			}
			break;
		}
	}

	public void enemyMove() {
		// Nothing moves while a cut scene runs or before initGame(4) has created the list.
		if (isCg || enemys == null)
			return;
		for (int i = 0; i < enemys.size(); i++) {
			GameRole enemy = enemys.elementAt(i);
			enemy.move();
			// Enemies in status 19 or more than 10 pixels past the left edge are dropped; i--
			// keeps the loop on the element that shifted into slot i.
			if (enemy.curStatus == 19 || enemy.x < -10)
				enemys.removeElementAt(i--);
		}
	}

	// 画怪物
	public void drawEnemy() {
		// Drawing skips enemies already in status 19 that enemyMove has not yet removed.
		if (enemys == null)
			return;
		for (int i = 0; i < enemys.size(); i++) {
			GameRole enemy = enemys.elementAt(i);
			if (enemy == null || enemy.curStatus == 19)
				continue;
			enemy.paint();
		}
	}

	void addSprites(int type) {
		// Adds only while 25 or fewer exist, so the list tops out at 26.
		if (sprites.size() <= 25)
			sprites.addElement(new GameRole((byte) type));
	}

	short enemyData[][];

	/**
	 * Picks the spawn table for the current level and stage, then adds enemies on a timer. Row 0
	 * of the table is the usual pool, and row 1 is used when GameRandom.isSuccess(10) holds.
	 * Levels above 4 keep whatever table was chosen before.
	 */
	void addEnemys() {
		if((overStatus > 0)||(isNewGame)) return;
		// For example, gameRank 30 gives level 1 and stage 6, so the table comes from getRank1(6).
		int level = gameRank / 24;
		int stage = gameRank - level * 24;

		switch (level) {
		case 0:
			enemyData = getRank0(stage);
			break;
		case 1:
			enemyData = getRank1(stage);
			break;
		case 2:
			enemyData = getRank2(stage);
			break;
		case 3:
			enemyData = getRank3(stage);
			break;
		case 4:
			enemyData = getRank4(stage);
			break;
		}
			
		// No spawns in the first 40 frames, and none while more than 10 enemies are alive. The cap
		// is checked before adding, so 10 enemies plus a wave of 3 gives 13.
		if(time < 40)return;
		if(enemys.size() > 10)return;
		// Every 60 frames it adds one enemy before frame 1200, two before frame 2400 and three
		// after that. At time 1260, 1260 % 60 == 0, so two are added.
		int indexStep = 60;
		if (time < 1200) {
			if(time%indexStep == 0) {
				  enemys.addElement(new GameRole(GameRandom.isSuccess(10)?(byte)GameRandom.pick(enemyData[1]):(byte)GameRandom.pick(enemyData[0])));
				}
			}
		else if(time < 2400){
			if(time%indexStep == 0) {
			  enemys.addElement(new GameRole(GameRandom.isSuccess(10)?(byte)GameRandom.pick(enemyData[1]):(byte)GameRandom.pick(enemyData[0])));
			  enemys.addElement(new GameRole(GameRandom.isSuccess(10)?(byte)GameRandom.pick(enemyData[1]):(byte)GameRandom.pick(enemyData[0])));
			}
		} else {
			if((time)%indexStep == 0) {
				enemys.addElement(new GameRole(GameRandom.isSuccess(10)?
						(byte)GameRandom.pick(enemyData[1]):(byte)GameRandom.pick(enemyData[0]))); 	
				enemys.addElement(new GameRole(GameRandom.isSuccess(10)?
						(byte)GameRandom.pick(enemyData[1]):(byte)GameRandom.pick(enemyData[0]))); 	
				enemys.addElement(new GameRole(GameRandom.isSuccess(10)?
						(byte)GameRandom.pick(enemyData[1]):(byte)GameRandom.pick(enemyData[0]))); 	
				}
		}
		
	}

	/**
	 * Same pattern as enemyMove, but sprites are dropped at status 19 or once more than 10 pixels
	 * past the right map edge.
	 */
	public void spritesMove() {
		if (isCg || sprites == null)
			return;
		for (int i = 0; i < sprites.size(); i++) {
			GameRole sprite = sprites.elementAt(i);
			sprite.move();
			if (sprite.curStatus == 19
					|| sprite.x > GameMap.mapWidth + 10)
				sprites.removeElementAt(i--);
		}
	}

	public void drawSprites() {
		if (sprites == null)
			return;
		for (int i = 0; i < sprites.size(); i++) {
			GameRole sprite = sprites.elementAt(i);
			if (sprite == null || sprite.curStatus == 19)
				continue;
			sprite.paint();
		}
	}

	/**
	 * Starts the lose sequence the first time the player role is in status 8, then slides the
	 * banner and advances overIndex once per call.
	 */
	void drawOver(int x, int y) {
		if (role.curStatus == 8 && overStatus == 0) {
			overStatus = 2;
			role.isAuto=true;
			MyGameCanvas.playMusic(0);
		}
		if (overStatus > 0) {
			// The banner moves 10 pixels per call and stops at 220, reached when overIndex is 22.
			int slideY = overIndex * 10;
			if (slideY > 220)
				slideY = 220;
			switch (overStatus) {
			case 1: {
				GameDraw.add_Image(PAK_IMAGES.IMG_WIN, x + 400, y+ slideY, 2,(byte) 0, 500);
			}
				break;
			case 2: {
				GameDraw.add_Image(PAK_IMAGES.IMG_KUANGZI, x + 400, y+ slideY, 2,(byte) 0, 10000);
			} 
				break;
				
			case 3: {
				int y2 = 240;
				//-------------通过关卡所用时间----------------
				drawTime(x+400-25,y+120+15,time,1,500);
				drawTime(x+400+30  ,y+120+15,time,0,500);
				byte starNum;
				//-----------根据完成时间来定胜利星星个数--------------
				 if(time < 3000){
					 starNum = 3;
					} else if(time <5400){
						 starNum = 2;
					} else{
						starNum = 1;
						}
				//----------绘制星星------------
					for(int i=0;i<starNum;i++){
						GameDraw.add_Image(PAK_IMAGES.IMG_MENU6,
								 x+400 - 13+i * 39, y + y2 - 30, 0,248,17,16,1,0,500);
					}
					// Past 150 frames the pass money is added, and the stage's record in
					// GameMenuItem.mapData, stored as stars plus 1, is raised if this result is
					// better. This block runs on each call while overIndex stays above 150.
					if(overIndex>150){
						GameMenuItem.addMoney(getPassMoney());
						if(starNum + 1 >  GameMenuItem.mapData[(gameRank/24)+1][gameRank%24]){
							GameMenuItem.mapData[(gameRank/24)+1][(gameRank%24)] = (byte) (starNum+1);
						}
						if(MyGameCanvas.gameStatus != MyGameCanvas.ST_PROMPT_2){
						MyGameCanvas.setST(MyGameCanvas.ST_PASS_EFFECT);
						MyGameCanvas.playMusic();
						}
					}
			}
				break;
			}
			overIndex++;
			// After 50 frames the lose state switches to ST_PASS_EFFECT, and the win banner gives
			// way to the result screen (overStatus 3), whose branch keeps counting overIndex.
			if (overIndex > 50) {
				canvas.isDark = false;
				if (overStatus == 2) {
					MyGameCanvas.setST(MyGameCanvas.ST_PASS_EFFECT);
					MyGameCanvas.playMusic();
				} else if (overStatus == 1) {
					overStatus = 3;
				}
			}
			
			
		}
	}

	/**
	* 取的玩家通过一关的金钱
	* 
	* @return
	*/
	int getPassMoney() {
		// For example, gameRank 5 pays 5 * 100 + 2000 = 2500.
		return gameRank * 100 + 2000;
	}

	/**
	 * Queues one frame in a fixed order: map, player, team, score display, enemies, sprites,
	 * shots, items, then hit checks, effects, and the end and guide overlays. Hits are therefore
	 * resolved once per drawn frame. role.UP() is called before the null test, so role has to
	 * exist.
	 */
	public void drawGame(boolean test) {
		drawScripe();
		// 画地图
		map.setMap(true, true);
		role.UP();
		if (role != null)
			role.paint();
		for(int i=0;i<roles.length;i++){
			roles[i].paint();
		}
			drawfen();
			// 画怪物
		drawEnemy();
		// 画角色
		drawSprites();
		// 画物件
		drawShot(enemyShot);
		drawShot(roleShot);
		drawItem();
		// 攻击判定、被击判定
		check();
		// 画效果
		drawEffect();

		drawOver(Tools.setOffX, Tools.setOffY);

		drawTeach(Tools.setOffX, Tools.setOffY);

	}
	
	public void rankEnd(boolean result){
		
	}	

	/**
	 * Runs one game tick: counters, item pull, movement, scroll speed, stage time and view scroll.
	 * Enemy, sprite and shot movement is skipped while dingTime is above 0, but checkItem and the
	 * role moves still run.
	 */
	public void runGame() {
		if(countS<150){
			countS++;
		}else{
			GameRole.ScoreBeiShu=1;
		}
		runItem();
		
		if ((++runTick) == 100) {
			roles[0].sy = Tools.setOffY + 480 - 50;
			runTick = 0;
		}

		GameRole.setY = 100;
		GameRole.shengZisetY = 50;
		
		if(dingTime<1){
			enemyMove();
			spritesMove();
			moveShot(enemyShot);
			moveShot(roleShot);
		}
		// Stage 3 refills GameRole.shenZiHP to 3 every tick.
		if(sgameRank ==3){
			GameRole.shenZiHP=3;
			}
		if (dingTime > 0)dingTime--;
			checkItem();

		if(MyGameCanvas.gameStatus != MyGameCanvas.ST_TALK){
			role.move();
		
		// The bands are tested in order and each match overwrites scrollStep, so the last matching
		// band wins. With role.sy = setOffY + 120 the value goes 48, 55, then 50, ending at 50.
		if (role.curStatus == 101) {
			if (role.sy <=Tools.setOffY  )scrollStep = 67;
			if (role.sy > Tools.setOffY )scrollStep = 48;
			if (role.sy >= Tools.setOffY && role.sy  <= Tools.setOffY + 500)scrollStep = 55;
			if (role.sy >= Tools.setOffY + 50 && role.sy  <= Tools.setOffY + 100)scrollStep = 53;
			if (role.sy >= Tools.setOffY + 100 && role.sy  <= Tools.setOffY + 150)scrollStep = 50;
			if (role.sy >= Tools.setOffY + 150 && role.sy  <= Tools.setOffY + 200)scrollStep = 50;
			if (role.sy >= Tools.setOffY + 250 && role.sy  <= Tools.setOffY + 300)scrollStep = 47;
			if (role.sy >= Tools.setOffY + 300 && role.sy  <= Tools.setOffY + 350)scrollStep = 45;
		}
		}
		
	// Each team role is moved. A role in status 101 resets scrollStep to 45 and picks a band the
	// same way, but the first two tests look at the player's sy instead of this role's. Later
	// roles in the array overwrite earlier ones.
	for(int i=0;i<roles.length;i++){
		int enemycount = roles.length;
	roles[i].move();
	
			short type = roles[i].type;
			if(roles[i].curStatus == 101){
				scrollStep = 45;
				if (role.sy <=Tools.setOffY  )scrollStep = 67;
				if (role.sy > Tools.setOffY )scrollStep = 48;
				if (roles[i].sy >= Tools.setOffY -200 && roles[i].sy  <= Tools.setOffY + 500)scrollStep = 55;
				if (roles[i].sy >= Tools.setOffY + 50 && roles[i].sy  <= Tools.setOffY + 100)scrollStep = 53;
				if (roles[i].sy >= Tools.setOffY + 100 && roles[i].sy  <= Tools.setOffY + 150)scrollStep = 50;
				if (roles[i].sy >= Tools.setOffY + 200 && roles[i].sy  <= Tools.setOffY + 250)scrollStep = 50;
				if (roles[i].sy >= Tools.setOffY + 250 && roles[i].sy  <= Tools.setOffY + 300)scrollStep = 45;
				if (roles[i].sy >= Tools.setOffY + 300 && roles[i].sy  <= Tools.setOffY + 350)scrollStep = 44;
			}
			if(roles[i].curStatus == 101){
				countRole++;
			}
		}
		if(role.curStatus != 101 &&countRole == 0 ){
			// Once nobody is in status 101, scrollStep drops by 4 per tick while above 5 and is then
			// pinned at 5. From 55 it goes 51, 47, ... 7, 3 and then 5.
			if(scrollStep > 5)scrollStep -= 4;
			else scrollStep = 5 ;
		}
		// Reset here so the next tick counts from zero.
		countRole = 0;
		
		rankEnd(false);
		if(overStatus<=0 ){
			time++;
		}
		if(MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY && MyGameCanvas.gameStatus != MyGameCanvas.ST_WIN 
				&& MyGameCanvas.gameStatus != MyGameCanvas.ST_GAMEOVER && sgameRank <7){
				// In game status 7, for stages below 7, Tools.setOffY shrinks by scrollStep every tick.
				// Stage 7 runs the falling drops of drawRank_8 instead.
				Tools.setOffY -= scrollStep;

		}
	}
	
	/**
	 * For every jinbiData row of type Item_星星, the player (when role.isCiTie) and each team role
	 * from index 1 (when its isCiTie) pull the item 8 pixels diagonally toward itself if it lies
	 * within 200 pixels on both axes. Each pulling role adds its own step, so two pulling roles
	 * move it 16 pixels.
	 */
	void runItem(){
		for(int i=0;i<GameMapTile.jinbiData.length;i++){
			if(GameMapTile.jinbiData[i][2] == Item_火腿){
				int cax =Tools.setOffY ; 				
				int cay =GameMapTile.jinbiData[i][1] ; 			
			}
			
			
			//磁铁
			if(GameMapTile.jinbiData[i][2] == Item_星星){
				
			if(role.isCiTie){
				// The signs of the differences pick the direction; fangweiX < 0 means the item is
				// to the right, so its x drops by 8. A difference of exactly 0 in x, or 0 or 1 in
				// y, leaves the item where it is on this pass.
				int fangweiX = role.sx - GameMapTile.jinbiData[i][0];
				int fangweiY = role.sy - GameMapTile.jinbiData[i][1];
				//物品在上方
				if((fangweiY < 200) && (fangweiY >1)){
					if((fangweiX < 0) && (fangweiX > -200)){
						GameMapTile.jinbiData[i][1] += 8;
						GameMapTile.jinbiData[i][0] -= 8;
					}
					if((fangweiX > 0) && (fangweiX < 200)){
						GameMapTile.jinbiData[i][1] += 8;
						GameMapTile.jinbiData[i][0] += 8;
					}
				}		
				//物品在下方
				if((fangweiY > -200) && (fangweiY < 0)){
					if((fangweiX < 0) && (fangweiX > -200)){
						GameMapTile.jinbiData[i][1] -= 8;
						GameMapTile.jinbiData[i][0] -= 8;
					}
					if((fangweiX > 0) && (fangweiX < 200)){
						GameMapTile.jinbiData[i][1] -= 8;
						GameMapTile.jinbiData[i][0] += 8;
					}
				}
				}
				
			// Starts at 1, so roles[0] never pulls items here.
			for(int j=1;j<roles.length;j++){
				if(roles[j].isCiTie){
					int fangweiX =  roles[j].sx -GameMapTile.jinbiData[i][0];
					int fangweiY =  roles[j].sy -GameMapTile.jinbiData[i][1];
					//物品在上方
					if((fangweiY < 200) && (fangweiY >1)){
						if((fangweiX < 0) && (fangweiX > -200)){
							GameMapTile.jinbiData[i][1] += 8;
							GameMapTile.jinbiData[i][0] -= 8;
						}
						if((fangweiX > 0) && (fangweiX < 200)){
							GameMapTile.jinbiData[i][1] += 8;
							GameMapTile.jinbiData[i][0] += 8;
						}
					}		
					//物品在下方
					if((fangweiY > -200) && (fangweiY < 0)){
						if((fangweiX < 0) && (fangweiX > -200)){
							GameMapTile.jinbiData[i][1] -= 8;
							GameMapTile.jinbiData[i][0] -= 8;
						}
						if((fangweiX > 0) && (fangweiX < 200)){
							GameMapTile.jinbiData[i][1] -= 8;
							GameMapTile.jinbiData[i][0] += 8;
						}
					}
				}
				
				}	
			}
			
		}
		
	}
	
	/**
	 * Queues the score display: multiplier, score, level and stage label, money, item icons and
	 * the hint image. During play it also adds the falling object and the stage-7 drops. The
	 * stage-7 drops are moved and collected here, so their motion depends on this draw running
	 * once per frame.
	 */
	public void drawfen(){
			//显示倍数
			if (GameRole.rolebeishu>1) {
				// Source rectangles in the number images; rows 0 to 5 are picked by the
				// multiplier, and row 6 is always drawn next to it as a second glyph.
				GameRole.number=new int[][] {
				/*0*/{15,5,54,95},
				/*1*/{97,6,78,94},
				/*2*/{198,6,77,93},
				/*3*/{289,8,83,92},
				/*4*/{390,7,76,93},
				/*5*/{483,6,80,93},
				/*6*/{568,5,99,93},
			};
			byte[] imgData ={PAK_IMAGES.IMG_NUM1,PAK_IMAGES.IMG_NUM2,PAK_IMAGES.IMG_NUM3,PAK_IMAGES.IMG_NUM4,PAK_IMAGES.IMG_NUM5,PAK_IMAGES.IMG_NUM6,};
			float[] sizeData ={1f,1f,0.9f,0.9f,0.8f,0.8f,0.7f,0.7f,0.6f,0.6f,0.6f,0.7f,0.7f,0.8f,0.8f,0.9f,0.9f,};
			// The scaled form is drawn for 15 frames at half size, then the plain form. After more
			// than 20 plain frames it switches back only on a frame where the multiplier differs
			// from the previous frame's value. imgData has 6 entries, so rolebeishu must stay
			// between 2 and 6 here.
			if (SuoXiao) {
				GameDraw.add_ImageScale(imgData[GameRole.rolebeishu - 1], Tools.setOffX + 800+500
						,  Tools.setOffY + 250, GameRole.number[GameRole.rolebeishu - 1][0], GameRole.number[GameRole.rolebeishu - 1][1],
						GameRole.number[GameRole.rolebeishu - 1][2], GameRole.number[GameRole.rolebeishu - 1][3], 3, 0, 20,0.5f,0.5f);
				GameDraw.add_ImageScale(imgData[GameRole.rolebeishu - 1], Tools.setOffX + 800+600,  Tools.setOffY + 250,
					GameRole.number[6][0], GameRole.number[6][1], GameRole.number[6][2], GameRole.number[6][3], 3, 0, 20,0.5f,0.5f);
				SuoXiaoNm++;
				if (SuoXiaoNm>15) {
					SuoXiao=false;
					SuoXiaoNm=0;	
				}
			}else {
				GameDraw.add_Image(imgData[GameRole.rolebeishu - 1], Tools.setOffX + 800-150,  Tools.setOffY + 150, GameRole.number[GameRole.rolebeishu - 1],
						3, 0, 20);
				GameDraw.add_Image(imgData[GameRole.rolebeishu - 1], Tools.setOffX + 800-70,  Tools.setOffY + 150, GameRole.number[6],
						3, 0, 20);
				SuoXiaoNm++;
				if (SuoXiaoNm>20&&SuoXiaoNm2!=GameRole.rolebeishu) {
					SuoXiao=true;
					SuoXiaoNm=0;
					
				}
			}
			
			SuoXiaoNm2=GameRole.rolebeishu;
			}
			
		//显示积分文字
		GameDraw.add_Image(PAK_IMAGES.IMG_SHENGZI, Tools.setOffX+40, Tools.setOffY +40 , 0, 6,65, 32,3, 0, 20);
		//显示积分
		GameNumber.drawNumber_max(PAK_IMAGES.IMG_NUM14, GameRole.gameScore, 
				Tools.setOffX +100, Tools.setOffY +40, 25,2, 3	, 20, 29, 0, 6);
		
		//显示关卡
		if (sgameRank+1!=4 && sgameRank+1!=8) {
			GameDraw.add_Image(PAK_IMAGES.IMG_SHENGZI, Tools.setOffX +400-70, Tools.setOffY +40, 0, 42,63, 31,3, 0, 20);
			GameNumber.drawNumber_max(PAK_IMAGES.IMG_NUM14, bgameRank+1, 
					Tools.setOffX +400-17, Tools.setOffY +40, 25,2, 3, 20, 29, 0, 1);
			//显示横线
			GameDraw.add_Image(PAK_IMAGES.IMG_NUM14, Tools.setOffX +400+10, Tools.setOffY+36, 253, 0,19,27, 3, 0, 20);
			//显示小关
			if (sgameRank>=4) {
				GameNumber.drawNumber_max(PAK_IMAGES.IMG_NUM14, sgameRank, 
						Tools.setOffX +400+40, Tools.setOffY +40, 25,2, 3	, 20, 29, 0,1);
			}else {
				GameNumber.drawNumber_max(PAK_IMAGES.IMG_NUM14, sgameRank+1, 
						Tools.setOffX +400+40, Tools.setOffY +40, 25,2, 3	, 20, 29, 0,1);
			}
		}
		
		byte[] imgData ={PAK_IMAGES.IMG_NUM8,PAK_IMAGES.IMG_NUM9,PAK_IMAGES.IMG_NUM10,PAK_IMAGES.IMG_NUM11,PAK_IMAGES.IMG_NUM12,PAK_IMAGES.IMG_NUM13,};
		//显示金钱图片
		if (GameRole.rolebeishu>0) {
			GameDraw.add_Image(imgData[GameRole.rolebeishu - 1],Tools.setOffX + 400+200, Tools.setOffY +40 , 281,0,
					27, 30,3, 0, 20);
			GameNumber.drawNumber_max(imgData[GameRole.rolebeishu - 1],GameRole.gameMoney, 
					Tools.setOffX + 400+230, Tools.setOffY +40, 28,2, 3	, 20, 29, 0,6);
		}else {
			GameDraw.add_Image(imgData[GameRole.rolebeishu],Tools.setOffX + 400+200, Tools.setOffY +40 , 281,0,
					27, 30,3, 0, 20);
			GameNumber.drawNumber_max(imgData[GameRole.rolebeishu],GameRole.gameMoney, 
					Tools.setOffX + 400+230, Tools.setOffY +40, 28,2, 3	, 20, 29, 0,6);
		}
	
		//显示(仓库)文字图片
				GameDraw.add_Image(PAK_IMAGES.IMG_SHENGZI, Tools.setOffX+400+120, Tools.setOffY +40 , 
						66, 0,39, 40,3, 0, 20);
		for(int i=0;i<GameMapTile.jinbiData.length;i++){
		if(GameMapTile.jinbiData[i][2] == Item_火腿){
			
			// Item_火腿 rows within a vertical window around the view flash. Frames where gameTime %
			// 10 is below 5 are skipped, so the icon shows on 5 of every 10 frames, at a fixed
			// height near the top.
			if(Tools.setOffY -GameMapTile.jinbiData[i][1] < 600 && Tools.setOffY -GameMapTile.jinbiData[i][1]  > -400){
			
			if(MyGameCanvas.gameTime % 10 < 5)
			continue;
		
			GameDraw.add_Image(PAK_IMAGES.IMG_S21, Tools.setOffX +GameMapTile.jinbiData[i][0] + 100, Tools.setOffY +70 ,
					0,0,69, 70,3, 0, 20);
			
		}
		}
		}
		
	if(MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY){
		countSLJ();
		drawSLJ();
	}
		short[] imgSZData = new short[]{PAK_IMAGES.IMG_SHENGZI1,PAK_IMAGES.IMG_SHENGZI2,PAK_IMAGES.IMG_SHENGZI3,};
		// shenZiHP from 1 to 3 picks one of three images, and 0 draws none.
		if (GameRole.shenZiHP>0) {
			GameDraw.add_Image(imgSZData[GameRole.shenZiHP-1],Tools.setOffX, Tools.setOffY + 480-GameRole.shengZisetY,
					0, (byte) 0, 21);
		}
		
		if(sgameRank == 7 && MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY){
			drawRank_8();
		}
		
		for(int i=0;i<MyGameCanvas.ZhuangBei.length;i++){
			if(MyGameCanvas.ZhuangBei[i] == PAK_IMAGES.IMG_SHOP6){
				GameDraw.add_Image(PAK_IMAGES.IMG_DAOJU, Tools.setOffX+50, Tools.setOffY +40 , 
						45, 0,45, 45,0, 0, 21);
			}
			if(MyGameCanvas.ZhuangBei[i] == PAK_IMAGES.IMG_SHOP7){
				GameDraw.add_Image(PAK_IMAGES.IMG_DAOJU, Tools.setOffX+150, Tools.setOffY +40 , 
						95, 0,45, 45,0, 0, 21);
			}
			if(MyGameCanvas.ZhuangBei[i] == PAK_IMAGES.IMG_SHOP8){
				GameDraw.add_Image(PAK_IMAGES.IMG_DAOJU, Tools.setOffX+100, Tools.setOffY +40 , 
						0, 0,45, 45,0, 0, 21);
			}
		}
		// TiShi climbs to 10 and falls back to 1. On the frame it reaches 10 the flag flips and
		// the falling branch below also runs, so the offset drawn that frame is 9. The first call
		// starts from 0 with the flag false, goes to -1 and flips to rising.
		if(isTiShi){
			TiShi++;
			if(TiShi>=10){
				isTiShi = false;
		}
		}
		if(!isTiShi){
			TiShi--;
			if(TiShi<=1){
				isTiShi = true;
		}
		}
		GameDraw.add_Image(PAK_IMAGES.IMG_TISHI0, Tools.setOffX, Tools.setOffY +40 + TiShi,
				0, (byte) 0, 21);
	}
	
	/**
	 * Starts the falling object at random once bgameRank*8+sgameRank passes 3, outside stages 3
	 * and 7. The draw is a value from 0 to 999 that must exceed 998 - bgameRank: bgameRank 0
	 * passes only on 999, and bgameRank 2 on 997 to 999.
	 */
	void countSLJ(){
		if((bgameRank*8+sgameRank)>3 && sgameRank != 3 && sgameRank != 7){
		if(!isslj&&((rnd.nextInt() >>> 1) % 1000) > 998- bgameRank){
			isslj = true;
			sljY = -300;
			gunziX = Tools.setOffX + GameRole.gunzi + GameRole.stax;
			sljY3 = Tools.setOffY; 
		} 
	    }
		// Falls 15 pixels per tick from -300 until it reaches 1300 or more, which takes 107 ticks,
		// and stops on the next tick.
		if(isslj){
				if(sljY < 1300)
					sljY += 15;
				else
					isslj =false;
		}
}
	
	/**
	 * The frame is (gameTime / 2) % 3, so each of the three images stays for 2 frames.
	 */
	void drawSLJ(){
		byte shouLiJian[] = new byte[3];
		shouLiJian[0] = PAK_IMAGES.IMG_001;
		shouLiJian[1] = PAK_IMAGES.IMG_002;
		shouLiJian[2] = PAK_IMAGES.IMG_003;
		if(isslj){
			GameDraw.add_Image(shouLiJian[(MyGameCanvas.gameTime/2)%3],
					gunziX,sljY3+sljY, 3, (byte) 0, 21);
		}	
		if(isslj2){
			GameDraw.add_Image(shouLiJian[(MyGameCanvas.gameTime/2)%3],
					gunziX2,sljY4+sljY2, 3, (byte) 0, 21);
		}
		
	}
	
	public void toTalkStatus(int type){
		
	}

	// 随机取一个第8小关掉落物的图片编号
	int getTypeRank_8(){
		// Pools of drop image ids per bgameRank. Repeating an id adds more copies to the pool, so
		// ids listed many times come up more often than those listed once. Levels above 4 use the
		// default pool.
		int[][] rankImg_8;
		switch (bgameRank) {
		case 0:
			rankImg_8 = new int[][]{{104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95},
					{104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95},
					{104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95}, {145}, {149}, {150}};
			break;
		case 1:
			rankImg_8 = new int[][]{{104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95},
					{104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95}, {132}, {133}, {144}};
			break;
		case 2:
			rankImg_8 = new int[][]{{104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95},
					{104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95}, {145}, {149}, {150},
					{132}, {133}, {144}};
			break;
		case 3:
			rankImg_8 = new int[][]{{104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95},
					{104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95}, {151}, {152}, {153}};
			break;
		case 4:
			rankImg_8 = new int[][]{{104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95},
					{104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95}, {104}, {94}, {95}, {145}, {149}, {150},
					{132}, {133}, {144}, {151}, {152}, {153}};
			break;
		default:
			rankImg_8 = new int[][]{{104}, {94}, {95}, {94}, {95}, {94}, {95}, {94}, {95}, {104}, {104}, {107},
					{109}, {110}};
			break;
		}
		return rankImg_8[GameRandom.result(rankImg_8.length)][0];
	}

	/**
	 * Clears all 157 drop rows, then gives each a random id from getTypeRank_8, a position drawn
	 * relative to the current view offsets and a fall speed; column 4, the distance fallen, stays
	 * 0.
	 */
	void initRank_8(){
		for(int i=0;i<157;i++){
			drawDaoJun[i][0] = 0;
			drawDaoJun[i][1] = 0;
			drawDaoJun[i][2] = 0;
			drawDaoJun[i][3] = 0;
			drawDaoJun[i][4] = 0;
		}
		for(int i=0;i<157;i++){
			drawDaoJun[i][0] = getTypeRank_8();
			drawDaoJun[i][1] = Tools.setOffX + GameRandom.result(100, 700);
			drawDaoJun[i][2] = Tools.setOffY + GameRandom.result(-10, -10000);
			drawDaoJun[i][3] = GameRandom.result(15, 30);
		}
	}

	/**
	 * Each tick every drop falls by its speed, whether picked up or not. When all 157 are past the
	 * bottom of the 480-pixel view the stage ends with ST_WIN, so picked drops still count toward
	 * that total.
	 */
	void moveRank_8(){
		for(int i=0;i<drawDaoJun.length;i++){
			drawDaoJun[i][4] += drawDaoJun[i][3];
			if(drawDaoJun[i][2] + drawDaoJun[i][4] > Tools.setOffY + 480 || drawDaoJun[i][4] == -1){
				daoJun++;
			}
		}
		// 全部掉出屏幕后结束本关
		if(daoJun > 156){
			MyGameCanvas.setST(MyGameCanvas.ST_WIN);
		}
		daoJun = 0;
	}

	/**
	 * Moves, collects, then draws, so a drop picked up this frame is already hidden. IMG_S27 drops
	 * are drawn from a 40 by 40 cell at x 80 of their image.
	 */
	public void drawRank_8(){
		moveRank_8();
		checkRank_8();
		for(int i=0;i<drawDaoJun.length;i++){
			if(drawDaoJun[i][0] != -1){
				if(drawDaoJun[i][0] == PAK_IMAGES.IMG_S27){
					GameDraw.add_Image(drawDaoJun[i][0], drawDaoJun[i][1], drawDaoJun[i][2] + drawDaoJun[i][4], 80, 0,
							40, 40, 0, 0, 50);
				}else{
					GameDraw.add_Image(drawDaoJun[i][0], drawDaoJun[i][1], drawDaoJun[i][2] + drawDaoJun[i][4], 0,
							(byte) 0, 50);
				}
			}
		}
	}

	/**
	 * Tests each drop against roles[0] using a 100 by 60 area 30 pixels below the drop's current
	 * y. Three ids pay money and each shop image adds one to its shopDJ_Num slot. Ids without a
	 * case pay nothing but are still marked -1, so every drop pays at most once.
	 */
	public void checkRank_8(){
		for(int i=0;i<drawDaoJun.length;i++){
			if(GameHit.hit2(roles[0], drawDaoJun[i][1], drawDaoJun[i][2] + drawDaoJun[i][4] + 30, 100, 60)
					&& drawDaoJun[i][0] != -1){
				switch (drawDaoJun[i][0]) {
				case PAK_IMAGES.IMG_S13:
					GameRole.gameMoney += 100;
					break;
				case PAK_IMAGES.IMG_S14:
					GameRole.gameMoney += 500;
					break;
				case PAK_IMAGES.IMG_S27:
					GameRole.gameMoney += 10;
					break;
				case PAK_IMAGES.IMG_SHOP0:
					MyGameCanvas.shopDJ_Num[0]++;
					break;
				case PAK_IMAGES.IMG_SHOP1:
					MyGameCanvas.shopDJ_Num[1]++;
					break;
				case PAK_IMAGES.IMG_SHOP2:
					MyGameCanvas.shopDJ_Num[2]++;
					break;
				case PAK_IMAGES.IMG_SHOP3:
					MyGameCanvas.shopDJ_Num[3]++;
					break;
				case PAK_IMAGES.IMG_SHOP4:
					MyGameCanvas.shopDJ_Num[4]++;
					break;
				case PAK_IMAGES.IMG_SHOP5:
					MyGameCanvas.shopDJ_Num[5]++;
					break;
				case PAK_IMAGES.IMG_SHOP6:
					MyGameCanvas.shopDJ_Num[6]++;
					break;
				case PAK_IMAGES.IMG_SHOP7:
					MyGameCanvas.shopDJ_Num[7]++;
					break;
				case PAK_IMAGES.IMG_SHOP8:
					MyGameCanvas.shopDJ_Num[8]++;
					break;
				}
				// 已拾取
				drawDaoJun[i][0] = -1;
			}
		}
	}

	// 范围内有目标时进入攻击状态
	public boolean checkAttack(GameRole obj, Vector<?> vec){
		// The first entry in vec closer than obj.roleAttackArea on the x axis starts an attack:
		// status 12 when GameRandom.isSuccess(obj.double_attack) holds, 10 otherwise. y is not
		// compared, and an empty vector returns false.
		for(int j=0;j<vec.size();j++){
			GameRole enemy = (GameRole) vec.elementAt(j);
			if(Math.abs(obj.x - enemy.x) >= obj.roleAttackArea)
				continue;
			if(GameRandom.isSuccess(obj.double_attack)){
				obj.setStatus(12);
			}else{
				obj.setStatus(10);
			}
			return true;
		}
		return false;
	}

	/**
	 * Same test against the player, skipped once the player's hp is 0 or lower.
	 */
	public boolean checkRoleAttack(GameRole obj){
		boolean isAttack = false;
		if(role.hp > 0 && Math.abs(obj.x - role.x) < obj.roleAttackArea){
			if(GameRandom.isSuccess(obj.double_attack)){
				obj.setStatus(12);
			}else{
				obj.setStatus(10);
			}
			isAttack = true;
		}
		return isAttack;
	}

	/**
	 * Runs the range test of checkAttack without changing obj's status.
	 */
	public boolean isDefend(GameRole obj, Vector<?> vec){
		for(int j=0;j<vec.size();j++){
			GameRole enemy = (GameRole) vec.elementAt(j);
			if(Math.abs(obj.x - enemy.x) < obj.roleAttackArea){
				return true;
			}
		}
		return false;
	}

	/**
	 * Melee pass: each attacker not yet flagged isAttack hits at most one target. Targets are
	 * scanned from the end of the list, skipping those in status 43, dead or recently hurt, or
	 * whose boxes do not overlap.
	 */
	private void checkPlayerAttack(Vector<GameRole> attackers, Vector<GameRole> targets){
		if(attackers == null || targets == null)
			return;
		for(int j=0;j<attackers.size();j++){
			GameRole attacker = attackers.elementAt(j);
			if(attacker.isAttack)
				continue;
			for(int i=targets.size()-1;i>=0;i--){
				GameRole target = targets.elementAt(i);
				if(target.curStatus == 43 || target.hp <= 0 || target.injureTime > 0
						|| !GameHit.hit_box(attacker, target))
					continue;
				// Attackers with a type below 20 only set isAttack and deal no damage here.
				if(attacker.type < 20){
					attacker.isAttack = true;
					break;
				}
				// A type-4 sprite overlapping the attacker takes the blow instead, and check盾兵
				// flags the attacker. Types 28 and 40 deal damage without setting isAttack, so
				// they can hit again on the next call. The last argument is true for type 40 and
				// for any attacker in status 12.
				if(!check盾兵(attacker)){
					if(attacker.type == 28){
						target.InjureEnemy(attacker.attack, attacker.curStatus == 12 ? 5 : 0, false);
						break;
					}
					if(attacker.type == 40){
						target.InjureEnemy(attacker.attack, attacker.curStatus == 12 ? 1 : 0, true);
						break;
					}
					target.InjureEnemy(attacker.attack, attacker.curStatus == 12 ? 1 : 0, attacker.curStatus == 12);
					attacker.isAttack = true;
				}
				break;
			}
		}
	}

		/**
		 * Runs the hit checks in order: role shots on enemies, enemy shots on sprites and the
		 * player, melee both ways, then enemy contact on the player. After that it handles the
		 * stage finish, team roles left behind, and game over.
		 */
		public void check() {
			checkRoleShot();
			checkEnemyShot();
			checkEnemyShot_Role();
	        checkPlayerAttack(sprites, enemys);
	        checkPlayerAttack(enemys, sprites);
			checkRole();
			for(int i=0;i<roles.length;i++){
			// On stages below 7, any team role or the player with sy under 200 ends the stage,
			// once per stage through isRank. With k = bgameRank*5+sgameRank, an unrewarded k of 0
			// to 2 goes to ST_WIN0 and anything else to ST_WIN. baoShi grows by
			// (bgameRank+1)*(sgameRank+1), e.g. 2 * 3 = 6 for bgameRank 1 and sgameRank 2.
			if((roles[i].sy<200||role.sy<200)  && isRank == false && sgameRank < 7){
				role.speedX = 0;
				if(bgameRank*5+sgameRank<=2 && jiangli[bgameRank*5+sgameRank]==0){
				   MyGameCanvas.setST(MyGameCanvas.ST_WIN0);
				   MyGameCanvas.baoShi += (bgameRank+1)*(sgameRank+1);
				}else{
				    MyGameCanvas.setST(MyGameCanvas.ST_WIN);
				    MyGameCanvas.baoShi += (bgameRank+1)*(sgameRank+1);
				}
				
				roles[i].nextStatus = 9;
				role.nextStatus = 9;
				isRank = true;
				// One-time item grants for k of 0, 1 and 2 are added to shopDJ_Num before
				// jiangli[k] is set; ModifyData(1) is then called.
				if(bgameRank*5+sgameRank == 0 && jiangli[0]==0){
					MyGameCanvas.shopDJ_Num[3]+=4;
					MyGameCanvas.shopDJ_Num[4]+=2;
					MyGameCanvas.shopDJ_Num[5]+=1;
				}
				if(bgameRank*5+sgameRank == 1 && jiangli[1]==0){
					MyGameCanvas.shopDJ_Num[0]+=4;
					MyGameCanvas.shopDJ_Num[1]+=2;
					MyGameCanvas.shopDJ_Num[2]+=1;
				}
				if(bgameRank*5+sgameRank == 2 && jiangli[2]==0){
					MyGameCanvas.shopDJ_Num[6]+=4;
					MyGameCanvas.shopDJ_Num[8]+=2;
					MyGameCanvas.shopDJ_Num[7]+=1;
				}
				if(bgameRank*5+sgameRank>2){
				
				}else{
					jiangli[bgameRank*5+sgameRank]=1;
				}
				MyGameCanvas.mySql.ModifyData(1);				
			}
 }
			
			// A role more than 200 pixels below roles[0] gets next status 9; roles[0] never meets
			// this test against itself.
			if(role.sy>roles[0].sy+200){
				role.nextStatus = 9;
			}
			for(int i=0;i<roles.length;i++){
				if(roles[i].sy>roles[0].sy+200){
					roles[i].nextStatus = 9;
				}
			}
			
			// && binds tighter than ||, so only status 99 is excluded for type 3; every other
			// listed status counts for all types.
			for(int i=0;i<roles.length;i++){
				if(roles[i].curStatus == 6
						||roles[i].curStatus == 7
						||roles[i].curStatus == 101
						||roles[i].curStatus == 97
						||roles[i].curStatus == 99 && roles[i].type != 3
						||roles[i].curStatus == 72
						||roles[i].curStatus == 100
						||roles[i].curStatus == 98){
					attackingRoles++;
					// While counting, a player more than 100 pixels below roles[0] during play
					// puts roles[0] in status 9.
					if(role.sy>roles[0].sy+100 && MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY){
						roles[0].setStatus(9);
					}
				}
			}
		// Game over comes on the call where dengDai reaches exactly 10, after ten calls in a row
		// with no counted role and the player in status 9. Any call that fails this condition
		// resets the count.
		if(attackingRoles == 0 && role.curStatus == 9 && sgameRank < 7 ){
		if(++dengDai == 10 && MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY){
			MyGameCanvas.setST(MyGameCanvas.ST_GAMEOVER);
		}
		}else{
			dengDai = 0;
			attackingRoles = 0;
		}
		attackingRoles = 0;
		chekZhuangBei();
		}
			
			/**
			 * Reads the first three ZhuangBei slots, so that array needs at least three entries.
			 */
			public void chekZhuangBei(){
				for(int i=0;i<3;i++){
					int zhuangBei =MyGameCanvas.ZhuangBei[i];
				}
			}
			

		
		void chekOne(){
			if(isChek){
				chekY++;
				if(chekY == 60)
					isChek = false;
			if(!isChek){
				chekY--;
				if(chekY < -60){
					chekY++;
					isChek = true;
				}
			}
			}
		}
		
		/**
		 * Contact damage: each live enemy that is not in status 43 and not recently hurt, and
		 * whose box overlaps the player, hurts the player with its attack. A type-4 sprite
		 * overlapping that enemy takes the hit instead. The second argument is true when the enemy
		 * is in status 12.
		 */
		void checkRole() {
			if(enemys!=null){
				for (int i = 0; i < enemys.size(); i++) {
					GameRole enemy = enemys.elementAt(i);
					if (enemy.curStatus == 43|| enemy.hp <= 0|| 
							enemy.injureTime > 0)continue;
					if (!GameHit.hit_box(enemy,role))continue;
					if(check盾兵(enemy))continue;
					role.InjureRole(enemy.attack, enemy.curStatus == 12);
					enemy.isAttack = true;
				}
			}			
		}
		
		 /**
		  * Finds the first type-4 sprite whose box overlaps the attacker, hurts it with the
		  * attacker's attack (second argument 4 for attacker type 33, else 0) and flags the
		  * attacker. Returns true when a sprite took the hit, so callers skip their own damage.
		  */
		 boolean check盾兵(GameRole attacker){
					int injure = 4;
					boolean isInjure =false;
					for(int j=0;j<sprites.size();j++){
					   GameRole sprite = sprites.elementAt(j);
					   if(sprite.type == 4){
						   if(!GameHit.hit_box(attacker,sprite))continue;
						   sprite.InjureEnemy(attacker.attack, (attacker.type == 33? injure:0), false);
						   attacker.isAttack = true;
						   isInjure = true;
						   break;
					   }
					}
					return isInjure;
		 }

		public final boolean hit_box_shot(int shotX,int shotY,short[][] shotData,int curIndex,boolean isLeft, GameInterface target){
			
			// The shot's box comes from frame curIndex of shotData[1] and the target's box from its own
			// current frame. Facing is passed inverted for both.
			int[] myBox = GameInterface.hitArea(shotData[1], curIndex, true,!isLeft);
			int[] youBox = GameInterface.hitArea(target.data[1], target.curIndex, false, 
					target.isLeft==false?true:false);
			// A zero-width box means this shot frame has no hit area, so it never hits.
			if(myBox[2] == 0){
				return false;
			}
			
			// The shot box is offset from the shot position passed in, and the target's box from
			// target.sx and target.sy.
			return GameHit.hit(myBox[0] + shotX, myBox[1] + shotY,myBox[2],
					myBox[3], target.sx+youBox[0], target.sy+youBox[1],youBox[2], youBox[3]);
		}
		
		public boolean canHitItem(){
			
			int size = Item.size();
			for(int i=size - 1 ;i>=0;i--){
				int[] item = Item.elementAt(i);
				GameHit.hit(role.x, 
					role.y, role.w, role.h-2,  item[0], item[1], 20, 20);
			}
			
		  return false;	
		}
		
		/**
		 * 取的技能的时间
		 * 
		 * @param index
		 */
		int getBuildTime(int index) {
			return propTimeIndex[index];
		}

		/**
		 * MP costs for skill indexes 8 to 12, read at index - 8.
		 */
		int[] skill_mp = { 20, 32, 25, 27, 40, 10 };

		/**
		 * 取的技能的MP
		 * 
		 * @param index
		 * @return
		 */
		int getSkillMp(int index) {
			// Indexes 8 to 12 read skill_mp, e.g. 10 gives skill_mp[2] = 25; 13 asks the menu for
			// goods property 13, and any other index costs 0.
			int mp = 0;
			switch (index) {
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
				mp = skill_mp[index - 8];
				break;
			case 13:
				mp = MyGameCanvas.menuItem.setGoodsProp(13);
				break;
			}

			return mp;
		}

		/**
		 * t is divided by 10 first; type 0 keeps st % 60 and type 1 takes st / 60. For t = 1250,
		 * st is 125, giving 5 for type 0 and 2 for type 1.
		 */
		void drawTime(int x,int y,int t,int type,int z){
			int st = t/10;
			switch(type){
			case 0:	st %=60;break;
			case 1: st = st/60;break;
			}
		}
		
		/**
		 * Clamps the player's hp and mp to their maxima before drawing, so overshoot from heals
		 * and checkItem ends here. It then draws the sound icon, one icon per propLeavelData entry
		 * 80 pixels apart, and the small map.
		 */
		public void drawInterFace(int x, int y) {
			int[][] rekk = new int[2][];
			rekk[0]=new int[] {
					/*0*/0,0,96,58,
				};
			rekk[1]=new int[] {
					/*0*/97,0,95,58,
				};
	            if (role.hp >= role.hp_max) {
					role.hp = role.hp_max;
				}
				if (role.mp >= role.mp_max) {
					role.mp = role.mp_max;
				}
				int[][] soundIcon = {
						{2,1,63,63},
						{66,1,62,63},
				};
				if (MyGameCanvas.isSound) {
						GameDraw.add_Image(PAK_IMAGES.IMG_MUSIC,x + 720, y + 5 - 480,soundIcon[0],0,0,20);
					} else {
						GameDraw.add_Image(PAK_IMAGES.IMG_MUSIC,x + 720, y + 5 - 480,soundIcon[1],0,0,20);
					}
			
				// 画道具以及技能
				int iconOffsetX = 50;
				int iconStepX = 80;
				for (int i = 0; i < GameMenuItem.propLeavelData.length; i++) {
					GameMenuItem.drawPropIcon(x + 33 + i * iconStepX+iconOffsetX, y  - 83, i,
							GameMenuItem.propLeavelData[i] > 0 ? 0 : 1, false, false,200);
					// 技能冷却时间递减
					// Cooldowns tick down only in this draw path, one per call. propLeavelData
					// must not be longer than propTimeIndex's 9 entries.
					if (propTimeIndex[i] > 0)
					{
						propTimeIndex[i]--;
					}
				}
				
				int size = enemys.size();
				byte hp1 = GameMenuItem.goodsSkill[2];
				byte hp2 = GameMenuItem.goodsSkill[3];
				byte goodsSkill4 = GameMenuItem.goodsSkill[4];
				drawSmallMap(x+290, y );
			}

		/**
		 * Scales map x onto a 193-pixel strip, e.g. x 1000 on a 2000-wide map lands 96 pixels in.
		 * Enemies and the player share one row 15 pixels up. Sprites are raised by lane: 21, 15 or
		 * 9 pixels for lanes 0, 1 and 2, while any other lane keeps the last offset set in this
		 * call, or 0.
		 */
		void drawSmallMap(int x, int y) {
			int y_Adj = 0;
			int y_layer = 0;
			for (int i = 0; i < enemys.size(); i++) {
				GameRole enemy = enemys.elementAt(i);
				y_layer = enemy.y_layerRoad;
				switch (y_layer) {
				case 0:
					y_Adj = -21;
					break;
				case 1:
					y_Adj = -15;
					break;
				case 2:
					y_Adj = -9;
					break;
				}
				GameDraw.add_Rect( enemy.x * 193 / GameMap.mapWidth + x, y - 15, 5, 5,
						true, 1,0xFFBF6DDA, 1001);
			}
			GameDraw.add_Rect(
					 role.x * 193 / GameMap.mapWidth + x, y - 15, 5, 5, true, 1,0xFFFFFC1A, 1000);
			for (int i = 0; i < sprites.size(); i++) {
				GameRole sprite = sprites.elementAt(i);
				y_layer = sprite.y_layerRoad;
				switch (y_layer) {
				case 0:
					y_Adj = -21;
					break;
				case 1:
					y_Adj = -15;
					break;
				case 2:
					y_Adj = -9;
					break;
				}
				GameDraw.add_Rect(sprite.x * 193 / GameMap.mapWidth + x, y + y_Adj, 5, 5,
						true, 1,0xFF00FFEA, 1001);
			}
		}

		/**
		 * Arrays made by addItem, with x, y, type and sound in slots 0 to 3; checkItem reads them
		 * every tick.
		 */
		static Vector<int  []> Item;

		public void addItem(int x, int y, int type, int sound) 
		{
			// Slots 4 to 7 get values only for type -3; for other types they stay 0.
			int[] item = new int[10];
			item[0] = x;
			item[1] = y;
			item[2] = type;
			item[3] = sound;
			if (type == -3) {
				item[4] = y;
				item[5] = 1;
				item[6] = -8;
				item[7] = 0;
			} 
			Item.addElement(item);
		}
		public static void drawItem() {
			
			for (int i = 0; i < Item.size(); i++) {
				int[] item = Item.elementAt(i);
				int type = item[2];
			}
		}
		/**
		 * Only Item_寿司 is handled. While the player overlaps its 10 by 20 area, hp rises by 1 per
		 * call and the item stays in the list; hp is clamped later in drawInterFace.
		 */
		public static void checkItem(){
			for (int i = 0; i < Item.size(); i++) {
				int[] item = Item.elementAt(i);
				switch (item[2]) 
				{
				case Item_寿司: {
					if(GameHit.hit2(role, item[0], item[1], 10, 20)) {
						role.hp++;
					}
				} break;
				}
			}
		}


		/**
		 * Splits the distance into len steps with integer division, e.g. from (0,0) to (95,-40)
		 * with len 10 gives (9,-4). A zero result on both axes becomes (10,10), so the shot still
		 * moves, and a len of 0 throws ArithmeticException.
		 */
		public static int[] getFireSpeed(int rx, int ry, int enemyX, int enemyY,
				int len) {
			int[] ret = new int[2];
			ret[0] = (enemyX - rx) / len;
			ret[1] = (enemyY - ry) / len;
			if (ret[0] == 0 && ret[1] == 0) {
				ret[0] = 10;
				ret[1] = 10;
			}
			return ret;
		}
		
		/**
		 * Walks EffectV from the end so removals do not shift entries still to be visited. Slot 2
		 * counts frames, and an effect is removed when the count reaches its sequence length. Ids
		 * without a case here stay in the list until initGame(4) clears it.
		 */
		public void drawEffect(){
			int size = EffectV.size() - 1;
			for(int i=size;i>=0;i--){
				int[] temp = EffectV.elementAt(i);
			    boolean isLeft = temp[4] == 0 ? true : false;		
			    switch (temp[3]) {
			    
			case EFFECT_HIT: {
			    	byte[][] img = new byte[11][];
			    	img[0] = new byte[]{0,0,40,32};
			        img[1] = new byte[]{0,0,40,32};
			    	img[2] = new byte[]{40,0,40,32};
			    	img[3] = new byte[]{40,0,40,32};
			    	img[4] = new byte[]{80,0,40,32};
			    	img[5] = new byte[]{80,0,40,32};
			    	img[6] = new byte[]{80,0,40,32};
			    	img[7] = new byte[]{120,0,40,32};
			    	img[8] = new byte[]{120,0,40,32};
			    	img[9] = new byte[]{120,0,40,32};
			    	img[10] = new byte[]{120,0,40,32};
			    	Random rnd = new Random();
					// Each call picks a random one of 11 source cells instead of stepping through
					// them in order. Slot 4 serves as both the facing flag and the index into
					// hitImgType, so it must be 0 to 4.
					int index = (rnd.nextInt() >>> 1) % img.length;
	        		int typeIndex = temp[4];
	        		final short[] hitImgType = new short[]{PAK_IMAGES.IMG_XX1,PAK_IMAGES.IMG_XX2,PAK_IMAGES.IMG_XX3,PAK_IMAGES.IMG_XX4,PAK_IMAGES.IMG_XX5};
			    	GameDraw.add_Image(hitImgType[typeIndex], temp[0], temp[1]+20, img[index],
									2, isLeft ? 0 : 1, role.y + 10);
			       if (++temp[2] == img.length) EffectV.removeElementAt(i);
			        } break;
			        
				case EFFECT_DOUBLE_HIT: {
					byte[] dh = new byte[]{
							0, 0, 0, 0 , 0, 1, 1, 1, 1,
							2, 2, 2, 2, 2, 2, 2, 3, 3,
							3, 3, 3,
					};
					if (++temp[2] == dh.length)EffectV.removeElementAt(i);
				} break;

				case EFFECT_LEVEL_UP: {
					byte[] dh = new byte[]{
							0,1,2,3,4,5,6,6,6,6,6,6,6,
					};
					// After 13 frames the level-up effect also calls
					// GameMenuItem.setMenuStatus(4).
					if (++temp[2] == dh.length)
					{
						GameMenuItem.setMenuStatus(4);
						EffectV.removeElementAt(i);
					}
				} break;
			
				case EFFECT_关羽召唤烟雾: {
					byte[] dh = new byte[]{
							0,1,2,3,4,5,6,7,
					};
					// 第二帧时召唤一个敌人
					if(temp[2] == 1  && enemys.size() < 11){
					enemys.addElement(new GameRole((byte)GameRandom.pick(enemyData[1])));
					GameRole summoned = enemys.elementAt(enemys.size()-1);
					summoned.x = temp[0];
					summoned.y = temp[1];
					summoned.setStatus(11);
					}
					if (++temp[2] == dh.length)EffectV.removeElementAt(i);
				} break;
				case EFFECT_刘备变木头: {
					byte[] dh = new byte[]{
							0,1,2,
					};
					if (++temp[2] == dh.length)EffectV.removeElementAt(i);
				} break;		
				}
			}
		}
		
		/**
		 * Entry layout: x, y, a frame count starting at 0, effect id, w_h (facing and hit image
		 * index for EFFECT_HIT), load and ClashFrame.
		 */
		public static void AddBlastEffectList(int x, int y, byte ID, int w_h, int load, int ClashFrame){
			
			Vector vector = EffectV;
			int[] temp = new int[7];
			temp[0] = x;
			temp[1] = y;
            temp[3] = ID;
            temp[4] = w_h;	
            temp[5] = load;
            temp[6] = ClashFrame;
			vector.addElement(temp);
		}
		
		
		/**
		 * Heals the player, and each sprite whose x is strictly inside the 800-pixel view, by
		 * goods property 11. The player's heal sits inside the size test, so with no sprites
		 * nobody is healed.
		 */
		void huifuAllSpriteHp(){
			if(sprites.size() >= 1){
				for(int i=0;i<sprites.size();i++){
					GameRole sprite = sprites.elementAt(i);
					if(sprite.x>Tools.setOffX&& sprite.x<800+Tools.setOffX){
					sprite.hp +=  MyGameCanvas.menuItem.setGoodsProp(11);
		}
	}
			role.hp +=  MyGameCanvas.menuItem.setGoodsProp(11);
		}
	}
		
		
		/**
		 * Shot layout: x, y, type, direction (-1 left, 1 right), speed x and y, w, h, slot 8
		 * starting at index, layerRoad, and slot 10 for the animation frame. moveShot and drawShot
		 * use slot 8 as the shot's age and frame counter.
		 */
		public void addToVector(int x, int y, int type, boolean isLeft, int speedX,
				int speedY, int w, int h, int index, Vector<int[]> e, int layerRoad) {
			int[] temp = new int[11];
			temp[0] = x;
			temp[1] = y;
			temp[2] = type;
			temp[3] = isLeft == true ? -1 : 1;
			temp[4] = speedX;
			temp[5] = speedY;
			temp[6] = w;
			temp[7] = h;
			temp[8] = index;
			temp[9] = layerRoad;
			temp[10] = 0;
			e.addElement(temp);
		}
		
		static Vector<int[]> enemyShot;
		static Vector<int[]> roleShot;
	
		/**
		 * Walks from the end. A shot aged 30 or more is removed and the break ends the pass, so
		 * shots at lower indexes wait for the next frame.
		 */
		public void drawShot(Vector<int[]> vs) {
			int size = vs.size();
			for (int i = size - 1; i >= 0; i--) {
				int[] shot = vs.elementAt(i);
				if (shot[8] >= 30) {
					vs.removeElementAt(i);
					break;
				}
				boolean isLeft = shot[3] == -1;
				switch (shot[2])
				{
				case FIRE_ROLE_弓箭手:
				case FIRE_ROLE_弓箭手_SKILL:
					// 31 and 32 are the animation numbers for the plain and _SKILL shot.
					byte animNum = shot[2] == FIRE_ROLE_弓箭手 ? (byte) 31
							: (byte) 32;
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_R2, animNum, shot[0], shot[1],
							MyGameCanvas.data_role_弓箭兵,
							isLeft, false, 200,0,0);
					break;
				case FIRE_ENEMY_张飞: {
					byte[] act = new byte[] {
							0,1,2,3,4,5,6,7,8,9,10,11
					};
					// 张飞 shots step slot 10 through frames 0 to 11 and are removed after 12 draws.
					// 孙坚 shots loop through 10 to 13 on the age that moveShot advances.
					shot[10] = act[shot[8]];
					if(++shot[8] ==  act.length)
						vs.removeElementAt(i);
				} break;
				case FIRE_ENEMY_孙坚: {
					byte[] act = new byte[] {
							10,11,12,13
					};
					shot[10] = act[shot[8] % act.length];
				} break;
				}
				
				
			}
		}
		
		/**
		 * Default shots skip moving on their first call (age 0), then move by their speed and are
		 * removed when the age reaches 30, so a shot created with index 0 moves 29 times. 赵云 and
		 * FIRE_SKILL3 shots move but never age here; the other listed types neither move nor age.
		 */
		public void moveShot(Vector<int[]> e) {
			int len = e.size();
			
			for (int i = len - 1; i >= 0; i--) {
				int[] shot = e.elementAt(i);
				switch (shot[2]) 
				{
				case FIRE_ENEMY_赵云:{
					if (shot[8] > 0) {
						shot[0] += shot[4];
						shot[1] += shot[5];
					}
				} break;
				
				case FIRE_ENEMY_赵云_BOOM:
				case FIRE_ENEMY_张飞:
				case FIRE_SKILL1:
				case FIRE_SKILL2:
				case FIRE_SKILL4:
				case FIRE_SKILL5:
				case FIRE_SKILL6:
					break;
				case FIRE_SKILL3:{
					if (shot[8] > 0) {
						shot[0] += shot[4];
						shot[1] += shot[5];
					}
				} break;
				default: {
					if (shot[8] > 0) {
						shot[0] += shot[4];
						shot[1] += shot[5];
					}
					if (++shot[8] == 30)
						e.removeElementAt(i);
							
				} break;
				}
			}
		}
		

		/**
		 * Returns the highest enemy index that passes Tools.isDraw with a 10 by 10 size, or -1
		 * when none does or the list is empty.
		 */
		int checkEle(){
			if(enemys.size() >= 1){
				for(int i=enemys.size()-1;i>=0;i--){
					GameRole enemy = enemys.elementAt(i);
					if(Tools.isDraw(enemy.x, enemy.y, 10, 10,1)){
						return i;
					}
				}
			} else {
				return -1;
			}
			
			return -1;
		}

		/**
		 * 判断是否碰到了精灵
		 * 
		 * @return index:编号 -1表示没碰到，-2表示碰到主角
		 */
		int checkBoom() {
			// The first sprite in list order that passes Tools.isDraw wins. The player, tested at
			// 40 by 40, is reached only when no sprite passes, and both branches end with the same
			// player test.
			int index = -1;
			if (sprites.size() >= 1) {
				for (int i = 0; i < sprites.size(); i++) {
					GameRole sprite = sprites.elementAt(i);
					if (Tools.isDraw(sprite.x, sprite.y, 10, 10, 1)) {
						index = i;
						return index;
					}
				}
				if (Tools.isDraw(role.x, role.y, 40, 40, 1)) {
					index = -2;
					return index;
				}
				return index;
			} else {
				if (Tools.isDraw(role.x, role.y, 40, 40, 1)) {
					index = -2;
					return index;
				}
				return index;
			}
		}
		
		/**
		 * For each enemy that is alive and not in status 35, 17, 19 or 8, every role shot is
		 * tested. 术士 shots are removed on their first hit and deal damage from prop 7's level.
		 * Skill shots stay and can hurt every enemy they overlap on each frame, using the player's
		 * attack.
		 */
		public void checkRoleShot() {
			
			if(enemys!=null){
				for(int i=0;i<enemys.size();i++){
					GameRole enemy = enemys.elementAt(i);
					if(enemy.hp <= 0||enemy.curStatus == 35
						||enemy.curStatus == 17
						||enemy.curStatus == 19
						||enemy.curStatus == 8)
						continue;
						
					for(int j=0;j<roleShot.size();j++){
						int[] shot = roleShot.elementAt(j);
						boolean isLeft = shot[3] == -1;
						switch (shot[2]) 
						{
						case FIRE_ROLE_术士:
						case FIRE_ROLE_术士_SKILL:
							if(hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_fire2, 0, isLeft, enemy)){
								enemy.InjureEnemy(
										MyGameCanvas.menuItem.getPropAttack(
												7, GameMenuItem.propLeavelData[7]
										), shot[2] == FIRE_ROLE_术士 ? 0 : 2, false);
							 	// j-- keeps the inner loop on the shot that moves into the freed
							 	// slot.
							 	roleShot.removeElementAt(j--);
							}
							break;
							
						case FIRE_SKILL1:
							if(hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_skill1, shot[10], isLeft, enemy)){
								enemy.InjureEnemy(role.attack, 1, false);
							}
						break;
							
						case FIRE_SKILL2:
							if(hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_skill2, shot[10], isLeft, enemy)){
								enemy.InjureEnemy(role.attack, 5, false);
						 	}
							break;
							
						case FIRE_SKILL3:
							if(hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_skill3, shot[10], isLeft, enemy)){
								enemy.InjureEnemy(role.attack, 1, false);
						 	}
							break;
							
						case FIRE_SKILL4:
							if(hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_skill4, shot[10], isLeft, enemy)){
								enemy.InjureEnemy(role.attack, 2, false);
						 	}
							break;
						
						}
					}
				}
			}
	}
		/**
		 * Tests enemy shots against the player only, using fixed frame 14 for 巫师 shots and 21 for
		 * 弓箭手 shots. Each hit costs 10 hp. FIRE_ENEMY_赵云_BOOM shots are not removed and can hit
		 * again.
		 */
		public void checkEnemyShot_Role(){
					
					for(int j=0;j<enemyShot.size();j++){
						int[] shot = enemyShot.elementAt(j);
						boolean isLeft = shot[3] == -1;
						switch (shot[2]) 
						{
						case FIRE_ENEMY_巫师:
							if(hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_enemy_巫师, 14, isLeft, role)){
								role.InjureRole(10, false);
								enemyShot.removeElementAt(j);
						 	}
							break;
						case FIRE_ENEMY_弓箭手_SKILL:
						case FIRE_ENEMY_弓箭手:
							if(hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_enemy_弓箭手, 21, isLeft, role)){
								role.InjureRole(10, false);
								enemyShot.removeElementAt(j);
						 	}
							break;
						case FIRE_ENEMY_赵云_BOOM:
							if(hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_fire3, shot[10], isLeft, role)){
								role.InjureRole(10, false);
							}
							break;
						}
					}
			}
		/**
		 * Checks each live sprite, also skipping those with woodTime or eleTime above 0. A shot
		 * that overlaps the sprite hurts it; otherwise it may hurt the player. 张飞 shots hurt only
		 * the player, and only when they miss that sprite. check() also runs checkEnemyShot_Role,
		 * so the player is tested on both paths in one frame.
		 */
		public void checkEnemyShot(){
			if(sprites!=null){
				for(int i=0;i<sprites.size();i++){
					GameRole sprite = sprites.elementAt(i);
					if(sprite.hp <= 0||sprite.curStatus == 35
						||sprite.curStatus == 17
						||sprite.curStatus == 19
						||sprite.curStatus == 8
						||sprite.woodTime > 0
						||sprite.eleTime > 0)
						continue;
						
					for(int j=0;j<enemyShot.size();j++){
						int[] shot = enemyShot.elementAt(j);
						boolean isLeft = shot[3] == -1;
						switch (shot[2]) 
						{
						case FIRE_ENEMY_巫师:
							if(hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_enemy_巫师, 14, isLeft, sprite)){
								sprite.InjureEnemy(10, 4, false);
								enemyShot.removeElementAt(j);
						 	} else if(hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_enemy_巫师, 14, isLeft, role)){
								role.InjureRole(10, false);
								enemyShot.removeElementAt(j);
						 	}
							break;
						case FIRE_ENEMY_弓箭手_SKILL:
						case FIRE_ENEMY_弓箭手:
							if(hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_enemy_弓箭手, 21, isLeft, sprite)){
								sprite.InjureEnemy(10, shot[2] == FIRE_ENEMY_弓箭手 ? 4 : 2, false);
								enemyShot.removeElementAt(j);
						 	} else if(hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_enemy_弓箭手, 21, isLeft, role)){
								role.InjureRole(10, false);
								enemyShot.removeElementAt(j);
						 	}
							break;
						case FIRE_ENEMY_赵云_BOOM:
							if(hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_fire3, shot[10], isLeft, sprite)){
								sprite.InjureEnemy(10, 1, true);
						 	} else if(hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_fire3, shot[10], isLeft, role)){
								role.InjureRole(10, false);
								enemyShot.removeElementAt(j);
						 	}
							break;
						case FIRE_ENEMY_张飞:
							if(!hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_fire4, shot[10], isLeft, sprite)
									&& hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_fire4, shot[10], isLeft, role)){
								role.InjureRole(10, false);
								enemyShot.removeElementAt(j);
						 	}
							break;
						case FIRE_ENEMY_孙坚:
							if(hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_fire3, shot[10], isLeft, sprite)){
								sprite.InjureEnemy(10, 7, false);
								enemyShot.removeElementAt(j);
						 	} else if(hit_box_shot(shot[0], shot[1], 
									MyGameCanvas.data_fire3, shot[10], isLeft, role)){
								role.InjureRole(10, false);
								enemyShot.removeElementAt(j);
						 	}
							break;
						}
					}
				}
			}
		}


		// 剧本部分
		byte[] scripeData = new byte[23];
		/**
		 * Outside a script during play, finds the first scripeData slot still at 0 and stores it
		 * in scriptcurIndex; with no zero slot the old index stays. endScript later marks that
		 * slot 1, so the next search moves on.
		 */
		public void checkScripe() {
			if(!isScript && MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY){
					for (int i = 0; i < scripeData.length; i++) {
						if (scripeData[i] == 0)
							scriptcurIndex = i;
						if (scripeData[i] == 0)
							break;
					}
						if (MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY)
							scriptIndex++;
			}
			}

		/**
		 * Starts a script at frame 0; drawScripe then advances it.
		 */
		public void toScript() {
			isScript = true;
			scriptIndex = 0;
		}

		/**
		 * Marks the current slot done and clears the running script.
		 */
		public void endScript() {
			isScript = false;
			scriptIndex = 0;
			scripeData[scriptcurIndex] = 1;
		}

		/**
		 * Advances scriptIndex once per frame during play, only while a script is running.
		 */
		public void drawScripe() {
			if (!isScript)
				return;
				if (MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY)
					scriptIndex++;
					
			}

		public void drawBox(int x, int y, int layer) {
			
		}
		
		public void removeEnemyImage() {
		}
		

		/**
		 * True when no enemy has hp above 0, including when the list is empty.
		 */
		public boolean isEnemyHp() 
		{
			for(int i=0;i<enemys.size();i++)
			{
				GameRole e = enemys.elementAt(i);
				if(e.hp>0)
					return false;
			}
			return true;
				
		}
		
		 
		/**
		 * Direction comes from role.isLeft. Left gives speedOfScroll 25 and speeds (27, 27); right
		 * gives -25, a -800 spread and speeds (-23, 27). Even stars get a negated y, and odd ones
		 * a y within height of the offset.
		 */
		public void initStar() {
			starPos = new int[STARNUM][2];
			starSpeed = new int[STARNUM][2];
			starLen = new byte[STARNUM];
			int w = 800;
				if (role.isLeft) {
					speedOfScroll = 25;
				} else {
					speedOfScroll = -25;
					w = -800;
				}
			for (int i = 0; i < STARNUM; i++) {
					if (i % 2 == 0) {
						starPos[i][0] = (short) (Tools.setOffX + GameRandom.result( 1,  w));
						starPos[i][1] = - (short) (Tools.setOffY  + GameRandom.result( 1,  20));
					} else {
						starPos[i][0] = (short) (Tools.setOffX + GameRandom.result( 20,  w));
						starPos[i][1] = (short) (Tools.setOffY  + GameRandom.result( 1 ,  height));
					}
					starSpeed[i][0] = (byte) (speedOfScroll + 2);
					starSpeed[i][1] = (byte) (Math.abs(speedOfScroll) + 2);
				starLen[i] = (byte) GameRandom.result( 3);
			}
		}

		/**
		 * Moves the view to x 0 and places the player at (-10, 263), with the script and scene
		 * counters reset.
		 */
		public void initCG() {
			Tools.setOffX = 0;
			role.x = -10;
			role.y = 263;
			scriptcurIndex=0;
			cgIndex = 0;
			cgCurIndex = 0;
		}

		public void drawCG() {
		}

		
		int teachStatus;

		int teachIndex;

		// -----------------新手引导-----------------
		void drawTeach(int x, int y){
			// While isNewGame is set during play, draws IMG_001 at the view origin and counts
			// teachIndex up; ctrlTeach moves to the next step once that count passes 10.
			if(isNewGame&&MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY){
					int curIndex = PAK_IMAGES.IMG_001;			
					teachIndex++;
					GameDraw.add_Image(curIndex, Tools.setOffX, Tools.setOffY, 0,(byte) 0, 1000);
			} 
		}

		/**
		 * Each call made after more than 10 draw frames advances teachStatus. Once teachStatus
		 * passes 5, isNewGame turns off, which also lets addEnemys spawn again.
		 */
		void ctrlTeach(int key){
			if (isNewGame) {
				if (teachIndex > 10) {
					teachIndex = 0;
					teachStatus++;
				}
				if (teachStatus > 5)
					isNewGame = false;
			}
		}		

		/**
		 * Current step of drawJaoXue, in tens from 0 to 120.
		 */
		byte isNewGameIndex = 0;
		boolean isNewGame = true;
		/**
		 * Runs only while isNewGame is false. It keeps mp full and shows one text page per step;
		 * some steps wait for any key and others for named keys. Step 120 sets ST_LOAD, resets
		 * gameRank to 0 and sets isNewGame back to true, which makes later calls return at once.
		 */
		public void drawJaoXue(){
				if (isNewGame)
					return;	
			 	role.mp=role.mp_max;
			 	final String[][] jiaoxueString = {{"\u6b22\u8fce\u6765\u5230\u4e09\u56fd\u4e16\u754c,\u5728",
	                    "\u8fd9\u4e2a\u4e16\u754c\u91cc\u60a8\u5c06\u63a7\u5236\u5357",
	                    "\u5bab\u8bc0\u4e0e\u86a9\u5c24\u5bf9\u6297,\u9996\u5148", "\u5148\u719f\u6089\u4e0b\u64cd\u4f5c:"},
	                    {"\u63094\u30016\u952e\u63a7\u5236\u4e3b\u89d2\u5de6", "\u53f3\u79fb\u52a8\uff0c"},
	                    {"\u6309\u4e0b\u952e\u9009\u62e9\u6b65\u5175", "", "\u63095\u952e\u9020\u5175\uff1b"},
	                    {"\u63092\u952e\u8fd4\u56de\u63a7\u5236\u4eba\u7269\u754c\u9762", ""},
	                    {"\u597d\u5566\uff0c\u57fa\u672c\u79fb\u52a8\u64cd\u4f5c\u5e94",
	                    "\u8be5\u5df2\u7ecf\u719f\u7ec3\u4e86\uff0c\u4e0b\u9762\u662f", "\u653b\u51fb\u65b9\u5f0f\uff1a"},
	                    {"\u9996\u5148\u662f\u63095\u952e\u666e\u901a\u653b\u51fb\uff0c",
	                    "\u8fde\u7eed\u63095\u952e\u53ef\u4ee5\u4f7f\u51fa",
	                    "\u4e09\u8fde\u51fb\uff0c\u75be\u8dd1\u65f6\u63095\u952e",
	                    "\u53ef\u4ee5\u6ed1\u6b65\u653b\u51fb\uff1b"},
	                    {"\u63a5\u7740\u662f\u7a7a\u4e2d\u7684\u653b\u51fb\uff0c\u5728",
	                    "\u8df3\u8dc3\u4e0a\u5347\u65f6\u53ef\u4ee5\u63095\u952e", "\u8fdb\u884c\u653b\u51fb\uff1b"},
	                    {"\u6700\u540e\u662f\u6d88\u706d\u654c\u4eba\u7684\u5173\u952e",
	                    "\u64cd\u4f5c\u4e86\uff0c\u90a3\u5c31\u662f\u4f7f\u7528\u6280", "\u80fd\uff1a"},
	                    {"\u6280\u80fd\u53ef\u4ee5\u901a\u8fc7\u6309\u53f3\u8f6f\u952e",
	                    "\u8c03\u51fa\u83dc\u5355\u5728\u4eba\u7269\u6280\u80fd\u9009",
	                    "\u9879\u4e2d\u8bbe\u7f6e\u5feb\u6377\u952e\uff0c\u4e00\u5171",
	                    "\u67094\u4e2a\u6280\u80fd\uff0c\u53ef\u4ee5\u540c\u65f6",
	                    "\u8bbe\u7f6e7\u30019\u952e\u4f5c\u4e3a\u6280\u80fd", "\u4f7f\u7528\u7684\u5feb\u6377\u952e\uff0c"},
	                    {"\u6bcf\u79cd\u6280\u80fd\u7684\u5a01\u529b\u3001\u8303\u56f4\u3001",
	                    "\u6548\u679c\u5404\u4e0d\u76f8\u540c\uff0c\u8981\u5728\u9002",
	                    "\u5f53\u7684\u573a\u5408\u5207\u6362\u4f7f\u7528\u54e6\uff0c",
	                    "\u5f53\u7136\u6280\u80fd\u4e0d\u662f\u514d\u8d39\u4e86\uff0c",
	                    "\u4f7f\u7528\u6280\u80fd\u4f1a\u6d88\u8017\u4e00\u5b9a\u7684",
	                    "\u6012\u6c14\u503c\uff0c\u5982\u679c\u6012\u6c14\u503c\u4e0d",
	                    "\u591f\u5c31\u4e0d\u80fd\u4f7f\u7528\u4e86\u3002"},
	                    {"\u5728\u6012\u6c14\u503c\u6ee1\u7684\u60c5\u51b5\u4e0b\u53ef",
	                    "\u4ee5\u63090\u952e\u65bd\u653e\u8d85\u5fc5\u6740\uff0c",
	                    "\u4f7f\u7528\u4f1a\u6d88\u8017\u6240\u6709\u6012\u6c14\uff0c",
	                    "\u5f53\u7136\u5a01\u529b\u4e5f\u662f\u975e\u5e38\u60ca\u4eba", "\u7684\uff01"},
	                    {"\u597d\u5566\uff0c\u6240\u6709\u7684\u64cd\u4f5c\u60a8\u5e94",
	                    "\u8be5\u90fd\u5b66\u4f1a\u4e86\u5427\uff0c\u6211\u7684\u5730",
	                    "\u76d8\u60a8\u505a\u4e3b\uff01\u62ef\u6551\u82cd\u795e\u4e00", "\u89e6\u5373\u53d1\uff01"}};
				switch (isNewGameIndex) {
				case 0: {
					curlines = jiaoxueString[0];
					if(canvas.keyIndex != 0)
					isNewGameIndex = 10;
				}
				break;
				case 10: {
					curlines = jiaoxueString[1];
					if ((canvas.keyIndex == MyGameCanvasInterface.KEY_LEFT
							||canvas.keyIndex == MyGameCanvasInterface.KEY_RIGHT) ) {
						isNewGameIndex = 20;
					}
				}
				break;
				case 20: {
					curlines = jiaoxueString[2];
					if ((canvas.keyIndex == MyGameCanvasInterface.KEY_LEFT
							||canvas.keyIndex == MyGameCanvasInterface.KEY_RIGHT) ) {
						isNewGameIndex = 30;
					}
				}
				break;
				case 30: {
					curlines = jiaoxueString[3];
					if ((canvas.keyIndex == MyGameCanvasInterface.KEY_OK
							||canvas.keyIndex == MyGameCanvasInterface.KEY_5) ) {
						isNewGameIndex = 40;
					}
				}
				break;
				case 40: {
					curlines = jiaoxueString[4];
					if(canvas.keyIndex != 0)
					isNewGameIndex = 50;
				}
				break;
				case 50: {
					curlines = jiaoxueString[5];
					if ((canvas.keyIndex == MyGameCanvasInterface.KEY_5
							||canvas.keyIndex == MyGameCanvasInterface.KEY_OK) ) {
						isNewGameIndex = 60;
					}
				}
				break;
				case 60: {
					curlines = jiaoxueString[6];
					if ((canvas.keyIndex == MyGameCanvasInterface.KEY_OK
							||canvas.keyIndex == MyGameCanvasInterface.KEY_5) ) {
						isNewGameIndex = 70;
					}
				}
				break;
				case 70: {
					curlines = jiaoxueString[7];
					if(canvas.keyIndex != 0)
					isNewGameIndex = 80;
				}
				break;
				case 80: {
					curlines = jiaoxueString[8];
					if ((canvas.keyIndex == MyGameCanvasInterface.KEY_7
							||canvas.keyIndex == MyGameCanvasInterface.KEY_9) ) {
						isNewGameIndex = 90;
					}
				}
				break;
				case 90: {
					curlines = jiaoxueString[9];
					if(canvas.keyIndex != 0)
					isNewGameIndex = 100;
				}
				break;
				case 100: {
					curlines = jiaoxueString[10];
					if (canvas.keyIndex == MyGameCanvasInterface.KEY_0) {
						isNewGameIndex = 110;
					}
				}
				break;
				case 110: {
					curlines = jiaoxueString[11];
					if(canvas.keyIndex != 0)
					isNewGameIndex = 120;
				}
				break;
				case 120: {
					MyGameCanvas.setST(MyGameCanvas.ST_LOAD);
					gameRank=0;
					isNewGame = true;
					return;
				}
				default:
					break;

				}
					// Page lines start at y 50 below the view offset and are 25 pixels apart.
					for (int i = 0; i <curlines.length; i++) {
						GameDraw.add_String(curlines[i], Tools.setOffX + 400, Tools.setOffY + 50 + (i * 25), 4, 0, 300,20);
				}

			}

	
		/**
		 * Lines of the current page, set by the step switch in drawJaoXue.
		 */
		String[] curlines  = null;
		/**
		 * Spawn tables for level 0 by stage: row 0 is the usual pool and row 1 the pool for the
		 * isSuccess(10) case. Stages 11 and 23 carry a third row. A stage outside 0 to 23 returns
		 * null.
		 */
		short[][] getRank0(int rank){
			short enemyData[][] = null;
			switch (rank) {
			case 0:
				enemyData = new short[][] {
						{ 20,20,20,20 },{21},
				};
				break;
			case 1:
				enemyData = new short[][] {
						{ 20,20,20,22 },{21},
				};
				break;
			case 2:
				enemyData = new short[][] {
						{ 20,20,20,20 },{21},
				};
				break;
			case 3:	
				enemyData = new short[][] {
						{ 20,20,20,22 },{21},
				};
				break;
			case 4:	
				enemyData = new short[][] {
						{ 20,20,22 },{21},
				};
				break;
			case 5:	
				enemyData = new short[][] {
						{ 20,20,22 },{21},
				};
				break;
			case 6:
				enemyData = new short[][] {
						{ 21,22,20 },{23},
				};
				break;
			case 7:
				enemyData = new short[][] {
						{ 21,22,20 },{23},
				};
				break;
			case 8:
				enemyData = new short[][] {
						{ 22,21,21 },{23},
				};
				break;
			case 9:
				enemyData = new short[][] {
						{ 22,21,20 },{23},
				};
				break;
			case 10:
				enemyData = new short[][] {
						{ 22,21,20 },{23},
				};
				break;
			case 11:
				enemyData = new short[][] {
						{ 22,21,20 },{23},{41},
				};
				break;
			case 12:
				enemyData = new short[][] {
						{ 22,21,21,21}, { 23 },
				};
				break;
			case 13:
				enemyData = new short[][] {
						 { 22, 21, 21, 21 }, { 23 },
				};
				break;
			case 14:
				enemyData = new short[][] {
						{ 22, 21, 21, 21 }, { 23 },
				};
				break;
			case 15:
				enemyData = new short[][] {
						{ 22,22, 21, 21, 21}, { 23,24},
				};
				break;
			case 16:
				enemyData = new short[][] {
						{ 22,22, 21, 21, 21}, { 23,24 },
				};
				break;
			case 17:
				enemyData = new short[][] {
						 {23,23, 21, 21, 21},  {24},
				};
				break;
			case 18:
				enemyData = new short[][] {
						{ 23,23,22,22,21,21,21}, {24},
				};
				break;
			case 19:
				enemyData = new short[][] {
						{ 23,23,22,22,21,21,21}, {24},
				};
				break;
			case 20:
				enemyData = new short[][] {
						{ 23,23, 21, 21, 21}, {24,24},
				};
				break;
			case 21:
				enemyData = new short[][] {
						{ 23,23, 21, 21, 21}, {24,24},
				};
				break;
			case 22:	
				enemyData = new short[][] {
						{ 23,23, 21, 21, 21}, {24,24},
				};
				break;
			case 23:
				enemyData = new short[][] {
						{23,23,23,21,21}, {24,24,24},{41},
				};
				break;	
			}
			return enemyData;
		}
		
		/**
		 * Level 1 tables in the same layout; stages 0, 11 and 23 carry a third row.
		 */
		short[][] getRank1(int rank){
			short enemyData[][] = null;
			switch (rank) {
			case 0:
				enemyData = new short[][] {
					{ 23,23,23,23,23 }, { 25 },{39},
				};
				break;
			case 1:
				enemyData = new short[][] {
					{ 23,23,23,23,23 }, { 25 },
				};
				break;
			case 2:
				enemyData = new short[][] {
					{ 23,23,23,23,23 }, { 25 },
				};
				break;
			case 3:	
				enemyData = new short[][] {
						{ 20,20,20,20},{25,25},
				};
				break;
			case 4:	
				enemyData = new short[][] {
						{ 23,23,23,24,24 }, { 25,25 },
				};
				break;
			case 5:	
				enemyData = new short[][] {
					{ 23,23,23,24,24 }, { 25,25 },
				};
				break;
			case 6:
				enemyData = new short[][] {
					{ 23,23,25,24,24 },{26},
				};
				break;
			case 7:
				enemyData = new short[][] {
					{ 23,23,25,24,24 },{26},
				};
				break;
			case 8:
				enemyData = new short[][] {
					{ 23,23,25,24,24 },{26},
				};
				break;
			case 9:
				enemyData = new short[][] {
					{ 23,23,25,25,24 }, { 26,26 }, 
				};
				break;
			case 10:
				enemyData = new short[][] {
					{ 23,23,25,25,24 }, { 26,26 }, 
				};
				break;
			case 11:
				enemyData = new short[][] {
						{23,23,25,25,24}, { 26,26 }, {40},
				};
				break;
			case 12:
				enemyData = new short[][] {
						{ 23,23,25,25,24 }, { 26,26 }, 
				};
				break;
			case 13:
				enemyData = new short[][] {
						{ 23,23,25,25,24 }, { 26,26 }, 
				};
				break;
			case 14:
				enemyData = new short[][] {
						{ 25,25,25,24,24 }, { 26,26 }, 
				};
				break;
			case 15:
				enemyData = new short[][] {
						{ 25,25,25,24,24 }, { 26,26 }, 
				};
				break;
			case 16:
				enemyData = new short[][] {
					{ 26,26,25,25,24 }, { 27 },
				};
				break;
			case 17:
				enemyData = new short[][] {
					{ 26,26,25,25,24 }, { 27 },
				};
				break;
			case 18:
				enemyData = new short[][] {
					{ 26,26,25,25,24 }, { 27 },
				};
				break;
			case 19:
				enemyData = new short[][] {
					{ 26,26,25,25,24 }, { 27 },
				};
				break;
			case 20:
				enemyData = new short[][] {
					{ 26,26,25,25,24 }, { 27,27},
				};
				break;
			case 21:
				enemyData = new short[][] {
					{ 26,26,25,25,24 }, { 27,27},
				};
				break;
			case 22:	
				enemyData = new short[][] {
					{ 26,26,25,25,24 }, { 27,27},
				};
				break;
			case 23:
				enemyData = new short[][] {
						{26,26,25,25,24}, {27,27},{38},
				};
				break;
			}
			return enemyData;	
		}
		
		/**
		 * Level 2 tables in the same layout; stages 11 and 23 carry a third row.
		 */
		short[][] getRank2(int rank){
			short enemyData[][] = null;
			switch (rank) {
			case 0:
				enemyData = new short[][] {
					{ 26,26,26,26,26 }, { 27}
				};
				break;
			case 1:
				enemyData = new short[][] {
					{ 26,26,26,26,26 }, { 27},
				};
				break;
			case 2:
				enemyData = new short[][] {
					{ 26,26,26,26,26 }, { 27},
				};
				break;
			case 3:	
				enemyData = new short[][] {
					{ 26,26,26,26,25 }, { 27,28,28 },
				};
				break;
			case 4:	
				enemyData = new short[][] {
						{ 26,26,26,26,25 }, { 27,28,28 },
				};
				break;
			case 5:	
				enemyData = new short[][] {
					{ 26,26,26,26,25 }, { 27,28,28 },
				};
				break;
			case 6:
				enemyData = new short[][] {
					{ 26,26,26,26,25 }, { 27,28,28 },
				};
				break;
			case 7:
				enemyData = new short[][] {
					{ 26,26,29,29,25 }, { 27,28,28 },
				};
				break;
			case 8:
				enemyData = new short[][] {
					{ 26,26,29,29,25 }, { 27,28,28 },
				};
				break;
			case 9:
				enemyData = new short[][] {
					{ 25,25,29,29,25 }, { 27,28,28 },
				};
				break;
			case 10:
				enemyData = new short[][] {
					{ 25,25,29,29,25 }, { 27,28,28 },
				};
				break;
			case 11:
				enemyData = new short[][] {
					{ 25,25,29,29,25}, { 27,28,28},{39},
				};
				break;
			case 12:
				enemyData = new short[][] {
					{ 25,25,29,29,25}, { 28,28,28},
				};
				break;
			case 13:
				enemyData = new short[][] {
					{ 25,25,29,29,25}, { 28,28,28},
				};
				break;
			case 14:
				enemyData = new short[][] {
					{ 25,25,25,24,24}, { 26,26},
				};
				break;
			case 15:
				enemyData = new short[][] {
					{ 25,25,29,29,25}, { 28,28,28},
				};
				break;
			case 16:
				enemyData = new short[][] {
					{ 25,25,29,29,26 }, { 30,30,28},
				};
				break;
			case 17:
				enemyData = new short[][] {
					{ 25,25,29,29,26 }, { 30,30,28},
				};
				break;
			case 18:
				enemyData = new short[][] {
						{ 25,25,29,29,26 }, { 30,30,28},
				};
				break;
			case 19:
				enemyData = new short[][] {
					{ 25,25,29,29,26 }, { 30,30,28},
				};
				break;
			case 20:
				enemyData = new short[][] {
					{ 25,25,29,29,26 }, { 30,30,28},
				};
				break;
			case 21:
				enemyData = new short[][] {
					{ 25,25,29,29,26 }, { 30,30,28},
				};
				break;
			case 22:	
				enemyData = new short[][] {
					{ 25,25,29,29,26 }, { 30,30,28},
				};
				break;
			case 23:
				enemyData = new short[][] {
					{25,25,29,29,26}, { 30,30,28},{39},
				};
				break;
			}
			return enemyData;
		}
		
		/**
		 * Level 3 tables in the same layout; stages 11 and 23 carry a third row.
		 */
		short[][] getRank3(int rank){
			short enemyData[][] = null;
			switch (rank) {
			case 0:
				enemyData = new short[][] {
						{ 23,26,25,23,23},{30},
				};
				break;
			case 1:
				enemyData = new short[][] {
						{ 23,26,25,23,23},{30},
				};
				break;
			case 2:
				enemyData = new short[][] {
						{ 23,26,25,23,23},{30},
				};
				break;
			case 3:	
				enemyData = new short[][] {
						{ 23,26,25,23,23},{30,30},
				};
				break;
			case 4:	
				enemyData = new short[][] {
						{ 23,26,25,23,23},{30,30},
				};
				break;
			case 5:	
				enemyData = new short[][] {
						{ 23,26,25,23,23},{30,30},
				};
				break;
			case 6:
				enemyData = new short[][] {
						{ 23,26,25,29,29},{30,30,31},
				};
				break;
			case 7:
				enemyData = new short[][] {
						{ 23,26,25,29,29},{30,30,31},
				};
				break;
			case 8:
				enemyData = new short[][] {
						{ 26,26,25,29,29},{30,30,31},
				};
				break;
			case 9:
				enemyData = new short[][] {
						{ 26,26,25,29,29},{30,30,31},
				};
				break;
			case 10:
				enemyData = new short[][] {
						{ 26,26,25,29,29},{30,30,31},
				};
				break;
			case 11:
				enemyData = new short[][] {
						{ 26,26,25,29,29},{30,30,31},{37},
				};
				break;
			case 12:
				enemyData = new short[][] {
						{ 32,32,29,29,25},{30,31,31},
				};
				break;
			case 13:
				enemyData = new short[][] {
						{ 32,32,29,29,25},{30,31,31},
				};
				break;
			case 14:
				enemyData = new short[][] {
						{ 32,32,29,29,25},{30,31,31},
				};
				break;
			case 15:
				enemyData = new short[][] {
						{ 32,32,29,29,25},{30,31,31},
				};
				break;
			case 16:
				enemyData = new short[][] {
						{32,32,29,29,26},{31,31,31},
				};
				break;
			case 17:
				enemyData = new short[][] {
						{32,32,29,29,26},{31,31,31},
				};
				break;
			case 18:
				enemyData = new short[][] {
						{32,32,25,29,26}, {31,31,27},
				};
				break;
			case 19:
				enemyData = new short[][] {
						{32,32,25,25,28}, {31,31,27},
				};
				break;
			case 20:
				enemyData = new short[][] {
						{32,32,25,28,28}, {31,31,27},
				};
				break;
			case 21:
				enemyData = new short[][] {
						{32,32,25,28,28}, {31,31,27},
				};
				break;
			case 22:	
				enemyData = new short[][] {
						{32,32,25,28,28}, {31,31,27},
				};
				break;
			case 23:
				enemyData = new short[][] {
						{32,32,25,28,28}, {31,31,27},{37},
				};
				break;
			}
			return enemyData;
		}
		
		/**
		 * Level 4 tables in the same layout; stages 11 and 23 carry a third row.
		 */
		short[][] getRank4(int rank){
			short enemyData[][] = null;
			switch (rank) {
			case 0:
				enemyData = new short[][] {
					{ 32,32,27,27,27 }, { 31 },
				};
				break;
			case 1:
				enemyData = new short[][] {
					{ 32,32,27,27,27 }, { 31 },
				};
				break;
			case 2:
				enemyData = new short[][] {
					{ 32,32,27,27,27 }, { 31 },
				};
				break;
			case 3:	
				enemyData = new short[][] {
					{ 32,32,27,27,27 }, { 31 },
				};
				break;
			case 4:	
				enemyData = new short[][] {
					{ 32,32,27,27,27 }, { 31 },
				};
				break;
			case 5:	
				enemyData = new short[][] {
					{ 32,32,27,27,27 }, { 31 },
				};
				break;
			case 6:
				enemyData = new short[][] {
					{ 28,28,32,32,29 }, { 31,30 },
				};
				break;
			case 7:
				enemyData = new short[][] {
					{ 28,28,32,32,29 }, { 31,30 },
				};
				break;
			case 8:
				enemyData = new short[][] {
					{ 33,33,30,30,28}, { 34,30 },
				};
				break;
			case 9:
				enemyData = new short[][] {
					{ 33,33,30,30,28}, { 34,30 },
				};
				break;
			case 10:
				enemyData = new short[][] {
					{ 33,33,30,30,28}, { 34,30 },
				};
				break;
			case 11:
				enemyData = new short[][] {
					{ 33,33,30,30,28}, { 34,30 },{42},
				};
				break;
			case 12:
				enemyData = new short[][] {
					{ 33,33,30,30,28}, { 34,30 },
				};
				break;
			case 13:
				enemyData = new short[][] {
					{ 33,33,30,30,28}, { 34,35 },
				};
				break;
			case 14:
				enemyData = new short[][] {
					{ 33,33,30,30,28}, { 34,35 },
				};
				break;
			case 15:
				enemyData = new short[][] {
					{ 33,33,30,30,28}, { 35,35 },
				};
				break;
			case 16:
				enemyData = new short[][] {
					{ 33,33,30,30,28}, { 35,35 },
				};
				break;
			case 17:
				enemyData = new short[][] {
					{ 33,33,30,30,28}, { 35,35 },
				};
				break;
			case 18:
				enemyData = new short[][] {
					{ 33,33,30,30,28}, { 35,35 },
				};
				break;
			case 19:
				enemyData = new short[][] {
					{ 33,33,27,30,28}, { 35,35 },
				};
				break;
			case 20:
				enemyData = new short[][] {
					{ 33,33,27,30,28}, { 35,35 },
				};
				break;
			case 21:
				enemyData = new short[][] {
					{ 33,33,27,30,28}, { 35,35 },
				};
				break;
			case 22:	
				enemyData = new short[][] {
					{ 33,33,27,30,28}, { 35,35 },
				};
				break;
			case 23:
				enemyData = new short[][] {
					{ 33,33,27,30,28}, { 35,35 },{42},
				};
				break;
			}
			return enemyData;
		}		
			
}
