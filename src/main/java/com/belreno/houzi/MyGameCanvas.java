/*
 * Runs the game's screens as a state machine. The value in gameStatus picks which draw routine
 * paint() runs each frame, and which handler keyPressed, pointerPressed or pointerReleased sends
 * input to. Draw routines do not render directly: they queue images, strings and rects through
 * GameDraw with a layer number, and drawAll() sorts that queue by layer and flushes it to the
 * canvas once per frame. Most state is static and shared with GameEngine, GameMenuItem and
 * GameRole: the chapter and stage counters bgameRank and sgameRank, gems in baoShi, worn items in
 * ZhuangBei and owned counts in shopDJ_Num. Touch areas are given in an 800x480 layout and scaled
 * to the device by getPoint.
 */
package com.belreno.houzi;

import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.belreno.kbz.GameDataInputStream;
import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameNumber;
import com.belreno.kbz.GameRandom;
import com.belreno.kbz.Tools;
import com.belreno.pak.PAK_BIN;
import com.belreno.pak.PAK_IMAGES;

import java.io.DataInputStream;
import java.util.Vector;

public class MyGameCanvas {
	static GameMenuItem menuItem;
	int keyIndex = 0;

	static SurfaceView gameView;
	/**
	 * Direction and soft keys use negative codes so they never clash with the digit keys below,
	 * which use their character codes. keyPressed and getKeyIndex switch over both sets in one
	 * switch.
	 */
	public static final int KEY_UP 		= -1,
								 KEY_DOWN	= -2,
								 KEY_LEFT	= -3,
								 KEY_RIGHT	= -4,
								 KEY_OK		= -5,
								 KEY_LS		= -6,
								 KEY_RS		= -7;
	public static final byte KEY_0		= '0',
	 						 KEY_STAR	= '*',
	 						 KEY_SHARP	= '#',
	 						 KEY_1		= '1',
	 						 KEY_2		= '2',
	 						 KEY_3		= '3',
	 						 KEY_4		= '4',
	 						 KEY_5		= '5',
	 						 KEY_6		= '6',
	 						 KEY_7		= '7',
	 						 KEY_8		= '8',
	 						 KEY_9		= '9';
	/**
	 * Every coordinate in this class is in this logical 800x480 space, offset by Tools.setOffX and
	 * Tools.setOffY. Touch input is rescaled from the real screen size in getPoint.
	 */
	public static final int SCREEN_WIDTH = 800, SCREEN_HEIGHT = 480;
/**
 * Screen codes stored in gameStatus. They are not contiguous. A code with no case in paint draws
 * nothing of its own that frame, but drawAll still flushes whatever was queued.
 */
protected static final byte ST_CP = -1,ST_SP = -2,ST_M = -3,ST_LOGO = 0,ST_LOAD = 1, 
		ST_MENU = 2, ST_MIDMENU = 3, 
		ST_SETUP = 4, ST_HELP = 5, ST_ABOUT = 6, ST_PLAY = 7,ST_OVER=8,
		ST_PAUSE = 9, ST_TALK = 10,ST_IN_DOOR_EFFECT = 11,ST_CG_0 = 12, 
  ST_START_EFFECT = 14, ST_PASS_EFFECT = 15,
  ST_READY =16, ST_OP = 17, ST_PASS_GAME = 18, ST_PASS = 19,ST_DEADMENU=20,ST_QUIT= 21, ST_INTRODUCTION = 22,
  ST_MENU_TOTAL = 23, ST_SOUND=33, ST_STARTLOAD=34, ST_TASK =35,ST_TASK_INFRO=36,ST_MAPCHOOSE=37, 
  ST_MENU_GOODSCHOOSE_2 = 38,ST_MENU_SKILL = 39,ST_MENU_STR=40, ST_MENU_HECHENG = 41, ST_CLOSE = 42,ST_TEACH = 43,ST_PLAY_FLY=44,
  ST_ANSWER=61,ST_SAVE=30,ST_TELEPHONE = 50,ST_OUT = 60, ST_CLOSE_0 = 70,ST_CLOSE_1 = 71,ST_UP = 62,ST_CLOSE_2 = 73,
  ST_WIN  = 81,ST_GAMEOVER = 80,ST_BEIBAO=83,ST_SHOP = 82,ST_MESSAGE = 77,ST_PROMPT_1 = 75,ST_PROMPT_2 = 76,ST_HPRANK = 84,ST_QIANDAO=85,
  ST_SURE=86,ST_JBBZ = 87,ST_WIN0 = 88,ST_ZHAN = 89,ST_JIESHAO = 90;
protected static final byte R_ACTIVE = 0;
public static final int TALK_菲力亚 = 0,TALK_蒂鲁尔之爪 = 1;

public static boolean aa;
static short[][] data_GoodsEff;
static short[][] data_eff4;
static short[][] data_eff7;
static short[][] data_enemy_关羽;
static short[][] data_enemy_刀兵;
static short[][] data_enemy_尸兵;
static short[][] data_enemy_巫师;
static short[][] data_enemy_弓箭手;
static short[][] data_enemy_投石车;
static short[][] data_enemy_斧骑兵;
static short[][] data_enemy_木头人;
static short[][] data_enemy_步兵;
static short[][] data_enemy_猛兽兵;
static short[][] data_enemy_藤甲兵;
static short[][] data_enemy_赵云;
static short[][] data_enemy_连弩兵;
static short[][] data_enemy_野豹;
static short[][] data_enemy_铁人;
static short[][] data_enemy_铁球兵;
static short[][] data_enemy_铁锤兵;
static short[][] data_enemy_骑兵;
static short[][] data_fire2;
static short[][] data_fire3;
static short[][] data_fire4;
static short[][] data_help;
public static short[][] data_jinbi;
static short[][] data_laojia;
static short[][] data_loading;
static short[][] data_muban;
public static short[][] data_mubanTX;
static short[][] data_prompt;
static short[][] data_role;
static short[][] data_role1;
static short[][] data_role2;
static short[][] data_role3;
static short[][] data_role4;
static short[][] data_role_圆盾兵;
static short[][] data_role_弓箭兵;
static short[][] data_role_术士;
static short[][] data_role_步兵;
static short[][] data_role_炸弹兵;
static short[][] data_role_铁拳兵;
static short[][] data_role_铁锤兵;
static short[][] data_role_长矛兵;
static short[][] data_role_骑兵;
static short[][] data_shitou;
static short[][] data_skill1;
static short[][] data_skill2;
static short[][] data_skill3;
static short[][] data_skill4;
static short[][] data_skill5;
static short[][] data_skill6;
static short[][] data_up;
static short[][] data_zhenfa;
/**
 * Shared with the static draw and input code. init replaces it each time a canvas is built.
 */
static GameEngine engine;
/**
 * Swing offset for the menu's swaying image. drawMenubg moves it in steps of 2 between -10 and 10.
 */
public static byte huangDong;
static boolean isOver;
static boolean isPass;
static boolean isSound;
static boolean isTalking;
/**
 * Bit set of held keys, one bit per key from getKeyIndex. hideNotify clears it so no key stays
 * held after the app is hidden.
 */
static int keys;
/**
 * Set to the most recently constructed canvas, so static code can reach instance state.
 */
static MyGameCanvas me;
static int nextMenuStatus;
static MySQL mySql;
/**
 * Screen that the timed message overlay of ST_MENU_STR switches to when it ends. toStr sets it.
 */
static byte nextStatus;
/**
 * Last position and velocity pair returned by imgGlide for the help carousel.
 */
public static int[] slidex;
static SoundPlayerUtil sound;
static int teachStatus;
/**
 * Lines shown by the ST_MENU_STR overlay. toStr sets them.
 */
static String[] tempStr;
static int ui0;
public static int vX;
public static float zooming;
public static int HPX,HPMoveX,HPDOWNX;
static int LOGTS;

/**
 * gameStatus starts at ST_OP, so the first paint runs drawOpen, which also loads the saves.
 */
public static byte startRank = 0,gameStatus = ST_OP;
/**
 * Screen to return to from the setup, help, about and close screens. paint records it while the
 * menu, the pause menu or play is showing.
 */
static byte lastStatus = ST_M;
/**
 * Per-screen counter that setST zeroes on every change. It is the loading step in drawLoad and
 * drawStartLoad, the frame count in the effects and credits, and the selected choice on the dead,
 * over and out screens.
 */
public static int index = 0;
/**
 * Menu cursor, also zeroed by setST. drawMenu reads it when isOver is set, to pick the action.
 */
static int m_index = 0;
static boolean isNewGame = true;
public static int gameTime = 0;

/**
 * These two flags are not read elsewhere in this file.
 */
public static boolean openIsOver = false, menuIsOver = false;
/**
 * X positions of the four menu labels. They start past the right edge, 70 apart, and slide 30 px
 * left each frame until they reach setOffX+400. reset() puts them back 100 apart.
 */
static int menux = SCREEN_WIDTH,menux1 = SCREEN_WIDTH+70,menux2 = SCREEN_WIDTH+140,menux3 = SCREEN_WIDTH+210;
/**
 * musicNF picks the on or off frame of the music button, and touch toggles it. isJia is the
 * direction flag for huangDong.
 */
public static boolean musicNF = true,isJia = true;
static int loadIndex = 0;
/**
 * Loading tips. setST(ST_LOAD) picks a random index into loadIndex.
 */
static String[] strLoad = {
	"阵法可以升级加强",
	"技能可在菜单中自定义快捷键",
	"在游戏小地图中可观看自己所在的位置",
	"技能和道具需装备以后才有效果",
	"兵种可以升级加强",
	"每升一级会有命运转盘，可获得额外奖励",
	"注意技能和兵种的搭配",
	};
/**
 * Gem count. Confirming a reward in pointerReleased_SURE spends gems, and pointerPressed_Zhan adds
 * 10.
 */
public static int baoShi = 0;
/**
 * Owned count per shop tile, using the same index as shopImg and shopMoney. Buying increments it,
 * equipping decrements it and unequipping returns one.
 */
public static byte[]shopDJ_Num = new byte[12];
/**
 * Entries 0 to 2 are the three gear slots. Each holds the image id of the worn item, -1 when
 * empty, or -2 when the slot is locked. Entry 3 is a cursor to the last filled slot, -1 when none
 * is filled, so the next item goes into slot ZhuangBei[3]+1.
 */
public static int[] ZhuangBei = {-1,-1,-1,-1};
/**
 * Selected shop tile, 0 to 8 from pointerPressed_shop, or -1 when none is selected. It indexes
 * shopImg, shopMoney, shopSM and shopDJ_Num.
 */
public static int clickShop = -1;
public static int isJiaoXue = 0;
public static final String[] talkName = {"菲力亚","蒂鲁尔之爪","菲力亚","鬼妖蝶","巫婆"};
private static final String[] strAbout = {
	"关 于",
	"发行商：示范互动娱乐有限公司",
	"开发商：示例网络科技有限公司",
	"客服电话：010-00000000",
	"客服email：support@mail.example",
	"产品名称：MM-三国战神之无双猛将",
	"MM版本号：V1.0"
	};
static final String[] helpInfo = {"数字键2,4,6,8:移动","数字键1,3,7,9:释放技能"};
public static int img_move_X = 200;
public static int HPMoveX1 = 0;
/**
 * Index of the touch area under the finger, or -1. Draw routines compare it to swap in the pressed
 * artwork.
 */
static int pointMenu = -1;
public static boolean JB = false;
static String[]strRecharge = {
	"超可爱熊熊系列爆破游戏。大熊猫，北极熊，泰迪熊，海盗熊熊应有尽有。仅需6元（不含通信费），"+
	"即可开通后续所有关卡，所有模式无限畅玩！拿起手机开始熊熊爆破之旅吧！通过短信代收，是否确认购买？"
};
static String[] smsData = {
								"sms"
							  };
static String[] smsMessage = {
	"YOUR_SMS_BILLING_CODE",						 
							 };
/**
 * One flag per entry of smsMessage, sized from that array.
 */
static boolean[] sendSuccess = new boolean[smsMessage.length];
static boolean runStop = false;
static boolean isToSMS = false;
static boolean isSended = false;
static long rechargeStartTime = 0;
/**
 * Gate for sendSms. Each handler that requests billing sets it to false right after, and nothing
 * in this class sets it back to true.
 */
static boolean isLianJi = true;

public int DJI;
public int GouMai;
int OPindex;
int bobY;
int ScaleinIndex;
String[][] TalkContent;
public int ZBI;
int jbTimer;
public int shopDragX;
public int chushiX;
public int chushiY;
int tapCount;
int fuhuoY;
int introColor;
byte[] introData;
int introId;
boolean isBack;
boolean isComputer;
boolean isDark;
boolean isKey;
boolean isShang;
boolean isTel;
boolean isTouch;
boolean isfuhuo;
boolean isjia;
/**
 * Screen saved by hideNotify and restored by the next key press in ST_TELEPHONE.
 */
byte lasttele;
boolean leftKey;
int moveScaleX;
int openIndex;
int[]openMotion;
int openStatus;
private int pages;
boolean rightKey;
int shangY;
byte[][] talkIcon;
int teachIndex;
private long fingerTimer;
int x1;
public int zuizhongX;
public int zuizhongY;
/**
 * Zoom of the win banner in drawTest. 0.3 is the resting size, and chekScaleXY bobs the banner
 * only while the zoom is exactly 0.3.
 */
float ScaleX = 0.3f,ScaleY = 0.3f;
boolean isScale = false;
boolean movescaleX = false;
String[]midStr = {"返回游戏","游戏帮助","关于","返回菜单"};
int MidMenudisY = 10;
byte upIndex = 0;
int menuX = Tools.setOffX + 312;
int menuY = Tools.setOffY + 50;
String[] str = null;
int strType = 0;
/**
 * Gem cost of the chapter rewards. bgameRank*2 is used at stage 3 and bgameRank*2+1 at other
 * stages, both in drawSure and in pointerReleased_SURE.
 */
byte[] baoShiCount = {5,10,12,18,19,26,27,33,35,40};
/**
 * Price of each shop tile, indexed the same way as shopImg.
 */
int[] shopMoney = {1000,3000,5000,1000,3000,5000,2000,5000,10000,10000,11000,12000,13000};
/**
 * Item identity is its image id. ZhuangBei stores these ids, and countShop treats tiles 0 to 2, 3
 * to 5 and 6 to 8 as three groups where only one item per group can be worn.
 */
int[] shopImg = {PAK_IMAGES.IMG_SHOP0,PAK_IMAGES.IMG_SHOP1,PAK_IMAGES.IMG_SHOP2,PAK_IMAGES.IMG_SHOP3,PAK_IMAGES.IMG_SHOP4,PAK_IMAGES.IMG_SHOP5,PAK_IMAGES.IMG_SHOP6,PAK_IMAGES.IMG_SHOP7,PAK_IMAGES.IMG_SHOP8,PAK_IMAGES.IMG_SHOP9,PAK_IMAGES.IMG_SHOP10,PAK_IMAGES.IMG_SHOP11,PAK_IMAGES.IMG_SHOP30};
/**
 * Description image per tile. drawLoad also shows shopSM[LOGTS] as a tip, with LOGTS drawn from 0
 * to 8 in pointerPressed_MENU.
 */
int[] shopSM = {PAK_IMAGES.IMG_Z9,PAK_IMAGES.IMG_Z8,PAK_IMAGES.IMG_Z7,PAK_IMAGES.IMG_Z6,PAK_IMAGES.IMG_Z5,PAK_IMAGES.IMG_Z4,PAK_IMAGES.IMG_Z3,PAK_IMAGES.IMG_Z1,PAK_IMAGES.IMG_Z2,PAK_IMAGES.IMG_Z12,PAK_IMAGES.IMG_Z13,PAK_IMAGES.IMG_Z14,PAK_IMAGES.IMG_Z15};
/**
 * Three x,y pairs, one per gear row, filled by countZBXY.
 */
int[][] ZhuangBeiXY = {new int[2], new int[2], new int[2]};
public boolean isGouMai = false;
public boolean JBBUZU = false;
public int JiaoXueCount = 0;
/**
 * Layer offsets for groups of the equipment screen. When the tutorial darkens the screen with a
 * layer-50 image, setting a group's level to 50 raises that group above the shade.
 */
public int moneyLevel = 50;
public int ZBLevel = 50;
public int DJLevel = 50;
public int SMLevel = 0;
public int GoLevel = 0;
public int jiaoXueYD = 0;
boolean isjiaoXueYD = true;
int winTimer = 0;
/**
 * Parameters of the tile effect: side = 800/8 = 100, visibleRowCount = 480/100+1 = 5, and
 * effectTime = 5*1+50+2 = 57.
 */
byte tileSize = 8;
byte effectSpeed = 1;
byte sideAdd = 3;
int side = SCREEN_WIDTH/tileSize;
int visibleRowCount = SCREEN_HEIGHT/side+1;
int arrayIndex[] = new int[visibleRowCount];
/**
 * arrayIndex holds one counter per row. drawPassEffect advances a row's counter once the row above
 * has passed effectSpeed.
 */
int effectTime = visibleRowCount*effectSpeed+side/2+2;
int moveY = 0;
/**
 * Help pages. drawHelp lays them out 500 px apart.
 */
int[] HpIMG = {PAK_IMAGES.IMG_HP5,PAK_IMAGES.IMG_HP2,PAK_IMAGES.IMG_HP3,PAK_IMAGES.IMG_HP4,PAK_IMAGES.IMG_HP1};
int soundIsOpen = 0;
byte flyIndex = -1;
/**
 * When true, keyPressed rotates the arrow keys and the keys 2, 4, 6 and 8 for a sideways layout.
 * It starts false.
 */
boolean isHengPing = false;
boolean isTest = true;
String[] strTeach = {"按4,6键左右移动","按2键跳跃","跳起后按5键攻击","按7键释放冰箭技能",
		"按9键释放火箭技能","按*键释放冰块技能","按#键释放炸弹技能"};
boolean isPlay = false;
/**
 * Messages passed to toStr from the equipment screen. Index 1 is used for a locked slot and index
 * 2 for an item with no stock.
 */
public String[][] strBEIBAO = {{"大虾,银子不足了,揭不开锅了····"},
		{"该装备栏暂为开启"},
		{"大虾装备数量不足，请购买·····"},
		{"该装备尚未开启"}};
public ImgGlide imgGlide;

/**
 * Sets me first, then builds the engine, menus and sound in init. The zoom is 1.0 on devices at
 * least 800 px wide and 0.5 below that.
 */
public MyGameCanvas(SurfaceView gameview){
	me = this;
	init(gameview);
	 imgGlide = new ImgGlide();
	 if(GameMidlet.VMWidth>=800){
		 zooming = 1.0f;
	 }else{
		 zooming = 0.5f;
	 }
}
/**
 * Order matters: Tools.setWH configures screen size and image files before initData loads
 * animation tables. The sound player is created before any setST(ST_MENU), which calls
 * sound.playmusic.
 */
void init(SurfaceView gameview){
	gameView = gameview;
	engine = new GameEngine();
	menuItem  = new GameMenuItem(engine);
	isSound = true;
	Tools.setWH(SCREEN_WIDTH, SCREEN_HEIGHT,2000, PAK_IMAGES.FILESNAME, gameview, GameMidlet.VMWidth, GameMidlet.VMHeight);
	Tools.alphaColor = new int[]{16777215,16711680,16285053,255};
	initData();
	sound = new SoundPlayerUtil(gameView.getContext());
}

/**
 * Changes screen with side effects: menu music, the equipment slot cursor, random tip choice, role
 * reset on play, and zeroing of index and m_index. Use setST_2 or a direct assignment when those
 * counters must survive.
 */
public static void setST(byte st){
    if(st==ST_MENU){
    	sound.playmusic(0);
    }
    // Recomputes the slot cursor from the empty slots; the last test that matches wins. Example:
    // slots {A,-1,B} set the cursor to 0, so the next item fills slot 1.
    if(st == ST_BEIBAO){
    	if(ZhuangBei[2]==-1){
    		ZhuangBei[3] =1;
    	}
    	if(ZhuangBei[1]==-1){
    		ZhuangBei[3] =0;
    	}
    	if(ZhuangBei[0]==-1){
    		ZhuangBei[3] =-1;
    	}
    }
	index = 0;
	m_index = 0;
	if(st == ST_LOAD){
		loadIndex = GameRandom.result(strLoad.length);
	}
	// Entering play rebuilds the role's properties from its current level.
	if(st == ST_PLAY){
		GameEngine.role.initProp(GameEngine.role.level);
	}
	gameStatus = st;
}
/**
 * Switches screen without any of setST's side effects.
 */
public static void setST_2(byte st){
	gameStatus = st;
}
/**
 * ST_WIN0 screen: the win banner grows on tap, then slides away. gameTime/7%2 shows the prompt for
 * 7 frames and hides it for 7.
 */
public void drawTest(){
	GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX, Tools.setOffY, 0, (byte)0, 199);
	if(gameTime/7%2==0){
		GameDraw.add_Image(PAK_IMAGES.IMG_WENZI2, Tools.setOffX+400, Tools.setOffY+240, 2, (byte)0, 2000);
	}
	chekScaleXY();
	// Coordinates are divided by the scale, so as ScaleX grows from 0.3 the value passed shrinks.
	// At ScaleX 0.3 and setOffX 0, x is (390-moveScaleX)/0.3, or about 1300 when moveScaleX is 0.
	GameDraw.add_ImageScale(PAK_IMAGES.IMG_WENZI0, (int) ((Tools.setOffX+400-moveScaleX-10)/ScaleX), (int) ((Tools.setOffY+240-bobY-50)/ScaleY), 2, (byte)0, 200, ScaleX, ScaleY);
	// bgameRank*5+sgameRank picks an extra caption for the values 0, 1 and 2 only. Any other value
	// gets just the banner.
	if(GameEngine.bgameRank*5+GameEngine.sgameRank==0){
		GameDraw.add_ImageScale(PAK_IMAGES.IMG_WENZI6, (int) ((Tools.setOffX+400-moveScaleX-10)/ScaleX), (int) ((Tools.setOffY+240-bobY-50)/ScaleY), 2, (byte)0, 200, ScaleX, ScaleY);
	}
	if(GameEngine.bgameRank*5+GameEngine.sgameRank==1){
		GameDraw.add_ImageScale(PAK_IMAGES.IMG_WENZI8, (int) ((Tools.setOffX+400-moveScaleX-10)/ScaleX), (int) ((Tools.setOffY+240-bobY-50)/ScaleY), 2, (byte)0, 200, ScaleX, ScaleY);
	}
	if(GameEngine.bgameRank*5+GameEngine.sgameRank==2){
		GameDraw.add_ImageScale(PAK_IMAGES.IMG_WENZI7, (int) ((Tools.setOffX+400-moveScaleX-10)/ScaleX), (int) ((Tools.setOffY+240-bobY-50)/ScaleY), 2, (byte)0, 200, ScaleX, ScaleY);
	}	
}
/**
 * While the banner rests at 0.3, bobY bobs between 1 and 10. After a tap sets isScale, the zoom
 * rises 0.05 per frame until it passes 1.0. A second tap starts a slide.
 */
