/*
 * Stores, changes and reads chat message rows in the SQLite table ChatMessage through Room,
 * implementing ChatMessageDao on top of one RoomDatabase handle. The constructor builds one
 * insertion adapter and eight reusable write statements. Each write method acquires its statement,
 * binds its arguments, runs it in its own transaction and then releases the statement. Each read
 * method takes a pooled query, maps each result row column by column onto a new ChatMessage, and
 * closes the cursor and returns the query to the pool even if mapping fails. The 24 columns keep
 * the same order and names in the insert, the updates and every read, and booleans are stored as
 * the integers 1 and 0.
 */
package net.belmevel.sdk.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.belmevel.sdk.entity.ChatMessage;

/**
 * Concrete DAO bound to a single RoomDatabase. It keeps no message data of its own, only the
 * database handle and the write statements, so one instance can serve repeated calls. Any thread
 * synchronisation comes from Room's statement sharing and SQLite's transactions, not from locks in
 * this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDao_Impl implements ChatMessageDao {
  // Database that every statement and query here runs against; also used to open, mark and end
  // transactions and to check the calling context before each blocking database call.
  private final RoomDatabase __db;

  // Compiles the 24-column INSERT once and binds a ChatMessage's fields into it on each use;
  // insert() below is its only caller in this class.
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  // Shared DELETE by msg_id. A SharedSQLiteStatement hands out its cached compiled statement when
  // that statement is free, so the SQL is not recompiled on each call; it must be released after
  // use so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMsgId;

  // Shared DELETE of all rows with a given room_code, used to clear one room's history in a single
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRoomCode;

  // Shared DELETE keyed on the uuid column, the third lookup key besides msg_id and sequence.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUUID;

  // Shared DELETE that needs both room_code and from_user_id to match, so it removes one sender's
  // rows within one room only.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRoomUser;

  // Shared UPDATE of content, keyed on sequence rather than msg_id, so it also reaches rows whose
  // msg_id is still NULL.
  private final SharedSQLiteStatement __preparedStmtOfUpdateContent;

  // Shared UPDATE that writes msg_id onto rows found by sequence; after it runs, the same rows can
  // be reached through the msg_id-based lookups and deletes.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgId;

  // Shared UPDATE that overwrites send_times with the value given; the statement does not add to
  // the stored count.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSendTimes;

  // Shared UPDATE of status, keyed on msg_id, unlike the other three updates, which find rows by
  // sequence.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Only creates the statement objects; no SQL is compiled here, since each shared statement calls
  // createQuery and compiles the first time it is acquired.
  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter whose createQuery and bind must agree: placeholder n in the INSERT receives the
    // value bound at index n.
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation such as a duplicate key stops the statement and
        // throws. insert() then skips setTransactionSuccessful, so nothing from the failed call is
        // kept. Column order here fixes the bind indices below.
        return "INSERT OR ABORT INTO `ChatMessage` (`id`,`uuid`,`sequence`,`msg_id`,`room_code`,`inout`,`to_user_id`,`to_user_name`,`to_user_avatar`,`from_user_id`,`from_user_name`,`from_user_avatar`,`kefuId`,`type`,`content`,`cache`,`is_quote`,`quote_id`,`is_forward`,`create_time`,`burn_duration`,`burn_time`,`status`,`send_times`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one ChatMessage into the 24 placeholders. Swapping two indices of the same type
      // would store values in the wrong columns without any error, so index n must stay aligned
      // with the nth column named in the INSERT.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // id is a primitive long and is bound as given, with no null case.
        stmt.bindLong(1, value.id);
        // Nullable strings are split: a Java null becomes SQL NULL through bindNull, because
        // Android's bindString rejects null with an IllegalArgumentException.
        if (value.uuid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uuid);
        }
        // sequence is the key used by the content, msg_id and send_times updates and by
        // getBySequence.
        stmt.bindLong(3, value.sequence);
        // msg_id may be NULL at insert time; updateMsgId can fill it in later by sequence.
        if (value.msgId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.msgId);
        }
        if (value.roomCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.roomCode);
        }
        // inout is an int, widened to long by bindLong without loss.
        stmt.bindLong(6, value.inout);
        if (value.toUserId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.toUserId);
        }
        if (value.toUserName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.toUserName);
        }
        if (value.toUserAvatar == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.toUserAvatar);
        }
        if (value.fromUserId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.fromUserId);
        }
        if (value.fromUserName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.fromUserName);
        }
        if (value.fromUserAvatar == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.fromUserAvatar);
        }
        // kefuId and type are primitives, so they are never NULL in the table when written through
        // this adapter.
        stmt.bindLong(13, value.kefuId);
        stmt.bindLong(14, value.type);
        // content is the column that listByKeyword searches and updateContent rewrites.
        if (value.content == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.content);
        }
        if (value.cache == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.cache);
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false; the read side treats any nonzero
        // value as true.
        _tmp = value.isQuote ? 1 : 0;
        stmt.bindLong(17, _tmp);
        if (value.quoteId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.quoteId);
        }
        final int _tmp_1;
        // is_forward uses the same 1/0 encoding as is_quote.
        _tmp_1 = value.isForward ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        // Placeholders 20 to 24 take the time and counter fields; index 24 is the last of the 24
        // question marks, so adding a column needs a new placeholder and a new bind here.
        stmt.bindLong(20, value.createTime);
        stmt.bindLong(21, value.burnDuration);
        // burn_time is the column that listByBurn filters on.
        stmt.bindLong(22, value.burnTime);
        stmt.bindLong(23, value.status);
        stmt.bindLong(24, value.sendTimes);
      }
    };
    // The SQL strings below are returned each time a statement is compiled; all use positional
    // placeholders, so binding order in the calling method decides which argument lands where.
    this.__preparedStmtOfDeleteByMsgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No LIMIT, so every row carrying this msg_id is removed, not just the first.
        final String _query = "DELETE FROM ChatMessage WHERE msg_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRoomCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on room_code alone, so all senders' rows in the room go.
        final String _query = "DELETE FROM ChatMessage WHERE room_code=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given uuid; the count of removed rows goes back to the
        // caller.
        final String _query = "DELETE FROM ChatMessage WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRoomUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is room_code and placeholder 2 is from_user_id; deleteByRoomUser binds
        // them in that order.
        final String _query = "DELETE FROM ChatMessage WHERE room_code=? AND from_user_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new content and placeholder 2 the sequence to match.
        final String _query = "UPDATE ChatMessage SET content=? WHERE sequence=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same placeholder layout as the content update: new value first, sequence second.
        final String _query = "UPDATE ChatMessage SET msg_id=? WHERE sequence=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSendTimes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // send_times is set to the bound value on every row that has the sequence.
        final String _query = "UPDATE ChatMessage SET send_times=? WHERE sequence=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new status and placeholder 2 the msg_id; updateStatus receives its
        // arguments in the opposite order and binds them to match this.
        final String _query = "UPDATE ChatMessage SET status=? WHERE msg_id=?";
        return _query;
      }
    };
  }

  // Writes one message inside its own transaction and returns nothing, so the row id SQLite
  // assigns is not reported. If the insert throws, the exception reaches the caller and
  // endTransaction rolls the write back. Called inside an outer transaction, it joins that one.
  @Override
  public void insert(ChatMessage message) {
    // Fails fast if the calling thread is inside one of Room's suspending transactions, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(message);
      // Marked successful only after the adapter returned; if insert threw, this line is skipped
      // and the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike; it commits if marked successful and otherwise rolls
      // back, and the transaction must always be closed so it is not left open on this thread.
      __db.endTransaction();
    }
  }

  // Deletes by msg_id and returns how many rows went, 0 when none matched; the caller can use the
  // count to tell whether anything existed.
  @Override
  public int deleteByMsgId(String msgId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE; if another caller holds it at this moment, a fresh
    // statement is compiled for this call instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMsgId.acquire();
    int _argIndex = 1;
    // A null msgId binds SQL NULL, and msg_id=NULL is never true in SQL, so null deletes nothing
    // and returns 0.
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    // Binding happens before the transaction opens because it only sets statement parameters and
    // does not touch the database.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed: with three rows holding this
      // msg_id it returns 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after endTransaction so the statement is not handed to another caller while
      // this transaction is still closing.
      __preparedStmtOfDeleteByMsgId.release(_stmt);
    }
  }

  // Removes a room's whole message set and returns the row count, for example 40 when the room
  // held 40 rows.
  @Override
  public int deleteByRoomCode(String roomCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRoomCode.acquire();
    int _argIndex = 1;
    // As with msg_id, a null roomCode compares as NULL and matches no rows.
    if (roomCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomCode);
    }
    __db.beginTransaction();
    try {
      // The delete runs inside the transaction opened just above, so a failure leaves the room's
      // rows untouched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returns the compiled statement to its shared slot for the next deleteByRoomCode call.
      __preparedStmtOfDeleteByRoomCode.release(_stmt);
    }
  }

  // Deletes rows by uuid and returns how many were removed.
  @Override
  public int deleteByUUID(String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUUID.acquire();
    int _argIndex = 1;
    // Null uuid binds SQL NULL, which matches nothing and yields 0.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      // A count of 0 here means no row with this uuid existed, not a failure; failures surface as
      // exceptions.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release sits in finally so an exception during the delete still frees the shared
      // statement.
      __preparedStmtOfDeleteByUUID.release(_stmt);
    }
  }

  // Deletes only rows where both keys match: with roomCode "r1" and user 42, rows of user 42 in
  // other rooms and rows of other users in "r1" stay.
  @Override
  public int deleteByRoomUser(String roomCode, long fromUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRoomUser.acquire();
    int _argIndex = 1;
    // A null roomCode makes the whole condition false for every row, since room_code=NULL is never
    // true.
    if (roomCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomCode);
    }
    // fromUserId is a long bound with bindLong at placeholder 2; the match against from_user_id
    // follows SQLite's comparison and affinity rules for that column.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fromUserId);
    __db.beginTransaction();
    try {
      // Both placeholders are bound before this runs; executing with one left unbound would
      // compare that column with NULL.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRoomUser.release(_stmt);
    }
  }

  // Replaces content on every row with this sequence and returns the number of rows changed; with
  // no such row nothing is inserted and 0 comes back.
  @Override
  public int updateContent(final long sequence, final String content) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContent.acquire();
    int _argIndex = 1;
    // Here null is a value, not a filter: a null content writes SQL NULL into the column, which
    // listByKeyword will then never match.
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 2;
    // sequence goes to placeholder 2, the WHERE clause; swapping the two binds would write the
    // sequence into content.
    _stmt.bindLong(_argIndex, sequence);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The count comes back only after the transaction is marked successful; the finally block
      // still commits it before the method actually returns.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContent.release(_stmt);
    }
  }

  // Writes msg_id onto rows found by sequence, returning how many were changed; this is how a row
  // stored without a msg_id can get one later.
  @Override
  public int updateMsgId(final long sequence, final String msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgId.acquire();
    int _argIndex = 1;
    // A null msgId clears the column to NULL, after which getByMsgId and deleteByMsgId can no
    // longer reach that row.
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    _argIndex = 2;
    // The sequence argument fixes which rows change; every row sharing it gets the same msg_id.
    _stmt.bindLong(_argIndex, sequence);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Frees the shared UPDATE statement even if the update threw.
      __preparedStmtOfUpdateMsgId.release(_stmt);
    }
  }

  // Sets send_times to an absolute value: passing 3 stores 3 whatever was there before, so any
  // counting must be done by the caller.
  @Override
  public int updateSendTimes(final long sequence, final int sendTimes) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendTimes.acquire();
    int _argIndex = 1;
    // The int sendTimes is widened to long for binding; no null case exists for primitives.
    _stmt.bindLong(_argIndex, sendTimes);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sequence);
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the sequence; no row is created.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSendTimes.release(_stmt);
    }
  }

  // Sets status on all rows with this msgId and returns the count. The method takes msgId first,
  // but the SQL needs status at placeholder 1, so the binds below run in SQL order.
  @Override
  public int updateStatus(final String msgId, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // status is bound first because it fills the SET clause, the first placeholder in the query
    // text.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null msgId matches no rows, so the status is not written anywhere and 0 is returned.
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    __db.beginTransaction();
    try {
      // Runs the update inside the transaction opened just above; an exception leaves it unmarked,
      // so the change rolls back.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Returns the first row with this msg_id as a new ChatMessage, or null when none exists. The
  // query has no ORDER BY, so if several rows share the msg_id, which one comes back is up to
  // SQLite.
  @Override
  public ChatMessage getByMsgId(String msgId) {
    final String _sql = "SELECT * FROM ChatMessage WHERE msg_id=? LIMIT 1";
    // Draws a RoomSQLiteQuery from Room's pool with one argument slot; it must be released after
    // the cursor is closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null msgId matches no row, so the method returns null.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    // Reads use no transaction; the check still blocks calls from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument makes DBUtil hand back the query's cursor without copying it first, and
    // null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; getColumnIndexOrThrow throws
      // IllegalArgumentException if any of the 24 names is missing from the result, so a column
      // rename must be made here as well.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfRoomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "room_code");
      final int _cursorIndexOfInout = CursorUtil.getColumnIndexOrThrow(_cursor, "inout");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfToUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_name");
      final int _cursorIndexOfToUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_avatar");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfFromUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_name");
      final int _cursorIndexOfFromUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_avatar");
      final int _cursorIndexOfKefuId = CursorUtil.getColumnIndexOrThrow(_cursor, "kefuId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCache = CursorUtil.getColumnIndexOrThrow(_cursor, "cache");
      final int _cursorIndexOfIsQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_quote");
      final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_id");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "is_forward");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfBurnDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_duration");
      final int _cursorIndexOfBurnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSendTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "send_times");
      final ChatMessage _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        // Text columns are checked for SQL NULL first so that a NULL stays a Java null rather than
        // being read as a string.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.uuid = null;
        } else {
          _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.sequence = _cursor.getLong(_cursorIndexOfSequence);
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _result.msgId = null;
        } else {
          _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_cursor.isNull(_cursorIndexOfRoomCode)) {
          _result.roomCode = null;
        } else {
          _result.roomCode = _cursor.getString(_cursorIndexOfRoomCode);
        }
        // Primitive fields are read without a null check; Android cursors return 0 from getInt and
        // getLong for a NULL cell.
        _result.inout = _cursor.getInt(_cursorIndexOfInout);
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _result.toUserId = null;
        } else {
          _result.toUserId = _cursor.getString(_cursorIndexOfToUserId);
        }
        if (_cursor.isNull(_cursorIndexOfToUserName)) {
          _result.toUserName = null;
        } else {
          _result.toUserName = _cursor.getString(_cursorIndexOfToUserName);
        }
        if (_cursor.isNull(_cursorIndexOfToUserAvatar)) {
          _result.toUserAvatar = null;
        } else {
          _result.toUserAvatar = _cursor.getString(_cursorIndexOfToUserAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _result.fromUserId = null;
        } else {
          _result.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserName)) {
          _result.fromUserName = null;
        } else {
          _result.fromUserName = _cursor.getString(_cursorIndexOfFromUserName);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserAvatar)) {
          _result.fromUserAvatar = null;
        } else {
          _result.fromUserAvatar = _cursor.getString(_cursorIndexOfFromUserAvatar);
        }
        _result.kefuId = _cursor.getLong(_cursorIndexOfKefuId);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.content = null;
        } else {
          _result.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfCache)) {
          _result.cache = null;
        } else {
          _result.cache = _cursor.getString(_cursorIndexOfCache);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsQuote);
        // Any nonzero integer reads as true, so a stored 2 would come back as true, and 0 as
        // false.
        _result.isQuote = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfQuoteId)) {
          _result.quoteId = null;
        } else {
          _result.quoteId = _cursor.getString(_cursorIndexOfQuoteId);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsForward);
        _result.isForward = _tmp_1 != 0;
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.burnDuration = _cursor.getLong(_cursorIndexOfBurnDuration);
        _result.burnTime = _cursor.getLong(_cursorIndexOfBurnTime);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.sendTimes = _cursor.getInt(_cursorIndexOfSendTimes);
      } else {
        // With no matching row the caller gets null, not an empty object, so it must check before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row with this sequence, or null. Because sequence is a primitive long, there
  // is no null-key case here, unlike the string lookups.
  @Override
  public ChatMessage getBySequence(long sequence) {
    final String _sql = "SELECT * FROM ChatMessage WHERE sequence=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // sequence is a long and binds directly; a sequence of 0 is an ordinary value and matches rows
    // stored with 0.
    _statement.bindLong(_argIndex, sequence);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT outside any transaction; the cursor is read fully and closed before the
    // method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfRoomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "room_code");
      final int _cursorIndexOfInout = CursorUtil.getColumnIndexOrThrow(_cursor, "inout");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfToUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_name");
      final int _cursorIndexOfToUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_avatar");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfFromUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_name");
      final int _cursorIndexOfFromUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_avatar");
      final int _cursorIndexOfKefuId = CursorUtil.getColumnIndexOrThrow(_cursor, "kefuId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCache = CursorUtil.getColumnIndexOrThrow(_cursor, "cache");
      final int _cursorIndexOfIsQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_quote");
      final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_id");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "is_forward");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfBurnDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_duration");
      final int _cursorIndexOfBurnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSendTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "send_times");
      final ChatMessage _result;
      // Only the first row is mapped; LIMIT 1 already stops SQLite from producing more.
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        // id and sequence are read as longs, matching how the insert bound them.
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.uuid = null;
        } else {
          _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.sequence = _cursor.getLong(_cursorIndexOfSequence);
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _result.msgId = null;
        } else {
          _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_cursor.isNull(_cursorIndexOfRoomCode)) {
          _result.roomCode = null;
        } else {
          _result.roomCode = _cursor.getString(_cursorIndexOfRoomCode);
        }
        // inout and type come back as ints; each was stored through bindLong, so values outside
        // the int range would not round-trip.
        _result.inout = _cursor.getInt(_cursorIndexOfInout);
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _result.toUserId = null;
        } else {
          _result.toUserId = _cursor.getString(_cursorIndexOfToUserId);
        }
        if (_cursor.isNull(_cursorIndexOfToUserName)) {
          _result.toUserName = null;
        } else {
          _result.toUserName = _cursor.getString(_cursorIndexOfToUserName);
        }
        if (_cursor.isNull(_cursorIndexOfToUserAvatar)) {
          _result.toUserAvatar = null;
        } else {
          _result.toUserAvatar = _cursor.getString(_cursorIndexOfToUserAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _result.fromUserId = null;
        } else {
          _result.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserName)) {
          _result.fromUserName = null;
        } else {
          _result.fromUserName = _cursor.getString(_cursorIndexOfFromUserName);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserAvatar)) {
          _result.fromUserAvatar = null;
        } else {
          _result.fromUserAvatar = _cursor.getString(_cursorIndexOfFromUserAvatar);
        }
        _result.kefuId = _cursor.getLong(_cursorIndexOfKefuId);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.content = null;
        } else {
          _result.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfCache)) {
          _result.cache = null;
        } else {
          _result.cache = _cursor.getString(_cursorIndexOfCache);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsQuote);
        // is_quote is turned back into a boolean by comparing with 0, mirroring the 1/0 written in
        // bind.
        _result.isQuote = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfQuoteId)) {
          _result.quoteId = null;
        } else {
          _result.quoteId = _cursor.getString(_cursorIndexOfQuoteId);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsForward);
        _result.isForward = _tmp_1 != 0;
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.burnDuration = _cursor.getLong(_cursorIndexOfBurnDuration);
        _result.burnTime = _cursor.getLong(_cursorIndexOfBurnTime);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.sendTimes = _cursor.getInt(_cursorIndexOfSendTimes);
      } else {
        // No row with this sequence gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query so another read can reuse its argument storage.
      _statement.release();
    }
  }

  // Returns the first row whose uuid matches, or null when none does; a null uuid always gives
  // null.
  @Override
  public ChatMessage getByUUID(String uuid) {
    final String _sql = "SELECT * FROM ChatMessage WHERE uuid=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // uuid=NULL is never true, so this branch leads to an empty cursor and a null result.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor covers at most one row because of the LIMIT 1 in the SQL.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfRoomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "room_code");
      final int _cursorIndexOfInout = CursorUtil.getColumnIndexOrThrow(_cursor, "inout");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfToUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_name");
      final int _cursorIndexOfToUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_avatar");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfFromUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_name");
      final int _cursorIndexOfFromUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_avatar");
      final int _cursorIndexOfKefuId = CursorUtil.getColumnIndexOrThrow(_cursor, "kefuId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCache = CursorUtil.getColumnIndexOrThrow(_cursor, "cache");
      final int _cursorIndexOfIsQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_quote");
      final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_id");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "is_forward");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfBurnDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_duration");
      final int _cursorIndexOfBurnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSendTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "send_times");
      final ChatMessage _result;
      // Same mapping as the other single-row lookups; any change to the entity's columns must be
      // copied into every one of these blocks.
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.uuid = null;
        } else {
          _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.sequence = _cursor.getLong(_cursorIndexOfSequence);
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _result.msgId = null;
        } else {
          _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_cursor.isNull(_cursorIndexOfRoomCode)) {
          _result.roomCode = null;
        } else {
          _result.roomCode = _cursor.getString(_cursorIndexOfRoomCode);
        }
        _result.inout = _cursor.getInt(_cursorIndexOfInout);
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _result.toUserId = null;
        } else {
          _result.toUserId = _cursor.getString(_cursorIndexOfToUserId);
        }
        if (_cursor.isNull(_cursorIndexOfToUserName)) {
          _result.toUserName = null;
        } else {
          _result.toUserName = _cursor.getString(_cursorIndexOfToUserName);
        }
        if (_cursor.isNull(_cursorIndexOfToUserAvatar)) {
          _result.toUserAvatar = null;
        } else {
          _result.toUserAvatar = _cursor.getString(_cursorIndexOfToUserAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _result.fromUserId = null;
        } else {
          _result.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserName)) {
          _result.fromUserName = null;
        } else {
          _result.fromUserName = _cursor.getString(_cursorIndexOfFromUserName);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserAvatar)) {
          _result.fromUserAvatar = null;
        } else {
          _result.fromUserAvatar = _cursor.getString(_cursorIndexOfFromUserAvatar);
        }
        _result.kefuId = _cursor.getLong(_cursorIndexOfKefuId);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.content = null;
        } else {
          _result.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfCache)) {
          _result.cache = null;
        } else {
          _result.cache = _cursor.getString(_cursorIndexOfCache);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsQuote);
        _result.isQuote = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfQuoteId)) {
          _result.quoteId = null;
        } else {
          _result.quoteId = _cursor.getString(_cursorIndexOfQuoteId);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsForward);
        _result.isForward = _tmp_1 != 0;
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.burnDuration = _cursor.getLong(_cursorIndexOfBurnDuration);
        _result.burnTime = _cursor.getLong(_cursorIndexOfBurnTime);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.sendTimes = _cursor.getInt(_cursorIndexOfSendTimes);
      } else {
        _result = null;
      }
      // Hands back either the mapped row or the null set in the else branch.
      return _result;
    } finally {
      _cursor.close();
      // Releasing after close keeps the pooled query from being reused while its cursor is still
      // open.
      _statement.release();
    }
  }

  // Returns every stored message, in no guaranteed order; an empty table gives an empty list,
  // never null.
  @Override
  public List<ChatMessage> listAll() {
    final String _sql = "SELECT * FROM ChatMessage";
    // Zero argument slots because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfRoomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "room_code");
      final int _cursorIndexOfInout = CursorUtil.getColumnIndexOrThrow(_cursor, "inout");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfToUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_name");
      final int _cursorIndexOfToUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_avatar");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfFromUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_name");
      final int _cursorIndexOfFromUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_avatar");
      final int _cursorIndexOfKefuId = CursorUtil.getColumnIndexOrThrow(_cursor, "kefuId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCache = CursorUtil.getColumnIndexOrThrow(_cursor, "cache");
      final int _cursorIndexOfIsQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_quote");
      final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_id");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "is_forward");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfBurnDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_duration");
      final int _cursorIndexOfBurnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSendTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "send_times");
      // Sizing the list from getCount avoids regrowth during the loop; getCount may make the
      // cursor load rows up front.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop ends when it returns false after the last row.
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        // Each row gets its own new ChatMessage, so the returned objects do not share state with
        // one another or with the cursor.
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.sequence = _cursor.getLong(_cursorIndexOfSequence);
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _item.msgId = null;
        } else {
          _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_cursor.isNull(_cursorIndexOfRoomCode)) {
          _item.roomCode = null;
        } else {
          _item.roomCode = _cursor.getString(_cursorIndexOfRoomCode);
        }
        _item.inout = _cursor.getInt(_cursorIndexOfInout);
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _item.toUserId = null;
        } else {
          _item.toUserId = _cursor.getString(_cursorIndexOfToUserId);
        }
        if (_cursor.isNull(_cursorIndexOfToUserName)) {
          _item.toUserName = null;
        } else {
          _item.toUserName = _cursor.getString(_cursorIndexOfToUserName);
        }
        if (_cursor.isNull(_cursorIndexOfToUserAvatar)) {
          _item.toUserAvatar = null;
        } else {
          _item.toUserAvatar = _cursor.getString(_cursorIndexOfToUserAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _item.fromUserId = null;
        } else {
          _item.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserName)) {
          _item.fromUserName = null;
        } else {
          _item.fromUserName = _cursor.getString(_cursorIndexOfFromUserName);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserAvatar)) {
          _item.fromUserAvatar = null;
        } else {
          _item.fromUserAvatar = _cursor.getString(_cursorIndexOfFromUserAvatar);
        }
        _item.kefuId = _cursor.getLong(_cursorIndexOfKefuId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfCache)) {
          _item.cache = null;
        } else {
          _item.cache = _cursor.getString(_cursorIndexOfCache);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsQuote);
        _item.isQuote = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfQuoteId)) {
          _item.quoteId = null;
        } else {
          _item.quoteId = _cursor.getString(_cursorIndexOfQuoteId);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsForward);
        _item.isForward = _tmp_1 != 0;
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.burnDuration = _cursor.getLong(_cursorIndexOfBurnDuration);
        _item.burnTime = _cursor.getLong(_cursorIndexOfBurnTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.sendTimes = _cursor.getInt(_cursorIndexOfSendTimes);
        // Rows are added in cursor order; the list reflects the table only at the moment of the
        // query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a room's rows created strictly after createTime: with rows at 100 and 200 and
  // createTime 100, only the row at 200 is returned. Order is not fixed because the query has no
  // ORDER BY.
  @Override
  public List<ChatMessage> listByRoomNew(String roomCode, long createTime) {
    // create_time>? excludes rows equal to the bound time, so passing the newest time already seen
    // skips that row.
    final String _sql = "SELECT * FROM ChatMessage WHERE room_code=? AND create_time>?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null roomCode matches no rows, so the result is an empty list.
    if (roomCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomCode);
    }
    _argIndex = 2;
    // The threshold binds to placeholder 2; its units must match what was stored in create_time.
    _statement.bindLong(_argIndex, createTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfRoomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "room_code");
      final int _cursorIndexOfInout = CursorUtil.getColumnIndexOrThrow(_cursor, "inout");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfToUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_name");
      final int _cursorIndexOfToUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_avatar");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfFromUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_name");
      final int _cursorIndexOfFromUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_avatar");
      final int _cursorIndexOfKefuId = CursorUtil.getColumnIndexOrThrow(_cursor, "kefuId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCache = CursorUtil.getColumnIndexOrThrow(_cursor, "cache");
      final int _cursorIndexOfIsQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_quote");
      final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_id");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "is_forward");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfBurnDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_duration");
      final int _cursorIndexOfBurnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSendTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "send_times");
      // An empty list comes back when no row in the room is newer than the threshold.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.sequence = _cursor.getLong(_cursorIndexOfSequence);
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _item.msgId = null;
        } else {
          _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_cursor.isNull(_cursorIndexOfRoomCode)) {
          _item.roomCode = null;
        } else {
          _item.roomCode = _cursor.getString(_cursorIndexOfRoomCode);
        }
        _item.inout = _cursor.getInt(_cursorIndexOfInout);
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _item.toUserId = null;
        } else {
          _item.toUserId = _cursor.getString(_cursorIndexOfToUserId);
        }
        if (_cursor.isNull(_cursorIndexOfToUserName)) {
          _item.toUserName = null;
        } else {
          _item.toUserName = _cursor.getString(_cursorIndexOfToUserName);
        }
        if (_cursor.isNull(_cursorIndexOfToUserAvatar)) {
          _item.toUserAvatar = null;
        } else {
          _item.toUserAvatar = _cursor.getString(_cursorIndexOfToUserAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _item.fromUserId = null;
        } else {
          _item.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserName)) {
          _item.fromUserName = null;
        } else {
          _item.fromUserName = _cursor.getString(_cursorIndexOfFromUserName);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserAvatar)) {
          _item.fromUserAvatar = null;
        } else {
          _item.fromUserAvatar = _cursor.getString(_cursorIndexOfFromUserAvatar);
        }
        _item.kefuId = _cursor.getLong(_cursorIndexOfKefuId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfCache)) {
          _item.cache = null;
        } else {
          _item.cache = _cursor.getString(_cursorIndexOfCache);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsQuote);
        _item.isQuote = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfQuoteId)) {
          _item.quoteId = null;
        } else {
          _item.quoteId = _cursor.getString(_cursorIndexOfQuoteId);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsForward);
        _item.isForward = _tmp_1 != 0;
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.burnDuration = _cursor.getLong(_cursorIndexOfBurnDuration);
        _item.burnTime = _cursor.getLong(_cursorIndexOfBurnTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.sendTimes = _cursor.getInt(_cursorIndexOfSendTimes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows of one room in unspecified order; an unknown or null roomCode yields an empty
  // list.
  @Override
  public List<ChatMessage> listByRoom(String roomCode) {
    final String _sql = "SELECT * FROM ChatMessage WHERE room_code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null compares as NULL in SQL, so no row can match and the loop below never runs.
    if (roomCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfRoomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "room_code");
      final int _cursorIndexOfInout = CursorUtil.getColumnIndexOrThrow(_cursor, "inout");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfToUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_name");
      final int _cursorIndexOfToUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_avatar");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfFromUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_name");
      final int _cursorIndexOfFromUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_avatar");
      final int _cursorIndexOfKefuId = CursorUtil.getColumnIndexOrThrow(_cursor, "kefuId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCache = CursorUtil.getColumnIndexOrThrow(_cursor, "cache");
      final int _cursorIndexOfIsQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_quote");
      final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_id");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "is_forward");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfBurnDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_duration");
      final int _cursorIndexOfBurnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSendTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "send_times");
      // Capacity equals the number of rows in the room.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.sequence = _cursor.getLong(_cursorIndexOfSequence);
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _item.msgId = null;
        } else {
          _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_cursor.isNull(_cursorIndexOfRoomCode)) {
          _item.roomCode = null;
        } else {
          _item.roomCode = _cursor.getString(_cursorIndexOfRoomCode);
        }
        _item.inout = _cursor.getInt(_cursorIndexOfInout);
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _item.toUserId = null;
        } else {
          _item.toUserId = _cursor.getString(_cursorIndexOfToUserId);
        }
        if (_cursor.isNull(_cursorIndexOfToUserName)) {
          _item.toUserName = null;
        } else {
          _item.toUserName = _cursor.getString(_cursorIndexOfToUserName);
        }
        if (_cursor.isNull(_cursorIndexOfToUserAvatar)) {
          _item.toUserAvatar = null;
        } else {
          _item.toUserAvatar = _cursor.getString(_cursorIndexOfToUserAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _item.fromUserId = null;
        } else {
          _item.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserName)) {
          _item.fromUserName = null;
        } else {
          _item.fromUserName = _cursor.getString(_cursorIndexOfFromUserName);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserAvatar)) {
          _item.fromUserAvatar = null;
        } else {
          _item.fromUserAvatar = _cursor.getString(_cursorIndexOfFromUserAvatar);
        }
        _item.kefuId = _cursor.getLong(_cursorIndexOfKefuId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfCache)) {
          _item.cache = null;
        } else {
          _item.cache = _cursor.getString(_cursorIndexOfCache);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsQuote);
        _item.isQuote = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfQuoteId)) {
          _item.quoteId = null;
        } else {
          _item.quoteId = _cursor.getString(_cursorIndexOfQuoteId);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsForward);
        _item.isForward = _tmp_1 != 0;
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.burnDuration = _cursor.getLong(_cursorIndexOfBurnDuration);
        _item.burnTime = _cursor.getLong(_cursorIndexOfBurnTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.sendTimes = _cursor.getInt(_cursorIndexOfSendTimes);
        // Each mapped row is appended to the result; the list holds the whole room, so large rooms
        // are loaded completely into memory.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds rows whose content contains keyword. SQLite's LIKE ignores case only for ASCII letters,
  // and % or _ inside keyword act as wildcards, so "a_c" also matches "abc". An empty keyword
  // matches every row with non-null content.
  @Override
  public List<ChatMessage> listByKeyword(String keyword) {
    // The pattern is built inside SQL by concatenation, so keyword "hi" becomes '%hi%'; rows with
    // NULL content never match.
    final String _sql = "SELECT * FROM ChatMessage WHERE content LIKE ('%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null keyword the concatenation yields NULL, LIKE NULL is never true, and an empty
    // list is returned.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfRoomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "room_code");
      final int _cursorIndexOfInout = CursorUtil.getColumnIndexOrThrow(_cursor, "inout");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfToUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_name");
      final int _cursorIndexOfToUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_avatar");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfFromUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_name");
      final int _cursorIndexOfFromUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_avatar");
      final int _cursorIndexOfKefuId = CursorUtil.getColumnIndexOrThrow(_cursor, "kefuId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCache = CursorUtil.getColumnIndexOrThrow(_cursor, "cache");
      final int _cursorIndexOfIsQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_quote");
      final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_id");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "is_forward");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfBurnDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_duration");
      final int _cursorIndexOfBurnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSendTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "send_times");
      // One list entry per matching row.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.sequence = _cursor.getLong(_cursorIndexOfSequence);
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _item.msgId = null;
        } else {
          _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_cursor.isNull(_cursorIndexOfRoomCode)) {
          _item.roomCode = null;
        } else {
          _item.roomCode = _cursor.getString(_cursorIndexOfRoomCode);
        }
        _item.inout = _cursor.getInt(_cursorIndexOfInout);
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _item.toUserId = null;
        } else {
          _item.toUserId = _cursor.getString(_cursorIndexOfToUserId);
        }
        if (_cursor.isNull(_cursorIndexOfToUserName)) {
          _item.toUserName = null;
        } else {
          _item.toUserName = _cursor.getString(_cursorIndexOfToUserName);
        }
        if (_cursor.isNull(_cursorIndexOfToUserAvatar)) {
          _item.toUserAvatar = null;
        } else {
          _item.toUserAvatar = _cursor.getString(_cursorIndexOfToUserAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _item.fromUserId = null;
        } else {
          _item.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserName)) {
          _item.fromUserName = null;
        } else {
          _item.fromUserName = _cursor.getString(_cursorIndexOfFromUserName);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserAvatar)) {
          _item.fromUserAvatar = null;
        } else {
          _item.fromUserAvatar = _cursor.getString(_cursorIndexOfFromUserAvatar);
        }
        _item.kefuId = _cursor.getLong(_cursorIndexOfKefuId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfCache)) {
          _item.cache = null;
        } else {
          _item.cache = _cursor.getString(_cursorIndexOfCache);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsQuote);
        _item.isQuote = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfQuoteId)) {
          _item.quoteId = null;
        } else {
          _item.quoteId = _cursor.getString(_cursorIndexOfQuoteId);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsForward);
        _item.isForward = _tmp_1 != 0;
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.burnDuration = _cursor.getLong(_cursorIndexOfBurnDuration);
        _item.burnTime = _cursor.getLong(_cursorIndexOfBurnTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.sendTimes = _cursor.getInt(_cursorIndexOfSendTimes);
        // Matches are added in whatever order SQLite returned them.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose burn_time lies strictly below burnTime, skipping rows where burn_time is 0
  // or -1 whatever the argument: rows with 0, -1, 50 and 150 against 100 give only the row with
  // 50.
  @Override
  public List<ChatMessage> listByBurn(long burnTime) {
    // The two inequality tests drop 0 and -1 before the comparison; other negative values such as
    // -5 still pass if below the argument.
    final String _sql = "SELECT * FROM ChatMessage WHERE burn_time !=0 AND burn_time !=-1 AND burn_time<?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as a long; rows equal to it are not returned because the comparison is
    // strict.
    _statement.bindLong(_argIndex, burnTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfRoomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "room_code");
      final int _cursorIndexOfInout = CursorUtil.getColumnIndexOrThrow(_cursor, "inout");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfToUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_name");
      final int _cursorIndexOfToUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_avatar");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfFromUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_name");
      final int _cursorIndexOfFromUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_avatar");
      final int _cursorIndexOfKefuId = CursorUtil.getColumnIndexOrThrow(_cursor, "kefuId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCache = CursorUtil.getColumnIndexOrThrow(_cursor, "cache");
      final int _cursorIndexOfIsQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_quote");
      final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_id");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "is_forward");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfBurnDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_duration");
      final int _cursorIndexOfBurnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSendTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "send_times");
      // An empty list means no row currently falls under the limit.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.sequence = _cursor.getLong(_cursorIndexOfSequence);
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _item.msgId = null;
        } else {
          _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_cursor.isNull(_cursorIndexOfRoomCode)) {
          _item.roomCode = null;
        } else {
          _item.roomCode = _cursor.getString(_cursorIndexOfRoomCode);
        }
        _item.inout = _cursor.getInt(_cursorIndexOfInout);
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _item.toUserId = null;
        } else {
          _item.toUserId = _cursor.getString(_cursorIndexOfToUserId);
        }
        if (_cursor.isNull(_cursorIndexOfToUserName)) {
          _item.toUserName = null;
        } else {
          _item.toUserName = _cursor.getString(_cursorIndexOfToUserName);
        }
        if (_cursor.isNull(_cursorIndexOfToUserAvatar)) {
          _item.toUserAvatar = null;
        } else {
          _item.toUserAvatar = _cursor.getString(_cursorIndexOfToUserAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _item.fromUserId = null;
        } else {
          _item.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserName)) {
          _item.fromUserName = null;
        } else {
          _item.fromUserName = _cursor.getString(_cursorIndexOfFromUserName);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserAvatar)) {
          _item.fromUserAvatar = null;
        } else {
          _item.fromUserAvatar = _cursor.getString(_cursorIndexOfFromUserAvatar);
        }
        _item.kefuId = _cursor.getLong(_cursorIndexOfKefuId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfCache)) {
          _item.cache = null;
        } else {
          _item.cache = _cursor.getString(_cursorIndexOfCache);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsQuote);
        _item.isQuote = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfQuoteId)) {
          _item.quoteId = null;
        } else {
          _item.quoteId = _cursor.getString(_cursorIndexOfQuoteId);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsForward);
        _item.isForward = _tmp_1 != 0;
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.burnDuration = _cursor.getLong(_cursorIndexOfBurnDuration);
        _item.burnTime = _cursor.getLong(_cursorIndexOfBurnTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.sendTimes = _cursor.getInt(_cursorIndexOfSendTimes);
        // Rows are collected as full ChatMessage objects, so callers can reach their msg_id, uuid
        // or sequence for the delete methods above.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every field here is read and written with plain bindLong, bindString
  // and cursor getters, so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
