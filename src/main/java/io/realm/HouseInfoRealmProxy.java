/*
 * Maps HouseInfo model objects onto rows of the "class_HouseInfo" Realm table, keyed by the
 * integer houseid column. A nested column-info class records the column index of each field. Every
 * accessor reads or writes the row held in this proxy's ProxyState through those indices. Static
 * helpers check an existing file's table against the expected shape, build managed objects from
 * JSON objects or streams, copy unmanaged objects in by creating or updating on the primary key,
 * bulk-insert rows through native table calls, and make detached copies. The single link field,
 * slist, is handled by delegating to HouseResInfoRealmProxy, with a per-call cache so that an
 * object reached twice maps to one row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garnotra.ehomenew.data.bean.HouseInfo;
import com.garnotra.ehomenew.data.bean.HouseResInfo;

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

public class HouseInfoRealmProxy extends HouseInfo
        implements RealmObjectProxy, HouseInfoRealmProxyInterface {

    /**
     * Holds the column index of each of the ten HouseInfo fields in the table. The indices are
     * looked up by column name, so they follow the file's actual column positions and not the
     * order in which the fields are declared.
     */
    static final class HouseInfoColumnInfo extends ColumnInfo {
        long houseNameIndex;
        long houseidIndex;
        long useridIndex;
        long queryUseridIndex;
        long villageidIndex;
        long is_defaultIndex;
        long is_deleteIndex;
        long create_timeIndex;
        long is_shareIndex;
        long slistIndex;

        HouseInfoColumnInfo(SharedRealm realm, Table table) {
            // The capacity of ten must stay equal to the number of addColumnDetails calls below;
            // adding a field means changing both.
            super(10);
            houseNameIndex = addColumnDetails(table, "houseName", RealmFieldType.STRING);
            houseidIndex = addColumnDetails(table, "houseid", RealmFieldType.INTEGER);
            useridIndex = addColumnDetails(table, "userid", RealmFieldType.STRING);
            queryUseridIndex = addColumnDetails(table, "queryUserid", RealmFieldType.STRING);
            villageidIndex = addColumnDetails(table, "villageid", RealmFieldType.STRING);
            is_defaultIndex = addColumnDetails(table, "is_default", RealmFieldType.STRING);
            is_deleteIndex = addColumnDetails(table, "is_delete", RealmFieldType.STRING);
            create_timeIndex = addColumnDetails(table, "create_time", RealmFieldType.STRING);
            is_shareIndex = addColumnDetails(table, "is_share", RealmFieldType.STRING);
            slistIndex = addColumnDetails(table, "slist", RealmFieldType.OBJECT);
        }

        /**
         * The base constructor copies only base-class state, so copy(src, this) is needed to carry
         * over the ten subclass indices as well.
         */
        HouseInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the base class make a mutable or immutable snapshot that keeps the same ten
            // indices.
            return new HouseInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume HouseInfoColumnInfo instances; passing any other ColumnInfo
            // subclass throws ClassCastException before any index is copied.
            final HouseInfoColumnInfo src = (HouseInfoColumnInfo) rawSrc;
            final HouseInfoColumnInfo dst = (HouseInfoColumnInfo) rawDst;
            dst.houseNameIndex = src.houseNameIndex;
            dst.houseidIndex = src.houseidIndex;
            dst.useridIndex = src.useridIndex;
            dst.queryUseridIndex = src.queryUseridIndex;
            dst.villageidIndex = src.villageidIndex;
            dst.is_defaultIndex = src.is_defaultIndex;
            dst.is_deleteIndex = src.is_deleteIndex;
            dst.create_timeIndex = src.create_timeIndex;
            dst.is_shareIndex = src.is_shareIndex;
            dst.slistIndex = src.slistIndex;
        }
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo. It does not read FIELD_NAMES, so it does not matter that this
     * initializer runs before the static block below.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, toString,
     * hashCode and equals dereferences them.
     */
    private HouseInfoColumnInfo columnInfo;
    private ProxyState<HouseInfo> proxyState;

    /**
     * Lists the field names in declaration order. The list is wrapped as unmodifiable because
     * getFieldNames hands the same instance to every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("houseName");
        fieldNames.add("houseid");
        fieldNames.add("userid");
        fieldNames.add("queryUserid");
        fieldNames.add("villageid");
        fieldNames.add("is_default");
        fieldNames.add("is_delete");
        fieldNames.add("create_time");
        fieldNames.add("is_share");
        fieldNames.add("slist");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only code in this package can construct a proxy, and it does so after filling
     * BaseRealm.objectContext with the realm, row and column info for the new object.
     */
    HouseInfoRealmProxy() {
        // The setters call isUnderConstruction() to choose between the construction branch and the
        // checked write branch, so this call ends the window in which field defaults can be
        // applied.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes the method idempotent: a second call keeps the state already
        // bound and does not rebind to whatever context is current.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that callers set with objectContext.set(...) just before constructing
        // a proxy and clear in a finally block, as createOrUpdateUsingJsonObject and copyOrUpdate
        // do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HouseInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HouseInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether values assigned during construction reach the row. copy()
        // passes false, while createObjectInternal in the JSON path passes true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$houseName() {
        // Each getter checks the owning realm first, so a read on an unusable realm fails before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.houseNameIndex);
    }

    public void realmSet$houseName(String value) {
        // During construction a setter writes only if the context allowed default values.
        // Otherwise the value is dropped, so any values assigned while the object is being
        // constructed do not overwrite the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction branch writes through the table with the row's index and a trailing
            // true flag, rather than calling the row's own setters, and it skips checkIfValid.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.houseNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.houseNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction every write is preceded by the validity check, then goes to the bound
        // row directly.
        proxyState.getRealm$realm().checkIfValid();
        // A null maps to setNull, which validateTable permits because it requires the houseName
        // column to be nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.houseNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.houseNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$houseid() {
        proxyState.getRealm$realm().checkIfValid();
        // The integer column is read as a long and narrowed to int. For example, a stored 42 reads
        // back as 42; a stored value outside the int range would wrap on this cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.houseidIndex);
    }

    public void realmSet$houseid(int value) {
        // createObjectInternal already wrote the key when the row was created, so ignoring the
        // value assigned during construction keeps the key on the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        // This is a primary key field, throws an exception immediately.
        proxyState.getRealm$realm().checkIfValid();
        // Any assignment after construction throws, even one that repeats the current value; for
        // example, setting houseid 7 to 7 still fails. The only way to change the key is to create
        // a row with a new key.
        throw new RealmException("Primary key field 'houseid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$userid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.useridIndex);
    }

    /**
     * Uses the same construction and post-construction branches as realmSet$houseName, applied to
     * the userid column.
     */
    public void realmSet$userid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useridIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.useridIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useridIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.useridIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$queryUserid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.queryUseridIndex);
    }

    /**
     * Uses the same two-branch pattern as realmSet$houseName, applied to the queryUserid column.
     */
    public void realmSet$queryUserid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.queryUseridIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.queryUseridIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.queryUseridIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.queryUseridIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$villageid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.villageidIndex);
    }

    /**
     * Uses the same two-branch pattern as realmSet$houseName, applied to the villageid column.
     */
    public void realmSet$villageid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.villageidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.villageidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.villageidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.villageidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$is_default() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_defaultIndex);
    }

    /**
     * Uses the same two-branch pattern as realmSet$houseName, applied to the is_default column.
     */
    public void realmSet$is_default(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_defaultIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.is_defaultIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_defaultIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.is_defaultIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$is_delete() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_deleteIndex);
    }

    /**
     * Uses the same two-branch pattern as realmSet$houseName, applied to the is_delete column.
     */
    public void realmSet$is_delete(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_deleteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.is_deleteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_deleteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.is_deleteIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$create_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.create_timeIndex);
    }

    /**
     * Uses the same two-branch pattern as realmSet$houseName, applied to the create_time column.
     */
    public void realmSet$create_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.create_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.create_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.create_timeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.create_timeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$is_share() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_shareIndex);
    }

    /**
     * Uses the same two-branch pattern as realmSet$houseName, applied to the is_share column.
     */
    public void realmSet$is_share(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_shareIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.is_shareIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_shareIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.is_shareIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public HouseResInfo realmGet$slist() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without building any object for the target table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.slistIndex)) {
            return null;
        }
        // Builds a new managed HouseResInfo for the linked row index on every call, with default
        // values rejected and no excluded fields, so two calls return two distinct Java objects
        // for the same row.
        return proxyState.getRealm$realm().get(HouseResInfo.class, proxyState.getRow$realm().getLink(columnInfo.slistIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$slist(HouseResInfo value) {
        // During construction the link goes through extra gates before the row is written, because
        // a linked object may itself need to be created.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds slist to the exclude list when the JSON carries
            // it. This stops a value assigned during construction from creating a linked row that
            // the JSON value would then replace.
            if (proxyState.getExcludeFields$realm().contains("slist")) {
                return;
            }
            // An unmanaged value is first copied into the realm, so the link can point at a real
            // row. The cast requires the owning realm to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.slistIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Realm instances are compared by identity, so a value managed by another open
                // instance is rejected even when both instances use the same file.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Links by the target row's index, written through the table with the default flag
                // set, as in the other construction-branch writes.
                row.getTable().setLink(columnInfo.slistIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.slistIndex);
            return;
        }
        // Unlike the construction branch, the normal path does not copy unmanaged values in. Both
        // unmanaged and invalid objects are rejected with IllegalArgumentException.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores only the target's row index. Later reads rebuild a HouseResInfo from that index
        // through realmGet$slist.
        proxyState.getRow$realm().setLink(columnInfo.slistIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Describes the shape validateTable and the schema machinery expect. houseid is the only
     * property built with all three flags true, which matches validateTable's checks that it is
     * the primary key, indexed and not nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HouseInfo");
        builder.addProperty("houseName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("houseid", RealmFieldType.INTEGER, true, true, true);
        builder.addProperty("userid", RealmFieldType.STRING, false, false, false);
        builder.addProperty("queryUserid", RealmFieldType.STRING, false, false, false);
        builder.addProperty("villageid", RealmFieldType.STRING, false, false, false);
        builder.addProperty("is_default", RealmFieldType.STRING, false, false, false);
        builder.addProperty("is_delete", RealmFieldType.STRING, false, false, false);
        builder.addProperty("create_time", RealmFieldType.STRING, false, false, false);
        builder.addProperty("is_share", RealmFieldType.STRING, false, false, false);
        // slist is declared as a single-object link whose target class is HouseResInfo.
        builder.addLinkedProperty("slist", RealmFieldType.OBJECT, "HouseResInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing file against this class in a fixed order: the table exists, the column
     * count, the primary key, and then the name, type and nullability of each field. The first
     * mismatch throws RealmMigrationNeededException carrying the file path, and a full pass
     * returns the column indices.
     */
    public static HouseInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_HouseInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'HouseInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_HouseInfo");
        final long columnCount = table.getColumnCount();
        // Worked cases: nine columns always throw. Eleven columns with allowExtraColumns true only
        // log at debug level and continue. Eleven columns with allowExtraColumns false throw.
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 10 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        // Maps every column's name to its type, including extra columns, so that each field check
        // below becomes a lookup by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link-target tests below
        // need its indices.
        final HouseInfoColumnInfo columnInfo = new HouseInfoColumnInfo(sharedRealm, table);

        // A file whose table has no primary key fails here, before any field is examined.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'houseid' in existing Realm file. @PrimaryKey was added.");
        } else {
            // Compares column indices. For example, if the file's key column is userid, the
            // message names userid as the old key field.
            if (table.getPrimaryKey() != columnInfo.houseidIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field houseid");
            }
        }

        if (!columnTypes.containsKey("houseName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'houseName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("houseName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'houseName' in existing Realm file.");
        }
        // The string fields must be nullable, because the setters store null through setNull or
        // nativeSetNull.
        if (!table.isColumnNullable(columnInfo.houseNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'houseName' is required. Either set @Required to field 'houseName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("houseid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'houseid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("houseid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'houseid' in existing Realm file.");
        }
        // houseid follows the opposite rule: a nullable key column fails, because the accessors
        // handle houseid only as a primitive int.
        if (table.isColumnNullable(columnInfo.houseidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'houseid' does support null values in the existing Realm file. Use corresponding boxed type for field 'houseid' or migrate using RealmObjectSchema.setNullable().");
        }
        // houseid must also carry a search index. The index is looked up by name here rather than
        // through columnInfo.
        if (!table.hasSearchIndex(table.getColumnIndex("houseid"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'houseid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("userid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.useridIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userid' is required. Either set @Required to field 'userid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("queryUserid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'queryUserid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("queryUserid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'queryUserid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.queryUseridIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'queryUserid' is required. Either set @Required to field 'queryUserid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("villageid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'villageid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("villageid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'villageid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.villageidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'villageid' is required. Either set @Required to field 'villageid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("is_default")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_default' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_default") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'is_default' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_defaultIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_default' is required. Either set @Required to field 'is_default' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("is_delete")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_delete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_delete") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'is_delete' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_deleteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_delete' is required. Either set @Required to field 'is_delete' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("create_time")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'create_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("create_time") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'create_time' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.create_timeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'create_time' is required. Either set @Required to field 'create_time' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("is_share")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_share' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_share") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'is_share' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_shareIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_share' is required. Either set @Required to field 'is_share' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("slist")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'slist' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A link column of any other type fails before the target table is looked at.
        if (columnTypes.get("slist") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'HouseResInfo' for field 'slist'");
        }
        // The link's target table must exist in the file, or the check fails before the schemas
        // are compared.
        if (!sharedRealm.hasTable("class_HouseResInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_HouseResInfo' for field 'slist'");
        }
        Table table_1 = sharedRealm.getTable("class_HouseResInfo");
        // Compares the table the column actually links to with the class_HouseResInfo table, using
        // hasSameSchema rather than the table names.
        if (!table.getLinkTarget(columnInfo.slistIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'slist': '" + table.getLinkTarget(columnInfo.slistIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        // Every field has passed by this point, so callers can use these indices for all ten
        // columns.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_HouseInfo";
    }

    /**
     * Returns the shared unmodifiable list; callers cannot add to or remove from it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static HouseInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity one is enough, because slist is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        HouseInfo obj = null;
        // With update set, the method first tries to reuse the row whose key equals the JSON
        // houseid. A null or missing houseid leaves rowIndex at NO_MATCH and falls through to
        // creation.
        if (update) {
            Table table = realm.getTable(HouseInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("houseid")) {
                // The lookup reads the key with getLong, while creation below reads it with
                // getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("houseid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the proxy is constructed, because
                    // construction reads it. Clearing it in finally keeps a failed construction
                    // from leaving stale state for the next proxy built from the same context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(HouseInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.HouseInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; either way a new row is created with the
        // JSON key.
        if (obj == null) {
            // Excluding slist here lets the JSON value alone decide the link, as realmSet$slist
            // checks during construction.
            if (json.has("slist")) {
                excludeFields.add("slist");
            }
            if (json.has("houseid")) {
                // A present but null houseid is passed to createObjectInternal as a null key;
                // whether that is accepted is left to that call.
                if (json.isNull("houseid")) {
                    obj = (io.realm.HouseInfoRealmProxy) realm.createObjectInternal(HouseInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.HouseInfoRealmProxy) realm.createObjectInternal(HouseInfo.class, json.getInt("houseid"), true, excludeFields);
                }
            } else {
                // A missing houseid always fails, so the JSON must name its key even when the
                // caller only wants an update.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'houseid'.");
            }
        }
        // Each field is written only when its key is present. An update with
        // {"houseid":3,"userid":"a"} changes userid on row 3 and leaves the other columns as they
        // were.
        if (json.has("houseName")) {
            if (json.isNull("houseName")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$houseName(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$houseName((String) json.getString("houseName"));
            }
        }
        if (json.has("userid")) {
            if (json.isNull("userid")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$userid(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$userid((String) json.getString("userid"));
            }
        }
        if (json.has("queryUserid")) {
            if (json.isNull("queryUserid")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$queryUserid(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$queryUserid((String) json.getString("queryUserid"));
            }
        }
        if (json.has("villageid")) {
            if (json.isNull("villageid")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$villageid(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$villageid((String) json.getString("villageid"));
            }
        }
        if (json.has("is_default")) {
            if (json.isNull("is_default")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$is_default(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$is_default((String) json.getString("is_default"));
            }
        }
        if (json.has("is_delete")) {
            if (json.isNull("is_delete")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$is_delete(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$is_delete((String) json.getString("is_delete"));
            }
        }
        if (json.has("create_time")) {
            if (json.isNull("create_time")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$create_time(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$create_time((String) json.getString("create_time"));
            }
        }
        if (json.has("is_share")) {
            if (json.isNull("is_share")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$is_share(null);
            } else {
                ((HouseInfoRealmProxyInterface) obj).realmSet$is_share((String) json.getString("is_share"));
            }
        }
        // A JSON null clears the link, while an absent slist key leaves any existing link
        // untouched.
        if (json.has("slist")) {
            if (json.isNull("slist")) {
                ((HouseInfoRealmProxyInterface) obj).realmSet$slist(null);
            } else {
                // The nested object is created or updated through the same rules, using the same
                // update flag, before it is linked.
                HouseResInfo slistObj = HouseResInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("slist"), update);
                ((HouseInfoRealmProxyInterface) obj).realmSet$slist(slistObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static HouseInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain HouseInfo, so the setter calls below use HouseInfo's own methods and
        // touch no row until copyToRealm at the end.
        HouseInfo obj = new HouseInfo();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        // Keys are handled in whatever order the stream presents them; unknown keys are skipped at
        // the bottom of the loop.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("houseName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$houseName(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$houseName((String) reader.nextString());
                }
            } else if (name.equals("houseid")) {
                // The null token is consumed before throwing, but parsing stops here, so a null
                // houseid never reaches the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'houseid' to null.");
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$houseid((int) reader.nextInt());
                }
                // Records that the key was seen. Only a non-null key can reach this line, because
                // the null case has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("userid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$userid(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$userid((String) reader.nextString());
                }
            } else if (name.equals("queryUserid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$queryUserid(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$queryUserid((String) reader.nextString());
                }
            } else if (name.equals("villageid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$villageid(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$villageid((String) reader.nextString());
                }
            } else if (name.equals("is_default")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$is_default(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$is_default((String) reader.nextString());
                }
            } else if (name.equals("is_delete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$is_delete(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$is_delete((String) reader.nextString());
                }
            } else if (name.equals("create_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$create_time(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$create_time((String) reader.nextString());
                }
            } else if (name.equals("is_share")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$is_share(null);
                } else {
                    ((HouseInfoRealmProxyInterface) obj).realmSet$is_share((String) reader.nextString());
                }
            } else if (name.equals("slist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HouseInfoRealmProxyInterface) obj).realmSet$slist(null);
                } else {
                    // The nested object is read from the same reader, which must be positioned at
                    // its opening brace. The result is stored on the plain obj and is copied in
                    // along with it at the end.
                    HouseResInfo slistObj = HouseResInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((HouseInfoRealmProxyInterface) obj).realmSet$slist(slistObj);
                }
            } else {
                // skipValue also skips nested objects and arrays, so unknown keys of any shape are
                // tolerated.
                reader.skipValue();
            }
        }
        // The key check runs only after the whole object has been consumed, so a missing houseid
        // is reported with the reader already past the closing brace.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'houseid'.");
        }
        // Nothing is written to the realm until this final copy, so an exception during parsing
        // leaves the realm unchanged.
        return realm.copyToRealm(obj);
    }

    public static HouseInfo copyOrUpdate(Realm realm, HouseInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a realm on another thread is refused outright, before any lookup or
        // copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed in the same file is returned as is; no copy or update is done.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so an object reached twice during one copy, for
        // example through slist, maps to a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HouseInfo) cachedRealmObject;
        } else {
            HouseInfo realmObject = null;
            boolean canUpdate = update;
            // Only an update looks for an existing row by houseid. A plain copy always goes
            // through copy(), which creates a new row with the key.
            if (canUpdate) {
                Table table = realm.getTable(HouseInfo.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, ((HouseInfoRealmProxyInterface) object).realmGet$houseid());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(HouseInfo.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.HouseInfoRealmProxy();
                        // The proxy is cached before update() runs, so a nested copy that leads
                        // back to this source reuses it instead of looking up the row again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row with this key exists, so the object is copied as new. The original
                    // update flag still travels into copy() and on to the nested slist.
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

    public static HouseInfo copy(Realm realm, HouseInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HouseInfo) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            HouseInfo realmObject = realm.createObjectInternal(HouseInfo.class, ((HouseInfoRealmProxyInterface) newObject).realmGet$houseid(), false, Collections.<String>emptyList());
            // Caching before the fields are copied means that if slist refers back to this source,
            // the recursion finds the new object instead of creating a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            HouseInfoRealmProxyInterface realmObjectSource = (HouseInfoRealmProxyInterface) newObject;
            HouseInfoRealmProxyInterface realmObjectCopy = (HouseInfoRealmProxyInterface) realmObject;

            // houseid is not copied here, because createObjectInternal already wrote it and the
            // proxy setter would throw.
            realmObjectCopy.realmSet$houseName(realmObjectSource.realmGet$houseName());
            realmObjectCopy.realmSet$userid(realmObjectSource.realmGet$userid());
            realmObjectCopy.realmSet$queryUserid(realmObjectSource.realmGet$queryUserid());
            realmObjectCopy.realmSet$villageid(realmObjectSource.realmGet$villageid());
            realmObjectCopy.realmSet$is_default(realmObjectSource.realmGet$is_default());
            realmObjectCopy.realmSet$is_delete(realmObjectSource.realmGet$is_delete());
            realmObjectCopy.realmSet$create_time(realmObjectSource.realmGet$create_time());
            realmObjectCopy.realmSet$is_share(realmObjectSource.realmGet$is_share());

            // Only the link needs special handling; the eight strings above are copied directly,
            // nulls included.
            HouseResInfo slistObj = realmObjectSource.realmGet$slist();
            if (slistObj == null) {
                realmObjectCopy.realmSet$slist(null);
            } else {
                // A HouseResInfo already copied during this call is linked directly. Otherwise it
                // is copied or updated in turn, using the same cache and flag.
                HouseResInfo cacheslist = (HouseResInfo) cache.get(slistObj);
                if (cacheslist != null) {
                    realmObjectCopy.realmSet$slist(cacheslist);
                } else {
                    realmObjectCopy.realmSet$slist(HouseResInfoRealmProxy.copyOrUpdate(realm, slistObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes the object straight into the table through native calls without building a proxy, and
     * returns the new row's index. An object already managed in the same file just returns its own
     * row index.
     */
    public static long insert(Realm realm, HouseInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HouseInfo.class);
        long tableNativePtr = table.getNativePtr();
        HouseInfoColumnInfo columnInfo = (HouseInfoColumnInfo) realm.schema.getColumnInfo(HouseInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((HouseInfoRealmProxyInterface) object).realmGet$houseid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HouseInfoRealmProxyInterface) object).realmGet$houseid());
        }
        // insert never overwrites an existing row: a new row is created only when no row has this
        // houseid; otherwise the method throws.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((HouseInfoRealmProxyInterface) object).realmGet$houseid());
        } else {
            // A row with the same houseid already exists, so the insert aborts through the
            // duplicate-key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written, so the linked insert below can find this object
        // if it refers back to it.
        cache.put(object, rowIndex);
        String realmGet$houseName = ((HouseInfoRealmProxyInterface)object).realmGet$houseName();
        // insert skips null strings and leaves the new row's initial value in place.
        // insertOrUpdate instead writes the null explicitly, because its row may already hold an
        // old value.
        if (realmGet$houseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.houseNameIndex, rowIndex, realmGet$houseName, false);
        }
        String realmGet$userid = ((HouseInfoRealmProxyInterface)object).realmGet$userid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
        }
        String realmGet$queryUserid = ((HouseInfoRealmProxyInterface)object).realmGet$queryUserid();
        if (realmGet$queryUserid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.queryUseridIndex, rowIndex, realmGet$queryUserid, false);
        }
        String realmGet$villageid = ((HouseInfoRealmProxyInterface)object).realmGet$villageid();
        if (realmGet$villageid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.villageidIndex, rowIndex, realmGet$villageid, false);
        }
        String realmGet$is_default = ((HouseInfoRealmProxyInterface)object).realmGet$is_default();
        if (realmGet$is_default != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, realmGet$is_default, false);
        }
        String realmGet$is_delete = ((HouseInfoRealmProxyInterface)object).realmGet$is_delete();
        if (realmGet$is_delete != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_deleteIndex, rowIndex, realmGet$is_delete, false);
        }
        String realmGet$create_time = ((HouseInfoRealmProxyInterface)object).realmGet$create_time();
        if (realmGet$create_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_timeIndex, rowIndex, realmGet$create_time, false);
        }
        String realmGet$is_share = ((HouseInfoRealmProxyInterface)object).realmGet$is_share();
        if (realmGet$is_share != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_shareIndex, rowIndex, realmGet$is_share, false);
        }

        HouseResInfo slistObj = ((HouseInfoRealmProxyInterface)object).realmGet$slist();
        if (slistObj != null) {
            // The shared cache makes a HouseResInfo referenced by several HouseInfo objects get
            // inserted only once, with each referrer linking to the same row index.
            Long cacheslist = cache.get(slistObj);
            if (cacheslist == null) {
                cacheslist = HouseResInfoRealmProxy.insert(realm, slistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.slistIndex, rowIndex, cacheslist, false);
        }
        return rowIndex;
    }

    /**
     * The batch form looks up the table, native pointer, column info and key column once, then
     * applies the same steps as the single-object insert to each element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HouseInfo.class);
        long tableNativePtr = table.getNativePtr();
        HouseInfoColumnInfo columnInfo = (HouseInfoColumnInfo) realm.schema.getColumnInfo(HouseInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            HouseInfo object = (HouseInfo) objects.next();
            // An instance already in the cache, whether from earlier in this loop or from a nested
            // insert, is skipped. A distinct instance with a repeated houseid still reaches the
            // duplicate-key exception.
            if(!cache.containsKey(object)) {
                // A managed object from the same file only has its row index recorded; nothing is
                // written for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((HouseInfoRealmProxyInterface) object).realmGet$houseid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HouseInfoRealmProxyInterface) object).realmGet$houseid());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((HouseInfoRealmProxyInterface) object).realmGet$houseid());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$houseName = ((HouseInfoRealmProxyInterface)object).realmGet$houseName();
                if (realmGet$houseName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.houseNameIndex, rowIndex, realmGet$houseName, false);
                }
                String realmGet$userid = ((HouseInfoRealmProxyInterface)object).realmGet$userid();
                if (realmGet$userid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
                }
                String realmGet$queryUserid = ((HouseInfoRealmProxyInterface)object).realmGet$queryUserid();
                if (realmGet$queryUserid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.queryUseridIndex, rowIndex, realmGet$queryUserid, false);
                }
                String realmGet$villageid = ((HouseInfoRealmProxyInterface)object).realmGet$villageid();
                if (realmGet$villageid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.villageidIndex, rowIndex, realmGet$villageid, false);
                }
                String realmGet$is_default = ((HouseInfoRealmProxyInterface)object).realmGet$is_default();
                if (realmGet$is_default != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, realmGet$is_default, false);
                }
                String realmGet$is_delete = ((HouseInfoRealmProxyInterface)object).realmGet$is_delete();
                if (realmGet$is_delete != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_deleteIndex, rowIndex, realmGet$is_delete, false);
                }
                String realmGet$create_time = ((HouseInfoRealmProxyInterface)object).realmGet$create_time();
                if (realmGet$create_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_timeIndex, rowIndex, realmGet$create_time, false);
                }
                String realmGet$is_share = ((HouseInfoRealmProxyInterface)object).realmGet$is_share();
                if (realmGet$is_share != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_shareIndex, rowIndex, realmGet$is_share, false);
                }

                HouseResInfo slistObj = ((HouseInfoRealmProxyInterface)object).realmGet$slist();
                if (slistObj != null) {
                    Long cacheslist = cache.get(slistObj);
                    if (cacheslist == null) {
                        cacheslist = HouseResInfoRealmProxy.insert(realm, slistObj, cache);
                    }
                    table.setLink(columnInfo.slistIndex, rowIndex, cacheslist, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same houseid is reused and every column is
     * overwritten, with nulls and a missing link written as well.
     */
    public static long insertOrUpdate(Realm realm, HouseInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HouseInfo.class);
        long tableNativePtr = table.getNativePtr();
        HouseInfoColumnInfo columnInfo = (HouseInfoColumnInfo) realm.schema.getColumnInfo(HouseInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((HouseInfoRealmProxyInterface) object).realmGet$houseid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HouseInfoRealmProxyInterface) object).realmGet$houseid());
        }
        // Unlike insert, a match is not an error; rowIndex simply points at the existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((HouseInfoRealmProxyInterface) object).realmGet$houseid());
        }
        cache.put(object, rowIndex);
        String realmGet$houseName = ((HouseInfoRealmProxyInterface)object).realmGet$houseName();
        if (realmGet$houseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.houseNameIndex, rowIndex, realmGet$houseName, false);
        } else {
            // Writing null explicitly clears an old value. Skipping it would leave the previous
            // string on an updated row.
            Table.nativeSetNull(tableNativePtr, columnInfo.houseNameIndex, rowIndex, false);
        }
        String realmGet$userid = ((HouseInfoRealmProxyInterface)object).realmGet$userid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, rowIndex, false);
        }
        String realmGet$queryUserid = ((HouseInfoRealmProxyInterface)object).realmGet$queryUserid();
        if (realmGet$queryUserid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.queryUseridIndex, rowIndex, realmGet$queryUserid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.queryUseridIndex, rowIndex, false);
        }
        String realmGet$villageid = ((HouseInfoRealmProxyInterface)object).realmGet$villageid();
        if (realmGet$villageid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.villageidIndex, rowIndex, realmGet$villageid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.villageidIndex, rowIndex, false);
        }
        String realmGet$is_default = ((HouseInfoRealmProxyInterface)object).realmGet$is_default();
        if (realmGet$is_default != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, realmGet$is_default, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, false);
        }
        String realmGet$is_delete = ((HouseInfoRealmProxyInterface)object).realmGet$is_delete();
        if (realmGet$is_delete != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_deleteIndex, rowIndex, realmGet$is_delete, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_deleteIndex, rowIndex, false);
        }
        String realmGet$create_time = ((HouseInfoRealmProxyInterface)object).realmGet$create_time();
        if (realmGet$create_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_timeIndex, rowIndex, realmGet$create_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_timeIndex, rowIndex, false);
        }
        String realmGet$is_share = ((HouseInfoRealmProxyInterface)object).realmGet$is_share();
        if (realmGet$is_share != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_shareIndex, rowIndex, realmGet$is_share, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_shareIndex, rowIndex, false);
        }

        HouseResInfo slistObj = ((HouseInfoRealmProxyInterface)object).realmGet$slist();
        if (slistObj != null) {
            Long cacheslist = cache.get(slistObj);
            if (cacheslist == null) {
                // The nested object also goes through insertOrUpdate, so an existing HouseResInfo
                // row with the same key is updated rather than rejected.
                cacheslist = HouseResInfoRealmProxy.insertOrUpdate(realm, slistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.slistIndex, rowIndex, cacheslist, false);
        } else {
            // A null slist removes any link the existing row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.slistIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate: the shared lookups are done once, and the cache check
     * skips instances already handled in this call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HouseInfo.class);
        long tableNativePtr = table.getNativePtr();
        HouseInfoColumnInfo columnInfo = (HouseInfoColumnInfo) realm.schema.getColumnInfo(HouseInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            HouseInfo object = (HouseInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((HouseInfoRealmProxyInterface) object).realmGet$houseid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HouseInfoRealmProxyInterface) object).realmGet$houseid());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((HouseInfoRealmProxyInterface) object).realmGet$houseid());
                }
                cache.put(object, rowIndex);
                String realmGet$houseName = ((HouseInfoRealmProxyInterface)object).realmGet$houseName();
                if (realmGet$houseName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.houseNameIndex, rowIndex, realmGet$houseName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.houseNameIndex, rowIndex, false);
                }
                String realmGet$userid = ((HouseInfoRealmProxyInterface)object).realmGet$userid();
                if (realmGet$userid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, rowIndex, false);
                }
                String realmGet$queryUserid = ((HouseInfoRealmProxyInterface)object).realmGet$queryUserid();
                if (realmGet$queryUserid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.queryUseridIndex, rowIndex, realmGet$queryUserid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.queryUseridIndex, rowIndex, false);
                }
                String realmGet$villageid = ((HouseInfoRealmProxyInterface)object).realmGet$villageid();
                if (realmGet$villageid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.villageidIndex, rowIndex, realmGet$villageid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.villageidIndex, rowIndex, false);
                }
                String realmGet$is_default = ((HouseInfoRealmProxyInterface)object).realmGet$is_default();
                if (realmGet$is_default != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, realmGet$is_default, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, false);
                }
                String realmGet$is_delete = ((HouseInfoRealmProxyInterface)object).realmGet$is_delete();
                if (realmGet$is_delete != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_deleteIndex, rowIndex, realmGet$is_delete, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_deleteIndex, rowIndex, false);
                }
                String realmGet$create_time = ((HouseInfoRealmProxyInterface)object).realmGet$create_time();
                if (realmGet$create_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_timeIndex, rowIndex, realmGet$create_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_timeIndex, rowIndex, false);
                }
                String realmGet$is_share = ((HouseInfoRealmProxyInterface)object).realmGet$is_share();
                if (realmGet$is_share != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_shareIndex, rowIndex, realmGet$is_share, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_shareIndex, rowIndex, false);
                }

                HouseResInfo slistObj = ((HouseInfoRealmProxyInterface)object).realmGet$slist();
                if (slistObj != null) {
                    Long cacheslist = cache.get(slistObj);
                    if (cacheslist == null) {
                        cacheslist = HouseResInfoRealmProxy.insertOrUpdate(realm, slistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.slistIndex, rowIndex, cacheslist, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.slistIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Produces an unmanaged HouseInfo holding the row's current values, following slist down to
     * maxDepth. With maxDepth 0 the HouseInfo is copied at depth 0, the slist call runs at depth
     * 1, which is greater than 0, and returns null, so the copy has no slist.
     */
    public static HouseInfo createDetachedCopy(HouseInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth past the limit, yields null. This is how the slist recursion
        // stops.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        HouseInfo unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new HouseInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, the existing copy already holds at
                // least as much of the graph, so it is returned unchanged.
                return (HouseInfo)cachedObject.object;
            }
            // Reached at a shallower depth, the same instance is refilled and its minDepth
            // lowered, so that slist can now be copied deeper. For example, an object first seen
            // at depth 2 with maxDepth 2 has a null slist; seen later at depth 1, its slist is
            // copied at depth 2.
            unmanagedObject = (HouseInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        HouseInfoRealmProxyInterface unmanagedCopy = (HouseInfoRealmProxyInterface) unmanagedObject;
        HouseInfoRealmProxyInterface realmSource = (HouseInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$houseName(realmSource.realmGet$houseName());
        // unmanagedCopy is a plain HouseInfo, so this houseid assignment is a normal field write
        // and does not reach the proxy setter that throws.
        unmanagedCopy.realmSet$houseid(realmSource.realmGet$houseid());
        unmanagedCopy.realmSet$userid(realmSource.realmGet$userid());
        unmanagedCopy.realmSet$queryUserid(realmSource.realmGet$queryUserid());
        unmanagedCopy.realmSet$villageid(realmSource.realmGet$villageid());
        unmanagedCopy.realmSet$is_default(realmSource.realmGet$is_default());
        unmanagedCopy.realmSet$is_delete(realmSource.realmGet$is_delete());
        unmanagedCopy.realmSet$create_time(realmSource.realmGet$create_time());
        unmanagedCopy.realmSet$is_share(realmSource.realmGet$is_share());

        // Deep copy of slist
        unmanagedCopy.realmSet$slist(HouseResInfoRealmProxy.createDetachedCopy(realmSource.realmGet$slist(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites every field except houseid on the existing managed object; the key already
     * matches because the row was found by it. The nested object is copied with update forced to
     * true.
     */
    static HouseInfo update(Realm realm, HouseInfo realmObject, HouseInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        HouseInfoRealmProxyInterface realmObjectTarget = (HouseInfoRealmProxyInterface) realmObject;
        HouseInfoRealmProxyInterface realmObjectSource = (HouseInfoRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$houseName(realmObjectSource.realmGet$houseName());
        realmObjectTarget.realmSet$userid(realmObjectSource.realmGet$userid());
        realmObjectTarget.realmSet$queryUserid(realmObjectSource.realmGet$queryUserid());
        realmObjectTarget.realmSet$villageid(realmObjectSource.realmGet$villageid());
        realmObjectTarget.realmSet$is_default(realmObjectSource.realmGet$is_default());
        realmObjectTarget.realmSet$is_delete(realmObjectSource.realmGet$is_delete());
        realmObjectTarget.realmSet$create_time(realmObjectSource.realmGet$create_time());
        realmObjectTarget.realmSet$is_share(realmObjectSource.realmGet$is_share());
        HouseResInfo slistObj = realmObjectSource.realmGet$slist();
        if (slistObj == null) {
            realmObjectTarget.realmSet$slist(null);
        } else {
            HouseResInfo cacheslist = (HouseResInfo) cache.get(slistObj);
            if (cacheslist != null) {
                realmObjectTarget.realmSet$slist(cacheslist);
            } else {
                // Passing true means a HouseResInfo whose key already exists is updated in place
                // rather than copied as new.
                realmObjectTarget.realmSet$slist(HouseResInfoRealmProxy.copyOrUpdate(realm, slistObj, true, cache));
            }
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object reads nothing and returns fixed text, so toString stays callable after
        // the object becomes invalid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, "HouseInfo = proxy[{houseName:A},{houseid:3},...,{slist:HouseResInfo}]";
        // each field sits in its own braces, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("HouseInfo = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("houseName:");
        stringBuilder.append(realmGet$houseName() != null ? realmGet$houseName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("houseid:");
        stringBuilder.append(realmGet$houseid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userid:");
        stringBuilder.append(realmGet$userid() != null ? realmGet$userid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("queryUserid:");
        stringBuilder.append(realmGet$queryUserid() != null ? realmGet$queryUserid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("villageid:");
        stringBuilder.append(realmGet$villageid() != null ? realmGet$villageid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("is_default:");
        stringBuilder.append(realmGet$is_default() != null ? realmGet$is_default() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("is_delete:");
        stringBuilder.append(realmGet$is_delete() != null ? realmGet$is_delete() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("create_time:");
        stringBuilder.append(realmGet$create_time() != null ? realmGet$create_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("is_share:");
        stringBuilder.append(realmGet$is_share() != null ? realmGet$is_share() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("slist:");
        // The linked object is shown only by its type name, so toString never descends into
        // HouseResInfo.
        stringBuilder.append(realmGet$slist() != null ? "HouseResInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The copy and insert helpers read this to find an object's realm, path and row index.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the same three parts that equals compares (realm path, table name and row
        // index), so proxies equal under equals hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its halves. For example, rowIndex 5
        // contributes 5, and rowIndex 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by location, not by field values: two proxies for the same row of the same
        // file are equal even when they are different objects.
        if (this == o) return true;
        //noinspection SimplifiableIfStatement
        if (o == null || getClass() != o.getClass()) return false;

        HouseInfoRealmProxy aHouseInfo = (HouseInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHouseInfo.proxyState.getRealm$realm().getPath();
        // Compares the paths with null handling: two null paths count as equal, while exactly one
        // null path counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHouseInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means different objects.
        if (proxyState.getRow$realm().getIndex() != aHouseInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