void chekScaleXY(){
	if(ScaleX==0.3f){
		if(isjia){
			bobY++;
			if(bobY>=10){
				isjia = false;
			}
		}
		if(!isjia){
			bobY--;
			if(bobY<=1){
				isjia = true;
			}
		}
	}
	if(ScaleX<=1.0f&&isScale){
		ScaleX+=0.05;
		ScaleY+=0.05;
	}
	// Slide trace: frames 1 to 9 add 13 (+117), frames 10 to 20 subtract 80. Frame 20 switches to
	// ST_WIN and restores the resting values. moveScaleX is left as is; the win handlers zero it.
	if(tapCount==2){
		ScaleinIndex++;
		if(ScaleinIndex<10){
			moveScaleX+=13;
		}
		if(ScaleinIndex>=10){
			moveScaleX-=80;
		}
		if(ScaleinIndex>=20){
			setST(ST_WIN);
			ScaleX = 0.3f;
			ScaleY = 0.3f;
			isScale = false;
			ScaleinIndex = 0;
			bobY = 0;
			movescaleX = false;
			isjia = true;
			tapCount=0;
		}
	}
}
/**
 * Draws the title menu. The labels slide in, and a pending choice is carried out here rather than
 * in the input code. isOver is set by keyPressed(KEY_5) in ST_MENU, and touch reaches it via
 * pointerReleased_MENU, which sets m_index first.
 */
public static void drawMenu(){
	isPass = false;
	drawCleanScreen(0xFF0000FF);
	int[]motion = {0,1,2,3};
	drawMenubg();
	if(menux>Tools.setOffX+400){
		menux-=30;
	}
	if(menux1>Tools.setOffX+400){
		menux1-=30;
	}
	if(menux2>Tools.setOffX+400){
		menux2-=30;
	}
	if(menux3>Tools.setOffX+400){
		menux3-=30;
	}
	
	drawMenuCharact(menux+15, Tools.setOffY+90, motion[0], 10);
	drawMenuCharact(menux1-10, Tools.setOffY+180, motion[1], 10);
	drawMenuCharact(menux2-5, Tools.setOffY+255, motion[2], 10);
	drawMenuCharact(menux3-5, Tools.setOffY+325, motion[3], 10);
	// Clip x 90 or 0 picks the music-on or music-off frame from the same strip.
	if(musicNF){
		GameDraw.add_Image(PAK_IMAGES.IMG_MENU15, Tools.setOffX+SCREEN_WIDTH-150, 30, 90, 0, 90, 90, 4, 0, 100);
	}else{
		GameDraw.add_Image(PAK_IMAGES.IMG_MENU15, Tools.setOffX+SCREEN_WIDTH-150, 30, 0, 0, 90, 90, 4, 0, 100);
	}
	
	// m_index 0 opens menu status 6 with save "1", 1 calls sendSMS(0), 2 opens about, and 3 exits
	// the process. Both flags are cleared so the action runs once.
	if(isOver){
			switch(m_index){
			case 0:
				menuItem.ReadID = "1";
				GameMenuItem.setMenuStatus(6);
				break;
			case 1:
				sendSMS(0);
				break;
			case 2:
				setST(ST_ABOUT);
				break;
			case 3:
				System.exit(0);
				break;
			}
			m_index =0;
			isOver =false;
	}
}
 private static void drawMenubg() {
		// huangDong starts at 0 and moves in steps of 2, so it lands exactly on 10 and -10, where
		// isJia flips.
		if(huangDong<=10&&isJia){
			huangDong+=2;
			if(huangDong==10){
				isJia = false;
			}
		}else{
			huangDong-=2;
			if(huangDong==-10){
				isJia = true;
			}
		}
		GameDraw.add_Image(PAK_IMAGES.IMG_QIAN, Tools.setOffX+40, Tools.setOffY+200+huangDong, 0, 0, 95,90, 0, 0, 5);
		GameDraw.add_Image(PAK_IMAGES.IMG_OPEN1, Tools.setOffX, Tools.setOffY, 0, (byte)0, 1);
		GameDraw.add_Image(PAK_IMAGES.IMG_KUANGZI, Tools.setOffX+400, Tools.setOffY+240, 2, (byte)0, 2);
		GameDraw.add_Image(PAK_IMAGES.IMG_OPEN2, Tools.setOffX+SCREEN_WIDTH-100, Tools.setOffY+SCREEN_HEIGHT-145, 2, (byte)0, 2);
		GameDraw.add_Image(PAK_IMAGES.IMG_OPEN2, Tools.setOffX+SCREEN_WIDTH-100, Tools.setOffY+SCREEN_HEIGHT-145, 2, (byte)0, 2);
		// 总分为各关最高分之和
		for (int i = 0; i < GameRole.rankScore.length; i++) {
			GameRole.gameScore1 += GameRole.rankScore[i];
		}
		GameNumber.drawNumber_max(PAK_IMAGES.IMG_NUM14, GameRole.gameScore1, Tools.setOffX+SCREEN_WIDTH-210, Tools.setOffY+SCREEN_HEIGHT-210, 25, 2, 0, 20, 29, 0, 6);
		// gameScore1 is only a scratch total: it is rebuilt from rankScore each frame and zeroed
		// after drawing.
		GameRole.gameScore1 = 0;
	}

/**
 * Pause menu label. Each row of clip rects is x, y, w, h inside IMG_FONT1, and the pressed clip is
 * used while pointMenu equals curIndex. curIndex must be 0 to 2.
 */
public static void drawMenuOver(int x,int y,int curIndex,int layer){
		int[][]clipNormal = {{580,390,153,83},{385,486,317,77},{516,105,235,78}};
		int[][]clipPressed = {{180,385,155,83},{0,477,317,96},{170,98,165,83}};
		if(pointMenu==curIndex){
			GameDraw.add_Image(PAK_IMAGES.IMG_FONT1, x, y+2, clipPressed[curIndex], 4, 0, layer);
		}else{
			GameDraw.add_Image(PAK_IMAGES.IMG_FONT1, x, y+2, clipNormal[curIndex], 4, 0, layer);
		}
}
public static void drawMenuCharact(int x,int y,int curIndex,int layer){
	// Labels appear only on ST_MENU. The sign-in screen also calls drawMenu, but shows the
	// background and music button without labels.
	if(gameStatus==ST_MENU){
		int[][]clipNormal = {{391,5,360,93},{516,105,235,78},{325,206,247,73},{504,199,249,84}};
		int[][]clipPressed = {{1,0,371,102},{170,98,165,83},{1,204,125,80},{170,204,153,85}};
		if(pointMenu==curIndex){
			GameDraw.add_Image(PAK_IMAGES.IMG_FONT1, x, y+2, clipPressed[curIndex], 4, 0, layer);
		}else{
			GameDraw.add_Image(PAK_IMAGES.IMG_FONT1, x, y+2, clipNormal[curIndex], 4, 0, layer);
		}
	}
}
/**
 * Rows are 68 px apart. motion maps row order to label index, so rows 1 and 2 show labels 2 and 1.
 */
private void drawMidMenu(int x,int y){
	int[]motion = {0,2,1,3};
	GameDraw.add_Image(PAK_IMAGES.IMG_MENU22, x, y, 4, (byte)0, 500);
	for(int i=0;i<midStr.length;i++){
		drawMidMenuCharact(x, y+20+i*(68), motion[i], 501);
	}
}
public static void drawMidMenuCharact(int x,int y,int curIndex,int layer){
	int[][]Font1 = {{0,54,208,50},{0,105,208,51},{0,157,208,52},{0,210,208,50}};
	int[][]Font2 = {{210,50,197,43},{210,97,197,43},{210,144,197,45},{210,192,197,45}};
}

/**
 * Queues a filled rect over the whole logical screen on layer 1, below everything else the frame
 * queues.
 */
public static void drawCleanScreen(int c){
	 GameDraw.add_Rect(Tools.setOffX, Tools.setOffY, SCREEN_WIDTH,SCREEN_HEIGHT, true,0, -1, 1);
}
/**
 * Credits scroll up 5 px per frame from the bottom and stop at -20. Example: at frame 50, y =
 * 480-250 = 230. After 100 frames, control passes to menu status 9.
 */
private void drawPassGame() {
	index++;
	int y = SCREEN_HEIGHT-index*5;

	if(y<-20) y = -20;

	if(index > 100){
		GameMenuItem.setMenuStatus(9);
	}else{
		String[] str = {"恭喜通关","","","","","程序：小石","策划：小林","美术：小山"};
		for(int i=0;i<str.length;i++){
			GameDraw.add_String(str[i], SCREEN_WIDTH/2, i*20+y, 3, 0xFFFFFF, 0,20);
		}
	}
}
private void drawLogo(int type){
	
}
/**
 * Called once per frame. It advances gameTime, which drives the blink and bob timers, and
 * re-anchors menuX and menuY to the view offset. It runs the current screen's logic and queues its
 * draws, then flushes them all in drawAll.
 */
