/*
 * Backs the AppOrder model with a row in the Realm table class_AppOrder, which has fifteen string
 * columns and one boolean column. A managed instance reads and writes each field directly on its
 * Row, using column positions cached in an AppOrderColumnInfo. validateTable builds that column
 * info after checking the stored table against the expected layout. An instance gets its Realm,
 * row and column info only through realm$injectObjectContext, so every accessor depends on that
 * call having run first. Static helpers declare the schema, build objects from JSON, copy
 * unmanaged AppOrder objects into a Realm, bulk-insert rows and produce detached copies, moving
 * values field by field.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.renmera.photographer.model.order.AppOrder;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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
 * Overrides the model's realmGet$/realmSet$ accessors so that every read and write goes to a
 * stored table row instead of plain Java fields. It also redefines equality and hashing around the
 * row's identity, meaning the Realm path, table name and row index, rather than around field
 * values. Two proxies with identical data in different rows are therefore distinct.
 */
public class AppOrderRealmProxy extends AppOrder
        implements RealmObjectProxy, AppOrderRealmProxyInterface {

    /**
     * Caches where each of the sixteen AppOrder columns sits in the table, so accessors can reach
     * a cell without looking up a column name on every call. The same positions are also published
     * as a name-to-index map, so code that only knows a field's name finds the same column as the
     * typed fields here.
     */
    static final class AppOrderColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * These are column positions, one per persisted field. Each is resolved once in the
         * constructor or copied in copyColumnInfoFrom. The accessors and the native insert helpers
         * index rows with them directly, so a wrong value here would silently read or write a
         * neighbouring column.
         */
        public long newOrderTypeIndex;
        public long shootingNameIndex;
        public long cityCodeIndex;
        public long shootingAddressIndex;
        public long userCompanyIndex;
        public long userNameIndex;
        public long userPhoneIndex;
        public long timeResourceStrIndex;
        public long usePackageTypeIndex;
        public long purchaseIdIndex;
        public long orderPriceIndex;
        public long finalPriceIndex;
        public long cityNameIndex;
        public long earliestStartTimeIndex;
        public long latestEndTimeIndex;
        public long selfIsJoinIndex;

        /**
         * Resolves every column against the given table by class name AppOrder and field name, and
         * records each position both in its typed field and in the map. The path argument is only
         * passed through to getValidColumnIndex alongside the table. The order of the sixteen
         * lookups matches FIELD_NAMES and the schema declaration.
         */
        AppOrderColumnInfo(String path, Table table) {
            // The initial capacity matches the sixteen entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(16);
            this.newOrderTypeIndex = getValidColumnIndex(path, table, "AppOrder", "newOrderType");
            indicesMap.put("newOrderType", this.newOrderTypeIndex);

            this.shootingNameIndex = getValidColumnIndex(path, table, "AppOrder", "shootingName");
            indicesMap.put("shootingName", this.shootingNameIndex);

            this.cityCodeIndex = getValidColumnIndex(path, table, "AppOrder", "cityCode");
            indicesMap.put("cityCode", this.cityCodeIndex);

            this.shootingAddressIndex = getValidColumnIndex(path, table, "AppOrder", "shootingAddress");
            indicesMap.put("shootingAddress", this.shootingAddressIndex);

            this.userCompanyIndex = getValidColumnIndex(path, table, "AppOrder", "userCompany");
            indicesMap.put("userCompany", this.userCompanyIndex);

            this.userNameIndex = getValidColumnIndex(path, table, "AppOrder", "userName");
            indicesMap.put("userName", this.userNameIndex);

            this.userPhoneIndex = getValidColumnIndex(path, table, "AppOrder", "userPhone");
            indicesMap.put("userPhone", this.userPhoneIndex);

            this.timeResourceStrIndex = getValidColumnIndex(path, table, "AppOrder", "timeResourceStr");
            indicesMap.put("timeResourceStr", this.timeResourceStrIndex);

            this.usePackageTypeIndex = getValidColumnIndex(path, table, "AppOrder", "usePackageType");
            indicesMap.put("usePackageType", this.usePackageTypeIndex);

            this.purchaseIdIndex = getValidColumnIndex(path, table, "AppOrder", "purchaseId");
            indicesMap.put("purchaseId", this.purchaseIdIndex);

            this.orderPriceIndex = getValidColumnIndex(path, table, "AppOrder", "orderPrice");
            indicesMap.put("orderPrice", this.orderPriceIndex);

            this.finalPriceIndex = getValidColumnIndex(path, table, "AppOrder", "finalPrice");
            indicesMap.put("finalPrice", this.finalPriceIndex);

            this.cityNameIndex = getValidColumnIndex(path, table, "AppOrder", "cityName");
            indicesMap.put("cityName", this.cityNameIndex);

            this.earliestStartTimeIndex = getValidColumnIndex(path, table, "AppOrder", "earliestStartTime");
            indicesMap.put("earliestStartTime", this.earliestStartTimeIndex);

            this.latestEndTimeIndex = getValidColumnIndex(path, table, "AppOrder", "latestEndTime");
            indicesMap.put("latestEndTime", this.latestEndTimeIndex);

            this.selfIsJoinIndex = getValidColumnIndex(path, table, "AppOrder", "selfIsJoin");
            indicesMap.put("selfIsJoin", this.selfIsJoinIndex);

            // Publishes the map only after all sixteen columns are resolved, so lookups by field
            // name and the typed fields always agree.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every cached position, and the map, with those of another AppOrderColumnInfo.
         * The cast throws ClassCastException if other belongs to a different model. All sixteen
         * fields are copied; leaving one out would keep a stale position after the column info is
         * refreshed, and that field's accessor would then use the wrong column.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final AppOrderColumnInfo otherInfo = (AppOrderColumnInfo) other;
            this.newOrderTypeIndex = otherInfo.newOrderTypeIndex;
            this.shootingNameIndex = otherInfo.shootingNameIndex;
            this.cityCodeIndex = otherInfo.cityCodeIndex;
            this.shootingAddressIndex = otherInfo.shootingAddressIndex;
            this.userCompanyIndex = otherInfo.userCompanyIndex;
            this.userNameIndex = otherInfo.userNameIndex;
            this.userPhoneIndex = otherInfo.userPhoneIndex;
            this.timeResourceStrIndex = otherInfo.timeResourceStrIndex;
            this.usePackageTypeIndex = otherInfo.usePackageTypeIndex;
            this.purchaseIdIndex = otherInfo.purchaseIdIndex;
            this.orderPriceIndex = otherInfo.orderPriceIndex;
            this.finalPriceIndex = otherInfo.finalPriceIndex;
            this.cityNameIndex = otherInfo.cityNameIndex;
            this.earliestStartTimeIndex = otherInfo.earliestStartTimeIndex;
            this.latestEndTimeIndex = otherInfo.latestEndTimeIndex;
            this.selfIsJoinIndex = otherInfo.selfIsJoinIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the inherited clone. Every position is a primitive long, so
         * the copy's typed positions do not change when the original's are later overwritten by
         * copyColumnInfoFrom.
         */
        @Override
        public final AppOrderColumnInfo clone() {
            return (AppOrderColumnInfo) super.clone();
        }

    }
    /**
     * Column positions for the table this instance's row lives in. Only realm$injectObjectContext
     * assigns this field, and every getter and setter reads it to find its cell.
     */
    private AppOrderColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the Row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and that method uses the null test to decide whether it
     * still has work to do.
     */
    private ProxyState<AppOrder> proxyState;
    /**
     * Names of the persisted fields, in the same order in which createRealmObjectSchema declares
     * the columns and AppOrderColumnInfo resolves them.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("newOrderType");
        fieldNames.add("shootingName");
        fieldNames.add("cityCode");
        fieldNames.add("shootingAddress");
        fieldNames.add("userCompany");
        fieldNames.add("userName");
        fieldNames.add("userPhone");
        fieldNames.add("timeResourceStr");
        fieldNames.add("usePackageType");
        fieldNames.add("purchaseId");
        fieldNames.add("orderPrice");
        fieldNames.add("finalPrice");
        fieldNames.add("cityName");
        fieldNames.add("earliestStartTime");
        fieldNames.add("latestEndTime");
        fieldNames.add("selfIsJoin");
        // Made unmodifiable because getFieldNames hands this same list to callers, who must not be
        // able to change the field set.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished. From then on, every setter skips its under-construction
     * branch and instead checks the Realm and writes through the Row.
     */
    AppOrderRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info and default-value settings from the thread-local object
     * context and binds them to this instance. The early return turns any second call into a
     * no-op, so the first binding is never replaced. The context read here must therefore be the
     * one prepared for this particular object.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared with AppOrder column info; info for another
        // model fails here with ClassCastException.
        this.columnInfo = (AppOrderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppOrder>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction store their values or
        // discard them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields to exclude are copied into the state as well, completing the binding that every
        // accessor relies on.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning Realm is still usable, then reads the string at the cached
     * newOrderType position. The column is declared required, so the stored value is not null.
     */
    @SuppressWarnings("cast")
    public String realmGet$newOrderType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.newOrderTypeIndex);
    }

    /**
     * Follows one of two paths. While the object is under construction, the value is stored only
     * if default values are accepted, and it is written through the Table by row index. Otherwise
     * the Realm is checked first and the value goes through the Row. Both paths reject null,
     * because newOrderType is declared required.
     */
    public void realmSet$newOrderType(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, any value assigned during construction, such
            // as a field initializer in the model, is dropped and never stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'newOrderType' to null.");
            }
            row.getTable().setString(columnInfo.newOrderTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'newOrderType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.newOrderTypeIndex, value);
    }

    /**
     * Uses the same validity check as the other getters. If the Realm has been closed or the row
     * deleted, the check fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$shootingName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shootingNameIndex);
    }

    /**
     * shootingName is a required column. A null value throws IllegalArgumentException on both the
     * construction path and the normal path, before anything is written.
     */
    public void realmSet$shootingName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shootingName' to null.");
            }
            row.getTable().setString(columnInfo.shootingNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shootingName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.shootingNameIndex, value);
    }

    /**
     * Reads the required cityCode string from the row. The explicit cast does not change the
     * value; every string getter here is written the same way.
     */
    @SuppressWarnings("cast")
    public String realmGet$cityCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityCodeIndex);
    }

    /**
     * The null check sits after the default-value check. So a null passed during construction is
     * silently ignored when defaults are not accepted, but throws IllegalArgumentException when
     * they are accepted. After construction, a null always throws.
     */
    public void realmSet$cityCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cityCode' to null.");
            }
            row.getTable().setString(columnInfo.cityCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cityCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.cityCodeIndex, value);
    }

    /**
     * shootingAddress is a nullable column, so this getter can return null, and callers have to
     * handle that.
     */
    @SuppressWarnings("cast")
    public String realmGet$shootingAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shootingAddressIndex);
    }

    /**
     * This is the first of the nullable string fields. A null is not rejected; it is stored as a
     * null cell, through setNull on the Table during construction or on the Row afterwards.
     */
    public void realmSet$shootingAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Returns right after clearing the cell, so setString is never reached with a null
                // value.
                row.getTable().setNull(columnInfo.shootingAddressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shootingAddressIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shootingAddressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shootingAddressIndex, value);
    }

    /**
     * userCompany is nullable; callers must handle a null result.
     */
    @SuppressWarnings("cast")
    public String realmGet$userCompany() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userCompanyIndex);
    }

    /**
     * Like shootingAddress, a null here clears the cell instead of throwing.
     */
    public void realmSet$userCompany(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userCompanyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userCompanyIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, the validity check runs before either write. A closed Realm
        // therefore throws even when the call would only clear the value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userCompanyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userCompanyIndex, value);
    }

    /**
     * Reads the nullable userName string, which is null if it was never set or was cleared.
     */
    @SuppressWarnings("cast")
    public String realmGet$userName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userNameIndex);
    }

    /**
     * Both branches keep the same rule: during construction, the Table write addresses the cell by
     * the row's index; afterwards, the Row write addresses it directly.
     */
    public void realmSet$userName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userNameIndex, value);
    }

    /**
     * Reads the nullable userPhone string as stored; no formatting or validation happens on the
     * way out.
     */
    @SuppressWarnings("cast")
    public String realmGet$userPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userPhoneIndex);
    }

    /**
     * The value is stored as given, with no trimming or format check; only null versus non-null
     * changes which write is used.
     */
    public void realmSet$userPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userPhoneIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userPhoneIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userPhoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userPhoneIndex, value);
    }

    /**
     * timeResourceStr is one of the four required strings, so the value read here is not null.
     */
    @SuppressWarnings("cast")
    public String realmGet$timeResourceStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeResourceStrIndex);
    }

    /**
     * timeResourceStr is required: null throws on both paths, matching its REQUIRED flag in
     * createRealmObjectSchema and the non-nullable check in validateTable.
     */
    public void realmSet$timeResourceStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeResourceStr' to null.");
            }
            row.getTable().setString(columnInfo.timeResourceStrIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timeResourceStr' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.timeResourceStrIndex, value);
    }

    /**
     * Reads the nullable usePackageType string.
     */
    @SuppressWarnings("cast")
    public String realmGet$usePackageType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usePackageTypeIndex);
    }

    /**
     * Nullable: a null clears the usePackageType cell. During construction, nothing is written
     * unless default values are accepted.
     */
    public void realmSet$usePackageType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usePackageTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.usePackageTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usePackageTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usePackageTypeIndex, value);
    }

    /**
     * Reads the nullable purchaseId string.
     */
    @SuppressWarnings("cast")
    public String realmGet$purchaseId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.purchaseIdIndex);
    }

    /**
     * A null purchaseId is stored as a null cell rather than rejected.
     */
    public void realmSet$purchaseId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchaseIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.purchaseIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchaseIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.purchaseIdIndex, value);
    }

    /**
     * The price is stored as text; nothing here parses it or checks it as a number.
     */
    @SuppressWarnings("cast")
    public String realmGet$orderPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderPriceIndex);
    }

    /**
     * Stores the price string exactly as given. An empty string and null are different here: the
     * empty string goes through setString, while null goes through setNull.
     */
    public void realmSet$orderPrice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderPriceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderPriceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderPriceIndex, value);
    }

    /**
     * Reads finalPrice as nullable text, on the same terms as orderPrice.
     */
    @SuppressWarnings("cast")
    public String realmGet$finalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.finalPriceIndex);
    }

    /**
     * No relation between finalPrice and orderPrice is checked; each setter writes only its own
     * column.
     */
    public void realmSet$finalPrice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.finalPriceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.finalPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.finalPriceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.finalPriceIndex, value);
    }

    /**
     * Reads the nullable cityName string. It is stored separately from the required cityCode, and
     * the two are never cross-checked.
     */
    @SuppressWarnings("cast")
    public String realmGet$cityName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityNameIndex);
    }

    /**
     * A null cityName clears the cell; during construction, a null is cleared only when default
     * values are accepted.
     */
    public void realmSet$cityName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityNameIndex, value);
    }

    /**
     * The time is stored as plain text. Nothing here parses it or orders it against latestEndTime.
     */
    @SuppressWarnings("cast")
    public String realmGet$earliestStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.earliestStartTimeIndex);
    }

    /**
     * Accepts any string or null; the value is not checked against latestEndTime.
     */
    public void realmSet$earliestStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.earliestStartTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.earliestStartTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.earliestStartTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.earliestStartTimeIndex, value);
    }

    /**
     * Reads the nullable latestEndTime text.
     */
    @SuppressWarnings("cast")
    public String realmGet$latestEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.latestEndTimeIndex);
    }

    /**
     * Last of the nullable string setters. Like the others, null goes to setNull and anything else
     * to setString.
     */
    public void realmSet$latestEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latestEndTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.latestEndTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latestEndTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.latestEndTimeIndex, value);
    }

    /**
     * Reads the boolean column. A primitive boolean cannot be null, and validateTable makes sure
     * the stored column is not nullable either.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$selfIsJoin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.selfIsJoinIndex);
    }

    /**
     * A primitive boolean has no null case, so there is no null check. During construction, the
     * value is still dropped when default values are not accepted.
     */
    public void realmSet$selfIsJoin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.selfIsJoinIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.selfIsJoinIndex, value);
    }

    /**
     * Declares the AppOrder class in the given schema if it is absent, with all sixteen fields as
     * columns that are neither primary keys nor indexed. If the class already exists, the existing
     * definition is returned without checking or changing its fields.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("AppOrder")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("AppOrder");
            // REQUIRED marks the four non-null strings (newOrderType, shootingName, cityCode,
            // timeResourceStr) and the boolean. The other eleven strings are nullable. This split
            // matches the setters' null handling and validateTable's nullability checks.
            realmObjectSchema.add("newOrderType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
            realmObjectSchema.add("shootingName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
            realmObjectSchema.add("cityCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
            realmObjectSchema.add("shootingAddress", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("userCompany", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("userName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("userPhone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("timeResourceStr", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
            realmObjectSchema.add("usePackageType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("purchaseId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("orderPrice", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("finalPrice", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("cityName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("earliestStartTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("latestEndTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
            realmObjectSchema.add("selfIsJoin", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
            return realmObjectSchema;
        }
        return realmSchema.get("AppOrder");
    }

    /**
     * Checks that the stored class_AppOrder table matches this model before any AppOrder accessor
     * is used, and returns the resolved column positions. Every mismatch throws
     * RealmMigrationNeededException carrying the Realm path. Opening then fails, rather than
     * accessors later reading columns of the wrong type.
     */
    public static AppOrderColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_AppOrder")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'AppOrder' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_AppOrder");
        final long columnCount = table.getColumnCount();
        // For example, a table with 15 columns always throws. A table with 17 columns throws
        // unless allowExtraColumns is true; in that case the count is only logged, and checking
        // continues with the sixteen known names.
        if (columnCount != 16) {
            if (columnCount < 16) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 16 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 16 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 16 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so the per-field checks
        // below can test presence and type by name whatever the column's position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability tests below look up each
        // column at its resolved position.
        final AppOrderColumnInfo columnInfo = new AppOrderColumnInfo(sharedRealm.getPath(), table);

        // This model declares no primary key, so a stored table that has one is treated as needing
        // migration, and the message names the key column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field goes through three checks in order: the column exists, it has the right type,
        // and its nullability is right. The first failure throws, so only one problem is reported
        // per attempt.
        if (!columnTypes.containsKey("newOrderType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'newOrderType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("newOrderType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'newOrderType' in existing Realm file.");
        }
        // A required string must be stored in a non-nullable column; a nullable stored column is
        // rejected.
        if (table.isColumnNullable(columnInfo.newOrderTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'newOrderType' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'newOrderType' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("shootingName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shootingName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shootingName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shootingName' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.shootingNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shootingName' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'shootingName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("cityCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cityCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cityCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cityCode' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.cityCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cityCode' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'cityCode' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("shootingAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shootingAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shootingAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shootingAddress' in existing Realm file.");
        }
        // For the nullable strings the test is reversed: the stored column must allow null,
        // otherwise the model's null writes could not be stored.
        if (!table.isColumnNullable(columnInfo.shootingAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shootingAddress' is required. Either set @Required to field 'shootingAddress' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("userCompany")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userCompany' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userCompany") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userCompany' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userCompanyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userCompany' is required. Either set @Required to field 'userCompany' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("userName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userName' is required. Either set @Required to field 'userName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("userPhone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userPhone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userPhone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userPhone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userPhoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userPhone' is required. Either set @Required to field 'userPhone' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("timeResourceStr")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'timeResourceStr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timeResourceStr") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'timeResourceStr' in existing Realm file.");
        }
        // timeResourceStr is checked like the other three required strings, not like its nullable
        // neighbours.
        if (table.isColumnNullable(columnInfo.timeResourceStrIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'timeResourceStr' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'timeResourceStr' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("usePackageType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'usePackageType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("usePackageType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'usePackageType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.usePackageTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'usePackageType' is required. Either set @Required to field 'usePackageType' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("purchaseId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'purchaseId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("purchaseId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'purchaseId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.purchaseIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'purchaseId' is required. Either set @Required to field 'purchaseId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("orderPrice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderPrice") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'orderPrice' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.orderPriceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderPrice' is required. Either set @Required to field 'orderPrice' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("finalPrice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'finalPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("finalPrice") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'finalPrice' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.finalPriceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'finalPrice' is required. Either set @Required to field 'finalPrice' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("cityName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cityName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cityName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cityName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cityNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cityName' is required. Either set @Required to field 'cityName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("earliestStartTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'earliestStartTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("earliestStartTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'earliestStartTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.earliestStartTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'earliestStartTime' is required. Either set @Required to field 'earliestStartTime' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("latestEndTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'latestEndTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latestEndTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'latestEndTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.latestEndTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'latestEndTime' is required. Either set @Required to field 'latestEndTime' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("selfIsJoin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'selfIsJoin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The boolean is checked against BOOLEAN rather than STRING, and its column must not be
        // nullable, since a primitive boolean field cannot represent null.
        if (columnTypes.get("selfIsJoin") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'selfIsJoin' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.selfIsJoinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'selfIsJoin' does support null values in the existing Realm file. Use corresponding boxed type for field 'selfIsJoin' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every check has passed; the returned positions are what the accessors
        // will use.
        return columnInfo;
    }

    /**
     * The name is the class name with the class_ prefix, the same name validateTable looks up.
     */
    public static String getTableName() {
        return "class_AppOrder";
    }

    /**
     * Returns the shared unmodifiable list; any attempt to change it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed AppOrder row and copies in each field that json contains. A missing
     * key leaves that column as the new row was created. Because the object is already managed,
     * each setter below takes its normal path, with the Realm check and the required-field null
     * checks.
     */
    @SuppressWarnings("cast")
    public static AppOrder createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        AppOrder obj = realm.createObjectInternal(AppOrder.class, true, excludeFields);

        // Tells a missing key apart from an explicit JSON null. A missing key skips the field. An
        // explicit null is passed to the setter, and for a required string such as newOrderType
        // the setter then throws IllegalArgumentException.
        if (json.has("newOrderType")) {
            if (json.isNull("newOrderType")) {
                ((AppOrderRealmProxyInterface) obj).realmSet$newOrderType(null);
            } else {
                ((AppOrderRealmProxyInterface) obj).realmSet$newOrderType((String) json.getString("newOrderType"));
            }
        }
        if (json.has("shootingName")) {
            if (json.isNull("shootingName")) {
                ((AppOrderRealmProxyInterface) obj).realmSet$shootingName(null);
            } else {
                ((AppOrderRealmProxyInterface) obj).realmSet$shootingName((String) json.getString("shootingName"));
            }
        }
        if (json.has("cityCode")) {
            if (json.isNull("cityCode")) {
                ((AppOrderRealmProxyInterface) obj).realmSet$cityCode(null);
            } else {
                ((AppOrderRealmProxyInterface) obj).realmSet$cityCode((String) json.getString("cityCode"));
            }
        }
        // A JSON null for the nullable shootingAddress clears the cell rather than failing.
        if (json.has("shootingAddress")) {
            if (json.isNull("shootingAddress")) {
                ((AppOrderRealmProxyInterface) obj).realmSet$shootingAddress(null);
            } else {
                ((AppOrderRealmProxyInterface) obj).realmSet$shootingAddress((String) json.getString("shootingAddress"));
            }
        }
        if (json.has("userCompany")) {
            if (json.isNull("userCompany")) {
                ((AppOrderRealmProxyInterface) obj).realmSet$userCompany(null);
            } else {
                ((AppOrderRealmProxyInterface) obj).realmSet$userCompany((String) json.getString("userCompany"));
            }
        }
        if (json.has("userName")) {
            if (json.isNull("userName")) {
                ((AppOrderRealmProxyInterface) obj).realmSet$userName(null);
            } else {
                ((AppOrderRealmProxyInterface) obj).realmSet$userName((String) json.getString("userName"));
            }
        }
        if (json.has("userPhone")) {
            if (json.isNull("userPhone")) {
                ((AppOrderRealmProxyInterface) obj).realmSet$userPhone(null);
            } else {
                ((AppOrderRealmProxyInterface) obj).realmSet$userPhone((String) json.getString("userPhone"));
            }
        }
        // An explicit null timeResourceStr reaches the setter and throws, because the column is
        // required.
        if (json.has("timeResourceStr")) {
            if (json.isNull("timeResourceStr")) {
                ((AppOrderRealmProxyInterface) obj).realmSet$timeResourceStr(null);
            } else {
                ((AppOrderRealmProxyInterface) obj).realmSet$timeResourceStr((String) json.getString("timeResourceStr"));
            }
        }
        if (json.has("usePackageType")) {
            if (json.isNull("usePackageType")) {
                ((AppOrderRealmProxyInterface) obj).realmSet$usePackageType(null);
            } else {
                ((AppOrderRealmProxyInterface) obj).realmSet$usePackageType((String) json.getString("usePackageType"));
            }
        }
        if (json.has("purchaseId")) {
            if (json.isNull("purchaseId")) {
                ((AppOrderRealmProxyInterface) obj).realmSet$purchaseId(null);
            } else {
                ((AppOrderRealmProxyInterface) obj).realmSet$purchaseId((String) json.getString("purchaseId"));
            }
        }
        if (json.has("orderPrice")) {
            if (json.isNull("orderPrice")) {
                ((AppOrderRealmProxyInterface) obj).realmSet$orderPrice(null);
            } else {
                ((AppOrderRealmProxyInterface) obj).realmSet$orderPrice((String) json.getString("orderPrice"));
            }
        }
        if (json.has("finalPrice")) {
            if (json.isNull("finalPrice")) {
                ((AppOrderRealmProxyInterface) obj).realmSet$finalPrice(null);
            } else {
                ((AppOrderRealmProxyInterface) obj).realmSet$finalPrice((String) json.getString("finalPrice"));
            }
        }
        if (json.has("cityName")) {
            if (json.isNull("cityName")) {
                ((AppOrderRealmProxyInterface) obj).realmSet$cityName(null);
            } else {
                ((AppOrderRealmProxyInterface) obj).realmSet$cityName((String) json.getString("cityName"));
            }
        }
        if (json.has("earliestStartTime")) {
            if (json.isNull("earliestStartTime")) {
                ((AppOrderRealmProxyInterface) obj).realmSet$earliestStartTime(null);
            } else {
                ((AppOrderRealmProxyInterface) obj).realmSet$earliestStartTime((String) json.getString("earliestStartTime"));
            }
        }
        if (json.has("latestEndTime")) {
            if (json.isNull("latestEndTime")) {
                ((AppOrderRealmProxyInterface) obj).realmSet$latestEndTime(null);
            } else {
                ((AppOrderRealmProxyInterface) obj).realmSet$latestEndTime((String) json.getString("latestEndTime"));
            }
        }
        // For selfIsJoin, a JSON null throws here directly, because the primitive setter has no
        // way to take null. getBoolean throws JSONException when the value cannot be read as a
        // boolean.
        if (json.has("selfIsJoin")) {
            if (json.isNull("selfIsJoin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selfIsJoin' to null.");
            } else {
                ((AppOrderRealmProxyInterface) obj).realmSet$selfIsJoin((boolean) json.getBoolean("selfIsJoin"));
            }
        }
        // The returned object is managed. If an exception is thrown partway through, the new row
        // already exists, and the fields set before the failure have been written to it.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged AppOrder, then copies that
     * object into the Realm in one step. Unknown keys are skipped, so extra JSON members are
     * tolerated. The reader must be positioned at the start of an object, or beginObject throws.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AppOrder createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This is a plain instance, so the setter calls below run AppOrder's own implementation
        // rather than writing to a row.
        AppOrder obj = new AppOrder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("newOrderType")) {
                // A JSON null has to be consumed with skipValue before the setter runs. Otherwise
                // the next nextName call would find the null token where it expects a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppOrderRealmProxyInterface) obj).realmSet$newOrderType(null);
                } else {
                    ((AppOrderRealmProxyInterface) obj).realmSet$newOrderType((String) reader.nextString());
                }
            } else if (name.equals("shootingName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppOrderRealmProxyInterface) obj).realmSet$shootingName(null);
                } else {
                    ((AppOrderRealmProxyInterface) obj).realmSet$shootingName((String) reader.nextString());
                }
            } else if (name.equals("cityCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppOrderRealmProxyInterface) obj).realmSet$cityCode(null);
                } else {
                    ((AppOrderRealmProxyInterface) obj).realmSet$cityCode((String) reader.nextString());
                }
            } else if (name.equals("shootingAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppOrderRealmProxyInterface) obj).realmSet$shootingAddress(null);
                } else {
                    ((AppOrderRealmProxyInterface) obj).realmSet$shootingAddress((String) reader.nextString());
                }
            } else if (name.equals("userCompany")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppOrderRealmProxyInterface) obj).realmSet$userCompany(null);
                } else {
                    ((AppOrderRealmProxyInterface) obj).realmSet$userCompany((String) reader.nextString());
                }
            } else if (name.equals("userName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppOrderRealmProxyInterface) obj).realmSet$userName(null);
                } else {
                    ((AppOrderRealmProxyInterface) obj).realmSet$userName((String) reader.nextString());
                }
            } else if (name.equals("userPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppOrderRealmProxyInterface) obj).realmSet$userPhone(null);
                } else {
                    ((AppOrderRealmProxyInterface) obj).realmSet$userPhone((String) reader.nextString());
                }
            } else if (name.equals("timeResourceStr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppOrderRealmProxyInterface) obj).realmSet$timeResourceStr(null);
                } else {
                    ((AppOrderRealmProxyInterface) obj).realmSet$timeResourceStr((String) reader.nextString());
                }
            } else if (name.equals("usePackageType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppOrderRealmProxyInterface) obj).realmSet$usePackageType(null);
                } else {
                    ((AppOrderRealmProxyInterface) obj).realmSet$usePackageType((String) reader.nextString());
                }
            } else if (name.equals("purchaseId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppOrderRealmProxyInterface) obj).realmSet$purchaseId(null);
                } else {
                    ((AppOrderRealmProxyInterface) obj).realmSet$purchaseId((String) reader.nextString());
                }
            } else if (name.equals("orderPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppOrderRealmProxyInterface) obj).realmSet$orderPrice(null);
                } else {
                    ((AppOrderRealmProxyInterface) obj).realmSet$orderPrice((String) reader.nextString());
                }
            } else if (name.equals("finalPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppOrderRealmProxyInterface) obj).realmSet$finalPrice(null);
                } else {
                    ((AppOrderRealmProxyInterface) obj).realmSet$finalPrice((String) reader.nextString());
                }
            } else if (name.equals("cityName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppOrderRealmProxyInterface) obj).realmSet$cityName(null);
                } else {
                    ((AppOrderRealmProxyInterface) obj).realmSet$cityName((String) reader.nextString());
                }
            } else if (name.equals("earliestStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppOrderRealmProxyInterface) obj).realmSet$earliestStartTime(null);
                } else {
                    ((AppOrderRealmProxyInterface) obj).realmSet$earliestStartTime((String) reader.nextString());
                }
            } else if (name.equals("latestEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppOrderRealmProxyInterface) obj).realmSet$latestEndTime(null);
                } else {
                    ((AppOrderRealmProxyInterface) obj).realmSet$latestEndTime((String) reader.nextString());
                }
            } else if (name.equals("selfIsJoin")) {
                // selfIsJoin has no null form, so an explicit null ends the whole read with
                // IllegalArgumentException. The Realm is left untouched, because copyToRealm is
                // never reached.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selfIsJoin' to null.");
                } else {
                    ((AppOrderRealmProxyInterface) obj).realmSet$selfIsJoin((boolean) reader.nextBoolean());
                }
            } else {
                // Skips the entire value of an unrecognised key, including any nested object or
                // array, keeping the reader aligned on the next name.
                reader.skipValue();
            }
        }
        // The loop ends only when no members remain, so this consumes the closing brace of the
        // object.
        reader.endObject();
        // Returns the managed copy, not obj; obj itself stays unmanaged and is not tracked by the
        // Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged if a Realm at the same path already manages it. Otherwise it
     * returns an earlier copy from cache if there is one, or creates a new row through copy. The
     * update flag is only passed through.
     */
    public static AppOrder copyOrUpdate(Realm realm, AppOrder object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object whose Realm has a different threadId from this one is rejected before
        // the path comparison is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The comparison uses the file path. An object managed by another Realm instance of the
        // same file on this thread is returned as it is, without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so a source that appears twice
        // within one copy operation ends up as a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (AppOrder) cachedRealmObject : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies all sixteen fields from newObject through its getters.
     * The cache entry is stored before the fields are set, so a later lookup of the same source in
     * this operation finds the new row.
     */
    public static AppOrder copy(Realm realm, AppOrder newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppOrder) cachedRealmObject;
        } else {
            final List<String> excludeFields = Collections.<String> emptyList();
            AppOrder realmObject = realm.createObjectInternal(AppOrder.class, false, excludeFields);
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((AppOrderRealmProxyInterface) realmObject).realmSet$newOrderType(((AppOrderRealmProxyInterface) newObject).realmGet$newOrderType());
            ((AppOrderRealmProxyInterface) realmObject).realmSet$shootingName(((AppOrderRealmProxyInterface) newObject).realmGet$shootingName());
            ((AppOrderRealmProxyInterface) realmObject).realmSet$cityCode(((AppOrderRealmProxyInterface) newObject).realmGet$cityCode());
            ((AppOrderRealmProxyInterface) realmObject).realmSet$shootingAddress(((AppOrderRealmProxyInterface) newObject).realmGet$shootingAddress());
            ((AppOrderRealmProxyInterface) realmObject).realmSet$userCompany(((AppOrderRealmProxyInterface) newObject).realmGet$userCompany());
            ((AppOrderRealmProxyInterface) realmObject).realmSet$userName(((AppOrderRealmProxyInterface) newObject).realmGet$userName());
            ((AppOrderRealmProxyInterface) realmObject).realmSet$userPhone(((AppOrderRealmProxyInterface) newObject).realmGet$userPhone());
            ((AppOrderRealmProxyInterface) realmObject).realmSet$timeResourceStr(((AppOrderRealmProxyInterface) newObject).realmGet$timeResourceStr());
            ((AppOrderRealmProxyInterface) realmObject).realmSet$usePackageType(((AppOrderRealmProxyInterface) newObject).realmGet$usePackageType());
            ((AppOrderRealmProxyInterface) realmObject).realmSet$purchaseId(((AppOrderRealmProxyInterface) newObject).realmGet$purchaseId());
            ((AppOrderRealmProxyInterface) realmObject).realmSet$orderPrice(((AppOrderRealmProxyInterface) newObject).realmGet$orderPrice());
            ((AppOrderRealmProxyInterface) realmObject).realmSet$finalPrice(((AppOrderRealmProxyInterface) newObject).realmGet$finalPrice());
            ((AppOrderRealmProxyInterface) realmObject).realmSet$cityName(((AppOrderRealmProxyInterface) newObject).realmGet$cityName());
            ((AppOrderRealmProxyInterface) realmObject).realmSet$earliestStartTime(((AppOrderRealmProxyInterface) newObject).realmGet$earliestStartTime());
            ((AppOrderRealmProxyInterface) realmObject).realmSet$latestEndTime(((AppOrderRealmProxyInterface) newObject).realmGet$latestEndTime());
            ((AppOrderRealmProxyInterface) realmObject).realmSet$selfIsJoin(((AppOrderRealmProxyInterface) newObject).realmGet$selfIsJoin());
            // If a required string on newObject is null, the matching setter throws partway
            // through. The new row and its cache entry then remain in place, holding only the
            // fields set so far.
            return realmObject;
        }
    }

    /**
     * Adds one row for object by writing values directly through native table calls, without
     * creating a proxy, and returns the row index. An object already managed by a Realm at the
     * same path is not inserted again; its existing row index is returned instead.
     */
    public static long insert(Realm realm, AppOrder object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column positions are fetched once and reused for every column
        // write below.
        Table table = realm.getTable(AppOrder.class);
        long tableNativePtr = table.getNativeTablePointer();
        AppOrderColumnInfo columnInfo = (AppOrderColumnInfo) realm.schema.getColumnInfo(AppOrder.class);
        // Adds exactly one empty row and takes its index; every write below targets this index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before any field is written, mapping the source object to its new row index.
        cache.put(object, rowIndex);
        String realmGet$newOrderType = ((AppOrderRealmProxyInterface)object).realmGet$newOrderType();
        // A null string is simply not written, so that cell keeps whatever the empty row was
        // created with.
        if (realmGet$newOrderType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newOrderTypeIndex, rowIndex, realmGet$newOrderType, false);
        }
        String realmGet$shootingName = ((AppOrderRealmProxyInterface)object).realmGet$shootingName();
        if (realmGet$shootingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shootingNameIndex, rowIndex, realmGet$shootingName, false);
        }
        String realmGet$cityCode = ((AppOrderRealmProxyInterface)object).realmGet$cityCode();
        if (realmGet$cityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, realmGet$cityCode, false);
        }
        String realmGet$shootingAddress = ((AppOrderRealmProxyInterface)object).realmGet$shootingAddress();
        if (realmGet$shootingAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shootingAddressIndex, rowIndex, realmGet$shootingAddress, false);
        }
        String realmGet$userCompany = ((AppOrderRealmProxyInterface)object).realmGet$userCompany();
        if (realmGet$userCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userCompanyIndex, rowIndex, realmGet$userCompany, false);
        }
        String realmGet$userName = ((AppOrderRealmProxyInterface)object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
        }
        String realmGet$userPhone = ((AppOrderRealmProxyInterface)object).realmGet$userPhone();
        if (realmGet$userPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userPhoneIndex, rowIndex, realmGet$userPhone, false);
        }
        String realmGet$timeResourceStr = ((AppOrderRealmProxyInterface)object).realmGet$timeResourceStr();
        if (realmGet$timeResourceStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeResourceStrIndex, rowIndex, realmGet$timeResourceStr, false);
        }
        String realmGet$usePackageType = ((AppOrderRealmProxyInterface)object).realmGet$usePackageType();
        if (realmGet$usePackageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usePackageTypeIndex, rowIndex, realmGet$usePackageType, false);
        }
        String realmGet$purchaseId = ((AppOrderRealmProxyInterface)object).realmGet$purchaseId();
        if (realmGet$purchaseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchaseIdIndex, rowIndex, realmGet$purchaseId, false);
        }
        String realmGet$orderPrice = ((AppOrderRealmProxyInterface)object).realmGet$orderPrice();
        if (realmGet$orderPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderPriceIndex, rowIndex, realmGet$orderPrice, false);
        }
        String realmGet$finalPrice = ((AppOrderRealmProxyInterface)object).realmGet$finalPrice();
        if (realmGet$finalPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finalPriceIndex, rowIndex, realmGet$finalPrice, false);
        }
        String realmGet$cityName = ((AppOrderRealmProxyInterface)object).realmGet$cityName();
        if (realmGet$cityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityNameIndex, rowIndex, realmGet$cityName, false);
        }
        String realmGet$earliestStartTime = ((AppOrderRealmProxyInterface)object).realmGet$earliestStartTime();
        if (realmGet$earliestStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.earliestStartTimeIndex, rowIndex, realmGet$earliestStartTime, false);
        }
        String realmGet$latestEndTime = ((AppOrderRealmProxyInterface)object).realmGet$latestEndTime();
        if (realmGet$latestEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestEndTimeIndex, rowIndex, realmGet$latestEndTime, false);
        }
        // The boolean has no null case and is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selfIsJoinIndex, rowIndex, ((AppOrderRealmProxyInterface)object).realmGet$selfIsJoin(), false);
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator into the same table, fetching the table and column
     * positions once for the whole batch. Objects already in cache are skipped, so an object that
     * repeats yields one row. Objects managed by a Realm at the same path are recorded with their
     * existing row index and not copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppOrder.class);
        long tableNativePtr = table.getNativeTablePointer();
        AppOrderColumnInfo columnInfo = (AppOrderColumnInfo) realm.schema.getColumnInfo(AppOrder.class);
        // Reused across iterations. Each element is cast to AppOrder, so an element of a different
        // model in the iterator throws ClassCastException.
        AppOrder object = null;
        while (objects.hasNext()) {
            object = (AppOrder) objects.next();
            // For example, iterating [a, b, a] with an empty cache adds two rows; the second a is
            // found in cache and skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing row index goes into the cache, so later objects that refer to
                    // this one can use it without a second check.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                } 
                // Each new object gets its own single empty row, and the cell rules of the
                // single-object insert apply unchanged.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$newOrderType = ((AppOrderRealmProxyInterface)object).realmGet$newOrderType();
                if (realmGet$newOrderType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newOrderTypeIndex, rowIndex, realmGet$newOrderType, false);
                }
                String realmGet$shootingName = ((AppOrderRealmProxyInterface)object).realmGet$shootingName();
                if (realmGet$shootingName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shootingNameIndex, rowIndex, realmGet$shootingName, false);
                }
                String realmGet$cityCode = ((AppOrderRealmProxyInterface)object).realmGet$cityCode();
                if (realmGet$cityCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, realmGet$cityCode, false);
                }
                String realmGet$shootingAddress = ((AppOrderRealmProxyInterface)object).realmGet$shootingAddress();
                if (realmGet$shootingAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shootingAddressIndex, rowIndex, realmGet$shootingAddress, false);
                }
                String realmGet$userCompany = ((AppOrderRealmProxyInterface)object).realmGet$userCompany();
                if (realmGet$userCompany != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userCompanyIndex, rowIndex, realmGet$userCompany, false);
                }
                String realmGet$userName = ((AppOrderRealmProxyInterface)object).realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
                }
                String realmGet$userPhone = ((AppOrderRealmProxyInterface)object).realmGet$userPhone();
                if (realmGet$userPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userPhoneIndex, rowIndex, realmGet$userPhone, false);
                }
                String realmGet$timeResourceStr = ((AppOrderRealmProxyInterface)object).realmGet$timeResourceStr();
                if (realmGet$timeResourceStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeResourceStrIndex, rowIndex, realmGet$timeResourceStr, false);
                }
                String realmGet$usePackageType = ((AppOrderRealmProxyInterface)object).realmGet$usePackageType();
                if (realmGet$usePackageType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usePackageTypeIndex, rowIndex, realmGet$usePackageType, false);
                }
                String realmGet$purchaseId = ((AppOrderRealmProxyInterface)object).realmGet$purchaseId();
                if (realmGet$purchaseId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.purchaseIdIndex, rowIndex, realmGet$purchaseId, false);
                }
                String realmGet$orderPrice = ((AppOrderRealmProxyInterface)object).realmGet$orderPrice();
                if (realmGet$orderPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderPriceIndex, rowIndex, realmGet$orderPrice, false);
                }
                String realmGet$finalPrice = ((AppOrderRealmProxyInterface)object).realmGet$finalPrice();
                if (realmGet$finalPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.finalPriceIndex, rowIndex, realmGet$finalPrice, false);
                }
                String realmGet$cityName = ((AppOrderRealmProxyInterface)object).realmGet$cityName();
                if (realmGet$cityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityNameIndex, rowIndex, realmGet$cityName, false);
                }
                String realmGet$earliestStartTime = ((AppOrderRealmProxyInterface)object).realmGet$earliestStartTime();
                if (realmGet$earliestStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.earliestStartTimeIndex, rowIndex, realmGet$earliestStartTime, false);
                }
                String realmGet$latestEndTime = ((AppOrderRealmProxyInterface)object).realmGet$latestEndTime();
                if (realmGet$latestEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latestEndTimeIndex, rowIndex, realmGet$latestEndTime, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selfIsJoinIndex, rowIndex, ((AppOrderRealmProxyInterface)object).realmGet$selfIsJoin(), false);
            }
        }
    }

    /**
     * Works like insert, except that every null string is written as an explicit null through
     * nativeSetNull instead of being skipped. Each string column of the new row is thus set from
     * object. A new row is still added for every object that a Realm at this path does not already
     * manage.
     */
    public static long insertOrUpdate(Realm realm, AppOrder object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AppOrder.class);
        long tableNativePtr = table.getNativeTablePointer();
        AppOrderColumnInfo columnInfo = (AppOrderColumnInfo) realm.schema.getColumnInfo(AppOrder.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$newOrderType = ((AppOrderRealmProxyInterface)object).realmGet$newOrderType();
        if (realmGet$newOrderType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newOrderTypeIndex, rowIndex, realmGet$newOrderType, false);
        } else {
            // This is an explicit null where insert would leave the cell untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.newOrderTypeIndex, rowIndex, false);
        }
        String realmGet$shootingName = ((AppOrderRealmProxyInterface)object).realmGet$shootingName();
        if (realmGet$shootingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shootingNameIndex, rowIndex, realmGet$shootingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shootingNameIndex, rowIndex, false);
        }
        String realmGet$cityCode = ((AppOrderRealmProxyInterface)object).realmGet$cityCode();
        if (realmGet$cityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, realmGet$cityCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, false);
        }
        String realmGet$shootingAddress = ((AppOrderRealmProxyInterface)object).realmGet$shootingAddress();
        if (realmGet$shootingAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shootingAddressIndex, rowIndex, realmGet$shootingAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shootingAddressIndex, rowIndex, false);
        }
        String realmGet$userCompany = ((AppOrderRealmProxyInterface)object).realmGet$userCompany();
        if (realmGet$userCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userCompanyIndex, rowIndex, realmGet$userCompany, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userCompanyIndex, rowIndex, false);
        }
        String realmGet$userName = ((AppOrderRealmProxyInterface)object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
        }
        String realmGet$userPhone = ((AppOrderRealmProxyInterface)object).realmGet$userPhone();
        if (realmGet$userPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userPhoneIndex, rowIndex, realmGet$userPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userPhoneIndex, rowIndex, false);
        }
        String realmGet$timeResourceStr = ((AppOrderRealmProxyInterface)object).realmGet$timeResourceStr();
        if (realmGet$timeResourceStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeResourceStrIndex, rowIndex, realmGet$timeResourceStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeResourceStrIndex, rowIndex, false);
        }
        String realmGet$usePackageType = ((AppOrderRealmProxyInterface)object).realmGet$usePackageType();
        if (realmGet$usePackageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usePackageTypeIndex, rowIndex, realmGet$usePackageType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usePackageTypeIndex, rowIndex, false);
        }
        String realmGet$purchaseId = ((AppOrderRealmProxyInterface)object).realmGet$purchaseId();
        if (realmGet$purchaseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchaseIdIndex, rowIndex, realmGet$purchaseId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchaseIdIndex, rowIndex, false);
        }
        String realmGet$orderPrice = ((AppOrderRealmProxyInterface)object).realmGet$orderPrice();
        if (realmGet$orderPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderPriceIndex, rowIndex, realmGet$orderPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderPriceIndex, rowIndex, false);
        }
        String realmGet$finalPrice = ((AppOrderRealmProxyInterface)object).realmGet$finalPrice();
        if (realmGet$finalPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finalPriceIndex, rowIndex, realmGet$finalPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finalPriceIndex, rowIndex, false);
        }
        String realmGet$cityName = ((AppOrderRealmProxyInterface)object).realmGet$cityName();
        if (realmGet$cityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityNameIndex, rowIndex, realmGet$cityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityNameIndex, rowIndex, false);
        }
        String realmGet$earliestStartTime = ((AppOrderRealmProxyInterface)object).realmGet$earliestStartTime();
        if (realmGet$earliestStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.earliestStartTimeIndex, rowIndex, realmGet$earliestStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.earliestStartTimeIndex, rowIndex, false);
        }
        String realmGet$latestEndTime = ((AppOrderRealmProxyInterface)object).realmGet$latestEndTime();
        if (realmGet$latestEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestEndTimeIndex, rowIndex, realmGet$latestEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latestEndTimeIndex, rowIndex, false);
        }
        // The boolean is written exactly as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selfIsJoinIndex, rowIndex, ((AppOrderRealmProxyInterface)object).realmGet$selfIsJoin(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm shortcuts as the batch
     * insert. Only the treatment of null strings differs, following the single-object
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppOrder.class);
        long tableNativePtr = table.getNativeTablePointer();
        AppOrderColumnInfo columnInfo = (AppOrderColumnInfo) realm.schema.getColumnInfo(AppOrder.class);
        AppOrder object = null;
        while (objects.hasNext()) {
            object = (AppOrder) objects.next();
            // Objects already present in cache, including ones added earlier in this batch, are
            // passed over without another row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                } 
                // Table, pointer and column positions come from before the loop, so every row in
                // the batch is written against the same column layout.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$newOrderType = ((AppOrderRealmProxyInterface)object).realmGet$newOrderType();
                if (realmGet$newOrderType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newOrderTypeIndex, rowIndex, realmGet$newOrderType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.newOrderTypeIndex, rowIndex, false);
                }
                String realmGet$shootingName = ((AppOrderRealmProxyInterface)object).realmGet$shootingName();
                if (realmGet$shootingName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shootingNameIndex, rowIndex, realmGet$shootingName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shootingNameIndex, rowIndex, false);
                }
                String realmGet$cityCode = ((AppOrderRealmProxyInterface)object).realmGet$cityCode();
                if (realmGet$cityCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, realmGet$cityCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, false);
                }
                String realmGet$shootingAddress = ((AppOrderRealmProxyInterface)object).realmGet$shootingAddress();
                if (realmGet$shootingAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shootingAddressIndex, rowIndex, realmGet$shootingAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shootingAddressIndex, rowIndex, false);
                }
                String realmGet$userCompany = ((AppOrderRealmProxyInterface)object).realmGet$userCompany();
                if (realmGet$userCompany != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userCompanyIndex, rowIndex, realmGet$userCompany, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userCompanyIndex, rowIndex, false);
                }
                String realmGet$userName = ((AppOrderRealmProxyInterface)object).realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
                }
                String realmGet$userPhone = ((AppOrderRealmProxyInterface)object).realmGet$userPhone();
                if (realmGet$userPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userPhoneIndex, rowIndex, realmGet$userPhone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userPhoneIndex, rowIndex, false);
                }
                String realmGet$timeResourceStr = ((AppOrderRealmProxyInterface)object).realmGet$timeResourceStr();
                if (realmGet$timeResourceStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeResourceStrIndex, rowIndex, realmGet$timeResourceStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeResourceStrIndex, rowIndex, false);
                }
                String realmGet$usePackageType = ((AppOrderRealmProxyInterface)object).realmGet$usePackageType();
                if (realmGet$usePackageType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usePackageTypeIndex, rowIndex, realmGet$usePackageType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usePackageTypeIndex, rowIndex, false);
                }
                String realmGet$purchaseId = ((AppOrderRealmProxyInterface)object).realmGet$purchaseId();
                if (realmGet$purchaseId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.purchaseIdIndex, rowIndex, realmGet$purchaseId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.purchaseIdIndex, rowIndex, false);
                }
                String realmGet$orderPrice = ((AppOrderRealmProxyInterface)object).realmGet$orderPrice();
                if (realmGet$orderPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderPriceIndex, rowIndex, realmGet$orderPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderPriceIndex, rowIndex, false);
                }
                String realmGet$finalPrice = ((AppOrderRealmProxyInterface)object).realmGet$finalPrice();
                if (realmGet$finalPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.finalPriceIndex, rowIndex, realmGet$finalPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.finalPriceIndex, rowIndex, false);
                }
                String realmGet$cityName = ((AppOrderRealmProxyInterface)object).realmGet$cityName();
                if (realmGet$cityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityNameIndex, rowIndex, realmGet$cityName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityNameIndex, rowIndex, false);
                }
                String realmGet$earliestStartTime = ((AppOrderRealmProxyInterface)object).realmGet$earliestStartTime();
                if (realmGet$earliestStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.earliestStartTimeIndex, rowIndex, realmGet$earliestStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.earliestStartTimeIndex, rowIndex, false);
                }
                String realmGet$latestEndTime = ((AppOrderRealmProxyInterface)object).realmGet$latestEndTime();
                if (realmGet$latestEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latestEndTimeIndex, rowIndex, realmGet$latestEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latestEndTimeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selfIsJoinIndex, rowIndex, ((AppOrderRealmProxyInterface)object).realmGet$selfIsJoin(), false);
            }
        }
    }

    /**
     * Builds an unmanaged AppOrder holding the same sixteen values as realmObject, reusing copies
     * through cache, which is keyed by the managed object. currentDepth and maxDepth bound the
     * copy. Beyond maxDepth, or for a null object, the method returns null.
     */
    public static AppOrder createDetachedCopy(AppOrder realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0, a call at currentDepth 0 copies the object, but a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppOrder unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy first made at depth 1 is returned unchanged for a later request at depth
                // 1 or at depth 3.
                return (AppOrder)cachedObject.object;
            } else {
                // For example, a copy cached at minDepth 2 and now reached at depth 1 is the same
                // object; it is refilled below and its minDepth is lowered to 1.
                unmanagedObject = (AppOrder)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new AppOrder();
            // Cached before the fields are copied, recording the depth at which this object was
            // first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((AppOrderRealmProxyInterface) unmanagedObject).realmSet$newOrderType(((AppOrderRealmProxyInterface) realmObject).realmGet$newOrderType());
        ((AppOrderRealmProxyInterface) unmanagedObject).realmSet$shootingName(((AppOrderRealmProxyInterface) realmObject).realmGet$shootingName());
        ((AppOrderRealmProxyInterface) unmanagedObject).realmSet$cityCode(((AppOrderRealmProxyInterface) realmObject).realmGet$cityCode());
        ((AppOrderRealmProxyInterface) unmanagedObject).realmSet$shootingAddress(((AppOrderRealmProxyInterface) realmObject).realmGet$shootingAddress());
        ((AppOrderRealmProxyInterface) unmanagedObject).realmSet$userCompany(((AppOrderRealmProxyInterface) realmObject).realmGet$userCompany());
        ((AppOrderRealmProxyInterface) unmanagedObject).realmSet$userName(((AppOrderRealmProxyInterface) realmObject).realmGet$userName());
        ((AppOrderRealmProxyInterface) unmanagedObject).realmSet$userPhone(((AppOrderRealmProxyInterface) realmObject).realmGet$userPhone());
        ((AppOrderRealmProxyInterface) unmanagedObject).realmSet$timeResourceStr(((AppOrderRealmProxyInterface) realmObject).realmGet$timeResourceStr());
        ((AppOrderRealmProxyInterface) unmanagedObject).realmSet$usePackageType(((AppOrderRealmProxyInterface) realmObject).realmGet$usePackageType());
        ((AppOrderRealmProxyInterface) unmanagedObject).realmSet$purchaseId(((AppOrderRealmProxyInterface) realmObject).realmGet$purchaseId());
        ((AppOrderRealmProxyInterface) unmanagedObject).realmSet$orderPrice(((AppOrderRealmProxyInterface) realmObject).realmGet$orderPrice());
        ((AppOrderRealmProxyInterface) unmanagedObject).realmSet$finalPrice(((AppOrderRealmProxyInterface) realmObject).realmGet$finalPrice());
        ((AppOrderRealmProxyInterface) unmanagedObject).realmSet$cityName(((AppOrderRealmProxyInterface) realmObject).realmGet$cityName());
        ((AppOrderRealmProxyInterface) unmanagedObject).realmSet$earliestStartTime(((AppOrderRealmProxyInterface) realmObject).realmGet$earliestStartTime());
        ((AppOrderRealmProxyInterface) unmanagedObject).realmSet$latestEndTime(((AppOrderRealmProxyInterface) realmObject).realmGet$latestEndTime());
        ((AppOrderRealmProxyInterface) unmanagedObject).realmSet$selfIsJoin(((AppOrderRealmProxyInterface) realmObject).realmGet$selfIsJoin());
        // A reused copy is refilled in place, so references already handed out see the refreshed
        // values.
        return unmanagedObject;
    }

    /**
     * Renders every field as a {name:value} entry, joined by commas inside AppOrder = [ ]. If the
     * object is no longer valid, it returns Invalid object instead; that check comes first, so no
     * getter runs on a closed Realm or a deleted row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppOrder = [");
        stringBuilder.append("{newOrderType:");
        // Required strings are appended as read; for the nullable ones below, a null is written
        // out as the text null.
        stringBuilder.append(realmGet$newOrderType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shootingName:");
        stringBuilder.append(realmGet$shootingName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityCode:");
        stringBuilder.append(realmGet$cityCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shootingAddress:");
        // Each nullable getter is called twice, once for the test and once for the value, so each
        // of these entries costs two row reads.
        stringBuilder.append(realmGet$shootingAddress() != null ? realmGet$shootingAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userCompany:");
        stringBuilder.append(realmGet$userCompany() != null ? realmGet$userCompany() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userPhone:");
        stringBuilder.append(realmGet$userPhone() != null ? realmGet$userPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeResourceStr:");
        stringBuilder.append(realmGet$timeResourceStr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usePackageType:");
        stringBuilder.append(realmGet$usePackageType() != null ? realmGet$usePackageType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchaseId:");
        stringBuilder.append(realmGet$purchaseId() != null ? realmGet$purchaseId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderPrice:");
        stringBuilder.append(realmGet$orderPrice() != null ? realmGet$orderPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finalPrice:");
        stringBuilder.append(realmGet$finalPrice() != null ? realmGet$finalPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityName:");
        stringBuilder.append(realmGet$cityName() != null ? realmGet$cityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{earliestStartTime:");
        stringBuilder.append(realmGet$earliestStartTime() != null ? realmGet$earliestStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestEndTime:");
        stringBuilder.append(realmGet$latestEndTime() != null ? realmGet$latestEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selfIsJoin:");
        // The boolean prints as true or false.
        stringBuilder.append(realmGet$selfIsJoin());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state, so the static helpers can compare Realm paths and thread ids and
     * read row indexes.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, meaning the Realm path, table name and row index, not the field
     * values. Two proxies for the same row hash alike, and the hash stays the same when field
     * values change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // For example, with both names null and row index 5: 17 becomes 527, then 16337, then
        // 16337*31+5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 5 gives 5, while 2^32+1 gives (2^32+1) xor 1
        // = 2^32, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index, in tables with the same name,
     * in Realms with the same path. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a plain AppOrder is never equal to a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        AppOrderRealmProxy aApp = (AppOrderRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aApp.proxyState.getRealm$realm().getPath();
        // This comparison tolerates nulls: two null paths count as equal, but a null and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aApp.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after the path and table name checks have already passed.
        if (proxyState.getRow$realm().getIndex() != aApp.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
