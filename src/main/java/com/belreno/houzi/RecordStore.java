/*
 * Stores named sets of byte-array records as tables in one SQLite file, rms.db, under the app's
 * files directory, with index table rms holding one row per store name. init must run first,
 * because every open, delete, list and size call builds its path from the static directory it
 * sets. An instance owns one connection from open until closeRecordStore. Several record calls
 * swallow SQL errors and return -1, 0 or null instead.
 */
package com.belreno.houzi;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public final class RecordStore 
{
	public static final int AUTHMODE_PRIVATE = 1;
	public static final int AUTHMODE_ANY = 0;
	
	private static final String TABLE = "rms";
	private static final String NAME_COLUMN = "name";
	private static final String ID = "id";
	private static final String VALUE = "value";
	private static final String DATA_NAME = "rms.db";
	/**
	 * Set by init. Until then it is null, and createDir throws NullPointerException from the File
	 * constructor.
	 */
	private static String s_sDataPath = null;
	
	private String m_sRmsName = null;
	/**
	 * Null after the no-argument constructor, for an empty name, or after closeRecordStore; the
	 * record and size methods test it, directly or through getRecord.
	 */
	private SQLiteDatabase m_oData = null;

	public RecordStore()
	{
	}
	
	private RecordStore(String sRmsName, boolean bCreteIfNecessary)
			throws Exception
	{
		if (sRmsName != null && sRmsName.length() > 0)
		{
			createDir();
			m_oData = SQLiteDatabase.openOrCreateDatabase(s_sDataPath + "/"
					+ DATA_NAME, null);
			m_sRmsName = sRmsName;
			try
			{
				// The probe throws when the table is absent, and the catch creates it; the cursor
				// is closed at once because only the throw matters.
				m_oData.rawQuery("SELECT * FROM " + TABLE, null).close();
			} catch (Exception e)
			{
				m_oData.execSQL("CREATE TABLE " + TABLE + " (" + NAME_COLUMN
						+ " TEXT)");
			}
			try
			{
				// If the table is missing and creation was not requested, the instance keeps an
				// open connection to a table that does not exist, so later queries on it fail.
				m_oData.rawQuery("SELECT * FROM " + m_sRmsName, null).close();
			} catch (Exception e)
			{
				if (bCreteIfNecessary)
				{
					// An INTEGER PRIMARY KEY id aliases SQLite's rowid, so inserts get ids without
					// supplying one; the untyped value column keeps blobs as given.
					m_oData.execSQL("CREATE TABLE " + m_sRmsName + " (" + ID
							+ " INTEGER PRIMARY KEY," + VALUE + " COLLATE BINARY)");
					m_oData.execSQL("INSERT INTO " + TABLE + "(" + NAME_COLUMN
							+ ") VALUES(?)", new Object[] { m_sRmsName });
				}
			}
		}
	}
	
	public static void init(GameMidlet oMidLet)
	{
		s_sDataPath = oMidLet.getFilesDir().getPath();
	}

	public static RecordStore openRecordStore(String sRmsName,
			boolean bCreteIfNecessary) throws Exception
	{
		return new RecordStore(sRmsName, bCreteIfNecessary);
	}
	
	public static RecordStore openRecordStore(String sRmsName,
			boolean bCreate, int wAuthMode, boolean wWritable)
	{
		return null;
	}
	
	public static RecordStore openRecordStore(String sRmsName,
			String sVendorName, String sSuiteName)
	{
		return null;
	}
	
	/**
	 * Errors from either statement are swallowed, so deleting a missing store is silent, and if
	 * DROP fails the index row stays. The connection is closed in every case.
	 */
	public static void deleteRecordStore(String rmsName) throws Exception
	{
		SQLiteDatabase o_data = null;
		createDir();
		try
		{
			o_data = SQLiteDatabase.openOrCreateDatabase(s_sDataPath + "/"
					+ DATA_NAME, null);
			o_data.execSQL("DROP TABLE " + rmsName);
			o_data.execSQL("DELETE FROM " + TABLE + " WHERE " + NAME_COLUMN
					+ "=?", new Object[] { rmsName });
		} catch (Exception e)
		{
		} finally
		{
			if (o_data != null)
			{
				o_data.close();
			}
		}
	}
	
	/**
	 * Returns -1 for no connection, a negative offset or a non-positive count. A slice is copied
	 * only when it is not the whole array: length 10, offset 2, count 4 copies data[2..5]. An
	 * offset plus count beyond the array throws before the try.
	 */
	public int addRecord(byte[] data, int offset, int numBytes) throws Exception
	{
		int id = -1;
		if (m_oData == null || offset < 0 || numBytes <= 0)
		{
			return id;
		}

		byte[] o_buf = data;
		if (offset != 0 || numBytes != data.length)
		{
			o_buf = new byte[numBytes];
			for (int i = 0; i < numBytes; i++)
			{
				o_buf[i] = data[offset + i];
			}
		}
		ContentValues o_value = new ContentValues();
		o_value.put(VALUE, o_buf);
		try
		{
			m_oData.insert(m_sRmsName, null, o_value);
			Cursor c = m_oData.rawQuery("SELECT * FROM " + m_sRmsName, null);
			c.moveToLast();
			// The new id is read from the last row of a full-table query.
			id = c.getInt(c.getColumnIndex(ID));
			c.close();
		} catch (Exception e)
		{
		}
		return id;
	}
	
	/**
	 * copyOfRange pads past the source end with zeros: length 3, offset 1, count 4 stores two
	 * bytes and then two zeros. An unknown id updates no row, and SQL errors propagate.
	 */
	public void setRecord(int recordId, byte[] newData, int offset, int numBytes)
			throws Exception
	{
		if (m_oData != null && newData != null && offset >= 0 && numBytes > 0)
		{
			ContentValues o_value = new ContentValues();
			o_value.put(VALUE, java.util.Arrays.copyOfRange(newData, offset, offset + numBytes));
			m_oData.update(m_sRmsName, o_value, ID + "=" + recordId, null);
		}
	}
	
	public void closeRecordStore()
	{
		if (m_oData != null)
		{
			m_oData.close();
			m_oData = null;
		}
	}
	
	public void deleteRecord(int recId) throws Exception
	{
		if (m_oData != null)
		{
			try
			{
				m_oData.execSQL("DELETE FROM " + m_sRmsName + " WHERE " + ID
						+ "=" + recId);
			} catch (Exception e)
			{
			}
		}
	}
	
	/**
	 * The last row's id plus one, so 7 gives 8; 1 for an empty table; 0 when closed or the query
	 * fails.
	 */
	public int getNextRecordID() throws Exception
	{
		if (m_oData != null)
		{
			try
			{
				Cursor c = m_oData
						.rawQuery("SELECT * FROM " + m_sRmsName, null);
				int id = 1;
				if (c.moveToLast())
				{
					id = c.getInt(c.getColumnIndex(ID)) + 1;
				}
				c.close();
				return id;
			} catch (Exception e)
			{
			}
		}
		return 0;
	}
	
	public int getNumRecords() throws Exception
	{
		if (m_oData != null)
		{
			try
			{
				Cursor c = m_oData
						.rawQuery("SELECT * FROM " + m_sRmsName, null);
				int n = c.getCount();
				c.close();
				return n;
			} catch (Exception e)
			{
			}
		}
		return 0;
	}
	
	public byte[] getRecord(int recordId) throws Exception
	{
		byte[] buf = null;
		if (m_oData != null && recordId > 0)
		{
			try
			{
				Cursor c = m_oData.rawQuery("SELECT * FROM " + m_sRmsName
						+ " WHERE " + ID + "=" + recordId, null);
				if (c.moveToFirst())
				{
					buf = c.getBlob(c.getColumnIndex(VALUE));
				}
				c.close();
			} catch (Exception ex)
			{
			}
		}
		return buf;
	}
	
	/**
	 * offset indexes the stored record, not buffer, and copying starts at buffer[0] for min(buffer
	 * length, record length minus offset) bytes: record 10, offset 3, buffer 5 copies
	 * record[3..7]. A missing record leaves buf null, so buf.length throws.
	 */
	public int getRecord(int recordId, byte[] buffer, int offset)
			throws Exception
	{
		if (buffer == null)
		{
			return 0;
		}
		if (offset < 0)
		{
			throw new ArrayIndexOutOfBoundsException();
		}
		byte[] buf = getRecord(recordId);
		int num = buffer.length;
		if (num > (buf.length - offset))
		{
			num = buf.length - offset;
		}
		for (int i = 0; i < num; i++)
		{
			buffer[i] = buf[offset + i];
		}
		return 0;
	}
	
	public int getRecordSize(int recordId) throws Exception
	{
		byte[] buf = getRecord(recordId);
		if (buf != null)
		{
			return buf.length;
		}
		return 0;
	}
	
	/**
	 * Length of the whole database file, which all stores share, not only this one.
	 */
	public long getSize() throws Exception
	{
		long sz = 0;
		if (m_oData != null)
		{
			sz = new File(s_sDataPath + "/" + DATA_NAME).length();
		}
		return sz;
	}
	
	public long getSizeAvailable() throws Exception
	{
		long sz = 0;
		if (m_oData != null)
		{
			sz = m_oData.getMaximumSize() - getSize();
		}
		return sz;
	}
	
	public int getVersion()
	{
		if (m_oData != null)
		{
			return m_oData.getVersion();
		}
		return -1;
	}
	
	public String getName()
	{
		return m_sRmsName;
	}
	
	private static void createDir()
	{
		File file = new File(s_sDataPath);
		if (!file.exists())
		{
			file.mkdir();
		}
	}
	
	/**
	 * Returns null when the index table has no rows. Exceptions are rethrown here, for example
	 * when no store was ever opened and rms does not exist yet.
	 */
	public static String[] listRecordStores() throws Exception
	{
		SQLiteDatabase o_data = null;
		createDir();
		String[] sz_buf = null;
		try
		{
			o_data = SQLiteDatabase.openOrCreateDatabase(s_sDataPath + "/"
					+ DATA_NAME, null);
			Cursor c = o_data.rawQuery("SELECT * FROM " + TABLE, null);
			if (c.getCount() > 0)
			{
				int i = 0;
				sz_buf = new String[c.getCount()];
				if (c.moveToFirst())
				{
					do
					{
						sz_buf[i++] = c.getString(c.getColumnIndex(NAME_COLUMN));
					} while (c.moveToNext());
				}
			}
		} catch (Exception e)
		{
			throw (e);
		} finally
		{
			if (o_data != null)
			{
				o_data.close();
			}
		}
		return sz_buf;
	}
}
