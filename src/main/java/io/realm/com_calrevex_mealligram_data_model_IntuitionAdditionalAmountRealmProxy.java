/*
 * Maps the IntuitionAdditionalAmount model onto a Realm table of thirteen required double columns.
 * Each overridden accessor reads or writes the bound row through a column key that the nested
 * column-info class resolves from the live schema. newProxyInstance binds a new proxy to a row by
 * filling the thread's object context just before construction, and realm$injectObjectContext
 * reads that context. The static methods move data into the table from a JSON object, a JSON
 * stream, one unmanaged instance or an iterator of them, and createDetachedCopy moves it back out
 * into a plain instance. Identity, hashing and equality come from the Realm path, table name and
 * object key rather than from the stored values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.calrevex.mealligram.data.model.IntuitionAdditionalAmount;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy extends the model so it can stand in for it anywhere the model type is expected. The
 * static methods cast instances to the proxy interface so they can read managed and unmanaged
 * objects alike through the same realmGet$ calls.
 */
@SuppressWarnings("all")
public class com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy extends IntuitionAdditionalAmount
    implements RealmObjectProxy, com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface {

  /**
   * Holds one column key per persisted field. Every accessor and every bulk writer finds its
   * column here, so this field set has to match the thirteen properties declared in
   * createExpectedObjectSchemaInfo.
   */
  static final class IntuitionAdditionalAmountColumnInfo extends ColumnInfo {
    /**
     * These keys are filled either by the schema constructor or by copy from another info.
     * Accessors use them as they are, without checking them again.
     */
    long brothColKey;
    long seasonedStirFryColKey;
    long hamProcessedMeatColKey;
    long picklesCondimentsColKey;
    long oilyBreadColKey;
    long friedFoodColKey;
    long fattyMeatColKey;
    long cheeseButterCreamColKey;
    long nutsColKey;
    long riceCakeBreadCookiesSnacksColKey;
    long candyJellyIceCreamColKey;
    long sauceSyrupSugarJamColKey;
    long fruitColKey;

    IntuitionAdditionalAmountColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the thirteen columns registered below.
      super(13);
      // Looks the class up by its internal table name, the same literal returned by
      // getSimpleClassName and held in ClassNameHelper.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IntuitionAdditionalAmount");
      // Each call pairs the Java field name with the stored column name, which are identical here,
      // and returns that column's key from the live schema.
      this.brothColKey = addColumnDetails("broth", "broth", objectSchemaInfo);
      this.seasonedStirFryColKey = addColumnDetails("seasonedStirFry", "seasonedStirFry", objectSchemaInfo);
      this.hamProcessedMeatColKey = addColumnDetails("hamProcessedMeat", "hamProcessedMeat", objectSchemaInfo);
      this.picklesCondimentsColKey = addColumnDetails("picklesCondiments", "picklesCondiments", objectSchemaInfo);
      this.oilyBreadColKey = addColumnDetails("oilyBread", "oilyBread", objectSchemaInfo);
      this.friedFoodColKey = addColumnDetails("friedFood", "friedFood", objectSchemaInfo);
      this.fattyMeatColKey = addColumnDetails("fattyMeat", "fattyMeat", objectSchemaInfo);
      this.cheeseButterCreamColKey = addColumnDetails("cheeseButterCream", "cheeseButterCream", objectSchemaInfo);
      this.nutsColKey = addColumnDetails("nuts", "nuts", objectSchemaInfo);
      this.riceCakeBreadCookiesSnacksColKey = addColumnDetails("riceCakeBreadCookiesSnacks", "riceCakeBreadCookiesSnacks", objectSchemaInfo);
      this.candyJellyIceCreamColKey = addColumnDetails("candyJellyIceCream", "candyJellyIceCream", objectSchemaInfo);
      this.sauceSyrupSugarJamColKey = addColumnDetails("sauceSyrupSugarJam", "sauceSyrupSugarJam", objectSchemaInfo);
      this.fruitColKey = addColumnDetails("fruit", "fruit", objectSchemaInfo);
    }

    /**
     * Builds a duplicate that is mutable or immutable as requested, then fills all thirteen keys
     * from src through copy(src, this).
     */
    IntuitionAdditionalAmountColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new IntuitionAdditionalAmountColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts assume the two infos belong to this model. Passing another ColumnInfo subtype
      // throws ClassCastException.
      final IntuitionAdditionalAmountColumnInfo src = (IntuitionAdditionalAmountColumnInfo) rawSrc;
      final IntuitionAdditionalAmountColumnInfo dst = (IntuitionAdditionalAmountColumnInfo) rawDst;
      // Every key must be copied here. A key left out would keep its old value in dst, and the
      // matching accessor would then address the wrong column.
      dst.brothColKey = src.brothColKey;
      dst.seasonedStirFryColKey = src.seasonedStirFryColKey;
      dst.hamProcessedMeatColKey = src.hamProcessedMeatColKey;
      dst.picklesCondimentsColKey = src.picklesCondimentsColKey;
      dst.oilyBreadColKey = src.oilyBreadColKey;
      dst.friedFoodColKey = src.friedFoodColKey;
      dst.fattyMeatColKey = src.fattyMeatColKey;
      dst.cheeseButterCreamColKey = src.cheeseButterCreamColKey;
      dst.nutsColKey = src.nutsColKey;
      dst.riceCakeBreadCookiesSnacksColKey = src.riceCakeBreadCookiesSnacksColKey;
      dst.candyJellyIceCreamColKey = src.candyJellyIceCreamColKey;
      dst.sauceSyrupSugarJamColKey = src.sauceSyrupSugarJamColKey;
      dst.fruitColKey = src.fruitColKey;
    }
  }

  private static final String NO_ALIAS = "";
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned only in realm$injectObjectContext. Until then it is null, so no accessor may run
   * before injection.
   */
  private IntuitionAdditionalAmountColumnInfo columnInfo;
  /**
   * Ties this proxy to its Realm and row. It is null until injection, and the early return in
   * realm$injectObjectContext relies on exactly that.
   */
  private ProxyState<IntuitionAdditionalAmount> proxyState;

  /**
   * The body calls setConstructionFinished on proxyState, so proxyState must already be set when
   * it runs. newProxyInstance fills the thread's object context right before construction so that
   * realm$injectObjectContext can read it. Until this call, the setters take their
   * under-construction branch.
   */
  com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returning early keeps a second call from replacing the Realm and row of a proxy that is
    // already bound.
    if (this.proxyState != null) {
      return;
    }

    // The context is per thread, so the values read here are the ones newProxyInstance set on this
    // same thread.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (IntuitionAdditionalAmountColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<IntuitionAdditionalAmount>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Decides whether setter calls made while the object is still under construction reach the
    // row; see realmSet$broth.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public double realmGet$broth() {
    // checkIfValid makes the read fail when the Realm is closed or used from another thread,
    // instead of reading from a row that is no longer reachable.
    proxyState.getRealm$realm().checkIfValid();
    // The column is required, so a number always comes back. The proxy keeps no Java-side copy, so
    // each call reads the row afresh.
    return (double) proxyState.getRow$realm().getDouble(columnInfo.brothColKey);
  }

  @Override
  public void realmSet$broth(double value) {
    // While isUnderConstruction is true, the setter call arrives before the constructor has
    // reached setConstructionFinished.
    if (proxyState.isUnderConstruction()) {
      // With acceptDefaultValue false, which is how newProxyInstance sets it, the write is dropped
      // so the value already stored in the row survives construction.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Writes through the table with the last argument true, which marks the value as a default
      // rather than an ordinary set. No validity check is done on this path.
      row.getTable().setDouble(columnInfo.brothColKey, row.getObjectKey(), value, true);
      return;
    }

    // On the normal path the Realm must still be valid on this thread. The write itself also needs
    // an open write transaction, or Realm rejects it.
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.brothColKey, value);
  }

  /**
   * The seasonedStirFry accessors follow the same three cases as broth: dropped during
   * construction without default acceptance, written as a default during construction with it, and
   * a checked row write afterwards. All of them go through seasonedStirFryColKey.
   */
  @Override
  public double realmGet$seasonedStirFry() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.seasonedStirFryColKey);
  }

  @Override
  public void realmSet$seasonedStirFry(double value) {
    // No range check exists on any setter, so negative values, NaN and infinities are stored
    // exactly as given.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.seasonedStirFryColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.seasonedStirFryColKey, value);
  }

  /**
   * The hamProcessedMeat pair uses hamProcessedMeatColKey. Reading after the Realm is closed
   * throws from checkIfValid; the last written value is not returned.
   */
  @Override
  public double realmGet$hamProcessedMeat() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.hamProcessedMeatColKey);
  }

  @Override
  public void realmSet$hamProcessedMeat(double value) {
    // Two writes in a row simply overwrite each other in the row. The later value wins, and
    // nothing is buffered on the proxy.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.hamProcessedMeatColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.hamProcessedMeatColKey, value);
  }

  /**
   * The picklesCondiments pair works like broth's but on picklesCondimentsColKey, which must have
   * been resolved from the same schema as the bound row.
   */
  @Override
  public double realmGet$picklesCondiments() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.picklesCondimentsColKey);
  }

  @Override
  public void realmSet$picklesCondiments(double value) {
    // A default-value write during construction skips checkIfValid, so it relies on the row handed
    // over by newProxyInstance being current.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.picklesCondimentsColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.picklesCondimentsColKey, value);
  }

  /**
   * The oilyBread pair reads and writes oilyBreadColKey with the same validity check before each
   * ordinary access.
   */
  @Override
  public double realmGet$oilyBread() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.oilyBreadColKey);
  }

  @Override
  public void realmSet$oilyBread(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.oilyBreadColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.oilyBreadColKey, value);
  }

  /**
   * The friedFood pair uses friedFoodColKey. The double cast in the getter does not change the
   * value.
   */
  @Override
  public double realmGet$friedFood() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.friedFoodColKey);
  }

  @Override
  public void realmSet$friedFood(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.friedFoodColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.friedFoodColKey, value);
  }

  /**
   * The fattyMeat pair uses fattyMeatColKey and has the same construction-time branch as every
   * other setter.
   */
  @Override
  public double realmGet$fattyMeat() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.fattyMeatColKey);
  }

  @Override
  public void realmSet$fattyMeat(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.fattyMeatColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.fattyMeatColKey, value);
  }

  /**
   * The cheeseButterCream pair uses cheeseButterCreamColKey. A write outside a transaction fails
   * here rather than when it is committed.
   */
  @Override
  public double realmGet$cheeseButterCream() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.cheeseButterCreamColKey);
  }

  @Override
  public void realmSet$cheeseButterCream(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.cheeseButterCreamColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.cheeseButterCreamColKey, value);
  }

  /**
   * The nuts pair uses nutsColKey and follows the broth pattern without deviation.
   */
  @Override
  public double realmGet$nuts() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.nutsColKey);
  }

  @Override
  public void realmSet$nuts(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.nutsColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.nutsColKey, value);
  }

  /**
   * The riceCakeBreadCookiesSnacks pair uses riceCakeBreadCookiesSnacksColKey. As with the other
   * columns, the key is fetched from columnInfo on every call rather than being cached locally.
   */
  @Override
  public double realmGet$riceCakeBreadCookiesSnacks() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.riceCakeBreadCookiesSnacksColKey);
  }

  @Override
  public void realmSet$riceCakeBreadCookiesSnacks(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.riceCakeBreadCookiesSnacksColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.riceCakeBreadCookiesSnacksColKey, value);
  }

  /**
   * The candyJellyIceCream pair uses candyJellyIceCreamColKey with the same validity and
   * construction rules.
   */
  @Override
  public double realmGet$candyJellyIceCream() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.candyJellyIceCreamColKey);
  }

  @Override
  public void realmSet$candyJellyIceCream(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.candyJellyIceCreamColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.candyJellyIceCreamColKey, value);
  }

  /**
   * The sauceSyrupSugarJam pair uses sauceSyrupSugarJamColKey with the same validity and
   * construction rules.
   */
  @Override
  public double realmGet$sauceSyrupSugarJam() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.sauceSyrupSugarJamColKey);
  }

  @Override
  public void realmSet$sauceSyrupSugarJam(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.sauceSyrupSugarJamColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.sauceSyrupSugarJamColKey, value);
  }

  /**
   * The fruit pair uses fruitColKey. It is the last of the thirteen columns and the last entry in
   * toString.
   */
  @Override
  public double realmGet$fruit() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.fruitColKey);
  }

  @Override
  public void realmSet$fruit(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.fruitColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.fruitColKey, value);
  }

  /**
   * Describes the table the model expects. It is not embedded and has thirteen persisted and zero
   * computed properties. Each property is a double that is neither a primary key nor indexed but
   * is required, so null can never be stored in any column.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "IntuitionAdditionalAmount", false, 13, 0);
    // The last three flags are primary key, indexed and required. The property order here matches
    // the column-info constructor and the accessors.
    builder.addPersistedProperty(NO_ALIAS, "broth", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "seasonedStirFry", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "hamProcessedMeat", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "picklesCondiments", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "oilyBread", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "friedFood", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "fattyMeat", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "cheeseButterCream", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "nuts", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "riceCakeBreadCookiesSnacks", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "candyJellyIceCream", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "sauceSyrupSugarJam", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "fruit", RealmFieldType.DOUBLE, false, false, true);
    return builder.build();
  }

  /**
   * Returns the single instance built when the class was loaded.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Returns a new info object on each call, with keys resolved against the given schema.
   */
  public static IntuitionAdditionalAmountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new IntuitionAdditionalAmountColumnInfo(schemaInfo);
  }

  /**
   * This literal must stay equal to INTERNAL_CLASS_NAME and to the name used in the schema
   * lookups, or table lookup by name breaks.
   */
  public static String getSimpleClassName() {
    return "IntuitionAdditionalAmount";
  }

  /**
   * A static final String literal is a compile-time constant, so this name can be used where a
   * constant expression is required.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "IntuitionAdditionalAmount";
  }

  /**
   * Creates a new managed row first, passing true so that values set during construction are
   * accepted, and then overwrites only the keys present in json. For example, {"broth": 2,
   * "fruit": "1.5"} sets broth to 2.0 and fruit to 1.5, because JSONObject.getDouble also parses
   * numeric strings. Every other column keeps the value it got at creation.
   */
  @SuppressWarnings("cast")
  public static IntuitionAdditionalAmount createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // No fields are excluded from the new object.
    final List<String> excludeFields = Collections.<String> emptyList();
    IntuitionAdditionalAmount obj = realm.createObjectInternal(IntuitionAdditionalAmount.class, true, excludeFields);
    final com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface objProxy = (com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface) obj;
    // has() is also true for an explicit null, so the isNull check is what separates a missing key
    // from a null one. A null throws because the column is required.
    if (json.has("broth")) {
      if (json.isNull("broth")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'broth' to null.");
      } else {
        // getDouble throws JSONException for a value that is neither a number nor a numeric
        // string.
        objProxy.realmSet$broth((double) json.getDouble("broth"));
      }
    }
    if (json.has("seasonedStirFry")) {
      if (json.isNull("seasonedStirFry")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'seasonedStirFry' to null.");
      } else {
        objProxy.realmSet$seasonedStirFry((double) json.getDouble("seasonedStirFry"));
      }
    }
    if (json.has("hamProcessedMeat")) {
      if (json.isNull("hamProcessedMeat")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hamProcessedMeat' to null.");
      } else {
        objProxy.realmSet$hamProcessedMeat((double) json.getDouble("hamProcessedMeat"));
      }
    }
    if (json.has("picklesCondiments")) {
      if (json.isNull("picklesCondiments")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'picklesCondiments' to null.");
      } else {
        objProxy.realmSet$picklesCondiments((double) json.getDouble("picklesCondiments"));
      }
    }
    if (json.has("oilyBread")) {
      if (json.isNull("oilyBread")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'oilyBread' to null.");
      } else {
        objProxy.realmSet$oilyBread((double) json.getDouble("oilyBread"));
      }
    }
    if (json.has("friedFood")) {
      if (json.isNull("friedFood")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'friedFood' to null.");
      } else {
        objProxy.realmSet$friedFood((double) json.getDouble("friedFood"));
      }
    }
    if (json.has("fattyMeat")) {
      if (json.isNull("fattyMeat")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'fattyMeat' to null.");
      } else {
        objProxy.realmSet$fattyMeat((double) json.getDouble("fattyMeat"));
      }
    }
    if (json.has("cheeseButterCream")) {
      if (json.isNull("cheeseButterCream")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cheeseButterCream' to null.");
      } else {
        objProxy.realmSet$cheeseButterCream((double) json.getDouble("cheeseButterCream"));
      }
    }
    if (json.has("nuts")) {
      if (json.isNull("nuts")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'nuts' to null.");
      } else {
        objProxy.realmSet$nuts((double) json.getDouble("nuts"));
      }
    }
    if (json.has("riceCakeBreadCookiesSnacks")) {
      if (json.isNull("riceCakeBreadCookiesSnacks")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'riceCakeBreadCookiesSnacks' to null.");
      } else {
        objProxy.realmSet$riceCakeBreadCookiesSnacks((double) json.getDouble("riceCakeBreadCookiesSnacks"));
      }
    }
    if (json.has("candyJellyIceCream")) {
      if (json.isNull("candyJellyIceCream")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'candyJellyIceCream' to null.");
      } else {
        objProxy.realmSet$candyJellyIceCream((double) json.getDouble("candyJellyIceCream"));
      }
    }
    if (json.has("sauceSyrupSugarJam")) {
      if (json.isNull("sauceSyrupSugarJam")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sauceSyrupSugarJam' to null.");
      } else {
        objProxy.realmSet$sauceSyrupSugarJam((double) json.getDouble("sauceSyrupSugarJam"));
      }
    }
    if (json.has("fruit")) {
      if (json.isNull("fruit")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'fruit' to null.");
      } else {
        objProxy.realmSet$fruit((double) json.getDouble("fruit"));
      }
    }
    // The returned object is already a managed row in the table.
    return obj;
  }

  /**
   * Builds a plain unmanaged instance from the stream and only then copies it into the Realm. If
   * parsing fails partway, nothing has been written.
   */
  @SuppressWarnings("cast")
  public static IntuitionAdditionalAmount createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    IntuitionAdditionalAmount obj = new IntuitionAdditionalAmount();
    final com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface objProxy = (com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface) obj;
    // The reader must be positioned at the start of an object; beginObject throws otherwise.
    reader.beginObject();
    while (reader.hasNext()) {
      // Names are matched exactly and case-sensitively. A name that appears twice simply
      // overwrites the earlier value.
      String name = reader.nextName();
      if (name.equals("broth")) {
        // peek reads the token without consuming it, which lets the null case be told apart from a
        // number.
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing, so the reader is left after this value.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'broth' to null.");
        } else {
          // nextDouble also accepts a quoted numeric string and throws NumberFormatException for
          // any other text.
          objProxy.realmSet$broth((double) reader.nextDouble());
        }
      } else if (name.equals("seasonedStirFry")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'seasonedStirFry' to null.");
        } else {
          objProxy.realmSet$seasonedStirFry((double) reader.nextDouble());
        }
      } else if (name.equals("hamProcessedMeat")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'hamProcessedMeat' to null.");
        } else {
          objProxy.realmSet$hamProcessedMeat((double) reader.nextDouble());
        }
      } else if (name.equals("picklesCondiments")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'picklesCondiments' to null.");
        } else {
          objProxy.realmSet$picklesCondiments((double) reader.nextDouble());
        }
      } else if (name.equals("oilyBread")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'oilyBread' to null.");
        } else {
          objProxy.realmSet$oilyBread((double) reader.nextDouble());
        }
      } else if (name.equals("friedFood")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'friedFood' to null.");
        } else {
          objProxy.realmSet$friedFood((double) reader.nextDouble());
        }
      } else if (name.equals("fattyMeat")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'fattyMeat' to null.");
        } else {
          objProxy.realmSet$fattyMeat((double) reader.nextDouble());
        }
      } else if (name.equals("cheeseButterCream")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'cheeseButterCream' to null.");
        } else {
          objProxy.realmSet$cheeseButterCream((double) reader.nextDouble());
        }
      } else if (name.equals("nuts")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'nuts' to null.");
        } else {
          objProxy.realmSet$nuts((double) reader.nextDouble());
        }
      } else if (name.equals("riceCakeBreadCookiesSnacks")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'riceCakeBreadCookiesSnacks' to null.");
        } else {
          objProxy.realmSet$riceCakeBreadCookiesSnacks((double) reader.nextDouble());
        }
      } else if (name.equals("candyJellyIceCream")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'candyJellyIceCream' to null.");
        } else {
          objProxy.realmSet$candyJellyIceCream((double) reader.nextDouble());
        }
      } else if (name.equals("sauceSyrupSugarJam")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'sauceSyrupSugarJam' to null.");
        } else {
          objProxy.realmSet$sauceSyrupSugarJam((double) reader.nextDouble());
        }
      } else if (name.equals("fruit")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'fruit' to null.");
        } else {
          objProxy.realmSet$fruit((double) reader.nextDouble());
        }
      } else {
        // An unknown name is skipped together with its whole value, including any nested object or
        // array.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm needs an open write transaction on realm and returns the managed copy, not obj.
    return realm.copyToRealm(obj);
  }

  /**
   * Creates a proxy bound to an existing row. The context is filled with the Realm, the row, the
   * schema's column info, acceptDefaultValue false and no excluded fields; construction reads it,
   * and it is then cleared.
   */
  static com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Passing false drops any setter call made during construction, so the row's stored values are
    // kept.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(IntuitionAdditionalAmount.class), false, Collections.<String> emptyList());
    com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy obj = new com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy();
    // Clearing keeps a later construction on this thread from being bound to this row by accident.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns object itself when it is a live proxy of a Realm at the same path. It throws when that
   * Realm belongs to another thread, and it returns a cached copy if one exists. In every other
   * case it makes a new row through copy.
   */
  public static IntuitionAdditionalAmount copyOrUpdate(Realm realm,
      IntuitionAdditionalAmountColumnInfo columnInfo, IntuitionAdditionalAmount object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen proxies and unmanaged objects skip these checks and go straight to the cache lookup
    // and copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      final BaseRealm cachedRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
      if (cachedRealm != null) {
        // The thread check comes before the path check, so even an object from the same file is
        // rejected when its Realm belongs to another thread.
        if (cachedRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (cachedRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // cache maps source objects to the managed copies made during this operation, so one source
    // met twice yields a single row.
    RealmObjectProxy realmObjectProxy = cache.get(object);
    if (realmObjectProxy != null) {
      return (IntuitionAdditionalAmount) realmObjectProxy;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Reads all thirteen values from newObject through the proxy interface, so managed and unmanaged
   * sources both work, and writes them as one new row.
   */
  public static IntuitionAdditionalAmount copy(Realm realm,
      IntuitionAdditionalAmountColumnInfo columnInfo, IntuitionAdditionalAmount newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The cache check is repeated here because copy is public and can be called without going
    // through copyOrUpdate.
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (IntuitionAdditionalAmount) realmObjectProxy;
    }

    final com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface realmObjectSource = (com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface) newObject;
    Table table = realm.getTable(IntuitionAdditionalAmount.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addDouble(columnInfo.brothColKey, realmObjectSource.realmGet$broth());
    builder.addDouble(columnInfo.seasonedStirFryColKey, realmObjectSource.realmGet$seasonedStirFry());
    builder.addDouble(columnInfo.hamProcessedMeatColKey, realmObjectSource.realmGet$hamProcessedMeat());
    builder.addDouble(columnInfo.picklesCondimentsColKey, realmObjectSource.realmGet$picklesCondiments());
    builder.addDouble(columnInfo.oilyBreadColKey, realmObjectSource.realmGet$oilyBread());
    builder.addDouble(columnInfo.friedFoodColKey, realmObjectSource.realmGet$friedFood());
    builder.addDouble(columnInfo.fattyMeatColKey, realmObjectSource.realmGet$fattyMeat());
    builder.addDouble(columnInfo.cheeseButterCreamColKey, realmObjectSource.realmGet$cheeseButterCream());
    builder.addDouble(columnInfo.nutsColKey, realmObjectSource.realmGet$nuts());
    builder.addDouble(columnInfo.riceCakeBreadCookiesSnacksColKey, realmObjectSource.realmGet$riceCakeBreadCookiesSnacks());
    builder.addDouble(columnInfo.candyJellyIceCreamColKey, realmObjectSource.realmGet$candyJellyIceCream());
    builder.addDouble(columnInfo.sauceSyrupSugarJamColKey, realmObjectSource.realmGet$sauceSyrupSugarJam());
    builder.addDouble(columnInfo.fruitColKey, realmObjectSource.realmGet$fruit());

    // Create the underlying object and cache it
    com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    // Caching after creation lets later lookups for the same source return this proxy.
    cache.put(newObject, realmObject);

    return realmObject;
  }

  /**
   * Writes object as a new row and returns its object key. An object already managed by a Realm at
   * the same path is not written again; its existing key is returned instead.
   */
  public static long insert(Realm realm, IntuitionAdditionalAmount object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      final BaseRealm cachedRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
      if (cachedRealm != null && cachedRealm.getPath().equals(realm.getPath())) {
        return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(IntuitionAdditionalAmount.class);
    // The native table pointer and the column info are fetched once and reused for all thirteen
    // writes.
    long tableNativePtr = table.getNativePtr();
    IntuitionAdditionalAmountColumnInfo columnInfo = (IntuitionAdditionalAmountColumnInfo) realm.getSchema().getColumnInfo(IntuitionAdditionalAmount.class);
    // createRow adds the row first, and its key goes into cache before any value is written.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface objectProxy = (com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface) object;
    // The final false marks each value as an ordinary set, not a default. Each call addresses the
    // native table directly by pointer, column key and object key.
    Table.nativeSetDouble(tableNativePtr, columnInfo.brothColKey, objKey, objectProxy.realmGet$broth(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.seasonedStirFryColKey, objKey, objectProxy.realmGet$seasonedStirFry(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.hamProcessedMeatColKey, objKey, objectProxy.realmGet$hamProcessedMeat(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.picklesCondimentsColKey, objKey, objectProxy.realmGet$picklesCondiments(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.oilyBreadColKey, objKey, objectProxy.realmGet$oilyBread(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.friedFoodColKey, objKey, objectProxy.realmGet$friedFood(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.fattyMeatColKey, objKey, objectProxy.realmGet$fattyMeat(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.cheeseButterCreamColKey, objKey, objectProxy.realmGet$cheeseButterCream(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.nutsColKey, objKey, objectProxy.realmGet$nuts(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.riceCakeBreadCookiesSnacksColKey, objKey, objectProxy.realmGet$riceCakeBreadCookiesSnacks(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.candyJellyIceCreamColKey, objKey, objectProxy.realmGet$candyJellyIceCream(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.sauceSyrupSugarJamColKey, objKey, objectProxy.realmGet$sauceSyrupSugarJam(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.fruitColKey, objKey, objectProxy.realmGet$fruit(), false);
    return objKey;
  }

  /**
   * Table, pointer and column info are looked up once for the whole batch. Each object is then
   * handled like the single insert, except that keys are recorded only in cache and nothing is
   * returned.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(IntuitionAdditionalAmount.class);
    long tableNativePtr = table.getNativePtr();
    IntuitionAdditionalAmountColumnInfo columnInfo = (IntuitionAdditionalAmountColumnInfo) realm.getSchema().getColumnInfo(IntuitionAdditionalAmount.class);
    IntuitionAdditionalAmount object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields another model type.
      object = (IntuitionAdditionalAmount) objects.next();
      // Objects already in cache, whether from earlier in this batch or from a previous call
      // sharing the map, are skipped, so a duplicate in the iterator produces one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
        final BaseRealm cachedRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        if (cachedRealm != null && cachedRealm.getPath().equals(realm.getPath())) {
          // A managed object of the same Realm gets its existing key recorded instead of a new
          // row.
          cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface objectProxy = (com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface) object;
      Table.nativeSetDouble(tableNativePtr, columnInfo.brothColKey, objKey, objectProxy.realmGet$broth(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.seasonedStirFryColKey, objKey, objectProxy.realmGet$seasonedStirFry(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.hamProcessedMeatColKey, objKey, objectProxy.realmGet$hamProcessedMeat(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.picklesCondimentsColKey, objKey, objectProxy.realmGet$picklesCondiments(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.oilyBreadColKey, objKey, objectProxy.realmGet$oilyBread(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.friedFoodColKey, objKey, objectProxy.realmGet$friedFood(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.fattyMeatColKey, objKey, objectProxy.realmGet$fattyMeat(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.cheeseButterCreamColKey, objKey, objectProxy.realmGet$cheeseButterCream(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.nutsColKey, objKey, objectProxy.realmGet$nuts(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.riceCakeBreadCookiesSnacksColKey, objKey, objectProxy.realmGet$riceCakeBreadCookiesSnacks(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.candyJellyIceCreamColKey, objKey, objectProxy.realmGet$candyJellyIceCream(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.sauceSyrupSugarJamColKey, objKey, objectProxy.realmGet$sauceSyrupSugarJam(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.fruitColKey, objKey, objectProxy.realmGet$fruit(), false);
    }
  }

  /**
   * Returns the existing key for an object already managed by a Realm at the same path. Otherwise
   * it takes the same steps as insert: createRow, record the key, write all thirteen columns. The
   * table has no primary key, so there is no existing row to match an unmanaged object against.
   */
  public static long insertOrUpdate(Realm realm, IntuitionAdditionalAmount object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      final BaseRealm cachedRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
      if (cachedRealm != null && cachedRealm.getPath().equals(realm.getPath())) {
        return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(IntuitionAdditionalAmount.class);
    long tableNativePtr = table.getNativePtr();
    IntuitionAdditionalAmountColumnInfo columnInfo = (IntuitionAdditionalAmountColumnInfo) realm.getSchema().getColumnInfo(IntuitionAdditionalAmount.class);
    // The key is cached before the writes, so a lookup in cache sees this object even if a later
    // write fails.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface objectProxy = (com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface) object;
    Table.nativeSetDouble(tableNativePtr, columnInfo.brothColKey, objKey, objectProxy.realmGet$broth(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.seasonedStirFryColKey, objKey, objectProxy.realmGet$seasonedStirFry(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.hamProcessedMeatColKey, objKey, objectProxy.realmGet$hamProcessedMeat(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.picklesCondimentsColKey, objKey, objectProxy.realmGet$picklesCondiments(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.oilyBreadColKey, objKey, objectProxy.realmGet$oilyBread(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.friedFoodColKey, objKey, objectProxy.realmGet$friedFood(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.fattyMeatColKey, objKey, objectProxy.realmGet$fattyMeat(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.cheeseButterCreamColKey, objKey, objectProxy.realmGet$cheeseButterCream(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.nutsColKey, objKey, objectProxy.realmGet$nuts(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.riceCakeBreadCookiesSnacksColKey, objKey, objectProxy.realmGet$riceCakeBreadCookiesSnacks(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.candyJellyIceCreamColKey, objKey, objectProxy.realmGet$candyJellyIceCream(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.sauceSyrupSugarJamColKey, objKey, objectProxy.realmGet$sauceSyrupSugarJam(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.fruitColKey, objKey, objectProxy.realmGet$fruit(), false);
    return objKey;
  }

  /**
   * Batch counterpart of insertOrUpdate, following the same cache-skip and same-Realm rules as the
   * batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(IntuitionAdditionalAmount.class);
    long tableNativePtr = table.getNativePtr();
    IntuitionAdditionalAmountColumnInfo columnInfo = (IntuitionAdditionalAmountColumnInfo) realm.getSchema().getColumnInfo(IntuitionAdditionalAmount.class);
    IntuitionAdditionalAmount object = null;
    while (objects.hasNext()) {
      object = (IntuitionAdditionalAmount) objects.next();
      // Skipping cached objects also makes repeated entries in objects cost nothing after the
      // first.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
        final BaseRealm cachedRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        // A path match alone is enough to reuse the existing row key here.
        if (cachedRealm != null && cachedRealm.getPath().equals(realm.getPath())) {
          cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface objectProxy = (com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface) object;
      Table.nativeSetDouble(tableNativePtr, columnInfo.brothColKey, objKey, objectProxy.realmGet$broth(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.seasonedStirFryColKey, objKey, objectProxy.realmGet$seasonedStirFry(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.hamProcessedMeatColKey, objKey, objectProxy.realmGet$hamProcessedMeat(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.picklesCondimentsColKey, objKey, objectProxy.realmGet$picklesCondiments(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.oilyBreadColKey, objKey, objectProxy.realmGet$oilyBread(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.friedFoodColKey, objKey, objectProxy.realmGet$friedFood(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.fattyMeatColKey, objKey, objectProxy.realmGet$fattyMeat(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.cheeseButterCreamColKey, objKey, objectProxy.realmGet$cheeseButterCream(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.nutsColKey, objKey, objectProxy.realmGet$nuts(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.riceCakeBreadCookiesSnacksColKey, objKey, objectProxy.realmGet$riceCakeBreadCookiesSnacks(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.candyJellyIceCreamColKey, objKey, objectProxy.realmGet$candyJellyIceCream(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.sauceSyrupSugarJamColKey, objKey, objectProxy.realmGet$sauceSyrupSugarJam(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.fruitColKey, objKey, objectProxy.realmGet$fruit(), false);
    }
  }

  /**
   * Returns an unmanaged IntuitionAdditionalAmount holding the current values of realmObject, or
   * null when realmObject is null or currentDepth exceeds maxDepth. For example, with maxDepth 0 a
   * call at depth 0 copies and a call at depth 1 returns null.
   */
  public static IntuitionAdditionalAmount createDetachedCopy(IntuitionAdditionalAmount realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // cache is keyed by the managed object, so copying the same object twice in one operation
    // yields one unmanaged instance.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    IntuitionAdditionalAmount unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new IntuitionAdditionalAmount();
      // The depth stored here becomes minDepth for later encounters of the same object.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object, or refill it when it is now met at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: an object cached at minDepth 1 and met again at depth 2 comes back unchanged
        // from here.
        return (IntuitionAdditionalAmount)cachedObject.object;
      }
      // Example: the same object met at depth 0 instead reuses the cached instance, lowers
      // minDepth to 0 and has its values read again below.
      unmanagedObject = (IntuitionAdditionalAmount)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface unmanagedCopy = (com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface) unmanagedObject;
    com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface realmSource = (com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Each value is read from the source row, so the source's Realm must be open and on this
    // thread for the copy to succeed.
    unmanagedCopy.realmSet$broth(realmSource.realmGet$broth());
    unmanagedCopy.realmSet$seasonedStirFry(realmSource.realmGet$seasonedStirFry());
    unmanagedCopy.realmSet$hamProcessedMeat(realmSource.realmGet$hamProcessedMeat());
    unmanagedCopy.realmSet$picklesCondiments(realmSource.realmGet$picklesCondiments());
    unmanagedCopy.realmSet$oilyBread(realmSource.realmGet$oilyBread());
    unmanagedCopy.realmSet$friedFood(realmSource.realmGet$friedFood());
    unmanagedCopy.realmSet$fattyMeat(realmSource.realmGet$fattyMeat());
    unmanagedCopy.realmSet$cheeseButterCream(realmSource.realmGet$cheeseButterCream());
    unmanagedCopy.realmSet$nuts(realmSource.realmGet$nuts());
    unmanagedCopy.realmSet$riceCakeBreadCookiesSnacks(realmSource.realmGet$riceCakeBreadCookiesSnacks());
    unmanagedCopy.realmSet$candyJellyIceCream(realmSource.realmGet$candyJellyIceCream());
    unmanagedCopy.realmSet$sauceSyrupSugarJam(realmSource.realmGet$sauceSyrupSugarJam());
    unmanagedCopy.realmSet$fruit(realmSource.realmGet$fruit());
    return unmanagedObject;
  }

  /**
   * Example: a row with broth 1.5 and every other column 0.0 gives "IntuitionAdditionalAmount =
   * proxy[{broth:1.5},{seasonedStirFry:0.0},...,{fruit:0.0}]".
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first so that a deleted row or a closed Realm gives "Invalid object" instead of an
    // exception from the getters below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("IntuitionAdditionalAmount = proxy[");
    stringBuilder.append("{broth:");
    stringBuilder.append(realmGet$broth());
    stringBuilder.append("}");
    // A comma follows every entry except fruit, which is closed directly by the final bracket.
    stringBuilder.append(",");
    stringBuilder.append("{seasonedStirFry:");
    stringBuilder.append(realmGet$seasonedStirFry());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hamProcessedMeat:");
    stringBuilder.append(realmGet$hamProcessedMeat());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{picklesCondiments:");
    stringBuilder.append(realmGet$picklesCondiments());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{oilyBread:");
    stringBuilder.append(realmGet$oilyBread());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{friedFood:");
    stringBuilder.append(realmGet$friedFood());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fattyMeat:");
    stringBuilder.append(realmGet$fattyMeat());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cheeseButterCream:");
    stringBuilder.append(realmGet$cheeseButterCream());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nuts:");
    stringBuilder.append(realmGet$nuts());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{riceCakeBreadCookiesSnacks:");
    stringBuilder.append(realmGet$riceCakeBreadCookiesSnacks());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{candyJellyIceCream:");
    stringBuilder.append(realmGet$candyJellyIceCream());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sauceSyrupSugarJam:");
    stringBuilder.append(realmGet$sauceSyrupSugarJam());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fruit:");
    stringBuilder.append(realmGet$fruit());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes this proxy's Realm and row to the static methods, which read them from any
   * RealmObjectProxy.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the Realm path, table name and object key with the usual 17 and 31 scheme. The hash
   * therefore depends on where the row lives, not on its values, and two proxies that equals
   * accepts always hash alike.
   */
  @Override
  public int hashCode() {
    // Needs a bound proxyState; on a proxy that was never injected these reads throw
    // NullPointerException.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR with its upper half. Example: key 4294967297, which
    // is 2^32 + 1, gives 4294967297 ^ 1 = 4294967296, and its int cast is 0. Key 5 gives 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * True only for two proxies of this exact class whose Realms share path, frozen state and
   * version, and whose rows share table name and object key. Stored values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Because of the getClass comparison, a plain IntuitionAdditionalAmount never equals a proxy,
    // even when the values match.
    if (o == null || getClass() != o.getClass()) return false;

    com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy aIntuitionAdditionalAmount = (com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxy)o;

    // otherRealm is read from this proxy and thisRealm from the argument. Every comparison below
    // is symmetric in the two.
    BaseRealm otherRealm = proxyState.getRealm$realm();
    BaseRealm thisRealm = aIntuitionAdditionalAmount.proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Two frozen snapshots of the same row taken at different versions therefore compare unequal.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName1 = proxyState.getRow$realm().getTable().getName();
    String tableName2 = aIntuitionAdditionalAmount.proxyState.getRow$realm().getTable().getName();
    if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

    // The object key is compared last because it identifies a row only within the table checked
    // just above.
    if (proxyState.getRow$realm().getObjectKey() != aIntuitionAdditionalAmount.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