public void paint(){
	gameTime++;
	menuX = Tools.setOffX;
	menuY = Tools.setOffY;
	switch(gameStatus){
	case ST_SP:
		drawLogo(ST_SP);
		break;
	case ST_CP:
		drawLogo(ST_CP);
		break;
	case ST_LOGO:
		drawLogo(ST_LOGO);
		break;
	// These resets run on every loading frame, not only the first.
	case ST_LOAD:
		GameEngine.BBBotion = true;
		GameRole.gameScore = 0;
		GameMap.shenziy = 380;
		drawLoad();
		break;
	case ST_MENU:
		GameMap.setOff(0, 0);
		lastStatus = ST_MENU;
		drawMenu();
		isNewGame = true;
		strType = 0;
		break;
	case ST_MIDMENU:
		lastStatus = ST_MIDMENU;
		engine.drawGame(true);
		drawMIDMENU();
		break;
	case ST_SETUP:
		drawCleanScreen(0x0);
		drawOption(menuX,menuY);
		break;
	case ST_HELP:
		drawCleanScreen(0x0);
		drawHelp(Tools.setOffX,Tools.setOffY);
		break;
	case ST_ABOUT:
		drawCleanScreen(0);
		drawAbout(Tools.setOffX +400,Tools.setOffY-200);
		break;
	case ST_PLAY:
		lastStatus = ST_PLAY;
		engine.runGame();
		engine.drawGame(true);
		// On the very first stage, the HP screen opens once each time engine.isHP is raised.
		if(GameEngine.sgameRank==0&&GameEngine.bgameRank==0&&engine.isHP){
			setST(ST_HPRANK);
			engine.isHP = false;
		}
		// Stages 3 and 7 show a chapter intro once. jiangLi[bgameRank*2] and
		// jiangLi[bgameRank*2+1] mark it seen, so later frames of the same stage do not reopen it.
		if(GameEngine.sgameRank==3){
			if(GameMenuItem.jiangLi[GameEngine.bgameRank*2]==0){
				System.out.println("sgameRank`````````````````````````````"+GameEngine.sgameRank);
				setST(ST_JIESHAO);
			}
			GameMenuItem.jiangLi[GameEngine.bgameRank*2]=1;
		}
		if(GameEngine.sgameRank ==7){
			if(GameMenuItem.jiangLi[GameEngine.bgameRank*2+1]==0){
				setST(ST_JIESHAO);
			}
			GameMenuItem.jiangLi[GameEngine.bgameRank*2+1]=1;
		}
		break;
	case ST_TALK:
		GameEngine.role.move();
		engine.drawGame(true);
		break;
	case ST_CG_0:
		engine.runGame();
		engine.drawGame(true);
		break;
	case ST_START_EFFECT:
		drawCleanScreen(0);
		engine.runGame();
		engine.drawGame(true);
		drawStartEffect();
		break;
	case ST_PASS_EFFECT:
		drawPassEffect();
		break;
	case ST_READY:
		drawReady();
		break;
	case ST_OP:
		drawOpen();
		break;
	case ST_PASS_GAME:
		drawCleanScreen(0);
		drawPassGame();
		break;
	case ST_PASS:
		engine.runGame();
		engine.drawGame(true);
		drawPass();
		break;
	case ST_DEADMENU://游戏死亡菜单   返回和继续游戏
		drawCleanScreen(0);
		drawDeadMenu();
		break;
	case ST_QUIT://游戏退出界面
		drawCleanScreen(0);
		drawQiut();
		break;
	case ST_INTRODUCTION://剧情
		drawIntroduction();
		break;
	case ST_MENU_TOTAL:
		menuItem.paint();
		break;
	case ST_SOUND: //音乐开关
		drawSound();
		break;
	case ST_STARTLOAD:
		drawStartLoad();
		break;
	case ST_TASK:
		drawCleanScreen(0);
		drawYesNo("", "返回");
		break;
	// Message overlay: the game stays drawn underneath except at menu statuses 6 and 9. setST
	// zeroed index, so the text shows for 11 frames. Then the overlay either hands over to a menu
	// status, setting gameStatus directly, or goes to nextStatus.
	case ST_MENU_STR:
		try {
			if(GameMenuItem.menuStatus!=6&&GameMenuItem.menuStatus!=9){
				engine.drawGame(true);
				menuItem.paint();
			}
			drawStrMenu(Tools.setOffX, Tools.setOffY+50);
			if(++index>10){
				if(nextStatus==ST_MENU_TOTAL){
					GameMenuItem.menuStatus = nextMenuStatus;
					gameStatus = ST_MENU_TOTAL;
				}else{
					index = 0;
					gameStatus = nextStatus;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		break;
	case ST_CLOSE:
		drawCloseEffect();
		break;
	case ST_TELEPHONE://暂停游戏中
		drawCleanScreen(0);
		GameDraw.add_String("暂   停",Tools.setOffX+400,Tools.setOffY+240-10,4,-1,1, 20);
		GameDraw.add_String("按任意键继续",Tools.setOffX+400,Tools.setOffY+240+20,4,-1,1, 20);
		break;
	case ST_UP:
		engine.drawGame(true);
		break;
	// Billing is requested once, on the tenth frame of this screen.
	case ST_MESSAGE:
		drawCleanScreen(0xFFFFFF00);
		if(++index==10){
			try {
				sendSMS(0);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		break;
	case ST_GAMEOVER:
		engine.drawGame(true);
		drawGameOver();
		break;
	case ST_WIN:
		engine.drawGame(true);
		drawGameWin();
		break;
	case ST_SHOP:
		drawCleanScreen(0xFFFFFF00);
		drawGameShop();
		break;
	case ST_BEIBAO:
		drawGameBeiBao();
		break;
	case ST_HPRANK://回复血量界面
		engine.drawGame(true);
		drawGameHPRank();
		break;
	case ST_QIANDAO://签到
		GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX, Tools.setOffY, 0, (byte)0, 200);
		GameDraw.add_Image(PAK_IMAGES.IMG_HUI0, Tools.setOffX+650, Tools.setOffY+400, 0, (byte)0, 200);
		drawMenu();
		MyGameView.gift.drawImg();
		break;
	case ST_SURE:
		drawCleanScreen(0xFFFFFF00);
		drawMapChoose(Tools.setOffX,Tools.setOffY);
		drawSure();
		break;
	case ST_JBBZ://金币不足界面
		drawCleanScreen(0xFFFFFF00);
		drawGameBeiBao();
		drawJBBZ();
		break;
	case ST_WIN0:
		engine.drawGame(true);
		drawTest();
		break;
	case ST_ZHAN:
		engine.drawGame(true);
		drawZhan();
		break;
	case ST_JIESHAO:
		engine.drawGame(true);
		drawJieShao();
		break;
	default:
		break;
	}
	// Must run once per paint. It sorts and empties the queue that this frame's draw routines
	// filled.
	drawAll();	
}

/**
 * Draws every queued object in layer order, then resets the counters so the next frame starts
 * empty.
 */
public void drawAll(){
	sort();
	for(int i=0;i<Tools.max_obj;i++){
		Tools.drawMe(MyGameView.canvas,MyGameView.paint,Tools.drawObj[i]);
	}
	Tools.max_obj = 0;
	Tools.curIndex = 0;
}
// 按图层对绘制队列做插入排序
private static void sort() {
	// The insertion sort moves an entry only past strictly higher layers. Draws on the same layer
	// keep their queue order, so the one queued later paints on top.
	for(int i=1;i<Tools.max_obj;i++){
		if(Tools.drawLevel[Tools.drawObj[i]]<Tools.drawLevel[Tools.drawObj[i-1]]){
			int drawId = Tools.drawObj[i];
			int j   = i-1;
			do{
				Tools.drawObj[j+1] = Tools.drawObj[j];
			}while(--j>=0&&Tools.drawLevel[drawId]<Tools.drawLevel[Tools.drawObj[j]]);
			Tools.drawObj[j+1] = drawId;
		}
	}
}
public void drawDeadMenu() {
	GameDraw.add_String2("游戏失败", Tools.setOffX + 400, Tools.setOffY+50, 4, 0xFFFFFF, 50);
	drawYesNo("继续游戏", "返回菜单");
}
public void drawAnswer(){
}
/**
 * A role in status 21 or 9 is forced to status 21 facing right. On the 20th frame the pass effect
 * starts.
 */
public void drawPass() {
	if(GameEngine.role.curStatus==21||GameEngine.role.curStatus==9){
		GameEngine.role.isLeft = false;
		GameEngine.role.setStatus(21);
	}
	if((++index)==20){
		System.out.println("pass");
		setST(ST_PASS_EFFECT);
	}
}
private void drawReady() {
	setST(ST_PLAY);
}
public void drawIntroduction(){
}
/**
 * Passing "" leaves that corner empty. The left text is anchored 5 px from the left edge and the
 * right text 5 px from the right edge, both on the bottom line.
 */
public void drawYesNo(String leftText,String rightText){
	if(leftText!="")
		GameDraw.add_String(leftText, Tools.setOffX+5, Tools.setOffY+SCREEN_HEIGHT-1, 1, -5537, 50, 30);
	if(rightText!="")
		GameDraw.add_String(rightText, Tools.setOffX+SCREEN_WIDTH-5, Tools.setOffY+SCREEN_HEIGHT-1, 6, -5537, 50, 30);
}
/**
 * Loads a stage over 21 frames, with index as the step. engine.initGame gets the step each frame.
 * Steps 5, 6 and 10 load goods, animations and items. Then the equipment screen opens.
 */
public void drawLoad(){
	clickShop = -1;
	drawCleanScreen(0xFF000000);
	engine.initGame(index);
	int y = 360;
	GameDraw.add_Image(PAK_IMAGES.IMG_OPEN3, Tools.setOffX, Tools.setOffY, 0, (byte)0, 1);
	data_loading = GameDataInputStream.initData_2(PAK_BIN.BIN_LOADING);
	GameDraw.add_Image(shopSM[LOGTS], Tools.setOffX+140, Tools.setOffY+y-35, 0, (byte)0, 1);
	// The loading sprite moves 28 px per step. Example: step 10 puts it at x 380.
	GameDraw.renderAnimPic2(PAK_IMAGES.IMG_LOADING, gameTime%4, Tools.setOffX+(index*28+100), Tools.setOffY+y+55, data_loading, false, false, y, 0, 0);
	switch (index) {
	case 5:
		initGoodsData();
		break;
	case 6:
		initData();
		break;
	case 10:
		initItem();
		break;
	default:
		break;
	}
	// index is read before this increment, so the load steps run on frames 6, 7 and 11.
	// drawStartLoad increments first.
	if(++index>=21){
		setST(ST_BEIBAO);
	}
}
public void drawDialogBox(int x,int y){
}
public void drawDialogIcon(int x,int y,int dType,int dType2){
}
public void drawQianDao(){
	GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX, Tools.setOffY, 0, (byte)0, 200);
	GameDraw.add_Image(PAK_IMAGES.IMG_QIAN1, Tools.setOffX+400, Tools.setOffY+240-20, 2, (byte)0, 200);
	GameDraw.add_Image(PAK_IMAGES.IMG_QIAN2, Tools.setOffX+400, Tools.setOffY+240-15, 2, (byte)0, 200);
	GameDraw.add_Image(PAK_IMAGES.IMG_HUI0, Tools.setOffX+650, Tools.setOffY+400, 0, (byte)0, 200);
	// Seven day boxes, 62 px apart.
	for(int i=0;i<7;i++){
		GameDraw.add_Image(PAK_IMAGES.IMG_QIAN0, Tools.setOffX+215+i*62, Tools.setOffY+240+50, 0, 0, 50, 50, 2, 0, 200);
	}
}
/**
 * jiaoXueYD moves in steps of 8 up to 80 and back below 4, sliding the hint finger. drawGameBeiBao
 * moves the same field in steps of 1, so the position carries over between the two screens.
 */
public void drawGameHPRank(){
	if(jiaoXueYD<=80&&isjiaoXueYD){
		jiaoXueYD+=8;
		if(jiaoXueYD>=80){
			isjiaoXueYD = false;
		}
	}
	if(jiaoXueYD>0&&!isjiaoXueYD){
		jiaoXueYD-=8;
		if(jiaoXueYD<4){
			isjiaoXueYD = true;
		}
	}
	GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX, Tools.setOffY, 0, (byte)0, 50);
	GameDraw.add_Image(PAK_IMAGES.IMG_HP5, Tools.setOffX+400-100, Tools.setOffY+240+140, 74, 221, 43, 51, 2, 0, 50);
	GameDraw.add_Image(PAK_IMAGES.IMG_HP5, Tools.setOffX+400+100, Tools.setOffY+240+140, 226, 221, 48, 49, 2, 0, 50);
	GameDraw.add_Image(PAK_IMAGES.IMG_SHOUZHI, Tools.setOffX+400-20+jiaoXueYD, Tools.setOffY+240+199, 2, (byte)0, 15000);
	GameDraw.add_Image(PAK_IMAGES.IMG_AN, Tools.setOffX+400-20+jiaoXueYD-30, Tools.setOffY+240+183, 60, 0, 60, 60, 2, 0, 14999);
	GameDraw.add_Image(PAK_IMAGES.IMG_TISHI2, Tools.setOffX+200, Tools.setOffY+120, 2, (byte)0, 14999);
}
		/**
		 * Reward confirm dialog. The caption depends on sgameRank below 5, and the cost shown uses
		 * the same baoShiCount index as pointerReleased_SURE.
		 */
		public void drawSure(){
			GameDraw.add_Image(PAK_IMAGES.IMG_HP0, Tools.setOffX+400, Tools.setOffY+240, 2, (byte)0, 150);
			if(GameEngine.sgameRank<5){
				GameDraw.add_Image(PAK_IMAGES.IMG_WENZI1, Tools.setOffX+400, Tools.setOffY+240, 2, (byte)0, 150);
			}else{
				GameDraw.add_Image(PAK_IMAGES.IMG_WENZI3, Tools.setOffX+400, Tools.setOffY+240, 2, (byte)0, 150);
			}
			// Each else here governs only the next statement. The if that follows runs either way,
			// whatever the indentation suggests.
			if(pointMenu==0){
				GameDraw.add_Image(PAK_IMAGES.IMG_FONT3,  Tools.setOffX+400-130,Tools.setOffY+240+190, 0, 96, 93, 98, 2, 0, 150);
			}else
				GameDraw.add_Image(PAK_IMAGES.IMG_FONT3,  Tools.setOffX+400-130,Tools.setOffY+240+190, 99, 104, 78, 81, 2, 0, 150);
				if(pointMenu==1){
					GameDraw.add_Image(PAK_IMAGES.IMG_FONT3,  Tools.setOffX+400+130,Tools.setOffY+240+190, 0, 0, 91, 93, 2, 0, 150);
				}else
					GameDraw.add_Image(PAK_IMAGES.IMG_FONT3,  Tools.setOffX+400+130,Tools.setOffY+240+190, 101, 6, 76, 80, 2, 0, 150);
					if(GameEngine.sgameRank==3){
						GameNumber.drawNumber_max(PAK_IMAGES.IMG_NUM15, baoShiCount[GameEngine.bgameRank*2], Tools.setOffX+400+40,Tools.setOffY+240+155, 15, 2,2, 150, 29, 0, 2);
					}else{
						GameNumber.drawNumber_max(PAK_IMAGES.IMG_NUM15, baoShiCount[GameEngine.bgameRank*2+1], Tools.setOffX+400+40,Tools.setOffY+240+155, 15, 2,2, 150, 29, 0, 5);
					}
	}
/**
 * Layers are computed from the role's y, offset by 100 to 111.
 */
public void drawGameOver(){
	GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX, Tools.setOffY, 0, (byte)0, GameEngine.role.y+100);
	GameDraw.add_Image(PAK_IMAGES.IMG_O, Tools.setOffX+400, Tools.setOffY+240-70, 2, (byte)0, GameEngine.role.y+111);
	if(pointMenu==0){
		GameDraw.add_Image(PAK_IMAGES.IMG_O4, Tools.setOffX+400-200, Tools.setOffY+240+80, 2, (byte)0, GameEngine.role.y+111);
	}else{
		GameDraw.add_Image(PAK_IMAGES.IMG_O3, Tools.setOffX+400-200, Tools.setOffY+240+80, 2, (byte)0, GameEngine.role.y+111);
	}
	if(pointMenu==1){
		GameDraw.add_Image(PAK_IMAGES.IMG_O2, Tools.setOffX+400+200, Tools.setOffY+240+80, 2, (byte)0, GameEngine.role.y+111);
	}else{
		GameDraw.add_Image(PAK_IMAGES.IMG_O1, Tools.setOffX+400+200, Tools.setOffY+240+80, 2, (byte)0, GameEngine.role.y+111);
	}
	// fuhuoY bobs the revive prompt between 1 and 10 by one pixel per frame.
	if(isfuhuo){
		fuhuoY++;
		if(fuhuoY>=10){
			isfuhuo = false;
		}
	}
	if(!isfuhuo){
		fuhuoY--;
		if(fuhuoY<=1){
			isfuhuo = true;
		}
	}
	GameDraw.add_Image(PAK_IMAGES.IMG_FONT2, Tools.setOffX+400, Tools.setOffY+240+150+fuhuoY, 2, (byte)0, GameEngine.role.y+111);
}
/**
 * Pause menu. The game is drawn first in the same frame, so these layers start at 9999 to sit
 * above it. Only three labels slide in here.
 */
public void drawMIDMENU(){
	int[]motion = {0,1,2,3};
	GameDraw.add_Image(PAK_IMAGES.IMG_KUANGZI, Tools.setOffX+400, Tools.setOffY+240, 2, (byte)0, 9999);
	if(menux>Tools.setOffX+400){
		menux-=30;
	}
	if(menux1>Tools.setOffX+400){
		menux1-=30;
	}
	if(menux2>Tools.setOffX+400){
		menux2-=30;
	}
	drawMenuOver(menux-5+10, Tools.setOffY+100, motion[0], 10000);
	drawMenuOver(menux1+40, Tools.setOffY+190, motion[1], 10000);
	drawMenuOver(menux2-30, Tools.setOffY+300, motion[2], 10000);
	if(musicNF){
		GameDraw.add_Image(PAK_IMAGES.IMG_MENU15, Tools.setOffX+SCREEN_WIDTH-150, Tools.setOffY+30, 90, 0, 90, 90, 4, 0, 100000);
	}else{
		GameDraw.add_Image(PAK_IMAGES.IMG_MENU15, Tools.setOffX+SCREEN_WIDTH-150, Tools.setOffY+30, 0, 0, 90, 90, 4, 0, 100000);
	}
}
/**
 * ST_SHOP screen: gem and coin counters and four purchase panels. pointerPressed_shop1 maps the
 * panels to billing indexes.
 */
public void drawGameShop(){
	GameDraw.add_Image(PAK_IMAGES.IMG_BAOSHI, Tools.setOffX+250, Tools.setOffY+5, 0, (byte)0, SMLevel+6);
	GameNumber.drawNumber_max(PAK_IMAGES.IMG_NUM7, baoShi, Tools.setOffX+300, Tools.setOffY+10, 28, 1, 0, SMLevel+20, 29, 0, 3);
	GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX, Tools.setOffY, 0, (byte)0, 2);
	GameDraw.add_Image(PAK_IMAGES.IMG_OPEN1, Tools.setOffX, Tools.setOffY, 0, (byte)0, 1);
	GameDraw.add_Image(PAK_IMAGES.IMG_SHOP16, Tools.setOffX, Tools.setOffY-2, 0, (byte)0, 3);
	if(pointMenu==0){
		GameDraw.add_Image(PAK_IMAGES.IMG_HUI1, Tools.setOffX, Tools.setOffY-10, 0, (byte)0, 3);
	}else{
		GameDraw.add_Image(PAK_IMAGES.IMG_HUI0, Tools.setOffX, Tools.setOffY-10, 0, (byte)0, 3);
	}
	GameDraw.add_Image(PAK_IMAGES.IMG_SHOP17, Tools.setOffX+20, Tools.setOffY+400, 0, (byte)0, 2);
	GameDraw.add_Image(PAK_IMAGES.IMG_SHOP18, Tools.setOffX, Tools.setOffY, 0, (byte)0, 2);
	GameDraw.add_Image(PAK_IMAGES.IMG_SHOP18, Tools.setOffX+SCREEN_WIDTH-85, Tools.setOffY, 0, (byte)0, 2);
	GameDraw.add_Image(PAK_IMAGES.IMG_GOUMAI0, Tools.setOffX+250, Tools.setOffY+80, 0, (byte)0, 2);
	GameDraw.add_Image(PAK_IMAGES.IMG_GOUMAI1, Tools.setOffX+450, Tools.setOffY+80, 0, (byte)0, 2);
	GameDraw.add_Image(PAK_IMAGES.IMG_GOUMAI2, Tools.setOffX+250, Tools.setOffY+250, 0, (byte)0, 2);
	GameDraw.add_Image(PAK_IMAGES.IMG_GOUMAI3, Tools.setOffX+450, Tools.setOffY+250, 0, (byte)0, 2);
	GameDraw.add_Image(PAK_IMAGES.IMG_NUM7, Tools.setOffX+450, Tools.setOffY+10, 278, 0, 30, 30, 0, 0, 6);
	GameNumber.drawNumber_max(PAK_IMAGES.IMG_NUM7, GameRole.gameMoney, Tools.setOffX+480, Tools.setOffY+10, 28, 1, 0, 20, 29, 0, 6);
}
/**
 * Equipment screen: three gear slots, nine item tiles, buy and equip buttons. It also runs a
 * four-step tutorial. pointerPressed_shop advances JiaoXueCount, and the play tap in
 * pointerReleased_SHOP finishes the tutorial.
 */
