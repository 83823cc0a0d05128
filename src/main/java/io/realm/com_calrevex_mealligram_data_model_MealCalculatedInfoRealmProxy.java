/*
 * Backs a persisted MealCalculatedInfo with one row of a Realm table. The realmGet$/realmSet$
 * field accessors read or write that row's columns, using the column keys held in the nested
 * column-info class. Static helpers move data both ways: they build or refresh rows from JSON
 * objects, JSON streams, unmanaged objects (copyOrUpdate, copy, update) and iterators (insert,
 * insertOrUpdate), and createDetachedCopy turns rows back into unmanaged objects. A new proxy
 * takes its realm, row and column info from BaseRealm.objectContext, so the creation paths here
 * fill that context just before calling the constructor and clear it afterwards. The id column is
 * the primary key: it is written only when a row is created, and the helpers use it to find an
 * existing row to update.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.calrevex.mealligram.data.model.Alcohol;
import com.calrevex.mealligram.data.model.Drink;
import com.calrevex.mealligram.data.model.IntuitionAdditionalAmount;
import com.calrevex.mealligram.data.model.MealCalculatedInfo;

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
 * Extends the model class, so code typed against MealCalculatedInfo gets this row-backed subclass.
 * Each instance owns one ProxyState and builds its list wrappers lazily over its own row.
 */
