/*
 * Maps the UserFood model onto a stored Realm table, so each proxy instance reads and writes one
 * row through column keys that are resolved from the schema. UserFoodColumnInfo holds those keys
 * and reaches a new proxy through the shared object context, which callers fill just before
 * construction and clear right after. The copyOrUpdate, copy and update helpers build rows through
 * OsObjectBuilder, while insert and insertOrUpdate write cells directly through native table
 * calls. Every one of these paths shares an identity cache so that an object met twice maps to one
 * row, and it passes nested ServingSizeEntry items to that class's matching helpers.
 * createDetachedCopy goes the other way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.calrevex.mealligram.data.model.ServingSizeEntry;
import com.calrevex.mealligram.data.model.UserFood;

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

public class com_calrevex_mealligram_data_model_UserFoodRealmProxy extends UserFood
        implements RealmObjectProxy, com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface {

    /**
     * Holds one column key per persisted property, 16 in all, resolved against the live schema so
     * that accessors can address cells without looking up names on each call.
     */
    static final class UserFoodColumnInfo extends ColumnInfo {
        long idColKey;
        long keyColKey;
        long nameColKey;
        long nicknameColKey;
        long unitCalorieColKey;
        long unitCarbsColKey;
        long unitProteinColKey;
        long unitFatColKey;
        long unitSugarColKey;
        long unitSodiumColKey;
        long unitFiberColKey;
        long quantityColKey;
        long quantityUnitColKey;
        long unitColKey;
        long servingSizesColKey;
        long intakeColKey;

        /**
         * Resolves each key from the "UserFood" object schema, so the schema must already contain
         * that class when this runs.
         */
        UserFoodColumnInfo(OsSchemaInfo schemaInfo) {
            // The 16 passed to the base constructor matches the number of addColumnDetails calls
            // below, and adding or removing a property means changing both.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserFood");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.nicknameColKey = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            // The first argument is the Java field and the second is the stored column, so
            // unitCalorie is read from and written to the column named "calorie"; the other unit*
            // nutrients follow the same pattern.
            this.unitCalorieColKey = addColumnDetails("unitCalorie", "calorie", objectSchemaInfo);
            this.unitCarbsColKey = addColumnDetails("unitCarbs", "carbs", objectSchemaInfo);
            this.unitProteinColKey = addColumnDetails("unitProtein", "protein", objectSchemaInfo);
            this.unitFatColKey = addColumnDetails("unitFat", "fat", objectSchemaInfo);
            this.unitSugarColKey = addColumnDetails("unitSugar", "sugar", objectSchemaInfo);
            this.unitSodiumColKey = addColumnDetails("unitSodium", "sodium", objectSchemaInfo);
            this.unitFiberColKey = addColumnDetails("unitFiber", "fiber", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.quantityUnitColKey = addColumnDetails("quantityUnit", "quantityUnit", objectSchemaInfo);
            this.unitColKey = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.servingSizesColKey = addColumnDetails("servingSizes", "servingSizes", objectSchemaInfo);
            this.intakeColKey = addColumnDetails("intake", "intake", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag and the
         * overriding copy below moves the key values across.
         */
        UserFoodColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserFoodColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserFoodColumnInfo src = (UserFoodColumnInfo) rawSrc;
            final UserFoodColumnInfo dst = (UserFoodColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.keyColKey = src.keyColKey;
            dst.nameColKey = src.nameColKey;
            dst.nicknameColKey = src.nicknameColKey;
            dst.unitCalorieColKey = src.unitCalorieColKey;
            dst.unitCarbsColKey = src.unitCarbsColKey;
            dst.unitProteinColKey = src.unitProteinColKey;
            dst.unitFatColKey = src.unitFatColKey;
            dst.unitSugarColKey = src.unitSugarColKey;
            dst.unitSodiumColKey = src.unitSodiumColKey;
            dst.unitFiberColKey = src.unitFiberColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.quantityUnitColKey = src.quantityUnitColKey;
            dst.unitColKey = src.unitColKey;
            dst.servingSizesColKey = src.servingSizesColKey;
            dst.intakeColKey = src.intakeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; accessors read their column keys from it, so it must
     * be filled before any getter or setter runs.
     */
    private UserFoodColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and that method uses this null as its signal that
     * injection has not happened yet.
     */
    private ProxyState<UserFood> proxyState;
    /**
     * Lazily built view of the servingSizes link list, kept so that repeated getter calls hand
     * back the same RealmList instance.
     */
    private RealmList<ServingSizeEntry> servingSizesRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must have run first. Marking
     * construction as finished moves every setter off its construction branch and onto the checked
     * write path.
     */
    com_calrevex_mealligram_data_model_UserFoodRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context only holds useful values between a caller's objectContext.set and
        // objectContext.clear, so a proxy created outside that window would pick up whatever the
        // slot holds at the time.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserFoodColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserFood>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    @Override
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            // Every objectContext.set call in this class passes false for accepting defaults, so
            // assignments made while such a proxy is being constructed are dropped and do not
            // overwrite the values already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.keyColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.keyColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        // The realm check runs before the null check, so on a closed realm the realm error is
        // raised first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nicknameColKey);
    }

    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nickname' to null.");
            }
            row.getTable().setString(columnInfo.nicknameColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nickname' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nicknameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$unitCalorie() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNull(columnInfo.unitCalorieColKey)) {
            return null;
        }

        return (float) proxyState.getRow$realm().getFloat(columnInfo.unitCalorieColKey);
    }

    @Override
    public void realmSet$unitCalorie(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitCalorieColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.unitCalorieColKey, row.getObjectKey(), (float) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitCalorieColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.unitCalorieColKey, (float) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$unitCarbs() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNull(columnInfo.unitCarbsColKey)) {
            return null;
        }

        return (float) proxyState.getRow$realm().getFloat(columnInfo.unitCarbsColKey);
    }

    @Override
    public void realmSet$unitCarbs(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitCarbsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.unitCarbsColKey, row.getObjectKey(), (float) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitCarbsColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.unitCarbsColKey, (float) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$unitProtein() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNull(columnInfo.unitProteinColKey)) {
            return null;
        }

        return (float) proxyState.getRow$realm().getFloat(columnInfo.unitProteinColKey);
    }

    @Override
    public void realmSet$unitProtein(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitProteinColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.unitProteinColKey, row.getObjectKey(), (float) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitProteinColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.unitProteinColKey, (float) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$unitFat() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNull(columnInfo.unitFatColKey)) {
            return null;
        }

        return (float) proxyState.getRow$realm().getFloat(columnInfo.unitFatColKey);
    }

    @Override
    public void realmSet$unitFat(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitFatColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.unitFatColKey, row.getObjectKey(), (float) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitFatColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.unitFatColKey, (float) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$unitSugar() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNull(columnInfo.unitSugarColKey)) {
            return null;
        }

        return (float) proxyState.getRow$realm().getFloat(columnInfo.unitSugarColKey);
    }

    @Override
    public void realmSet$unitSugar(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitSugarColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.unitSugarColKey, row.getObjectKey(), (float) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitSugarColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.unitSugarColKey, (float) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$unitSodium() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNull(columnInfo.unitSodiumColKey)) {
            return null;
        }

        return (float) proxyState.getRow$realm().getFloat(columnInfo.unitSodiumColKey);
    }

    @Override
    public void realmSet$unitSodium(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitSodiumColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.unitSodiumColKey, row.getObjectKey(), (float) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitSodiumColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.unitSodiumColKey, (float) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$unitFiber() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNull(columnInfo.unitFiberColKey)) {
            return null;
        }

        return (float) proxyState.getRow$realm().getFloat(columnInfo.unitFiberColKey);
    }

    @Override
    public void realmSet$unitFiber(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitFiberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.unitFiberColKey, row.getObjectKey(), (float) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitFiberColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.unitFiberColKey, (float) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.quantityColKey);
    }

    @Override
    public void realmSet$quantity(float value) {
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
    @SuppressWarnings("cast")
    public String realmGet$quantityUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.quantityUnitColKey);
    }

    @Override
    public void realmSet$quantityUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantityUnit' to null.");
            }
            row.getTable().setString(columnInfo.quantityUnitColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'quantityUnit' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.quantityUnitColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitColKey);
    }

    @Override
    public void realmSet$unit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unit' to null.");
            }
            row.getTable().setString(columnInfo.unitColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'unit' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.unitColKey, value);
    }

    @Override
    public RealmList<ServingSizeEntry> realmGet$servingSizes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (servingSizesRealmList != null) {
            return servingSizesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servingSizesColKey);
            servingSizesRealmList = new RealmList<ServingSizeEntry>(ServingSizeEntry.class, osList, proxyState.getRealm$realm());
            return servingSizesRealmList;
        }
    }

    @Override
    public void realmSet$servingSizes(RealmList<ServingSizeEntry> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON-object import adds "servingSizes" to the excluded fields when the JSON
            // carries that key, so the list is filled later from the JSON instead of here.
            if (proxyState.getExcludeFields$realm().contains("servingSizes")) {
                return;
            }
            // An unmanaged list cannot be linked directly. It is rebuilt so that each unmanaged
            // item is first copied into this realm with copyToRealm, while null and already
            // managed items are kept as they are.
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

        // Every element must be backed by a row, because the loops below cast it to
        // RealmObjectProxy to read its object key.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servingSizesColKey);
        // Example: a stored list of 3 links given a 3-item list is overwritten slot by slot with
        // setRow at 0, 1 and 2. A 2-item or 4-item list goes to the else branch instead.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ServingSizeEntry linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is emptied before the null check, so assigning null leaves the stored list
            // empty rather than untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ServingSizeEntry linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends links in the order of the input list, so positions match the caller's
                // list.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$intake() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNull(columnInfo.intakeColKey)) {
            return null;
        }

        return (float) proxyState.getRow$realm().getFloat(columnInfo.intakeColKey);
    }

    @Override
    public void realmSet$intake(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.intakeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.intakeColKey, row.getObjectKey(), (float) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intakeColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.intakeColKey, (float) value);
        }
    }

    /**
     * Describes the table this proxy expects. Each property call gives the alias (empty when it
     * equals the stored name), the stored name, the type and three flags; for id these mark it as
     * the primary key and as required. The required flags match the setters: nullable key and
     * nutrient columns, required name, nickname, quantity, quantityUnit and unit.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 16 here is the count of persisted properties added below and must stay in step with
        // them; the 0 counts computed properties, of which there are none.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserFood", false, 16, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "nickname", RealmFieldType.STRING, false, false, true);
        // Gives the field name unitCalorie as the alias of the stored column "calorie", matching
        // the pairing that UserFoodColumnInfo uses.
        builder.addPersistedProperty("unitCalorie", "calorie", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("unitCarbs", "carbs", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("unitProtein", "protein", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("unitFat", "fat", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("unitSugar", "sugar", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("unitSodium", "sodium", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("unitFiber", "fiber", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "quantity", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "quantityUnit", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "unit", RealmFieldType.STRING, false, false, true);
        // servingSizes is the only link property; it is a list of object links rather than a value
        // column, so it has no required or index flags.
        builder.addPersistedLinkProperty("", "servingSizes", RealmFieldType.LIST, "ServingSizes");
        builder.addPersistedProperty("", "intake", RealmFieldType.FLOAT, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema description prepared once when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key holder from the given schema; keys differ between schemas, so a holder
     * should only be used with the schema it came from.
     */
    public static UserFoodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserFoodColumnInfo(schemaInfo);
    }

    /**
     * Returns the stored class name, which here is the same as the Java simple name.
     */
    public static String getSimpleClassName() {
        return "UserFood";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserFood";
    }

    /**
     * Overwrites an existing row with every value of newObject, with realmObject as the proxy
     * already bound to that row. Values are gathered in an OsObjectBuilder and written in one
     * step, and the same target proxy is returned.
     */
    static UserFood update(Realm realm, UserFoodColumnInfo columnInfo, UserFood realmObject, UserFood newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface realmObjectTarget = (com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) realmObject;
        com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface realmObjectSource = (com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) newObject;
        Table table = realm.getTable(UserFood.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is re-sent with the other values; the builder uses it to find the row that the
        // final update call targets.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.nicknameColKey, realmObjectSource.realmGet$nickname());
        builder.addFloat(columnInfo.unitCalorieColKey, realmObjectSource.realmGet$unitCalorie());
        builder.addFloat(columnInfo.unitCarbsColKey, realmObjectSource.realmGet$unitCarbs());
        builder.addFloat(columnInfo.unitProteinColKey, realmObjectSource.realmGet$unitProtein());
        builder.addFloat(columnInfo.unitFatColKey, realmObjectSource.realmGet$unitFat());
        builder.addFloat(columnInfo.unitSugarColKey, realmObjectSource.realmGet$unitSugar());
        builder.addFloat(columnInfo.unitSodiumColKey, realmObjectSource.realmGet$unitSodium());
        builder.addFloat(columnInfo.unitFiberColKey, realmObjectSource.realmGet$unitFiber());
        builder.addFloat(columnInfo.quantityColKey, realmObjectSource.realmGet$quantity());
        builder.addString(columnInfo.quantityUnitColKey, realmObjectSource.realmGet$quantityUnit());
        builder.addString(columnInfo.unitColKey, realmObjectSource.realmGet$unit());
        RealmList<ServingSizeEntry> servingSizesList = realmObjectSource.realmGet$servingSizes();
        // Each list item is resolved before the list is written: a cached copy is reused, and any
        // other item goes through ServingSizeEntry copyOrUpdate with update forced to true, so
        // nested rows with matching keys are also overwritten.
        if (servingSizesList != null) {
            RealmList<ServingSizeEntry> servingSizesManagedCopy = new RealmList<ServingSizeEntry>();
            for (int i = 0; i < servingSizesList.size(); i++) {
                ServingSizeEntry servingSizesItem = servingSizesList.get(i);
                // Cache hits keep shared or circular references pointing at a single row instead
                // of creating a duplicate for each occurrence.
                ServingSizeEntry cachedservingSizes = (ServingSizeEntry) cache.get(servingSizesItem);
                if (cachedservingSizes != null) {
                    servingSizesManagedCopy.add(cachedservingSizes);
                } else {
                    com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.ServingSizeEntryColumnInfo servingSizeEntryColumnInfo = (com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.ServingSizeEntryColumnInfo) realm.getSchema().getColumnInfo(ServingSizeEntry.class);
                    servingSizesManagedCopy.add(com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.copyOrUpdate(realm, servingSizeEntryColumnInfo, servingSizesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.servingSizesColKey, servingSizesManagedCopy);
        } else {
            // A null source list is written as an empty list, so any links the row held before are
            // removed.
            builder.addObjectList(columnInfo.servingSizesColKey, new RealmList<ServingSizeEntry>());
        }
        builder.addFloat(columnInfo.intakeColKey, realmObjectSource.realmGet$intake());
        // Applies the collected values to the existing row that carries the same primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserFood = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        // Nullable fields are printed as the literal "null" when empty; each getter is called
        // twice, once for the test and once for the value.
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitCalorie:");
        stringBuilder.append(realmGet$unitCalorie() != null ? realmGet$unitCalorie() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitCarbs:");
        stringBuilder.append(realmGet$unitCarbs() != null ? realmGet$unitCarbs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitProtein:");
        stringBuilder.append(realmGet$unitProtein() != null ? realmGet$unitProtein() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitFat:");
        stringBuilder.append(realmGet$unitFat() != null ? realmGet$unitFat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitSugar:");
        stringBuilder.append(realmGet$unitSugar() != null ? realmGet$unitSugar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitSodium:");
        stringBuilder.append(realmGet$unitSodium() != null ? realmGet$unitSodium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitFiber:");
        stringBuilder.append(realmGet$unitFiber() != null ? realmGet$unitFiber() : "null");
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
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servingSizes:");
        stringBuilder.append("RealmList<ServingSizeEntry>[").append(realmGet$servingSizes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intake:");
        stringBuilder.append(realmGet$intake() != null ? realmGet$intake() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 4294967298 (2^32 + 2) XOR (key >>> 32 =
        // 1) gives 2^32 + 3, which truncates to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_calrevex_mealligram_data_model_UserFoodRealmProxy aUserFood = (com_calrevex_mealligram_data_model_UserFoodRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserFood.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) { return false; }
        // Proxies for the same row are unequal when their realms are at different versions, for
        // example a frozen snapshot against a newer one.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserFood.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aUserFood.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Imports one JSON object. With update set, a row whose id matches is reused; otherwise a new
     * row is created with the JSON id. Only the keys present in the JSON are then applied through
     * the proxy setters, so absent keys leave existing values untouched.
     */
    public static UserFood createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_calrevex_mealligram_data_model_UserFoodRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UserFood.class);
            long pkColumnKey = ((UserFoodColumnInfo) realm.getSchema().getColumnInfo(UserFood.class)).idColKey;
            long colIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so colIndex stays NO_MATCH and a new row is created
            // below.
            if (!json.isNull("id")) {
                colIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (colIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds a proxy to the found row. The finally block clears the context even if
                    // construction throws, so no stale row remains in it.
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(UserFood.class), false, Collections.<String> emptyList());
                    obj = new com_calrevex_mealligram_data_model_UserFoodRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list keeps the construction-time setter from touching it; the
            // servingSizes block further down fills it from the JSON.
            if (json.has("servingSizes")) {
                excludeFields.add("servingSizes");
            }
            // A missing id key throws, while an explicit JSON null creates the row with a null
            // primary key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_calrevex_mealligram_data_model_UserFoodRealmProxy) realm.createObjectInternal(UserFood.class, null, true, excludeFields);
                } else {
                    obj = (com_calrevex_mealligram_data_model_UserFoodRealmProxy) realm.createObjectInternal(UserFood.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface objProxy = (com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) obj;
        // The same present / null / value pattern is used for every field: an absent key does
        // nothing, null goes through the setter's null handling, and any other value is written.
        if (json.has("key")) {
            if (json.isNull("key")) {
                objProxy.realmSet$key(null);
            } else {
                objProxy.realmSet$key((String) json.getString("key"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                // Passing null on to the setter makes the import fail with
                // IllegalArgumentException, because name is required.
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                objProxy.realmSet$nickname(null);
            } else {
                objProxy.realmSet$nickname((String) json.getString("nickname"));
            }
        }
        if (json.has("unitCalorie")) {
            if (json.isNull("unitCalorie")) {
                objProxy.realmSet$unitCalorie(null);
            } else {
                // JSON numbers are read as double and narrowed to float, so 0.1 is stored as the
                // nearest float, about 0.10000000149.
                objProxy.realmSet$unitCalorie((float) json.getDouble("unitCalorie"));
            }
        }
        if (json.has("unitCarbs")) {
            if (json.isNull("unitCarbs")) {
                objProxy.realmSet$unitCarbs(null);
            } else {
                objProxy.realmSet$unitCarbs((float) json.getDouble("unitCarbs"));
            }
        }
        if (json.has("unitProtein")) {
            if (json.isNull("unitProtein")) {
                objProxy.realmSet$unitProtein(null);
            } else {
                objProxy.realmSet$unitProtein((float) json.getDouble("unitProtein"));
            }
        }
        if (json.has("unitFat")) {
            if (json.isNull("unitFat")) {
                objProxy.realmSet$unitFat(null);
            } else {
                objProxy.realmSet$unitFat((float) json.getDouble("unitFat"));
            }
        }
        if (json.has("unitSugar")) {
            if (json.isNull("unitSugar")) {
                objProxy.realmSet$unitSugar(null);
            } else {
                objProxy.realmSet$unitSugar((float) json.getDouble("unitSugar"));
            }
        }
        if (json.has("unitSodium")) {
            if (json.isNull("unitSodium")) {
                objProxy.realmSet$unitSodium(null);
            } else {
                objProxy.realmSet$unitSodium((float) json.getDouble("unitSodium"));
            }
        }
        if (json.has("unitFiber")) {
            if (json.isNull("unitFiber")) {
                objProxy.realmSet$unitFiber(null);
            } else {
                objProxy.realmSet$unitFiber((float) json.getDouble("unitFiber"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                // quantity's setter takes a primitive float, so the null case is rejected here
                // before any setter call.
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                objProxy.realmSet$quantity((float) json.getDouble("quantity"));
            }
        }
        if (json.has("quantityUnit")) {
            if (json.isNull("quantityUnit")) {
                objProxy.realmSet$quantityUnit(null);
            } else {
                objProxy.realmSet$quantityUnit((String) json.getString("quantityUnit"));
            }
        }
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                objProxy.realmSet$unit(null);
            } else {
                objProxy.realmSet$unit((String) json.getString("unit"));
            }
        }
        if (json.has("servingSizes")) {
            if (json.isNull("servingSizes")) {
                objProxy.realmSet$servingSizes(null);
            } else {
                // The existing list is cleared first. Each JSON element is then created or updated
                // through ServingSizeEntry's JSON helper with the same update flag and appended in
                // order, so an empty JSON array leaves the list empty.
                objProxy.realmGet$servingSizes().clear();
                JSONArray array = json.getJSONArray("servingSizes");
                for (int i = 0; i < array.length(); i++) {
                    ServingSizeEntry item = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$servingSizes().add(item);
                }
            }
        }
        if (json.has("intake")) {
            if (json.isNull("intake")) {
                objProxy.realmSet$intake(null);
            } else {
                objProxy.realmSet$intake((float) json.getDouble("intake"));
            }
        }
        return obj;
    }

    /**
     * Reads the stream into an unmanaged UserFood and only then copies it in with
     * copyToRealmOrUpdate, so nothing is written if the stream fails partway. An id key, even with
     * a null value, must appear somewhere in the object.
     */
    public static UserFood createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        UserFood obj = new UserFood();
        final com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface objProxy = (com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) obj;
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Every field peeks for a JSON null first, because nextString and nextDouble
                // cannot consume a null token; the null token is skipped and null is passed to the
                // setter.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for a null id as well; the check at the end only asks whether the key
                // appeared.
                hasPrimaryKey = true;
            } else if (name.equals("key")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$key(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nickname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nickname(null);
                }
            } else if (name.equals("unitCalorie")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unitCalorie((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unitCalorie(null);
                }
            } else if (name.equals("unitCarbs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unitCarbs((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unitCarbs(null);
                }
            } else if (name.equals("unitProtein")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unitProtein((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unitProtein(null);
                }
            } else if (name.equals("unitFat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unitFat((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unitFat(null);
                }
            } else if (name.equals("unitSugar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unitSugar((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unitSugar(null);
                }
            } else if (name.equals("unitSodium")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unitSodium((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unitSodium(null);
                }
            } else if (name.equals("unitFiber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unitFiber((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unitFiber(null);
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quantity((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the reader is left inside an
                    // unfinished object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                }
            } else if (name.equals("quantityUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quantityUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quantityUnit(null);
                }
            } else if (name.equals("unit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unit(null);
                }
            } else if (name.equals("servingSizes")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A new unmanaged list is attached before the array is read, so each element
                    // built from the stream is added to the list the object will carry.
                    objProxy.realmSet$servingSizes(new RealmList<ServingSizeEntry>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ServingSizeEntry item = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$servingSizes().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$servingSizes(null);
                }
            } else if (name.equals("intake")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$intake((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$intake(null);
                }
            } else {
                // Unknown keys are skipped as whole values, including nested objects or arrays, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, so a missing id is reported once the
        // reader sits past the closing brace.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Inserts the object, or overwrites the row whose id matches, including its serving sizes,
        // through the class's copy helpers.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row: sets the context with this realm's column info and no default values,
     * constructs the proxy, which injects itself from the context, and then clears the context.
     */
    static com_calrevex_mealligram_data_model_UserFoodRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserFood.class), false, Collections.<String> emptyList());
        com_calrevex_mealligram_data_model_UserFoodRealmProxy obj = new com_calrevex_mealligram_data_model_UserFoodRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A live proxy from this realm file comes back
     * unchanged, a cached result is reused, and otherwise the row with the same id is either
     * updated (when update is true and the row exists) or a new row is created.
     */
    public static UserFood copyOrUpdate(Realm realm, UserFoodColumnInfo columnInfo, UserFood object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this check and are copied like unmanaged objects. A live proxy from
        // another thread throws, and one from another file is copied into this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one call tree, so an object
        // reached twice, for example through a cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserFood) cachedRealmObject;
        }

        UserFood realmObject = null;
        boolean canUpdate = update;
        // When no row has this id, canUpdate becomes false and the object is created by copy
        // instead.
        if (canUpdate) {
            Table table = realm.getTable(UserFood.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_calrevex_mealligram_data_model_UserFoodRealmProxy();
                    // The proxy is cached before update runs, so nested references back to this
                    // object resolve to the same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Value columns go into the builder first, the row is
     * created and cached, and only then are list links filled in.
     */
    public static UserFood copy(Realm realm, UserFoodColumnInfo columnInfo, UserFood newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserFood) cachedRealmObject;
        }

        com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface realmObjectSource = (com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) newObject;

        Table table = realm.getTable(UserFood.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.nicknameColKey, realmObjectSource.realmGet$nickname());
        builder.addFloat(columnInfo.unitCalorieColKey, realmObjectSource.realmGet$unitCalorie());
        builder.addFloat(columnInfo.unitCarbsColKey, realmObjectSource.realmGet$unitCarbs());
        builder.addFloat(columnInfo.unitProteinColKey, realmObjectSource.realmGet$unitProtein());
        builder.addFloat(columnInfo.unitFatColKey, realmObjectSource.realmGet$unitFat());
        builder.addFloat(columnInfo.unitSugarColKey, realmObjectSource.realmGet$unitSugar());
        builder.addFloat(columnInfo.unitSodiumColKey, realmObjectSource.realmGet$unitSodium());
        builder.addFloat(columnInfo.unitFiberColKey, realmObjectSource.realmGet$unitFiber());
        builder.addFloat(columnInfo.quantityColKey, realmObjectSource.realmGet$quantity());
        builder.addString(columnInfo.quantityUnitColKey, realmObjectSource.realmGet$quantityUnit());
        builder.addString(columnInfo.unitColKey, realmObjectSource.realmGet$unit());
        builder.addFloat(columnInfo.intakeColKey, realmObjectSource.realmGet$intake());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_calrevex_mealligram_data_model_UserFoodRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ServingSizeEntry> servingSizesList = realmObjectSource.realmGet$servingSizes();
        // A null source list leaves the new row's list empty.
        if (servingSizesList != null) {
            // The list is fetched from the new row's proxy and cleared before items are appended.
            // Nested items use the caller's update flag, whereas update() always passes true.
            RealmList<ServingSizeEntry> servingSizesManagedCopy = realmObjectCopy.realmGet$servingSizes();
            servingSizesManagedCopy.clear();
            for (int i = 0; i < servingSizesList.size(); i++) {
                ServingSizeEntry servingSizesItem = servingSizesList.get(i);
                ServingSizeEntry cacheservingSizes = (ServingSizeEntry) cache.get(servingSizesItem);
                if (cacheservingSizes != null) {
                    servingSizesManagedCopy.add(cacheservingSizes);
                } else {
                    com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.ServingSizeEntryColumnInfo servingSizeEntryColumnInfo = (com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.ServingSizeEntryColumnInfo) realm.getSchema().getColumnInfo(ServingSizeEntry.class);
                    servingSizesManagedCopy.add(com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.copyOrUpdate(realm, servingSizeEntryColumnInfo, servingSizesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object with direct native calls and returns its object key without building a
     * proxy. A live proxy from this realm file returns its own key and writes nothing.
     */
    public static long insert(Realm realm, UserFood object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserFood.class);
        long tableNativePtr = table.getNativePtr();
        UserFoodColumnInfo columnInfo = (UserFoodColumnInfo) realm.getSchema().getColumnInfo(UserFood.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$id();
        // A null id skips the lookup, so rowIndex stays NO_MATCH and a row keyed by null is
        // created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
        } else {
            // When a row with this id already exists, the insert fails with a duplicate key
            // exception instead of overwriting it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its list is written, so a serving size that leads back here
        // finds this row key instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$key = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$key();
        // Null values are skipped rather than written, which works only because the row was just
        // created; this is the main difference from insertOrUpdate.
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, realmGet$key, false);
        }
        String realmGet$name = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$nickname = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
        }
        Float realmGet$unitCalorie = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitCalorie();
        if (realmGet$unitCalorie != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.unitCalorieColKey, rowIndex, realmGet$unitCalorie, false);
        }
        Float realmGet$unitCarbs = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitCarbs();
        if (realmGet$unitCarbs != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.unitCarbsColKey, rowIndex, realmGet$unitCarbs, false);
        }
        Float realmGet$unitProtein = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitProtein();
        if (realmGet$unitProtein != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.unitProteinColKey, rowIndex, realmGet$unitProtein, false);
        }
        Float realmGet$unitFat = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitFat();
        if (realmGet$unitFat != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.unitFatColKey, rowIndex, realmGet$unitFat, false);
        }
        Float realmGet$unitSugar = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitSugar();
        if (realmGet$unitSugar != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.unitSugarColKey, rowIndex, realmGet$unitSugar, false);
        }
        Float realmGet$unitSodium = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitSodium();
        if (realmGet$unitSodium != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.unitSodiumColKey, rowIndex, realmGet$unitSodium, false);
        }
        Float realmGet$unitFiber = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitFiber();
        if (realmGet$unitFiber != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.unitFiberColKey, rowIndex, realmGet$unitFiber, false);
        }
        // quantity is a primitive and is written every time, with no null check.
        Table.nativeSetFloat(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$quantity(), false);
        String realmGet$quantityUnit = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$quantityUnit();
        if (realmGet$quantityUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, realmGet$quantityUnit, false);
        }
        String realmGet$unit = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
        }

        RealmList<ServingSizeEntry> servingSizesList = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$servingSizes();
        if (servingSizesList != null) {
            // Each list item is inserted through ServingSizeEntry's insert unless the cache
            // already holds its key, and the links are appended in list order.
            OsList servingSizesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servingSizesColKey);
            for (ServingSizeEntry servingSizesItem : servingSizesList) {
                Long cacheItemIndexservingSizes = cache.get(servingSizesItem);
                if (cacheItemIndexservingSizes == null) {
                    cacheItemIndexservingSizes = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.insert(realm, servingSizesItem, cache);
                }
                servingSizesOsList.addRow(cacheItemIndexservingSizes);
            }
        }

        Float realmGet$intake = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$intake();
        if (realmGet$intake != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.intakeColKey, rowIndex, realmGet$intake, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once outside
     * the loop, and the loop writes each object the same way the single-object method does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserFood.class);
        long tableNativePtr = table.getNativePtr();
        UserFoodColumnInfo columnInfo = (UserFoodColumnInfo) realm.getSchema().getColumnInfo(UserFood.class);
        long pkColumnKey = columnInfo.idColKey;
        UserFood object = null;
        while (objects.hasNext()) {
            object = (UserFood) objects.next();
            // An object already in the cache, for example one listed twice or reached earlier
            // through a link, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy from this file is only recorded in the cache, so later links to
                    // it resolve to its existing row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
            } else {
                // A duplicate id stops the loop with an exception, and rows written for earlier
                // items stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$key = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, realmGet$key, false);
            }
            String realmGet$name = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$nickname = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
            }
            Float realmGet$unitCalorie = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitCalorie();
            if (realmGet$unitCalorie != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.unitCalorieColKey, rowIndex, realmGet$unitCalorie, false);
            }
            Float realmGet$unitCarbs = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitCarbs();
            if (realmGet$unitCarbs != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.unitCarbsColKey, rowIndex, realmGet$unitCarbs, false);
            }
            Float realmGet$unitProtein = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitProtein();
            if (realmGet$unitProtein != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.unitProteinColKey, rowIndex, realmGet$unitProtein, false);
            }
            Float realmGet$unitFat = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitFat();
            if (realmGet$unitFat != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.unitFatColKey, rowIndex, realmGet$unitFat, false);
            }
            Float realmGet$unitSugar = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitSugar();
            if (realmGet$unitSugar != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.unitSugarColKey, rowIndex, realmGet$unitSugar, false);
            }
            Float realmGet$unitSodium = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitSodium();
            if (realmGet$unitSodium != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.unitSodiumColKey, rowIndex, realmGet$unitSodium, false);
            }
            Float realmGet$unitFiber = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitFiber();
            if (realmGet$unitFiber != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.unitFiberColKey, rowIndex, realmGet$unitFiber, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$quantity(), false);
            String realmGet$quantityUnit = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$quantityUnit();
            if (realmGet$quantityUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, realmGet$quantityUnit, false);
            }
            String realmGet$unit = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unit();
            if (realmGet$unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
            }

            RealmList<ServingSizeEntry> servingSizesList = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$servingSizes();
            if (servingSizesList != null) {
                OsList servingSizesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servingSizesColKey);
                for (ServingSizeEntry servingSizesItem : servingSizesList) {
                    Long cacheItemIndexservingSizes = cache.get(servingSizesItem);
                    if (cacheItemIndexservingSizes == null) {
                        cacheItemIndexservingSizes = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.insert(realm, servingSizesItem, cache);
                    }
                    servingSizesOsList.addRow(cacheItemIndexservingSizes);
                }
            }

            Float realmGet$intake = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$intake();
            if (realmGet$intake != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.intakeColKey, rowIndex, realmGet$intake, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected.
     * Because the row may hold old data, null values are written as explicit nulls and the serving
     * sizes list is replaced.
     */
    public static long insertOrUpdate(Realm realm, UserFood object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserFood.class);
        long tableNativePtr = table.getNativePtr();
        UserFoodColumnInfo columnInfo = (UserFoodColumnInfo) realm.getSchema().getColumnInfo(UserFood.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // When the id is found, that row is reused and every column below is rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$key = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, realmGet$key, false);
        } else {
            // Writing null explicitly clears any value left from an earlier version of the row;
            // skipping it, as insert does, would keep the stale value.
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, rowIndex, false);
        }
        String realmGet$name = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$nickname = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, rowIndex, false);
        }
        Float realmGet$unitCalorie = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitCalorie();
        if (realmGet$unitCalorie != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.unitCalorieColKey, rowIndex, realmGet$unitCalorie, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitCalorieColKey, rowIndex, false);
        }
        Float realmGet$unitCarbs = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitCarbs();
        if (realmGet$unitCarbs != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.unitCarbsColKey, rowIndex, realmGet$unitCarbs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitCarbsColKey, rowIndex, false);
        }
        Float realmGet$unitProtein = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitProtein();
        if (realmGet$unitProtein != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.unitProteinColKey, rowIndex, realmGet$unitProtein, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitProteinColKey, rowIndex, false);
        }
        Float realmGet$unitFat = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitFat();
        if (realmGet$unitFat != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.unitFatColKey, rowIndex, realmGet$unitFat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitFatColKey, rowIndex, false);
        }
        Float realmGet$unitSugar = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitSugar();
        if (realmGet$unitSugar != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.unitSugarColKey, rowIndex, realmGet$unitSugar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitSugarColKey, rowIndex, false);
        }
        Float realmGet$unitSodium = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitSodium();
        if (realmGet$unitSodium != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.unitSodiumColKey, rowIndex, realmGet$unitSodium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitSodiumColKey, rowIndex, false);
        }
        Float realmGet$unitFiber = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitFiber();
        if (realmGet$unitFiber != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.unitFiberColKey, rowIndex, realmGet$unitFiber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitFiberColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$quantity(), false);
        String realmGet$quantityUnit = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$quantityUnit();
        if (realmGet$quantityUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, realmGet$quantityUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, false);
        }
        String realmGet$unit = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, rowIndex, false);
        }

        // The list is reconciled as in realmSet$servingSizes. Example: a stored list of 2 and an
        // input of 2 are updated slot by slot with setRow, while an input of 3 clears the list and
        // appends all 3 links.
        OsList servingSizesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servingSizesColKey);
        RealmList<ServingSizeEntry> servingSizesList = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$servingSizes();
        if (servingSizesList != null && servingSizesList.size() == servingSizesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = servingSizesList.size();
            for (int i = 0; i < objectCount; i++) {
                ServingSizeEntry servingSizesItem = servingSizesList.get(i);
                Long cacheItemIndexservingSizes = cache.get(servingSizesItem);
                if (cacheItemIndexservingSizes == null) {
                    // Nested items go through insertOrUpdate too, so serving sizes with existing
                    // keys are overwritten rather than rejected.
                    cacheItemIndexservingSizes = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.insertOrUpdate(realm, servingSizesItem, cache);
                }
                servingSizesOsList.setRow(i, cacheItemIndexservingSizes);
            }
        } else {
            // A null input list still clears the stored links.
            servingSizesOsList.removeAll();
            if (servingSizesList != null) {
                for (ServingSizeEntry servingSizesItem : servingSizesList) {
                    Long cacheItemIndexservingSizes = cache.get(servingSizesItem);
                    if (cacheItemIndexservingSizes == null) {
                        cacheItemIndexservingSizes = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.insertOrUpdate(realm, servingSizesItem, cache);
                    }
                    servingSizesOsList.addRow(cacheItemIndexservingSizes);
                }
            }
        }

        Float realmGet$intake = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$intake();
        if (realmGet$intake != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.intakeColKey, rowIndex, realmGet$intake, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intakeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, applying the same overwrite rules to each object the iterator
     * yields, with cached objects and live proxies from this file skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserFood.class);
        long tableNativePtr = table.getNativePtr();
        UserFoodColumnInfo columnInfo = (UserFoodColumnInfo) realm.getSchema().getColumnInfo(UserFood.class);
        long pkColumnKey = columnInfo.idColKey;
        UserFood object = null;
        while (objects.hasNext()) {
            object = (UserFood) objects.next();
            // Objects already handled earlier in this batch, directly or through a link, are not
            // written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Found rows are reused, and new rows are created only for ids that are not yet
            // present.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$key = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, rowIndex, false);
            }
            String realmGet$name = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$nickname = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, rowIndex, false);
            }
            Float realmGet$unitCalorie = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitCalorie();
            if (realmGet$unitCalorie != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.unitCalorieColKey, rowIndex, realmGet$unitCalorie, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitCalorieColKey, rowIndex, false);
            }
            Float realmGet$unitCarbs = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitCarbs();
            if (realmGet$unitCarbs != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.unitCarbsColKey, rowIndex, realmGet$unitCarbs, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitCarbsColKey, rowIndex, false);
            }
            Float realmGet$unitProtein = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitProtein();
            if (realmGet$unitProtein != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.unitProteinColKey, rowIndex, realmGet$unitProtein, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitProteinColKey, rowIndex, false);
            }
            Float realmGet$unitFat = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitFat();
            if (realmGet$unitFat != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.unitFatColKey, rowIndex, realmGet$unitFat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitFatColKey, rowIndex, false);
            }
            Float realmGet$unitSugar = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitSugar();
            if (realmGet$unitSugar != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.unitSugarColKey, rowIndex, realmGet$unitSugar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitSugarColKey, rowIndex, false);
            }
            Float realmGet$unitSodium = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitSodium();
            if (realmGet$unitSodium != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.unitSodiumColKey, rowIndex, realmGet$unitSodium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitSodiumColKey, rowIndex, false);
            }
            Float realmGet$unitFiber = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unitFiber();
            if (realmGet$unitFiber != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.unitFiberColKey, rowIndex, realmGet$unitFiber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitFiberColKey, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$quantity(), false);
            String realmGet$quantityUnit = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$quantityUnit();
            if (realmGet$quantityUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, realmGet$quantityUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, false);
            }
            String realmGet$unit = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$unit();
            if (realmGet$unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, rowIndex, false);
            }

            // The same slot-by-slot or clear-and-append reconciliation as the single-object
            // method, applied to each object's list.
            OsList servingSizesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servingSizesColKey);
            RealmList<ServingSizeEntry> servingSizesList = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$servingSizes();
            if (servingSizesList != null && servingSizesList.size() == servingSizesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = servingSizesList.size();
                for (int i = 0; i < objectCount; i++) {
                    ServingSizeEntry servingSizesItem = servingSizesList.get(i);
                    Long cacheItemIndexservingSizes = cache.get(servingSizesItem);
                    if (cacheItemIndexservingSizes == null) {
                        cacheItemIndexservingSizes = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.insertOrUpdate(realm, servingSizesItem, cache);
                    }
                    servingSizesOsList.setRow(i, cacheItemIndexservingSizes);
                }
            } else {
                servingSizesOsList.removeAll();
                if (servingSizesList != null) {
                    for (ServingSizeEntry servingSizesItem : servingSizesList) {
                        Long cacheItemIndexservingSizes = cache.get(servingSizesItem);
                        if (cacheItemIndexservingSizes == null) {
                            cacheItemIndexservingSizes = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.insertOrUpdate(realm, servingSizesItem, cache);
                        }
                        servingSizesOsList.addRow(cacheItemIndexservingSizes);
                    }
                }
            }

            Float realmGet$intake = ((com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) object).realmGet$intake();
            if (realmGet$intake != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.intakeColKey, rowIndex, realmGet$intake, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.intakeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following serving sizes to at most maxDepth
     * levels. The cache records the shallowest depth at which each object was copied, so shared
     * objects become one unmanaged instance.
     */
    public static UserFood createDetachedCopy(UserFood realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, there is nothing to copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserFood unmanagedObject;
        // On the first visit the new object is cached before any field is copied, so a reference
        // back to it during the recursion returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new UserFood();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 with maxDepth 2 got a null list. Seen
                // again at depth 1, it is filled again below with its list items at depth 2; seen
                // again at depth 3, the cached copy is returned as is.
                return (UserFood) cachedObject.object;
            }
            unmanagedObject = (UserFood) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface unmanagedCopy = (com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) unmanagedObject;
        com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface realmSource = (com_calrevex_mealligram_data_model_UserFoodRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of key
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of nickname
        unmanagedCopy.realmSet$nickname(realmSource.realmGet$nickname());

        // Deep copy of unitCalorie
        unmanagedCopy.realmSet$unitCalorie(realmSource.realmGet$unitCalorie());

        // Deep copy of unitCarbs
        unmanagedCopy.realmSet$unitCarbs(realmSource.realmGet$unitCarbs());

        // Deep copy of unitProtein
        unmanagedCopy.realmSet$unitProtein(realmSource.realmGet$unitProtein());

        // Deep copy of unitFat
        unmanagedCopy.realmSet$unitFat(realmSource.realmGet$unitFat());

        // Deep copy of unitSugar
        unmanagedCopy.realmSet$unitSugar(realmSource.realmGet$unitSugar());

        // Deep copy of unitSodium
        unmanagedCopy.realmSet$unitSodium(realmSource.realmGet$unitSodium());

        // Deep copy of unitFiber
        unmanagedCopy.realmSet$unitFiber(realmSource.realmGet$unitFiber());

        // Deep copy of quantity
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());

        // Deep copy of quantityUnit
        unmanagedCopy.realmSet$quantityUnit(realmSource.realmGet$quantityUnit());

        // Deep copy of unit
        unmanagedCopy.realmSet$unit(realmSource.realmGet$unit());

        // Deep copy of servingSizes
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, so callers
            // can tell a list that was not copied from one that had no items.
            unmanagedCopy.realmSet$servingSizes(null);
        } else {
            RealmList<ServingSizeEntry> managedservingSizesList = realmSource.realmGet$servingSizes();
            RealmList<ServingSizeEntry> unmanagedservingSizesList = new RealmList<ServingSizeEntry>();
            // The new list is attached before it is filled, so the copy already holds its list
            // while the nested copies are being made.
            unmanagedCopy.realmSet$servingSizes(unmanagedservingSizesList);
            int nextDepth = currentDepth + 1;
            int size = managedservingSizesList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper and shares the same cache; items beyond
                // maxDepth come back as null and are added as null entries.
                ServingSizeEntry item = com_calrevex_mealligram_data_model_ServingSizeEntryRealmProxy.createDetachedCopy(managedservingSizesList.get(i), nextDepth, maxDepth, cache);
                unmanagedservingSizesList.add(item);
            }
        }

        // Deep copy of intake
        unmanagedCopy.realmSet$intake(realmSource.realmGet$intake());

        // Returns the same instance kept in the cache, now carrying every field copied from the
        // managed row.
        return unmanagedObject;
    }
}
