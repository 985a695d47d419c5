/*
 * Keeps a local list of talk entries, each a uid and a title, in a one-table SQLite database.
 * Every static method builds a fresh helper, opens the database for one statement and closes it in
 * finally, printing any exception. insertTalk appends a row with an SQLite-assigned _id, and
 * queryTalks reads every row back as ReportTalkEnty objects.
 */
package app.chat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.prironex.ads.AppState;
import com.prironex.model.ReportTalkEnty;

import java.util.ArrayList;
import java.util.List;

public class TalkDatabase extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "Talk.db";
	private static final String TABLE_NAME = "talk";
	private static final int DICTIONARY_VERSION = 1;

	public TalkDatabase(Context context) {
		super(context.getApplicationContext(), DATABASE_NAME, null, DICTIONARY_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {		
		String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
			"_id INTEGER, " +
			"uid TEXT, " +          
			"title TEXT, " +
			"PRIMARY KEY(_id));";
		db.execSQL(sql);		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// A version change drops all stored talks.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);
	}
		
	public static TalkDatabase getInstance() {
		return new TalkDatabase(AppState.context);
	}

	// ** TALK 정보 추가, 중복 키값 불가
	public static int insertTalk(String uid, String title) {
		
		// Nothing makes uid or title unique, so the same pair can be stored twice; -1 comes back
		// on failure.
		long result = -1;		
		SQLiteDatabase db = null;
		try {
			db = getInstance().getReadableDatabase();	
	   	    ContentValues values = new ContentValues();
		    values.put("uid", uid);

		    values.put("title", title);

		    result = db.insert(TABLE_NAME, null, values);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	    finally {
	    	if(db != null) db.close();
	    }
		return (int)result;
	}

	public static List<ReportTalkEnty> queryTalks() {
		List<ReportTalkEnty> results = new ArrayList<ReportTalkEnty>();
		
		SQLiteDatabase db = null;
		Cursor cursor = null;
			    	
    	try {
    		db = getInstance().getReadableDatabase();
    		// Ascending _id returns rows in the order their ids were assigned.
    		String sql = "SELECT uid, title FROM " + TABLE_NAME + " ORDER BY _id ASC";
    		cursor = db.rawQuery(sql, null);
    		while (cursor.moveToNext()) {
    			ReportTalkEnty talkEnty = new ReportTalkEnty();
    			talkEnty.uid   = cursor.getString(0);
    			talkEnty.title = cursor.getString(1);
	
    			results.add(talkEnty);
    		}
    	}
    	catch(Exception e) {
    		// On failure the list holds the rows read before the error, possibly none.
    		e.printStackTrace();
    	}
	    finally {
	    	if(cursor != null) cursor.close();
	    	if(db != null) db.close();
	    }
		return results;		
	}



}