public void drawGameBeiBao(){
	if(jiaoXueYD<=40&&isjiaoXueYD){
		jiaoXueYD++;
		if(jiaoXueYD==20){
			isjiaoXueYD = false;
		}
	}
	if(jiaoXueYD>0&&!isjiaoXueYD){
		jiaoXueYD--;
		if(jiaoXueYD==0){
			isjiaoXueYD = true;
		}
	}
	// isJiaoXue 0 means the tutorial is running: a layer-50 shade covers the screen, and the level
	// fields lift the current step's controls above it. Otherwise JiaoXueCount becomes -1, which
	// hides the finger.
	if(isJiaoXue==0){
		GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX, Tools.setOffY, 0, (byte)0, 50);
		moneyLevel = 50;
		ZBLevel = 50;
		DJLevel = 50;
	}else{
		JiaoXueCount = -1;
	}
	// 教学引导：按步骤闪烁提示手指
	switch(JiaoXueCount){
	case 0:
		fingerTimer++;
		if(fingerTimer/5%2!=0){
			GameDraw.add_Image(PAK_IMAGES.IMG_SHOUZHI, Tools.setOffX+250, Tools.setOffY+300, 0, (byte)0, 100);
		}else{
			GameDraw.add_Image(PAK_IMAGES.IMG_SHOUZHI1, Tools.setOffX+187, Tools.setOffY+235, 0, (byte)0, 100);
		}
		break;
	case 1:
		SMLevel = 50;
		fingerTimer++;
		if(fingerTimer/5%2!=0){
			GameDraw.add_Image(PAK_IMAGES.IMG_SHOUZHI, Tools.setOffX+220, Tools.setOffY+390, 0, (byte)2, 100);
		}else{
			GameDraw.add_Image(PAK_IMAGES.IMG_SHOUZHI1, Tools.setOffX+158, Tools.setOffY+390, 0, (byte)2, 100);
		}
		break;
	case 2:
		fingerTimer++;
		if(fingerTimer/5%2!=0){
			GameDraw.add_Image(PAK_IMAGES.IMG_SHOUZHI, Tools.setOffX+600, Tools.setOffY+390, 0, (byte)2, 100);
		}else{
			GameDraw.add_Image(PAK_IMAGES.IMG_SHOUZHI1, Tools.setOffX+537, Tools.setOffY+390, 0, (byte)2, 100);
		}
		break;
	case 3:
		ZBLevel = 0;
		DJLevel = 0;
		SMLevel = 0;
		GoLevel = 50;
		fingerTimer++;
		if(fingerTimer/5%2!=0){
			GameDraw.add_Image(PAK_IMAGES.IMG_SHOUZHI, Tools.setOffX+660, Tools.setOffY+410, 0, (byte)1, 100);
		}else{
			GameDraw.add_Image(PAK_IMAGES.IMG_SHOUZHI1, Tools.setOffX+660, Tools.setOffY+347, 0, (byte)1, 100);
		}
		break;
	default:
		break;
	}
	// The purchase notice stays for 11 frames after a buy.
	if(isGouMai){
		GouMai++;
		GameDraw.add_Image(PAK_IMAGES.IMG_GMCG, Tools.setOffX+400, Tools.setOffY+360, 0, 0, 202, 45, 2, 0, 100);
		if(GouMai>10){
			GouMai = 0;
			isGouMai = false;
		}
	}
	// A failed purchase sets JBBUZU, which opens the not-enough-coins screen next frame.
	if(JBBUZU){
		setST(ST_JBBZ);
	}
	GameDraw.add_Image(PAK_IMAGES.IMG_NUM7, Tools.setOffX+200, Tools.setOffY+10, 278, 0, 30, 30, 0, 0, SMLevel+6);
	GameNumber.drawNumber_max(PAK_IMAGES.IMG_NUM7, GameRole.gameMoney, Tools.setOffX+230, Tools.setOffY+10, 28, 1, 0, SMLevel+20, 29, 0, 6);
	GameDraw.add_Image(PAK_IMAGES.IMG_BAOSHI, Tools.setOffX+460, Tools.setOffY+5, 0, (byte)0, SMLevel+6);
	GameNumber.drawNumber_max(PAK_IMAGES.IMG_NUM7, baoShi, Tools.setOffX+520, Tools.setOffY+10, 28, 1, 0, SMLevel+20, 29, 0, 3);
	// The play button is drawn only when BBBotion is set, as it is during loading.
	if(GameEngine.BBBotion){
		if(pointMenu==3){
			GameDraw.add_Image(PAK_IMAGES.IMG_PLAY1, Tools.setOffX+700, Tools.setOffY+400, 0, (byte)0, GoLevel+5);
		}else{
			GameDraw.add_Image(PAK_IMAGES.IMG_PLAY0, Tools.setOffX+700, Tools.setOffY+400, 0, (byte)0, GoLevel+5);
		}
	}
	GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX, Tools.setOffY, 0, (byte)0, 2);
	GameDraw.add_Image(PAK_IMAGES.IMG_OPEN1, Tools.setOffX, Tools.setOffY, 0, (byte)0, 1);
	GameDraw.add_Image(PAK_IMAGES.IMG_SHOP16, Tools.setOffX, Tools.setOffY, 0, (byte)0, 3);
	GameDraw.add_Image(PAK_IMAGES.IMG_SHOP17, Tools.setOffX+20, Tools.setOffY+140, 0, (byte)0, 2);
	GameDraw.add_Image(PAK_IMAGES.IMG_SHOP17, Tools.setOffX+20, Tools.setOffY+345, 0, (byte)0, 2);
	GameDraw.add_Image(PAK_IMAGES.IMG_SHOP18, Tools.setOffX, Tools.setOffY, 0, (byte)0, 2);
	GameDraw.add_Image(PAK_IMAGES.IMG_SHOP18, Tools.setOffX+SCREEN_WIDTH-85, Tools.setOffY, 0, (byte)0, 2);
	if(pointMenu==0){
		GameDraw.add_Image(PAK_IMAGES.IMG_FONT1, Tools.setOffX, Tools.setOffY-5, 180, 385, 170, 90, 0, 0, 3);
	}else{
		GameDraw.add_Image(PAK_IMAGES.IMG_FONT1, Tools.setOffX, Tools.setOffY-5, 570, 380, 165, 90, 0, 0, 3);
	}
	// shangY bobs the arrow between 1 and 10.
	if(isShang){
		shangY++;
		if(shangY>=10){
			isShang = false;
		}
	}
	if(!isShang){
		shangY--;
		if(shangY<=1){
			isShang = true;
		}
	}
	GameDraw.add_Image(PAK_IMAGES.IMG_SHANG, Tools.setOffX+640, Tools.setOffY-5+shangY, 0, (byte)0, 3);
	int i;
	// The marker IMG_Z11 goes on the empty slot right after the cursor, the one the next equip
	// will fill. Example: cursor 0 marks slot 1.
	for(i=0;i<3;i++){
		if(isJiaoXue==0&&i==0&&JiaoXueCount>1){
			GameDraw.add_Image(PAK_IMAGES.IMG_SHOP19, Tools.setOffX+160+i*170, Tools.setOffY+70, 0, (byte)0, SMLevel+2);
			if(i-1==ZhuangBei[3]&&ZhuangBei[i]==-1){
				GameDraw.add_Image(PAK_IMAGES.IMG_Z11, Tools.setOffX+150+i*170, Tools.setOffY+60, 0, (byte)0, SMLevel+2);
			}
			int equipped = ZhuangBei[i];
		}else{
			GameDraw.add_Image(PAK_IMAGES.IMG_SHOP19, Tools.setOffX+160+i*170, Tools.setOffY+70, 0, (byte)0, 2);
			if(i-1==ZhuangBei[3]&&ZhuangBei[i]==-1){
				GameDraw.add_Image(PAK_IMAGES.IMG_Z11, Tools.setOffX+150+i*170, Tools.setOffY+60, 0, (byte)0, 2);
			}
			int equipped = ZhuangBei[i];
		}
		// A worn slot shows the item image itself, since the slot stores its image id, plus an X
		// button.
		if(ZhuangBei[i]>=0){
			ZBI = i;
			countZBXY(ZBI, DJI);
			GameDraw.add_Image(ZhuangBei[i], Tools.setOffX+167+i*170, Tools.setOffY+70, 0, (byte)0, SMLevel+2);
			GameDraw.add_Image(PAK_IMAGES.IMG_X, Tools.setOffX+250+i*170, Tools.setOffY+70, 0, (byte)0, SMLevel+3);
		}
	}
	// Tiles 0 to 4 fill the top row at x 100+i*120. Tiles 5 to 8 fill the second row at x 160 to
	// 520, y 265. These match touch rects 2 to 10 in pointerPressed_shop.
	for(i=0;i<9;i++){
		if(i<5){
			GameDraw.add_Image(PAK_IMAGES.IMG_SHOP12, Tools.setOffX+100+i*120, Tools.setOffY+180, 0, (byte)0, 2);
			// Dims the tiles of any group already worn in slots 0 to 2.
			if(i<3){
				drawShopXZ(i);
			}
			if(i==clickShop){
				GameDraw.add_Image(PAK_IMAGES.IMG_Z10, Tools.setOffX+80+i*120, Tools.setOffY+163, 0, (byte)0, ZBLevel+2);
			}
			GameDraw.add_Image(shopImg[i], Tools.setOffX+100+i*120, Tools.setOffY+180, 0, (byte)0, 2);
			GameNumber.drawNumber_max(PAK_IMAGES.IMG_NUM15, shopDJ_Num[i], Tools.setOffX+170+i*120, Tools.setOffY+250, 15, 2, 3, 20, 29, 0, 2);
		}else{
			if(i==clickShop){
				GameDraw.add_Image(PAK_IMAGES.IMG_Z10, Tools.setOffX-460+i*120, Tools.setOffY+250, 0, (byte)0, 2);
			}
			if(i==5){
				GameDraw.add_Image(PAK_IMAGES.IMG_SHOP12, Tools.setOffX-440+i*120, Tools.setOffY+265, 0, (byte)0, ZBLevel+2);
				GameDraw.add_Image(shopImg[i], Tools.setOffX-440+i*120, Tools.setOffY+265, 0, (byte)0, ZBLevel+2);
				GameNumber.drawNumber_max(PAK_IMAGES.IMG_NUM15, shopDJ_Num[i], Tools.setOffX-370+i*120, Tools.setOffY+335, 15, 2, 3, ZBLevel+20, 29, 0, 2);
			}else{
				GameDraw.add_Image(PAK_IMAGES.IMG_SHOP12, Tools.setOffX-440+i*120, Tools.setOffY+265, 0, (byte)0, 2);
				GameDraw.add_Image(shopImg[i], Tools.setOffX-440+i*120, Tools.setOffY+265, 0, (byte)0, 2);
				GameNumber.drawNumber_max(PAK_IMAGES.IMG_NUM15, shopDJ_Num[i], Tools.setOffX-370+i*120, Tools.setOffY+335, 15, 2, 3, 20, 29, 0, 2);
			}
		}
	}
	GameDraw.add_Image(PAK_IMAGES.IMG_SHOP15, Tools.setOffX+100, Tools.setOffY+369, 0, (byte)1, SMLevel+2);
	GameDraw.add_Image(PAK_IMAGES.IMG_SHOP15, Tools.setOffX+392, Tools.setOffY+369, 0, (byte)0, SMLevel+2);
	// Shows the description and price of the selected tile.
	if(clickShop!=-1){
		GameDraw.add_Image(shopSM[clickShop], Tools.setOffX+130, Tools.setOffY+380, 0, (byte)0, SMLevel+2);
	}
	if(clickShop>=0){
		GameDraw.add_Image(PAK_IMAGES.IMG_FONT5, Tools.setOffX+300, Tools.setOffY+440, 0, (byte)0, SMLevel+3);
		GameNumber.drawNumber_max(PAK_IMAGES.IMG_NUM15, shopMoney[clickShop], Tools.setOffX+350, Tools.setOffY+475, 15, 2, 3, SMLevel+20, 29, 0, 6);
	}
	GameDraw.add_Image(PAK_IMAGES.IMG_123, Tools.setOffX+170, Tools.setOffY+430, 60, 0, 55, 40, 0, 0, SMLevel+3);
	GameDraw.add_Image(PAK_IMAGES.IMG_123, Tools.setOffX+550, Tools.setOffY+430, 0, 0, 55, 40, 0, 0, SMLevel+3);
}
/**
 * If slot i holds an item from tiles 0 to 2, those three tiles are shaded. If it holds one from
 * tiles 3 to 5, tiles 3 and 4 on the top row and tile 5 on the second row are shaded.
 */
void drawShopXZ(int i){
	if(ZhuangBei[i]==PAK_IMAGES.IMG_SHOP0||ZhuangBei[i]==PAK_IMAGES.IMG_SHOP1||ZhuangBei[i]==PAK_IMAGES.IMG_SHOP2){
		GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX+100+0, Tools.setOffY+180, 0, 0, 100, 61, 0, 0, 5);
		GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX+100+120, Tools.setOffY+180, 0, 0, 100, 61, 0, 0, 5);
		GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX+100+240, Tools.setOffY+180, 0, 0, 100, 61, 0, 0, 5);
	}
	if(ZhuangBei[i]==PAK_IMAGES.IMG_SHOP3||ZhuangBei[i]==PAK_IMAGES.IMG_SHOP4||ZhuangBei[i]==PAK_IMAGES.IMG_SHOP5){
		GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX+100+360, Tools.setOffY+180, 0, 0, 100, 61, 0, 0, 5);
		GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX+100+480, Tools.setOffY+180, 0, 0, 100, 61, 0, 0, 5);
		GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX+160, Tools.setOffY+265, 0, 0, 100, 61, 0, 0, 60);
	}
}
/**
 * Win screen. The stars come from the stage's chiRankX/countRankX share, as a percent.
 */
public void drawGameWin(){
	GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX, Tools.setOffY, 0, (byte)0, GameEngine.role.y+110);
	GameDraw.add_Image(PAK_IMAGES.IMG_WIN, Tools.setOffX+400, Tools.setOffY+240-100, 42, 2, 397, 241, 2, 0, GameEngine.role.y+111);
	// 按通关比例显示星级
	if(GameEngine.chiRankX/GameEngine.countRankX*100.0f<=30.0f){
		GameDraw.add_Image(PAK_IMAGES.IMG_WIN, Tools.setOffX+400, Tools.setOffY+240-100, 42, 2, 397, 241, 2, 0, GameEngine.role.y+111);
		GameDraw.add_Image(PAK_IMAGES.IMG_WIN, Tools.setOffX+400-90, Tools.setOffY+240-20, 143, 282, 92, 91, 2, 0, GameEngine.role.y+111);
		GameDraw.add_Image(PAK_IMAGES.IMG_WIN, Tools.setOffX+400, Tools.setOffY+240-10, 3, 252, 128, 125, 2, 0, GameEngine.role.y+111);
		GameDraw.add_Image(PAK_IMAGES.IMG_WIN, Tools.setOffX+400+90, Tools.setOffY+240-20, 244, 285, 91, 90, 2, 0, GameEngine.role.y+111);
	}
	// Bands are up to 30, above 30 to 60, and above 60. Example: a share of 0.5 gives 50, the
	// middle band with the second centre star. Above 60, the right star changes too.
	if(GameEngine.chiRankX/GameEngine.countRankX*100.0f>30.0f&&GameEngine.chiRankX/GameEngine.countRankX*100.0f<=60.0f){
		GameDraw.add_Image(PAK_IMAGES.IMG_WIN, Tools.setOffX+400, Tools.setOffY+240-100, 42, 2, 397, 241, 2, 0, GameEngine.role.y+111);
		GameDraw.add_Image(PAK_IMAGES.IMG_WIN, Tools.setOffX+400-90, Tools.setOffY+240-20, 143, 282, 92, 91, 2, 0, GameEngine.role.y+111);
		GameDraw.add_Image(PAK_IMAGES.IMG_WIN, Tools.setOffX+400, Tools.setOffY+240-10, 345, 249, 130, 127, 2, 0, GameEngine.role.y+111);
		GameDraw.add_Image(PAK_IMAGES.IMG_WIN, Tools.setOffX+400+90, Tools.setOffY+240-20, 244, 285, 91, 90, 2, 0, GameEngine.role.y+111);
	}
	if(GameEngine.chiRankX/GameEngine.countRankX*100.0f>60.0f){
		GameDraw.add_Image(PAK_IMAGES.IMG_WIN, Tools.setOffX+400, Tools.setOffY+240-100, 42, 2, 397, 241, 2, 0, GameEngine.role.y+111);
		GameDraw.add_Image(PAK_IMAGES.IMG_WIN, Tools.setOffX+400-90, Tools.setOffY+240-20, 143, 282, 92, 91, 2, 0, GameEngine.role.y+111);
		GameDraw.add_Image(PAK_IMAGES.IMG_WIN, Tools.setOffX+400, Tools.setOffY+240-10, 345, 249, 130, 127, 2, 0, GameEngine.role.y+111);
		GameDraw.add_Image(PAK_IMAGES.IMG_WIN, Tools.setOffX+400+90, Tools.setOffY+240-20, 143, 282, 92, 91, 2, 0, GameEngine.role.y+111);
	}
	GameDraw.add_Image(PAK_IMAGES.IMG_FONT1, Tools.setOffX+400-230, Tools.setOffY+240+50, 394, 296, 191, 79, 2, 0, GameEngine.role.y+111);
	GameDraw.add_Image(PAK_IMAGES.IMG_NEXT2, Tools.setOffX+400+260, Tools.setOffY+240+50, 2, (byte)0, GameEngine.role.y+111);
	GameDraw.add_Image(PAK_IMAGES.IMG_BAOSHI, Tools.setOffX+350, Tools.setOffY+310, 0, (byte)0, GameEngine.role.y+111);
	// Gems shown are (bgameRank+1)*(sgameRank+1). Example: chapter 1, stage 2 shows 2*3 = 6.
	GameNumber.drawNumber_max(PAK_IMAGES.IMG_NUM7, (GameEngine.bgameRank+1)*(GameEngine.sgameRank+1), Tools.setOffX+410, Tools.setOffY+320, 28, 1, 0, GameEngine.role.y+111, 29, 0, 2);
	if(winTimer++>20){
		winTimer = 0;
	}
	// Runs every frame this screen shows. It only ever raises stored bests, so repeats change
	// nothing.
	chekRankScore();
}
public void readDialog(){
}
/**
 * Writes the slot position for row 0 when DJI is 8 to 11, row 1 when 4 to 7, and row 2 when below
 * 4. The other rows keep their last values.
 */
public void countZBXY(int ZBI,int DJI){
	if(DJI>=8&&DJI<12){
		ZhuangBeiXY[0][0] = Tools.setOffX+150+DJI*130;
		ZhuangBeiXY[0][1] = Tools.setOffY+80;
	}
	if(DJI>=4&&DJI<8){
		ZhuangBeiXY[1][0] = Tools.setOffX+150+(DJI-4)*130;
		ZhuangBeiXY[1][1] = Tools.setOffY+170;
	}
	if(DJI<4){
		ZhuangBeiXY[2][0] = Tools.setOffX+150+(DJI-8)*130;
		ZhuangBeiXY[2][1] = Tools.setOffY+260;
	}
}
public void chekRankScore(){
	// Stages 3 and 7, where sgameRank+1 is 4 or 8, keep no record.
	if(GameEngine.sgameRank+1!=4&&GameEngine.sgameRank+1!=8){
		// Records are stored at bgameRank*8+sgameRank. Example: chapter 2, stage 5 uses entry 21.
		// Only a higher score or percent replaces the stored one.
		if(GameRole.rankScore[GameEngine.bgameRank*8+GameEngine.sgameRank]<GameRole.gameScore){
			GameRole.rankScore[GameEngine.bgameRank*8+GameEngine.sgameRank] = GameRole.gameScore;
		}
		if(GameRole.rankX[GameEngine.bgameRank*8+GameEngine.sgameRank]<GameEngine.chiRankX/GameEngine.countRankX*100.0f){
			GameRole.rankX[GameEngine.bgameRank*8+GameEngine.sgameRank] = (int)(GameEngine.chiRankX/GameEngine.countRankX*100.0f);
		}
	}
}
/**
 * Cuts str into pieces of lineNum characters, the last piece possibly shorter. Example: "abcdefg"
 * with 3 gives abc, def, g. An empty string gives an empty vector. lineNum must be positive: at 0
 * the string never shrinks and the loop never ends.
 */
