/*
 * Declares the schema of one SQLite database through SQLiteOpenHelper: a table mc with an
 * autoincrement id, an integer Save column and integer columns sql1 to sql95. The framework calls
 * onCreate once, when a helper first opens a file with no stored version. It calls onUpgrade when
 * the stored version is below VERSION. Table and column names are public constants, so callers can
 * build queries from the same strings the CREATE statement uses.
 */
package com.belreno.houzi;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SQLiteHelper extends SQLiteOpenHelper
{

	/**
	 * Primary key column. AUTOINCREMENT in onCreate means SQLite never reuses an id, even after
	 * the row with the highest id is deleted.
	 */
	public static final String ID = "id";
	/**
	 * Integer column placed right after id. With the 95 numbered columns, it gives each row 96
	 * integer values besides the key.
	 */
	public static final String Save = "Save";// 存档
	/**
	 * Column names are sql plus their number, and onCreate lists them in numeric order, so a new
	 * column needs both a constant here and a clause there.
	 */
	public static final String SQL1 = "sql1";// 存档信息列
	public static final String SQL2 = "sql2";// 存档信息列
	public static final String SQL3 = "sql3";// 存档信息列
	public static final String SQL4 = "sql4";// 存档信息列
	public static final String SQL5 = "sql5";// 存档信息列
	public static final String SQL6 = "sql6";// 存档信息列
	public static final String SQL7 = "sql7";// 存档信息列
	public static final String SQL8 = "sql8";// 存档信息列
	public static final String SQL9 = "sql9";// 存档信息列
	public static final String SQL10 = "sql10";// 存档信息列
	public static final String SQL11 = "sql11";// 存档信息列
	public static final String SQL12 = "sql12";// 存档信息列
	public static final String SQL13 = "sql13";// 存档信息列
	public static final String SQL14 = "sql14";// 存档信息列
	public static final String SQL15 = "sql15";// 存档信息列
	public static final String SQL16 = "sql16";// 存档信息列
	public static final String SQL17 = "sql17";// 存档信息列
	public static final String SQL18 = "sql18";// 存档信息列
	public static final String SQL19 = "sql19";// 存档信息列
	public static final String SQL20 = "sql20";// 存档信息列
	public static final String SQL21 = "sql21";// 存档信息列
	public static final String SQL22 = "sql22";// 存档信息列
	public static final String SQL23 = "sql23";// 存档信息列
	public static final String SQL24 = "sql24";// 存档信息列
	public static final String SQL25 = "sql25";// 存档信息列
	public static final String SQL26 = "sql26";// 存档信息列
	public static final String SQL27 = "sql27";// 存档信息列
	public static final String SQL28 = "sql28";// 存档信息列
	public static final String SQL29= "sql29";// 存档信息列
	public static final String SQL30 = "sql30";// 存档信息列
	public static final String SQL31 = "sql31";// 存档信息列
	public static final String SQL32 = "sql32";// 存档信息列
	public static final String SQL33 = "sql33";// 存档信息列
	public static final String SQL34 = "sql34";// 存档信息列
	public static final String SQL35 = "sql35";// 存档信息列
	public static final String SQL36 = "sql36";// 存档信息列
	public static final String SQL37 = "sql37";// 存档信息列
	public static final String SQL38 = "sql38";// 存档信息列
	public static final String SQL39 = "sql39";// 存档信息列
	public static final String SQL40 = "sql40";// 存档信息列
	public static final String SQL41 = "sql41";// 存档信息列
	public static final String SQL42 = "sql42";// 存档信息列
	public static final String SQL43 = "sql43";// 存档信息列
	public static final String SQL44 = "sql44";// 存档信息列
	public static final String SQL45 = "sql45";// 存档信息列
	public static final String SQL46 = "sql46";// 存档信息列
	public static final String SQL47 = "sql47";// 存档信息列
	public static final String SQL48 = "sql48";// 存档信息列
	public static final String SQL49 = "sql49";// 存档信息列
	public static final String SQL50 = "sql50";// 存档信息列
	public static final String SQL51 = "sql51";// 存档信息列
	public static final String SQL52 = "sql52";// 存档信息列
	public static final String SQL53 = "sql53";// 存档信息列
	public static final String SQL54 = "sql54";// 存档信息列
	public static final String SQL55 = "sql55";// 存档信息列
	public static final String SQL56 = "sql56";// 存档信息列
	public static final String SQL57 = "sql57";// 存档信息列
	public static final String SQL58 = "sql58";// 存档信息列
	public static final String SQL59 = "sql59";// 存档信息列
	public static final String SQL60 = "sql60";// 存档信息列
	public static final String SQL61 = "sql61";// 存档信息列
	public static final String SQL62 = "sql62";// 存档信息列
	public static final String SQL63 = "sql63";// 存档信息列
	public static final String SQL64 = "sql64";// 存档信息列
	public static final String SQL65 = "sql65";// 存档信息列
	public static final String SQL66 = "sql66";// 存档信息列
	public static final String SQL67 = "sql67";// 存档信息列
	public static final String SQL68 = "sql68";// 存档信息列
	public static final String SQL69 = "sql69";// 存档信息列
	public static final String SQL70 = "sql70";// 存档信息列
	public static final String SQL71 = "sql71";// 存档信息列
	public static final String SQL72 = "sql72";// 存档信息列
	public static final String SQL73 = "sql73";// 存档信息列
	public static final String SQL74 = "sql74";// 存档信息列
	public static final String SQL75 = "sql75";// 存档信息列
	public static final String SQL76= "sql76";// 存档信息列
	public static final String SQL77 = "sql77";// 存档信息列
	public static final String SQL78 = "sql78";// 存档信息列
	public static final String SQL79 = "sql79";// 存档信息列
	public static final String SQL80 = "sql80";// 存档信息列
	public static final String SQL81 = "sql81";// 存档信息列
	public static final String SQL82 = "sql82";// 存档信息列
	public static final String SQL83 = "sql83";// 存档信息列
	public static final String SQL84 = "sql84";// 存档信息列
	public static final String SQL85 = "sql85";// 存档信息列
	public static final String SQL86 = "sql86";// 存档信息列
	public static final String SQL87 = "sql87";// 存档信息列
	public static final String SQL88 = "sql88";// 存档信息列
	public static final String SQL89 = "sql89";// 存档信息列
	public static final String SQL90 = "sql90";// 存档信息列
	public static final String SQL91 = "sql91";// 存档信息列
	public static final String SQL92 = "sql92";// 存档信息列
	public static final String SQL93 = "sql93";// 存档信息列
	public static final String SQL94 = "sql94";// 存档信息列
	/**
	 * The last column. onCreate ends the column list after it, so its clause carries the closing
	 * parenthesis instead of a comma.
	 */
	public static final String SQL95 = "sql95";// 存档信息列
	
	/**
	 * Saved as the file's user version after onCreate. Raising it makes the framework call
	 * onUpgrade on existing files instead of onCreate.
	 */
	public static final int VERSION = 1;
	/**
	 * The only table onCreate creates.
	 */
	public static final String TABLE_NAME = "mc";

	/**
	 * File name under the app's databases directory, separate from the rms.db file RecordStore
	 * opens under the files directory.
	 */
	public static final String DATABASE_NAME = "SanGuoLvBu.db";

	/**
	 * Construction only records the name and version. The file is opened, and created if needed,
	 * on the first getWritableDatabase or getReadableDatabase call.
	 */
	public SQLiteHelper(Context context)
	{
		super(context, DATABASE_NAME, null, VERSION);
		// Logs under tag MySQLite on every construction, so it marks the creation of a helper, not
		// of a database.
		Log.i("MySQLite", "\ufffd\u047d\ufffd\ufffd\ufffd");
	}

	@Override
	public void onCreate(SQLiteDatabase db)// 创建表格
	{
		// Each column gets INTEGER affinity, so numeric text written to it is stored as an
		// integer. The statement defines 97 columns in total.
		String str_sql = "CREATE TABLE "+TABLE_NAME+"(" + 
		ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + 
		Save + " INTEGER ," + 
		SQL1 + " INTEGER ," + 
		SQL2 + " INTEGER ," + 
		SQL3 + " INTEGER ," + 
		SQL4 + " INTEGER ," + 
		SQL5 + " INTEGER ," + 
		SQL6 + " INTEGER ," + 
		SQL7 + " INTEGER ," + 
		SQL8 + " INTEGER ," + 
		SQL9 + " INTEGER ," + 
		SQL10+ " INTEGER ," + 
		SQL11 + " INTEGER ," + 
		SQL12 + " INTEGER ," + 
		SQL13 + " INTEGER ," + 
		SQL14 + " INTEGER ," + 
		SQL15 + " INTEGER ," + 
		SQL16 + " INTEGER ," + 
		SQL17 + " INTEGER ," + 
		SQL18 + " INTEGER ," + 
		SQL19 + " INTEGER ," + 
		SQL20 + " INTEGER ," + 
		SQL21 + " INTEGER ," + 
		SQL22 + " INTEGER ," + 
		SQL23 + " INTEGER ," + 
		SQL24 + " INTEGER ," + 
		SQL25 + " INTEGER ," + 
		SQL26 + " INTEGER ," + 
		SQL27 + " INTEGER ," + 
		SQL28 + " INTEGER ," + 
		SQL29 + " INTEGER ," + 
		SQL30 + " INTEGER ," + 
		SQL31 + " INTEGER ," + 
		SQL32 + " INTEGER ," + 
		SQL33 + " INTEGER ," + 
		SQL34 + " INTEGER ," + 
		SQL35 + " INTEGER ," + 
		SQL36 + " INTEGER ," + 
		SQL37 + " INTEGER ," + 
		SQL38 + " INTEGER ," + 
		SQL39 + " INTEGER ," + 
		SQL40 + " INTEGER ," + 
		SQL41 + " INTEGER ," + 
		SQL42 + " INTEGER ," + 
		SQL43 + " INTEGER ," + 
		SQL44 + " INTEGER ," + 
		SQL45 + " INTEGER ," + 
		SQL46+ " INTEGER ," + 
		SQL47 + " INTEGER ," + 
		SQL48 + " INTEGER ," + 
		SQL49 + " INTEGER ," + 
		SQL50 + " INTEGER ," + 
		SQL51 + " INTEGER ," + 
		SQL52 + " INTEGER ," + 
		SQL53 + " INTEGER ," + 
		SQL54 + " INTEGER ," + 
		SQL55 + " INTEGER ," + 
		SQL56 + " INTEGER ," + 
		SQL57 + " INTEGER ," + 
		SQL58 + " INTEGER ," + 
		SQL59 + " INTEGER ," + 
		SQL60 + " INTEGER ," + 
		SQL61 + " INTEGER ," + 
		SQL62+ " INTEGER ," + 
		SQL63 + " INTEGER ," + 
		SQL64 + " INTEGER ," + 
		SQL65 + " INTEGER ," + 
		SQL66 + " INTEGER ," + 
		SQL67 + " INTEGER ," + 
		SQL68 + " INTEGER ," + 
		SQL69 + " INTEGER ," + 
		SQL70 + " INTEGER ," + 
		SQL71 + " INTEGER ," + 
		SQL72 + " INTEGER ," + 
		SQL73 + " INTEGER ," + 
		SQL74 + " INTEGER ," + 
		SQL75 + " INTEGER ," + 
		SQL76 + " INTEGER ," + 
		SQL77 + " INTEGER ," + 
		SQL78 + " INTEGER ," + 
		SQL79 + " INTEGER ," + 
		SQL80 + " INTEGER ," + 
		SQL81 + " INTEGER ," + 
		SQL82 + " INTEGER ," + 
		SQL83 + " INTEGER ," + 
		SQL84 + " INTEGER ," + 
		SQL85 + " INTEGER ," + 
		SQL86 + " INTEGER ," + 
		SQL87 + " INTEGER ," + 
		SQL88 + " INTEGER ," + 
		SQL89 + " INTEGER ," + 
		SQL90+ " INTEGER ," + 
		SQL91 + " INTEGER ," + 
		SQL92 + " INTEGER ," + 
		SQL93 + " INTEGER ," + 
		SQL94 + " INTEGER ," + 
		SQL95 + " INTEGER );";
		// The framework runs onCreate inside a transaction. If this statement throws, nothing is
		// committed, no version is saved, and onCreate runs again on the next open.
		db.execSQL(str_sql);
		// Logged only when the table is created, which is once per fresh database file.
		Log.i("\ufffd\ufffd\ufffd\ufffd\ufffd\u077f\ufffd", "onCreate");
	}

	/**
	 * Called when the file's stored version is lower than VERSION. The framework saves the new
	 * version after this returns, so files created under an earlier version keep the table layout
	 * they were created with.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Only logs; no statement runs.
		Log.i("onUpgrade", "\ufffd\u0478\ufffd\ufffd\ufffd");
	}
}
