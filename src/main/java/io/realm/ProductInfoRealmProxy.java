/*
 * Maps the ProductInfo model onto a Realm table named class_ProductInfo that has eight columns and
 * uses the integer commodity_id as its primary key. A proxy instance keeps no field values of its
 * own. Each read and write goes to a Row held in ProxyState, and realm$injectObjectContext fills
 * that state from BaseRealm.objectContext, which the creating code sets just before it constructs
 * the proxy. The static helpers check an existing table against the expected schema and build
 * objects from a JSONObject or a JsonReader stream. They also copy or update unmanaged objects
 * into a Realm, bulk-insert rows through native table calls, and make detached copies.
 * ProductInfoColumnInfo holds the column indexes that the accessors and insert paths use to
 * address columns, so every path depends on the indexes that validateTable resolved.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garnotra.ehomenew.data.bean.ProductInfo;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of ProductInfo. It extends the model so it can be used wherever a ProductInfo is
 * expected, and it implements the realmGet$/realmSet$ accessors of ProductInfoRealmProxyInterface
 * so that they work on the database row instead of on Java fields.
 */
public class ProductInfoRealmProxy extends com.garnotra.ehomenew.data.bean.ProductInfo
    implements RealmObjectProxy, ProductInfoRealmProxyInterface {

    /**
     * Cache of the column index for each of the eight persisted fields of one table, looked up by
     * name once so that accessors never search by name.
     */
    static final class ProductInfoColumnInfo extends ColumnInfo {

        /**
         * Each index field holds the value that addColumnDetails returned for the column named
         * beside it. If a column is never resolved, the field keeps Java's default of 0, which
         * would point at the first column.
         */
        long commodity_idIndex;
        long commodity_nameIndex;
        long commodity_titleIndex;
        long commodity_priceIndex;
        long commodity_imagesIndex;
        long commodity_numberIndex;
        long commodity_stockIndex;
        long commodity_taobaourlIndex;

        /**
         * Resolves each field's column in the given table by name and expected type. The order of
         * these calls matches FIELD_NAMES and createExpectedObjectSchemaInfo.
         */
        ProductInfoColumnInfo(SharedRealm sharedRealm, Table table) {
            // The 8 given to ColumnInfo equals the number of addColumnDetails calls below. When a
            // field is added or removed, this count, FIELD_NAMES, the schema builder and
            // validateTable's column count must all change together.
            super(8);
            this.commodity_idIndex = addColumnDetails(table, "commodity_id", RealmFieldType.INTEGER);
            this.commodity_nameIndex = addColumnDetails(table, "commodity_name", RealmFieldType.STRING);
            this.commodity_titleIndex = addColumnDetails(table, "commodity_title", RealmFieldType.STRING);
            this.commodity_priceIndex = addColumnDetails(table, "commodity_price", RealmFieldType.STRING);
            this.commodity_imagesIndex = addColumnDetails(table, "commodity_images", RealmFieldType.STRING);
            this.commodity_numberIndex = addColumnDetails(table, "commodity_number", RealmFieldType.INTEGER);
            this.commodity_stockIndex = addColumnDetails(table, "commodity_stock", RealmFieldType.INTEGER);
            this.commodity_taobaourlIndex = addColumnDetails(table, "commodity_taobaourl", RealmFieldType.STRING);
        }

        /**
         * Copy constructor. ColumnInfo receives the source and the mutability flag, and the
         * subclass index fields are then filled from the source.
         */
        ProductInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the eight index fields would stay at their default 0, because they
            // are declared in this subclass and nothing else sets them.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProductInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductInfoColumnInfo src = (ProductInfoColumnInfo) rawSrc;
            final ProductInfoColumnInfo dst = (ProductInfoColumnInfo) rawDst;
            dst.commodity_idIndex = src.commodity_idIndex;
            dst.commodity_nameIndex = src.commodity_nameIndex;
            dst.commodity_titleIndex = src.commodity_titleIndex;
            dst.commodity_priceIndex = src.commodity_priceIndex;
            dst.commodity_imagesIndex = src.commodity_imagesIndex;
            dst.commodity_numberIndex = src.commodity_numberIndex;
            dst.commodity_stockIndex = src.commodity_stockIndex;
            dst.commodity_taobaourlIndex = src.commodity_taobaourlIndex;
        }
    }

    /**
     * Persisted field names in the same order as the columns in ProductInfoColumnInfo and the
     * schema builder. The list is wrapped as unmodifiable, so callers of getFieldNames share it
     * but cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("commodity_id");
        fieldNames.add("commodity_name");
        fieldNames.add("commodity_title");
        fieldNames.add("commodity_price");
        fieldNames.add("commodity_images");
        fieldNames.add("commodity_number");
        fieldNames.add("commodity_stock");
        fieldNames.add("commodity_taobaourl");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set only by realm$injectObjectContext. Every accessor reads its column index from here, so
     * the accessors cannot be used before injection.
     */
    private ProductInfoColumnInfo columnInfo;
    /**
     * Realm, row, accept-default flag and excluded fields for this object. It stays null until
     * realm$injectObjectContext runs, and its non-null value is what marks injection as done.
     */
    private ProxyState<com.garnotra.ehomenew.data.bean.ProductInfo> proxyState;

    /**
     * This line only works if proxyState is already non-null when the constructor body starts,
     * meaning realm$injectObjectContext has run by then; otherwise it throws NullPointerException.
     * Marking construction as finished switches every setter from the construction-time branch to
     * the normal write branch.
     */
    ProductInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection run at most once per proxy. A second call cannot
        // replace the row or column info taken from the first context.
        if (this.proxyState != null) {
            return;
        }

        // Reads the realm, row, column info and flags that the caller placed in objectContext just
        // before it constructed this proxy, as createOrUpdateUsingJsonObject and copyOrUpdate do
        // around new ProductInfoRealmProxy().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garnotra.ehomenew.data.bean.ProductInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setter calls made during construction reach the
        // row; see the under-construction branch of realmSet$commodity_name.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$commodity_id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int, which keeps only the low 32 bits. For
        // example, a stored 4294967297 (2^32 + 1) would read back as 1; values written through the
        // int setters always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.commodity_idIndex);
    }

    public void realmSet$commodity_id(int value) {
        // While the proxy is still being constructed, any value is dropped without a check,
        // because the row received its key when it was created. After construction, every call
        // throws after the validity check, whatever value is passed. The key can therefore be
        // chosen only when the row is made, as copy and createOrUpdateUsingJsonObject do through
        // createObjectInternal.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to changed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'commodity_id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$commodity_name() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so this returns null when the row holds null; toString and the
        // copy paths pass that null straight on.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commodity_nameIndex);
    }

    /**
     * Two paths. During construction, the value is written only when the accept-default flag is
     * set, through the row's Table with its row index and a final true argument. After
     * construction, the Row setters are used after checkIfValid. In both paths null becomes
     * setNull, because the column is nullable.
     */
    public void realmSet$commodity_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // copyOrUpdate and the update branch of createOrUpdateUsingJsonObject pass false for
            // this flag. Values assigned while the object is being constructed are then dropped,
            // and the existing row keeps its stored name.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null goes through setNull instead of setString so the column records null rather
                // than any string value.
                row.getTable().setNull(columnInfo.commodity_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commodity_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // This setter writes at once to the row; no separate save step is involved.
            proxyState.getRow$realm().setNull(columnInfo.commodity_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commodity_nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$commodity_title() {
        proxyState.getRealm$realm().checkIfValid();
        // Same nullable read as realmGet$commodity_name, using the title column index.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commodity_titleIndex);
    }

    public void realmSet$commodity_title(String value) {
        // Same construction-time rule as realmSet$commodity_name: writes made while the object is
        // being constructed reach the row only when the accept-default flag is set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commodity_titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commodity_titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null title is stored as null, not as an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commodity_titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commodity_titleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$commodity_price() {
        proxyState.getRealm$realm().checkIfValid();
        // The price is stored and returned as a string, exactly as it was written; this accessor
        // does no number parsing.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commodity_priceIndex);
    }

    public void realmSet$commodity_price(String value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction-time gate as the other string setters.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commodity_priceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commodity_priceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null price clears the column; the column accepts null, which validateTable requires.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commodity_priceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commodity_priceIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$commodity_images() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the images column as stored, as one string; this accessor does no splitting or
        // decoding.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commodity_imagesIndex);
    }

    public void realmSet$commodity_images(String value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction-time gate as the other string setters.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commodity_imagesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commodity_imagesIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the images column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commodity_imagesIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commodity_imagesIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$commodity_number() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int narrowing as realmGet$commodity_id.
        return (int) proxyState.getRow$realm().getLong(columnInfo.commodity_numberIndex);
    }

    /**
     * Has no null branch: an int cannot be null, and validateTable insists that this column is not
     * nullable.
     */
    public void realmSet$commodity_number(int value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction-time gate as the string setters, but only setLong is needed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commodity_numberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The value is widened to long for storage. realmGet$commodity_number narrows it again, so
        // any int round-trips unchanged, e.g. -1 stays -1.
        proxyState.getRow$realm().setLong(columnInfo.commodity_numberIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$commodity_stock() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int narrowing as the other int getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.commodity_stockIndex);
    }

    public void realmSet$commodity_stock(int value) {
        // Same construction-time gate as realmSet$commodity_number.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commodity_stockIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Stored as a long and read back unchanged for any int value, negative stock included.
        proxyState.getRow$realm().setLong(columnInfo.commodity_stockIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$commodity_taobaourl() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read, like the other string getters.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commodity_taobaourlIndex);
    }

    public void realmSet$commodity_taobaourl(String value) {
        // Same construction-time gate as the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commodity_taobaourlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commodity_taobaourlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commodity_taobaourlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commodity_taobaourlIndex, value);
        }
    }

    /**
     * Describes the schema this class expects. The three flags per property follow one pattern
     * that agrees with validateTable: commodity_id gets true for all three, as the primary key
     * that is indexed and non-nullable; the five strings get all false, so they are nullable; the
     * two ints get false, false, true, so they are non-nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProductInfo");
        builder.addProperty("commodity_id", RealmFieldType.INTEGER, true, true, true);
        builder.addProperty("commodity_name", RealmFieldType.STRING, false, false, false);
        builder.addProperty("commodity_title", RealmFieldType.STRING, false, false, false);
        builder.addProperty("commodity_price", RealmFieldType.STRING, false, false, false);
        builder.addProperty("commodity_images", RealmFieldType.STRING, false, false, false);
        builder.addProperty("commodity_number", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("commodity_stock", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("commodity_taobaourl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Compares an existing table with this model and returns its column indexes. The checks run in
     * a fixed order: the table exists, the column count, commodity_id as primary key, then each
     * field's presence, type and nullability. The first failure throws
     * RealmMigrationNeededException carrying the file path, so later checks never run.
     */
    public static ProductInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ProductInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ProductInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ProductInfo");
        final long columnCount = table.getColumnCount();
        // Example: with 9 columns and allowExtraColumns true, only a debug line is logged; with 9
        // columns and the flag false, it throws; with 7 columns it throws whatever the flag says.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Name-to-type map of every column, extra ones included, so the per-field checks below can
        // test whether a field exists and what type it has by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // The indexes are resolved before the primary-key and nullability checks, because those
        // checks address columns by these indexes.
        final ProductInfoColumnInfo columnInfo = new ProductInfoColumnInfo(sharedRealm, table);

        // A table with no primary key at all is rejected before its columns are checked.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'commodity_id' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The primary key must be the very column resolved for commodity_id. A key on any
            // other column is reported under that column's name.
            if (table.getPrimaryKey() != columnInfo.commodity_idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field commodity_id");
            }
        }

        if (!columnTypes.containsKey("commodity_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commodity_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commodity_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'commodity_id' in existing Realm file.");
        }
        // commodity_id maps to a primitive int, so its column must not be nullable. The error
        // message suggests a boxed Integer instead.
        if (table.isColumnNullable(columnInfo.commodity_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commodity_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'commodity_id' or migrate using RealmObjectSchema.setNullable().");
        }
        // This is the one check here that finds the column through getColumnIndex by name instead
        // of through columnInfo. A missing search index on the key column fails validation.
        if (!table.hasSearchIndex(table.getColumnIndex("commodity_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'commodity_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("commodity_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commodity_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commodity_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'commodity_name' in existing Realm file.");
        }
        // String fields must be nullable here, matching their all-false flags in
        // createExpectedObjectSchemaInfo. A non-nullable column fails, and the message points to
        // @Required.
        if (!table.isColumnNullable(columnInfo.commodity_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commodity_name' is required. Either set @Required to field 'commodity_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commodity_title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commodity_title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commodity_title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'commodity_title' in existing Realm file.");
        }
        // Same string rules as commodity_name: present, STRING, nullable.
        if (!table.isColumnNullable(columnInfo.commodity_titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commodity_title' is required. Either set @Required to field 'commodity_title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commodity_price")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commodity_price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commodity_price") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'commodity_price' in existing Realm file.");
        }
        // Same string rules as commodity_name.
        if (!table.isColumnNullable(columnInfo.commodity_priceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commodity_price' is required. Either set @Required to field 'commodity_price' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commodity_images")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commodity_images' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commodity_images") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'commodity_images' in existing Realm file.");
        }
        // Same string rules as commodity_name.
        if (!table.isColumnNullable(columnInfo.commodity_imagesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commodity_images' is required. Either set @Required to field 'commodity_images' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commodity_number")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commodity_number' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commodity_number") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'commodity_number' in existing Realm file.");
        }
        // Like commodity_id, this int field must be stored in a non-nullable INTEGER column.
        if (table.isColumnNullable(columnInfo.commodity_numberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commodity_number' does support null values in the existing Realm file. Use corresponding boxed type for field 'commodity_number' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commodity_stock")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commodity_stock' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commodity_stock") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'commodity_stock' in existing Realm file.");
        }
        // Same int rules as commodity_number.
        if (table.isColumnNullable(columnInfo.commodity_stockIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commodity_stock' does support null values in the existing Realm file. Use corresponding boxed type for field 'commodity_stock' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commodity_taobaourl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commodity_taobaourl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commodity_taobaourl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'commodity_taobaourl' in existing Realm file.");
        }
        // Last check; the order of the checks only decides which message appears when several
        // things are wrong.
        if (!table.isColumnNullable(columnInfo.commodity_taobaourlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commodity_taobaourl' is required. Either set @Required to field 'commodity_taobaourl' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check passed. The caller receives the indexes resolved from the
        // real table.
        return columnInfo;
    }

    /**
     * Table name made of the class_ prefix and the model name. It must stay equal to the literal
     * used in validateTable.
     */
    public static String getTableName() {
        return "class_ProductInfo";
    }

    /**
     * Returns the shared unmodifiable list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, the code reuses an existing row whose commodity_id equals the JSON value;
     * otherwise it creates a new object with that key. It then writes each of the other fields
     * that appears in the JSON. Absent keys are left untouched, so an update changes only the
     * fields that are given. Example: {"commodity_id":5,"commodity_stock":3} with row 5 present
     * changes only the stock column.
     */
    @SuppressWarnings("cast")
    public static com.garnotra.ehomenew.data.bean.ProductInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.garnotra.ehomenew.data.bean.ProductInfo obj = null;
        if (update) {
            Table table = realm.getTable(com.garnotra.ehomenew.data.bean.ProductInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null key leaves rowIndex at NO_MATCH, so the lookup is skipped and the code
            // falls through to creation.
            if (!json.isNull("commodity_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("commodity_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Builds the proxy for the found row with the accept-default flag false and no
                    // excluded fields. The finally clear keeps this row from leaking into a later
                    // proxy construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.garnotra.ehomenew.data.bean.ProductInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ProductInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The key must appear in the JSON even when update is false. A missing key throws
            // IllegalArgumentException, while an explicit null is passed on to
            // createObjectInternal as a null key.
            if (!json.has("commodity_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'commodity_id'.");
            }
            if (json.isNull("commodity_id")) {
                obj = (io.realm.ProductInfoRealmProxy) realm.createObjectInternal(com.garnotra.ehomenew.data.bean.ProductInfo.class, null, true, excludeFields);
            } else {
                // The new row takes its key at creation, because realmSet$commodity_id would throw
                // once the proxy exists.
                obj = (io.realm.ProductInfoRealmProxy) realm.createObjectInternal(com.garnotra.ehomenew.data.bean.ProductInfo.class, json.getInt("commodity_id"), true, excludeFields);
            }
        }
        // has() first, then isNull(): a key present with a null value clears the string column,
        // and an absent key leaves it unchanged.
        if (json.has("commodity_name")) {
            if (json.isNull("commodity_name")) {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_name(null);
            } else {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_name((String) json.getString("commodity_name"));
            }
        }
        // Same present/null/value handling as commodity_name.
        if (json.has("commodity_title")) {
            if (json.isNull("commodity_title")) {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_title(null);
            } else {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_title((String) json.getString("commodity_title"));
            }
        }
        // Same handling; the price string is stored exactly as the JSON gives it.
        if (json.has("commodity_price")) {
            if (json.isNull("commodity_price")) {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_price(null);
            } else {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_price((String) json.getString("commodity_price"));
            }
        }
        // Same present/null/value handling as commodity_name.
        if (json.has("commodity_images")) {
            if (json.isNull("commodity_images")) {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_images(null);
            } else {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_images((String) json.getString("commodity_images"));
            }
        }
        // An int field cannot take null, so this throws IllegalArgumentException. At that point
        // the object has already been found or created and the earlier string fields already
        // written.
        if (json.has("commodity_number")) {
            if (json.isNull("commodity_number")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commodity_number' to null.");
            } else {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_number((int) json.getInt("commodity_number"));
            }
        }
        // Same null rejection as commodity_number.
        if (json.has("commodity_stock")) {
            if (json.isNull("commodity_stock")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commodity_stock' to null.");
            } else {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_stock((int) json.getInt("commodity_stock"));
            }
        }
        // Same present/null/value handling as the other string fields.
        if (json.has("commodity_taobaourl")) {
            if (json.isNull("commodity_taobaourl")) {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_taobaourl(null);
            } else {
                ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_taobaourl((String) json.getString("commodity_taobaourl"));
            }
        }
        // Returns the managed object, whether it was found or newly created.
        return obj;
    }

    /**
     * Reads the whole JSON object into a plain ProductInfo first, then hands it to copyToRealm, so
     * this path has no update mode. Keys the model does not know are skipped. The primary key must
     * appear with a non-null value; its presence is checked only after the whole object has been
     * read.
     */
    @TargetApi(11)
    public static com.garnotra.ehomenew.data.bean.ProductInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.garnotra.ehomenew.data.bean.ProductInfo obj = new com.garnotra.ehomenew.data.bean.ProductInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("commodity_id")) {
                // peek() looks at the value without consuming it, so the null and non-null
                // branches can each consume it in their own way.
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing IllegalArgumentException.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commodity_id' to null.");
                } else {
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_id((int) reader.nextInt());
                    // This flag is the only record that the key appeared, because an int field
                    // cannot show that it was left unset.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("commodity_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null token must still be consumed with skipValue, or the next nextName
                    // call would find a value where it expects a name.
                    reader.skipValue();
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_name(null);
                } else {
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_name((String) reader.nextString());
                }
            } else if (name.equals("commodity_title")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Same null consumption as for commodity_name.
                    reader.skipValue();
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_title(null);
                } else {
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_title((String) reader.nextString());
                }
            } else if (name.equals("commodity_price")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Same null consumption as for commodity_name.
                    reader.skipValue();
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_price(null);
                } else {
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_price((String) reader.nextString());
                }
            } else if (name.equals("commodity_images")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Same null consumption as for commodity_name.
                    reader.skipValue();
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_images(null);
                } else {
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_images((String) reader.nextString());
                }
            } else if (name.equals("commodity_number")) {
                // Null is consumed and then rejected, as for commodity_id.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commodity_number' to null.");
                } else {
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_number((int) reader.nextInt());
                }
            } else if (name.equals("commodity_stock")) {
                // Null is consumed and then rejected, as for commodity_id.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commodity_stock' to null.");
                } else {
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_stock((int) reader.nextInt());
                }
            } else if (name.equals("commodity_taobaourl")) {
                // Same null consumption as for the other string fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_taobaourl(null);
                } else {
                    ((ProductInfoRealmProxyInterface) obj).realmSet$commodity_taobaourl((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects and arrays
                // included, so the loop stays on name tokens.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. The reader is then positioned after this object, ready for
        // the caller to read on.
        reader.endObject();
        // Checked only after the full object has been read. A missing key therefore fails after
        // the reader has moved past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'commodity_id'.");
        }
        // copyToRealm returns the managed object that is stored in the Realm; the local obj stays
        // an unmanaged holder.
        com.garnotra.ehomenew.data.bean.ProductInfo proxyObj = realm.copyToRealm(obj);
        return proxyObj;
    }

    /**
     * Brings an object into this Realm. An object managed on another thread is refused, and one
     * already managed by a Realm at the same path is returned as is. Otherwise the cache maps each
     * source object to one managed result. With update true and a row holding the same
     * commodity_id, that row is overwritten through update; in every other case copy creates a new
     * row.
     */
    public static com.garnotra.ehomenew.data.bean.ProductInfo copyOrUpdate(Realm realm, com.garnotra.ehomenew.data.bean.ProductInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This check comes before the same-path shortcut, so an object from the same file but
        // another thread is refused rather than returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled earlier in the same call tree returns its earlier
        // result, so it is not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garnotra.ehomenew.data.bean.ProductInfo) cachedRealmObject;
        } else {
            com.garnotra.ehomenew.data.bean.ProductInfo realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.garnotra.ehomenew.data.bean.ProductInfo.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The row is looked up by the source object's commodity_id. With update false this
                // block is skipped, and copy will create a new row with that key.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The proxy for the found row is built with the accept-default flag false,
                        // so construction-time assignments cannot overwrite the stored values
                        // before update runs.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.garnotra.ehomenew.data.bean.ProductInfo.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.ProductInfoRealmProxy();
                        // The result is cached before update copies the fields, so a repeated
                        // source object resolves to this same proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so the code falls back to copy and still passes the
                    // caller's update flag on.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a row for the key first, because the key cannot be set afterwards
     * (realmSet$commodity_id throws on a managed object). It then copies the other seven fields
     * through the managed setters. The cache entry is added before the field copies, so a lookup
     * made during them finds the new object.
     */
    public static com.garnotra.ehomenew.data.bean.ProductInfo copy(Realm realm, com.garnotra.ehomenew.data.bean.ProductInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garnotra.ehomenew.data.bean.ProductInfo) cachedRealmObject;
        } else {
            // The key read from the source object becomes the primary key of the new row.
            com.garnotra.ehomenew.data.bean.ProductInfo realmObject = realm.createObjectInternal(com.garnotra.ehomenew.data.bean.ProductInfo.class, ((ProductInfoRealmProxyInterface) newObject).realmGet$commodity_id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ProductInfoRealmProxyInterface realmObjectSource = (ProductInfoRealmProxyInterface) newObject;
            ProductInfoRealmProxyInterface realmObjectCopy = (ProductInfoRealmProxyInterface) realmObject;
            // These writes run after construction has finished, so they take the normal write path
            // of each setter, nulls included.
            realmObjectCopy.realmSet$commodity_name(realmObjectSource.realmGet$commodity_name());
            realmObjectCopy.realmSet$commodity_title(realmObjectSource.realmGet$commodity_title());
            realmObjectCopy.realmSet$commodity_price(realmObjectSource.realmGet$commodity_price());
            realmObjectCopy.realmSet$commodity_images(realmObjectSource.realmGet$commodity_images());
            realmObjectCopy.realmSet$commodity_number(realmObjectSource.realmGet$commodity_number());
            realmObjectCopy.realmSet$commodity_stock(realmObjectSource.realmGet$commodity_stock());
            realmObjectCopy.realmSet$commodity_taobaourl(realmObjectSource.realmGet$commodity_taobaourl());
            return realmObject;
        }
    }

    /**
     * Fast path that writes through native table calls without creating proxies, and returns the
     * row index. An object already managed by a Realm at the same path just returns its own row
     * index. A row that already has the same key makes throwDuplicatePrimaryKeyException throw.
     * Null strings are not written, so those columns keep whatever the newly created row holds.
     */
    public static long insert(Realm realm, com.garnotra.ehomenew.data.bean.ProductInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.garnotra.ehomenew.data.bean.ProductInfo.class);
        long tableNativePtr = table.getNativePtr();
        ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.schema.getColumnInfo(com.garnotra.ehomenew.data.bean.ProductInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id();
        if (primaryKeyValue != null) {
            // Searches the key column with the native pointer taken once above. NO_MATCH means the
            // key is free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row and sets its primary key in the same step, and returns the new row
            // index.
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id());
        } else {
            // A key that is already in use is treated as an error here. insertOrUpdate reuses the
            // row in the same case.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source object is cached with its row index before any field is written. The batch
        // loop checks this map so that an object is written only once.
        cache.put(object, rowIndex);
        String realmGet$commodity_name = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_name();
        if (realmGet$commodity_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_nameIndex, rowIndex, realmGet$commodity_name, false);
        }
        String realmGet$commodity_title = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_title();
        if (realmGet$commodity_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_titleIndex, rowIndex, realmGet$commodity_title, false);
        }
        String realmGet$commodity_price = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_price();
        if (realmGet$commodity_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_priceIndex, rowIndex, realmGet$commodity_price, false);
        }
        String realmGet$commodity_images = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_images();
        if (realmGet$commodity_images != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_imagesIndex, rowIndex, realmGet$commodity_images, false);
        }
        // Both int fields are always written, since they cannot be null; a value of 0 is stored as
        // 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.commodity_numberIndex, rowIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_number(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commodity_stockIndex, rowIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_stock(), false);
        String realmGet$commodity_taobaourl = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_taobaourl();
        if (realmGet$commodity_taobaourl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_taobaourlIndex, rowIndex, realmGet$commodity_taobaourl, false);
        }
        return rowIndex;
    }

    /**
     * Does what the single insert does, for each object, but looks up the table, native pointer,
     * column info and key index once before the loop. Objects already in the cache are skipped, so
     * an object that appears twice in the iterator is written once; an object managed at the same
     * path is only cached with its existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garnotra.ehomenew.data.bean.ProductInfo.class);
        long tableNativePtr = table.getNativePtr();
        ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.schema.getColumnInfo(com.garnotra.ehomenew.data.bean.ProductInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.garnotra.ehomenew.data.bean.ProductInfo object = null;
        while (objects.hasNext()) {
            object = (com.garnotra.ehomenew.data.bean.ProductInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id());
                } else {
                    // A duplicate key throws out of the loop. Rows written for earlier objects
                    // have already been written by then.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached here so that a later occurrence of the same object in the iterator is
                // skipped by the containsKey test.
                cache.put(object, rowIndex);
                String realmGet$commodity_name = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_name();
                if (realmGet$commodity_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_nameIndex, rowIndex, realmGet$commodity_name, false);
                }
                String realmGet$commodity_title = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_title();
                if (realmGet$commodity_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_titleIndex, rowIndex, realmGet$commodity_title, false);
                }
                String realmGet$commodity_price = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_price();
                if (realmGet$commodity_price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_priceIndex, rowIndex, realmGet$commodity_price, false);
                }
                String realmGet$commodity_images = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_images();
                if (realmGet$commodity_images != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_imagesIndex, rowIndex, realmGet$commodity_images, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.commodity_numberIndex, rowIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_number(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.commodity_stockIndex, rowIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_stock(), false);
                String realmGet$commodity_taobaourl = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_taobaourl();
                if (realmGet$commodity_taobaourl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_taobaourlIndex, rowIndex, realmGet$commodity_taobaourl, false);
                }
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same key is reused instead of raising an
     * error, and null strings are written as null through nativeSetNull. Every column therefore
     * ends up matching the object. Example: row 7 holds name "A", and an object with key 7 and a
     * null name leaves the name null after this call, where insert would have thrown for 7.
     */
    public static long insertOrUpdate(Realm realm, com.garnotra.ehomenew.data.bean.ProductInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.garnotra.ehomenew.data.bean.ProductInfo.class);
        long tableNativePtr = table.getNativePtr();
        ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.schema.getColumnInfo(com.garnotra.ehomenew.data.bean.ProductInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id());
        }
        // A new row is made only when no row has this key; otherwise rowIndex already points at
        // the row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id());
        }
        cache.put(object, rowIndex);
        String realmGet$commodity_name = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_name();
        if (realmGet$commodity_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_nameIndex, rowIndex, realmGet$commodity_name, false);
        } else {
            // Clearing explicitly matters here because the row may be an existing one; skipping
            // the write would leave the old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.commodity_nameIndex, rowIndex, false);
        }
        String realmGet$commodity_title = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_title();
        if (realmGet$commodity_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_titleIndex, rowIndex, realmGet$commodity_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commodity_titleIndex, rowIndex, false);
        }
        String realmGet$commodity_price = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_price();
        if (realmGet$commodity_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_priceIndex, rowIndex, realmGet$commodity_price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commodity_priceIndex, rowIndex, false);
        }
        String realmGet$commodity_images = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_images();
        if (realmGet$commodity_images != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_imagesIndex, rowIndex, realmGet$commodity_images, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commodity_imagesIndex, rowIndex, false);
        }
        // The int fields are overwritten unconditionally, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.commodity_numberIndex, rowIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_number(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commodity_stockIndex, rowIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_stock(), false);
        String realmGet$commodity_taobaourl = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_taobaourl();
        if (realmGet$commodity_taobaourl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commodity_taobaourlIndex, rowIndex, realmGet$commodity_taobaourl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commodity_taobaourlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object rules as the single version. The
     * table lookups are hoisted out of the loop, and objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garnotra.ehomenew.data.bean.ProductInfo.class);
        long tableNativePtr = table.getNativePtr();
        ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.schema.getColumnInfo(com.garnotra.ehomenew.data.bean.ProductInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.garnotra.ehomenew.data.bean.ProductInfo object = null;
        while (objects.hasNext()) {
            object = (com.garnotra.ehomenew.data.bean.ProductInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A row is created only for keys not found; a found row is overwritten without
                    // error.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_id());
                }
                cache.put(object, rowIndex);
                String realmGet$commodity_name = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_name();
                if (realmGet$commodity_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_nameIndex, rowIndex, realmGet$commodity_name, false);
                } else {
                    // Clears the column so that an existing row loses its old value when the
                    // object holds null.
                    Table.nativeSetNull(tableNativePtr, columnInfo.commodity_nameIndex, rowIndex, false);
                }
                String realmGet$commodity_title = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_title();
                if (realmGet$commodity_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_titleIndex, rowIndex, realmGet$commodity_title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commodity_titleIndex, rowIndex, false);
                }
                String realmGet$commodity_price = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_price();
                if (realmGet$commodity_price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_priceIndex, rowIndex, realmGet$commodity_price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commodity_priceIndex, rowIndex, false);
                }
                String realmGet$commodity_images = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_images();
                if (realmGet$commodity_images != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_imagesIndex, rowIndex, realmGet$commodity_images, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commodity_imagesIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.commodity_numberIndex, rowIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_number(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.commodity_stockIndex, rowIndex, ((ProductInfoRealmProxyInterface) object).realmGet$commodity_stock(), false);
                String realmGet$commodity_taobaourl = ((ProductInfoRealmProxyInterface) object).realmGet$commodity_taobaourl();
                if (realmGet$commodity_taobaourl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commodity_taobaourlIndex, rowIndex, realmGet$commodity_taobaourl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commodity_taobaourlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged ProductInfo with the same values, or null when currentDepth exceeds
     * maxDepth or the input is null. The cache maps each source object to its copy and to the
     * smallest depth at which it was copied. Example: with maxDepth 0, a call at currentDepth 0
     * copies, while a call at currentDepth 1 returns null.
     */
    public static com.garnotra.ehomenew.data.bean.ProductInfo createDetachedCopy(com.garnotra.ehomenew.data.bean.ProductInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        com.garnotra.ehomenew.data.bean.ProductInfo unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new com.garnotra.ehomenew.data.bean.ProductInfo();
            // Stores the new copy together with its depth before the fields are filled, so a later
            // call for the same source finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source reached again at the same or a deeper level returns the copy it already
            // has. A shallower visit falls through, refills the same copy and lowers minDepth,
            // because from a shallower level more of the object graph is within maxDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garnotra.ehomenew.data.bean.ProductInfo) cachedObject.object;
            }
            unmanagedObject = (com.garnotra.ehomenew.data.bean.ProductInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ProductInfoRealmProxyInterface unmanagedCopy = (ProductInfoRealmProxyInterface) unmanagedObject;
        ProductInfoRealmProxyInterface realmSource = (ProductInfoRealmProxyInterface) realmObject;
        // Unlike copy and update, this copies commodity_id too, so the detached object carries its
        // key.
        unmanagedCopy.realmSet$commodity_id(realmSource.realmGet$commodity_id());
        unmanagedCopy.realmSet$commodity_name(realmSource.realmGet$commodity_name());
        unmanagedCopy.realmSet$commodity_title(realmSource.realmGet$commodity_title());
        unmanagedCopy.realmSet$commodity_price(realmSource.realmGet$commodity_price());
        unmanagedCopy.realmSet$commodity_images(realmSource.realmGet$commodity_images());
        unmanagedCopy.realmSet$commodity_number(realmSource.realmGet$commodity_number());
        unmanagedCopy.realmSet$commodity_stock(realmSource.realmGet$commodity_stock());
        unmanagedCopy.realmSet$commodity_taobaourl(realmSource.realmGet$commodity_taobaourl());

        // The result is the plain object, not a proxy, so it can be read after the Realm is gone.
        return unmanagedObject;
    }

    /**
     * Copies seven fields from newObject onto the managed realmObject. commodity_id is left out,
     * because the row was found by that key and the managed setter would throw for it. String
     * nulls from the source clear the matching columns.
     */
    static com.garnotra.ehomenew.data.bean.ProductInfo update(Realm realm, com.garnotra.ehomenew.data.bean.ProductInfo realmObject, com.garnotra.ehomenew.data.bean.ProductInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ProductInfoRealmProxyInterface realmObjectTarget = (ProductInfoRealmProxyInterface) realmObject;
        ProductInfoRealmProxyInterface realmObjectSource = (ProductInfoRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$commodity_name(realmObjectSource.realmGet$commodity_name());
        realmObjectTarget.realmSet$commodity_title(realmObjectSource.realmGet$commodity_title());
        realmObjectTarget.realmSet$commodity_price(realmObjectSource.realmGet$commodity_price());
        realmObjectTarget.realmSet$commodity_images(realmObjectSource.realmGet$commodity_images());
        realmObjectTarget.realmSet$commodity_number(realmObjectSource.realmGet$commodity_number());
        realmObjectTarget.realmSet$commodity_stock(realmObjectSource.realmGet$commodity_stock());
        realmObjectTarget.realmSet$commodity_taobaourl(realmObjectSource.realmGet$commodity_taobaourl());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports false, instead of reading from the
     * row. Otherwise it lists every field as a {name:value} pair, with null strings shown as the
     * text null. Example: ProductInfo = proxy[{commodity_id:5},{commodity_name:null},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductInfo = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("commodity_id:");
        stringBuilder.append(realmGet$commodity_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("commodity_name:");
        stringBuilder.append(realmGet$commodity_name() != null ? realmGet$commodity_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("commodity_title:");
        stringBuilder.append(realmGet$commodity_title() != null ? realmGet$commodity_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("commodity_price:");
        stringBuilder.append(realmGet$commodity_price() != null ? realmGet$commodity_price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("commodity_images:");
        stringBuilder.append(realmGet$commodity_images() != null ? realmGet$commodity_images() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("commodity_number:");
        stringBuilder.append(realmGet$commodity_number());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("commodity_stock:");
        stringBuilder.append(realmGet$commodity_stock());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("commodity_taobaourl:");
        stringBuilder.append(realmGet$commodity_taobaourl() != null ? realmGet$commodity_taobaourl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity rests on the file path, the table name and the row index, not on field values,
        // so two proxies for the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its two halves; for example, index 5
        // contributes 5, and index 2^32 + 5 contributes 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are exactly this class and point to the same path, table and
     * row index; field values are not compared. Because of the getClass test, a plain ProductInfo
     * never equals a proxy, even one holding the same values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductInfoRealmProxy aProductInfo = (ProductInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProductInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProductInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last; once path and table already match, it alone decides
        // whether both proxies stand for the same row.
        if (proxyState.getRow$realm().getIndex() != aProductInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