public static Vector<String> getSubsection(String str,int lineNum){
	Vector<String> vector = new Vector<String>();
	while(!str.equals("")){
		if(str.length()>lineNum){
			vector.addElement(str.substring(0, lineNum));
			str = str.substring(lineNum);
		}else{
			vector.addElement(str);
			str = "";
		}
	}
	return vector;
}
	public void drawTalkIcon(int x,int y,int iconIndex){
	}
	public void drawTalkBoxEff(int index,int x,int y) {
	}
	public void endTalk(){
	}
	/**
	 * Runs the closing effect for frames 0 to 10, then chooses the next screen: the dead menu if
	 * the role has no HP, the credits at rank 119 or when nextRank is 99, and otherwise the next
	 * rank with its unlock, a save, and menu status 9.
	 */
	private void drawPassEffect() {
		int maxIndex = 10;
		if(index <= maxIndex){
			drawEffect1(index, maxIndex, Tools.setOffX-200+400, Tools.setOffY-200+240, false);
			index++;
			// arrayIndex[0] counts frames. Each later row starts counting once the row above has
			// passed effectSpeed.
			arrayIndex[0]++;
			for(int i=0;i<arrayIndex.length-1;i++){
				if(arrayIndex[i]>effectSpeed){
					arrayIndex[i+1]++;
				}
			}
		}else{
			Tools.setOffXY(0, 0);
			GameEngine.role.isLeft = false;
			if(GameEngine.role.hp<=0){
				Tools.removeAllImage();
				setST(ST_DEADMENU);
			}else if(GameEngine.gameRank == 119){
				Tools.removeAllImage();
				setST(ST_PASS_GAME);
			}else if(engine.nextRank==99){
				setST(ST_PASS_GAME);
			}else{
				Tools.setOffXY(0, 0);
				GameEngine.gameRank++;
				// Ranks come in groups of 24. mapData[group+1][rank%24] unlocks the stage. When a
				// new group starts, mapData[0][group] unlocks it too. Example: rank 23 to 24 sets
				// mapData[2][0] and mapData[0][1].
				if(GameMenuItem.mapData[GameEngine.gameRank/24+1][GameEngine.gameRank%24]==0){
					GameMenuItem.mapData[GameEngine.gameRank/24+1][GameEngine.gameRank%24] = 1;
				}
				if(GameEngine.gameRank%24==0){
					GameMenuItem.mapData[0][GameEngine.gameRank/24] = 1;
				}
				// Unlocks are saved before leaving the effect.
				mySql.ModifyData(1);
				GameMenuItem.setMenuStatus(9);
			}
		}
	}
	private void drawStartEffect() {
		setST(ST_PLAY);
		isNewGame = false;
	}
	/**
	 * With isStart false the sweep grows with index: angle = index*(360/maxIndex). With maxIndex
	 * 10, frame 3 sweeps 108 degrees.
	 */
	public void drawEffect1(int index,int maxIndex,int x,int y,boolean isStart){
		int tIndex = index;
		if(!isStart){
			tIndex = maxIndex-index;
		}
		GameDraw.addObject((byte)2, Tools.setOffX-200+400, Tools.setOffY-200+240, 400, 400, 90,(maxIndex-tIndex)*(360/maxIndex), true,0,0xFF0000FF,3000);
	}
	public void drawCloseEffect(){
		// Four quarter arcs start at 0, 90, 180 and 270 degrees and each sweeps index*9 degrees.
		// At frame 10 each covers 90. Frame 11 resumes play with engine script 2 from its first
		// step.
		if(index<11)
		for(int i = 0;i<4;i++){
			GameDraw.addObject((byte)2, Tools.setOffX-200+400, Tools.setOffY-200+240, 400, 400,i*90,index*9, true,0,0xFF000000,3000);
		}
		else{
			setST(ST_PLAY);
			engine.isScript = true;
			engine.scriptcurIndex =2;
			engine.scriptIndex = 0;
		}
		index++;
	}
	/**
	 * About screen. moveY works as a timer: it counts up to 440 in 40 px steps, 11 frames, before
	 * isTouch enables input. Back counts it down to 0 before returning through KEY_RS.
	 */
	private void  drawAbout(int x,int y){
		String[] str = {
				"游戏名称:愤怒的忍者",
				"游戏类型：益智",
				"公司名称：示例网络科技有限公司",
				"客服：王五，电话10000000000",
				"客服邮箱：service@mail.example"
		};
		for(int i=0;i<str.length;i++){
			GameDraw.add_String2(str[i], Tools.setOffX+160, Tools.setOffY+110+i*(30), 7, 0xFF000000, 10000);
		}
		drawCleanScreen(0x0);
		GameDraw.add_Image(PAK_IMAGES.IMG_OPEN1, Tools.setOffX, Tools.setOffY, 0, (byte)0, 1);
		GameDraw.add_Image(PAK_IMAGES.IMG_KUANGZI, Tools.setOffX+400, Tools.setOffY+240, 2, (byte)0, 30);
		if(pointMenu==0){
			GameDraw.add_Image(PAK_IMAGES.IMG_HUI1, x+330, Tools.setOffY+240+160, 4, (byte)0, 31);
		}else{
			GameDraw.add_Image(PAK_IMAGES.IMG_HUI0, x+330, Tools.setOffY+240+160, 4, (byte)0, 31);
		}
		// pointerReleased_ABOUT sets isBack and clears isTouch, so no touch is handled while the
		// panel leaves.
		if(isBack){
			if(moveY>0){
				moveY-=40;
			}else{
				keyPressed(KEY_RS);
				moveY = 0;
				isBack = false;
			}
		}else{
			if(moveY<440){
				moveY+=40;
			}else{
				isTouch = true;
				moveY = 440;
			}
		}
	}
	/**
	 * Drag inertia for a strip 3000 px wide. Speed is capped at ±500, loses 20 per call, and moves
	 * the position by vX/5. Once stopped, the left edge eases back to 0 and the right edge toward
	 * 800 by 20 px per call. The left edge never passes 400.
	 */
	int[] slideX(int topX,int vX){
		int leftMax =0,rightMin=SCREEN_WIDTH;//横拖动时，最左和最右的移动限制
		int differX = 15*200;//最大滑动差
		int aX = 20;//减速度
		int k = 5;//滑速率
		int bottomX = topX+differX;
		int[]slidex = new int[2];
		 //限制左右滑动的最大速度
		if(vX>500)vX=500;
		else if(vX<-500)vX=-500;
		if(vX>0){
			vX-=aX;
			if(vX<0)vX=0;
		}else if(vX<0){
			vX+=aX;
			if(vX>0)vX=0;
		}
		int i = topX+vX/k;	
		//这个条件为了保证第一页不会向右
		if(i>leftMax&&vX==0){
			i-=20;
			if(i<leftMax)i=leftMax;	
		}
		if(i>400){
			i=400;
			vX = 0;
		}
		//同理右边不会空，20是减速率
		if(bottomX<rightMin&&vX==0){
			bottomX+=20;
			if(bottomX>rightMin)bottomX=rightMin;
			i=bottomX-differX;
		}
		if(bottomX<400){
			bottomX=400;
			vX=0;
			i=bottomX-differX;
		}
		slidex[0] = i;
		slidex[1] = vX;
		return slidex;
	}
	private void drawHelp(int x,int y) {
		drawCleanScreen(0x0);
		GameDraw.add_Image(PAK_IMAGES.IMG_OPEN1, x, y, 0, (byte)0, 2);
		// The carousel position and speed persist in img_move_X and vX between frames.
		slidex = imgGlide.slideX_location(img_move_X, vX);
		img_move_X = slidex[0];
		vX=slidex[1];
		// Each page and its frame sit 500 px apart, moved by the drag position and HPMoveX.
		for(int i =0;i<HpIMG.length;i++){
			GameDraw.add_Image(PAK_IMAGES.IMG_HP0, Tools.setOffX+200+img_move_X+i*500+HPMoveX, Tools.setOffY+240, 2, (byte)0, 3);
			GameDraw.add_Image(HpIMG[i], Tools.setOffX+img_move_X+200+i*500+HPMoveX, Tools.setOffY+240, 2, (byte)0, 3);
		}
		if(pointMenu==0){
			GameDraw.add_Image(PAK_IMAGES.IMG_HUI1, x+780, y+470, 6, (byte)0, 11);
		}else{
			GameDraw.add_Image(PAK_IMAGES.IMG_HUI0, x+780, y+470, 6, (byte)0, 11);
		}
		// Same timing as the about screen: input is enabled once moveY reaches 440, and Back
		// counts it down before leaving.
		if(isBack){
			if(moveY>0){
				moveY-=40;
			}else{
				keyPressed(KEY_RS);
				moveY = 0;
				isBack = false;
			}
		}else{
			if(moveY<440){
				moveY+=40;
			}else{
				isTouch = true;
				moveY = 440;
			}
		}
	}
	private void drawQiut() {
		String[]strQiut = {"感谢使用"};
		for(int i=0;i<strQiut.length;i++){
			GameDraw.add_String2(strQiut[i], 400, i*(20)+40, 4, 0xFFFFFF, 1);
		}
		index++;
	}
	private void drawOption(int x,int y) {
		drawCleanScreen(0x0);
		GameDraw.add_String2("游戏设置", x+401, y+30, 4, -4180281, 1);
		GameDraw.add_String2("声音  "+(isSound?"开":"关"), x+400, y+90, 4, -4180281, 1);
		drawYesNo("设置", "返回");
	}
/**
 * Wraps an index into 0..len-1: below 0 gives len-1, above len-1 gives 0. Example: compare(-1,4)
 * is 3 and compare(4,4) is 0.
 */
public int compare(int x,int len){
	int y = (byte)x;
	if(x<0) y = len-1;
	if(x>len-1) 
		y = 0;
	return y;
}
/**
 * Replaces the player with a new one before playing track 0, and only when sound is on.
 */
public static void playMusic(){
	if(isSound){
		sound=null;
		sound = new SoundPlayerUtil(MyGameView.context);
		sound.playmusic(0);
	}
}
/**
 * Stops all music first, so only the requested track plays.
 */
public static void playMusic(int index){
	stopMusic();
	if(isSound){
		sound=null;
		sound = new SoundPlayerUtil(MyGameView.context);
		sound.playmusic(index);
	}
}
public static void stopMusic(){
	sound.stopAllMusic();
}
public void keyPressed(int rawKeyCode){
	int keyCode = rawKeyCode;
	// The engine gets the raw key before any remapping.
	engine.ctrl(keyCode);
	// 横屏时方向键与数字键旋转映射
	switch(keyCode){
	case KEY_RIGHT:
		keyCode = KEY_UP;
		break;
	case KEY_LEFT:
		keyCode = KEY_DOWN;
		break;
	case KEY_DOWN:
		keyCode = KEY_RIGHT;
		break;
	case KEY_UP:
		keyCode = KEY_LEFT;
		break;
	case KEY_2:
		keyCode = KEY_4;
		break;
	case KEY_4:
		keyCode = KEY_8;
		break;
	case KEY_6:
		keyCode = KEY_2;
		break;
	case KEY_8:
		keyCode = KEY_6;
		break;
	default:
		break;
	}
	// The rotated code is kept only in sideways mode. Otherwise the raw key is restored.
	if(!isHengPing){
		keyCode = rawKeyCode;
	}
	keyIndex = keyCode;
	switch(gameStatus){
	case ST_SP:
		setST(ST_CP);
		break;
	case ST_CP:
		setST(ST_STARTLOAD);
		break;
	case ST_LOGO:
		setST(ST_MENU);
		break;
	// On the menu, KEY_5 only sets isOver. drawMenu performs the choice next frame using m_index.
	case ST_MENU:
		switch(keyCode){
		case KEY_5:
			if(!isOver){
				isOver = true;
			}
			break;
		}
		break;
	// The cursor wraps over the four entries of midStr.
	case ST_MIDMENU:
		switch(keyCode){
		case KEY_RS:
			setST(ST_PLAY);
			break;
		case KEY_LS:
		case KEY_OK:
		case KEY_5:
			switch(m_index){
			case 0:
				setST(ST_PLAY);
				break;
			case 1:
				setST(ST_HELP);
				break;
			case 2:
				setST(ST_ABOUT);
				break;
			case 3:
				Tools.removeAllImage();
				setST(ST_MENU);
				break;
			}
			m_index = 0;
			break;
		case KEY_DOWN:
		case KEY_8:
			if(m_index<midStr.length-1){
				m_index++;
			}else{
				m_index = 0;
			}
			break;
		case KEY_UP:
		case KEY_2:
			if(m_index>0){
				m_index--;
			}else{
				m_index = midStr.length-1;
			}
			break;
		}
		break;
	case ST_SETUP:
		switch(keyCode){
		case KEY_RS:
			setST(lastStatus);
			break;
		case KEY_LS:
		case KEY_OK:
		case KEY_5:
			isSound = !isSound;
			if(isSound){
				playMusic();
			}else{
				stopMusic();
			}
			break;
		}
		break;
	case ST_HELP:
		switch(keyCode){
		case KEY_RS:
			index = 0;
			setST(lastStatus);
			break;
		case KEY_LS:
		case KEY_OK:
		case KEY_5:
			if(index<pages-1){
				index++;
			}else{
				index = 0;
			}
			break;
		}
		break;
	case ST_ABOUT:
		switch(keyCode){
		case KEY_RS:
		case KEY_LS:
			setST(lastStatus);
			break;
		}
		break;
	case ST_PLAY:
	case ST_TEACH:
		GameEngine.role.ctrl(keyCode);
		break;
	// The three choices wrap: down from 2 goes to 0, up from 0 goes to 2.
	case ST_OVER:
		switch(keyCode){
		case KEY_LS:
		case KEY_OK:
			switch(index){
			case 0:
				setST(ST_LOAD);
				break;
			case 1:
				setST(ST_MENU);
				break;
			case 2:
				setST(ST_QUIT);
				break;
			}
			break;
		case KEY_DOWN:
			index = index+1<3?index+1:0;
			break;
		case KEY_UP:
			index = index-1<=-1?2:index-1;
			break;
		}
		break;
	case ST_PAUSE:
		switch(keyCode){
		case KEY_LS:
			setST(ST_PLAY);
			break;
		}
		break;
	// After more than 10 frames, a key at index 0, 4, 8, 12 or 16 advances one step and restarts
	// the count. At 17 it goes to the menu.
	case ST_OP:
		if(m_index>10){
			if(index==0||index==4||index==8||index==12||index==16){
				index++;
				m_index = 0;
			}else if(index==17){
				setST(ST_MENU);
			}
		}
		break;
	// Two choices: 0 continues through menu status 9, 1 returns to the menu. Both direction groups
	// wrap between them.
	case ST_DEADMENU:
		switch(keyCode){
		case KEY_RS:
			setST(ST_MENU);
			break;
		case KEY_LS:
		case KEY_OK:
		case KEY_5:
			Tools.removeAllImage();
			switch(index){
			case 0:
				GameMenuItem.setMenuStatus(9);
				break;
			case 1:
				setST(ST_MENU);
				break;
			}
			index = 0;
			break;
		case KEY_RIGHT:
		case KEY_DOWN:
		case KEY_6:
		case KEY_8:
			if(index<1){
				index++;
			}else{
				index = 0;
			}
			break;
		case KEY_LEFT:
		case KEY_UP:
		case KEY_2:
		case KEY_4:
			if(index>0){
				index--;
			}else{
				index = 1;
			}
			break;
		}
		break;
	case ST_INTRODUCTION:
		switch(keyCode){
		case KEY_LS:
		case KEY_OK:
		case KEY_5:
			// Keys are ignored for the first 30 frames of the story screen.
			if(index>30){
				if(isPass){
					setST(ST_PASS_GAME);
					str = null;
				}else{
					str = null;
					setST(ST_OP);
				}
			}
			break;
		}
		break;
	case ST_MENU_TOTAL:
		menuItem.ctrl(keyCode);
		break;
	case ST_SOUND:
		switch(keyCode){
		case KEY_RS:
			isSound = false;
			setST(ST_STARTLOAD);
			break;
		case KEY_LS:
		case KEY_OK:
		case KEY_5:
			isSound = true;
			setST(ST_STARTLOAD);
			break;
		}
		break;
	case ST_TASK:
		switch(keyCode){
		case KEY_RS:
			setST(ST_MENU_TOTAL);
			break;
		case KEY_LS:
		case KEY_OK:
		case KEY_5:
			setST(ST_TASK_INFRO);
			break;
		}
		break;
	case ST_TASK_INFRO:
		switch(keyCode){
		case KEY_RS:
			setST(lastStatus);
			break;
		case KEY_RIGHT:
		case KEY_LEFT:
		case KEY_4:
		case KEY_6:
			// Toggles between pages 0 and 1.
			index ^= 1;
			break;
		}
		break;
	// Any key resumes. The saved screen is restored directly, not through setST, so its counters
	// keep their values.
	case ST_TELEPHONE:
		playMusic();
		gameStatus = lasttele;
		isTel = false;
		break;
	case ST_OUT:
		switch(keyCode){
		case KEY_RS:
			setST(ST_MIDMENU);
			break;
		case KEY_LS:
		case KEY_OK:
		case KEY_5:
			switch(index){
			case 0:
				setST(ST_MENU);
				Tools.removeAllImage();
				break;
			case 1:
				setST(ST_MIDMENU);
				break;
			}
			index = 0;
			break;
		case KEY_RIGHT:
		case KEY_DOWN:
		case KEY_6:
		case KEY_8:
			if(index<1){
				index++;
			}else{
				index = 0;
			}
			break;
		case KEY_LEFT:
		case KEY_UP:
		case KEY_2:
		case KEY_4:
			if(index>0){
				index--;
			}else{
				index = 1;
			}
			break;
		}
		break;
	case ST_CLOSE_0:
		switch(keyCode){
		case KEY_RS:
			setST(ST_CLOSE_1);
			break;
		case KEY_LS:
		case KEY_OK:
		case KEY_5:
			setST(lastStatus);
			break;
		}
		break;
	case ST_CLOSE_1:
		break;
	case ST_CLOSE_2:
		switch(keyCode){
		case KEY_RS:
			setST(ST_MENU);
			break;
		}
		break;
	default:
		break;
	}
}
/**
 * Clears the key's bit in keys, and in play passes the release to the role.
 */
public void keyReleased(int keyCode){
	flyIndex = -1;
	if(gameStatus==ST_PLAY||gameStatus==ST_TEACH){
		GameEngine.role.ctrlReleased(keyCode);
		keyIndex = 0;
	}
	release(keyCode);
}
public void drawDialogBox(int x,int y,int w,int h){
}
public void showNotify(){
}
/**
 * Pauses on loss of focus, except during talk. isTel keeps the first saved screen, so a second
 * hide does not overwrite it with ST_TELEPHONE.
 */
public void hideNotify(){
	if(gameStatus!=ST_TALK){
		if(!isTel){
			lasttele = gameStatus;
		}
		isTel = true;
		gameStatus = ST_TELEPHONE;
		stopMusic();
		keys = 0;
	}
}
public void drawBg(int x,int y){
}
/**
 * Nested frames, outermost first, each 1 or 2 px inside the last. The extra outer pair is drawn
 * only when the box is chosen.
 */
public static void drawRect(int x,int y,int w,int h,int layer,boolean isChoose){
	if(isChoose){
		GameDraw.add_Rect(x-2, y-2, w+4, h+4, true, 0, 0, layer);
		GameDraw.addObject((byte)0, x-1, y-1, w+2, h+2, 4, 4, true, 0, 5765631, layer);
	}
	GameDraw.addObject((byte)0, x, y, w, h, 4, 4, true, 0, 10820132, layer);
	GameDraw.addObject((byte)0, x+1, y+1, w-2, h-2, 4, 4, true, 0, 16772191, layer);
	GameDraw.add_Rect(x+2, y+2, w-4, h-4, true, 0, 16744448, layer);
}
	public void drawMenuIntro装备介绍(int x,int y ,int id) {
		
		}
	/**
	 * Ignored while a message is already showing, so the pending return target is not overwritten.
	 * menuStatus is kept only when the target is ST_MENU_TOTAL.
	 */
	public static void toStr(String[]str,int nextStatus2,int menuStatus){
		if(gameStatus!=ST_MENU_STR){
			nextStatus = (byte) nextStatus2;
			tempStr = str;
			if(nextStatus==ST_MENU_TOTAL){
				nextMenuStatus = menuStatus;
			}
			setST(ST_MENU_STR);
		}
	}
	public void drawStrMenu(int x,int y){
		drawStrBox(x, y, SCREEN_WIDTH, tempStr.length*25+1, tempStr, 3005);
	}
		public static void drawStrBox(int x,int y,int w,int h,String[]str,int layer){
			if(engine.dingTime<=0){
				GameDraw.add_Rect(x, y+2, w, str.length*(35)+1-4, true, 0, -11033897, layer);
				for(int i=0;i<str.length;i++){
					GameDraw.add_String(str[i], w/2+x, y+8+i*25, 4, 0xFFFFFFFF, layer, 25);
				}
			}
		}
	public static final String intToStr(int a){
		return new Integer(a).toString();
	}
	public void drawStrIntro(int layer,boolean isChoose,int strX,int strY,String name,int color){
		GameDraw.add_String2(name, strX, isChoose?strY+1:strY, 0, color, layer+1);
	}
	public void drawGoodsMenu(int x,int y,int leavel){
	}
	/**
	 * Draws a non-negative number from a strip of digit images, clipping digit d at x =
	 * d*numWidth. Returns the digit count. Example: 305 with width 20 and space 2 draws 3, 0, 5 at
	 * x, x+22, x+44 and returns 3.
	 */
	public static int drawNumber(int img,int number,int x,int y,int numWidth,int space,int anchor,int layer,int numHeight,int clipY){
		int spacing = numWidth;
		int digitCounter = 0;
		int[] digits = new int[10];
		// Digits are collected least significant first; ten slots fit any int. The do-while makes
		// 0 draw as a single digit.
		do{
			digits[digitCounter] = number%10;
			number /= 10;
			digitCounter++;
		}while(number>0);
		for(int i=0;i<digitCounter;i++){
			GameDraw.add_Image(img, x+(spacing+space)*i, y, digits[digitCounter-1-i]*numWidth, clipY, numWidth, numHeight, anchor, 0, layer);
		}
		return digitCounter;
	}
	// 以 x 为中心绘制数字
	public static int drawNumber_3(int img,int number,int x,int y,int numWidth,int space,int anchor,int layer,int numHeight,int clipY){
		// Same as drawNumber, but shifted left by half the total width. Example: 3 digits of width
		// 20, space 2 sit at x-33, x-11, x+11.
		int spacing = numWidth;
		int digitCounter = 0;
		int[] digits = new int[10];
		do{
			digits[digitCounter] = number%10;
			number /= 10;
			digitCounter++;
		}while(number>0);
		for(int i=0;i<digitCounter;i++){
			GameDraw.add_Image(img, (spacing+space)*i+x-(spacing+space)*digitCounter/2, y, digits[digitCounter-1-i]*numWidth, clipY, numWidth, numHeight, anchor, 0, layer);
		}
		return digitCounter;
	}
	public void drawSound() {
		drawCleanScreen(0xFF00FFFF);
		GameDraw.add_Image(PAK_IMAGES.IMG_MUSIC, 400, 250, 4, (byte)0, 20);
		GameDraw.add_String2("是否开启音乐", 400, 240, 3, -5537, 30);
		drawYesNo("是", "否");
	}
