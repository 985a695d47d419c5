/*
 * Keeps chat messages in one SQLite table and serves them back as message lists, room entries and
 * text summaries. Every public method is static and opens a fresh helper through getInstance. Each
 * one runs a single statement and closes the database in finally, so no connection outlives a
 * call. Writes and deletes go through update, reads through query, which maps the COLUMNS order
 * onto ChatMessage fields. Errors are printed and swallowed, so callers see -1, an empty or
 * partial list, or no change.
 */
package app.chat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.prironex.ads.AppState;
import com.prironex.model.ChatMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Chat messages of every room, one row each. A room is the set of rows of one channelId; its list
 * entry is its newest row with the unread counts of all its rows added up.
 */
public class ChatDatabase extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "Chat.db";
	private static final String TABLE_NAME = "chat";
	private static final int DICTIONARY_VERSION = 1;
	/**
	 * Order matters: query reads these by index 0 to 12, and getChatRooms rewrites the single word
	 * unread, so no other column name may contain it.
	 */
	private static final String COLUMNS = "_id, channelId, otherUid, isMine, msgContentType, isVip, msg, "
			+ "sendDate, unread, gender, nickname, nickAge, location";

	public ChatDatabase(Context context) {
		// The application context is passed on, so a helper made from an activity keeps no
		// reference to that activity.
		super(context.getApplicationContext(), DATABASE_NAME, null, DICTIONARY_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
			"_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
			"channelId TEXT, otherUid TEXT, isMine INTEGER, msgContentType INTEGER, isVip INTEGER, " +
			"msg TEXT, sendDate INTEGER, unread INTEGER, gender INTEGER, nickname TEXT, nickAge TEXT, " +
			"location TEXT);";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops every stored message and starts again from an empty table.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);
	}

	public static ChatDatabase getInstance() {
		// A new helper on every call; AppState.context must already be set, because its
		// application context is read at once.
		return new ChatDatabase(AppState.context);
	}

	// ** 메시지 추가, 추가된 행의 _id (실패 시 -1)
	public static int insertMessage(ChatMessage message) {
		// Stays -1 if opening or inserting throws; SQLiteDatabase.insert also returns -1 when the
		// row is rejected.
		long result = -1;
		SQLiteDatabase db = null;
		try {
			db = getInstance().getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("channelId", message.channelId);
			values.put("otherUid", message.otherUid);
			values.put("isMine", message.isMine);
			values.put("msgContentType", message.msgContentType);
			values.put("isVip", message.isVip ? 1 : 0);
			values.put("msg", message.msg);
			values.put("sendDate", message.sendDate);
			values.put("unread", message.unread);
			values.put("gender", message.gender);
			values.put("nickname", message.nickname);
			values.put("nickAge", message.nickAge);
			values.put("location", message.location);
			result = db.insert(TABLE_NAME, null, values);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			if(db != null) db.close();
		}
		// Cast to int, the id type that ChatMessage and deleteMessage use.
		return (int)result;
	}

	public static void deleteMessage(int id) {
		update(null, "_id = ?", String.valueOf(id));
	}

	public static void deleteChannelMessages(String channelId) {
		update(null, "channelId = ?", channelId);
	}

	public static void deleteAllMessages() {
		// A null where clause matches every row, so the whole table is emptied.
		update(null, null);
	}

	public static void clearUnread(String channelId) {
		update(values("unread", 0), "channelId = ?", channelId);
	}

	public static void clearAllUnread() {
		update(values("unread", 0), null);
	}

	/** The answered greeting (msgContentType 2) becomes a plain text row. */
	public static void resetMessageType(String channelId, int id) {
		// Matching the room as well as the id leaves a row of another room unchanged.
		update(values("msgContentType", 0), "channelId = ? AND _id = ?", channelId, String.valueOf(id));
	}

	/** The messages of a room after afterId (-1: all), oldest first. */
	public static List<ChatMessage> loadMessages(String channelId, int afterId) {
		// Ids start at 1, so afterId -1 returns the whole room; afterId 5 returns rows 6 onward,
		// exactly the rows a list ending at 5 lacks.
		return query("SELECT " + COLUMNS + " FROM " + TABLE_NAME + " WHERE channelId = ? AND _id > ? ORDER BY _id ASC",
				channelId, String.valueOf(afterId));
	}

	/**
	 * One entry per room, newest first. friendUids, when not null, is the comma-separated list of
	 * the rooms' other users to keep.
	 */
	public static List<ChatMessage> getChatRooms(String friendUids) {
		List<String> args = new ArrayList<>();
		String where = "";
		// Each uid gets its own bound placeholder: 'a,b' adds ' AND otherUid IN (?,?)' with args a
		// and b, and an empty string gives one placeholder bound to an empty uid.
		if (friendUids != null) {
			args.addAll(Arrays.asList(friendUids.split(",")));
			where = " AND otherUid IN (" + String.join(",", Collections.nCopies(args.size(), "?")) + ")";
		}
		// MAX(_id) picks the newest row of each room, and its unread is replaced by the sum over
		// all rows of that channelId. For example, rows 3 (unread 1) and 7 (unread 2) give the
		// entry of row 7 with unread 3. The subqueries hold no placeholders, so args line up with
		// the IN list.
		return query("SELECT " + COLUMNS.replace("unread", "(SELECT SUM(unread) FROM " + TABLE_NAME
				+ " u WHERE u.channelId = c.channelId)") + " FROM " + TABLE_NAME + " c WHERE _id IN (SELECT MAX(_id) FROM "
				+ TABLE_NAME + " GROUP BY channelId)" + where + " ORDER BY sendDate DESC, _id DESC", args.toArray(new String[0]));
	}

	/** The room's entry as getChatRooms gives it, or null when the room has no messages. */
	public static ChatMessage getChatRoom(String channelId) {
		// Scans the full room list, so the entry is exactly what getChatRooms gives.
		for (ChatMessage room : getChatRooms(null)) {
			if (room.channelId.equals(channelId)) return room;
		}
		return null;
	}

	/** The texts of the room's last count messages with the given isMine, oldest first, one a line. */
	public static String getChatSummary(int count, String channelId, int isMine) {
		// The newest count rows come back first, and walking the list backwards puts them oldest
		// first. With count 3 and rows 10, 9, 8 the text is 8, 9 and 10 on three lines, with no
		// trailing newline. No rows give an empty string.
		List<ChatMessage> last = query("SELECT " + COLUMNS + " FROM " + TABLE_NAME
				+ " WHERE channelId = ? AND isMine = ? ORDER BY _id DESC LIMIT ?", channelId, String.valueOf(isMine), String.valueOf(count));
		StringBuilder summary = new StringBuilder();
		for (int i = last.size() - 1; i >= 0; i--) {
			summary.append(last.get(i).msg).append(i > 0 ? "\n" : "");
		}
		return summary.toString();
	}

	private static ContentValues values(String key, int value) {
		ContentValues values = new ContentValues();
		values.put(key, value);
		return values;
	}

	/** Updates the matching rows with values, or deletes them when values is null. */
	private static void update(ContentValues values, String where, String... args) {
		SQLiteDatabase db = null;
		try {
			db = getInstance().getWritableDatabase();
			if (values == null) db.delete(TABLE_NAME, where, args);
			else db.update(TABLE_NAME, values, where, args);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			// Closed even when the statement threw.
			if(db != null) db.close();
		}
	}

	private static List<ChatMessage> query(String sql, String... args) {
		List<ChatMessage> results = new ArrayList<>();
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = getInstance().getReadableDatabase();
			cursor = db.rawQuery(sql, args);
			while (cursor.moveToNext()) {
				// Indexes follow the COLUMNS order; index 8 holds the room total when the call
				// comes from getChatRooms.
				ChatMessage message = new ChatMessage(cursor.getInt(0));
				message.channelId = cursor.getString(1);
				message.otherUid = cursor.getString(2);
				message.isMine = cursor.getInt(3);
				message.msgContentType = cursor.getInt(4);
				// insertMessage stores true as 1 and false as 0.
				message.isVip = cursor.getInt(5) == 1;
				message.msg = cursor.getString(6);
				message.sendDate = cursor.getLong(7);
				message.unread = cursor.getInt(8);
				message.gender = cursor.getInt(9);
				message.nickname = cursor.getString(10);
				message.nickAge = cursor.getString(11);
				message.location = cursor.getString(12);
				results.add(message);
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			if(cursor != null) cursor.close();
			if(db != null) db.close();
		}
		// Rows read before an exception are still returned.
		return results;
	}
}
