package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garnotra.lib_common.model.lock.LockKey;
import com.garnotra.lib_common.model.lock.LockVersionInfo;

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
 * Managed view of a LockKey row: it subclasses LockKey so callers can hold it as the model type,
 * but every overridden accessor goes to the bound row through proxyState and the indices in
 * columnInfo. Both fields stay null until realm$injectObjectContext runs, so no accessor, hashCode
 * or equals works on an instance that was never bound to a context. Two proxies compare equal when
 * they point at the same Realm path, table name and row index, whatever their field values.
 */
public class LockKeyRealmProxy extends LockKey
    implements RealmObjectProxy, LockKeyRealmProxyInterface {

    /**
     * Maps each LockKey field to its column index in one opened table, obtained by name through
     * addColumnDetails, so a table whose columns sit in a different physical order still resolves
     * correctly. Copies are made through copy(boolean), and the two-argument copy moves all 27
     * indices between instances; the base class cannot see these subclass fields, which is why the
     * transfer is spelled out.
     */
    static final class LockKeyColumnInfo extends ColumnInfo {
        /**
         * Column indices, one per field and in the same order as FIELD_NAMES and the schema
         * builder. Every getter and setter reads its index from here, so each field added to the
         * model needs an index field, a registration in the constructor and a line in copy, or its
         * accessor would be pointed at whatever column the default index 0 names.
         */
        long idIndex;
        long lockidIndex;
        long accessTokenIndex;
        long keyStatusIndex;
        long keyIdIndex;
        long isAdminIndex;
        /**
         * Index of the link column to a LockVersionInfo row; the cell holds a row index of the
         * target table rather than a value, which is why the lockVersion accessors use getLink,
         * setLink, isNullLink and nullifyLink on it.
         */
        long lockVersionIndex;
        long lockNameIndex;
        long lockAliasIndex;
        long lockMacIndex;
        long batteryIndex;
        long lockFlagPosIndex;
        long adminPsIndex;
        long unlockKeyIndex;
        long adminKeyboardPwdIndex;
        long deletePwdIndex;
        long pwdInfoIndex;
        long timestampIndex;
        long aesKeyStrIndex;
        long startDateIndex;
        long endDateIndex;
        long specialValueIndex;
        long timezoneRawOffsetIndex;
        long modelNumberIndex;
        long hardwareRevisionIndex;
        long firmwareRevisionIndex;
        long userTypeIndex;

        /**
         * Registers all 27 columns against the given table. The 27 passed to super is the column
         * count, and it has to move in step with the registrations here, the copy method,
         * FIELD_NAMES, createExpectedObjectSchemaInfo and the count checks in validateTable
         * whenever a field is added or removed.
         */
        LockKeyColumnInfo(SharedRealm realm, Table table) {
            super(27);
            // Each call records the expected field type with the column and returns the index the
            // table reports for that name; id is registered first here, but its real position
            // comes from the table.
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.lockidIndex = addColumnDetails(table, "lockid", RealmFieldType.INTEGER);
            this.accessTokenIndex = addColumnDetails(table, "accessToken", RealmFieldType.STRING);
            this.keyStatusIndex = addColumnDetails(table, "keyStatus", RealmFieldType.STRING);
            this.keyIdIndex = addColumnDetails(table, "keyId", RealmFieldType.INTEGER);
            this.isAdminIndex = addColumnDetails(table, "isAdmin", RealmFieldType.BOOLEAN);
            this.lockVersionIndex = addColumnDetails(table, "lockVersion", RealmFieldType.OBJECT);
            this.lockNameIndex = addColumnDetails(table, "lockName", RealmFieldType.STRING);
            this.lockAliasIndex = addColumnDetails(table, "lockAlias", RealmFieldType.STRING);
            this.lockMacIndex = addColumnDetails(table, "lockMac", RealmFieldType.STRING);
            this.batteryIndex = addColumnDetails(table, "battery", RealmFieldType.INTEGER);
            this.lockFlagPosIndex = addColumnDetails(table, "lockFlagPos", RealmFieldType.INTEGER);
            this.adminPsIndex = addColumnDetails(table, "adminPs", RealmFieldType.STRING);
            this.unlockKeyIndex = addColumnDetails(table, "unlockKey", RealmFieldType.STRING);
            this.adminKeyboardPwdIndex = addColumnDetails(table, "adminKeyboardPwd", RealmFieldType.STRING);
            this.deletePwdIndex = addColumnDetails(table, "deletePwd", RealmFieldType.STRING);
            this.pwdInfoIndex = addColumnDetails(table, "pwdInfo", RealmFieldType.STRING);
            this.timestampIndex = addColumnDetails(table, "timestamp", RealmFieldType.INTEGER);
            this.aesKeyStrIndex = addColumnDetails(table, "aesKeyStr", RealmFieldType.STRING);
            this.startDateIndex = addColumnDetails(table, "startDate", RealmFieldType.INTEGER);
            this.endDateIndex = addColumnDetails(table, "endDate", RealmFieldType.INTEGER);
            this.specialValueIndex = addColumnDetails(table, "specialValue", RealmFieldType.INTEGER);
            this.timezoneRawOffsetIndex = addColumnDetails(table, "timezoneRawOffset", RealmFieldType.INTEGER);
            this.modelNumberIndex = addColumnDetails(table, "modelNumber", RealmFieldType.STRING);
            this.hardwareRevisionIndex = addColumnDetails(table, "hardwareRevision", RealmFieldType.STRING);
            this.firmwareRevisionIndex = addColumnDetails(table, "firmwareRevision", RealmFieldType.STRING);
            this.userTypeIndex = addColumnDetails(table, "userType", RealmFieldType.STRING);
        }

        /**
         * Copy constructor behind copy(boolean): the base constructor handles the mutability flag
         * and the base state, and copy(src, this) then fills every index field from the source.
         */
        LockKeyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LockKeyColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer of the 27 indices; both arguments must really be
         * LockKeyColumnInfo instances or the casts throw ClassCastException. A new index field
         * left out of this list would stay at 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LockKeyColumnInfo src = (LockKeyColumnInfo) rawSrc;
            final LockKeyColumnInfo dst = (LockKeyColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.lockidIndex = src.lockidIndex;
            dst.accessTokenIndex = src.accessTokenIndex;
            dst.keyStatusIndex = src.keyStatusIndex;
            dst.keyIdIndex = src.keyIdIndex;
            dst.isAdminIndex = src.isAdminIndex;
            dst.lockVersionIndex = src.lockVersionIndex;
            dst.lockNameIndex = src.lockNameIndex;
            dst.lockAliasIndex = src.lockAliasIndex;
            dst.lockMacIndex = src.lockMacIndex;
            dst.batteryIndex = src.batteryIndex;
            dst.lockFlagPosIndex = src.lockFlagPosIndex;
            dst.adminPsIndex = src.adminPsIndex;
            dst.unlockKeyIndex = src.unlockKeyIndex;
            dst.adminKeyboardPwdIndex = src.adminKeyboardPwdIndex;
            dst.deletePwdIndex = src.deletePwdIndex;
            dst.pwdInfoIndex = src.pwdInfoIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.aesKeyStrIndex = src.aesKeyStrIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.specialValueIndex = src.specialValueIndex;
            dst.timezoneRawOffsetIndex = src.timezoneRawOffsetIndex;
            dst.modelNumberIndex = src.modelNumberIndex;
            dst.hardwareRevisionIndex = src.hardwareRevisionIndex;
            dst.firmwareRevisionIndex = src.firmwareRevisionIndex;
            dst.userTypeIndex = src.userTypeIndex;
        }
    }

    /**
     * Built once while the class is being initialised and shared by every caller of
     * getExpectedObjectSchemaInfo, so the builder runs a single time per class load.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only by realm$injectObjectContext from the thread's object context; every accessor
     * dereferences it, so it must be set before any getter or setter is called on a managed
     * instance.
     */
    private LockKeyColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row, the accept-default flag, the excluded field names and
     * the construction state. It is null until injection, and that null check is also what makes
     * realm$injectObjectContext bind only once.
     */
    private ProxyState<LockKey> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // Names listed in the same order as the column registration and the schema builder; the
        // finished list is handed out by getFieldNames.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("lockid");
        fieldNames.add("accessToken");
        fieldNames.add("keyStatus");
        fieldNames.add("keyId");
        fieldNames.add("isAdmin");
        fieldNames.add("lockVersion");
        fieldNames.add("lockName");
        fieldNames.add("lockAlias");
        fieldNames.add("lockMac");
        fieldNames.add("battery");
        fieldNames.add("lockFlagPos");
        fieldNames.add("adminPs");
        fieldNames.add("unlockKey");
        fieldNames.add("adminKeyboardPwd");
        fieldNames.add("deletePwd");
        fieldNames.add("pwdInfo");
        fieldNames.add("timestamp");
        fieldNames.add("aesKeyStr");
        fieldNames.add("startDate");
        fieldNames.add("endDate");
        fieldNames.add("specialValue");
        fieldNames.add("timezoneRawOffset");
        fieldNames.add("modelNumber");
        fieldNames.add("hardwareRevision");
        fieldNames.add("firmwareRevision");
        fieldNames.add("userType");
        // Wrapped read-only so callers of getFieldNames cannot add or remove names from the shared
        // static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * by the time this runs. Marking construction finished switches the setters from their
     * default-value branch to plain managed writes on the row.
     */
    LockKeyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this instance to the thread's current object context by copying the Realm, row,
     * acceptDefaultValue and excluded field names out of BaseRealm.objectContext. A second call
     * returns at once because proxyState is already non-null, so a binding cannot be swapped
     * later. The callers in this file set the context right before constructing a proxy and clear
     * it in a finally block, so the values read here belong to that one construction.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with LockKey column info, as the set calls in this
        // file do through realm.schema.getColumnInfo(LockKey.class); info for another class would
        // throw ClassCastException here.
        this.columnInfo = (LockKeyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LockKey>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. checkIfValid runs first so an unusable Realm instance fails before
     * the row is touched; the stored long is then narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The key of a managed proxy is fixed when its row is created, as copy and the JSON create
     * path do by passing the id to createObjectInternal. So a construction-time call has nothing
     * to do, and a later call always throws RealmException, after the validity check so an
     * unusable Realm reports that error first.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they are set.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Narrowing cast: the column stores a long and (int) keeps its low 32 bits, so a stored
     * 4294967301 (2^32 + 5) would read back as 5. Values written through realmSet$lockid are ints
     * and round-trip unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$lockid() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lockidIndex);
    }

    /**
     * Two paths, repeated by every non-key setter below. While the proxy is under construction the
     * incoming value is an initial default from LockKey and is written only if acceptDefaultValue
     * is on; after construction it is an ordinary write to the managed row.
     */
    @Override
    public void realmSet$lockid(int value) {
        if (proxyState.isUnderConstruction()) {
            // copy, copyOrUpdate's row lookup and the JSON update lookup all bind with
            // acceptDefaultValue false, so defaults are dropped there and the values written
            // afterwards win; the JSON create path passes true so its untouched fields keep
            // LockKey's defaults.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table with the row's index and a trailing true that marks the
            // write as a default value rather than an explicit change.
            row.getTable().setLong(columnInfo.lockidIndex, row.getIndex(), value, true);
            return;
        }

        // Ordinary path: check the Realm instance, then write through the row, which Realm permits
        // only inside an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lockidIndex, value);
    }

    /**
     * Returns null when the cell is null; validateTable insists this string column is nullable, so
     * null is a legal stored value.
     */
    @Override
    public String realmGet$accessToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.accessTokenIndex);
    }

    /**
     * String setters branch on null as well as on construction state: null goes through setNull
     * and any other value through setString, in both the default branch and the ordinary branch.
     */
    @Override
    public void realmSet$accessToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accessTokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.accessTokenIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Row.setString is never handed null here; a null value takes the separate setNull call
        // and returns.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accessTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accessTokenIndex, value);
    }

    /**
     * Same nullable string read as accessToken, taken from keyStatusIndex.
     */
    @Override
    public String realmGet$keyStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyStatusIndex);
    }

    /**
     * Same null-aware two-path write as accessToken, aimed at keyStatusIndex.
     */
    @Override
    public void realmSet$keyStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyStatusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyStatusIndex, value);
    }

    /**
     * int field stored as a long and narrowed on the way out, like lockid.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$keyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.keyIdIndex);
    }

    /**
     * The int argument widens to long for setLong without loss, so any int, for example -1 stored
     * as -1L, comes back unchanged through realmSet and realmGet.
     */
    @Override
    public void realmSet$keyId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.keyIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.keyIdIndex, value);
    }

    /**
     * The boolean column is required per validateTable, so getBoolean has a stored value to return
     * on every row.
     */
    @Override
    public boolean realmGet$isAdmin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isAdminIndex);
    }

    /**
     * Same two-path pattern as the int setters, using setBoolean on the table during construction
     * and on the row afterwards.
     */
    @Override
    public void realmSet$isAdmin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAdminIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAdminIndex, value);
    }

    /**
     * Follows the link column to a LockVersionInfo row and returns an object bound to it, or null
     * when the link is empty.
     */
    @Override
    public LockVersionInfo realmGet$lockVersion() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null rather than an object, so callers must handle a LockKey with
        // no linked LockVersionInfo.
        if (proxyState.getRow$realm().isNullLink(columnInfo.lockVersionIndex)) {
            return null;
        }
        // Asks the Realm for a LockVersionInfo bound to the linked row index, with
        // acceptDefaultValue false and no excluded fields, as the other lookups of existing rows
        // in this file do.
        return proxyState.getRealm$realm().get(LockVersionInfo.class, proxyState.getRow$realm().getLink(columnInfo.lockVersionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with extra guards, because only a row index is stored: the target has to be a
     * valid managed object of this same Realm instance, and in the construction branch an
     * unmanaged default is first copied in.
     */
    @Override
    public void realmSet$lockVersion(LockVersionInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller listed lockVersion in excludeFields, as
            // createOrUpdateUsingJsonObject does whenever its JSON carries that key; the JSON
            // value is applied later, so the default link is never built.
            if (proxyState.getExcludeFields$realm().contains("lockVersion")) {
                return;
            }
            // An unmanaged default is copied into this Realm first so that it has a row index to
            // link to; the cast assumes the owning BaseRealm is a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.lockVersionIndex);
                return;
            }
            // These checks run after the copy, so a freshly copied default passes them, while a
            // managed object that is no longer valid fails here.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores the target's row index with the default flag set, mirroring the scalar
            // default writes above.
            row.getTable().setLink(columnInfo.lockVersionIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction nothing is copied: an unmanaged value is rejected rather than
        // inserted, so callers must put the LockVersionInfo into the Realm first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.lockVersionIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realm instances are compared by identity, so an object from a different Realm instance
        // is refused even if that instance has the same file open.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.lockVersionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable string read of lockName; null is a legal stored value.
     */
    @Override
    public String realmGet$lockName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lockNameIndex);
    }

    /**
     * Same null-aware two-path write as the other string setters, aimed at lockNameIndex.
     */
    @Override
    public void realmSet$lockName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lockNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lockNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lockNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lockNameIndex, value);
    }

    /**
     * Nullable string read of lockAlias; insert leaves the cell alone when the source value is
     * null, so a freshly inserted row can read null here.
     */
    @Override
    public String realmGet$lockAlias() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lockAliasIndex);
    }

    /**
     * Null-aware two-path string write for lockAliasIndex.
     */
    @Override
    public void realmSet$lockAlias(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lockAliasIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lockAliasIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lockAliasIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lockAliasIndex, value);
    }

    /**
     * Nullable string read of lockMac.
     */
    @Override
    public String realmGet$lockMac() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lockMacIndex);
    }

    /**
     * Null-aware two-path string write for lockMacIndex.
     */
    @Override
    public void realmSet$lockMac(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lockMacIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lockMacIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lockMacIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lockMacIndex, value);
    }

    /**
     * int field narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$battery() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.batteryIndex);
    }

    /**
     * int widened to long for storage; the round trip through realmGet$battery is lossless for
     * every int.
     */
    @Override
    public void realmSet$battery(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batteryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batteryIndex, value);
    }

    /**
     * int field narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$lockFlagPos() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lockFlagPosIndex);
    }

    /**
     * Two-path int write for lockFlagPosIndex; during construction the value is written only when
     * defaults are accepted.
     */
    @Override
    public void realmSet$lockFlagPos(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lockFlagPosIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lockFlagPosIndex, value);
    }

    /**
     * Nullable string read of adminPs.
     */
    @Override
    public String realmGet$adminPs() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.adminPsIndex);
    }

    /**
     * Null-aware two-path string write for adminPsIndex.
     */
    @Override
    public void realmSet$adminPs(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adminPsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.adminPsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminPsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.adminPsIndex, value);
    }

    /**
     * Nullable string read of unlockKey.
     */
    @Override
    public String realmGet$unlockKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unlockKeyIndex);
    }

    /**
     * Null-aware two-path string write for unlockKeyIndex.
     */
    @Override
    public void realmSet$unlockKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unlockKeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.unlockKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unlockKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unlockKeyIndex, value);
    }

    /**
     * Nullable string read of adminKeyboardPwd.
     */
    @Override
    public String realmGet$adminKeyboardPwd() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.adminKeyboardPwdIndex);
    }

    /**
     * Null-aware two-path string write for adminKeyboardPwdIndex.
     */
    @Override
    public void realmSet$adminKeyboardPwd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adminKeyboardPwdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.adminKeyboardPwdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminKeyboardPwdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.adminKeyboardPwdIndex, value);
    }

    /**
     * Nullable string read of deletePwd.
     */
    @Override
    public String realmGet$deletePwd() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deletePwdIndex);
    }

    /**
     * Null-aware two-path string write for deletePwdIndex.
     */
    @Override
    public void realmSet$deletePwd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deletePwdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.deletePwdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deletePwdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deletePwdIndex, value);
    }

    /**
     * Nullable string read of pwdInfo.
     */
    @Override
    public String realmGet$pwdInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pwdInfoIndex);
    }

    /**
     * Null-aware two-path string write for pwdInfoIndex.
     */
    @Override
    public void realmSet$pwdInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pwdInfoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pwdInfoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pwdInfoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pwdInfoIndex, value);
    }

    /**
     * long field: the (long) cast changes nothing, unlike the int getters, so the full 64-bit
     * stored value comes back.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampIndex);
    }

    /**
     * long value written as is; no widening or narrowing happens for this column.
     */
    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampIndex, value);
    }

    /**
     * Nullable string read of aesKeyStr.
     */
    @Override
    public String realmGet$aesKeyStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.aesKeyStrIndex);
    }

    /**
     * Null-aware two-path string write for aesKeyStrIndex.
     */
    @Override
    public void realmSet$aesKeyStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aesKeyStrIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.aesKeyStrIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aesKeyStrIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aesKeyStrIndex, value);
    }

    /**
     * long field read without narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.startDateIndex);
    }

    /**
     * Two-path long write for startDateIndex.
     */
    @Override
    public void realmSet$startDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startDateIndex, value);
    }

    /**
     * long field read without narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.endDateIndex);
    }

    /**
     * Two-path long write for endDateIndex.
     */
    @Override
    public void realmSet$endDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endDateIndex, value);
    }

    /**
     * int field narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$specialValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.specialValueIndex);
    }

    /**
     * Two-path int write for specialValueIndex.
     */
    @Override
    public void realmSet$specialValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.specialValueIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.specialValueIndex, value);
    }

    /**
     * int field narrowed from the stored long; a negative value such as -18000000 widens to long
     * when written and narrows back unchanged here.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$timezoneRawOffset() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.timezoneRawOffsetIndex);
    }

    /**
     * Two-path int write for timezoneRawOffsetIndex.
     */
    @Override
    public void realmSet$timezoneRawOffset(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timezoneRawOffsetIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timezoneRawOffsetIndex, value);
    }

    /**
     * Nullable string read of modelNumber.
     */
    @Override
    public String realmGet$modelNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.modelNumberIndex);
    }

    /**
     * Null-aware two-path string write for modelNumberIndex.
     */
    @Override
    public void realmSet$modelNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.modelNumberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modelNumberIndex, value);
    }

    /**
     * Nullable string read of hardwareRevision.
     */
    @Override
    public String realmGet$hardwareRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hardwareRevisionIndex);
    }

    /**
     * Null-aware two-path string write for hardwareRevisionIndex.
     */
    @Override
    public void realmSet$hardwareRevision(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hardwareRevisionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.hardwareRevisionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hardwareRevisionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hardwareRevisionIndex, value);
    }

    /**
     * Nullable string read of firmwareRevision.
     */
    @Override
    public String realmGet$firmwareRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firmwareRevisionIndex);
    }

    /**
     * Null-aware two-path string write for firmwareRevisionIndex.
     */
    @Override
    public void realmSet$firmwareRevision(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firmwareRevisionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.firmwareRevisionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firmwareRevisionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firmwareRevisionIndex, value);
    }

    /**
     * Nullable string read of userType, the last of the 27 columns.
     */
    @Override
    public String realmGet$userType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userTypeIndex);
    }

    /**
     * Null-aware two-path string write for userTypeIndex.
     */
    @Override
    public void realmSet$userType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userTypeIndex, value);
    }

    // Property flags: name, type, primary key, indexed, required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // id is the single property flagged as primary key and indexed; the int, long and boolean
        // properties are marked required and the String properties are not, matching the
        // nullability checks in validateTable.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LockKey");
        builder.addProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addProperty("lockid", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("accessToken", RealmFieldType.STRING, false, false, false);
        builder.addProperty("keyStatus", RealmFieldType.STRING, false, false, false);
        builder.addProperty("keyId", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("isAdmin", RealmFieldType.BOOLEAN, false, false, true);
        // The link is declared by its target class name rather than by table name, and carries no
        // flags.
        builder.addLinkedProperty("lockVersion", RealmFieldType.OBJECT, "LockVersionInfo");
        builder.addProperty("lockName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("lockAlias", RealmFieldType.STRING, false, false, false);
        builder.addProperty("lockMac", RealmFieldType.STRING, false, false, false);
        builder.addProperty("battery", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("lockFlagPos", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("adminPs", RealmFieldType.STRING, false, false, false);
        builder.addProperty("unlockKey", RealmFieldType.STRING, false, false, false);
        builder.addProperty("adminKeyboardPwd", RealmFieldType.STRING, false, false, false);
        builder.addProperty("deletePwd", RealmFieldType.STRING, false, false, false);
        builder.addProperty("pwdInfo", RealmFieldType.STRING, false, false, false);
        builder.addProperty("timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("aesKeyStr", RealmFieldType.STRING, false, false, false);
        builder.addProperty("startDate", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("endDate", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("specialValue", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("timezoneRawOffset", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("modelNumber", RealmFieldType.STRING, false, false, false);
        builder.addProperty("hardwareRevision", RealmFieldType.STRING, false, false, false);
        builder.addProperty("firmwareRevision", RealmFieldType.STRING, false, false, false);
        builder.addProperty("userType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built while the class was initialised; every call hands back the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks the class_LockKey table of an opened file against this model and returns the resolved
     * column indices, throwing RealmMigrationNeededException at the first mismatch. Checks run in
     * order: table presence, column count, primary key, then for each field its presence, type and
     * nullability, plus a search index for id and a matching target table for lockVersion. With
     * allowExtraColumns true extra columns are only logged, but fewer than 27 columns is refused
     * in either mode.
     */
    public static LockKeyColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_LockKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'LockKey' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_LockKey");
        final long columnCount = table.getColumnCount();
        // Example: 26 columns throws at once; 28 columns throws unless allowExtraColumns is true,
        // in which case a debug line is logged and the field checks still run.
        if (columnCount != 27) {
            if (columnCount < 27) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 27 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 27 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 27 but was " + columnCount);
            }
        }
        // Name-to-type snapshot of every column, extra ones included, used by the presence and
        // type checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolved here because the primary key and nullability checks below need the indices of
        // the named columns.
        final LockKeyColumnInfo columnInfo = new LockKeyColumnInfo(sharedRealm, table);

        // The table must declare a primary key and that key must sit on the id column; a key on
        // any other column is reported with that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        // Per-field pattern: present, then the right type, then the right nullability. Fields
        // backed by int, long or boolean must not be nullable and String fields must be nullable;
        // a mismatch in either direction asks for a migration.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // id also needs a search index, matching the indexed flag in the expected schema.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("lockid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lockid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lockid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'lockid' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lockidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lockid' does support null values in the existing Realm file. Use corresponding boxed type for field 'lockid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("accessToken")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'accessToken' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("accessToken") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'accessToken' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.accessTokenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'accessToken' is required. Either set @Required to field 'accessToken' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("keyStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'keyStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("keyStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'keyStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.keyStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'keyStatus' is required. Either set @Required to field 'keyStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("keyId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'keyId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("keyId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'keyId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.keyIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'keyId' does support null values in the existing Realm file. Use corresponding boxed type for field 'keyId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isAdmin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isAdmin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isAdmin") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isAdmin' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isAdminIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isAdmin' does support null values in the existing Realm file. Use corresponding boxed type for field 'isAdmin' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link field gets its own checks: the column must be an object link, the
        // class_LockVersionInfo table must exist, and the column's link target must have the same
        // schema as that table.
        if (!columnTypes.containsKey("lockVersion")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lockVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lockVersion") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'LockVersionInfo' for field 'lockVersion'");
        }
        if (!sharedRealm.hasTable("class_LockVersionInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_LockVersionInfo' for field 'lockVersion'");
        }
        Table table_6 = sharedRealm.getTable("class_LockVersionInfo");
        if (!table.getLinkTarget(columnInfo.lockVersionIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'lockVersion': '" + table.getLinkTarget(columnInfo.lockVersionIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        if (!columnTypes.containsKey("lockName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lockName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lockName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lockName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lockNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lockName' is required. Either set @Required to field 'lockName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lockAlias")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lockAlias' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lockAlias") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lockAlias' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lockAliasIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lockAlias' is required. Either set @Required to field 'lockAlias' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lockMac")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lockMac' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lockMac") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lockMac' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lockMacIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lockMac' is required. Either set @Required to field 'lockMac' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battery")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battery' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battery") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'battery' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.batteryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battery' does support null values in the existing Realm file. Use corresponding boxed type for field 'battery' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lockFlagPos")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lockFlagPos' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lockFlagPos") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'lockFlagPos' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lockFlagPosIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lockFlagPos' does support null values in the existing Realm file. Use corresponding boxed type for field 'lockFlagPos' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("adminPs")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'adminPs' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("adminPs") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'adminPs' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.adminPsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'adminPs' is required. Either set @Required to field 'adminPs' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unlockKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'unlockKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unlockKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'unlockKey' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.unlockKeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'unlockKey' is required. Either set @Required to field 'unlockKey' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("adminKeyboardPwd")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'adminKeyboardPwd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("adminKeyboardPwd") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'adminKeyboardPwd' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.adminKeyboardPwdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'adminKeyboardPwd' is required. Either set @Required to field 'adminKeyboardPwd' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deletePwd")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deletePwd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deletePwd") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deletePwd' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deletePwdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deletePwd' is required. Either set @Required to field 'deletePwd' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pwdInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pwdInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pwdInfo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'pwdInfo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pwdInfoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pwdInfo' is required. Either set @Required to field 'pwdInfo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("aesKeyStr")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'aesKeyStr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("aesKeyStr") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'aesKeyStr' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.aesKeyStrIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'aesKeyStr' is required. Either set @Required to field 'aesKeyStr' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("startDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startDate") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'startDate' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.startDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'startDate' does support null values in the existing Realm file. Use corresponding boxed type for field 'startDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("endDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endDate") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'endDate' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.endDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'endDate' does support null values in the existing Realm file. Use corresponding boxed type for field 'endDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("specialValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'specialValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("specialValue") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'specialValue' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.specialValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'specialValue' does support null values in the existing Realm file. Use corresponding boxed type for field 'specialValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("timezoneRawOffset")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'timezoneRawOffset' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timezoneRawOffset") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'timezoneRawOffset' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.timezoneRawOffsetIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'timezoneRawOffset' does support null values in the existing Realm file. Use corresponding boxed type for field 'timezoneRawOffset' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("modelNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'modelNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("modelNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'modelNumber' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.modelNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'modelNumber' is required. Either set @Required to field 'modelNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hardwareRevision")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hardwareRevision' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hardwareRevision") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hardwareRevision' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hardwareRevisionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hardwareRevision' is required. Either set @Required to field 'hardwareRevision' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("firmwareRevision")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'firmwareRevision' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("firmwareRevision") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'firmwareRevision' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.firmwareRevisionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'firmwareRevision' is required. Either set @Required to field 'firmwareRevision' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userType' is required. Either set @Required to field 'userType' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every check passed; the indices it carries describe this file's layout
        // of the table.
        return columnInfo;
    }

    /**
     * Storage table name, the class name with the class_ prefix, the same name validateTable looks
     * up.
     */
    public static String getTableName() {
        return "class_LockKey";
    }

    /**
     * Shared read-only list, in the same order the columns are registered.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes one LockKey from a JSONObject and returns the managed object. With update true an
     * existing row with the same id is reused; otherwise, or when no row matches, a new row is
     * created with the JSON id. Keys absent from the JSON leave their column untouched, JSON null
     * clears a String or the link, and JSON null on an int, long or boolean key throws
     * IllegalArgumentException after the earlier keys were already written.
     */
    @SuppressWarnings("cast")
    public static LockKey createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because lockVersion is the one field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        LockKey obj = null;
        if (update) {
            Table table = realm.getTable(LockKey.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an absent key and for JSON null, so either case
            // skips the lookup, leaves rowIndex at NO_MATCH and falls through to the create path.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set just for the constructor call, which reads it through
                    // realm$injectObjectContext; acceptDefaultValue false keeps LockKey's defaults
                    // from overwriting the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(LockKey.class), false, Collections.<String> emptyList());
                    obj = new io.realm.LockKeyRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor does not leave this row in the
                    // thread's context for the next object built.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding lockVersion makes realmSet$lockVersion skip its default during
            // construction, since the JSON value is applied further down.
            if (json.has("lockVersion")) {
                excludeFields.add("lockVersion");
            }
            // has is false only for an absent key, so an explicit JSON null id gets past this
            // check and is handled by the next branch.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id creates the row with a null key value; otherwise the id is read with
            // getInt. acceptDefaultValue true lets LockKey's initial values land in the new row,
            // so keys absent from the JSON keep those defaults.
            if (json.isNull("id")) {
                obj = (io.realm.LockKeyRealmProxy) realm.createObjectInternal(LockKey.class, null, true, excludeFields);
            } else {
                obj = (io.realm.LockKeyRealmProxy) realm.createObjectInternal(LockKey.class, json.getInt("id"), true, excludeFields);
            }
        }
        // Per-field pattern: has decides whether the column is touched at all, and isNull then
        // separates clearing from setting. The setters run on the proxy, so each one is a managed
        // write to the row.
        if (json.has("lockid")) {
            if (json.isNull("lockid")) {
                // int, long and boolean columns cannot hold null, so a JSON null is refused rather
                // than turned into 0 or false.
                throw new IllegalArgumentException("Trying to set non-nullable field 'lockid' to null.");
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$lockid((int) json.getInt("lockid"));
            }
        }
        // String keys accept JSON null and store null.
        if (json.has("accessToken")) {
            if (json.isNull("accessToken")) {
                ((LockKeyRealmProxyInterface) obj).realmSet$accessToken(null);
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$accessToken((String) json.getString("accessToken"));
            }
        }
        if (json.has("keyStatus")) {
            if (json.isNull("keyStatus")) {
                ((LockKeyRealmProxyInterface) obj).realmSet$keyStatus(null);
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$keyStatus((String) json.getString("keyStatus"));
            }
        }
        if (json.has("keyId")) {
            if (json.isNull("keyId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'keyId' to null.");
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$keyId((int) json.getInt("keyId"));
            }
        }
        if (json.has("isAdmin")) {
            if (json.isNull("isAdmin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAdmin' to null.");
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$isAdmin((boolean) json.getBoolean("isAdmin"));
            }
        }
        if (json.has("lockVersion")) {
            if (json.isNull("lockVersion")) {
                ((LockKeyRealmProxyInterface) obj).realmSet$lockVersion(null);
            } else {
                // The nested object is created or updated with the same update flag and then
                // linked, so it has to meet LockVersionInfoRealmProxy's own JSON rules.
                LockVersionInfo lockVersionObj = LockVersionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lockVersion"), update);
                ((LockKeyRealmProxyInterface) obj).realmSet$lockVersion(lockVersionObj);
            }
        }
        if (json.has("lockName")) {
            if (json.isNull("lockName")) {
                ((LockKeyRealmProxyInterface) obj).realmSet$lockName(null);
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$lockName((String) json.getString("lockName"));
            }
        }
        if (json.has("lockAlias")) {
            if (json.isNull("lockAlias")) {
                ((LockKeyRealmProxyInterface) obj).realmSet$lockAlias(null);
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$lockAlias((String) json.getString("lockAlias"));
            }
        }
        if (json.has("lockMac")) {
            if (json.isNull("lockMac")) {
                ((LockKeyRealmProxyInterface) obj).realmSet$lockMac(null);
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$lockMac((String) json.getString("lockMac"));
            }
        }
        if (json.has("battery")) {
            if (json.isNull("battery")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'battery' to null.");
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$battery((int) json.getInt("battery"));
            }
        }
        if (json.has("lockFlagPos")) {
            if (json.isNull("lockFlagPos")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lockFlagPos' to null.");
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$lockFlagPos((int) json.getInt("lockFlagPos"));
            }
        }
        if (json.has("adminPs")) {
            if (json.isNull("adminPs")) {
                ((LockKeyRealmProxyInterface) obj).realmSet$adminPs(null);
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$adminPs((String) json.getString("adminPs"));
            }
        }
        if (json.has("unlockKey")) {
            if (json.isNull("unlockKey")) {
                ((LockKeyRealmProxyInterface) obj).realmSet$unlockKey(null);
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$unlockKey((String) json.getString("unlockKey"));
            }
        }
        if (json.has("adminKeyboardPwd")) {
            if (json.isNull("adminKeyboardPwd")) {
                ((LockKeyRealmProxyInterface) obj).realmSet$adminKeyboardPwd(null);
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$adminKeyboardPwd((String) json.getString("adminKeyboardPwd"));
            }
        }
        if (json.has("deletePwd")) {
            if (json.isNull("deletePwd")) {
                ((LockKeyRealmProxyInterface) obj).realmSet$deletePwd(null);
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$deletePwd((String) json.getString("deletePwd"));
            }
        }
        if (json.has("pwdInfo")) {
            if (json.isNull("pwdInfo")) {
                ((LockKeyRealmProxyInterface) obj).realmSet$pwdInfo(null);
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$pwdInfo((String) json.getString("pwdInfo"));
            }
        }
        // Read with getLong so 64-bit values are kept; the int fields use getInt.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("aesKeyStr")) {
            if (json.isNull("aesKeyStr")) {
                ((LockKeyRealmProxyInterface) obj).realmSet$aesKeyStr(null);
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$aesKeyStr((String) json.getString("aesKeyStr"));
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$startDate((long) json.getLong("startDate"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$endDate((long) json.getLong("endDate"));
            }
        }
        if (json.has("specialValue")) {
            if (json.isNull("specialValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'specialValue' to null.");
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$specialValue((int) json.getInt("specialValue"));
            }
        }
        if (json.has("timezoneRawOffset")) {
            if (json.isNull("timezoneRawOffset")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timezoneRawOffset' to null.");
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$timezoneRawOffset((int) json.getInt("timezoneRawOffset"));
            }
        }
        if (json.has("modelNumber")) {
            if (json.isNull("modelNumber")) {
                ((LockKeyRealmProxyInterface) obj).realmSet$modelNumber(null);
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$modelNumber((String) json.getString("modelNumber"));
            }
        }
        if (json.has("hardwareRevision")) {
            if (json.isNull("hardwareRevision")) {
                ((LockKeyRealmProxyInterface) obj).realmSet$hardwareRevision(null);
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$hardwareRevision((String) json.getString("hardwareRevision"));
            }
        }
        if (json.has("firmwareRevision")) {
            if (json.isNull("firmwareRevision")) {
                ((LockKeyRealmProxyInterface) obj).realmSet$firmwareRevision(null);
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$firmwareRevision((String) json.getString("firmwareRevision"));
            }
        }
        if (json.has("userType")) {
            if (json.isNull("userType")) {
                ((LockKeyRealmProxyInterface) obj).realmSet$userType(null);
            } else {
                ((LockKeyRealmProxyInterface) obj).realmSet$userType((String) json.getString("userType"));
            }
        }
        // Returns the managed proxy, not an unmanaged copy.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged LockKey and then copies it into the Realm. Unlike
     * the JSONObject path there is no update mode; keys may come in any order, unknown keys are
     * skipped, and JSON null on an int, long or boolean field throws after the null is consumed.
     * The id key must appear somewhere in the object, which can only be checked after the whole
     * object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LockKey createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain LockKey, not a proxy, so the setters below only change its fields and nothing
        // reaches the Realm before copyToRealm.
        final LockKey obj = new LockKey();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the throw, leaving the reader
                // positioned after this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id was read; a null id has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("lockid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lockid' to null.");
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$lockid((int) reader.nextInt());
                }
            } else if (name.equals("accessToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockKeyRealmProxyInterface) obj).realmSet$accessToken(null);
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$accessToken((String) reader.nextString());
                }
            } else if (name.equals("keyStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockKeyRealmProxyInterface) obj).realmSet$keyStatus(null);
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$keyStatus((String) reader.nextString());
                }
            } else if (name.equals("keyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'keyId' to null.");
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$keyId((int) reader.nextInt());
                }
            } else if (name.equals("isAdmin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAdmin' to null.");
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$isAdmin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lockVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockKeyRealmProxyInterface) obj).realmSet$lockVersion(null);
                } else {
                    // The same reader is passed on, so the nested object is consumed from the
                    // stream in place before the loop reads the next name.
                    LockVersionInfo lockVersionObj = LockVersionInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((LockKeyRealmProxyInterface) obj).realmSet$lockVersion(lockVersionObj);
                }
            } else if (name.equals("lockName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockKeyRealmProxyInterface) obj).realmSet$lockName(null);
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$lockName((String) reader.nextString());
                }
            } else if (name.equals("lockAlias")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockKeyRealmProxyInterface) obj).realmSet$lockAlias(null);
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$lockAlias((String) reader.nextString());
                }
            } else if (name.equals("lockMac")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockKeyRealmProxyInterface) obj).realmSet$lockMac(null);
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$lockMac((String) reader.nextString());
                }
            } else if (name.equals("battery")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'battery' to null.");
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$battery((int) reader.nextInt());
                }
            } else if (name.equals("lockFlagPos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lockFlagPos' to null.");
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$lockFlagPos((int) reader.nextInt());
                }
            } else if (name.equals("adminPs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockKeyRealmProxyInterface) obj).realmSet$adminPs(null);
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$adminPs((String) reader.nextString());
                }
            } else if (name.equals("unlockKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockKeyRealmProxyInterface) obj).realmSet$unlockKey(null);
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$unlockKey((String) reader.nextString());
                }
            } else if (name.equals("adminKeyboardPwd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockKeyRealmProxyInterface) obj).realmSet$adminKeyboardPwd(null);
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$adminKeyboardPwd((String) reader.nextString());
                }
            } else if (name.equals("deletePwd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockKeyRealmProxyInterface) obj).realmSet$deletePwd(null);
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$deletePwd((String) reader.nextString());
                }
            } else if (name.equals("pwdInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockKeyRealmProxyInterface) obj).realmSet$pwdInfo(null);
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$pwdInfo((String) reader.nextString());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("aesKeyStr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockKeyRealmProxyInterface) obj).realmSet$aesKeyStr(null);
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$aesKeyStr((String) reader.nextString());
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$startDate((long) reader.nextLong());
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$endDate((long) reader.nextLong());
                }
            } else if (name.equals("specialValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'specialValue' to null.");
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$specialValue((int) reader.nextInt());
                }
            } else if (name.equals("timezoneRawOffset")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timezoneRawOffset' to null.");
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$timezoneRawOffset((int) reader.nextInt());
                }
            } else if (name.equals("modelNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockKeyRealmProxyInterface) obj).realmSet$modelNumber(null);
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$modelNumber((String) reader.nextString());
                }
            } else if (name.equals("hardwareRevision")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockKeyRealmProxyInterface) obj).realmSet$hardwareRevision(null);
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$hardwareRevision((String) reader.nextString());
                }
            } else if (name.equals("firmwareRevision")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockKeyRealmProxyInterface) obj).realmSet$firmwareRevision(null);
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$firmwareRevision((String) reader.nextString());
                }
            } else if (name.equals("userType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockKeyRealmProxyInterface) obj).realmSet$userType(null);
                } else {
                    ((LockKeyRealmProxyInterface) obj).realmSet$userType((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped, including whole nested values, so extra keys do not
                // break parsing.
                reader.skipValue();
            }
        }
        // The loop stops when hasNext is false, which leaves the reader at the closing brace that
        // endObject expects.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm is the single Realm write in this method, so a parse error above leaves the
        // Realm untouched.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed LockKey for object: the object itself if it already belongs to this Realm
     * file, a cached result if this pass has already seen it, otherwise an update of the row with
     * the same id when update is true and such a row exists, or else a fresh copy. cache maps
     * source objects to managed counterparts for one whole pass, so shared or cyclic references
     * end up on one row.
     */
    public static LockKey copyOrUpdate(Realm realm, LockKey object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is refused; threadId is only compared
        // when the object has a Realm at all.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching file path counts as already managed, so the object is returned without
        // copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was copied earlier in the same pass.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LockKey) cachedRealmObject;
        }

        LockKey realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LockKey.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks up the existing row by the source object's id.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            // No matching row turns the update into a plain copy, which creates the row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(LockKey.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.LockKeyRealmProxy();
                    // Cached before update runs so a link back to this object during the update
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update is passed on to copy so linked objects are also copied or updated under the same
        // mode.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's id and fills every other column from it.
     * acceptDefaultValue false keeps LockKey's defaults out, so only the copied values land. The
     * result is cached before the link is copied so that a cycle back to newObject reuses this
     * row.
     */
    public static LockKey copy(Realm realm, LockKey newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LockKey) cachedRealmObject;
        }

        // id has to be supplied at creation because realmSet$id cannot set it afterwards.
        LockKey realmObject = realm.createObjectInternal(LockKey.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((LockKeyRealmProxyInterface) realmObject).realmSet$lockid(((LockKeyRealmProxyInterface) newObject).realmGet$lockid());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$accessToken(((LockKeyRealmProxyInterface) newObject).realmGet$accessToken());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$keyStatus(((LockKeyRealmProxyInterface) newObject).realmGet$keyStatus());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$keyId(((LockKeyRealmProxyInterface) newObject).realmGet$keyId());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$isAdmin(((LockKeyRealmProxyInterface) newObject).realmGet$isAdmin());

        // The link is resolved through the cache first and otherwise through
        // LockVersionInfoRealmProxy.copyOrUpdate with the same update flag.
        LockVersionInfo lockVersionObj = ((LockKeyRealmProxyInterface) newObject).realmGet$lockVersion();
        if (lockVersionObj == null) {
            ((LockKeyRealmProxyInterface) realmObject).realmSet$lockVersion(null);
        } else {
            LockVersionInfo cachelockVersion = (LockVersionInfo) cache.get(lockVersionObj);
            if (cachelockVersion != null) {
                ((LockKeyRealmProxyInterface) realmObject).realmSet$lockVersion(cachelockVersion);
            } else {
                ((LockKeyRealmProxyInterface) realmObject).realmSet$lockVersion(LockVersionInfoRealmProxy.copyOrUpdate(realm, lockVersionObj, update, cache));
            }
        }
        ((LockKeyRealmProxyInterface) realmObject).realmSet$lockName(((LockKeyRealmProxyInterface) newObject).realmGet$lockName());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$lockAlias(((LockKeyRealmProxyInterface) newObject).realmGet$lockAlias());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$lockMac(((LockKeyRealmProxyInterface) newObject).realmGet$lockMac());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$battery(((LockKeyRealmProxyInterface) newObject).realmGet$battery());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$lockFlagPos(((LockKeyRealmProxyInterface) newObject).realmGet$lockFlagPos());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$adminPs(((LockKeyRealmProxyInterface) newObject).realmGet$adminPs());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$unlockKey(((LockKeyRealmProxyInterface) newObject).realmGet$unlockKey());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$adminKeyboardPwd(((LockKeyRealmProxyInterface) newObject).realmGet$adminKeyboardPwd());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$deletePwd(((LockKeyRealmProxyInterface) newObject).realmGet$deletePwd());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$pwdInfo(((LockKeyRealmProxyInterface) newObject).realmGet$pwdInfo());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$timestamp(((LockKeyRealmProxyInterface) newObject).realmGet$timestamp());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$aesKeyStr(((LockKeyRealmProxyInterface) newObject).realmGet$aesKeyStr());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$startDate(((LockKeyRealmProxyInterface) newObject).realmGet$startDate());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$endDate(((LockKeyRealmProxyInterface) newObject).realmGet$endDate());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$specialValue(((LockKeyRealmProxyInterface) newObject).realmGet$specialValue());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$timezoneRawOffset(((LockKeyRealmProxyInterface) newObject).realmGet$timezoneRawOffset());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$modelNumber(((LockKeyRealmProxyInterface) newObject).realmGet$modelNumber());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$hardwareRevision(((LockKeyRealmProxyInterface) newObject).realmGet$hardwareRevision());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$firmwareRevision(((LockKeyRealmProxyInterface) newObject).realmGet$firmwareRevision());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$userType(((LockKeyRealmProxyInterface) newObject).realmGet$userType());
        // Returns the managed object created above.
        return realmObject;
    }

    /**
     * Writes an unmanaged LockKey through native table calls without building a proxy and returns
     * its row index; an object already managed in this file just returns its own row index. A row
     * with the same id already present leads to throwDuplicatePrimaryKeyException. Null strings
     * and a null link are skipped, not written. cache maps each written object to its row index so
     * links to objects already written are reused.
     */
    public static long insert(Realm realm, LockKey object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LockKey.class);
        // The native pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        LockKeyColumnInfo columnInfo = (LockKeyColumnInfo) realm.schema.getColumnInfo(LockKey.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // Searches the primary key column for the id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LockKeyRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key already set, which is how id gets written; no
            // separate id write follows.
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((LockKeyRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is written so a cycle back to this object finds its row index.
        cache.put(object, rowIndex);
        // The trailing false marks these as explicit values rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.lockidIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$lockid(), false);
        String realmGet$accessToken = ((LockKeyRealmProxyInterface) object).realmGet$accessToken();
        // A null string is skipped, leaving the cell as the new row has it.
        if (realmGet$accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
        }
        String realmGet$keyStatus = ((LockKeyRealmProxyInterface) object).realmGet$keyStatus();
        if (realmGet$keyStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyStatusIndex, rowIndex, realmGet$keyStatus, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.keyIdIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$keyId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdminIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$isAdmin(), false);

        LockVersionInfo lockVersionObj = ((LockKeyRealmProxyInterface) object).realmGet$lockVersion();
        // The link target's row index comes from the cache, or from inserting the LockVersionInfo
        // first.
        if (lockVersionObj != null) {
            Long cachelockVersion = cache.get(lockVersionObj);
            if (cachelockVersion == null) {
                cachelockVersion = LockVersionInfoRealmProxy.insert(realm, lockVersionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lockVersionIndex, rowIndex, cachelockVersion, false);
        }
        String realmGet$lockName = ((LockKeyRealmProxyInterface) object).realmGet$lockName();
        if (realmGet$lockName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lockNameIndex, rowIndex, realmGet$lockName, false);
        }
        String realmGet$lockAlias = ((LockKeyRealmProxyInterface) object).realmGet$lockAlias();
        if (realmGet$lockAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lockAliasIndex, rowIndex, realmGet$lockAlias, false);
        }
        String realmGet$lockMac = ((LockKeyRealmProxyInterface) object).realmGet$lockMac();
        if (realmGet$lockMac != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lockMacIndex, rowIndex, realmGet$lockMac, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.batteryIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$battery(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lockFlagPosIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$lockFlagPos(), false);
        String realmGet$adminPs = ((LockKeyRealmProxyInterface) object).realmGet$adminPs();
        if (realmGet$adminPs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminPsIndex, rowIndex, realmGet$adminPs, false);
        }
        String realmGet$unlockKey = ((LockKeyRealmProxyInterface) object).realmGet$unlockKey();
        if (realmGet$unlockKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unlockKeyIndex, rowIndex, realmGet$unlockKey, false);
        }
        String realmGet$adminKeyboardPwd = ((LockKeyRealmProxyInterface) object).realmGet$adminKeyboardPwd();
        if (realmGet$adminKeyboardPwd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminKeyboardPwdIndex, rowIndex, realmGet$adminKeyboardPwd, false);
        }
        String realmGet$deletePwd = ((LockKeyRealmProxyInterface) object).realmGet$deletePwd();
        if (realmGet$deletePwd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletePwdIndex, rowIndex, realmGet$deletePwd, false);
        }
        String realmGet$pwdInfo = ((LockKeyRealmProxyInterface) object).realmGet$pwdInfo();
        if (realmGet$pwdInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pwdInfoIndex, rowIndex, realmGet$pwdInfo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$timestamp(), false);
        String realmGet$aesKeyStr = ((LockKeyRealmProxyInterface) object).realmGet$aesKeyStr();
        if (realmGet$aesKeyStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aesKeyStrIndex, rowIndex, realmGet$aesKeyStr, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.specialValueIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$specialValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timezoneRawOffsetIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$timezoneRawOffset(), false);
        String realmGet$modelNumber = ((LockKeyRealmProxyInterface) object).realmGet$modelNumber();
        if (realmGet$modelNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelNumberIndex, rowIndex, realmGet$modelNumber, false);
        }
        String realmGet$hardwareRevision = ((LockKeyRealmProxyInterface) object).realmGet$hardwareRevision();
        if (realmGet$hardwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hardwareRevisionIndex, rowIndex, realmGet$hardwareRevision, false);
        }
        String realmGet$firmwareRevision = ((LockKeyRealmProxyInterface) object).realmGet$firmwareRevision();
        if (realmGet$firmwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmwareRevisionIndex, rowIndex, realmGet$firmwareRevision, false);
        }
        String realmGet$userType = ((LockKeyRealmProxyInterface) object).realmGet$userType();
        if (realmGet$userType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeIndex, rowIndex, realmGet$userType, false);
        }
        // Returns the row index of the new row.
        return rowIndex;
    }

    /**
     * Batch form of insert over an iterator, sharing one table lookup and one column info for all
     * objects. Objects already in cache are skipped, objects managed in this file are only
     * recorded with their row index, and every other object goes through the same steps as the
     * single insert, duplicate-key check included.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LockKey.class);
        long tableNativePtr = table.getNativePtr();
        LockKeyColumnInfo columnInfo = (LockKeyColumnInfo) realm.schema.getColumnInfo(LockKey.class);
        long pkColumnIndex = table.getPrimaryKey();
        LockKey object = null;
        while (objects.hasNext()) {
            // The cast assumes each element is a LockKey.
            object = (LockKey) objects.next();
            // Skipping cached objects keeps one source object from producing two rows when it
            // occurs twice in the iterator or was already written as a link.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((LockKeyRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LockKeyRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((LockKeyRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.lockidIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$lockid(), false);
                String realmGet$accessToken = ((LockKeyRealmProxyInterface) object).realmGet$accessToken();
                if (realmGet$accessToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
                }
                String realmGet$keyStatus = ((LockKeyRealmProxyInterface) object).realmGet$keyStatus();
                if (realmGet$keyStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyStatusIndex, rowIndex, realmGet$keyStatus, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.keyIdIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$keyId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdminIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$isAdmin(), false);

                LockVersionInfo lockVersionObj = ((LockKeyRealmProxyInterface) object).realmGet$lockVersion();
                if (lockVersionObj != null) {
                    Long cachelockVersion = cache.get(lockVersionObj);
                    if (cachelockVersion == null) {
                        cachelockVersion = LockVersionInfoRealmProxy.insert(realm, lockVersionObj, cache);
                    }
                    // Sets the link through the Table wrapper with the same arguments as the
                    // native call in the single-object insert.
                    table.setLink(columnInfo.lockVersionIndex, rowIndex, cachelockVersion, false);
                }
                String realmGet$lockName = ((LockKeyRealmProxyInterface) object).realmGet$lockName();
                if (realmGet$lockName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lockNameIndex, rowIndex, realmGet$lockName, false);
                }
                String realmGet$lockAlias = ((LockKeyRealmProxyInterface) object).realmGet$lockAlias();
                if (realmGet$lockAlias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lockAliasIndex, rowIndex, realmGet$lockAlias, false);
                }
                String realmGet$lockMac = ((LockKeyRealmProxyInterface) object).realmGet$lockMac();
                if (realmGet$lockMac != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lockMacIndex, rowIndex, realmGet$lockMac, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.batteryIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$battery(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lockFlagPosIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$lockFlagPos(), false);
                String realmGet$adminPs = ((LockKeyRealmProxyInterface) object).realmGet$adminPs();
                if (realmGet$adminPs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminPsIndex, rowIndex, realmGet$adminPs, false);
                }
                String realmGet$unlockKey = ((LockKeyRealmProxyInterface) object).realmGet$unlockKey();
                if (realmGet$unlockKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unlockKeyIndex, rowIndex, realmGet$unlockKey, false);
                }
                String realmGet$adminKeyboardPwd = ((LockKeyRealmProxyInterface) object).realmGet$adminKeyboardPwd();
                if (realmGet$adminKeyboardPwd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminKeyboardPwdIndex, rowIndex, realmGet$adminKeyboardPwd, false);
                }
                String realmGet$deletePwd = ((LockKeyRealmProxyInterface) object).realmGet$deletePwd();
                if (realmGet$deletePwd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deletePwdIndex, rowIndex, realmGet$deletePwd, false);
                }
                String realmGet$pwdInfo = ((LockKeyRealmProxyInterface) object).realmGet$pwdInfo();
                if (realmGet$pwdInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pwdInfoIndex, rowIndex, realmGet$pwdInfo, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$timestamp(), false);
                String realmGet$aesKeyStr = ((LockKeyRealmProxyInterface) object).realmGet$aesKeyStr();
                if (realmGet$aesKeyStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aesKeyStrIndex, rowIndex, realmGet$aesKeyStr, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$startDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$endDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.specialValueIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$specialValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timezoneRawOffsetIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$timezoneRawOffset(), false);
                String realmGet$modelNumber = ((LockKeyRealmProxyInterface) object).realmGet$modelNumber();
                if (realmGet$modelNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelNumberIndex, rowIndex, realmGet$modelNumber, false);
                }
                String realmGet$hardwareRevision = ((LockKeyRealmProxyInterface) object).realmGet$hardwareRevision();
                if (realmGet$hardwareRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hardwareRevisionIndex, rowIndex, realmGet$hardwareRevision, false);
                }
                String realmGet$firmwareRevision = ((LockKeyRealmProxyInterface) object).realmGet$firmwareRevision();
                if (realmGet$firmwareRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firmwareRevisionIndex, rowIndex, realmGet$firmwareRevision, false);
                }
                String realmGet$userType = ((LockKeyRealmProxyInterface) object).realmGet$userType();
                if (realmGet$userType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTypeIndex, rowIndex, realmGet$userType, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of refused, and
     * every column is written: null strings are stored as null and a null link is cleared, so the
     * row ends up matching the object. A nested LockVersionInfo goes through insertOrUpdate as
     * well.
     */
    public static long insertOrUpdate(Realm realm, LockKey object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LockKey.class);
        long tableNativePtr = table.getNativePtr();
        LockKeyColumnInfo columnInfo = (LockKeyColumnInfo) realm.schema.getColumnInfo(LockKey.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((LockKeyRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LockKeyRealmProxyInterface) object).realmGet$id());
        }
        // A row is created only when none matches; a matching row is reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((LockKeyRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.lockidIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$lockid(), false);
        String realmGet$accessToken = ((LockKeyRealmProxyInterface) object).realmGet$accessToken();
        if (realmGet$accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
        } else {
            // The explicit null matters because a reused row may still hold an old value that the
            // skipping done by insert would leave behind.
            Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, false);
        }
        String realmGet$keyStatus = ((LockKeyRealmProxyInterface) object).realmGet$keyStatus();
        if (realmGet$keyStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyStatusIndex, rowIndex, realmGet$keyStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyStatusIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.keyIdIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$keyId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdminIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$isAdmin(), false);

        LockVersionInfo lockVersionObj = ((LockKeyRealmProxyInterface) object).realmGet$lockVersion();
        if (lockVersionObj != null) {
            Long cachelockVersion = cache.get(lockVersionObj);
            if (cachelockVersion == null) {
                cachelockVersion = LockVersionInfoRealmProxy.insertOrUpdate(realm, lockVersionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lockVersionIndex, rowIndex, cachelockVersion, false);
        } else {
            // Clears any link the reused row had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lockVersionIndex, rowIndex);
        }
        String realmGet$lockName = ((LockKeyRealmProxyInterface) object).realmGet$lockName();
        if (realmGet$lockName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lockNameIndex, rowIndex, realmGet$lockName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lockNameIndex, rowIndex, false);
        }
        String realmGet$lockAlias = ((LockKeyRealmProxyInterface) object).realmGet$lockAlias();
        if (realmGet$lockAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lockAliasIndex, rowIndex, realmGet$lockAlias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lockAliasIndex, rowIndex, false);
        }
        String realmGet$lockMac = ((LockKeyRealmProxyInterface) object).realmGet$lockMac();
        if (realmGet$lockMac != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lockMacIndex, rowIndex, realmGet$lockMac, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lockMacIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.batteryIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$battery(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lockFlagPosIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$lockFlagPos(), false);
        String realmGet$adminPs = ((LockKeyRealmProxyInterface) object).realmGet$adminPs();
        if (realmGet$adminPs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminPsIndex, rowIndex, realmGet$adminPs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminPsIndex, rowIndex, false);
        }
        String realmGet$unlockKey = ((LockKeyRealmProxyInterface) object).realmGet$unlockKey();
        if (realmGet$unlockKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unlockKeyIndex, rowIndex, realmGet$unlockKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unlockKeyIndex, rowIndex, false);
        }
        String realmGet$adminKeyboardPwd = ((LockKeyRealmProxyInterface) object).realmGet$adminKeyboardPwd();
        if (realmGet$adminKeyboardPwd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminKeyboardPwdIndex, rowIndex, realmGet$adminKeyboardPwd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminKeyboardPwdIndex, rowIndex, false);
        }
        String realmGet$deletePwd = ((LockKeyRealmProxyInterface) object).realmGet$deletePwd();
        if (realmGet$deletePwd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletePwdIndex, rowIndex, realmGet$deletePwd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletePwdIndex, rowIndex, false);
        }
        String realmGet$pwdInfo = ((LockKeyRealmProxyInterface) object).realmGet$pwdInfo();
        if (realmGet$pwdInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pwdInfoIndex, rowIndex, realmGet$pwdInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pwdInfoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$timestamp(), false);
        String realmGet$aesKeyStr = ((LockKeyRealmProxyInterface) object).realmGet$aesKeyStr();
        if (realmGet$aesKeyStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aesKeyStrIndex, rowIndex, realmGet$aesKeyStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aesKeyStrIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.specialValueIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$specialValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timezoneRawOffsetIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$timezoneRawOffset(), false);
        String realmGet$modelNumber = ((LockKeyRealmProxyInterface) object).realmGet$modelNumber();
        if (realmGet$modelNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelNumberIndex, rowIndex, realmGet$modelNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelNumberIndex, rowIndex, false);
        }
        String realmGet$hardwareRevision = ((LockKeyRealmProxyInterface) object).realmGet$hardwareRevision();
        if (realmGet$hardwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hardwareRevisionIndex, rowIndex, realmGet$hardwareRevision, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hardwareRevisionIndex, rowIndex, false);
        }
        String realmGet$firmwareRevision = ((LockKeyRealmProxyInterface) object).realmGet$firmwareRevision();
        if (realmGet$firmwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmwareRevisionIndex, rowIndex, realmGet$firmwareRevision, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firmwareRevisionIndex, rowIndex, false);
        }
        String realmGet$userType = ((LockKeyRealmProxyInterface) object).realmGet$userType();
        if (realmGet$userType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeIndex, rowIndex, realmGet$userType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: objects already in cache are skipped, objects managed in this
     * file are recorded with their row index, and each other object overwrites or creates its row
     * exactly as the single-object form does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LockKey.class);
        long tableNativePtr = table.getNativePtr();
        LockKeyColumnInfo columnInfo = (LockKeyColumnInfo) realm.schema.getColumnInfo(LockKey.class);
        long pkColumnIndex = table.getPrimaryKey();
        LockKey object = null;
        while (objects.hasNext()) {
            object = (LockKey) objects.next();
            // Skipping cached objects keeps a repeated source object from being written twice in
            // one pass.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Integer primaryKeyValue = ((LockKeyRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LockKeyRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No duplicate check here: a matching id simply means that row is overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((LockKeyRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.lockidIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$lockid(), false);
                String realmGet$accessToken = ((LockKeyRealmProxyInterface) object).realmGet$accessToken();
                if (realmGet$accessToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, false);
                }
                String realmGet$keyStatus = ((LockKeyRealmProxyInterface) object).realmGet$keyStatus();
                if (realmGet$keyStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyStatusIndex, rowIndex, realmGet$keyStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keyStatusIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.keyIdIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$keyId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdminIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$isAdmin(), false);

                LockVersionInfo lockVersionObj = ((LockKeyRealmProxyInterface) object).realmGet$lockVersion();
                if (lockVersionObj != null) {
                    Long cachelockVersion = cache.get(lockVersionObj);
                    if (cachelockVersion == null) {
                        cachelockVersion = LockVersionInfoRealmProxy.insertOrUpdate(realm, lockVersionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.lockVersionIndex, rowIndex, cachelockVersion, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.lockVersionIndex, rowIndex);
                }
                String realmGet$lockName = ((LockKeyRealmProxyInterface) object).realmGet$lockName();
                if (realmGet$lockName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lockNameIndex, rowIndex, realmGet$lockName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lockNameIndex, rowIndex, false);
                }
                String realmGet$lockAlias = ((LockKeyRealmProxyInterface) object).realmGet$lockAlias();
                if (realmGet$lockAlias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lockAliasIndex, rowIndex, realmGet$lockAlias, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lockAliasIndex, rowIndex, false);
                }
                String realmGet$lockMac = ((LockKeyRealmProxyInterface) object).realmGet$lockMac();
                if (realmGet$lockMac != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lockMacIndex, rowIndex, realmGet$lockMac, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lockMacIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.batteryIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$battery(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lockFlagPosIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$lockFlagPos(), false);
                String realmGet$adminPs = ((LockKeyRealmProxyInterface) object).realmGet$adminPs();
                if (realmGet$adminPs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminPsIndex, rowIndex, realmGet$adminPs, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adminPsIndex, rowIndex, false);
                }
                String realmGet$unlockKey = ((LockKeyRealmProxyInterface) object).realmGet$unlockKey();
                if (realmGet$unlockKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unlockKeyIndex, rowIndex, realmGet$unlockKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unlockKeyIndex, rowIndex, false);
                }
                String realmGet$adminKeyboardPwd = ((LockKeyRealmProxyInterface) object).realmGet$adminKeyboardPwd();
                if (realmGet$adminKeyboardPwd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminKeyboardPwdIndex, rowIndex, realmGet$adminKeyboardPwd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adminKeyboardPwdIndex, rowIndex, false);
                }
                String realmGet$deletePwd = ((LockKeyRealmProxyInterface) object).realmGet$deletePwd();
                if (realmGet$deletePwd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deletePwdIndex, rowIndex, realmGet$deletePwd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deletePwdIndex, rowIndex, false);
                }
                String realmGet$pwdInfo = ((LockKeyRealmProxyInterface) object).realmGet$pwdInfo();
                if (realmGet$pwdInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pwdInfoIndex, rowIndex, realmGet$pwdInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pwdInfoIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$timestamp(), false);
                String realmGet$aesKeyStr = ((LockKeyRealmProxyInterface) object).realmGet$aesKeyStr();
                if (realmGet$aesKeyStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aesKeyStrIndex, rowIndex, realmGet$aesKeyStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aesKeyStrIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$startDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$endDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.specialValueIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$specialValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timezoneRawOffsetIndex, rowIndex, ((LockKeyRealmProxyInterface) object).realmGet$timezoneRawOffset(), false);
                String realmGet$modelNumber = ((LockKeyRealmProxyInterface) object).realmGet$modelNumber();
                if (realmGet$modelNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelNumberIndex, rowIndex, realmGet$modelNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modelNumberIndex, rowIndex, false);
                }
                String realmGet$hardwareRevision = ((LockKeyRealmProxyInterface) object).realmGet$hardwareRevision();
                if (realmGet$hardwareRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hardwareRevisionIndex, rowIndex, realmGet$hardwareRevision, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hardwareRevisionIndex, rowIndex, false);
                }
                String realmGet$firmwareRevision = ((LockKeyRealmProxyInterface) object).realmGet$firmwareRevision();
                if (realmGet$firmwareRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firmwareRevisionIndex, rowIndex, realmGet$firmwareRevision, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firmwareRevisionIndex, rowIndex, false);
                }
                String realmGet$userType = ((LockKeyRealmProxyInterface) object).realmGet$userType();
                if (realmGet$userType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTypeIndex, rowIndex, realmGet$userType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userTypeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged LockKey holding the values of realmObject, following the lockVersion
     * link to at most maxDepth levels. Depth is counted from currentDepth; beyond maxDepth, and
     * for null input, the result is null, so a link at the depth limit comes out as null. cache
     * keeps one unmanaged copy per source together with the shallowest depth at which it was
     * reached.
     */
    public static LockKey createDetachedCopy(LockKey realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with currentDepth 0 and maxDepth 0 the scalar fields are copied, the
        // lockVersion call runs at depth 1 > 0 and returns null, and the copy has no link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LockKey unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LockKey)cachedObject.object;
            }
            // Example: a copy cached at depth 2 and met again at depth 1 is refilled in place and
            // its minDepth becomes 1, so its link can now reach one level further.
            unmanagedObject = (LockKey)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // On an unmanaged LockKey the setters are LockKey's own, so realmSet$id sets the key
            // here, unlike on a proxy.
            unmanagedObject = new LockKey();
            // Cached before the fields are filled so a link cycle back to realmObject returns this
            // same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$id(((LockKeyRealmProxyInterface) realmObject).realmGet$id());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$lockid(((LockKeyRealmProxyInterface) realmObject).realmGet$lockid());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$accessToken(((LockKeyRealmProxyInterface) realmObject).realmGet$accessToken());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$keyStatus(((LockKeyRealmProxyInterface) realmObject).realmGet$keyStatus());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$keyId(((LockKeyRealmProxyInterface) realmObject).realmGet$keyId());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$isAdmin(((LockKeyRealmProxyInterface) realmObject).realmGet$isAdmin());

        // Deep copy of lockVersion
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$lockVersion(LockVersionInfoRealmProxy.createDetachedCopy(((LockKeyRealmProxyInterface) realmObject).realmGet$lockVersion(), currentDepth + 1, maxDepth, cache));

        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$lockName(((LockKeyRealmProxyInterface) realmObject).realmGet$lockName());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$lockAlias(((LockKeyRealmProxyInterface) realmObject).realmGet$lockAlias());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$lockMac(((LockKeyRealmProxyInterface) realmObject).realmGet$lockMac());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$battery(((LockKeyRealmProxyInterface) realmObject).realmGet$battery());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$lockFlagPos(((LockKeyRealmProxyInterface) realmObject).realmGet$lockFlagPos());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$adminPs(((LockKeyRealmProxyInterface) realmObject).realmGet$adminPs());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$unlockKey(((LockKeyRealmProxyInterface) realmObject).realmGet$unlockKey());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$adminKeyboardPwd(((LockKeyRealmProxyInterface) realmObject).realmGet$adminKeyboardPwd());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$deletePwd(((LockKeyRealmProxyInterface) realmObject).realmGet$deletePwd());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$pwdInfo(((LockKeyRealmProxyInterface) realmObject).realmGet$pwdInfo());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$timestamp(((LockKeyRealmProxyInterface) realmObject).realmGet$timestamp());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$aesKeyStr(((LockKeyRealmProxyInterface) realmObject).realmGet$aesKeyStr());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$startDate(((LockKeyRealmProxyInterface) realmObject).realmGet$startDate());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$endDate(((LockKeyRealmProxyInterface) realmObject).realmGet$endDate());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$specialValue(((LockKeyRealmProxyInterface) realmObject).realmGet$specialValue());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$timezoneRawOffset(((LockKeyRealmProxyInterface) realmObject).realmGet$timezoneRawOffset());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$modelNumber(((LockKeyRealmProxyInterface) realmObject).realmGet$modelNumber());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$hardwareRevision(((LockKeyRealmProxyInterface) realmObject).realmGet$hardwareRevision());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$firmwareRevision(((LockKeyRealmProxyInterface) realmObject).realmGet$firmwareRevision());
        ((LockKeyRealmProxyInterface) unmanagedObject).realmSet$userType(((LockKeyRealmProxyInterface) realmObject).realmGet$userType());
        // Returns the unmanaged copy; later changes to it do not reach the Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the managed realmObject from newObject except id; copyOrUpdate
     * found the row by that id, so the two already match. The link is taken from the cache when
     * present, otherwise copied or updated with update true.
     */
    static LockKey update(Realm realm, LockKey realmObject, LockKey newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((LockKeyRealmProxyInterface) realmObject).realmSet$lockid(((LockKeyRealmProxyInterface) newObject).realmGet$lockid());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$accessToken(((LockKeyRealmProxyInterface) newObject).realmGet$accessToken());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$keyStatus(((LockKeyRealmProxyInterface) newObject).realmGet$keyStatus());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$keyId(((LockKeyRealmProxyInterface) newObject).realmGet$keyId());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$isAdmin(((LockKeyRealmProxyInterface) newObject).realmGet$isAdmin());
        LockVersionInfo lockVersionObj = ((LockKeyRealmProxyInterface) newObject).realmGet$lockVersion();
        if (lockVersionObj == null) {
            ((LockKeyRealmProxyInterface) realmObject).realmSet$lockVersion(null);
        } else {
            // A cached managed counterpart is reused so a source object shared by several links
            // maps to one row.
            LockVersionInfo cachelockVersion = (LockVersionInfo) cache.get(lockVersionObj);
            if (cachelockVersion != null) {
                ((LockKeyRealmProxyInterface) realmObject).realmSet$lockVersion(cachelockVersion);
            } else {
                ((LockKeyRealmProxyInterface) realmObject).realmSet$lockVersion(LockVersionInfoRealmProxy.copyOrUpdate(realm, lockVersionObj, true, cache));
            }
        }
        ((LockKeyRealmProxyInterface) realmObject).realmSet$lockName(((LockKeyRealmProxyInterface) newObject).realmGet$lockName());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$lockAlias(((LockKeyRealmProxyInterface) newObject).realmGet$lockAlias());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$lockMac(((LockKeyRealmProxyInterface) newObject).realmGet$lockMac());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$battery(((LockKeyRealmProxyInterface) newObject).realmGet$battery());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$lockFlagPos(((LockKeyRealmProxyInterface) newObject).realmGet$lockFlagPos());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$adminPs(((LockKeyRealmProxyInterface) newObject).realmGet$adminPs());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$unlockKey(((LockKeyRealmProxyInterface) newObject).realmGet$unlockKey());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$adminKeyboardPwd(((LockKeyRealmProxyInterface) newObject).realmGet$adminKeyboardPwd());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$deletePwd(((LockKeyRealmProxyInterface) newObject).realmGet$deletePwd());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$pwdInfo(((LockKeyRealmProxyInterface) newObject).realmGet$pwdInfo());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$timestamp(((LockKeyRealmProxyInterface) newObject).realmGet$timestamp());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$aesKeyStr(((LockKeyRealmProxyInterface) newObject).realmGet$aesKeyStr());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$startDate(((LockKeyRealmProxyInterface) newObject).realmGet$startDate());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$endDate(((LockKeyRealmProxyInterface) newObject).realmGet$endDate());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$specialValue(((LockKeyRealmProxyInterface) newObject).realmGet$specialValue());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$timezoneRawOffset(((LockKeyRealmProxyInterface) newObject).realmGet$timezoneRawOffset());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$modelNumber(((LockKeyRealmProxyInterface) newObject).realmGet$modelNumber());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$hardwareRevision(((LockKeyRealmProxyInterface) newObject).realmGet$hardwareRevision());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$firmwareRevision(((LockKeyRealmProxyInterface) newObject).realmGet$firmwareRevision());
        ((LockKeyRealmProxyInterface) realmObject).realmSet$userType(((LockKeyRealmProxyInterface) newObject).realmGet$userType());
        // Returns the same managed object that was passed in, now updated.
        return realmObject;
    }

    /**
     * Used by code here to read another object's Realm and row, as in the lockVersion setter and
     * in copyOrUpdate.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash over Realm path, table name and row index, in line with equals; field values do not
     * take part, so changing a field keeps the hash. The row index is folded to 32 bits by xor-ing
     * its halves: for 4294967299 (2^32 + 3) that gives 4294967299 ^ 1 = 4294967298, which casts to
     * int 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // With path hash p and table hash t the result is 31 * (31 * (527 + p) + t) + folded
        // index, in int arithmetic that may wrap; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for another LockKeyRealmProxy bound to the same Realm path, table name and row
     * index; an unmanaged LockKey never equals a proxy because the class check is exact.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (LockKeyRealmProxy.class != o.getClass()) return false;

        LockKeyRealmProxy aLockKey = (LockKeyRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLockKey.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLockKey.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index means a different stored object.
        if (proxyState.getRow$realm().getIndex() != aLockKey.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