/**
 * Startup loading. index rises before the switch, so the loads run on frames 5, 6 and 10. Frame 21
 * opens the title and starts music if sound is on.
 */
public void drawStartLoad() {
	drawCleanScreen(0xFF000000);
	index++;
	switch (index) {
	case 5:
		initGoodsData();
		break;
	case 6:
		initData();
		break;
	case 10:
		initItem();
		break;
	case 21:
		setST(ST_OP);
		if (isSound) {
			playMusic();
		}
		break;
	default:
		break;
	}
}
public void drawOpen() {
	// Only on the first frame after entry, openIndex 1, the three saves are set up and queried,
	// and save "1" is read when its first field is nonzero. pointerPressed_OP zeroes openIndex, so
	// the next entry reloads.
	if(++openIndex<2){
		mySql.initData();mySql.initData();mySql.initData();
		mySql.QueryData("1",0);mySql.QueryData("2",1);mySql.QueryData("3",2);
		if(GameMenuItem.save[0][0]!=0){
			System.out.println("true");
			mySql.ReadData("1");
		}else{
			System.out.println("null");
		}
	}
	drawCleanScreen(0xFF000000);
	OPindex++;
	GameDraw.add_Image(PAK_IMAGES.IMG_LOGO1, 400, 240, 2, (byte)0, 1);
	// The title art and blinking prompt appear from frame 40. Touch leaves this screen only after
	// frame 40.
	if(OPindex>=40){
		GameDraw.add_Image(PAK_IMAGES.IMG_OPEN4, 0, 0, 0, (byte)0, 1);
		if(gameTime/7%2==0){
			GameDraw.add_Image(PAK_IMAGES.IMG_FONT4, 400, 460, 2, (byte)0, 2);
		}
	}
}
		// 按键对应的位掩码
		public static int getKeyIndex(int key){
			// Each key gets its own bit, 17 bits in all. Unknown keys map to 0, so press, release
			// and isPressed ignore them.
			switch (key) {
			case KEY_RS:
				key = 32;
				break;
			case KEY_LS:
				key = 16;
				break;
			case KEY_OK:
				key = 64;
				break;
			case KEY_RIGHT:
				key = 8;
				break;
			case KEY_LEFT:
				key = 4;
				break;
			case KEY_DOWN:
				key = 2;
				break;
			case KEY_UP:
				key = 1;
				break;
			case KEY_0:
				key = 128;
				break;
			case KEY_1:
				key = 256;
				break;
			case KEY_2:
				key = 512;
				break;
			case KEY_3:
				key = 1024;
				break;
			case KEY_4:
				key = 2048;
				break;
			case KEY_5:
				key = 4096;
				break;
			case KEY_6:
				key = 8192;
				break;
			case KEY_7:
				key = 16384;
				break;
			case KEY_8:
				key = 32768;
				break;
			case KEY_9:
				key = 65536;
				break;
			default:
				key = 0;
				break;
			}
			return key;
		}
		/**
		 * True while the key's bit is set in keys.
		 */
		public static boolean isPressed(int key){
			return (keys&getKeyIndex(key))!=0;
		}
		
		/**
		 * Sets the key's bit.
		 */
		public static void press(int key){
			keys|=(getKeyIndex(key));
		}
		/**
		 * Clears the key's bit.
		 */
		public static void release(int key){
			keys&=~(getKeyIndex(key));
		}
	/**
	 * Four dark rects cover the screen around the given clip window, leaving that window
	 * uncovered, on layer 100.
	 */
	public void drawOtherRect(int clipx,int clipy,int clipw,int cliph){
		GameDraw.add_Rect(Tools.setOffX, Tools.setOffY, SCREEN_WIDTH, clipy-SCREEN_HEIGHT, true, 0, 0, 100);
		GameDraw.add_Rect(Tools.setOffX, cliph+clipy, SCREEN_WIDTH, SCREEN_HEIGHT-(clipy-Tools.setOffY+cliph), true, 0, 0, 100);
		GameDraw.add_Rect(Tools.setOffX, Tools.setOffY, clipx-Tools.setOffX, SCREEN_HEIGHT, true, 0, 0, 100);
		GameDraw.add_Rect(clipx+clipw, Tools.setOffY, SCREEN_WIDTH-(clipx-Tools.setOffX+clipw), SCREEN_HEIGHT, true, 0, 0, 100);
	}
	public void drawKey(int x,int y,int curIndex){
		if(gameTime/2%2!=0){
			byte[]motion = {2,4,6,8,5,7,9,0,12,13};
			for(int i=0;i<motion.length&&motion[i]!=curIndex;i++){
			}
		}
	}
	// 把 800x480 布局下的触摸区域按屏幕实际尺寸缩放后判断落点
	static final int getPoint(int[][]pointPos,int x,int y){
		// Scales each rect from 800x480 to the real screen and returns the first one containing
		// the point, or -1. Left and top edges are inside, right and bottom edges outside.
		// Example: on 1280x720, {740,440,60,40} covers x 1184 to 1279 and y 660 to 719. An empty
		// list always gives -1, which several screens use as "any tap".
		int sw = GameMidlet.VMWidth;
		int sh = GameMidlet.VMHeight;
		float kx = sw/800.0f;
		float ky = sh/480.0f;
		int point = -1;
		for(int i=0;i<pointPos.length;i++){
			if(x>=pointPos[i][0]*kx&&x<pointPos[i][0]*kx+pointPos[i][2]*kx&&y>=pointPos[i][1]*ky&&y<pointPos[i][1]*ky+pointPos[i][3]*ky){
				return i;
			}
		}
		return point;
	}
	/**
	 * The bottom-left and bottom-right corners act as the left and right soft keys.
	 */
	void pointerPressed_SOUND(int x,int y){
		int point = getPoint(new int[][]{
				{0, 440, 60, 40},
				{740, 440, 60, 40},
		},x, y);
		switch(point){
		case 0:
			keyPressed(KEY_LS);
			break;
		case 1:
			keyPressed(KEY_RS);
			break;
		}
	}
	void pointerPressed_OP(int x,int y){
		int point = getPoint(new int[][]{
		{0, 440, 60, 40},
		{740, 440, 60, 40},
	},x, y);
		// getPoint never returns -2, so any tap leaves the title once OPindex passes 40.
		if(point != -2 && OPindex > 40){
			setST(ST_MENU);
			openIndex = 0;
		}
	}
	/**
	 * Only highlights the Back button. The release handler acts on it.
	 */
	void pointerPressed_ABOUT(int x,int y){
		pointMenu = getPoint(new int[][]{
				{700, 380, 100, 100},
			},x, y);
	}
	void pointerReleased_ABOUT(int x,int y){
		int point = getPoint(new int[][]{
				{700, 380, 100, 100},
			},x, y);
		// Releasing on Back sets isBack and clears isTouch. drawAbout then counts moveY down and
		// returns.
		pointMenu = -1;
		switch(point){
		case 0:
			isBack = true;
			isTouch = false;
			break;
		}
	}
	void pointerPressed_HELP(int x,int y){
		pointMenu = getPoint(new int[][]{
				{650, 380, 100, 80},
			},x, y);
	}
	/**
	 * The left and right buttons request billing with indexes 5 and 1. The middle one closes the
	 * notice and returns to the equipment screen.
	 */
	void pointerPressed_JBBZ(int x,int y){
		int point = getPoint(new int[][]{
				{200, 250, 150, 100},
				{380, 250, 100, 100},
				{500, 250, 150, 100},
			},x, y);
		switch(point ){
		case 0:
			sendSms(5);
			isLianJi = false;
			break;
			case 1:
				JBBUZU = false;
				setST(ST_BEIBAO);
				break;
			case 2:
				sendSms(1);
				isLianJi = false;
				break;
		}
	}
	/**
	 * Any tap resumes play with role status 7 and adds 10 gems.
	 */
	void pointerPressed_Zhan(int x,int y){
		int point = getPoint(new int[][]{},x, y);
		if(point == -1){
			 setST(ST_PLAY);
			 GameEngine.role.setStatus(7);
			 baoShi+=10;
		}
	}
	/**
	 * Any tap resumes play.
	 */
	void pointerPressed_JieShao(int x,int y){
		int point = getPoint(new int[][]{},x, y);
		if(point == -1){
			 setST(ST_PLAY);
		}
	}
	void pointerReleased_HELP(int x,int y){
		int point = getPoint(new int[][]{
				{650, 380, 100, 80},
			},x, y);
		pointMenu = -1;
		switch(point){
		case 0:
			isTouch = false;
			// Help returns to the pause menu when opened from play, as isPlay marks, and to the
			// title otherwise.
			if(isPlay){
				setST(ST_MIDMENU);
			}else{
				setST(ST_MENU);
			}
			break;
		}
	}	
	void pointerPressed_MENU(int x,int y){
		int[][] pointPos = {
				{220, 100, 350, 80},
				{350, 180, 140, 70},
				{350, 260, 140, 70},
				{350, 340, 140, 70},
				{40,380,160,160},
				{40, 200, 100, 100}
			};
		pointMenu = getPoint(pointPos,x, y);
		// Picks a loading tip image in 0 to 8 on every press. The unsigned shift keeps the value
		// non-negative.
		LOGTS = (GameEngine.rnd.nextInt() >>>1)%9;
		// The sixth area opens the sign-in gift screen straight away, on press.
		if(getPoint(pointPos,x, y)==5){
			MyGameView.gift.init();
			setST(ST_QIANDAO);
		}
	}
	/**
	 * Only records which button is held for the highlight.
	 */
	void pointerPressed_over(int x,int y){
		pointMenu = getPoint(new int[][]{
				{100, 300, 150, 90},
				{450, 300, 350, 90}
			},x, y);
	}
	/**
	 * Panels 1 to 4 request billing with indexes 5, 1, 3 and 4 on press. Area 0 only highlights.
	 */
	void pointerPressed_shop1(int x,int y){
		int[][] pointPos = {
				{0, 0, 150, 90},
				{250, 80, 150, 100},
				{450, 80, 150, 100},
				{230, 250, 150, 100},
				{430, 250, 150, 100},
				{540, 430, 60, 60}
			};
		pointMenu = getPoint(pointPos,x, y);
		int point = getPoint(pointPos,x, y);
		switch(point){
			case 1:System.out.println("point : "+point);Log.i("point", ""+point);
			sendSms(5);
			isLianJi = false;
			break;
			case 2:System.out.println("point : "+point);Log.i("point", ""+point);
			sendSms(1);
			isLianJi = false;
			break;
			case 3:System.out.println("point : "+point);Log.i("point", ""+point);
			sendSms(3);
			isLianJi = false;
			break;
			case 4:System.out.println("point : "+point);Log.i("point", ""+point);
			sendSms(4);
			isLianJi = false;
			break;
			case 5:
				System.out.println("goumai ");
				break;
		}
	}
	/**
	 * Handles all taps on the equipment screen. Areas 0 and 1 are the top buttons, 2 to 10 the
	 * nine tiles, 11 buy, 12 equip, 13 to 15 the slot X buttons, and 16 the play button, which the
	 * release handler acts on.
	 */
	void pointerPressed_shop(int x,int y){
		int[][] pointPos = {
				{0, 0, 150, 90},
				{700, 0, 150, 90},
				{100,180,120,60},
				{220,180,120,60},
				{340,180,120,60},
				{460,180,120,60},
				{580,180,120,60},
				{160,265,120,60},
				{280,265,120,60},
				{400,265,120,60},
				{520,265,120,60},
				{170,430,80,60},
				{550,430,80,60},
				{160,70,120,60},
				{330,70,120,60},
				{500,70,120,60},
				{700, 400, 120, 100}
			};
		if(getPoint(pointPos,x, y)==16){
			boolean b = GameEngine.BBBotion;
		}
		
		// Only the top buttons set a highlight here.
		if(getPoint(pointPos,x, y)<2&&getPoint(pointPos,x, y)>=0){
			pointMenu = getPoint(pointPos,x, y);
		}
		// Tile areas map to clickShop = point-2, so 0 to 8.
		if(getPoint(pointPos,x, y)>=2&&getPoint(pointPos,x, y)<11){
			clickShop = getPoint(pointPos,x, y)-2;
			// Tutorial step 0 expects tile 5, area 7, which is the tile drawn on the raised
			// ZBLevel layer.
			if(isJiaoXue==0&&getPoint(pointPos,x, y)==7&&JiaoXueCount ==0){
				JiaoXueCount++;
			}
		}
		// Buying adds one to the tile's stock and deducts its price. Example: 3500 coins and tile
		// 1 at 3000 leave 500. Too few coins opens the notice instead.
		if(getPoint(pointPos,x, y)==11&&clickShop!=-1){//购买
			if(GameRole.gameMoney>= shopMoney[clickShop]){
				shopDJ_Num[clickShop]++;
				GameRole.gameMoney-= shopMoney[clickShop];
				GouMai=0;
				isGouMai = true;
				if(isJiaoXue ==0&&JiaoXueCount ==1){
					JiaoXueCount++;
				}
			}else{
				JBBUZU = true;
			}
		}
		// Equipping needs at least one in stock. Otherwise a message overlay returns to this
		// screen.
		if(clickShop>=0&&getPoint(pointPos,x, y)==12){//装备
			if(shopDJ_Num[clickShop]>0){
				countShop();
			}else{
				toStr(strBEIBAO[2], ST_BEIBAO, ST_BEIBAO);
			}
			if(isJiaoXue ==0&&JiaoXueCount ==2){
				JiaoXueCount++;
			}
		}
		// 点击已装备的格子：卸下装备
		if(getPoint(pointPos,x, y)==13){
			// The removed item goes back into stock by matching its image id to a tile.
			for(int i=0;i<shopImg.length;i++){
				if(shopImg[i]== ZhuangBei[0]){
					shopDJ_Num[i]++;	
				}
			}
			// After clearing a slot, the cursor is set to the slot before it, so the next equip
			// fills it again. Example: clearing slot 1 sets the cursor to 0, and countShop fills
			// slot 1.
			ZhuangBei[0] = -1;
			ZhuangBei[3] = -1;
		}
		if(getPoint(pointPos,x, y)==14){
			for(int i=0;i<shopImg.length;i++){
				if(shopImg[i]== ZhuangBei[1]){
					shopDJ_Num[i]++;	
				}
			}
			// A slot holding -2 is locked. It is left as is and a message is shown instead.
			if(ZhuangBei[1]!=-2){
				ZhuangBei[1] = -1;
				ZhuangBei[3] = 0;
			}else{
				toStr(strBEIBAO[1], ST_BEIBAO, ST_BEIBAO);
			}
		}
		if(getPoint(pointPos,x, y)==15){
			for(int i=0;i<shopImg.length;i++){
				if(shopImg[i]== ZhuangBei[2]){
					shopDJ_Num[i]++;	
				}
			}
			if(ZhuangBei[2]!=-2){
				ZhuangBei[2] = -1;
				ZhuangBei[3] = 1;
			}else{
				toStr(strBEIBAO[1], ST_BEIBAO, ST_BEIBAO);
			}
		}
	}

	/**
	 * Keeps the highlight under the finger while dragging over the menu. Leaving the held area
	 * clears it, then the area now under the finger is taken.
	 */
	void CtrlMove_MENU(int x,int y){
		int point[][] = {{220,100,350,80},
				{350,180,140,70},
				{350,260,140,70},
				{350,340,140,70},
				{67,418,140,35}};
		if(pointMenu>-1){
			if(x<point[pointMenu][0]||x>point[pointMenu][0]+point[pointMenu][2]||y<point[pointMenu][1]||y>point[pointMenu][1]+point[pointMenu][3]){
				pointMenu = -1;
			}
		}
		pointMenu = getPoint(point,x, y);
	}
	void CtrlMove_MENU_MAP(int x,int y){
		int point[][] = {
				{660,425,90,60},
				{50,425,90,60}};
		if(pointMenu>-1){
			if(x<point[pointMenu][0]||x>point[pointMenu][0]+point[pointMenu][2]||y<point[pointMenu][1]||y>point[pointMenu][1]+point[pointMenu][3]){
				pointMenu = -1;
			}
		}
		pointMenu = getPoint(point,x, y);
	}
	void CtrlMove_HP(int x,int y){
		int point[][] = {
				{660,425,90,60},
				{50,425,90,60}};
		if(pointMenu>-1){
			if(x<point[pointMenu][0]||x>point[pointMenu][0]+point[pointMenu][2]||y<point[pointMenu][1]||y>point[pointMenu][1]+point[pointMenu][3]){
				pointMenu = -1;
			}
		}
		pointMenu = getPoint(point,x, y);
	}
	void CtrlMove_SRUE(int x,int y){
		int point[][] = {
				{250,300,100,100},
				{450,300,100,100}
				};
		if(pointMenu>-1){
			if(x<point[pointMenu][0]||x>point[pointMenu][0]+point[pointMenu][2]||y<point[pointMenu][1]||y>point[pointMenu][1]+point[pointMenu][3]){
				pointMenu = -1;
			}
		}
		pointMenu = getPoint(point,x, y);
	}
	void CtrlMove_MIDMENU(int x,int y){
		int point[][] = {
				{300,100,150,90},
				{220,200,350,90},
				{330,300,140,90}
			};
		if(pointMenu>-1){
			if(x<point[pointMenu][0]||x>point[pointMenu][0]+point[pointMenu][2]||y<point[pointMenu][1]||y>point[pointMenu][1]+point[pointMenu][3]){
				pointMenu = -1;
			}
		}
		pointMenu = getPoint(point,x, y);
	}
	void CtrlMove_OVER(int x,int y){
		int point[][] = {
				{100,300,150,90},
				{450,300,350,90}
			};
		if(pointMenu>-1){
			if(x<point[pointMenu][0]||x>point[pointMenu][0]+point[pointMenu][2]||y<point[pointMenu][1]||y>point[pointMenu][1]+point[pointMenu][3]){
				pointMenu = -1;
			}
		}
		pointMenu = getPoint(point,x, y);
	}
	void CtrlMove_SHOP(int x,int y){
		int point[][] = {
				{0,0,150,90},
				{700,0,350,90}
			};
		if(pointMenu>-1){
			if(x<point[pointMenu][0]||x>point[pointMenu][0]+point[pointMenu][2]||y<point[pointMenu][1]||y>point[pointMenu][1]+point[pointMenu][3]){
				pointMenu = -1;
			}
		}
		pointMenu = getPoint(point,x, y);
	}
	/**
	 * On the confirm dialog, the first tap on an option only selects it. Releasing on the option
	 * already selected confirms it. Option 1 cancels to menu status 9.
	 */
	void pointerReleased_SURE(int x,int y){
		int point = getPoint(new int[][]{
				{200,350,100,100},
				{500,350,100,100}
			},x, y);
		switch (point) {
		case 0:
			pointMenu = -1;
			// Only the tap that confirms (below) takes the gems.
			if(menuItem.getMenuIndex(GameMenuItem.menuStatus)==point){
				if(GameEngine.sgameRank==3){
					// The reward costs baoShiCount[bgameRank*2] for stage 3 and
					// baoShiCount[bgameRank*2+1] otherwise. Example: chapter 1 stage 3 costs 12.
					// Without enough gems, menu status 13 is set instead and nothing goes on.
					if(baoShi >= baoShiCount[GameEngine.bgameRank*2]){
						baoShi -= baoShiCount[GameEngine.bgameRank*2];
					}else{
						GameMenuItem.setMenuStatus(13);
						break;
					}
				}else{
					if(baoShi>=baoShiCount[GameEngine.bgameRank*2+1]){
						baoShi-=baoShiCount[GameEngine.bgameRank*2+1];
					}else{
						GameMenuItem.setMenuStatus(13);
						break;
					}
				}
			}
			// Sets the menu index when the tap picks a new option; otherwise passes KEY_5 to the
			// menu item, which confirms.
			if(menuItem.getMenuIndex(GameMenuItem.menuStatus)!=point){
				GameMenuItem.setMenuIndex(GameMenuItem.menuStatus, point);
			}else{
				menuItem.ctrl(KEY_5);
			}
			break;
		case 1:
			pointMenu = -1;
			GameMenuItem.setMenuStatus(9);
			break;
		}
	}
	void pointerReleased_MENU(int x,int y){
		int point = getPoint(new int[][]{
				{220,100,350,80},
				{350,180,140,70},
				{350,260,140,70},
				{350,340,140,70},
				{600,20,100,100},
				{40,200,100,100}
			},x, y);

		// Start, and areas 2 and 3, save progress, reset the paddle and role speed, store the
		// choice in m_index and press KEY_5. drawMenu carries out the choice next frame.
		switch(point){
		case 0:
		case 2:
		case 3:
			mySql.ModifyData(1);
			GameEngine.role.speedX = 0;
			GameEngine.role.speedY = -1;
			GameRole.gunzi = 0;
			GameRole.stax  = SCREEN_WIDTH/2;
			pointMenu = -1;
			m_index = point;
			keyPressed(KEY_5);
			BillingResult.saveRMS();
			break;
		case 1:
			isPlay = false;
			setST(ST_HELP);
			break;
		// Toggles music and the button frame together.
		case 4:
			if(musicNF){
				musicNF = false;
				sound.stopAllMusic();
			}else{
				musicNF = true;
				sound.playmusic(0);
			}
			break;
		}
	}
	/**
	 * Game over choices: back to the menu, retry by reloading the stage, or request billing with
	 * index 2.
	 */
	void pointerReleased_over(int x,int y){
		int point = getPoint(new int[][]{
				{100,300,150,90},
				{450,300,350,90},
				{380,350,80,120}
			},x, y);
		switch (point) {
		case 0://返回菜单{100,300,150,90},
			setST(ST_MENU);
			reset();
			pointMenu = -1;
			m_index = point;
			moveScaleX = 0;
			break;
		case 1://重新游戏{450,300,350,90},
			reset();
			setST(ST_LOAD);
			pointMenu = -1;
			m_index = point;
			moveScaleX = 0;
			break;
		case 2:
			sendSms(2);
			isLianJi = false;
			break;
		}
	}
	/**
	 * Area 0 leaves to the title and area 1 opens the shop. Area 2 is play.
	 */
	void pointerReleased_SHOP(int x,int y){
		int point = getPoint(new int[][]{
				{0,0,150,90},
				{630,0,150,90},
				{700,400,120,100}
			},x, y);
		switch (point) {
		case 0://离开商店，回到菜单{0,0,150,90},
			reset();
			pointMenu = -1;
			setST(ST_MENU);
			break;
		case 1:
			clickShop=-1;
			reset();
			pointMenu = -1;
			setST(ST_SHOP);
			break;
		// On the very first stage, play is accepted only at tutorial step 3, which then marks the
		// tutorial done. Because isJiaoXue is then 1, the check below also passes, so play() runs
		// again and progress is saved. While the tutorial is unfinished at an earlier step, play
		// does nothing.
		case 2:
			if(GameEngine.sgameRank ==0&&GameEngine.bgameRank==0){
				if(JiaoXueCount ==3){
					play();
					isJiaoXue = 1;
				}
			}
			if(isJiaoXue ==1){
				play();
				mySql.ModifyData(1);
			}
			break;
		}
	}
	void pointerReleased_SHOP1(int x,int y){
		int point = getPoint(new int[][]{
				{0,0,150,90},
			},x, y);
		switch (point) {
		case 0:
			setST(ST_BEIBAO);
			break;
		}
	}
	/**
	 * Turns the worn gear into round settings, then starts the round.
	 */
	void play(){
		GameRole.shenZiHP = 0;
		GameEngine.roles[0].nextStatus = 64;
		GameRole.MunBanHP  = 64;
		GameRole.wangTS    = -1;
		// Board HP defaults to 64. shenZiHP becomes 1, 2 or 3 for tiles 3, 4 and 5. wangTS takes 0
		// for tile 6 and 1 for tile 8, never lowering the value, and tile 7 always sets 2.
		for(int i =0;i<3;i++){
			if(ZhuangBei[i]==PAK_IMAGES.IMG_SHOP3){
				GameRole.shenZiHP = 1;
			}
			if(ZhuangBei[i]==PAK_IMAGES.IMG_SHOP4){
				GameRole.shenZiHP = 2;
			}
			if(ZhuangBei[i]==PAK_IMAGES.IMG_SHOP5){
				GameRole.shenZiHP = 3;
			}
			if(ZhuangBei[i]==PAK_IMAGES.IMG_SHOP6&&GameRole.wangTS<0){
				GameRole.wangTS = 0;
			}
			if(ZhuangBei[i]==PAK_IMAGES.IMG_SHOP8&&GameRole.wangTS<1){
				GameRole.wangTS = 1;
			}
			if(ZhuangBei[i]==PAK_IMAGES.IMG_SHOP7){
				GameRole.wangTS = 2;
			}
		}
		// Tiles 0, 1 and 2 raise the board to 65, 66 and 67, for both the first role's next status
		// and MunBanHP.
		for(int i =0;i<3;i++){
			if(ZhuangBei[i]==PAK_IMAGES.IMG_SHOP0){
				GameEngine.roles[0].nextStatus = 65;
				GameRole.MunBanHP  = 65;
			}
			if(ZhuangBei[i]==PAK_IMAGES.IMG_SHOP1){
				GameEngine.roles[0].nextStatus = 66;
				GameRole.MunBanHP  = 66;
			}
			if(ZhuangBei[i]==PAK_IMAGES.IMG_SHOP2){
				GameEngine.roles[0].nextStatus = 67;
				GameRole.MunBanHP  = 67;
			}
			if(ZhuangBei[i]==PAK_IMAGES.IMG_SHOP3){
				GameRole.shenZiHP = 1;
			}
			if(ZhuangBei[i]==PAK_IMAGES.IMG_SHOP4){
				GameRole.shenZiHP = 2;
			}
			if(ZhuangBei[i]==PAK_IMAGES.IMG_SHOP5){
				GameRole.shenZiHP = 3;
			}
		}

		// setST(ST_PLAY) runs its role reset first. The start effect set last then returns to play
		// on the next frame.
		setST(ST_PLAY);
		GameEngine.role.isRole = true;
		GameEngine.role.setStatus(7);
		engine.isVanish = true;
		clickShop= -1;
		setST(ST_START_EFFECT);
	}
	/**
	 * The top buttons open the pause menu or the equipment screen.
	 */
	void pointerReleased_play(int x,int y){
		int point = getPoint(new int[][]{
				{500,10,70,80},
				{0,20,100,100}
			},x, y);
		switch (point) {
		case 0:
			setST(ST_MIDMENU);
			break;
		case 1:
			setST(ST_BEIBAO);
			break;
		}
	}
	void pointerReleased_win0(int x,int y){
		int point = getPoint(new int[][]{
				{420,400,100,100}
			},x, y);
		// A tap outside the button grows the banner and counts up to two taps; the second starts
		// the slide in chekScaleXY. A tap on the button stops the growth.
		if(getPoint(new int[][]{
				{420,400,100,100}
			},x, y)==-1){
			isScale = true;
			if(tapCount<=1){
				tapCount++;
			}
		}
			switch (point) {
			case 0:
				isScale = false;
				break;
			}
	}
	void pointerReleased_next(int x,int y){
		int point = getPoint(new int[][]{
				{600,250,100,100},
				{100,250,100,100}
			},x, y);
		switch (point) {
		case 0:
			// Moving on needs the billing flag sms_RMS[0] set to 1. Otherwise billing index 0 is
			// requested and nothing else happens.
			if(BillingResult.sms_RMS[0]!=1){
				sendSms(0);
				isLianJi = false;
				break;
			}
			moveScaleX = 0;
			// At stage 2, when the chapter's first reward is already taken, stage 3 is skipped:
			// sgameRank goes to 4 and stage 4 is unlocked.
			if(GameEngine.sgameRank==2){
				if(GameMenuItem.jiangLi[GameEngine.bgameRank*2]==1){
					if(GameEngine.sgameRank<8){
						GameEngine.sgameRank+=2;
					}
					setST(ST_LOAD);
					GameRole.gunzi = 0;
					GameRole.stax = SCREEN_WIDTH/2;
					GameEngine.role.speedX = 0;
					GameMenuItem.mapData[GameEngine.bgameRank+1][GameEngine.sgameRank] = 1;
				}else{
					nextRank();
				}
			}else if(GameEngine.sgameRank==6){
				// At stage 6, with the second reward taken in chapters 0 to 3, stage 7 is skipped.
				// Example: chapter 1 goes to chapter 2, stage 0, setting mapData[0][2] and
				// mapData[3][0].
				if(GameMenuItem.jiangLi[GameEngine.bgameRank*2+1]==1&&GameEngine.bgameRank<4){
					if(GameEngine.sgameRank<8){
						GameEngine.sgameRank+=2;
					}
					if(GameEngine.sgameRank== 8){
						GameEngine.bgameRank+=1;
						GameEngine.sgameRank = 0;
						GameMenuItem.mapData[0][GameEngine.bgameRank] = 1;
						setST(ST_LOAD);
					}else
						setST(ST_LOAD);
					
					GameRole.gunzi = 0;
					GameRole.stax = SCREEN_WIDTH/2;
					GameEngine.role.speedX = 0;
					GameMenuItem.mapData[GameEngine.bgameRank+1][GameEngine.sgameRank] = 1;
				}else{
					nextRank();
				}
			}else{
				nextRank();
			}
			break;
		case 1:
			moveScaleX = 0;
			// The last stage of the last chapter has no next one to unlock.
			if(GameEngine.sgameRank<7||GameEngine.bgameRank<4){
				GameEngine.sgameRank+=1;
			}
			// Stage 8 does not exist: it rolls over to stage 0 of the next chapter and unlocks
			// that chapter.
			if(GameEngine.sgameRank== 8){
				GameEngine.bgameRank+=1;
				GameEngine.sgameRank = 0;
				GameMenuItem.mapData[0][GameEngine.bgameRank] = 1;
			}
			GameMenuItem.mapData[GameEngine.bgameRank+1][GameEngine.sgameRank] = 1;
			setST(ST_MENU);
			break;
		}
	}
	void nextRank(){
		// Chapters run from 0 to 4. After the last stage of the last one the player returns to the
		// menu.
		if(GameEngine.bgameRank<4||GameEngine.sgameRank<7){
			// Example: chapter 0, stage 7 becomes stage 8, which rolls to chapter 1, stage 0, and
			// sets mapData[0][1].
			if(GameEngine.sgameRank<8){
				GameEngine.sgameRank+=1;
			}
			if(GameEngine.sgameRank== 8){
				setST(ST_LOAD);
				GameEngine.bgameRank+=1;
				GameEngine.sgameRank = 0;
				GameMenuItem.mapData[0][GameEngine.bgameRank] = 1;
			}else
				setST(ST_LOAD);
		}else{//打完所有的
			setST(ST_MENU);
		}
		// Runs for both outcomes: the paddle resets and the current stage is marked unlocked. In
		// the final case that marks mapData[5][7] again.
		GameRole.gunzi = 0;
		GameRole.stax = SCREEN_WIDTH/2;
		GameEngine.role.speedX = 0;
		GameMenuItem.mapData[GameEngine.bgameRank+1][GameEngine.sgameRank] = 1;
	}
	//签到
	void pointerReleased_QIANDAO(int x,int y){
		// Area 0 goes back to the menu. The seven day boxes pass their number, 1 to 7, to
		// gift.open; the first box sits 20 px lower than the others.
		int point = getPoint(new int[][]{
				{650,400,100,100},
				{210, 290, 50, 50},
				{272, 270, 50, 50},
				{334, 270, 50, 50},
				{396, 270, 50, 50},
				{458, 270, 50, 50},
				{520, 270, 50, 50},
				{582, 270, 50, 50},
			},x, y);
		switch (point) {
		case 0:
			setST(ST_MENU);
			break;
		case 1:MyGameView.gift.open(point);break;
		case 2:MyGameView.gift.open(point);break;
		case 3:MyGameView.gift.open(point);break;
		case 4:MyGameView.gift.open(point);break;
		case 5:MyGameView.gift.open(point);break;
		case 6:MyGameView.gift.open(point);break;
		case 7:MyGameView.gift.open(point);break;
		default:Log.i("aaaa", ":"+point);
		}
	}
	/**
	 * With no areas, every tap gives -1 and resumes play.
	 */
	void pointerReleased_HPRank(int x,int y){
		int point = getPoint(new int[][]{},x, y);
		switch (point) {
		case -1:setST(ST_PLAY);break;
		default:
		}
	}
	/**
	 * Only updates the highlight. The confirm screen acts on release in pointerReleased_SURE.
	 */
	void pointerReleased_Sure(int x,int y){
		int point = getPoint(new int[][]{
				{200, 350, 100, 100},
				{500, 350, 100, 100},
			},x, y);
		pointMenu = getPoint(new int[][]{
				{200,350,100,100},
				{500,350,100,100}
			},x, y);
		switch (point) {
		default:
			break;
		}
	}
	/**
	 * Restores the menu label starting positions, 100 px apart, clears scroll and paddle offsets,
	 * and returns every role to status 7 with its two effect flags cleared.
	 */
	public static void reset() {
		GameMap.countSuiji = 0;
		menux = SCREEN_WIDTH;
		menux1 = SCREEN_WIDTH+100;
		menux2 = SCREEN_WIDTH+200;
		menux3 = SCREEN_WIDTH+300;
		GameRole.gunzi = 0;
		GameRole.stax = SCREEN_WIDTH/2;
		GameEngine.role.isXunaFeng = false;
		GameEngine.role.isCiTie= false;
		GameEngine.role.setStatus(7);
		// The roles array is checked for null, but GameEngine.role above is used without a check.
		if(GameEngine.roles != null)
		for(int i =0;i<GameEngine.roles.length;i++){
			GameEngine.roles[i].isXunaFeng = false;
			GameEngine.roles[i].isCiTie= false;
			GameEngine.roles[i].setStatus(7);
		}
	}
	/**
	 * Only records which pause-menu row is held.
	 */
	void pointerPressed_MIDMENU(int x, int y) {
		pointMenu = getPoint(new int[][]{
				{300,100,150,90},
				{220,200,350,90},
				{330,300,140,90}
			},x, y);
	}
	/**
	 * Rows: 0 goes to the menu with a reset, 1 resumes, 2 opens help with isPlay set so Back
	 * returns here. Area 3 toggles music.
	 */
	void pointerReleased_MIDMENU(int x,int y){
		int point = getPoint(new int[][]{
				{300,100,150,90},
				{220,200,350,90},
				{330,300,140,90},
				{630,20,80,80}
			},x, y);
		switch (point) {
		case 0://返回菜单
			setST(ST_MENU);
			reset();
			pointMenu = -1;
			m_index = point;
			break;
			case 1:
				GameMap.countSuiji = 0;
				setST(ST_PLAY);
				pointMenu = -1;
			break;
		case 2:
			GameMap.countSuiji = 0;
			pointMenu = -1;
			m_index = point;
			setST(ST_HELP);
			isPlay = true;
			keyPressed(KEY_5);
			break;
		case 3:
			if(musicNF){
				musicNF = false;
				sound.stopAllMusic();
			}else{
				musicNF = true;
				sound.playmusic(0);
			}
			break;
		}
	}
	public void pointerPressed(int x,int y, MotionEvent event){
		// On the about screen touches are ignored until its panel finishes sliding in. Some
		// screens act on press rather than release.
		if(gameStatus!=ST_ABOUT||isTouch){
			switch(gameStatus){
			case ST_MENU:
				pointerPressed_MENU(x,y);
				break;
			case ST_MIDMENU:
				pointerPressed_MIDMENU(x,y);
				break;
			case ST_SETUP:
			case ST_DEADMENU:
			case ST_SOUND:
				pointerPressed_SOUND(x,y);
				break;
			case ST_HELP:
				pointerPressed_HELP(x, y);
				break;
			case ST_ABOUT:
				pointerPressed_ABOUT(x, y);
				break;
			case ST_PLAY:
				GameEngine.role.pointerPressed_Role(x, y, event);
				break;
			case ST_MENU_TOTAL:
				menuItem.pointerPressed_TotalMenu(x, y);
				break;
			// Game over runs the release handler first, which may change screen, then records the
			// highlight.
			case ST_GAMEOVER:
				pointerReleased_over(x,y);
				pointerPressed_over(x,y);
				break;
			case ST_WIN:
				pointerReleased_next(x,y);
				break;
			case ST_SHOP:
				pointerPressed_shop1(x,y);
				break;
			case ST_BEIBAO:
				pointerPressed_shop(x,y);
				break;
			case ST_HPRANK:
				pointerReleased_HPRank(x,y);
				break;
			case ST_SURE:
				pointerReleased_Sure(x,y);
				break;
			case ST_JBBZ:
				pointerPressed_JBBZ(x,y);
				break;
			case ST_WIN0:
				pointerReleased_win0(x,y);
				break;
			case ST_ZHAN:
				pointerPressed_Zhan(x,y);
				break;
			case ST_JIESHAO:
				pointerPressed_JieShao(x,y);
				break;
			default:
				break;
			}
		}
	}
	/**
	 * Stage select for the chapter at menu index 6. Stages 0 to 2 and 4 to 6 get icons with their
	 * stored score and percent. Stages 3 and 7 get a plain open or locked tile.
	 */
	public void drawMapChoose(int x,int y){
		// The coin tip stays up for 16 frames.
		if(JB){
			jbTimer++;
			GameDraw.add_Image(PAK_IMAGES.IMG_TISHI1, Tools.setOffX+400, Tools.setOffY+240, 2, (byte)0, 1111);
			if(jbTimer>15){
				jbTimer = 0;
				JB = false;
			}
		}
		GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, x, y, 0, (byte)0, 100);
		GameDraw.add_Image(PAK_IMAGES.IMG_OPEN1, 0, 0, 0, (byte)0, 20);
		GameDraw.add_Image(PAK_IMAGES.IMG_KUANGZI, 400, 240, 2, (byte)0, 21);
		for(int i=0;i<GameMenuItem.mapData[1].length;i++){
			if(i<4){
				if(i+1<4){
					menuItem.drawSmallMapIcon(x+190+i%8*110, y+120+i/8*80,
							GameMenuItem.mapData[menuItem.getMenuIndex(6)+1][i], i==GameMenuItem.getMenuIndex(),
							i+1, i, GameRole.rankScore[GameEngine.bgameRank*8+i],
							GameRole.rankX[GameEngine.bgameRank*8+i]);
				}else if(GameMenuItem.mapData[menuItem.getMenuIndex(6)+1][i]==1){
					GameDraw.add_Image(PAK_IMAGES.IMG_MENU6, x+170+i%8*110, y+120+i/8*80, 96, 0, 126, 93, 0, 0, 22);
				}else{
					GameDraw.add_Image(PAK_IMAGES.IMG_MENU6, x+170+i%8*110, y+120+i/8*80, 96, 91, 126, 94, 0, 0, 22);
				}
			}else if(i!=7){
				// The second row starts at stage 4: x is i%8*110+(x-253), giving x+187, x+297 and
				// x+407. Stage 7's tile sits at x+497.
				menuItem.drawSmallMapIcon(i%8*110+(x-253), i/8*80+(y+260),
						GameMenuItem.mapData[menuItem.getMenuIndex(6)+1][i], i==GameMenuItem.getMenuIndex(), i, i,
						GameRole.rankScore[GameEngine.bgameRank*8+i], GameRole.rankX[GameEngine.bgameRank*8+i]);
			}else if(GameMenuItem.mapData[menuItem.getMenuIndex(6)+1][i]==1){
				GameDraw.add_Image(PAK_IMAGES.IMG_MENU6, x-273+i%8*110, y+260+i/8*80, 96, 0, 126, 93, 0, 0, 22);
			}else{
				GameDraw.add_Image(PAK_IMAGES.IMG_MENU6, x-273+i%8*110, y+260+i/8*80, 96, 91, 126, 94, 0, 0, 22);
			}
		}
		if(pointMenu==-1){
			GameDraw.add_Image(PAK_IMAGES.IMG_FONT1, Tools.setOffX+170, y+SCREEN_HEIGHT-10, 588, 399, 135, 58, 6, 0, 30);
		}else{
			switch(pointMenu){
			case 0:
				GameDraw.add_Image(PAK_IMAGES.IMG_FONT1, Tools.setOffX+170, y+SCREEN_HEIGHT-10, 588, 399, 135, 58, 6, 0, 30);
				break;
			case 1:
				GameDraw.add_Image(PAK_IMAGES.IMG_FONT1, Tools.setOffX+170, y+SCREEN_HEIGHT-10, 588, 399, 135, 58, 6, 0, 30);
				break;
			default:
				break;
			}
		}
	}
	/**
	 * The highlight is cleared before dispatch, so handlers that set pointMenu on release do so
	 * afresh. The title screen acts on release through pointerPressed_OP.
	 */
	public void pointerReleased(int x,int y) {
		if(gameStatus!=ST_ABOUT||isTouch){
			pointMenu = -1;
			switch(gameStatus){
			case ST_MENU:
				pointerReleased_MENU(x,y);
				break;
			case ST_MIDMENU:
				pointerReleased_MIDMENU(x,y);
				break;
			case ST_HELP:
				pointerReleased_HELP(x,y);
				break;
			case ST_ABOUT:
				pointerReleased_ABOUT(x,y);
				break;
			case ST_PLAY:
				pointerReleased_play(x, y);
				break;
			case ST_OP:
				pointerPressed_OP(x, y);
				break;
			case ST_MENU_TOTAL:
				menuItem.pointerReleased_TotalMenu(x, y);
				break;
			case ST_SHOP:
				pointerReleased_SHOP1(x, y);
				break;
			case ST_BEIBAO:
				pointerReleased_SHOP(x, y);
				break;
			case ST_HPRANK:
				pointerReleased_HPRank(x, y);
				break;
			case ST_QIANDAO:
				pointerReleased_QIANDAO(x, y);
				break;
			case ST_SURE:
				pointerReleased_SURE(x, y);
				break;
			default:
				break;
			}
		}
	}

