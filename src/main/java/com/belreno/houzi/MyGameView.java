/*
 * Runs the game's drawing loop on its own thread and turns touch input into changes to shared game
 * state. When the surface appears, a new thread starts; it repeatedly locks the surface canvas,
 * has MyGameCanvas paint a frame, and then posts it. When the surface goes away, the loop is
 * stopped and joined. Touches first go through a GestureDetector and then through onTouchEvent.
 * There, the current MyGameCanvas.gameStatus decides whether a drag moves the GameRole position
 * fields or scrolls and drives a menu screen. Canvas, paint, context and gift are static, so other
 * classes share them with the last view built.
 */
package com.belreno.houzi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.belreno.kbz.GameDataInputStream;
import com.belreno.kbz.GameMapTile;
import com.belreno.kbz.GameRocker;
import com.belreno.kbz.Tools;
import com.belreno.pak.PAK_IMAGES;

public class MyGameView extends SurfaceView implements SurfaceHolder.Callback, Runnable,
		View.OnTouchListener, GestureDetector.OnGestureListener{
	private SurfaceHolder surfaceHolder;
	private Thread thread = null;
	private boolean isThread;
	static Canvas canvas;
	static Paint paint;
	public static Context context;
	public static Gift gift ;
	int gameTime;	//游戏时间（记录游戏循环次数）
	public static float dh = 0;	//屏幕高宽	
	public static float dw = 0;
	public static int ScreenWidth = 0;
	public static int ScreenHeight = 0;
	int sleepTime = 50 ;  //线程休眠时间
	MyGameCanvas gameCanvas;	//游戏视图类
	private GestureDetector gestureDetector;
	public MyGameView(Context context) {
		super(context);
		// Because the field is static, each new view replaces the context that every other reader
		// sees.
		MyGameView.context = context;
		setKeepScreenOn(true);
		thread = new Thread(this);
		surfaceHolder = this.getHolder();
		surfaceHolder.addCallback(this);
		paint = new Paint();
	 
		this.setFocusable(true);
		// The detector is given this view as its listener, so onFling and the other gesture
		// callbacks below fire only for events that onTouch passes to it.
		gestureDetector = new GestureDetector(this);   
		gestureDetector.setIsLongpressEnabled(true); 
		this.setOnTouchListener(this);
		this.setLongClickable(true);
		paint.setAntiAlias(true);
		setKeepScreenOn(true);
		gameCanvas = new MyGameCanvas(this);
		MyGameCanvas.mySql = new MySQL(context);
		
		// Reads file.bin as text and splits it on newlines, so each line becomes one entry of
		// PAK_IMAGES.FILESNAME.
		PAK_IMAGES.FILESNAME = GameDataInputStream.splitString(GameDataInputStream.loadTxt("file.bin", false), "\n");
		gift = new Gift(context);
		
		
	}

	/**
	 * Repeats the constructor's holder, paint and touch setup and fixes the screen size at 800 by
	 * 480. It creates no thread and no MyGameCanvas.
	 */
	public void initSetting(){
		
		surfaceHolder = this.getHolder();
		surfaceHolder.addCallback(this);
		paint = new Paint();

		ScreenWidth  = 800;
		ScreenHeight  = 480;

		this.setFocusable(true);
		this.setOnTouchListener(this);
		this.setLongClickable(true);
		gestureDetector = new GestureDetector(this);   
		gestureDetector.setIsLongpressEnabled(true); 
		paint.setAntiAlias(true);
		setKeepScreenOn(true);
		
	}


	private void Ondraw() {
		// Catches any failure in painting a frame and logs the state it happened in, so one bad
		// frame does not end the render loop.
		try {
			
			
			gameCanvas.paint();

		} catch (Exception e) {
			System.out.println("gameStatus:"+MyGameCanvas.gameStatus+"   "+MyGameCanvas.index);
			e.printStackTrace();
		}
	}

	

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		
		
		// Only the horizontal fling speed is kept, cut to an int, in the shared MyGameCanvas.vX.
		// Returning false leaves the gesture unconsumed.
		MyGameCanvas.vX=(int)velocityX;
		float starX = e1.getX(),endX = e2.getX();
		
		
		return false;
	}


	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}


	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event); 
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		
		// When this returns false, Android goes on to call onTouchEvent for the same event, which
		// is where the game handling below happens.
		return gestureDetector.onTouchEvent(event); 
	} 


	@Override
	public   boolean onTouchEvent(MotionEvent event) {
			int x = (int)event.getX();
			int y = (int)event.getY();
			switch (MyGameCanvas.gameStatus) {
			case MyGameCanvas.ST_PLAY:
				// The press position is saved in downx so that later moves can tell which way the
				// finger travels, since downx - x is negative when moving right.
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
					GameRole.downx=x;
					gameCanvas.pointerPressed(x, y, event);
				}
				// On release, the drag offset gunzi is added into the base position stax and then
				// zeroed, so the next drag starts from where this one ended.
				if(event.getAction() == MotionEvent.ACTION_UP) { 
					GameRole.stax+=	GameRole.gunzi;
					GameRole.gunzi=0;
					gameCanvas.pointerReleased(x, y);
					GameRocker.initGameRocker();
					GameEngine.role.pointerReleased_Role(x, y);
				}else {
					GameEngine.movey = y;
					//试图超出右边界
					if(GameRole.stax+GameRole.gunzi>800-GameRole.munbanw/2- 10&&GameRole.downx-x<0){  
						GameRole.stax+=	GameRole.gunzi;
						GameRole.gunzi=0;
						GameRole.downx=x;
					}
					//试图超出左边界
					if(GameRole.stax+GameRole.gunzi<Tools.setOffX+GameRole.munbanw/2+10&&GameRole.downx-x>0){
						GameRole.stax+=	GameRole.gunzi;
						GameRole.gunzi=0;
						GameRole.downx=x;
					}
					gameCanvas.pointer_Moved(x, y);
				}
				break;
			default:
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
					// A new press resets the fling speed and rank counter and records HPDOWNX as
					// the start point of this scroll.
					GameRole.downx=x;
					GameMapTile.rankCount=0;
					MyGameCanvas.vX=0;
					MyGameCanvas.HPDOWNX=x;
					gameCanvas.pointerPressed(x, y, event);
				}
				if(event.getAction() == MotionEvent.ACTION_UP) { 
					// The finished drag is added into the scroll position. For example, pressing
					// at x 300 and moving to 250 sets HPMoveX to -50, so releasing shifts
					// img_move_X by -50.
					MyGameCanvas.HPX += MyGameCanvas.img_move_X;
					MyGameCanvas.img_move_X+=MyGameCanvas.HPMoveX;
					MyGameCanvas.HPMoveX=0;
					gameCanvas.pointerReleased(x, y);
					GameRocker.initGameRocker();
					GameEngine.role.pointerReleased_Role(x, y);
				}
				if(event.getAction() == MotionEvent.ACTION_MOVE) {
					MyGameCanvas.HPMoveX = x-MyGameCanvas.HPDOWNX;
					switch (MyGameCanvas.gameStatus) {
					case MyGameCanvas.ST_MENU:		//主菜单
						gameCanvas.CtrlMove_MENU(x, y);
						break;
					case MyGameCanvas.ST_MENU_TOTAL:	//地图选择界面
						gameCanvas.CtrlMove_MENU_MAP(x, y);
						break;
					case MyGameCanvas.ST_BEIBAO:		//物品商店界面
						gameCanvas.CtrlMove_SHOP(x, y);
						break;
					case MyGameCanvas.ST_GAMEOVER:		//结算界面
						gameCanvas.CtrlMove_OVER(x, y);
						break;
					case MyGameCanvas.ST_SURE:		//确认界面
						gameCanvas.CtrlMove_SRUE(x, y);
						break;
					case MyGameCanvas.ST_MIDMENU:	//暂停菜单
						gameCanvas.CtrlMove_MIDMENU(x, y);
						break;
					case MyGameCanvas.ST_PLAY:		//游戏运行状态
						GameRole.gunzi = x;
						break;
					}
				}
			}
				
		return super.onTouchEvent(event); 
	}


	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		isThread = true;


		// A new Thread is built on every create, because a Java thread that has finished cannot be
		// started again.
		thread = new Thread(this,"kbz");
		 
		thread.start(); // 启动线程

 
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clears the flag and waits for the loop to finish its current frame, so a quick
		// surfaceCreated never finds the old loop still running.
		isThread = false;
		try {
			thread.join();
		} catch (InterruptedException e) {
		}
	}

	@Override
	public void onLongPress(MotionEvent e) {
	 
		
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

 
	@Override
	public void run() {

		while (isThread) {
			// Clearing canvas first means the finally block posts only a canvas that was locked
			// during this pass.
			canvas = null;
			long t = System.currentTimeMillis();
			try {
				canvas = surfaceHolder.lockCanvas();
				// Drawing holds the holder's lock, so anything else that synchronizes on
				// surfaceHolder waits for a whole frame to finish.
				synchronized (surfaceHolder) {
				

					Ondraw();
					 
					gameTime++;
					 long time = System.currentTimeMillis() - t;
					
				    long lon = 1000 / Math.max(time, 1);
				}
				// Each pass is padded out to sleepTime. A frame that takes 20 ms sleeps for 30,
				// which gives about 20 frames a second. A negative dt, caused by the clock moving
				// back, skips the sleep.
				long dt = System.currentTimeMillis() - t;
				if (dt >= 0 && dt < sleepTime) {
					Thread.sleep(sleepTime - dt);  
				}
			} catch (Exception e) {
			} finally {
				if (canvas != null)
					surfaceHolder.unlockCanvasAndPost(canvas);
			}
		}
	}
}
