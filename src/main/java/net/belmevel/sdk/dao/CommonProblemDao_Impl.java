/*
 * Implements CommonProblemDao against a RoomDatabase. The constructor builds three reusable write
 * objects: an insertion adapter, an update adapter and a shared DELETE statement. Each read builds
 * a pooled RoomSQLiteQuery per call. Every write runs inside a transaction that commits only if
 * setTransactionSuccessful is reached, so an exception rolls the write back. Reads copy cursor
 * columns onto CommonProblem fields, keeping NULL text as null and turning the integer hasChild
 * column into a boolean. Statements, cursors and queries are released in finally blocks, so they
 * return to reuse even when the work throws.
 */
package net.belmevel.sdk.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.belmevel.sdk.entity.CommonProblem;

@SuppressWarnings("unchecked")
public final class CommonProblemDao_Impl implements CommonProblemDao {
  /**
   * The single database that every method runs its statements and transactions on.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT: inserting a row whose id already exists raises a constraint error, and
   * insert() then rolls back its transaction.
   */
  private final EntityInsertionAdapter<CommonProblem> __insertionAdapterOfCommonProblem;

  /**
   * Binds all seven columns plus the id for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<CommonProblem> __updateAdapterOfCommonProblem;

  /**
   * One compiled statement reused across calls; every acquire is paired with a release in
   * deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CommonProblemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommonProblem = new EntityInsertionAdapter<CommonProblem>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices 1 to 7 used in bind below.
        return "INSERT OR ABORT INTO `CommonProblem` (`id`,`parent_id`,`question`,`content`,`icon`,`link`,`hasChild`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonProblem value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.parentId);
        // Null fields are bound with bindNull so the column stores SQL NULL.
        if (value.question == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.question);
        }
        if (value.content == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.content);
        }
        if (value.icon == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.icon);
        }
        if (value.link == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.link);
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; reads use != 0, so any nonzero value reads back as
        // true.
        _tmp = value.hasChild ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__updateAdapterOfCommonProblem = new EntityDeletionOrUpdateAdapter<CommonProblem>(__db) {
      @Override
      public String createQuery() {
        // id appears in SET too, bound to the same value at positions 1 and 8, so the key itself
        // never changes.
        return "UPDATE OR ABORT `CommonProblem` SET `id` = ?,`parent_id` = ?,`question` = ?,`content` = ?,`icon` = ?,`link` = ?,`hasChild` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonProblem value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.parentId);
        if (value.question == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.question);
        }
        if (value.content == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.content);
        }
        if (value.icon == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.icon);
        }
        if (value.link == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.link);
        }
        final int _tmp;
        _tmp = value.hasChild ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Position 8 is the WHERE key, so the row is matched by the object's current id.
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CommonProblem";
        return _query;
      }
    };
  }

  /**
   * Empty list: no type converters are needed for CommonProblem.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed: 0 on an empty table, 12 when the table held 12 rows.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the same compiled statement can serve the next
      // call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public CommonProblem getById(long id) {
    final String _sql = "SELECT * FROM CommonProblem WHERE id=? LIMIT 1";
    // Takes a query from a pool with one argument slot; release() in finally hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal and without copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if a column is missing from the result, so schema changes
      // surface here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfHasChild = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChild");
      final CommonProblem _result;
      // No matching id gives null rather than an empty object.
      if(_cursor.moveToFirst()) {
        _result = new CommonProblem();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.parentId = _cursor.getLong(_cursorIndexOfParentId);
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _result.question = null;
        } else {
          _result.question = _cursor.getString(_cursorIndexOfQuestion);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.content = null;
        } else {
          _result.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _result.icon = null;
        } else {
          _result.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _result.link = null;
        } else {
          _result.link = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasChild);
        _result.hasChild = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(CommonProblem commonProblem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommonProblem.insert(commonProblem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CommonProblem> listByParent(long parentId) {
    final String _sql = "SELECT * FROM CommonProblem WHERE parent_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfHasChild = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChild");
      // Sized from the row count; no match yields an empty list, never null.
      final List<CommonProblem> _result = new ArrayList<CommonProblem>(_cursor.getCount());
      // The query has no ORDER BY, so items follow the cursor's order, which SQLite does not fix.
      while(_cursor.moveToNext()) {
        final CommonProblem _item;
        _item = new CommonProblem();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.parentId = _cursor.getLong(_cursorIndexOfParentId);
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _item.question = null;
        } else {
          _item.question = _cursor.getString(_cursorIndexOfQuestion);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _item.icon = null;
        } else {
          _item.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _item.link = null;
        } else {
          _item.link = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasChild);
        _item.hasChild = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int update(CommonProblem commonProblem) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is 0 when no row has commonProblem.id.
      _total +=__updateAdapterOfCommonProblem.handle(commonProblem);
      __db.setTransactionSuccessful();
      // Returned only after the commit has been marked; an exception inside handle leaves the
      // update rolled back.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
