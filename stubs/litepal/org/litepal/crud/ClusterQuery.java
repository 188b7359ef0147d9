// Stand-in for LitePal 1.x's org.litepal.crud.ClusterQuery (not served by any registry): a query on
// the in-memory rows of DataSupport, for "column = ?" terms joined by "and" (column names match the
// model's field names, ignoring case).
package org.litepal.crud;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ClusterQuery {
    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> found = new ArrayList<>();
        for (T row : DataSupport.rows(modelClass)) {
            if (matches(row)) found.add(row);
        }
        return found;
    }

    private boolean matches(Object row) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].trim().isEmpty()) {
            return true;
        }
        String[] terms = conditions[0].split("(?i)\\s+and\\s+");
        for (int i = 0; i < terms.length; i++) {
            String[] sides = terms[i].split("=");
            if (sides.length != 2 || !sides[1].trim().equals("?") || i + 1 >= conditions.length) {
                throw new IllegalArgumentException("unsupported where clause: " + conditions[0]);
            }
            Object value = field(row, sides[0].trim());
            if (value == null || !String.valueOf(value).equals(conditions[i + 1])) return false;
        }
        return true;
    }

    private static Object field(Object row, String column) {
        for (Class<?> c = row.getClass(); c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().toLowerCase(Locale.ROOT).equals(column.toLowerCase(Locale.ROOT))) {
                    f.setAccessible(true);
                    try {
                        return f.get(row);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("no column " + column + " in " + row.getClass().getName());
    }
}