/**
 * Loads the shared animation tables. data_role3 and data_shitou are both read from BIN_R10.
 */
public static void initData(){
	data_role = GameDataInputStream.initData_2(PAK_BIN.BIN_R0);
	data_role1 = GameDataInputStream.initData_2(PAK_BIN.BIN_R1);
	data_role2 = GameDataInputStream.initData_2(PAK_BIN.BIN_R2);
	data_role3 = GameDataInputStream.initData_2(PAK_BIN.BIN_R10);
	data_role4 = GameDataInputStream.initData_2(PAK_BIN.BIN_R11);
	data_shitou = GameDataInputStream.initData_2(PAK_BIN.BIN_R10);
	data_muban = GameDataInputStream.initData_2(PAK_BIN.BIN_MUBAN);
	data_jinbi = GameDataInputStream.initData_2(PAK_BIN.BIN_JINBI);
}
/**
 * The item file is a short record count, then ten shorts per record. Rows have 15 columns, so
 * columns 10 to 14 stay 0.
 */
public void initItem(){
	DataInputStream dis = null;
	short len;
	try {
		dis = GameDataInputStream.getDataInputStream_binData(PAK_BIN.BIN_PROP);
		len = dis.readShort();
		GameMenuItem.spriteData = new int[len][15];
		// Any read error is printed and the rows read so far are kept.
		for (int i = 0; i < len; i++) {
			GameMenuItem.spriteData[i][0] = dis.readShort();
			GameMenuItem.spriteData[i][1] = dis.readShort();
			GameMenuItem.spriteData[i][2] = dis.readShort();
			GameMenuItem.spriteData[i][3] = dis.readShort();
			GameMenuItem.spriteData[i][4] = dis.readShort();
			GameMenuItem.spriteData[i][5] = dis.readShort();
			GameMenuItem.spriteData[i][6] = dis.readShort();
			GameMenuItem.spriteData[i][7] = dis.readShort();
			GameMenuItem.spriteData[i][8] = dis.readShort();
			GameMenuItem.spriteData[i][9] = dis.readShort();
		}
	} catch (Exception ex) {
		System.out.println("initItem error:");
		ex.printStackTrace();
	}
}
/**
 * The goods file is a short count, then 26 shorts per record stored in a different column order.
 * The third and ninth values both go to column 26, so the ninth is kept. Columns 11, 12 and 27 to
 * 29 stay 0.
 */