@SuppressWarnings("all")
public class com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxy extends MealCalculatedInfo
    implements RealmObjectProxy, com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface {

    /**
     * Maps each of the 24 properties to its column key in the opened file's table. Keys are
     * resolved by name once, so the accessors read plain long fields instead of looking names up
     * on every call. A new property needs a field here, an addColumnDetails call in the schema
     * constructor, a line in the field-by-field copy, and an entry in
     * createExpectedObjectSchemaInfo.
     */
    static final class MealCalculatedInfoColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. The JSON, copy and insert helpers also use it to look up
         * an existing row by id.
         */
        long idColKey;
        long supplementsColKey;
        long calorieColKey;
        long mealTypeColKey;
        long calculatedTypeColKey;
        long calculatedScoreColKey;
        long intuitiveCarbsColKey;
        long intuitiveProteinColKey;
        long intuitiveFatColKey;
        long intuitiveSugarColKey;
        long intuitiveSodiumColKey;
        long intuitiveFiberColKey;
        long intuitionAdditionalAmountColKey;
        /**
         * Key of a link-list column. The accessors open it with getModelList as an OsList of
         * object keys, not as a plain value.
         */
        long alcoholListColKey;
        long drinkListColKey;
        /**
         * Key of a string-list column. It is opened with getValueList and
         * RealmFieldType.STRING_LIST rather than getModelList.
         */
        long intuitionAdditionalWeightListColKey;
        long quantitativeAdditionalWeightListColKey;
        long quantitativeCarbsColKey;
        long quantitativeProteinColKey;
        long quantitativeFatColKey;
        long quantitativeSugarColKey;
        long quantitativeSodiumColKey;
        long quantitativeFiberColKey;
        long calorieGradeColKey;

        /**
         * Resolves every key from the schema entry named MealCalculatedInfo. The 24 passed to
         * super matches the number of addColumnDetails calls below. Each call passes the same name
         * twice because no property here uses a separate internal name.
         */
        MealCalculatedInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MealCalculatedInfo");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.supplementsColKey = addColumnDetails("supplements", "supplements", objectSchemaInfo);
            this.calorieColKey = addColumnDetails("calorie", "calorie", objectSchemaInfo);
            this.mealTypeColKey = addColumnDetails("mealType", "mealType", objectSchemaInfo);
            this.calculatedTypeColKey = addColumnDetails("calculatedType", "calculatedType", objectSchemaInfo);
            this.calculatedScoreColKey = addColumnDetails("calculatedScore", "calculatedScore", objectSchemaInfo);
            this.intuitiveCarbsColKey = addColumnDetails("intuitiveCarbs", "intuitiveCarbs", objectSchemaInfo);
            this.intuitiveProteinColKey = addColumnDetails("intuitiveProtein", "intuitiveProtein", objectSchemaInfo);
            this.intuitiveFatColKey = addColumnDetails("intuitiveFat", "intuitiveFat", objectSchemaInfo);
            this.intuitiveSugarColKey = addColumnDetails("intuitiveSugar", "intuitiveSugar", objectSchemaInfo);
            this.intuitiveSodiumColKey = addColumnDetails("intuitiveSodium", "intuitiveSodium", objectSchemaInfo);
            this.intuitiveFiberColKey = addColumnDetails("intuitiveFiber", "intuitiveFiber", objectSchemaInfo);
            this.intuitionAdditionalAmountColKey = addColumnDetails("intuitionAdditionalAmount", "intuitionAdditionalAmount", objectSchemaInfo);
            this.alcoholListColKey = addColumnDetails("alcoholList", "alcoholList", objectSchemaInfo);
            this.drinkListColKey = addColumnDetails("drinkList", "drinkList", objectSchemaInfo);
            this.intuitionAdditionalWeightListColKey = addColumnDetails("intuitionAdditionalWeightList", "intuitionAdditionalWeightList", objectSchemaInfo);
            this.quantitativeAdditionalWeightListColKey = addColumnDetails("quantitativeAdditionalWeightList", "quantitativeAdditionalWeightList", objectSchemaInfo);
            this.quantitativeCarbsColKey = addColumnDetails("quantitativeCarbs", "quantitativeCarbs", objectSchemaInfo);
            this.quantitativeProteinColKey = addColumnDetails("quantitativeProtein", "quantitativeProtein", objectSchemaInfo);
            this.quantitativeFatColKey = addColumnDetails("quantitativeFat", "quantitativeFat", objectSchemaInfo);
            this.quantitativeSugarColKey = addColumnDetails("quantitativeSugar", "quantitativeSugar", objectSchemaInfo);
            this.quantitativeSodiumColKey = addColumnDetails("quantitativeSodium", "quantitativeSodium", objectSchemaInfo);
            this.quantitativeFiberColKey = addColumnDetails("quantitativeFiber", "quantitativeFiber", objectSchemaInfo);
            this.calorieGradeColKey = addColumnDetails("calorieGrade", "calorieGrade", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The superclass handles src and the mutability
         * flag, and the field-by-field copy then fills in the keys this subclass adds.
         */
        MealCalculatedInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class hand out a mutable or immutable copy of this key set without knowing
         * the subclass fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MealCalculatedInfoColumnInfo(this, mutable);
        }

        /**
         * Copies all 24 keys. The casts throw ClassCastException if either argument is another
         * ColumnInfo subtype. A key left out here would stay at Java's default of 0 in the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MealCalculatedInfoColumnInfo src = (MealCalculatedInfoColumnInfo) rawSrc;
            final MealCalculatedInfoColumnInfo dst = (MealCalculatedInfoColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.supplementsColKey = src.supplementsColKey;
            dst.calorieColKey = src.calorieColKey;
            dst.mealTypeColKey = src.mealTypeColKey;
            dst.calculatedTypeColKey = src.calculatedTypeColKey;
            dst.calculatedScoreColKey = src.calculatedScoreColKey;
            dst.intuitiveCarbsColKey = src.intuitiveCarbsColKey;
            dst.intuitiveProteinColKey = src.intuitiveProteinColKey;
            dst.intuitiveFatColKey = src.intuitiveFatColKey;
            dst.intuitiveSugarColKey = src.intuitiveSugarColKey;
            dst.intuitiveSodiumColKey = src.intuitiveSodiumColKey;
            dst.intuitiveFiberColKey = src.intuitiveFiberColKey;
            dst.intuitionAdditionalAmountColKey = src.intuitionAdditionalAmountColKey;
            dst.alcoholListColKey = src.alcoholListColKey;
            dst.drinkListColKey = src.drinkListColKey;
            dst.intuitionAdditionalWeightListColKey = src.intuitionAdditionalWeightListColKey;
            dst.quantitativeAdditionalWeightListColKey = src.quantitativeAdditionalWeightListColKey;
            dst.quantitativeCarbsColKey = src.quantitativeCarbsColKey;
            dst.quantitativeProteinColKey = src.quantitativeProteinColKey;
            dst.quantitativeFatColKey = src.quantitativeFatColKey;
            dst.quantitativeSugarColKey = src.quantitativeSugarColKey;
            dst.quantitativeSodiumColKey = src.quantitativeSodiumColKey;
            dst.quantitativeFiberColKey = src.quantitativeFiberColKey;
            dst.calorieGradeColKey = src.calorieGradeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and returned by getExpectedObjectSchemaInfo, so every
     * caller shares the same description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext. Every column accessor reads its key from here, so it
     * has to be set before the first accessor call.
     */
    private MealCalculatedInfoColumnInfo columnInfo;
    /**
     * Holds this object's realm, row, default-value flag and excluded field names.
     * isUnderConstruction on it splits each setter into a construction-time path and a normal
     * path.
     */
    private ProxyState<MealCalculatedInfo> proxyState;
    /**
     * These four fields are lazy wrappers over the list columns. Each is built on the first getter
     * call and reused afterwards, so repeated getter calls return the same RealmList instance.
     */
    private RealmList<Alcohol> alcoholListRealmList;
    private RealmList<Drink> drinkListRealmList;
    private RealmList<String> intuitionAdditionalWeightListRealmList;
    private RealmList<String> quantitativeAdditionalWeightListRealmList;

    /**
     * Relies on proxyState already being set when this body runs. The creation paths here fill the
     * shared object context before calling new, and realm$injectObjectContext reads that context.
     * After this line, setters take their normal path instead of the construction path.
     */
    com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when proxyState is already set, so a second call does not replace the state.
     * Otherwise it copies the realm, row, default-value flag and excluded field names from the
     * shared object context, which the creating code filled with set(...) just before
     * construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MealCalculatedInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MealCalculatedInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls checkIfValid before touching the row, so a realm in an invalid state fails before the
     * read. It then returns the primary key string stored in the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Ignores the value during construction and throws RealmException afterwards. A row therefore
     * gets its id only at creation, through createObjectInternal, createRowWithPrimaryKey or the
     * object builder.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is written when the row is created, so nothing is set here
            return;
        }

        // This is a primary key property. It can only be set before the object is added to the Realm.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Nullable double. isNull is checked first because getDouble returns a primitive and cannot
     * report an empty cell. The result is boxed, so a stored 2.5 comes back as Double 2.5 and an
     * empty cell as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$supplements() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.supplementsColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.supplementsColKey);
    }

    /**
     * During construction, the write is skipped unless the context accepts defaults. That is how a
     * proxy over an existing row, whose context flag is false, keeps values assigned while the
     * object is being built from overwriting stored data.
     */
    @Override
    public void realmSet$supplements(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time writes go through the table with this row's object key and a
            // trailing true flag. Later writes go through the row after checkIfValid. A null value
            // clears the cell on both paths.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.supplementsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.supplementsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.supplementsColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.supplementsColKey, (double) value);
        }
    }

    /**
     * Required double column. There is no isNull branch, and the primitive read from the row is
     * returned as is.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$calorie() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.calorieColKey);
    }

    /**
     * Takes a primitive, so null cannot reach this column. Otherwise it follows the same
     * construction and default-value gating as the nullable setters.
     */
    @Override
    public void realmSet$calorie(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.calorieColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.calorieColKey, value);
    }

    /**
     * Required string column, marked required in the expected schema. The getter returns whatever
     * getString yields, with no separate null handling.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mealType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mealTypeColKey);
    }

    /**
     * Rejects null with IllegalArgumentException on both paths because the column is required. On
     * the construction path the null check comes after the default-value gate, so a null assigned
     * while defaults are refused returns without an error.
     */
    @Override
    public void realmSet$mealType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mealType' to null.");
            }
            row.getTable().setString(columnInfo.mealTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mealType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.mealTypeColKey, value);
    }

    /**
     * Reads the required calculatedType string from the row after the validity check, like
     * mealType.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$calculatedType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.calculatedTypeColKey);
    }

    /**
     * Same rules as mealType. For example, JSON containing "calculatedType": null reaches this
     * setter from either JSON importer and raises IllegalArgumentException.
     */
    @Override
    public void realmSet$calculatedType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'calculatedType' to null.");
            }
            row.getTable().setString(columnInfo.calculatedTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'calculatedType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.calculatedTypeColKey, value);
    }

    /**
     * Required double read as a primitive. Zero is a stored value here, not a marker for "unset".
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$calculatedScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.calculatedScoreColKey);
    }

    /**
     * Primitive setter with the usual construction gate. During construction the value goes to the
     * table by object key; afterwards it goes to the row after checkIfValid.
     */
    @Override
    public void realmSet$calculatedScore(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.calculatedScoreColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.calculatedScoreColKey, value);
    }

    /**
     * Nullable double, handled like supplements. The boxed result is null only when the cell is
     * null, so a stored 0.0 and an empty cell stay distinct for callers.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$intuitiveCarbs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.intuitiveCarbsColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.intuitiveCarbsColKey);
    }

    /**
     * Null clears the cell on both paths. After construction, a non-null value is unboxed before
     * the row write; during construction the Double goes straight to the table setter.
     */
    @Override
    public void realmSet$intuitiveCarbs(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.intuitiveCarbsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.intuitiveCarbsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intuitiveCarbsColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.intuitiveCarbsColKey, (double) value);
        }
    }

    /**
     * Checks isNull before getDouble because getDouble returns a primitive and cannot signal an
     * empty cell to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$intuitiveProtein() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.intuitiveProteinColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.intuitiveProteinColKey);
    }

    /**
     * Construction writes are dropped when the context refuses defaults. One example is a proxy
     * that wraps a row found by an update lookup, where an initial value must not overwrite the
     * stored one.
     */
    @Override
    public void realmSet$intuitiveProtein(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.intuitiveProteinColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.intuitiveProteinColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intuitiveProteinColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.intuitiveProteinColKey, (double) value);
        }
    }

    /**
     * Nullable double getter for intuitiveFat. Callers must handle null, as toString does with its
     * "null" fallback.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$intuitiveFat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.intuitiveFatColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.intuitiveFatColKey);
    }

    /**
     * Follows the two-path setter rule. checkIfValid is called only on the post-construction path.
     */
    @Override
    public void realmSet$intuitiveFat(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.intuitiveFatColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.intuitiveFatColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intuitiveFatColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.intuitiveFatColKey, (double) value);
        }
    }

    /**
     * Same isNull-then-getDouble order as the other optional numeric getters.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$intuitiveSugar() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.intuitiveSugarColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.intuitiveSugarColKey);
    }

    /**
     * Setter for intuitiveSugar. Null clears the cell on both paths, and a number is stored as a
     * double.
     */
    @Override
    public void realmSet$intuitiveSugar(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.intuitiveSugarColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.intuitiveSugarColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intuitiveSugarColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.intuitiveSugarColKey, (double) value);
        }
    }

    /**
     * Optional double getter. An empty cell yields null rather than 0.0.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$intuitiveSodium() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.intuitiveSodiumColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.intuitiveSodiumColKey);
    }

    /**
     * Construction-time writes use the table and object key; later writes use the row. Both accept
     * null for this optional column.
     */
    @Override
    public void realmSet$intuitiveSodium(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.intuitiveSodiumColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.intuitiveSodiumColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intuitiveSodiumColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.intuitiveSodiumColKey, (double) value);
        }
    }

    /**
     * Last of the optional intuitive values. It reads the same way as the other optional doubles.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$intuitiveFiber() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.intuitiveFiberColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.intuitiveFiberColKey);
    }

    /**
     * Setter for intuitiveFiber with the shared gating. If defaults are refused during
     * construction, nothing is written.
     */
    @Override
    public void realmSet$intuitiveFiber(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.intuitiveFiberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.intuitiveFiberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intuitiveFiberColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.intuitiveFiberColKey, (double) value);
        }
    }

    /**
     * isNullLink separates an empty link from a set one. Otherwise realm.get builds a new object
     * over the linked row on every call. Unlike the list getters nothing is cached here, so two
     * calls return two separate wrappers for the same row.
     */
    @Override
    @SuppressWarnings("cast")
    public IntuitionAdditionalAmount realmGet$intuitionAdditionalAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.intuitionAdditionalAmountColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(IntuitionAdditionalAmount.class, proxyState.getRow$realm().getLink(columnInfo.intuitionAdditionalAmountColKey), false, Collections.<String>emptyList());
    }

    /**
     * The realm is cast to Realm up front because copyToRealm may be needed during construction.
     * While under construction, an unmanaged value is first copied into this realm, and the field
     * is skipped entirely if its name is in the excluded set.
     */
    @Override
    public void realmSet$intuitionAdditionalAmount(IntuitionAdditionalAmount value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The JSON importer adds this name to the excluded set when the JSON supplies the
            // field itself. A value assigned during construction is then not copied into the realm
            // only to be replaced right after.
            if (!proxyState.getExcludeFields$realm().contains("intuitionAdditionalAmount")) {
                IntuitionAdditionalAmount $intuitionAdditionalAmount = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    $intuitionAdditionalAmount = realm.copyToRealm(value);
                }

                // After an unmanaged value has been copied, the link stores the copy's object key.
                // A null value nullifies the link instead.
                Row row = proxyState.getRow$realm();
                if ($intuitionAdditionalAmount == null) {
                    row.nullifyLink(columnInfo.intuitionAdditionalAmountColKey);
                } else {
                    proxyState.checkValidObject($intuitionAdditionalAmount);
                    row.getTable().setLink(columnInfo.intuitionAdditionalAmountColKey, row.getObjectKey(), ((RealmObjectProxy) $intuitionAdditionalAmount).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // After construction, the value must already be a managed object. It passes
        // checkValidObject first, only its object key is stored, and no copy is made on this path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.intuitionAdditionalAmountColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.intuitionAdditionalAmountColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Wraps the row's link list once. The RealmList is backed by the OsList, so later changes to
     * the row show through the cached instance without rebuilding it.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Alcohol> realmGet$alcoholList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (alcoholListRealmList != null) {
            return alcoholListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.alcoholListColKey);
            alcoholListRealmList = new RealmList<Alcohol>(Alcohol.class, osList, proxyState.getRealm$realm());
            return alcoholListRealmList;
        }
    }

    /**
     * During construction, an unmanaged incoming list is replaced by a new list in which unmanaged
     * items are copied into the realm one by one, while null and already managed items are kept as
     * they are.
     */
    @Override
    public void realmSet$alcoholList(RealmList<Alcohol> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("alcoholList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Alcohol> original = value;
                value = new RealmList<Alcohol>();
                for (Alcohol item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Unlike the single-link setter, the construction path does not return here. Control falls
        // through to this normal write path, which then stores the object keys.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.alcoholListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Worked case for the in-place branch: passing back the 3-item list returned by
            // realmGet$alcoholList gives value.size() == osList.size() == 3, so positions 0 to 2
            // are overwritten one by one.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Alcohol linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or value is null, so the list is emptied first. A null value therefore
            // leaves it empty, and a stored [A, B] with value [C] ends as [C].
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Alcohol linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy wrapper as the alcohol list, here typed to Drink and built over the drink
     * link-list column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Drink> realmGet$drinkList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (drinkListRealmList != null) {
            return drinkListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.drinkListColKey);
            drinkListRealmList = new RealmList<Drink>(Drink.class, osList, proxyState.getRealm$realm());
            return drinkListRealmList;
        }
    }

    /**
     * Mirrors realmSet$alcoholList for Drink items. Unmanaged lists are rebuilt with realm copies
     * during construction and then written through the shared equal-length or rebuild logic.
     */
    @Override
    public void realmSet$drinkList(RealmList<Drink> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("drinkList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Drink> original = value;
                value = new RealmList<Drink>();
                for (Drink item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.drinkListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: each position is overwritten with setRow after checkValidObject, so
            // the stored list's size never changes in this branch.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Drink linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise the list is cleared and refilled by appending. With value null it stays
            // empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Drink linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Opens the column as a STRING_LIST value list instead of a model list, and caches the wrapper
     * like the link lists.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$intuitionAdditionalWeightList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (intuitionAdditionalWeightListRealmList != null) {
            return intuitionAdditionalWeightListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.intuitionAdditionalWeightListColKey, RealmFieldType.STRING_LIST);
            intuitionAdditionalWeightListRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return intuitionAdditionalWeightListRealmList;
        }
    }

    /**
     * Strings need no copying into the realm, so after the construction gates this clears the list
     * and re-adds every element. It has no in-place branch.
     */
    @Override
    public void realmSet$intuitionAdditionalWeightList(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("intuitionAdditionalWeightList")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.intuitionAdditionalWeightListColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        // A null value leaves the list empty; the column itself stays.
        if (value == null) {
            return;
        }
        // Null elements are stored as null entries, so ["a", null] becomes two entries, the second
        // one empty.
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            String linkedObject = value.get(i);
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Wraps the second string list the same way as intuitionAdditionalWeightList.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$quantitativeAdditionalWeightList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (quantitativeAdditionalWeightListRealmList != null) {
            return quantitativeAdditionalWeightListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.quantitativeAdditionalWeightListColKey, RealmFieldType.STRING_LIST);
            quantitativeAdditionalWeightListRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return quantitativeAdditionalWeightListRealmList;
        }
    }

    /**
     * Same clear-and-append rule as the other string-list setter, including null elements stored
     * as nulls.
     */
    @Override
    public void realmSet$quantitativeAdditionalWeightList(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("quantitativeAdditionalWeightList")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.quantitativeAdditionalWeightListColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            String linkedObject = value.get(i);
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Optional double, read with isNull first. A missing value comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$quantitativeCarbs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quantitativeCarbsColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.quantitativeCarbsColKey);
    }

    /**
     * Writes or clears quantitativeCarbs. The construction path honours the default-value flag;
     * the normal path checks validity first.
     */
    @Override
    public void realmSet$quantitativeCarbs(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantitativeCarbsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.quantitativeCarbsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantitativeCarbsColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.quantitativeCarbsColKey, (double) value);
        }
    }

    /**
     * Returns null for an empty cell, otherwise the stored double boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$quantitativeProtein() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quantitativeProteinColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.quantitativeProteinColKey);
    }

    /**
     * Setter with the shared nullable-double rules for quantitativeProtein.
     */
    @Override
    public void realmSet$quantitativeProtein(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantitativeProteinColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.quantitativeProteinColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantitativeProteinColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.quantitativeProteinColKey, (double) value);
        }
    }

    /**
     * Same optional-double read used by the other quantitative fields.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$quantitativeFat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quantitativeFatColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.quantitativeFatColKey);
    }

    /**
     * Null clears the column; a number is written as double. Construction writes are skipped when
     * defaults are refused.
     */
    @Override
    public void realmSet$quantitativeFat(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantitativeFatColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.quantitativeFatColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantitativeFatColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.quantitativeFatColKey, (double) value);
        }
    }

    /**
     * Optional double getter for quantitativeSugar.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$quantitativeSugar() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quantitativeSugarColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.quantitativeSugarColKey);
    }

    /**
     * Follows the two-path pattern: table write by object key during construction, row write after
     * construction.
     */
    @Override
    public void realmSet$quantitativeSugar(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantitativeSugarColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.quantitativeSugarColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantitativeSugarColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.quantitativeSugarColKey, (double) value);
        }
    }

    /**
     * Null-aware double read for quantitativeSodium.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$quantitativeSodium() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quantitativeSodiumColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.quantitativeSodiumColKey);
    }

    /**
     * Setter that accepts null for this optional column on both paths.
     */
    @Override
    public void realmSet$quantitativeSodium(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantitativeSodiumColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.quantitativeSodiumColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantitativeSodiumColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.quantitativeSodiumColKey, (double) value);
        }
    }

    /**
     * Last optional double column in the schema order. It reads like the others.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$quantitativeFiber() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quantitativeFiberColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.quantitativeFiberColKey);
    }

    /**
     * Setter for quantitativeFiber with the same gating and null handling as the other optional
     * doubles.
     */
    @Override
    public void realmSet$quantitativeFiber(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantitativeFiberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.quantitativeFiberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantitativeFiberColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.quantitativeFiberColKey, (double) value);
        }
    }

    /**
     * Nullable string, unlike mealType and calculatedType. The value read from the row is returned
     * with no separate isNull check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$calorieGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.calorieGradeColKey);
    }

    /**
     * Accepts null, which clears the cell, because the expected schema marks this string column as
     * not required.
     */
    @Override
    public void realmSet$calorieGrade(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.calorieGradeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.calorieGradeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.calorieGradeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.calorieGradeColKey, value);
        }
    }

    /**
     * Describes the table shape this class expects: 24 persisted properties, added in the same
     * order as the column-info fields, matching the 24 given to the builder. id alone is the
     * primary key. calorie, mealType, calculatedType and calculatedScore are required, and the
     * other scalars are optional. Link properties name their target class, and the two string
     * lists are value lists with a final flag of false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MealCalculatedInfo", false, 24, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "supplements", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "calorie", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mealType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "calculatedType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "calculatedScore", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "intuitiveCarbs", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "intuitiveProtein", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "intuitiveFat", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "intuitiveSugar", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "intuitiveSodium", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "intuitiveFiber", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "intuitionAdditionalAmount", RealmFieldType.OBJECT, "IntuitionAdditionalAmount");
        builder.addPersistedLinkProperty(NO_ALIAS, "alcoholList", RealmFieldType.LIST, "Alcohol");
        builder.addPersistedLinkProperty(NO_ALIAS, "drinkList", RealmFieldType.LIST, "Drink");
        builder.addPersistedValueListProperty(NO_ALIAS, "intuitionAdditionalWeightList", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty(NO_ALIAS, "quantitativeAdditionalWeightList", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty(NO_ALIAS, "quantitativeCarbs", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "quantitativeProtein", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "quantitativeFat", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "quantitativeSugar", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "quantitativeSodium", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "quantitativeFiber", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "calorieGrade", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared description built when the class was initialized.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Keys come from the schema passed in, not from the expected description above.
     */
    public static MealCalculatedInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MealCalculatedInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the schema name of this type, the same name the column-info constructor looks up.
     */
    public static String getSimpleClassName() {
        return "MealCalculatedInfo";
    }

    /**
     * Exposes the same schema name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MealCalculatedInfo";
    }

    /**
     * Creates or refreshes one row from a JSONObject and returns its proxy. When update is true
     * and a non-null id matches a row, that row is wrapped with defaults refused, so only keys
     * present in the JSON change it. Otherwise a new row is created with the JSON id. Keys absent
     * from the JSON leave fields untouched. A JSON null clears a nullable field and raises
     * IllegalArgumentException for a required one.
     */
    @SuppressWarnings("cast")
    public static MealCalculatedInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the five link and list fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(5);
        com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MealCalculatedInfo.class);
            MealCalculatedInfoColumnInfo columnInfo = (MealCalculatedInfoColumnInfo) realm.getSchema().getColumnInfo(MealCalculatedInfo.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is missing. A JSON object without "id" therefore
            // skips the lookup and later hits the missing-key error.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag means the model's default values are not written into this
                    // existing row while the proxy is being constructed. The finally block clears
                    // the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MealCalculatedInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Reached for every create, and for an update when no row matched. The excluded names make
        // the construction-time setters skip those fields, because the JSON below sets them.
        if (obj == null) {
            if (json.has("intuitionAdditionalAmount")) {
                excludeFields.add("intuitionAdditionalAmount");
            }
            if (json.has("alcoholList")) {
                excludeFields.add("alcoholList");
            }
            if (json.has("drinkList")) {
                excludeFields.add("drinkList");
            }
            if (json.has("intuitionAdditionalWeightList")) {
                excludeFields.add("intuitionAdditionalWeightList");
            }
            if (json.has("quantitativeAdditionalWeightList")) {
                excludeFields.add("quantitativeAdditionalWeightList");
            }
            // A present but null id still creates a row, with null as its key. A missing "id" key
            // throws instead.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxy) realm.createObjectInternal(MealCalculatedInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxy) realm.createObjectInternal(MealCalculatedInfo.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Every field write below goes through the proxy's setters, so their required and nullable
        // rules apply to JSON input too.
        final com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface objProxy = (com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) obj;
        if (json.has("supplements")) {
            if (json.isNull("supplements")) {
                objProxy.realmSet$supplements(null);
            } else {
                objProxy.realmSet$supplements((double) json.getDouble("supplements"));
            }
        }
        // calorie is a primitive double, so a JSON null cannot be passed on and is rejected here.
        // A missing key keeps the existing or construction-time value.
        if (json.has("calorie")) {
            if (json.isNull("calorie")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'calorie' to null.");
            } else {
                objProxy.realmSet$calorie((double) json.getDouble("calorie"));
            }
        }
        // A null mealType is forwarded to the setter, which throws because the column is required.
        if (json.has("mealType")) {
            if (json.isNull("mealType")) {
                objProxy.realmSet$mealType(null);
            } else {
                objProxy.realmSet$mealType((String) json.getString("mealType"));
            }
        }
        if (json.has("calculatedType")) {
            if (json.isNull("calculatedType")) {
                objProxy.realmSet$calculatedType(null);
            } else {
                objProxy.realmSet$calculatedType((String) json.getString("calculatedType"));
            }
        }
        // calculatedScore follows calorie: a null is rejected here, while a number is cast to
        // double and stored.
        if (json.has("calculatedScore")) {
            if (json.isNull("calculatedScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'calculatedScore' to null.");
            } else {
                objProxy.realmSet$calculatedScore((double) json.getDouble("calculatedScore"));
            }
        }
        if (json.has("intuitiveCarbs")) {
            if (json.isNull("intuitiveCarbs")) {
                objProxy.realmSet$intuitiveCarbs(null);
            } else {
                objProxy.realmSet$intuitiveCarbs((double) json.getDouble("intuitiveCarbs"));
            }
        }
        if (json.has("intuitiveProtein")) {
            if (json.isNull("intuitiveProtein")) {
                objProxy.realmSet$intuitiveProtein(null);
            } else {
                objProxy.realmSet$intuitiveProtein((double) json.getDouble("intuitiveProtein"));
            }
        }
        if (json.has("intuitiveFat")) {
            if (json.isNull("intuitiveFat")) {
                objProxy.realmSet$intuitiveFat(null);
            } else {
                objProxy.realmSet$intuitiveFat((double) json.getDouble("intuitiveFat"));
            }
        }
        if (json.has("intuitiveSugar")) {
            if (json.isNull("intuitiveSugar")) {
                objProxy.realmSet$intuitiveSugar(null);
            } else {
                objProxy.realmSet$intuitiveSugar((double) json.getDouble("intuitiveSugar"));
            }
        }
        if (json.has("intuitiveSodium")) {
            if (json.isNull("intuitiveSodium")) {
                objProxy.realmSet$intuitiveSodium(null);
            } else {
                objProxy.realmSet$intuitiveSodium((double) json.getDouble("intuitiveSodium"));
            }
        }
        if (json.has("intuitiveFiber")) {
            if (json.isNull("intuitiveFiber")) {
                objProxy.realmSet$intuitiveFiber(null);
            } else {
                objProxy.realmSet$intuitiveFiber((double) json.getDouble("intuitiveFiber"));
            }
        }
        // The nested object is created or updated first by its own proxy with the same update
        // flag, then linked. A JSON null unlinks it.
        if (json.has("intuitionAdditionalAmount")) {
            if (json.isNull("intuitionAdditionalAmount")) {
                objProxy.realmSet$intuitionAdditionalAmount(null);
            } else {
                IntuitionAdditionalAmount intuitionAdditionalAmountObj = com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("intuitionAdditionalAmount"), update);
                objProxy.realmSet$intuitionAdditionalAmount(intuitionAdditionalAmountObj);
            }
        }
        // A JSON null clears the link list through the setter. An array clears the managed list
        // and refills it in JSON order, so [{..}, {..}] yields items at positions 0 and 1, each
        // built by the Alcohol proxy with the same update flag.
        if (json.has("alcoholList")) {
            if (json.isNull("alcoholList")) {
                objProxy.realmSet$alcoholList(null);
            } else {
                objProxy.realmGet$alcoholList().clear();
                JSONArray array = json.getJSONArray("alcoholList");
                for (int i = 0; i < array.length(); i++) {
                    Alcohol item = com_calrevex_mealligram_data_model_AlcoholRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$alcoholList().add(item);
                }
            }
        }
        // Same clear-and-refill handling for the drink list, with each element built by the Drink
        // proxy.
        if (json.has("drinkList")) {
            if (json.isNull("drinkList")) {
                objProxy.realmSet$drinkList(null);
            } else {
                objProxy.realmGet$drinkList().clear();
                JSONArray array = json.getJSONArray("drinkList");
                for (int i = 0; i < array.length(); i++) {
                    Drink item = com_calrevex_mealligram_data_model_DrinkRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$drinkList().add(item);
                }
            }
        }
        // Both string lists are filled by ProxyUtils from the keys of the same name. The call is
        // made whether or not a key is present, and the update flag is passed along.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$intuitionAdditionalWeightList(), json, "intuitionAdditionalWeightList", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$quantitativeAdditionalWeightList(), json, "quantitativeAdditionalWeightList", update);
        if (json.has("quantitativeCarbs")) {
            if (json.isNull("quantitativeCarbs")) {
                objProxy.realmSet$quantitativeCarbs(null);
            } else {
                objProxy.realmSet$quantitativeCarbs((double) json.getDouble("quantitativeCarbs"));
            }
        }
        if (json.has("quantitativeProtein")) {
            if (json.isNull("quantitativeProtein")) {
                objProxy.realmSet$quantitativeProtein(null);
            } else {
                objProxy.realmSet$quantitativeProtein((double) json.getDouble("quantitativeProtein"));
            }
        }
        if (json.has("quantitativeFat")) {
            if (json.isNull("quantitativeFat")) {
                objProxy.realmSet$quantitativeFat(null);
            } else {
                objProxy.realmSet$quantitativeFat((double) json.getDouble("quantitativeFat"));
            }
        }
        if (json.has("quantitativeSugar")) {
            if (json.isNull("quantitativeSugar")) {
                objProxy.realmSet$quantitativeSugar(null);
            } else {
                objProxy.realmSet$quantitativeSugar((double) json.getDouble("quantitativeSugar"));
            }
        }
        if (json.has("quantitativeSodium")) {
            if (json.isNull("quantitativeSodium")) {
                objProxy.realmSet$quantitativeSodium(null);
            } else {
                objProxy.realmSet$quantitativeSodium((double) json.getDouble("quantitativeSodium"));
            }
        }
        if (json.has("quantitativeFiber")) {
            if (json.isNull("quantitativeFiber")) {
                objProxy.realmSet$quantitativeFiber(null);
            } else {
                objProxy.realmSet$quantitativeFiber((double) json.getDouble("quantitativeFiber"));
            }
        }
        if (json.has("calorieGrade")) {
            if (json.isNull("calorieGrade")) {
                objProxy.realmSet$calorieGrade(null);
            } else {
                objProxy.realmSet$calorieGrade((String) json.getString("calorieGrade"));
            }
        }
        // Returns the proxy itself, typed as the model class.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged MealCalculatedInfo, then copies it
     * into the realm with copyToRealmOrUpdate, so an existing row with the same id is refreshed
     * rather than duplicated. The id key may appear anywhere in the object. Its absence is
     * detected only after endObject, so the whole object has been consumed when the exception is
     * thrown.
     */
    @SuppressWarnings("cast")
    public static MealCalculatedInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // No row exists until copyToRealmOrUpdate at the end. Until then, values live in this
        // plain model object.
        final MealCalculatedInfo obj = new MealCalculatedInfo();
        final com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface objProxy = (com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) obj;
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading a value and consuming a JSON null with skipValue.
                // The null has to be consumed either way; otherwise the next nextName call would
                // find a value token instead of a name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                hasId = true;
            } else if (name.equals("supplements")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$supplements((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$supplements(null);
                }
            } else if (name.equals("calorie")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$calorie((double) reader.nextDouble());
                } else {
                    // The null token is consumed before the throw, but the exception ends the read
                    // regardless. Only an explicit null fails; a missing calorie key does not.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'calorie' to null.");
                }
            } else if (name.equals("mealType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mealType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mealType(null);
                }
            } else if (name.equals("calculatedType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$calculatedType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$calculatedType(null);
                }
            } else if (name.equals("calculatedScore")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$calculatedScore((double) reader.nextDouble());
                } else {
                    // As with calorie, a null score is consumed and then rejected because the
                    // property is a primitive double.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'calculatedScore' to null.");
                }
            } else if (name.equals("intuitiveCarbs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$intuitiveCarbs((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$intuitiveCarbs(null);
                }
            } else if (name.equals("intuitiveProtein")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$intuitiveProtein((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$intuitiveProtein(null);
                }
            } else if (name.equals("intuitiveFat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$intuitiveFat((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$intuitiveFat(null);
                }
            } else if (name.equals("intuitiveSugar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$intuitiveSugar((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$intuitiveSugar(null);
                }
            } else if (name.equals("intuitiveSodium")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$intuitiveSodium((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$intuitiveSodium(null);
                }
            } else if (name.equals("intuitiveFiber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$intuitiveFiber((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$intuitiveFiber(null);
                }
            } else if (name.equals("intuitionAdditionalAmount")) {
                // A JSON null unlinks the field. Otherwise the nested object is read from the same
                // reader by its proxy's stream method and then linked.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$intuitionAdditionalAmount(null);
                } else {
                    IntuitionAdditionalAmount intuitionAdditionalAmountObj = com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$intuitionAdditionalAmount(intuitionAdditionalAmountObj);
                }
            } else if (name.equals("alcoholList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$alcoholList(null);
                } else {
                    // A fresh unmanaged list is set first, and each streamed element is appended
                    // through the getter. The loop relies on each call consuming one array element
                    // so that hasNext advances.
                    objProxy.realmSet$alcoholList(new RealmList<Alcohol>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Alcohol item = com_calrevex_mealligram_data_model_AlcoholRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$alcoholList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("drinkList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$drinkList(null);
                } else {
                    // Same array handling for Drink items. endArray after the loop closes the
                    // array before the next name is read.
                    objProxy.realmSet$drinkList(new RealmList<Drink>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Drink item = com_calrevex_mealligram_data_model_DrinkRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$drinkList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("intuitionAdditionalWeightList")) {
                // ProxyUtils reads the whole array, or a null, for the string list in a single
                // call.
                objProxy.realmSet$intuitionAdditionalWeightList(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("quantitativeAdditionalWeightList")) {
                objProxy.realmSet$quantitativeAdditionalWeightList(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("quantitativeCarbs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quantitativeCarbs((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quantitativeCarbs(null);
                }
            } else if (name.equals("quantitativeProtein")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quantitativeProtein((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quantitativeProtein(null);
                }
            } else if (name.equals("quantitativeFat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quantitativeFat((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quantitativeFat(null);
                }
            } else if (name.equals("quantitativeSugar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quantitativeSugar((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quantitativeSugar(null);
                }
            } else if (name.equals("quantitativeSodium")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quantitativeSodium((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quantitativeSodium(null);
                }
            } else if (name.equals("quantitativeFiber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quantitativeFiber((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quantitativeFiber(null);
                }
            } else if (name.equals("calorieGrade")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$calorieGrade((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$calorieGrade(null);
                }
            } else {
                // For unrecognised keys the value is skipped, including nested objects and arrays,
                // so extra keys in the stream do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // hasId is set even when the id was null, so only a missing key reaches this exception.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row. It fills the shared object context, constructs the proxy (which reads
     * the context in realm$injectObjectContext), and clears the context so it does not affect the
     * next construction. Defaults are refused, so nothing is written into the row during
     * construction.
     */
    static com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MealCalculatedInfo.class), false, Collections.<String>emptyList());
        io.realm.com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxy obj = new io.realm.com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns any MealCalculatedInfo into a managed one in this realm. A live managed object from a
     * realm with the same path comes back unchanged, and one bound to a realm on another thread is
     * rejected. Frozen objects skip these checks and are copied like unmanaged ones. With update
     * true, the id is looked up: a found row is refreshed by update, otherwise copy creates a new
     * row.
     */
    public static MealCalculatedInfo copyOrUpdate(Realm realm, MealCalculatedInfoColumnInfo columnInfo, MealCalculatedInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread comparison comes before the path check, so even the same file opened
                // on another thread is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies made for them in this call tree. A
        // hit means this object was already reached, for example through a cycle, and its proxy is
        // reused.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MealCalculatedInfo) cachedRealmObject;
        }

        com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxy realmObject = null;
        boolean updateExisting = update;
        if (update) {
            Table table = realm.getTable(MealCalculatedInfo.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                // No row has this id, so the method falls back to creating one. update stays true
                // in the call to copy, so nested objects can still be refreshed.
                updateExisting = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxy();
                    // Cached before update runs, so nested objects that point back here resolve to
                    // this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (updateExisting) {
            return update(realm, (MealCalculatedInfoColumnInfo) columnInfo, realmObject, (MealCalculatedInfo) object, cache, flags);
        } else {
            return copy(realm, (MealCalculatedInfoColumnInfo) columnInfo, (MealCalculatedInfo) object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged source in three steps: gather the scalar and string-list
     * values in an OsObjectBuilder, create the row from them, then resolve links. The id goes in
     * with the other values, so the row is created with its primary key. The cache check at the
     * top returns a copy already made in this call tree.
     */
    public static MealCalculatedInfo copy(Realm realm, MealCalculatedInfoColumnInfo columnInfo, MealCalculatedInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MealCalculatedInfo) cachedRealmObject;
        }

        com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface unmanagedSource = (com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(MealCalculatedInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addDouble(columnInfo.supplementsColKey, unmanagedSource.realmGet$supplements());
        builder.addDouble(columnInfo.calorieColKey, unmanagedSource.realmGet$calorie());
        builder.addString(columnInfo.mealTypeColKey, unmanagedSource.realmGet$mealType());
        builder.addString(columnInfo.calculatedTypeColKey, unmanagedSource.realmGet$calculatedType());
        builder.addDouble(columnInfo.calculatedScoreColKey, unmanagedSource.realmGet$calculatedScore());
        builder.addDouble(columnInfo.intuitiveCarbsColKey, unmanagedSource.realmGet$intuitiveCarbs());
        builder.addDouble(columnInfo.intuitiveProteinColKey, unmanagedSource.realmGet$intuitiveProtein());
        builder.addDouble(columnInfo.intuitiveFatColKey, unmanagedSource.realmGet$intuitiveFat());
        builder.addDouble(columnInfo.intuitiveSugarColKey, unmanagedSource.realmGet$intuitiveSugar());
        builder.addDouble(columnInfo.intuitiveSodiumColKey, unmanagedSource.realmGet$intuitiveSodium());
        builder.addDouble(columnInfo.intuitiveFiberColKey, unmanagedSource.realmGet$intuitiveFiber());
        builder.addStringList(columnInfo.intuitionAdditionalWeightListColKey, unmanagedSource.realmGet$intuitionAdditionalWeightList());
        builder.addStringList(columnInfo.quantitativeAdditionalWeightListColKey, unmanagedSource.realmGet$quantitativeAdditionalWeightList());
        builder.addDouble(columnInfo.quantitativeCarbsColKey, unmanagedSource.realmGet$quantitativeCarbs());
        builder.addDouble(columnInfo.quantitativeProteinColKey, unmanagedSource.realmGet$quantitativeProtein());
        builder.addDouble(columnInfo.quantitativeFatColKey, unmanagedSource.realmGet$quantitativeFat());
        builder.addDouble(columnInfo.quantitativeSugarColKey, unmanagedSource.realmGet$quantitativeSugar());
        builder.addDouble(columnInfo.quantitativeSodiumColKey, unmanagedSource.realmGet$quantitativeSodium());
        builder.addDouble(columnInfo.quantitativeFiberColKey, unmanagedSource.realmGet$quantitativeFiber());
        builder.addString(columnInfo.calorieGradeColKey, unmanagedSource.realmGet$calorieGrade());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        IntuitionAdditionalAmount intuitionAdditionalAmountObj = unmanagedSource.realmGet$intuitionAdditionalAmount();
        if (intuitionAdditionalAmountObj == null) {
            realmObjectCopy.realmSet$intuitionAdditionalAmount(null);
        } else {
            // A linked object copied earlier in this call tree is linked directly. Otherwise the
            // IntuitionAdditionalAmount proxy copies or updates it, using the same update flag,
            // cache and import flags.
            IntuitionAdditionalAmount cachedintuitionAdditionalAmount = (IntuitionAdditionalAmount) cache.get(intuitionAdditionalAmountObj);
            if (cachedintuitionAdditionalAmount != null) {
                realmObjectCopy.realmSet$intuitionAdditionalAmount(cachedintuitionAdditionalAmount);
            } else {
                realmObjectCopy.realmSet$intuitionAdditionalAmount(com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy.copyOrUpdate(realm, (com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy.IntuitionAdditionalAmountColumnInfo) realm.getSchema().getColumnInfo(IntuitionAdditionalAmount.class), intuitionAdditionalAmountObj, update, cache, flags));
            }
        }

        RealmList<Alcohol> alcoholListList = unmanagedSource.realmGet$alcoholList();
        // A null source list leaves the new row's list as it was created. A non-null list is
        // cleared and then filled in source order, each item resolved through the cache or the
        // Alcohol proxy's copyOrUpdate.
        if (alcoholListList != null) {
            RealmList<Alcohol> alcoholListRealmList = realmObjectCopy.realmGet$alcoholList();
            alcoholListRealmList.clear();
            for (int i = 0; i < alcoholListList.size(); i++) {
                Alcohol alcoholListItem = alcoholListList.get(i);
                Alcohol cachealcoholList = (Alcohol) cache.get(alcoholListItem);
                if (cachealcoholList != null) {
                    alcoholListRealmList.add(cachealcoholList);
                } else {
                    alcoholListRealmList.add(com_calrevex_mealligram_data_model_AlcoholRealmProxy.copyOrUpdate(realm, (com_calrevex_mealligram_data_model_AlcoholRealmProxy.AlcoholColumnInfo) realm.getSchema().getColumnInfo(Alcohol.class), alcoholListItem, update, cache, flags));
                }
            }
        }

        // Same ordered fill for Drink items, sharing the cache so a drink already copied in this
        // call tree is reused.
        RealmList<Drink> drinkListList = unmanagedSource.realmGet$drinkList();
        if (drinkListList != null) {
            RealmList<Drink> drinkListRealmList = realmObjectCopy.realmGet$drinkList();
            drinkListRealmList.clear();
            for (int i = 0; i < drinkListList.size(); i++) {
                Drink drinkListItem = drinkListList.get(i);
                Drink cachedrinkList = (Drink) cache.get(drinkListItem);
                if (cachedrinkList != null) {
                    drinkListRealmList.add(cachedrinkList);
                } else {
                    drinkListRealmList.add(com_calrevex_mealligram_data_model_DrinkRealmProxy.copyOrUpdate(realm, (com_calrevex_mealligram_data_model_DrinkRealmProxy.DrinkColumnInfo) realm.getSchema().getColumnInfo(Drink.class), drinkListItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy over the new row, not the unmanaged source.
        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row through native table calls, without creating a proxy, and
     * returns its object key. An object already managed by a live realm with the same path returns
     * its existing key unchanged. A non-null id that is already in the table raises a
     * duplicate-primary-key error, so this method does not overwrite rows.
     */
    public static long insert(Realm realm, MealCalculatedInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MealCalculatedInfo.class);
        long tableNativePtr = table.getNativePtr();
        MealCalculatedInfoColumnInfo columnInfo = (MealCalculatedInfoColumnInfo) realm.getSchema().getColumnInfo(MealCalculatedInfo.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // With a null id no lookup is made and rowIndex stays NO_MATCH, leaving the null key to
        // the row creation call.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a linked object that refers back to this
        // one resolves to this row instead of being inserted again.
        cache.put(object, rowIndex);
        // Nullable values are written only when non-null. The row is brand new, so a skipped null
        // leaves the column in its initial state without a write.
        Double realmGet$supplements = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$supplements();
        if (realmGet$supplements != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.supplementsColKey, rowIndex, realmGet$supplements, false);
        }
        // Primitive columns are written unconditionally because their getters cannot return null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.calorieColKey, rowIndex, ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$calorie(), false);
        String realmGet$mealType = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$mealType();
        if (realmGet$mealType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeColKey, rowIndex, realmGet$mealType, false);
        }
        String realmGet$calculatedType = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$calculatedType();
        if (realmGet$calculatedType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calculatedTypeColKey, rowIndex, realmGet$calculatedType, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.calculatedScoreColKey, rowIndex, ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$calculatedScore(), false);
        Double realmGet$intuitiveCarbs = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveCarbs();
        if (realmGet$intuitiveCarbs != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveCarbsColKey, rowIndex, realmGet$intuitiveCarbs, false);
        }
        Double realmGet$intuitiveProtein = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveProtein();
        if (realmGet$intuitiveProtein != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveProteinColKey, rowIndex, realmGet$intuitiveProtein, false);
        }
        Double realmGet$intuitiveFat = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveFat();
        if (realmGet$intuitiveFat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveFatColKey, rowIndex, realmGet$intuitiveFat, false);
        }
        Double realmGet$intuitiveSugar = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveSugar();
        if (realmGet$intuitiveSugar != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveSugarColKey, rowIndex, realmGet$intuitiveSugar, false);
        }
        Double realmGet$intuitiveSodium = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveSodium();
        if (realmGet$intuitiveSodium != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveSodiumColKey, rowIndex, realmGet$intuitiveSodium, false);
        }
        Double realmGet$intuitiveFiber = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveFiber();
        if (realmGet$intuitiveFiber != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveFiberColKey, rowIndex, realmGet$intuitiveFiber, false);
        }

        // A linked object not yet in the cache is inserted first through its own proxy, and the
        // returned key is stored in the link column. A null link is left unset.
        IntuitionAdditionalAmount intuitionAdditionalAmountObj = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitionAdditionalAmount();
        if (intuitionAdditionalAmountObj != null) {
            Long cacheintuitionAdditionalAmount = cache.get(intuitionAdditionalAmountObj);
            if (cacheintuitionAdditionalAmount == null) {
                cacheintuitionAdditionalAmount = com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy.insert(realm, intuitionAdditionalAmountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.intuitionAdditionalAmountColKey, rowIndex, cacheintuitionAdditionalAmount, false);
        }

        // Items are appended to the new row's list in source order. An item already in the cache
        // is linked by its recorded key without another insert.
        RealmList<Alcohol> alcoholListRealmList = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$alcoholList();
        if (alcoholListRealmList != null) {
            OsList alcoholListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alcoholListColKey);
            for (Alcohol alcoholListItem : alcoholListRealmList) {
                Long cacheItemIndexalcoholList = cache.get(alcoholListItem);
                if (cacheItemIndexalcoholList == null) {
                    cacheItemIndexalcoholList = com_calrevex_mealligram_data_model_AlcoholRealmProxy.insert(realm, alcoholListItem, cache);
                }
                alcoholListOsList.addRow(cacheItemIndexalcoholList);
            }
        }

        RealmList<Drink> drinkListRealmList = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$drinkList();
        if (drinkListRealmList != null) {
            OsList drinkListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.drinkListColKey);
            for (Drink drinkListItem : drinkListRealmList) {
                Long cacheItemIndexdrinkList = cache.get(drinkListItem);
                if (cacheItemIndexdrinkList == null) {
                    cacheItemIndexdrinkList = com_calrevex_mealligram_data_model_DrinkRealmProxy.insert(realm, drinkListItem, cache);
                }
                drinkListOsList.addRow(cacheItemIndexdrinkList);
            }
        }

        // String lists are appended item by item; null items become null entries.
        RealmList<String> realmGet$intuitionAdditionalWeightList = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitionAdditionalWeightList();
        if (realmGet$intuitionAdditionalWeightList != null) {
            OsList intuitionAdditionalWeightListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.intuitionAdditionalWeightListColKey);
            for (String intuitionAdditionalWeightListItem : realmGet$intuitionAdditionalWeightList) {
                if (intuitionAdditionalWeightListItem == null) {
                    intuitionAdditionalWeightListOsList.addNull();
                } else {
                    intuitionAdditionalWeightListOsList.addString(intuitionAdditionalWeightListItem);
                }
            }
        }

        RealmList<String> realmGet$quantitativeAdditionalWeightList = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeAdditionalWeightList();
        if (realmGet$quantitativeAdditionalWeightList != null) {
            OsList quantitativeAdditionalWeightListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.quantitativeAdditionalWeightListColKey);
            for (String quantitativeAdditionalWeightListItem : realmGet$quantitativeAdditionalWeightList) {
                if (quantitativeAdditionalWeightListItem == null) {
                    quantitativeAdditionalWeightListOsList.addNull();
                } else {
                    quantitativeAdditionalWeightListOsList.addString(quantitativeAdditionalWeightListItem);
                }
            }
        }

        Double realmGet$quantitativeCarbs = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeCarbs();
        if (realmGet$quantitativeCarbs != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeCarbsColKey, rowIndex, realmGet$quantitativeCarbs, false);
        }
        Double realmGet$quantitativeProtein = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeProtein();
        if (realmGet$quantitativeProtein != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeProteinColKey, rowIndex, realmGet$quantitativeProtein, false);
        }
        Double realmGet$quantitativeFat = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeFat();
        if (realmGet$quantitativeFat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeFatColKey, rowIndex, realmGet$quantitativeFat, false);
        }
        Double realmGet$quantitativeSugar = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeSugar();
        if (realmGet$quantitativeSugar != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeSugarColKey, rowIndex, realmGet$quantitativeSugar, false);
        }
        Double realmGet$quantitativeSodium = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeSodium();
        if (realmGet$quantitativeSodium != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeSodiumColKey, rowIndex, realmGet$quantitativeSodium, false);
        }
        Double realmGet$quantitativeFiber = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeFiber();
        if (realmGet$quantitativeFiber != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeFiberColKey, rowIndex, realmGet$quantitativeFiber, false);
        }
        String realmGet$calorieGrade = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$calorieGrade();
        if (realmGet$calorieGrade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calorieGradeColKey, rowIndex, realmGet$calorieGrade, false);
        }
        // The returned value is the object key of the row, held in the variable named rowIndex.
        return rowIndex;
    }

    /**
     * Does the same per-object work as the single insert, but fetches the table, native pointer
     * and column info once for the whole iterator. Cached objects are skipped, and same-path
     * managed objects only record their existing key. A duplicate id still throws partway through,
     * after earlier objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MealCalculatedInfo.class);
        long tableNativePtr = table.getNativePtr();
        MealCalculatedInfoColumnInfo columnInfo = (MealCalculatedInfoColumnInfo) realm.getSchema().getColumnInfo(MealCalculatedInfo.class);
        long pkColumnKey = columnInfo.idColKey;
        MealCalculatedInfo object = null;
        while (objects.hasNext()) {
            object = (MealCalculatedInfo) objects.next();
            // An object seen earlier, whether earlier in the iterator or as a link target of a
            // previous object, is not written again.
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
            String primaryKeyValue = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before links are written, as in the single insert, so cycles back to this
            // object resolve to this row.
            cache.put(object, rowIndex);
            Double realmGet$supplements = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$supplements();
            if (realmGet$supplements != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.supplementsColKey, rowIndex, realmGet$supplements, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.calorieColKey, rowIndex, ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$calorie(), false);
            String realmGet$mealType = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$mealType();
            if (realmGet$mealType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mealTypeColKey, rowIndex, realmGet$mealType, false);
            }
            String realmGet$calculatedType = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$calculatedType();
            if (realmGet$calculatedType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.calculatedTypeColKey, rowIndex, realmGet$calculatedType, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.calculatedScoreColKey, rowIndex, ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$calculatedScore(), false);
            Double realmGet$intuitiveCarbs = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveCarbs();
            if (realmGet$intuitiveCarbs != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveCarbsColKey, rowIndex, realmGet$intuitiveCarbs, false);
            }
            Double realmGet$intuitiveProtein = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveProtein();
            if (realmGet$intuitiveProtein != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveProteinColKey, rowIndex, realmGet$intuitiveProtein, false);
            }
            Double realmGet$intuitiveFat = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveFat();
            if (realmGet$intuitiveFat != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveFatColKey, rowIndex, realmGet$intuitiveFat, false);
            }
            Double realmGet$intuitiveSugar = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveSugar();
            if (realmGet$intuitiveSugar != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveSugarColKey, rowIndex, realmGet$intuitiveSugar, false);
            }
            Double realmGet$intuitiveSodium = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveSodium();
            if (realmGet$intuitiveSodium != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveSodiumColKey, rowIndex, realmGet$intuitiveSodium, false);
            }
            Double realmGet$intuitiveFiber = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveFiber();
            if (realmGet$intuitiveFiber != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveFiberColKey, rowIndex, realmGet$intuitiveFiber, false);
            }

            IntuitionAdditionalAmount intuitionAdditionalAmountObj = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitionAdditionalAmount();
            if (intuitionAdditionalAmountObj != null) {
                Long cacheintuitionAdditionalAmount = cache.get(intuitionAdditionalAmountObj);
                if (cacheintuitionAdditionalAmount == null) {
                    cacheintuitionAdditionalAmount = com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy.insert(realm, intuitionAdditionalAmountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.intuitionAdditionalAmountColKey, rowIndex, cacheintuitionAdditionalAmount, false);
            }

            RealmList<Alcohol> alcoholListRealmList = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$alcoholList();
            if (alcoholListRealmList != null) {
                OsList alcoholListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alcoholListColKey);
                for (Alcohol alcoholListItem : alcoholListRealmList) {
                    Long cacheItemIndexalcoholList = cache.get(alcoholListItem);
                    if (cacheItemIndexalcoholList == null) {
                        cacheItemIndexalcoholList = com_calrevex_mealligram_data_model_AlcoholRealmProxy.insert(realm, alcoholListItem, cache);
                    }
                    alcoholListOsList.addRow(cacheItemIndexalcoholList);
                }
            }

            RealmList<Drink> drinkListRealmList = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$drinkList();
            if (drinkListRealmList != null) {
                OsList drinkListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.drinkListColKey);
                for (Drink drinkListItem : drinkListRealmList) {
                    Long cacheItemIndexdrinkList = cache.get(drinkListItem);
                    if (cacheItemIndexdrinkList == null) {
                        cacheItemIndexdrinkList = com_calrevex_mealligram_data_model_DrinkRealmProxy.insert(realm, drinkListItem, cache);
                    }
                    drinkListOsList.addRow(cacheItemIndexdrinkList);
                }
            }

            RealmList<String> realmGet$intuitionAdditionalWeightList = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitionAdditionalWeightList();
            if (realmGet$intuitionAdditionalWeightList != null) {
                OsList intuitionAdditionalWeightListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.intuitionAdditionalWeightListColKey);
                for (String intuitionAdditionalWeightListItem : realmGet$intuitionAdditionalWeightList) {
                    if (intuitionAdditionalWeightListItem == null) {
                        intuitionAdditionalWeightListOsList.addNull();
                    } else {
                        intuitionAdditionalWeightListOsList.addString(intuitionAdditionalWeightListItem);
                    }
                }
            }

            RealmList<String> realmGet$quantitativeAdditionalWeightList = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeAdditionalWeightList();
            if (realmGet$quantitativeAdditionalWeightList != null) {
                OsList quantitativeAdditionalWeightListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.quantitativeAdditionalWeightListColKey);
                for (String quantitativeAdditionalWeightListItem : realmGet$quantitativeAdditionalWeightList) {
                    if (quantitativeAdditionalWeightListItem == null) {
                        quantitativeAdditionalWeightListOsList.addNull();
                    } else {
                        quantitativeAdditionalWeightListOsList.addString(quantitativeAdditionalWeightListItem);
                    }
                }
            }

            Double realmGet$quantitativeCarbs = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeCarbs();
            if (realmGet$quantitativeCarbs != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeCarbsColKey, rowIndex, realmGet$quantitativeCarbs, false);
            }
            Double realmGet$quantitativeProtein = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeProtein();
            if (realmGet$quantitativeProtein != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeProteinColKey, rowIndex, realmGet$quantitativeProtein, false);
            }
            Double realmGet$quantitativeFat = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeFat();
            if (realmGet$quantitativeFat != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeFatColKey, rowIndex, realmGet$quantitativeFat, false);
            }
            Double realmGet$quantitativeSugar = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeSugar();
            if (realmGet$quantitativeSugar != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeSugarColKey, rowIndex, realmGet$quantitativeSugar, false);
            }
            Double realmGet$quantitativeSodium = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeSodium();
            if (realmGet$quantitativeSodium != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeSodiumColKey, rowIndex, realmGet$quantitativeSodium, false);
            }
            Double realmGet$quantitativeFiber = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeFiber();
            if (realmGet$quantitativeFiber != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeFiberColKey, rowIndex, realmGet$quantitativeFiber, false);
            }
            String realmGet$calorieGrade = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$calorieGrade();
            if (realmGet$calorieGrade != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.calorieGradeColKey, rowIndex, realmGet$calorieGrade, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same non-null id is reused and overwritten instead
     * of raising an error. Because the row may hold old data, nullable fields are set to null and
     * the single link is nullified when the source has no value, and the list columns are
     * rewritten.
     */
    public static long insertOrUpdate(Realm realm, MealCalculatedInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MealCalculatedInfo.class);
        long tableNativePtr = table.getNativePtr();
        MealCalculatedInfoColumnInfo columnInfo = (MealCalculatedInfoColumnInfo) realm.getSchema().getColumnInfo(MealCalculatedInfo.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created only when no row matched. A found row is overwritten field by field
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Double realmGet$supplements = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$supplements();
        if (realmGet$supplements != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.supplementsColKey, rowIndex, realmGet$supplements, false);
        } else {
            // Unlike insert, an explicit null is needed because the reused row may already hold a
            // value. For example, a stored 3.0 with a null source value ends up null.
            Table.nativeSetNull(tableNativePtr, columnInfo.supplementsColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.calorieColKey, rowIndex, ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$calorie(), false);
        String realmGet$mealType = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$mealType();
        if (realmGet$mealType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeColKey, rowIndex, realmGet$mealType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeColKey, rowIndex, false);
        }
        String realmGet$calculatedType = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$calculatedType();
        if (realmGet$calculatedType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calculatedTypeColKey, rowIndex, realmGet$calculatedType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.calculatedTypeColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.calculatedScoreColKey, rowIndex, ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$calculatedScore(), false);
        Double realmGet$intuitiveCarbs = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveCarbs();
        if (realmGet$intuitiveCarbs != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveCarbsColKey, rowIndex, realmGet$intuitiveCarbs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intuitiveCarbsColKey, rowIndex, false);
        }
        Double realmGet$intuitiveProtein = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveProtein();
        if (realmGet$intuitiveProtein != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveProteinColKey, rowIndex, realmGet$intuitiveProtein, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intuitiveProteinColKey, rowIndex, false);
        }
        Double realmGet$intuitiveFat = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveFat();
        if (realmGet$intuitiveFat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveFatColKey, rowIndex, realmGet$intuitiveFat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intuitiveFatColKey, rowIndex, false);
        }
        Double realmGet$intuitiveSugar = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveSugar();
        if (realmGet$intuitiveSugar != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveSugarColKey, rowIndex, realmGet$intuitiveSugar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intuitiveSugarColKey, rowIndex, false);
        }
        Double realmGet$intuitiveSodium = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveSodium();
        if (realmGet$intuitiveSodium != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveSodiumColKey, rowIndex, realmGet$intuitiveSodium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intuitiveSodiumColKey, rowIndex, false);
        }
        Double realmGet$intuitiveFiber = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveFiber();
        if (realmGet$intuitiveFiber != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveFiberColKey, rowIndex, realmGet$intuitiveFiber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intuitiveFiberColKey, rowIndex, false);
        }

        IntuitionAdditionalAmount intuitionAdditionalAmountObj = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitionAdditionalAmount();
        if (intuitionAdditionalAmountObj != null) {
            Long cacheintuitionAdditionalAmount = cache.get(intuitionAdditionalAmountObj);
            if (cacheintuitionAdditionalAmount == null) {
                cacheintuitionAdditionalAmount = com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy.insertOrUpdate(realm, intuitionAdditionalAmountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.intuitionAdditionalAmountColKey, rowIndex, cacheintuitionAdditionalAmount, false);
        } else {
            // Clears a link left by an earlier write when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.intuitionAdditionalAmountColKey, rowIndex);
        }

        // The OsList is opened before the size comparison. Equal sizes overwrite positions with
        // setRow, so a stored [x, y] and source [p, q] become [p, q] without any removal.
        // Different sizes, or a null source, empty the list before appending, so a null source
        // leaves it empty.
        OsList alcoholListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alcoholListColKey);
        RealmList<Alcohol> alcoholListRealmList = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$alcoholList();
        if (alcoholListRealmList != null && alcoholListRealmList.size() == alcoholListOsList.size()) {
            int alcoholListRealmListSize = alcoholListRealmList.size();
            for (int i = 0; i < alcoholListRealmListSize; i++) {
                Alcohol alcoholListItem = alcoholListRealmList.get(i);
                Long cacheItemIndexalcoholList = cache.get(alcoholListItem);
                if (cacheItemIndexalcoholList == null) {
                    cacheItemIndexalcoholList = com_calrevex_mealligram_data_model_AlcoholRealmProxy.insertOrUpdate(realm, alcoholListItem, cache);
                }
                alcoholListOsList.setRow(i, cacheItemIndexalcoholList);
            }
        } else {
            alcoholListOsList.removeAll();
            if (alcoholListRealmList != null) {
                for (Alcohol alcoholListItem : alcoholListRealmList) {
                    Long cacheItemIndexalcoholList = cache.get(alcoholListItem);
                    if (cacheItemIndexalcoholList == null) {
                        cacheItemIndexalcoholList = com_calrevex_mealligram_data_model_AlcoholRealmProxy.insertOrUpdate(realm, alcoholListItem, cache);
                    }
                    alcoholListOsList.addRow(cacheItemIndexalcoholList);
                }
            }
        }

        // Same equal-size overwrite or clear-and-append logic for the drink list. Items missing
        // from the cache are written through the Drink proxy's insertOrUpdate.
        OsList drinkListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.drinkListColKey);
        RealmList<Drink> drinkListRealmList = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$drinkList();
        if (drinkListRealmList != null && drinkListRealmList.size() == drinkListOsList.size()) {
            int drinkListRealmListSize = drinkListRealmList.size();
            for (int i = 0; i < drinkListRealmListSize; i++) {
                Drink drinkListItem = drinkListRealmList.get(i);
                Long cacheItemIndexdrinkList = cache.get(drinkListItem);
                if (cacheItemIndexdrinkList == null) {
                    cacheItemIndexdrinkList = com_calrevex_mealligram_data_model_DrinkRealmProxy.insertOrUpdate(realm, drinkListItem, cache);
                }
                drinkListOsList.setRow(i, cacheItemIndexdrinkList);
            }
        } else {
            drinkListOsList.removeAll();
            if (drinkListRealmList != null) {
                for (Drink drinkListItem : drinkListRealmList) {
                    Long cacheItemIndexdrinkList = cache.get(drinkListItem);
                    if (cacheItemIndexdrinkList == null) {
                        cacheItemIndexdrinkList = com_calrevex_mealligram_data_model_DrinkRealmProxy.insertOrUpdate(realm, drinkListItem, cache);
                    }
                    drinkListOsList.addRow(cacheItemIndexdrinkList);
                }
            }
        }

        // String lists have no in-place branch: they are cleared first, then refilled from the
        // source when it is non-null.
        OsList intuitionAdditionalWeightListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.intuitionAdditionalWeightListColKey);
        intuitionAdditionalWeightListOsList.removeAll();
        RealmList<String> realmGet$intuitionAdditionalWeightList = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitionAdditionalWeightList();
        if (realmGet$intuitionAdditionalWeightList != null) {
            for (String intuitionAdditionalWeightListItem : realmGet$intuitionAdditionalWeightList) {
                if (intuitionAdditionalWeightListItem == null) {
                    intuitionAdditionalWeightListOsList.addNull();
                } else {
                    intuitionAdditionalWeightListOsList.addString(intuitionAdditionalWeightListItem);
                }
            }
        }

        OsList quantitativeAdditionalWeightListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.quantitativeAdditionalWeightListColKey);
        quantitativeAdditionalWeightListOsList.removeAll();
        RealmList<String> realmGet$quantitativeAdditionalWeightList = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeAdditionalWeightList();
        if (realmGet$quantitativeAdditionalWeightList != null) {
            for (String quantitativeAdditionalWeightListItem : realmGet$quantitativeAdditionalWeightList) {
                if (quantitativeAdditionalWeightListItem == null) {
                    quantitativeAdditionalWeightListOsList.addNull();
                } else {
                    quantitativeAdditionalWeightListOsList.addString(quantitativeAdditionalWeightListItem);
                }
            }
        }

        // The remaining optional doubles and calorieGrade follow the same write-or-null rule, so
        // stale values on a reused row are cleared.
        Double realmGet$quantitativeCarbs = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeCarbs();
        if (realmGet$quantitativeCarbs != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeCarbsColKey, rowIndex, realmGet$quantitativeCarbs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantitativeCarbsColKey, rowIndex, false);
        }
        Double realmGet$quantitativeProtein = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeProtein();
        if (realmGet$quantitativeProtein != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeProteinColKey, rowIndex, realmGet$quantitativeProtein, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantitativeProteinColKey, rowIndex, false);
        }
        Double realmGet$quantitativeFat = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeFat();
        if (realmGet$quantitativeFat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeFatColKey, rowIndex, realmGet$quantitativeFat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantitativeFatColKey, rowIndex, false);
        }
        Double realmGet$quantitativeSugar = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeSugar();
        if (realmGet$quantitativeSugar != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeSugarColKey, rowIndex, realmGet$quantitativeSugar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantitativeSugarColKey, rowIndex, false);
        }
        Double realmGet$quantitativeSodium = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeSodium();
        if (realmGet$quantitativeSodium != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeSodiumColKey, rowIndex, realmGet$quantitativeSodium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantitativeSodiumColKey, rowIndex, false);
        }
        Double realmGet$quantitativeFiber = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeFiber();
        if (realmGet$quantitativeFiber != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeFiberColKey, rowIndex, realmGet$quantitativeFiber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantitativeFiberColKey, rowIndex, false);
        }
        String realmGet$calorieGrade = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$calorieGrade();
        if (realmGet$calorieGrade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calorieGradeColKey, rowIndex, realmGet$calorieGrade, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.calorieGradeColKey, rowIndex, false);
        }
        // Returns the object key of the created or reused row.
        return rowIndex;
    }

    /**
     * Applies the single insertOrUpdate rules across an iterator, looking up the table and column
     * info once. Cached objects and same-path managed objects are skipped after their key is
     * recorded, and a repeated id updates the same row instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MealCalculatedInfo.class);
        long tableNativePtr = table.getNativePtr();
        MealCalculatedInfoColumnInfo columnInfo = (MealCalculatedInfoColumnInfo) realm.getSchema().getColumnInfo(MealCalculatedInfo.class);
        long pkColumnKey = columnInfo.idColKey;
        MealCalculatedInfo object = null;
        while (objects.hasNext()) {
            object = (MealCalculatedInfo) objects.next();
            // Skipping cached objects also avoids rewriting a row that an earlier object in this
            // call already filled through a link.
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
            String primaryKeyValue = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before links, as in the single version, so self-references resolve to this
            // row.
            cache.put(object, rowIndex);
            Double realmGet$supplements = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$supplements();
            if (realmGet$supplements != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.supplementsColKey, rowIndex, realmGet$supplements, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.supplementsColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.calorieColKey, rowIndex, ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$calorie(), false);
            String realmGet$mealType = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$mealType();
            if (realmGet$mealType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mealTypeColKey, rowIndex, realmGet$mealType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeColKey, rowIndex, false);
            }
            String realmGet$calculatedType = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$calculatedType();
            if (realmGet$calculatedType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.calculatedTypeColKey, rowIndex, realmGet$calculatedType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.calculatedTypeColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.calculatedScoreColKey, rowIndex, ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$calculatedScore(), false);
            Double realmGet$intuitiveCarbs = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveCarbs();
            if (realmGet$intuitiveCarbs != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveCarbsColKey, rowIndex, realmGet$intuitiveCarbs, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.intuitiveCarbsColKey, rowIndex, false);
            }
            Double realmGet$intuitiveProtein = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveProtein();
            if (realmGet$intuitiveProtein != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveProteinColKey, rowIndex, realmGet$intuitiveProtein, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.intuitiveProteinColKey, rowIndex, false);
            }
            Double realmGet$intuitiveFat = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveFat();
            if (realmGet$intuitiveFat != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveFatColKey, rowIndex, realmGet$intuitiveFat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.intuitiveFatColKey, rowIndex, false);
            }
            Double realmGet$intuitiveSugar = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveSugar();
            if (realmGet$intuitiveSugar != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveSugarColKey, rowIndex, realmGet$intuitiveSugar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.intuitiveSugarColKey, rowIndex, false);
            }
            Double realmGet$intuitiveSodium = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveSodium();
            if (realmGet$intuitiveSodium != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveSodiumColKey, rowIndex, realmGet$intuitiveSodium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.intuitiveSodiumColKey, rowIndex, false);
            }
            Double realmGet$intuitiveFiber = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitiveFiber();
            if (realmGet$intuitiveFiber != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.intuitiveFiberColKey, rowIndex, realmGet$intuitiveFiber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.intuitiveFiberColKey, rowIndex, false);
            }

            IntuitionAdditionalAmount intuitionAdditionalAmountObj = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitionAdditionalAmount();
            if (intuitionAdditionalAmountObj != null) {
                Long cacheintuitionAdditionalAmount = cache.get(intuitionAdditionalAmountObj);
                if (cacheintuitionAdditionalAmount == null) {
                    cacheintuitionAdditionalAmount = com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy.insertOrUpdate(realm, intuitionAdditionalAmountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.intuitionAdditionalAmountColKey, rowIndex, cacheintuitionAdditionalAmount, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.intuitionAdditionalAmountColKey, rowIndex);
            }

            // Same equal-size or rebuild rewrite as the single-object version, applied to this
            // iteration's row.
            OsList alcoholListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alcoholListColKey);
            RealmList<Alcohol> alcoholListRealmList = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$alcoholList();
            if (alcoholListRealmList != null && alcoholListRealmList.size() == alcoholListOsList.size()) {
                int alcoholListRealmListSize = alcoholListRealmList.size();
                for (int i = 0; i < alcoholListRealmListSize; i++) {
                    Alcohol alcoholListItem = alcoholListRealmList.get(i);
                    Long cacheItemIndexalcoholList = cache.get(alcoholListItem);
                    if (cacheItemIndexalcoholList == null) {
                        cacheItemIndexalcoholList = com_calrevex_mealligram_data_model_AlcoholRealmProxy.insertOrUpdate(realm, alcoholListItem, cache);
                    }
                    alcoholListOsList.setRow(i, cacheItemIndexalcoholList);
                }
            } else {
                alcoholListOsList.removeAll();
                if (alcoholListRealmList != null) {
                    for (Alcohol alcoholListItem : alcoholListRealmList) {
                        Long cacheItemIndexalcoholList = cache.get(alcoholListItem);
                        if (cacheItemIndexalcoholList == null) {
                            cacheItemIndexalcoholList = com_calrevex_mealligram_data_model_AlcoholRealmProxy.insertOrUpdate(realm, alcoholListItem, cache);
                        }
                        alcoholListOsList.addRow(cacheItemIndexalcoholList);
                    }
                }
            }

            OsList drinkListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.drinkListColKey);
            RealmList<Drink> drinkListRealmList = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$drinkList();
            if (drinkListRealmList != null && drinkListRealmList.size() == drinkListOsList.size()) {
                int drinkListRealmListSize = drinkListRealmList.size();
                for (int i = 0; i < drinkListRealmListSize; i++) {
                    Drink drinkListItem = drinkListRealmList.get(i);
                    Long cacheItemIndexdrinkList = cache.get(drinkListItem);
                    if (cacheItemIndexdrinkList == null) {
                        cacheItemIndexdrinkList = com_calrevex_mealligram_data_model_DrinkRealmProxy.insertOrUpdate(realm, drinkListItem, cache);
                    }
                    drinkListOsList.setRow(i, cacheItemIndexdrinkList);
                }
            } else {
                drinkListOsList.removeAll();
                if (drinkListRealmList != null) {
                    for (Drink drinkListItem : drinkListRealmList) {
                        Long cacheItemIndexdrinkList = cache.get(drinkListItem);
                        if (cacheItemIndexdrinkList == null) {
                            cacheItemIndexdrinkList = com_calrevex_mealligram_data_model_DrinkRealmProxy.insertOrUpdate(realm, drinkListItem, cache);
                        }
                        drinkListOsList.addRow(cacheItemIndexdrinkList);
                    }
                }
            }

            // Both string lists are cleared and refilled for every object, so a reused row does
            // not keep old entries.
            OsList intuitionAdditionalWeightListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.intuitionAdditionalWeightListColKey);
            intuitionAdditionalWeightListOsList.removeAll();
            RealmList<String> realmGet$intuitionAdditionalWeightList = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$intuitionAdditionalWeightList();
            if (realmGet$intuitionAdditionalWeightList != null) {
                for (String intuitionAdditionalWeightListItem : realmGet$intuitionAdditionalWeightList) {
                    if (intuitionAdditionalWeightListItem == null) {
                        intuitionAdditionalWeightListOsList.addNull();
                    } else {
                        intuitionAdditionalWeightListOsList.addString(intuitionAdditionalWeightListItem);
                    }
                }
            }

            OsList quantitativeAdditionalWeightListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.quantitativeAdditionalWeightListColKey);
            quantitativeAdditionalWeightListOsList.removeAll();
            RealmList<String> realmGet$quantitativeAdditionalWeightList = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeAdditionalWeightList();
            if (realmGet$quantitativeAdditionalWeightList != null) {
                for (String quantitativeAdditionalWeightListItem : realmGet$quantitativeAdditionalWeightList) {
                    if (quantitativeAdditionalWeightListItem == null) {
                        quantitativeAdditionalWeightListOsList.addNull();
                    } else {
                        quantitativeAdditionalWeightListOsList.addString(quantitativeAdditionalWeightListItem);
                    }
                }
            }

            Double realmGet$quantitativeCarbs = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeCarbs();
            if (realmGet$quantitativeCarbs != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeCarbsColKey, rowIndex, realmGet$quantitativeCarbs, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantitativeCarbsColKey, rowIndex, false);
            }
            Double realmGet$quantitativeProtein = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeProtein();
            if (realmGet$quantitativeProtein != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeProteinColKey, rowIndex, realmGet$quantitativeProtein, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantitativeProteinColKey, rowIndex, false);
            }
            Double realmGet$quantitativeFat = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeFat();
            if (realmGet$quantitativeFat != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeFatColKey, rowIndex, realmGet$quantitativeFat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantitativeFatColKey, rowIndex, false);
            }
            Double realmGet$quantitativeSugar = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeSugar();
            if (realmGet$quantitativeSugar != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeSugarColKey, rowIndex, realmGet$quantitativeSugar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantitativeSugarColKey, rowIndex, false);
            }
            Double realmGet$quantitativeSodium = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeSodium();
            if (realmGet$quantitativeSodium != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeSodiumColKey, rowIndex, realmGet$quantitativeSodium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantitativeSodiumColKey, rowIndex, false);
            }
            Double realmGet$quantitativeFiber = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$quantitativeFiber();
            if (realmGet$quantitativeFiber != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantitativeFiberColKey, rowIndex, realmGet$quantitativeFiber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantitativeFiberColKey, rowIndex, false);
            }
            String realmGet$calorieGrade = ((com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) object).realmGet$calorieGrade();
            if (realmGet$calorieGrade != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.calorieGradeColKey, rowIndex, realmGet$calorieGrade, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.calorieGradeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. At
     * currentDepth == maxDepth, scalar fields and string lists are still copied, but the two
     * object lists become null and the single link is requested at currentDepth + 1. The cache
     * keeps one unmanaged object per source, so shared or cyclic links map to one copy.
     */
    public static MealCalculatedInfo createDetachedCopy(MealCalculatedInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, there is nothing to copy and the caller
        // receives null. For example, a call with currentDepth 1 and maxDepth 0 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MealCalculatedInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MealCalculatedInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                @SuppressWarnings("unchecked")
                MealCalculatedInfo unmanagedCachedObject = (MealCalculatedInfo) cachedObject.object;
                return unmanagedCachedObject;
            }
            // Worked case: an object first met at depth 2 and now met at depth 1 gets minDepth
            // lowered to 1 and is refilled below, so links one level deeper now fit within
            // maxDepth. Met again at depth 3, it is returned unchanged by the branch above.
            unmanagedObject = (MealCalculatedInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface unmanagedCopy = (com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) unmanagedObject;
        com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface realmSource = (com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of supplements
        unmanagedCopy.realmSet$supplements(realmSource.realmGet$supplements());

        // Deep copy of calorie
        unmanagedCopy.realmSet$calorie(realmSource.realmGet$calorie());

        // Deep copy of mealType
        unmanagedCopy.realmSet$mealType(realmSource.realmGet$mealType());

        // Deep copy of calculatedType
        unmanagedCopy.realmSet$calculatedType(realmSource.realmGet$calculatedType());

        // Deep copy of calculatedScore
        unmanagedCopy.realmSet$calculatedScore(realmSource.realmGet$calculatedScore());

        // Deep copy of intuitiveCarbs
        unmanagedCopy.realmSet$intuitiveCarbs(realmSource.realmGet$intuitiveCarbs());

        // Deep copy of intuitiveProtein
        unmanagedCopy.realmSet$intuitiveProtein(realmSource.realmGet$intuitiveProtein());

        // Deep copy of intuitiveFat
        unmanagedCopy.realmSet$intuitiveFat(realmSource.realmGet$intuitiveFat());

        // Deep copy of intuitiveSugar
        unmanagedCopy.realmSet$intuitiveSugar(realmSource.realmGet$intuitiveSugar());

        // Deep copy of intuitiveSodium
        unmanagedCopy.realmSet$intuitiveSodium(realmSource.realmGet$intuitiveSodium());

        // Deep copy of intuitiveFiber
        unmanagedCopy.realmSet$intuitiveFiber(realmSource.realmGet$intuitiveFiber());

        // Deep copy of intuitionAdditionalAmount
        unmanagedCopy.realmSet$intuitionAdditionalAmount(com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy.createDetachedCopy(realmSource.realmGet$intuitionAdditionalAmount(), currentDepth + 1, maxDepth, cache));

        // Deep copy of alcoholList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list.
            unmanagedCopy.realmSet$alcoholList(null);
        } else {
            RealmList<Alcohol> managedalcoholListList = realmSource.realmGet$alcoholList();
            RealmList<Alcohol> unmanagedalcoholListList = new RealmList<Alcohol>();
            // The list is attached to the copy before it is filled. nextDepth is at most maxDepth
            // here, because this branch runs only when currentDepth is below maxDepth.
            unmanagedCopy.realmSet$alcoholList(unmanagedalcoholListList);
            int nextDepth = currentDepth + 1;
            int size = managedalcoholListList.size();
            for (int i = 0; i < size; i++) {
                Alcohol item = com_calrevex_mealligram_data_model_AlcoholRealmProxy.createDetachedCopy(managedalcoholListList.get(i), nextDepth, maxDepth, cache);
                unmanagedalcoholListList.add(item);
            }
        }

        // Deep copy of drinkList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$drinkList(null);
        } else {
            RealmList<Drink> manageddrinkListList = realmSource.realmGet$drinkList();
            RealmList<Drink> unmanageddrinkListList = new RealmList<Drink>();
            // Same detach-and-fill for Drink items, at the same nextDepth and with the shared
            // cache.
            unmanagedCopy.realmSet$drinkList(unmanageddrinkListList);
            int nextDepth = currentDepth + 1;
            int size = manageddrinkListList.size();
            for (int i = 0; i < size; i++) {
                Drink item = com_calrevex_mealligram_data_model_DrinkRealmProxy.createDetachedCopy(manageddrinkListList.get(i), nextDepth, maxDepth, cache);
                unmanageddrinkListList.add(item);
            }
        }

        // Deep copy of intuitionAdditionalWeightList
        unmanagedCopy.realmSet$intuitionAdditionalWeightList(new RealmList<java.lang.String>());
        // String lists are copied at any depth because their elements are plain values. addAll
        // copies the current managed contents into the fresh unmanaged list.
        unmanagedCopy.realmGet$intuitionAdditionalWeightList().addAll(realmSource.realmGet$intuitionAdditionalWeightList());

        // Deep copy of quantitativeAdditionalWeightList
        unmanagedCopy.realmSet$quantitativeAdditionalWeightList(new RealmList<java.lang.String>());
        unmanagedCopy.realmGet$quantitativeAdditionalWeightList().addAll(realmSource.realmGet$quantitativeAdditionalWeightList());

        // Deep copy of quantitativeCarbs
        unmanagedCopy.realmSet$quantitativeCarbs(realmSource.realmGet$quantitativeCarbs());

        // Deep copy of quantitativeProtein
        unmanagedCopy.realmSet$quantitativeProtein(realmSource.realmGet$quantitativeProtein());

        // Deep copy of quantitativeFat
        unmanagedCopy.realmSet$quantitativeFat(realmSource.realmGet$quantitativeFat());

        // Deep copy of quantitativeSugar
        unmanagedCopy.realmSet$quantitativeSugar(realmSource.realmGet$quantitativeSugar());

        // Deep copy of quantitativeSodium
        unmanagedCopy.realmSet$quantitativeSodium(realmSource.realmGet$quantitativeSodium());

        // Deep copy of quantitativeFiber
        unmanagedCopy.realmSet$quantitativeFiber(realmSource.realmGet$quantitativeFiber());

        // Deep copy of calorieGrade
        unmanagedCopy.realmSet$calorieGrade(realmSource.realmGet$calorieGrade());

        return unmanagedObject;
    }

    /**
     * Rewrites an existing managed row from newObject in one builder pass and returns realmObject,
     * the proxy over that row. Unlike copy, links are added to the builder rather than set
     * afterwards. Nested objects not yet in the cache go to their proxies' copyOrUpdate with
     * update forced to true.
     */
    static MealCalculatedInfo update(Realm realm, MealCalculatedInfoColumnInfo columnInfo, MealCalculatedInfo realmObject, MealCalculatedInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface realmObjectTarget = (com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) realmObject;
        com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface realmObjectSource = (com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(MealCalculatedInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDouble(columnInfo.supplementsColKey, realmObjectSource.realmGet$supplements());
        builder.addDouble(columnInfo.calorieColKey, realmObjectSource.realmGet$calorie());
        builder.addString(columnInfo.mealTypeColKey, realmObjectSource.realmGet$mealType());
        builder.addString(columnInfo.calculatedTypeColKey, realmObjectSource.realmGet$calculatedType());
        builder.addDouble(columnInfo.calculatedScoreColKey, realmObjectSource.realmGet$calculatedScore());
        builder.addDouble(columnInfo.intuitiveCarbsColKey, realmObjectSource.realmGet$intuitiveCarbs());
        builder.addDouble(columnInfo.intuitiveProteinColKey, realmObjectSource.realmGet$intuitiveProtein());
        builder.addDouble(columnInfo.intuitiveFatColKey, realmObjectSource.realmGet$intuitiveFat());
        builder.addDouble(columnInfo.intuitiveSugarColKey, realmObjectSource.realmGet$intuitiveSugar());
        builder.addDouble(columnInfo.intuitiveSodiumColKey, realmObjectSource.realmGet$intuitiveSodium());
        builder.addDouble(columnInfo.intuitiveFiberColKey, realmObjectSource.realmGet$intuitiveFiber());

        IntuitionAdditionalAmount intuitionAdditionalAmountObj = realmObjectSource.realmGet$intuitionAdditionalAmount();
        if (intuitionAdditionalAmountObj == null) {
            // A null source link is written as an explicit null, so the stored link is removed.
            builder.addNull(columnInfo.intuitionAdditionalAmountColKey);
        } else {
            IntuitionAdditionalAmount cacheintuitionAdditionalAmount = (IntuitionAdditionalAmount) cache.get(intuitionAdditionalAmountObj);
            if (cacheintuitionAdditionalAmount != null) {
                builder.addObject(columnInfo.intuitionAdditionalAmountColKey, cacheintuitionAdditionalAmount);
            } else {
                builder.addObject(columnInfo.intuitionAdditionalAmountColKey, com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy.copyOrUpdate(realm, (com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy.IntuitionAdditionalAmountColumnInfo) realm.getSchema().getColumnInfo(IntuitionAdditionalAmount.class), intuitionAdditionalAmountObj, true, cache, flags));
            }
        }

        RealmList<Alcohol> alcoholListList = realmObjectSource.realmGet$alcoholList();
        if (alcoholListList != null) {
            RealmList<Alcohol> alcoholListManagedCopy = new RealmList<Alcohol>();
            for (int i = 0; i < alcoholListList.size(); i++) {
                Alcohol alcoholListItem = alcoholListList.get(i);
                Alcohol cacheItemalcoholList = (Alcohol) cache.get(alcoholListItem);
                if (cacheItemalcoholList != null) {
                    alcoholListManagedCopy.add(cacheItemalcoholList);
                } else {
                    alcoholListManagedCopy.add(com_calrevex_mealligram_data_model_AlcoholRealmProxy.copyOrUpdate(realm, (com_calrevex_mealligram_data_model_AlcoholRealmProxy.AlcoholColumnInfo) realm.getSchema().getColumnInfo(Alcohol.class), alcoholListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.alcoholListColKey, alcoholListManagedCopy);
        } else {
            // A null source list is replaced by an empty one, so the stored list is emptied rather
            // than left unchanged.
            builder.addObjectList(columnInfo.alcoholListColKey, new RealmList<Alcohol>());
        }

        RealmList<Drink> drinkListList = realmObjectSource.realmGet$drinkList();
        if (drinkListList != null) {
            RealmList<Drink> drinkListManagedCopy = new RealmList<Drink>();
            for (int i = 0; i < drinkListList.size(); i++) {
                Drink drinkListItem = drinkListList.get(i);
                Drink cacheItemdrinkList = (Drink) cache.get(drinkListItem);
                if (cacheItemdrinkList != null) {
                    drinkListManagedCopy.add(cacheItemdrinkList);
                } else {
                    drinkListManagedCopy.add(com_calrevex_mealligram_data_model_DrinkRealmProxy.copyOrUpdate(realm, (com_calrevex_mealligram_data_model_DrinkRealmProxy.DrinkColumnInfo) realm.getSchema().getColumnInfo(Drink.class), drinkListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.drinkListColKey, drinkListManagedCopy);
        } else {
            // Same empty-list rule for drinkList when the source list is null.
            builder.addObjectList(columnInfo.drinkListColKey, new RealmList<Drink>());
        }

        builder.addStringList(columnInfo.intuitionAdditionalWeightListColKey, realmObjectSource.realmGet$intuitionAdditionalWeightList());

        builder.addStringList(columnInfo.quantitativeAdditionalWeightListColKey, realmObjectSource.realmGet$quantitativeAdditionalWeightList());
        builder.addDouble(columnInfo.quantitativeCarbsColKey, realmObjectSource.realmGet$quantitativeCarbs());
        builder.addDouble(columnInfo.quantitativeProteinColKey, realmObjectSource.realmGet$quantitativeProtein());
        builder.addDouble(columnInfo.quantitativeFatColKey, realmObjectSource.realmGet$quantitativeFat());
        builder.addDouble(columnInfo.quantitativeSugarColKey, realmObjectSource.realmGet$quantitativeSugar());
        builder.addDouble(columnInfo.quantitativeSodiumColKey, realmObjectSource.realmGet$quantitativeSodium());
        builder.addDouble(columnInfo.quantitativeFiberColKey, realmObjectSource.realmGet$quantitativeFiber());
        builder.addString(columnInfo.calorieGradeColKey, realmObjectSource.realmGet$calorieGrade());

        // Writes everything gathered above to the existing object in one operation. realmObject is
        // returned as the result.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" once the proxy's row is no longer valid, so logging a deleted
     * object does not throw. Otherwise each field is listed as {name:value} inside
     * "MealCalculatedInfo = proxy[...]". Links show only the type name or null, and lists show
     * only their size, as in {alcoholList:RealmList<Alcohol>[2]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MealCalculatedInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supplements:");
        // Nullable fields print the literal text null. The getter is called twice here, so the row
        // is read twice.
        stringBuilder.append(realmGet$supplements() != null ? realmGet$supplements() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calorie:");
        stringBuilder.append(realmGet$calorie());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mealType:");
        stringBuilder.append(realmGet$mealType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calculatedType:");
        stringBuilder.append(realmGet$calculatedType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calculatedScore:");
        stringBuilder.append(realmGet$calculatedScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intuitiveCarbs:");
        stringBuilder.append(realmGet$intuitiveCarbs() != null ? realmGet$intuitiveCarbs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intuitiveProtein:");
        stringBuilder.append(realmGet$intuitiveProtein() != null ? realmGet$intuitiveProtein() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intuitiveFat:");
        stringBuilder.append(realmGet$intuitiveFat() != null ? realmGet$intuitiveFat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intuitiveSugar:");
        stringBuilder.append(realmGet$intuitiveSugar() != null ? realmGet$intuitiveSugar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intuitiveSodium:");
        stringBuilder.append(realmGet$intuitiveSodium() != null ? realmGet$intuitiveSodium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intuitiveFiber:");
        stringBuilder.append(realmGet$intuitiveFiber() != null ? realmGet$intuitiveFiber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intuitionAdditionalAmount:");
        // The linked object is not expanded, which keeps the output flat even if links form a
        // cycle.
        stringBuilder.append(realmGet$intuitionAdditionalAmount() != null ? "IntuitionAdditionalAmount" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alcoholList:");
        stringBuilder.append("RealmList<Alcohol>[").append(realmGet$alcoholList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drinkList:");
        stringBuilder.append("RealmList<Drink>[").append(realmGet$drinkList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intuitionAdditionalWeightList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$intuitionAdditionalWeightList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantitativeAdditionalWeightList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$quantitativeAdditionalWeightList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantitativeCarbs:");
        stringBuilder.append(realmGet$quantitativeCarbs() != null ? realmGet$quantitativeCarbs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantitativeProtein:");
        stringBuilder.append(realmGet$quantitativeProtein() != null ? realmGet$quantitativeProtein() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantitativeFat:");
        stringBuilder.append(realmGet$quantitativeFat() != null ? realmGet$quantitativeFat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantitativeSugar:");
        stringBuilder.append(realmGet$quantitativeSugar() != null ? realmGet$quantitativeSugar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantitativeSodium:");
        stringBuilder.append(realmGet$quantitativeSodium() != null ? realmGet$quantitativeSodium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantitativeFiber:");
        stringBuilder.append(realmGet$quantitativeFiber() != null ? realmGet$quantitativeFiber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calorieGrade:");
        stringBuilder.append(realmGet$calorieGrade() != null ? realmGet$calorieGrade() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies access to this object's realm and row, for
     * example to read its object key when linking.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key with the usual 31 multiplier, so proxies
     * for the same row in the same file hash alike whatever their field values. The 64-bit key is
     * folded to 32 bits by XOR of its halves: key 0x100000002 gives 2 ^ 1 = 3. Version and frozen
     * state are left out of the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares the identity of the stored row, not field values. Two objects are equal only when
     * both are this proxy class, share realm path, frozen state and version, and point at the same
     * table and object key. A live and a frozen proxy of the same row are therefore unequal, as
     * are two proxies read at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxy aMealCalculatedInfo = (com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMealCalculatedInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table name and object key together pick out the row. A null table name on both sides
        // counts as a match.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMealCalculatedInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aMealCalculatedInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
