/*
 * Plays looping background music through one static MediaPlayer shared by all instances, picking a
 * raw resource by index into Sound. playmusic first stops and releases the current player. It
 * builds and starts a new looping one only while MyGameCanvas.musicNF is true, so calling it with
 * music off leaves silence.
 */
package com.belreno.houzi;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import kbz.houzi.R;

public final class SoundPlayerUtil {
	
	public int musicId;
	private Context context =null;			
	public SoundPool soundPool;	

	/**
	 * Valid indexes are 0 to 5; the array length also sets the SoundPool stream limit.
	 */
	int[] Sound={				
    		R.raw.menu, R.raw.changjing1, 
    		R.raw.changjing2, R.raw.changjing3,     		
    		R.raw.changjing4, R.raw.changjing5
            };	
	public AudioManager audiomanager;
	static MediaPlayer mediaplayer;

	
	
	
	
	public  SoundPlayerUtil(Context context){
		soundPool=new SoundPool( Sound.length,3,100);		
        this.context = context;
        audiomanager=(AudioManager)context.getSystemService(Context.AUDIO_SERVICE); 
    }

	
	
	
	public void initMusic(int currentPlay) {
    }

	
	public void playmusic(int currentPlay){	
		stopAllMusic();
		if(MyGameCanvas.musicNF){
			if(mediaplayer==null&&MyGameCanvas.musicNF){
				mediaplayer = MediaPlayer.create(context, Sound[currentPlay]); // 建立一个播放器
				mediaplayer.setLooping(true);
			}
			mediaplayer.start();	
		}
	}
	
	
		public final void stopAllMusic() {
			try {
				if (mediaplayer != null) {
					mediaplayer.stop();
					mediaplayer.release();
					mediaplayer = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	          
            
		public final void quit() {

			
		}

	

	
}