public void initGoodsData(){
	DataInputStream dis = null;
	short len;
	try {
		dis = GameDataInputStream.getDataInputStream_binData(PAK_BIN.BIN_GOODS);
		len = dis.readShort();
		GameMenuItem.goodsData = new int[len][30];
		for (int i = 0; i < len; i++) {
			GameMenuItem.goodsData[i][0] = dis.readShort();
			GameMenuItem.goodsData[i][1] = dis.readShort();		
			GameMenuItem.goodsData[i][26] = dis.readShort();
			GameMenuItem.goodsData[i][3] = dis.readShort();
			GameMenuItem.goodsData[i][4] = dis.readShort();
			GameMenuItem.goodsData[i][5] = dis.readShort();
			GameMenuItem.goodsData[i][7] = dis.readShort();
			GameMenuItem.goodsData[i][25] = dis.readShort();
			GameMenuItem.goodsData[i][26] = dis.readShort();
			GameMenuItem.goodsData[i][8] = dis.readShort();
			GameMenuItem.goodsData[i][6] = dis.readShort();
			GameMenuItem.goodsData[i][13] = dis.readShort();
			GameMenuItem.goodsData[i][14] = dis.readShort();
			GameMenuItem.goodsData[i][15] = dis.readShort();
			GameMenuItem.goodsData[i][16] = dis.readShort();
			GameMenuItem.goodsData[i][17] = dis.readShort();
			GameMenuItem.goodsData[i][18] = dis.readShort();
			GameMenuItem.goodsData[i][19] = dis.readShort();
			GameMenuItem.goodsData[i][20] = dis.readShort();
			GameMenuItem.goodsData[i][9] = dis.readShort();
			GameMenuItem.goodsData[i][10] = dis.readShort();
			GameMenuItem.goodsData[i][21] = dis.readShort();
			GameMenuItem.goodsData[i][23] = dis.readShort();
			GameMenuItem.goodsData[i][2] = dis.readShort();
			GameMenuItem.goodsData[i][22] = dis.readShort();
			GameMenuItem.goodsData[i][24] = dis.readShort();
		}
	} catch (Exception ex) {
		System.out.println("initGoodsData error:");
		ex.printStackTrace();
	}
}

public void countShop(){
	
	// Logs the three slots before any change.
	for(int i=0;i<3;i++){
		Log.i("ZhuangBei[i]", ":"+ZhuangBei[i]);
	}
	// 同组装备互斥，已装满时也不能再装
	if((ZhuangBei[0] == PAK_IMAGES.IMG_SHOP6&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP7||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP8))
		||(ZhuangBei[0] == PAK_IMAGES.IMG_SHOP7&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP6||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP8))
		||(ZhuangBei[0] == PAK_IMAGES.IMG_SHOP8&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP6||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP7))
		||(ZhuangBei[1] == PAK_IMAGES.IMG_SHOP6&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP7||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP8))
		||(ZhuangBei[1] == PAK_IMAGES.IMG_SHOP7&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP6||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP8))
		||(ZhuangBei[1] == PAK_IMAGES.IMG_SHOP8&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP6||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP7))
		||(ZhuangBei[2] == PAK_IMAGES.IMG_SHOP6&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP7||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP8))
		||(ZhuangBei[2] == PAK_IMAGES.IMG_SHOP7&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP6||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP8))
		||(ZhuangBei[2] == PAK_IMAGES.IMG_SHOP8&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP6||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP7))
		||(ZhuangBei[0] == PAK_IMAGES.IMG_SHOP3&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP4||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP5))
		||(ZhuangBei[0] == PAK_IMAGES.IMG_SHOP4&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP3||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP5))
		||(ZhuangBei[0] == PAK_IMAGES.IMG_SHOP5&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP3||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP4))
		||(ZhuangBei[1] == PAK_IMAGES.IMG_SHOP3&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP4||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP5))
		||(ZhuangBei[1] == PAK_IMAGES.IMG_SHOP4&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP3||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP5))
		||(ZhuangBei[1] == PAK_IMAGES.IMG_SHOP5&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP3||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP4))
		||(ZhuangBei[2] == PAK_IMAGES.IMG_SHOP3&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP4||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP5))
		||(ZhuangBei[2] == PAK_IMAGES.IMG_SHOP4&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP3||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP5))
		||(ZhuangBei[2] == PAK_IMAGES.IMG_SHOP5&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP3||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP4))
		||(ZhuangBei[0] == PAK_IMAGES.IMG_SHOP0&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP1||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP2))
		||(ZhuangBei[0] == PAK_IMAGES.IMG_SHOP1&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP0||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP2))
		||(ZhuangBei[0] == PAK_IMAGES.IMG_SHOP2&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP0||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP1))
		||(ZhuangBei[1] == PAK_IMAGES.IMG_SHOP0&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP1||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP2))
		||(ZhuangBei[1] == PAK_IMAGES.IMG_SHOP1&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP0||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP2))
		||(ZhuangBei[1] == PAK_IMAGES.IMG_SHOP2&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP0||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP1))
		||(ZhuangBei[2] == PAK_IMAGES.IMG_SHOP0&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP1||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP2))
		||(ZhuangBei[2] == PAK_IMAGES.IMG_SHOP1&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP0||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP2))
		||(ZhuangBei[2] == PAK_IMAGES.IMG_SHOP2&&(shopImg[clickShop]==PAK_IMAGES.IMG_SHOP0||shopImg[clickShop]==PAK_IMAGES.IMG_SHOP1))
		||ZhuangBei[3]>=3){
			
	}else{
		// ZhuangBei[3] is advanced to the slot that will receive the item. If the item is already
		// worn, it is put back and nothing is placed.
		int slot = ZhuangBei[3];
		// The cursor advances only while a slot is still empty.
		if((ZhuangBei[1] ==-1||ZhuangBei[2] ==-1||ZhuangBei[0] ==-1)&&ZhuangBei[3]<3){
			ZhuangBei[3]++;
		}
		// An item already worn restores the cursor and nothing is placed.
		if(ZhuangBei[0] == shopImg[clickShop]||ZhuangBei[1] == shopImg[clickShop]||ZhuangBei[2] == shopImg[clickShop]){
			ZhuangBei[3] = slot;
		}else{
			// Example: slots {tile 6 item, -1, -1} with cursor 0 and tile 3 selected. The cursor
			// goes to 1, slot 1 is empty, so the item goes there and its stock drops by one.
			if(ZhuangBei[ZhuangBei[3]]==-1){
				shopDJ_Num[clickShop]--;
				ZhuangBei[ZhuangBei[3]] =shopImg[clickShop] ;
			
			// These range checks compare image ids, so they rely on the ids of tiles 0 to 2, and
			// of tiles 3 to 5, being in ascending order. When two slots hold the same group, the
			// other copy is cleared, the cursor steps back and stock goes up by one.
			if(ZhuangBei[0]>=shopImg[0]&&ZhuangBei[0]<=shopImg[2]){
				if(ZhuangBei[1]>=shopImg[0]&&ZhuangBei[1]<=shopImg[2]){
					ZhuangBei[1]=-1;
					ZhuangBei[3]--;
					shopDJ_Num[clickShop]++;
				}
				if(ZhuangBei[2]>=shopImg[0]&&ZhuangBei[2]<=shopImg[2]){
					ZhuangBei[2]=-1;
					ZhuangBei[3]--;
					shopDJ_Num[clickShop]++;
				}
			}
			if(ZhuangBei[1]>=shopImg[0]&&ZhuangBei[1]<=shopImg[2]){
				if(ZhuangBei[0]>=shopImg[0]&&ZhuangBei[0]<=shopImg[2]){
					ZhuangBei[0]=-1;
					ZhuangBei[3]--;
					shopDJ_Num[clickShop]++;
				}
				if(ZhuangBei[2]>=shopImg[0]&&ZhuangBei[2]<=shopImg[2]){
					ZhuangBei[2]=-1;
					ZhuangBei[3]--;
					shopDJ_Num[clickShop]++;
				}
			}
			if(ZhuangBei[2]>=shopImg[0]&&ZhuangBei[2]<=shopImg[2]){
				if(ZhuangBei[0]>=shopImg[0]&&ZhuangBei[0]<=shopImg[2]){
					ZhuangBei[0]=-1;
					ZhuangBei[3]--;
					shopDJ_Num[clickShop]++;
				}
				if(ZhuangBei[1]>=shopImg[0]&&ZhuangBei[1]<=shopImg[2]){
					ZhuangBei[1]=-1;
					ZhuangBei[3]--;
					shopDJ_Num[clickShop]++;
				}
			}
			
			// Same cleanup for the tile 3 to 5 group, starting from slots 1 and 2.
			if(ZhuangBei[1]>=shopImg[3]&&ZhuangBei[1]<=shopImg[5]){
				if(ZhuangBei[0]>=shopImg[3]&&ZhuangBei[0]<=shopImg[5]){
					ZhuangBei[0]=-1;
					ZhuangBei[3]--;
					shopDJ_Num[clickShop]++;
				}
				if(ZhuangBei[2]>=shopImg[3]&&ZhuangBei[2]<=shopImg[5]){
					ZhuangBei[2]=-1;
					ZhuangBei[3]--;
					shopDJ_Num[clickShop]++;
				}
			}
			if(ZhuangBei[2]>=shopImg[3]&&ZhuangBei[2]<=shopImg[5]){
				if(ZhuangBei[0]>=shopImg[3]&&ZhuangBei[0]<=shopImg[5]){
					ZhuangBei[0]=-1;
					ZhuangBei[3]--;
					shopDJ_Num[clickShop]++;
				}
				if(ZhuangBei[1]>=shopImg[3]&&ZhuangBei[1]<=shopImg[5]){
					ZhuangBei[1]=-1;
					ZhuangBei[3]--;
					shopDJ_Num[clickShop]++;
				}
			}
			
			// DJI becomes the tile index of the last match found when scanning the slots in order.
			for(int i=0;i<ZhuangBei.length;i++){
				for(int j=0;j<shopImg.length;j++){
					if(ZhuangBei[i] == shopImg[j]){
						DJI = j;
					}
				}
			}
		}
		}	
	}
}
public static void sendSMS(int i){
}
	/**
	 * In play, a drag of more than 10 px moves the paddle offset from the press point. stax+gunzi
	 * stays within half a board width of either edge. At an edge, stax is pinned there and gunzi
	 * is zeroed. Example: munbanw 100, stax 700 and a drag of +80 give 780 > 750, so stax becomes
	 * 750.
	 */
	public void pointer_Moved(int x,int y){
		switch(gameStatus){
		case ST_PLAY:
			if(Math.abs(x-GameRole.downx)>10){
				GameRole.gunzi = x - GameRole.downx ;
				if(GameRole.stax+GameRole.gunzi>SCREEN_WIDTH-GameRole.munbanw/2){
					GameRole.stax = SCREEN_WIDTH-GameRole.munbanw/2 ;
					GameRole.gunzi = 0;
				}
				if(GameRole.stax+GameRole.gunzi<GameRole.munbanw/2){
					GameRole.stax = GameRole.munbanw/2 ;
					GameRole.gunzi = 0;
				}
			}	
			break;
		default:
			break;
		}
	}
/**
 * Two shop areas: the corner button, and the band that scrolls the items.
 */
int getPointNum_shop(int x,int y){
	return getPoint(new int[][]{
			{10,400,80,80},
			{0,95,800,250},
		},x, y);
}
/**
 * All four edges are strict, so a point on the border counts as outside.
 */
static boolean IsInRect(int x,int y,int sx,int sy ,int w ,int h){
	return x>sx&&x<sx+w&&y>sy&&y<sy+h;
}
/**
 * Shop drags: the corner area updates the highlight, and elsewhere shopDragX follows the finger
 * once it moves more than GameEngine.movey from the press point.
 */
public void pointerMoved(int x,int y) {
	switch(gameStatus){
	case ST_SHOP:
		switch(getPointNum_shop(x, y)){
		case 0:
			if(IsInRect(x, y, x,  y, 80, 80)){
				pointMenu = 0;
			}else{
				pointMenu = -1;
			}
			return;
		default:
			if(Math.abs(x-GameRole.downx)>GameEngine.movey){
				shopDragX = (x-GameRole.downx);
			}
			return;
		}
	default:
		break;
	}
}
	/**
	 * Not-enough-coins notice, drawn above the equipment screen.
	 */
	void drawJBBZ(){
		GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX+400, Tools.setOffY+235, 2, (byte)0, 99);
		GameDraw.add_Image(PAK_IMAGES.IMG_WENZI4, Tools.setOffX+400, Tools.setOffY+200, 2, (byte)0, 100);
	}
	/**
	 * Shade plus a prompt that blinks every 7 frames.
	 */
	void drawZhan(){
		GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX+400, Tools.setOffY+240, 2, (byte)0, 51);
		if(gameTime/7%2==0){
				GameDraw.add_Image(PAK_IMAGES.IMG_FONT4, Tools.setOffX+400, Tools.setOffY+450, 2, (byte)0, 1000);
			}
	}
	/**
	 * Chapter intro card. Stage 3 shows the first text image and other stages the second, both cut
	 * from the same clip rect.
	 */
	void drawJieShao(){
		GameDraw.add_Image(PAK_IMAGES.IMG_MENU29, Tools.setOffX+400, Tools.setOffY+240, 2, (byte)0, 199);
		if(gameTime/7%2==0){
			GameDraw.add_Image(PAK_IMAGES.IMG_FONT4, Tools.setOffX+400, Tools.setOffY+450, 2, (byte)0, 1000);
		}
		GameDraw.add_Image(PAK_IMAGES.IMG_HP0, Tools.setOffX+400, Tools.setOffY+240, 2, (byte)0, 1001);
		if(GameEngine.sgameRank==3){
			GameDraw.add_Image(PAK_IMAGES.IMG_WENZI1, Tools.setOffX+400, Tools.setOffY+240, 29,53,318,302 ,2, 0, 1002);
		}else
			GameDraw.add_Image(PAK_IMAGES.IMG_WENZI3, Tools.setOffX+400, Tools.setOffY+240, 29,53,318,302 , 2, 0, 1002);
	}
	/**
	 * Forwards a billing request only while isLianJi is still true.
	 */
	public static void sendSms(int sendIndex){
		if(isLianJi){
			GameMidlet.sms_mm.sendBillingMsg(sendIndex);
		}
	}
}
