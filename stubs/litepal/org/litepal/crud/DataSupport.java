// Stand-in for LitePal 1.x's org.litepal.crud.DataSupport (not served by any registry): the model
// base class, with its rows held in memory for the process instead of in SQLite. save() stores the
// object as the row of its class (saving it again keeps the one row); where(...).find(Class) gives
// the rows whose fields match.
package org.litepal.crud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSupport {
    private static final Map<Class<?>, List<DataSupport>> TABLES = new HashMap<>();

    /** Forgets every row (a new process of another application: LitePal.initialize). */
    public static void dropAll() {
        synchronized (TABLES) {
            TABLES.clear();
        }
    }

    public boolean save() {
        synchronized (TABLES) {
            List<DataSupport> rows = TABLES.computeIfAbsent(getClass(), c -> new ArrayList<>());
            for (DataSupport row : rows) {
                if (row == this) return true;
            }
            rows.add(this);
            return true;
        }
    }

    /**
     * conditions[0] is the where clause, "column = ?" terms joined by "and"; the other entries
     * are the values of its placeholders in order.
     */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    static <T> List<T> rows(Class<T> modelClass) {
        synchronized (TABLES) {
            List<T> out = new ArrayList<>();
            List<DataSupport> rows = TABLES.get(modelClass);
            if (rows != null) {
                for (DataSupport row : rows) out.add(modelClass.cast(row));
            }
            return out;
        }
    }
}
