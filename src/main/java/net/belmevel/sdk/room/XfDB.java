package net.belmevel.sdk.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import net.belmevel.sdk.dao.ChatMessageDao;
import net.belmevel.sdk.dao.CommonProblemDao;
import net.belmevel.sdk.entity.ChatMessage;
import net.belmevel.sdk.entity.CommonProblem;

/**
 * 本地数据库. Its implementation XfDB_Impl is hand-written like the DAOs' (no Room compiler).
 * Main-thread queries are allowed: the chat screen reads and writes on the UI thread.
 */
@Database(entities = {ChatMessage.class, CommonProblem.class}, version = 1, exportSchema = false)
public abstract class XfDB extends RoomDatabase {
    private static final String DB_NAME = "kefu_sdk.db";
    private static volatile XfDB instance;

    public abstract ChatMessageDao chatMsgDao();

    public abstract CommonProblemDao commonProblemDao();

    /**
     * Null until init has run.
     */
    public static XfDB getInstance() {
        return instance;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), XfDB.class, DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
    }
}
