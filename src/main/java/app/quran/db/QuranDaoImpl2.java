package app.quran.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link QuranDao}, which declares no queries.
 */
public final class QuranDaoImpl2 implements QuranDao {
  private final RoomDatabase __db;

  public QuranDaoImpl2(@NonNull final RoomDatabase database) {
    this.__db = database;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
