/*
 * Backs the CustomFood model with a row in a Realm table. The proxy subclass overrides each field
 * accessor to read and write that row through the column keys held in CustomFoodColumnInfo, while
 * the static helpers move data between unmanaged objects, JSON and the table. A proxy takes its
 * realm, row, column info and flags from the thread-local BaseRealm.objectContext, which callers
 * set before constructing it and clear afterwards. The servingSizes list links to ServingSizeEntry
 * rows, and the copy, insert, JSON and detach paths pass each element to the matching
 * ServingSizeEntry proxy method, sharing one identity cache so an object already reached is
 * reused. name is the primary key: it is given only at creation, insert rejects an existing name,
 * and insertOrUpdate and copyOrUpdate reuse the row that matches.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.calrevex.mealligram.data.model.CustomFood;
import com.calrevex.mealligram.data.model.ServingSizeEntry;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor dereferences proxyState, so realm$injectObjectContext must already have run by
 * the time the constructor body executes; until then columnInfo and proxyState are null and any
 * accessor would fail. Each accessor checks realm validity before touching the row.
 */
public class com_calrevex_mealligram_data_model_CustomFoodRealmProxy extends CustomFood
    implements RealmObjectProxy, com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface {

    /**
     * Holds the column key for each of the eleven persisted properties, looked up by property name
     * in the live schema. These long keys are what every row read and write in this class passes
     * to Row and Table, so a property missing here cannot be reached.
     */
    static final class CustomFoodColumnInfo extends ColumnInfo {
        long nameColKey;
        long calorieColKey;
        long carbohydrateColKey;
        long proteinColKey;
        long fatColKey;
        long sugarColKey;
        long fiberColKey;
        long sodiumColKey;
        long quantityColKey;
        long quantityUnitColKey;
        long servingSizesColKey;

        CustomFoodColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 11 matches the eleven addColumnDetails calls below and the persisted
            // count given to the schema builder in createExpectedObjectSchemaInfo; adding a
            // property means updating all three together.
            super(11);
            // Looked up under the same internal class name that
            // ClassNameHelper.INTERNAL_CLASS_NAME and the schema builder use, so the keys belong
            // to the table this proxy reads.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomFood");
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.calorieColKey = addColumnDetails("calorie", "calorie", objectSchemaInfo);
            this.carbohydrateColKey = addColumnDetails("carbohydrate", "carbohydrate", objectSchemaInfo);
            this.proteinColKey = addColumnDetails("protein", "protein", objectSchemaInfo);
            this.fatColKey = addColumnDetails("fat", "fat", objectSchemaInfo);
            this.sugarColKey = addColumnDetails("sugar", "sugar", objectSchemaInfo);
            this.fiberColKey = addColumnDetails("fiber", "fiber", objectSchemaInfo);
            this.sodiumColKey = addColumnDetails("sodium", "sodium", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.quantityUnitColKey = addColumnDetails("quantityUnit", "quantityUnit", objectSchemaInfo);
            // This key names a list column, so it is read through getModelList rather than a
            // scalar getter.
            this.servingSizesColKey = addColumnDetails("servingSizes", "servingSizes", objectSchemaInfo);
        }

        /**
         * The super call copies the base column state, then copy(src, this) fills the eleven key
         * fields, so the new instance sees the same columns as src.
         */
        CustomFoodColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomFoodColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomFoodColumnInfo src = (CustomFoodColumnInfo) rawSrc;
            final CustomFoodColumnInfo dst = (CustomFoodColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.calorieColKey = src.calorieColKey;
            dst.carbohydrateColKey = src.carbohydrateColKey;
            dst.proteinColKey = src.proteinColKey;
            dst.fatColKey = src.fatColKey;
            dst.sugarColKey = src.sugarColKey;
            dst.fiberColKey = src.fiberColKey;
            dst.sodiumColKey = src.sodiumColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.quantityUnitColKey = src.quantityUnitColKey;
            dst.servingSizesColKey = src.servingSizesColKey;
        }
    }

    /**
     * Passed as the public-name argument of every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo hands out this same
     * instance on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table, set together with proxyState in
     * realm$injectObjectContext.
     */
    private CustomFoodColumnInfo columnInfo;
    private ProxyState<CustomFood> proxyState;
    /**
     * Wraps the servingSizes OsList. realmGet$servingSizes creates it on first use and then keeps
     * returning it, so callers share one RealmList per proxy.
     */
    private RealmList<ServingSizeEntry> servingSizesRealmList;

    /**
     * Provide the name of Realm Model class, Realm Model's field and table naming.
     */
    public static final class ClassNameHelper {
        /**
         * Used as the class name both when building the expected schema and by getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "CustomFood";
    }

    /**
     * Package-private. newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set
     * objectContext before calling it and clear it afterwards. Marking construction finished here
     * makes later setter calls take the managed path instead of the default-value path.
     */
    com_calrevex_mealligram_data_model_CustomFoodRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call returns at once, so the realm, row and flags
        // bound when the proxy was first built are never replaced.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it only holds this proxy's row when the proxy is
        // constructed on the same thread that filled the context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CustomFoodColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomFood>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the proxy is still under construction
        // are stored or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Of all the setters, only realmSet$servingSizes consults this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$name() {
        // checkIfValid throws if the realm can no longer be used, so the row is never read through
        // a closed or foreign-thread realm.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // While under construction the call is dropped, because the row was already created with
        // its key value.
        if (proxyState.isUnderConstruction()) {
            // the primary key is only set when the object is created
            return;
        }

        // After construction any call, even one with the current value, throws once the realm has
        // been checked.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'name' cannot be changed after object was created.");
    }

    @Override
    public Float realmGet$calorie() {
        proxyState.getRealm$realm().checkIfValid();
        // calorie is nullable, so isNull is checked first; getFloat returns a primitive that
        // cannot show an unset value.
        if (proxyState.getRow$realm().isNull(columnInfo.calorieColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.calorieColKey);
    }

    @Override
    public void realmSet$calorie(Float value) {
        // Two paths: while under construction the value is written through Table with the
        // default-value flag (the trailing true) and only if defaults are accepted; afterwards the
        // realm is checked and the value goes straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null clears the column instead of storing 0.
                row.getTable().setNull(columnInfo.calorieColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.calorieColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.calorieColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.calorieColKey, value);
    }

    @Override
    public Float realmGet$carbohydrate() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null for an unset carbohydrate value instead of 0.
        if (proxyState.getRow$realm().isNull(columnInfo.carbohydrateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.carbohydrateColKey);
    }

    @Override
    public void realmSet$carbohydrate(Float value) {
        // Same construction and managed paths as realmSet$calorie, applied to the carbohydrate
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carbohydrateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.carbohydrateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carbohydrateColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.carbohydrateColKey, value);
    }

    @Override
    public Float realmGet$protein() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when protein is unset.
        if (proxyState.getRow$realm().isNull(columnInfo.proteinColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.proteinColKey);
    }

    @Override
    public void realmSet$protein(Float value) {
        // A null protein clears the column on either path; a non-null value is unboxed into
        // setFloat.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.proteinColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.proteinColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.proteinColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.proteinColKey, value);
    }

    @Override
    public Float realmGet$fat() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when fat is unset.
        if (proxyState.getRow$realm().isNull(columnInfo.fatColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.fatColKey);
    }

    @Override
    public void realmSet$fat(Float value) {
        // Fat follows the same rule: dropped during construction unless defaults are accepted,
        // then written through Table with the default-value flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.fatColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fatColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.fatColKey, value);
    }

    @Override
    public Float realmGet$sugar() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when sugar is unset.
        if (proxyState.getRow$realm().isNull(columnInfo.sugarColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.sugarColKey);
    }

    @Override
    public void realmSet$sugar(Float value) {
        // Sugar uses the same two paths; a null clears the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sugarColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.sugarColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sugarColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.sugarColKey, value);
    }

    @Override
    public Float realmGet$fiber() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when fiber is unset.
        if (proxyState.getRow$realm().isNull(columnInfo.fiberColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.fiberColKey);
    }

    @Override
    public void realmSet$fiber(Float value) {
        // Fiber uses the same two paths; a null clears the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fiberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.fiberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fiberColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.fiberColKey, value);
    }

    @Override
    public Float realmGet$sodium() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when sodium is unset.
        if (proxyState.getRow$realm().isNull(columnInfo.sodiumColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.sodiumColKey);
    }

    @Override
    public void realmSet$sodium(Float value) {
        // Sodium uses the same two paths; a null clears the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sodiumColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.sodiumColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sodiumColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.sodiumColKey, value);
    }

    @Override
    public float realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        // quantity is a required column, so there is no isNull check and the stored float is
        // returned directly.
        return proxyState.getRow$realm().getFloat(columnInfo.quantityColKey);
    }

    @Override
    public void realmSet$quantity(float value) {
        // The value is a primitive, so there is no null branch; during construction it is still
        // dropped when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.quantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.quantityColKey, value);
    }

    @Override
    public String realmGet$quantityUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quantityUnitColKey);
    }

    @Override
    public void realmSet$quantityUnit(String value) {
        // The null check sits behind the acceptDefaultValue gate, so a null passed during
        // construction while defaults are not accepted is ignored instead of rejected.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantityUnit' to null.");
            }
            row.getTable().setString(columnInfo.quantityUnitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // quantityUnit is required; null is rejected with IllegalArgumentException before the row
        // is touched.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'quantityUnit' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.quantityUnitColKey, value);
    }

    @Override
    public RealmList<ServingSizeEntry> realmGet$servingSizes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (servingSizesRealmList != null) {
            return servingSizesRealmList;
        }
        // The first call wraps the row's list column; the RealmList is a live view, so later
        // changes to the row show through the cached instance.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servingSizesColKey);
        servingSizesRealmList = new RealmList<ServingSizeEntry>(ServingSizeEntry.class, osList, proxyState.getRealm$realm());
        return servingSizesRealmList;
    }

    @Override
    public void realmSet$servingSizes(RealmList<ServingSizeEntry> value) {
        // The construction branch does not return after converting the value; control falls
        // through to the shared write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes servingSizes when its JSON carries that key,
            // so the list is filled from the JSON instead of from a default here.
            if (proxyState.getExcludeFields$realm().contains("servingSizes")) {
                return;
            }
            // convert unmanaged items to managed ones
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ServingSizeEntry> original = value;
                value = new RealmList<ServingSizeEntry>();
                for (ServingSizeEntry item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the managed path reach this point to write the list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servingSizesColKey);
        // Same size: overwrite the rows in place; otherwise rebuild the list
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ServingSizeEntry linkedObject = value.get(i);
                // Rejects an item that is not a valid managed object of this realm before its row
                // key is read through the cast below.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ServingSizeEntry linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Argument order is public name, internal name, type, primary key, indexed, required. name is
     * the required primary key; the seven nutrient floats are optional, which is why their
     * accessors use Float; quantity and quantityUnit are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Not embedded, with 11 persisted and 0 computed properties; the count must match the
        // properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 11, 0);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "calorie", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "carbohydrate", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "protein", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fat", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sugar", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fiber", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sodium", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "quantity", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "quantityUnit", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "servingSizes", RealmFieldType.LIST, "ServingSizes");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column info from the given schema instead of reusing a cached one.
     */
    public static CustomFoodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomFoodColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * With update true, looks up an existing row by the JSON name and wraps it; otherwise, or when
     * nothing matches, creates a new object keyed by that name. Only keys present in the JSON are
     * applied afterwards, so absent keys keep their stored or default values. A JSON with no name
     * key throws; an explicit null name is used as the key.
     */
    public static CustomFood createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only ever holds "servingSizes".
        final List<String> excludeFields = new ArrayList<String>(1);
        com_calrevex_mealligram_data_model_CustomFoodRealmProxy obj = null;
        if (update) {
            final Table table = realm.getTable(CustomFood.class);
            final CustomFoodColumnInfo columnInfo = (CustomFoodColumnInfo) realm.getSchema().getColumnInfo(CustomFood.class);
            long pkColumnKey = columnInfo.nameColKey;
            long rowKey = Table.NO_MATCH;
            // A null name is not searched for, so with update true it falls through to creating a
            // new object with a null key.
            if (!json.isNull("name")) {
                rowKey = table.findFirstString(pkColumnKey, json.getString("name"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are not accepted and nothing is excluded when wrapping an existing
                    // row; the finally block clears the thread-local context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(CustomFood.class), false, Collections.<String> emptyList());
                    obj = new com_calrevex_mealligram_data_model_CustomFoodRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list stops a default from being written at creation, since the list is
            // rebuilt from the JSON below.
            if (json.has("servingSizes")) {
                excludeFields.add("servingSizes");
            }
            if (json.has("name")) {
                if (json.isNull("name")) {
                    // The third argument accepts default values for the new object, subject to the
                    // exclusions gathered above.
                    obj = (com_calrevex_mealligram_data_model_CustomFoodRealmProxy) realm.createObjectInternal(CustomFood.class, null, true, excludeFields);
                } else {
                    obj = (com_calrevex_mealligram_data_model_CustomFoodRealmProxy) realm.createObjectInternal(CustomFood.class, json.getString("name"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
            }
        }
        final com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface objProxy = (com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) obj;
        if (json.has("calorie")) {
            if (json.isNull("calorie")) {
                objProxy.realmSet$calorie(null);
            } else {
                // JSON numbers are read as double and narrowed to float, so 0.1 is stored as the
                // nearest float, and a value above Float.MAX_VALUE such as 1e39 becomes Infinity.
                objProxy.realmSet$calorie((float) json.getDouble("calorie"));
            }
        }
        if (json.has("carbohydrate")) {
            if (json.isNull("carbohydrate")) {
                objProxy.realmSet$carbohydrate(null);
            } else {
                objProxy.realmSet$carbohydrate((float) json.getDouble("carbohydrate"));
            }
        }
        if (json.has("protein")) {
            if (json.isNull("protein")) {
                objProxy.realmSet$protein(null);
            } else {
                objProxy.realmSet$protein((float) json.getDouble("protein"));
            }
        }
        if (json.has("fat")) {
            if (json.isNull("fat")) {
                objProxy.realmSet$fat(null);
            } else {
                objProxy.realmSet$fat((float) json.getDouble("fat"));
            }
        }
        if (json.has("sugar")) {
            if (json.isNull("sugar")) {
                objProxy.realmSet$sugar(null);
            } else {
                objProxy.realmSet$sugar((float) json.getDouble("sugar"));
            }
        }
        if (json.has("fiber")) {
            if (json.isNull("fiber")) {
                objProxy.realmSet$fiber(null);
            } else {
                objProxy.realmSet$fiber((float) json.getDouble("fiber"));
            }
        }
        if (json.has("sodium")) {
            if (json.isNull("sodium")) {
                objProxy.realmSet$sodium(null);
            } else {
                objProxy.realmSet$sodium((float) json.getDouble("sodium"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                // quantity is required, so an explicit null throws here; leaving the key out keeps
                // the existing value.
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                objProxy.realmSet$quantity((float) json.getDouble("quantity"));
            }
        }
        if (json.has("quantityUnit")) {
            if (json.isNull("quantityUnit")) {
                // A null quantityUnit goes to the setter, which throws IllegalArgumentException
                // because the column is required.
                objProxy.realmSet$quantityUnit(null);
            } else {
                objProxy.realmSet$quantityUnit((String) json.getString("quantityUnit"));
            }
        }
        if (json.has("servingSizes")) {
            if (json.isNull("servingSizes")) {
                // A null list empties the stored list, since the setter removes all rows before
                // returning.
                objProxy.realmSet$servingSizes(null);
            } else {
                // Clearing first makes the JSON array replace the stored list instead of appending
                // to it; each element is built through ServingSizeEntry's JSON method with the
                // same update flag.
                objProxy.realmGet$servingSizes().clear();
                JSONArray array = json.getJSONArray("servingSizes");
                for (int i = 0; i < array.length(); i++) {
                    ServingSizeEntry item = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$servingSizes().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static CustomFood createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final CustomFood obj = new CustomFood();
        final com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface objProxy = (com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    // These setters run on an unmanaged object, so they store plain field values
                    // and do not touch the realm.
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    // The null token is consumed before the field is set; otherwise the reader
                    // would still be positioned on it when nextName is called.
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("calorie")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$calorie((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$calorie(null);
                }
            } else if (name.equals("carbohydrate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$carbohydrate((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$carbohydrate(null);
                }
            } else if (name.equals("protein")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$protein((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$protein(null);
                }
            } else if (name.equals("fat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fat((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fat(null);
                }
            } else if (name.equals("sugar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sugar((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sugar(null);
                }
            } else if (name.equals("fiber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fiber((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fiber(null);
                }
            } else if (name.equals("sodium")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sodium((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sodium(null);
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quantity((float) reader.nextDouble());
                } else {
                    // The null is consumed before throwing because the required quantity cannot
                    // hold it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                }
            } else if (name.equals("quantityUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quantityUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quantityUnit(null);
                }
            } else if (name.equals("servingSizes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$servingSizes(null);
                } else {
                    // A fresh unmanaged list is set first so the appends below have a target;
                    // items come from ServingSizeEntry's stream method, which reads each nested
                    // object.
                    objProxy.realmSet$servingSizes(new RealmList<ServingSizeEntry>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ServingSizeEntry item = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$servingSizes().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing name is reported after the whole object has
        // been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy; defaults are not accepted and nothing is excluded, so
     * the proxy only reflects what the row already holds.
     */
    static com_calrevex_mealligram_data_model_CustomFoodRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomFood.class), false, Collections.<String>emptyList());
        com_calrevex_mealligram_data_model_CustomFoodRealmProxy obj = new com_calrevex_mealligram_data_model_CustomFoodRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, non-frozen object from a realm on this thread and at the same path is returned as
     * it is; one from another thread throws. Otherwise a cached result is reused, and with update
     * the name is looked up: a match is updated in place, and anything else is copied into a new
     * row.
     */
    public static CustomFood copyOrUpdate(Realm realm, CustomFoodColumnInfo columnInfo, CustomFood newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com.calrevex.mealligram.data.model.CustomFood realmObject = null;

        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)
                && ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm() != null) {
            final RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            // Objects bound to another thread's realm are rejected before any lookup.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return newObject;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so a shared
        // or cyclic reference resolves to one row.
        RealmObjectProxy cachedProxy = cache.get(newObject);

        if (cachedProxy != null) {
            return (com.calrevex.mealligram.data.model.CustomFood) cachedProxy;
        } // End if

        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CustomFood.class);
            long pkColumnKey = columnInfo.nameColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) newObject).realmGet$name());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_calrevex_mealligram_data_model_CustomFoodRealmProxy();
                    // Cached before update runs, so nested references back to newObject resolve to
                    // this proxy instead of being copied again.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } // End if/else
        } // End if

        return (canUpdate) ? update(realm, columnInfo, realmObject, newObject, cache, flags) : copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Scalar fields go into an OsObjectBuilder, createNewObject inserts the row in one step, and
     * the list is filled afterwards. The flags passed in are handed to the builder.
     */
    public static CustomFood copy(Realm realm, CustomFoodColumnInfo columnInfo, CustomFood newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (CustomFood) realmObject;
        } // End if

        com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface unmanagedSource = (com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) newObject;
        Table table = realm.getTable(CustomFood.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addFloat(columnInfo.calorieColKey, unmanagedSource.realmGet$calorie());
        builder.addFloat(columnInfo.carbohydrateColKey, unmanagedSource.realmGet$carbohydrate());
        builder.addFloat(columnInfo.proteinColKey, unmanagedSource.realmGet$protein());
        builder.addFloat(columnInfo.fatColKey, unmanagedSource.realmGet$fat());
        builder.addFloat(columnInfo.sugarColKey, unmanagedSource.realmGet$sugar());
        builder.addFloat(columnInfo.fiberColKey, unmanagedSource.realmGet$fiber());
        builder.addFloat(columnInfo.sodiumColKey, unmanagedSource.realmGet$sodium());
        // Auto-unboxed float; quantity has no null case.
        builder.addFloat(columnInfo.quantityColKey, unmanagedSource.realmGet$quantity());
        builder.addString(columnInfo.quantityUnitColKey, unmanagedSource.realmGet$quantityUnit());

        // Create the underlying object and cache it before setting any object/objectList
        // properties
        com_calrevex_mealligram_data_model_CustomFoodRealmProxy realmSource = newProxyInstance(realm, builder.createNewObject());
        // Cached before the list is filled so that a ServingSizeEntry reached from the list that
        // leads back here gets this proxy instead of a second copy.
        cache.put(newObject, realmSource);

        RealmList<ServingSizeEntry> servingSizesList = unmanagedSource.realmGet$servingSizes();
        if (servingSizesList != null) {
            RealmList<ServingSizeEntry> servingSizesManagedCopy = realmSource.realmGet$servingSizes();
            // The row is new, so clearing only ensures the loop below starts from an empty list.
            servingSizesManagedCopy.clear();
            for (int i = 0; i < servingSizesList.size(); i++) {
                ServingSizeEntry servingSizesItem = servingSizesList.get(i);
                // An item already copied in this operation is linked again instead of being copied
                // twice.
                ServingSizeEntry cachedittem = (ServingSizeEntry) cache.get(servingSizesItem);
                if (cachedittem != null) {
                    servingSizesManagedCopy.add(cachedittem);
                } else {
                    servingSizesManagedCopy.add(com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.copyOrUpdate(realm,
                            (com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.ServingSizeEntryColumnInfo) realm.getSchema().getColumnInfo(ServingSizeEntry.class),
                            servingSizesItem, update, cache, flags));
                } // End if/else
            } // End for
        } // End if

        return realmSource;
    }

    /**
     * Writes an object straight to the table without making a proxy, returning its row key. A
     * managed object already in this realm returns its own key unchanged.
     */
    public static long insert(Realm realm, com.calrevex.mealligram.data.model.CustomFood object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        } // End if

        Table table = realm.getTable(CustomFood.class);
        long tableNativePtr = table.getNativePtr();
        CustomFoodColumnInfo columnInfo = (CustomFoodColumnInfo) realm.getSchema().getColumnInfo(CustomFood.class);
        long pkColumnKey = columnInfo.nameColKey;
        String primaryKeyValue = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$name();
        // A null name skips the search.
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1;
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with this name makes insert throw the duplicate primary key
            // exception instead of overwriting it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        } // End if/else
        // Recorded before the list is written so items that point back to this object find its row
        // key.
        cache.put(object, rowIndex);

        Float fieldValueCalorie = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$calorie();
        // Null nutrient values are skipped, so a new row keeps whatever the column holds by
        // default; the trailing false marks a normal write, not a default-value write.
        if (fieldValueCalorie != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.calorieColKey, rowIndex, fieldValueCalorie, false);
        } // End if

        Float fieldValueCarbohydrate = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$carbohydrate();
        if (fieldValueCarbohydrate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.carbohydrateColKey, rowIndex, fieldValueCarbohydrate, false);
        } // End if

        Float fieldValueProtein = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$protein();
        if (fieldValueProtein != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.proteinColKey, rowIndex, fieldValueProtein, false);
        } // End if

        Float fieldValueFat = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$fat();
        if (fieldValueFat != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.fatColKey, rowIndex, fieldValueFat, false);
        } // End if

        Float fieldValueSugar = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$sugar();
        if (fieldValueSugar != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.sugarColKey, rowIndex, fieldValueSugar, false);
        } // End if

        Float fieldValueFiber = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$fiber();
        if (fieldValueFiber != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.fiberColKey, rowIndex, fieldValueFiber, false);
        } // End if

        Float fieldValueSodium = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$sodium();
        if (fieldValueSodium != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.sodiumColKey, rowIndex, fieldValueSodium, false);
        } // End if

        // quantity is always written because it is a primitive with no null case.
        Table.nativeSetFloat(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$quantity(), false);

        String fieldValueQuantityUnit = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$quantityUnit();
        if (fieldValueQuantityUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, fieldValueQuantityUnit, false);
        } // End if

        RealmList<com.calrevex.mealligram.data.model.ServingSizeEntry> fieldValueServingSizes = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$servingSizes();
        if (fieldValueServingSizes != null) {
            // The row is newly created, so its list is only appended to, never cleared.
            OsList servingSizesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servingSizesColKey);
            for (com.calrevex.mealligram.data.model.ServingSizeEntry servingSizesItem : fieldValueServingSizes) {
                Long cacheItemIndexServingSizes = cache.get(servingSizesItem);
                if (cacheItemIndexServingSizes == null) {
                    // An item not yet in the cache is inserted through ServingSizeEntry's insert,
                    // which returns the row key that gets linked.
                    cacheItemIndexServingSizes = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.insert(realm, servingSizesItem, cache);
                } // End if
                servingSizesOsList.addRow(cacheItemIndexServingSizes);
            } // End for
        } // End if

        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each object, looking up the table and column info
     * once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomFood.class);
        long tableNativePtr = table.getNativePtr();
        CustomFoodColumnInfo columnInfo = (CustomFoodColumnInfo) realm.getSchema().getColumnInfo(CustomFood.class);
        long pkColumnKey = columnInfo.nameColKey;
        CustomFood object = null;
        while (objects.hasNext()) {
            object = (CustomFood) objects.next();
            // An object already recorded in the cache is skipped, so each one is written at most
            // once per batch.
            if (cache.containsKey(object)) {
                continue;
            } // End if
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object already in this realm is only recorded with its own key; its
                // row is left unchanged.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            } // End if
            String primaryKeyValue = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$name();
            long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1;
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single-object insert, an existing name throws the duplicate primary
                // key exception.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            } // End if/else
            cache.put(object, rowIndex);

            Float fieldValueCalorie = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$calorie();
            if (fieldValueCalorie != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.calorieColKey, rowIndex, fieldValueCalorie, false);
            } // End if

            Float fieldValueCarbohydrate = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$carbohydrate();
            if (fieldValueCarbohydrate != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.carbohydrateColKey, rowIndex, fieldValueCarbohydrate, false);
            } // End if

            Float fieldValueProtein = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$protein();
            if (fieldValueProtein != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.proteinColKey, rowIndex, fieldValueProtein, false);
            } // End if

            Float fieldValueFat = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$fat();
            if (fieldValueFat != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.fatColKey, rowIndex, fieldValueFat, false);
            } // End if

            Float fieldValueSugar = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$sugar();
            if (fieldValueSugar != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.sugarColKey, rowIndex, fieldValueSugar, false);
            } // End if

            Float fieldValueFiber = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$fiber();
            if (fieldValueFiber != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.fiberColKey, rowIndex, fieldValueFiber, false);
            } // End if

            Float fieldValueSodium = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$sodium();
            if (fieldValueSodium != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.sodiumColKey, rowIndex, fieldValueSodium, false);
            } // End if

            Table.nativeSetFloat(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$quantity(), false);

            String fieldValueQuantityUnit = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$quantityUnit();
            if (fieldValueQuantityUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, fieldValueQuantityUnit, false);
            } // End if

            RealmList<com.calrevex.mealligram.data.model.ServingSizeEntry> fieldValueServingSizes = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$servingSizes();
            if (fieldValueServingSizes != null) {
                OsList servingSizesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servingSizesColKey);
                for (com.calrevex.mealligram.data.model.ServingSizeEntry servingSizesItem : fieldValueServingSizes) {
                    Long cacheItemIndexServingSizes = cache.get(servingSizesItem);
                    if (cacheItemIndexServingSizes == null) {
                        cacheItemIndexServingSizes = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.insert(realm, servingSizesItem, cache);
                    } // End if
                    servingSizesOsList.addRow(cacheItemIndexServingSizes);
                } // End for
            } // End if

        } // End while
    }

    /**
     * Unlike insert, an existing row with the same name is reused and overwritten instead of
     * causing an error.
     */
    public static long insertOrUpdate(Realm realm, com.calrevex.mealligram.data.model.CustomFood object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        } // End if

        Table table = realm.getTable(CustomFood.class);
        long tableNativePtr = table.getNativePtr();
        CustomFoodColumnInfo columnInfo = (CustomFoodColumnInfo) realm.getSchema().getColumnInfo(CustomFood.class);
        long pkColumnKey = columnInfo.nameColKey;
        String primaryKeyValue = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$name();
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1;
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } // End if
        cache.put(object, rowIndex);

        Float fieldValueCalorie = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$calorie();
        if (fieldValueCalorie != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.calorieColKey, rowIndex, fieldValueCalorie, false);
        } else {
            // Null values are written as explicit nulls so that any old value on a reused row is
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.calorieColKey, rowIndex, false);
        }

        Float fieldValueCarbohydrate = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$carbohydrate();
        if (fieldValueCarbohydrate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.carbohydrateColKey, rowIndex, fieldValueCarbohydrate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carbohydrateColKey, rowIndex, false);
        }

        Float fieldValueProtein = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$protein();
        if (fieldValueProtein != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.proteinColKey, rowIndex, fieldValueProtein, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.proteinColKey, rowIndex, false);
        }

        Float fieldValueFat = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$fat();
        if (fieldValueFat != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.fatColKey, rowIndex, fieldValueFat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fatColKey, rowIndex, false);
        }

        Float fieldValueSugar = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$sugar();
        if (fieldValueSugar != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.sugarColKey, rowIndex, fieldValueSugar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sugarColKey, rowIndex, false);
        }

        Float fieldValueFiber = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$fiber();
        if (fieldValueFiber != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.fiberColKey, rowIndex, fieldValueFiber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fiberColKey, rowIndex, false);
        }

        Float fieldValueSodium = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$sodium();
        if (fieldValueSodium != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.sodiumColKey, rowIndex, fieldValueSodium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sodiumColKey, rowIndex, false);
        }

        // quantity is written on every call, overwriting whatever the reused row held.
        Table.nativeSetFloat(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$quantity(), false);

        String fieldValueQuantityUnit = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$quantityUnit();
        if (fieldValueQuantityUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, fieldValueQuantityUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, false);
        }

        // The list is wrapped before comparing sizes, so a reused row's current list length
        // decides between overwriting in place and rebuilding.
        OsList servingSizesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servingSizesColKey);
        RealmList<com.calrevex.mealligram.data.model.ServingSizeEntry> fieldValueServingSizes = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$servingSizes();
        if (fieldValueServingSizes != null && fieldValueServingSizes.size() == servingSizesOsList.size()) {
            int objects = fieldValueServingSizes.size();
            for (int i = 0; i < objects; i++) {
                com.calrevex.mealligram.data.model.ServingSizeEntry servingSizesItem = fieldValueServingSizes.get(i);
                Long cacheItemIndexServingSizes = cache.get(servingSizesItem);
                if (cacheItemIndexServingSizes == null) {
                    // Items go through ServingSizeEntry's insertOrUpdate, so a linked entry is
                    // also updated instead of duplicated.
                    cacheItemIndexServingSizes = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.insertOrUpdate(realm, servingSizesItem, cache);
                } // End if
                servingSizesOsList.setRow(i, cacheItemIndexServingSizes);
            } // End for
        } else {
            // A size mismatch or a null list empties the stored list first; a null list leaves it
            // empty.
            servingSizesOsList.removeAll();
            if (fieldValueServingSizes != null) {
                for (com.calrevex.mealligram.data.model.ServingSizeEntry servingSizesItem : fieldValueServingSizes) {
                    Long cacheItemIndexServingSizes = cache.get(servingSizesItem);
                    if (cacheItemIndexServingSizes == null) {
                        cacheItemIndexServingSizes = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.insertOrUpdate(realm, servingSizesItem, cache);
                    } // End if
                    servingSizesOsList.addRow(cacheItemIndexServingSizes);
                } // End for
            } // End if
        } // End if/else

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same per-object steps, with cached objects skipped and
     * managed same-realm objects recorded by key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomFood.class);
        long tableNativePtr = table.getNativePtr();
        CustomFoodColumnInfo columnInfo = (CustomFoodColumnInfo) realm.getSchema().getColumnInfo(CustomFood.class);
        long pkColumnKey = columnInfo.nameColKey;
        CustomFood object = null;
        while (objects.hasNext()) {
            object = (CustomFood) objects.next();
            if (cache.containsKey(object)) {
                continue;
            } // End if
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            } // End if
            String primaryKeyValue = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$name();
            long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1;
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } // End if
            cache.put(object, rowIndex);

            Float fieldValueCalorie = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$calorie();
            if (fieldValueCalorie != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.calorieColKey, rowIndex, fieldValueCalorie, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.calorieColKey, rowIndex, false);
            }

            Float fieldValueCarbohydrate = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$carbohydrate();
            if (fieldValueCarbohydrate != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.carbohydrateColKey, rowIndex, fieldValueCarbohydrate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carbohydrateColKey, rowIndex, false);
            }

            Float fieldValueProtein = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$protein();
            if (fieldValueProtein != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.proteinColKey, rowIndex, fieldValueProtein, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.proteinColKey, rowIndex, false);
            }

            Float fieldValueFat = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$fat();
            if (fieldValueFat != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.fatColKey, rowIndex, fieldValueFat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fatColKey, rowIndex, false);
            }

            Float fieldValueSugar = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$sugar();
            if (fieldValueSugar != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.sugarColKey, rowIndex, fieldValueSugar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sugarColKey, rowIndex, false);
            }

            Float fieldValueFiber = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$fiber();
            if (fieldValueFiber != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.fiberColKey, rowIndex, fieldValueFiber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fiberColKey, rowIndex, false);
            }

            Float fieldValueSodium = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$sodium();
            if (fieldValueSodium != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.sodiumColKey, rowIndex, fieldValueSodium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sodiumColKey, rowIndex, false);
            }

            Table.nativeSetFloat(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$quantity(), false);

            String fieldValueQuantityUnit = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$quantityUnit();
            if (fieldValueQuantityUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, fieldValueQuantityUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, false);
            }

            OsList servingSizesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servingSizesColKey);
            RealmList<com.calrevex.mealligram.data.model.ServingSizeEntry> fieldValueServingSizes = ((com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) object).realmGet$servingSizes();
            // With 3 stored rows and 3 items, each slot is overwritten; with any other count the
            // list is cleared and rebuilt.
            if (fieldValueServingSizes != null && fieldValueServingSizes.size() == servingSizesOsList.size()) {
                int servingSizesItemsCount = fieldValueServingSizes.size();
                for (int i = 0; i < servingSizesItemsCount; i++) {
                    com.calrevex.mealligram.data.model.ServingSizeEntry servingSizesItem = fieldValueServingSizes.get(i);
                    Long cacheItemIndexServingSizes = cache.get(servingSizesItem);
                    if (cacheItemIndexServingSizes == null) {
                        cacheItemIndexServingSizes = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.insertOrUpdate(realm, servingSizesItem, cache);
                    } // End if
                    servingSizesOsList.setRow(i, cacheItemIndexServingSizes);
                } // End for
            } else {
                servingSizesOsList.removeAll();
                if (fieldValueServingSizes != null) {
                    for (com.calrevex.mealligram.data.model.ServingSizeEntry servingSizesItem : fieldValueServingSizes) {
                        Long cacheItemIndexServingSizes = cache.get(servingSizesItem);
                        if (cacheItemIndexServingSizes == null) {
                            cacheItemIndexServingSizes = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.insertOrUpdate(realm, servingSizesItem, cache);
                        } // End if
                        servingSizesOsList.addRow(cacheItemIndexServingSizes);
                    } // End for
                } // End if
            } // End if/else

        } // End while
    }

    /**
     * Copies a managed object into an unmanaged one, following links up to maxDepth. The cache
     * records the shallowest depth at which each object was copied, so an object met again at that
     * depth or deeper returns the earlier copy, while one met at a shallower depth is refilled so
     * more of its links get copied.
     */
    public static CustomFood createDetachedCopy(CustomFood realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or one beyond the depth limit gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } // End if

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.calrevex.mealligram.data.model.CustomFood unmanagedObject = null;
        if (cachedObject == null) {
            unmanagedObject = new com.calrevex.mealligram.data.model.CustomFood();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower, so the existing copy already holds at
            // least as many levels.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.calrevex.mealligram.data.model.CustomFood) cachedObject.object;
            } // End if
            unmanagedObject = (com.calrevex.mealligram.data.model.CustomFood) cachedObject.object;
            // Reached now at a shallower depth: the same unmanaged instance is refilled below and
            // its recorded depth lowered.
            cachedObject.minDepth = currentDepth;
        } // End if/else

        com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface unmanagedCopy = (com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) unmanagedObject;
        com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface realmSource = (com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of calorie
        unmanagedCopy.realmSet$calorie(realmSource.realmGet$calorie());

        // Deep copy of carbohydrate
        unmanagedCopy.realmSet$carbohydrate(realmSource.realmGet$carbohydrate());

        // Deep copy of protein
        unmanagedCopy.realmSet$protein(realmSource.realmGet$protein());

        // Deep copy of fat
        unmanagedCopy.realmSet$fat(realmSource.realmGet$fat());

        // Deep copy of sugar
        unmanagedCopy.realmSet$sugar(realmSource.realmGet$sugar());

        // Deep copy of fiber
        unmanagedCopy.realmSet$fiber(realmSource.realmGet$fiber());

        // Deep copy of sodium
        unmanagedCopy.realmSet$sodium(realmSource.realmGet$sodium());

        // Deep copy of quantity
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());

        // Deep copy of quantityUnit
        unmanagedCopy.realmSet$quantityUnit(realmSource.realmGet$quantityUnit());

        // Deep copy of servingSizes
        if (currentDepth == maxDepth) {
            // At the depth limit the list is left null rather than empty, so no list item is
            // copied. With maxDepth 1, the food at depth 0 copies its entries at depth 1, and
            // those entries copy no further links.
            unmanagedCopy.realmSet$servingSizes(null);
        } else {
            RealmList<com.calrevex.mealligram.data.model.ServingSizeEntry> managedlistValue = realmSource.realmGet$servingSizes();
            RealmList<com.calrevex.mealligram.data.model.ServingSizeEntry> unmanagedlistValue = new RealmList<com.calrevex.mealligram.data.model.ServingSizeEntry>();
            // The list is attached before it is filled, so the copy already holds it while the
            // entries are being built.
            unmanagedCopy.realmSet$servingSizes(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                // Each entry is copied one level deeper through ServingSizeEntry's own detach
                // method, sharing the same cache.
                com.calrevex.mealligram.data.model.ServingSizeEntry item = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            } // End for
        } // End if

        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing managed row with newObject's values. Scalars and the
     * rebuilt list go into one builder, and updateExistingTopLevelObject writes them to the row
     * that realmObject wraps; that same proxy is returned.
     */
    static com.calrevex.mealligram.data.model.CustomFood update(Realm realm, CustomFoodColumnInfo columnInfo, com.calrevex.mealligram.data.model.CustomFood realmObject, com.calrevex.mealligram.data.model.CustomFood newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface realmObjectTarget = (com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) realmObject;
        com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface realmObjectSource = (com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface) newObject;
        Table table = realm.getTable(com.calrevex.mealligram.data.model.CustomFood.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addFloat(columnInfo.calorieColKey, realmObjectSource.realmGet$calorie());
        builder.addFloat(columnInfo.carbohydrateColKey, realmObjectSource.realmGet$carbohydrate());
        builder.addFloat(columnInfo.proteinColKey, realmObjectSource.realmGet$protein());
        builder.addFloat(columnInfo.fatColKey, realmObjectSource.realmGet$fat());
        builder.addFloat(columnInfo.sugarColKey, realmObjectSource.realmGet$sugar());
        builder.addFloat(columnInfo.fiberColKey, realmObjectSource.realmGet$fiber());
        builder.addFloat(columnInfo.sodiumColKey, realmObjectSource.realmGet$sodium());
        builder.addFloat(columnInfo.quantityColKey, realmObjectSource.realmGet$quantity());
        builder.addString(columnInfo.quantityUnitColKey, realmObjectSource.realmGet$quantityUnit());

        RealmList<com.calrevex.mealligram.data.model.ServingSizeEntry> servingSizesList = realmObjectSource.realmGet$servingSizes();
        if (servingSizesList != null) {
            RealmList<com.calrevex.mealligram.data.model.ServingSizeEntry> servingSizesManagedCopy = new RealmList<com.calrevex.mealligram.data.model.ServingSizeEntry>();
            for (int i = 0; i < servingSizesList.size(); i++) {
                com.calrevex.mealligram.data.model.ServingSizeEntry servingSizesItem = servingSizesList.get(i);
                com.calrevex.mealligram.data.model.ServingSizeEntry cachedittem = (com.calrevex.mealligram.data.model.ServingSizeEntry) cache.get(servingSizesItem);
                if (cachedittem != null) {
                    servingSizesManagedCopy.add(cachedittem);
                } else {
                    // List items are always copied with update set to true, so an entry with a
                    // matching key is updated rather than duplicated.
                    servingSizesManagedCopy.add(com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.copyOrUpdate(realm,
                            (com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.ServingSizeEntryColumnInfo) realm.getSchema().getColumnInfo(com.calrevex.mealligram.data.model.ServingSizeEntry.class),
                            servingSizesItem, true, cache, flags));
                } // End if/else
            } // End for

            builder.addObjectList(columnInfo.servingSizesColKey, servingSizesManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the stored links.
            builder.addObjectList(columnInfo.servingSizesColKey, new RealmList<ServingSizeEntry>());
        } // End if/else

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy must not be read, so only a fixed text is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomFood = proxy[");

        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{calorie:");
        stringBuilder.append(realmGet$calorie() != null ? realmGet$calorie() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{carbohydrate:");
        stringBuilder.append(realmGet$carbohydrate() != null ? realmGet$carbohydrate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{protein:");
        stringBuilder.append(realmGet$protein() != null ? realmGet$protein() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{fat:");
        stringBuilder.append(realmGet$fat() != null ? realmGet$fat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{sugar:");
        stringBuilder.append(realmGet$sugar() != null ? realmGet$sugar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{fiber:");
        stringBuilder.append(realmGet$fiber() != null ? realmGet$fiber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{sodium:");
        stringBuilder.append(realmGet$sodium() != null ? realmGet$sodium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{quantityUnit:");
        stringBuilder.append(realmGet$quantityUnit());
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{servingSizes:");
        // The list is shown by its size only, for example RealmList<ServingSizeEntry>[3], without
        // listing the entries.
        stringBuilder.append("RealmList<ServingSizeEntry>[").append(realmGet$servingSizes().size()).append("]");
        stringBuilder.append("}");
        return stringBuilder.append("]").toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the realm and row binding that the static helpers check to tell managed objects
        // from unmanaged ones.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, table name and object key, the same fields equals
        // compares apart from version and frozen state, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; a key of 5 contributes (int)(5 ^ 0) = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged CustomFood never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_calrevex_mealligram_data_model_CustomFoodRealmProxy aCustomFood = (com_calrevex_mealligram_data_model_CustomFoodRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCustomFood.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row but at different realm versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomFood.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, state, version and table all matching, the object key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aCustomFood.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
