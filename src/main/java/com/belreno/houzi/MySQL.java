/*
 * Saves and loads game progress in the SQLite table mc by using the helper in SQLiteHelper. Every
 * method opens the writable database, does one read or write on the row chosen by id, and then
 * closes the database in finally. Rows hold a save flag and numbered columns sql1 to sql95.
 * ReadData and ModifyData copy game values between those columns and static fields of GameRole,
 * GameMenuItem, MyGameCanvas and GameEngine, so the column each value uses must stay the same in
 * both methods. Any failure is logged and swallowed, and the caller is not told.
 */
package com.belreno.houzi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class MySQL {
	private SQLiteHelper SQLHelp;
	/**
	 * The field is reopened at the start of each method and closed at its end, so it holds no open
	 * connection between calls.
	 */
	private SQLiteDatabase Sql;
	public MySQL(Context context){
		SQLHelp = new SQLiteHelper(context);
	}
	//初始化数据库中各数据
	public void initData(){
		try{
			Sql = SQLHelp.getWritableDatabase();
			ContentValues cv = new ContentValues();
			// SQLite matches column names without regard to case, so Save is the same save column
			// that the queries read. A value of 0 marks the slot as empty.
			cv.put("Save", 0);
			Sql.insert("mc", null, cv);
			Log.i("MySQL","已加入数据");
		}catch(Exception e){
			Log.i("MySQL","操作失败");
		}finally{
			Sql.close();
		}
	}
	
	/**
	 * Loads only the save flag, sql1 and sql2 for the given id into column SaveIndex of
	 * GameMenuItem.save. If no row matches, save is left unchanged.
	 */
	public void QueryData(String ID,int SaveIndex){
		try {
			Sql = SQLHelp.getWritableDatabase();
			// In the cursor, index 0 is id and index 1 is save, and from then on index k holds
			// column sql(k-1). The numbers passed to getInt and getBlob below depend on this
			// layout.
			Cursor cursor = Sql.query("mc", new String[]{"id","save","sql1","sql2","sql3","sql4","sql5","sql6","sql7","sql8","sql9","sql10","sql11","sql12",
					"sql13","sql14","sql15","sql16","sql17","sql18","sql19","sql20","sql21","sql22","sql23","sql24","sql25","sql26","sql27","sql28","sql29","sql30",
					"sql31","sql32","sql33","sql34","sql35","sql36","sql37","sql38","sql39","sql40","sql41"," sql42","sql43","sql44","sql45","sql46","sql47","sql48",
					"sql49","sql50","sql51","sql52","sql53","sql54","sql55","sql56","sql57","sql58","sql59","sql60","sql61","sql62","sql63","sql64","sql65","sql66",
					"sql67","sql68","sql69","sql70","sql71","sql72","sql73","sql74","sql75","sql76","sql77","sql78","sql79","sql80","sql81","sql82","sql83","sql84",
					"sql85","sql86","sql87","sql88","sql89","sql90","sql91","sql92","sql93","sql94","sql95"
					}, 
					"id=?", new String[]{ID}, null, null, null);
			if (cursor.moveToNext()) {
				GameMenuItem.save[0][SaveIndex] = cursor.getInt(1);
				GameMenuItem.save[1][SaveIndex] = cursor.getInt(2);
				GameMenuItem.save[2][SaveIndex] = cursor.getInt(3);
				
			}
			cursor.close();
			Log.i("MySQL","查询成功");
		} catch (Exception e) {
			Log.i("MySQL","操作失败");
			e.printStackTrace();
		}finally{
			Sql.close();
		}
	}
	
	//读取数据库数据
	public void ReadData(String ID){
		try {
			Sql = SQLHelp.getWritableDatabase();
			Cursor cursor = Sql.query("mc", new String[]{"id","save","sql1","sql2","sql3","sql4","sql5","sql6","sql7","sql8","sql9","sql10","sql11","sql12",
					"sql13","sql14","sql15","sql16","sql17","sql18","sql19","sql20","sql21","sql22","sql23","sql24","sql25","sql26","sql27","sql28","sql29","sql30",
					"sql31","sql32","sql33","sql34","sql35","sql36","sql37","sql38","sql39","sql40","sql41"," sql42","sql43","sql44","sql45","sql46","sql47","sql48",
					"sql49","sql50","sql51","sql52","sql53","sql54","sql55","sql56","sql57","sql58","sql59","sql60","sql61","sql62","sql63","sql64","sql65","sql66",
					"sql67","sql68","sql69","sql70","sql71","sql72","sql73","sql74","sql75","sql76","sql77","sql78","sql79","sql80","sql81","sql82","sql83","sql84",
					"sql85","sql86","sql87","sql88","sql89","sql90","sql91","sql92","sql93","sql94","sql95"
					}, 
					"id=?", new String[]{ID}, null, null, null);
			if (cursor.moveToNext()) {
				// Index 3 is sql2, the column where ModifyData writes gameMoney. Indexes 4 to 9
				// are sql3 to sql8 and hold the six mapData blobs.
				GameRole.gameMoney = cursor.getInt(3);
				GameMenuItem.mapData[0] = cursor.getBlob(4);
				GameMenuItem.mapData[1] = cursor.getBlob(5);
				GameMenuItem.mapData[2] = cursor.getBlob(6);
				GameMenuItem.mapData[3] = cursor.getBlob(7);
				GameMenuItem.mapData[4] = cursor.getBlob(8);
				GameMenuItem.mapData[5] = cursor.getBlob(9);
				MyGameCanvas.shopDJ_Num = cursor.getBlob(10);
				GameMenuItem.jiangLi = cursor.getBlob(11);
				GameEngine.jiangli = cursor.getBlob(12);
				MyGameCanvas.baoShi = cursor.getInt(13);
				MyGameCanvas.isJiaoXue = cursor.getInt(14);
				
				// rankScore[i] comes from index i+15, which is column sql(i+14). For example, i 0
				// reads sql14, which matches str[0] in ModifyData. rankX[i] comes from index i+55,
				// which is sql(i+54) and matches str2[i].
				for (int i = 0; i < GameRole.rankScore.length; i++) {
					GameRole.rankScore[i] = cursor.getInt(i+1+14);
					GameRole.rankX[i] = cursor.getInt(i+1+14+40);
				}
				

			}
			cursor.close();
			Log.i("MySQL","读取成功");
		} catch (Exception e) {
			Log.i("MySQL","读取操作失败");
		}finally{
			Sql.close();
		}
	}
		
	//修改数据库数据
	public void ModifyData(int ID){
		try {
			Sql = SQLHelp.getWritableDatabase();
			ContentValues cv = new ContentValues();
			// Writing 1 to Save marks the slot as used. DeleteData later clears only this flag.
			cv.put("Save", 1);
			cv.put("sql2", GameRole.gameMoney);
			cv.put("sql3", GameMenuItem.mapData[0]);
			cv.put("sql4", GameMenuItem.mapData[1]);
			cv.put("sql5", GameMenuItem.mapData[2]);
			cv.put("sql6", GameMenuItem.mapData[3]);
			cv.put("sql7", GameMenuItem.mapData[4]);
			cv.put("sql8", GameMenuItem.mapData[5]);
			cv.put("sql9", MyGameCanvas.shopDJ_Num);
			cv.put("sql10", GameMenuItem.jiangLi);
			cv.put("sql11", GameEngine.jiangli);
			cv.put("sql12",  MyGameCanvas.baoShi);
			cv.put("sql13",  MyGameCanvas.isJiaoXue);
			// The column names come from str and str2 by index, so rankScore.length must not be
			// larger than the 40 names in each array.
			for (int i = 0; i < GameRole.rankScore.length; i++) {
				cv.put(str[i],  GameRole.rankScore[i]);
				cv.put(str2[i],  GameRole.rankX[i]);
				
			}
			cv.put("sql13",  MyGameCanvas.isJiaoXue);
			
			String whereClause = "id=?";
			String[] whereArgs = { String.valueOf(ID) };
			// update changes only a row that already exists, so the slot must have been created
			// first, for example by initData. If no id matches, the update changes nothing and
			// raises no error.
			Sql.update("mc", cv, whereClause, whereArgs);
			Log.i("MySQL","修改成功"+ID);
		} catch (Exception e) {
			Log.i("MySQL","修改操作失败");
			e.printStackTrace();
		}finally{
			Sql.close();
		}
	}
	
	//排行分数所用列名
	String[] str={"sql14","sql15","sql16","sql17","sql18",	"sql19","sql20","sql21","sql22","sql23",	"sql24","sql25","sql26","sql27","sql28",	"sql29","sql30","sql31","sql32","sql33",	"sql34","sql35","sql36","sql37","sql38",	"sql39","sql40","sql41"," sql42","sql43",	" sql44"," sql45"," sql46"," sql47"," sql48",	"sql49","sql50","sql51","sql52","sql53"	};
	
	//排行位置所用列名
	String[] str2={"sql54","sql55","sql56","sql57","sql58",	"sql59","sql60","sql61","sql62","sql63",	"sql64","sql65","sql66","sql67","sql68",	"sql69","sql70","sql71","sql72","sql73",	"sql74","sql75","sql76","sql77","sql78",	"sql79","sql80","sql81","sql82","sql83",	"sql84","sql85","sql86","sql87","sql88",	"sql89","sql90","sql91","sql92","sql93"	};
	
	
	//删除存档（将Save置为0）
	public void DeleteData(int ID){
		try {
			Sql = SQLHelp.getWritableDatabase();
			ContentValues cv = new ContentValues();
			// Only the flag is reset, and the stored money, maps and ranks stay in the row until
			// ModifyData overwrites them.
			cv.put("Save", 0);
			
			String whereClause = "id=?";
			String[] whereArgs = { String.valueOf(ID) };
			Sql.update("mc", cv, whereClause, whereArgs);
			Log.i("MySQL","删除数据");
		} catch (Exception e) {
			Log.i("MySQL","操作失败");
		}finally{
			Sql.close();
		}
	}
}
