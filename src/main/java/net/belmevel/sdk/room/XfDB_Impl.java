/*
 * Supplies XfDB's concrete open helper, invalidation tracker and DAOs. Room calls createOpenHelper
 * when the database is built: createAllTables runs on a new file, onOpen hands the connection to
 * RoomDatabase and starts change tracking, and the identity string is kept in room_master_table.
 * Each DAO is created at most once per database object, on its first request, under a lock on that
 * object.
 */
package net.belmevel.sdk.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.belmevel.sdk.dao.ChatMessageDao;
import net.belmevel.sdk.dao.ChatMessageDao_Impl;
import net.belmevel.sdk.dao.CommonProblemDao;
import net.belmevel.sdk.dao.CommonProblemDao_Impl;

/**
 * XfDB backed by Room, written by hand in the form Room 2.6 generates. The tables hold exactly the
 * columns the DAO implementations read and write. ChatMessage is keyed by uuid, not id: ids are
 * the creation millisecond, so messages stored in one loop would clash, and a message fetched
 * again (same uuid) must be refused so it is neither shown nor counted twice.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class XfDB_Impl extends XfDB {
  // Volatile so that the unlocked first check in chatMsgDao sees a DAO fully published by another
  // thread.
  private volatile ChatMessageDao _chatMessageDao;

  private volatile CommonProblemDao _commonProblemDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names and types must match what ChatMessageDao_Impl binds and reads, with
        // booleans as INTEGER. A mismatch shows up only when a query runs, because
        // onValidateSchema accepts any schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `msg_id` TEXT, `room_code` TEXT, `inout` INTEGER NOT NULL, `to_user_id` TEXT, `to_user_name` TEXT, `to_user_avatar` TEXT, `from_user_id` TEXT, `from_user_name` TEXT, `from_user_avatar` TEXT, `kefuId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT, `cache` TEXT, `is_quote` INTEGER NOT NULL, `quote_id` TEXT, `is_forward` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `burn_duration` INTEGER NOT NULL, `burn_time` INTEGER NOT NULL, `status` INTEGER NOT NULL, `send_times` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // parent_id comes from the entity's ColumnInfo, while hasChild keeps its field name.
        // childs has no column because the field is @Ignore.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommonProblem` (`id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `question` TEXT, `content` TEXT, `icon` TEXT, `link` TEXT, `hasChild` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the same two tables that createAllTables makes.
        db.execSQL("DROP TABLE IF EXISTS `ChatMessage`");
        db.execSQL("DROP TABLE IF EXISTS `CommonProblem`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the open connection in RoomDatabase and sets up the tracker on it; without this,
        // changes to the two tables would not reach observers.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Version 1 only: no migration, so there is no older schema to check against
        return new RoomOpenHelper.ValidationResult(true, null);
      }
      // The identity kept in room_master_table; change it with the schema
    }, "XfDB_1");
    // The file name comes from the configuration, which XfDB.init builds with kefu_sdk.db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // No shadow tables and no views. Both entity tables are listed so that changes to either one
    // are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatMessage", "CommonProblem");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both deletes run in one transaction, so either both tables are emptied or neither is.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ChatMessage`");
      _db.execSQL("DELETE FROM `CommonProblem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the converters it needs, and Room checks them against those given to the
    // builder.
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommonProblemDao.class, CommonProblemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ChatMessageDao chatMsgDao() {
    // Double-checked. The fast path reads the volatile field without locking, and the re-check
    // under the lock stops two threads from each creating a DAO.
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  @Override
  public CommonProblemDao commonProblemDao() {
    if (_commonProblemDao != null) {
      return _commonProblemDao;
    } else {
      synchronized(this) {
        if(_commonProblemDao == null) {
          _commonProblemDao = new CommonProblemDao_Impl(this);
        }
        return _commonProblemDao;
      }
    }
  }
}
