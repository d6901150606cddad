/*
 * Data access for aidm_art_table rows mapped to AIDMDBBean: insert, update and delete run through
 * prepared adapters inside a transaction, and two queries read rows back. Every method returns an
 * RxJava Single, so no database work happens until it is subscribed. The three adapters and both
 * queries share one column order (id, task_id, image_urls, audio_path, video_path, status,
 * is_show). If a column is added or moved, the bind indexes and cursor reads must change along
 * with the SQL text.
 */
package com.elvivan.module.common.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivan.module.common.bean.AIDMDBBean;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AidmArtDao2 implements AidmArtDao {
  /**
   * Database that all adapters and queries run against; it also owns the transactions opened in
   * the write methods.
   */
  private final RoomDatabase database;

  /**
   * Prepared insert whose bind order follows the column list in its SQL.
   */
  private final EntityInsertionAdapter<AIDMDBBean> insertionAdapter;

  /**
   * Deletes by id only; the bean's other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AIDMDBBean> deletionAdapter;

  /**
   * Rewrites every column of the row whose id matches the bean's id.
   */
  private final EntityDeletionOrUpdateAdapter<AIDMDBBean> updateAdapter;

  public AidmArtDao2(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<AIDMDBBean>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a bean not yet stored does not write the literal
        // key 0. OR REPLACE means a row that clashes on a unique key is replaced rather than
        // aborting the insert.
        return "INSERT OR REPLACE INTO `aidm_art_table` (`id`,`task_id`,`image_urls`,`audio_path`,`video_path`,`status`,`is_show`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AIDMDBBean value) {
        // The raw id is bound here; the mapping of 0 to NULL happens in SQL, not in Java.
        stmt.bindLong(1, value.getId());
        // Each nullable string column is bound as SQL NULL when the bean field is null and as text
        // otherwise.
        if (value.getTask_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTask_id());
        }
        if (value.getImage_urls() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_urls());
        }
        if (value.getAudio_path() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAudio_path());
        }
        if (value.getVideo_path() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideo_path());
        }
        // status and is_show are ints widened to long for binding.
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.isShow());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AIDMDBBean>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `aidm_art_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AIDMDBBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AIDMDBBean>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the update and raise an error instead of
        // replacing rows.
        return "UPDATE OR ABORT `aidm_art_table` SET `id` = ?,`task_id` = ?,`image_urls` = ?,`audio_path` = ?,`video_path` = ?,`status` = ?,`is_show` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AIDMDBBean value) {
        // The id is bound twice: index 1 sets it to the same value, and index 8 selects the row in
        // the WHERE clause.
        stmt.bindLong(1, value.getId());
        if (value.getTask_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTask_id());
        }
        if (value.getImage_urls() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_urls());
        }
        if (value.getAudio_path() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAudio_path());
        }
        if (value.getVideo_path() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideo_path());
        }
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.isShow());
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public Single<Long> insertArt(final AIDMDBBean art) {
    // fromCallable defers the insert until subscription, so each subscribe runs a fresh insert on
    // the subscribing scheduler.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back.
        database.beginTransaction();
        try {
          // Returns the new row's id as assigned by the database, which is how callers learn the
          // key when they passed 0.
          long _result = insertionAdapter.insertAndReturnId(art);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateArt(final AIDMDBBean art) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total stays 0 when no row has the bean's id, so a result of 0 means nothing was
        // updated, not that an error occurred.
        int _total = 0;
        database.beginTransaction();
        try {
          _total += updateAdapter.handle(art);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteArt(final AIDMDBBean art) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        database.beginTransaction();
        try {
          // handle returns how many rows the DELETE removed, which is 0 when no row has that id.
          _total += deletionAdapter.handle(art);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<AIDMDBBean>> queryPage(final int page, final int pageLimit) {
    // page is 1-based: the offset is (page - 1) * pageLimit
    final String _sql = "SELECT * FROM aidm_art_table ORDER BY id DESC limit (?-1)*?,? ";
    // The 3 is the number of ? placeholders, matching the three binds below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Worked example: page 3 with pageLimit 10 binds 3, 10, 10, giving LIMIT 20, 10, which skips
    // the 20 newest ids and returns the next 10.
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageLimit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageLimit);
    // RxRoom.createSingle runs the read on subscription; an empty page yields an empty list rather
    // than an error.
    return RxRoom.createSingle(new Callable<List<AIDMDBBean>>() {
      @Override
      public List<AIDMDBBean> call() throws Exception {
        // false means the cursor is not copied, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query; getColumnIndexOrThrow fails the
          // Single if a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
          final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_path");
          final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_path");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
          // Presized to the row count so the list need not grow while it is filled.
          final List<AIDMDBBean> _result = new ArrayList<AIDMDBBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AIDMDBBean _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTask_id;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTask_id = null;
            } else {
              _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpImage_urls;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmpImage_urls = null;
            } else {
              _tmpImage_urls = _cursor.getString(_cursorIndexOfImageUrls);
            }
            final String _tmpAudio_path;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudio_path = null;
            } else {
              _tmpAudio_path = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpVideo_path;
            if (_cursor.isNull(_cursorIndexOfVideoPath)) {
              _tmpVideo_path = null;
            } else {
              _tmpVideo_path = _cursor.getString(_cursorIndexOfVideoPath);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpIs_show;
            _tmpIs_show = _cursor.getInt(_cursorIndexOfIsShow);
            _item = new AIDMDBBean(_tmpId,_tmpTask_id,_tmpImage_urls,_tmpAudio_path,_tmpVideo_path,_tmpStatus,_tmpIs_show);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a read or the bean constructor
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is garbage-collected, so it
        // stays bound for repeated subscriptions to the same Single.
        _statement.release();
      }
    });
  }

  @Override
  public Single<AIDMDBBean> queryByTaskId(final String taskID) {
    final String _sql = "SELECT * FROM aidm_art_table WHERE task_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskID binds NULL, and since task_id = NULL is never true in SQL, that query always
    // ends in EmptyResultSetException.
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    return RxRoom.createSingle(new Callable<AIDMDBBean>() {
      @Override
      public AIDMDBBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
          final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_path");
          final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_path");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
          final AIDMDBBean _result;
          // Only the first matching row is read; further rows with the same task_id are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTask_id;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTask_id = null;
            } else {
              _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpImage_urls;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmpImage_urls = null;
            } else {
              _tmpImage_urls = _cursor.getString(_cursorIndexOfImageUrls);
            }
            final String _tmpAudio_path;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudio_path = null;
            } else {
              _tmpAudio_path = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpVideo_path;
            if (_cursor.isNull(_cursorIndexOfVideoPath)) {
              _tmpVideo_path = null;
            } else {
              _tmpVideo_path = _cursor.getString(_cursorIndexOfVideoPath);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpIs_show;
            _tmpIs_show = _cursor.getInt(_cursorIndexOfIsShow);
            _result = new AIDMDBBean(_tmpId,_tmpTask_id,_tmpImage_urls,_tmpAudio_path,_tmpVideo_path,_tmpStatus,_tmpIs_show);
          } else {
            _result = null;
          }
          // A missing row becomes an error on the Single, carrying the SQL text, because a Single
          // cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because every column maps to a long, an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
