/*
 * Stores one authorization string in a single-table SQLite database. Each static method builds a
 * fresh helper through getInstance, opens the database, runs one statement and closes it in
 * finally, printing any exception and returning a default instead (-1, 0 or an empty string).
 * insertAuth lets SQLite assign _id, while update, query and delete all address _id = 1, the id
 * the first insert into an empty table receives. So insertAuth must run before updateAuth has a
 * row to change.
 */
package app.chat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.prironex.ads.AppState;

public class AuthDatabase extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "Vip.db";
	private static final String TABLE_NAME = "auth";
	private static final int DICTIONARY_VERSION = 1;

	public AuthDatabase(Context context) {
		super(context.getApplicationContext(), DATABASE_NAME, null, DICTIONARY_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {		
		String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
			"_id INTEGER, " +
			"authorization TEXT, " +          
			"PRIMARY KEY(_id));";
		db.execSQL(sql);		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// A version change discards the stored authorization rather than migrating it.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);
	}
		
	public static AuthDatabase getInstance() {
		// Not cached: every call creates a new helper from AppState.context, which must already be
		// set.
		return new AuthDatabase(AppState.context);
	}

	// ** AUTH 정보 추가, 중복 키값 불가
	public static int insertAuth(String authorization) {
		long result = -1;		
		SQLiteDatabase db = null;
		try {
			db = getInstance().getReadableDatabase();	
	   	    ContentValues values = new ContentValues();
		    values.put("authorization", authorization);
		    result = db.insert(TABLE_NAME, null, values);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	    finally {
	    	if(db != null) db.close();
	    }
		// insert returns the new row id or -1 on failure; the cast keeps -1 as -1.
		return (int)result;
	}

	public static int updateAuth(String authorization) {
		int result = 0;
		SQLiteDatabase db = null;
		try {
			db = getInstance().getReadableDatabase();
			ContentValues values = new ContentValues();
			values.put("authorization", authorization);

			// Returns the number of rows changed, which is 0 when no row 1 exists yet.
			result = db.update(TABLE_NAME, values, "_id = 1", null);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			if(db != null) db.close();
		}
		return result;
	}

	public static String queryAuth() {
		String result = "";		
		SQLiteDatabase db = null;
		Cursor cursor = null;			    	
    	try {
    		db = getInstance().getReadableDatabase();
    		String sql = "SELECT authorization FROM " + TABLE_NAME +  " WHERE _id = 1";
    		cursor = db.rawQuery(sql, null);    		
    		// _id is the primary key, so at most one row matches; with none the result stays an
    		// empty string.
    		while (cursor.moveToNext()) {
    			String authorization   = cursor.getString(0);
	
				result = authorization;
    		}
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
	    finally {
	    	if(cursor != null) cursor.close();
	    	if(db != null) db.close();
	    }
		return result;
	}

	public static int deleteAuth() {
		int result = 0;
		SQLiteDatabase db = null;
		try {
			db = getInstance().getReadableDatabase();

			// Returns 1 when row 1 was removed and 0 when there was none.
			result =  db.delete(TABLE_NAME, "_id = 1", null);

		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			if(db != null) db.close();
		}
		return result;
	}




}
