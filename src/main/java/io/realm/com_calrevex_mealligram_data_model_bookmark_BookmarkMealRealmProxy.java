/*
 * Binds the BookmarkMeal model to one row of a Realm table, so that each realmGet$ and realmSet$
 * accessor reads or writes a column through the row held in proxyState, using column keys resolved
 * once into BookmarkMealColumnInfo. Static helpers move data into the table by several routes.
 * copy and update build rows with OsObjectBuilder, insert and insertOrUpdate write directly
 * through native Table calls, and the JSON readers parse input and then drive the setters. Every
 * route shares an identity map from source objects to stored results, so an object reached twice
 * through photos or userFoodList is stored once. The id column is the primary key and is fixed
 * once the row exists, and createDetachedCopy works the other way, building an unmanaged
 * BookmarkMeal tree bounded by a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.calrevex.mealligram.data.model.Photo;
import com.calrevex.mealligram.data.model.UserFood;
import com.calrevex.mealligram.data.model.bookmark.BookmarkMeal;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that callers keep working with BookmarkMeal while every field access is
 * routed to stored columns. The RealmObjectProxy side exposes proxyState, which library code and
 * the static helpers below use to reach the underlying Realm instance and row. The proxy holds no
 * field values of its own apart from the cached list wrappers. Everything else is read from the
 * row on each call, so a value changed elsewhere in the same Realm version is seen by the next
 * getter call.
 */
@SuppressWarnings("all")
public class com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxy extends BookmarkMeal
    implements RealmObjectProxy, com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface {

    /**
     * Holds one long column key per persisted property, looked up by name from the live schema
     * instead of being hard-coded, so the accessors keep working when the stored column layout
     * differs from the declaration order. Each accessor and static helper reads its key from one
     * of these fields. Adding a persisted property means adding a field here, a lookup in the
     * schema constructor, a line in copy, and a matching entry in createExpectedObjectSchemaInfo.
     */
    static final class BookmarkMealColumnInfo extends ColumnInfo {
        long idColKey;
        long photosColKey;
        long mainPhotoAssetIDColKey;
        long emptyPhotoEmojiColKey;
        long emptyPhotoTitleColKey;
        long scoreColKey;
        long typeColKey;
        long amountColKey;
        long dateColKey;
        long memoColKey;
        long isActiveColKey;
        long createdAtColKey;
        long updatedAtColKey;
        long calorieColKey;
        long carbsColKey;
        long proteinColKey;
        long fatColKey;
        long sugarColKey;
        long sodiumColKey;
        long fiberColKey;
        long userFoodListColKey;
        long additionalColKey;
        long recentlyUsedAtColKey;
        long usedCountColKey;
        long priorityColKey;

        /**
         * The value passed to super is the column count and matches the 25 addColumnDetails calls
         * below. Each call passes the same name twice, registering the property under identical
         * field and column names, and returns the key the schema assigned to that column. If a
         * name here does not match a property in the schema, the lookup cannot yield a usable key
         * for that column.
         */
        BookmarkMealColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            // The class name looked up here must match getSimpleClassName,
            // ClassNameHelper.INTERNAL_CLASS_NAME and the name given to the schema builder in
            // createExpectedObjectSchemaInfo, because all of them refer to the same stored class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BookmarkMeal");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.photosColKey = addColumnDetails("photos", "photos", objectSchemaInfo);
            this.mainPhotoAssetIDColKey = addColumnDetails("mainPhotoAssetID", "mainPhotoAssetID", objectSchemaInfo);
            this.emptyPhotoEmojiColKey = addColumnDetails("emptyPhotoEmoji", "emptyPhotoEmoji", objectSchemaInfo);
            this.emptyPhotoTitleColKey = addColumnDetails("emptyPhotoTitle", "emptyPhotoTitle", objectSchemaInfo);
            this.scoreColKey = addColumnDetails("score", "score", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.memoColKey = addColumnDetails("memo", "memo", objectSchemaInfo);
            this.isActiveColKey = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.calorieColKey = addColumnDetails("calorie", "calorie", objectSchemaInfo);
            this.carbsColKey = addColumnDetails("carbs", "carbs", objectSchemaInfo);
            this.proteinColKey = addColumnDetails("protein", "protein", objectSchemaInfo);
            this.fatColKey = addColumnDetails("fat", "fat", objectSchemaInfo);
            this.sugarColKey = addColumnDetails("sugar", "sugar", objectSchemaInfo);
            this.sodiumColKey = addColumnDetails("sodium", "sodium", objectSchemaInfo);
            this.fiberColKey = addColumnDetails("fiber", "fiber", objectSchemaInfo);
            this.userFoodListColKey = addColumnDetails("userFoodList", "userFoodList", objectSchemaInfo);
            this.additionalColKey = addColumnDetails("additional", "additional", objectSchemaInfo);
            this.recentlyUsedAtColKey = addColumnDetails("recentlyUsedAt", "recentlyUsedAt", objectSchemaInfo);
            this.usedCountColKey = addColumnDetails("usedCount", "usedCount", objectSchemaInfo);
            this.priorityColKey = addColumnDetails("priority", "priority", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class receives the source and the
         * mutability flag, and then every key is duplicated by the two-argument copy below, so the
         * new instance starts with the same column keys as the source.
         */
        BookmarkMealColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance rather than this one, so a caller asking for a mutable or
            // immutable copy never changes the keys seen by proxies that still hold the original.
            return new BookmarkMealColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BookmarkMealColumnInfo src = (BookmarkMealColumnInfo) rawSrc;
            final BookmarkMealColumnInfo dst = (BookmarkMealColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.photosColKey = src.photosColKey;
            dst.mainPhotoAssetIDColKey = src.mainPhotoAssetIDColKey;
            dst.emptyPhotoEmojiColKey = src.emptyPhotoEmojiColKey;
            dst.emptyPhotoTitleColKey = src.emptyPhotoTitleColKey;
            dst.scoreColKey = src.scoreColKey;
            dst.typeColKey = src.typeColKey;
            dst.amountColKey = src.amountColKey;
            dst.dateColKey = src.dateColKey;
            dst.memoColKey = src.memoColKey;
            dst.isActiveColKey = src.isActiveColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.calorieColKey = src.calorieColKey;
            dst.carbsColKey = src.carbsColKey;
            dst.proteinColKey = src.proteinColKey;
            dst.fatColKey = src.fatColKey;
            dst.sugarColKey = src.sugarColKey;
            dst.sodiumColKey = src.sodiumColKey;
            dst.fiberColKey = src.fiberColKey;
            dst.userFoodListColKey = src.userFoodListColKey;
            dst.additionalColKey = src.additionalColKey;
            dst.recentlyUsedAtColKey = src.recentlyUsedAtColKey;
            dst.usedCountColKey = src.usedCountColKey;
            dst.priorityColKey = src.priorityColKey;
        }
    }

    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo,
     * so each schema check compares against the same description of the 25 properties.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are filled by realm$injectObjectContext, not by the constructor. Every accessor
     * dereferences them without a null check, so they must be set before any getter or setter
     * runs.
     */
    private BookmarkMealColumnInfo columnInfo;
    private ProxyState<BookmarkMeal> proxyState;
    /**
     * Cached list wrappers, created on the first call to the matching getter and then reused.
     * Because of this, repeated calls to realmGet$photos return the same RealmList object, and
     * changes made through it are written straight to the link column.
     */
    private RealmList<Photo> photosRealmList;
    private RealmList<UserFood> userFoodListRealmList;
    private RealmList<String> additionalRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run during
     * superclass construction, using a context the caller filled with objectContext.set just
     * before calling new. setConstructionFinished closes the window in which setters take their
     * construction path, which is where the id setter is silently ignored and default values may
     * be written.
     */
    com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen only once, so a later call cannot replace the
        // row or Realm this proxy was built for with whatever the shared context happens to hold
        // at that moment.
        if (this.proxyState != null) {
            return;
        }

        // Reads the object context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill with set just before constructing a proxy and clear
        // just after. Column info, Realm, row, the default-value flag and the excluded field names
        // are all taken from it in one pass, so the context must be complete before construction
        // starts.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (BookmarkMealColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<BookmarkMeal>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter first checks that the owning Realm instance can still be used and only then
        // touches the row. Without this, a read after the Realm was closed would go straight to
        // the row instead of failing at this check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key cannot change once the row exists. While the proxy is being constructed the
     * call does nothing at all, because the key was already fixed when the row was created by
     * createObjectInternal, createRowWithPrimaryKey or OsObjectBuilder. After construction any
     * call, even one passing the current value, throws RealmException once the Realm has been
     * validated.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Photo> realmGet$photos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (photosRealmList != null) {
            return photosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photosColKey);
            photosRealmList = new RealmList<Photo>(Photo.class, osList, proxyState.getRealm$realm());
            return photosRealmList;
        }
    }

    /**
     * Replaces the stored photo links with the elements of value, in order. During construction,
     * unmanaged elements are first stored with copyToRealmOrUpdate, so a photo whose key already
     * exists updates that row. After construction the list must already hold managed objects,
     * because each element's object key is read from its proxyState.
     */
    public void realmSet$photos(RealmList<Photo> value) {
        if (proxyState.isUnderConstruction()) {
            // A setter reached during construction without permission for default values returns
            // at once, so values assigned while the model object is being built are not written
            // over the row's current links.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts photos in the excluded set whenever the JSON has
            // that key, so the construction-time value does not land in the row before the JSON
            // contents are written.
            if (proxyState.getExcludeFields$realm().contains("photos")) {
                return;
            }
            // An unmanaged list is rebuilt into a new RealmList rather than changed in place, so
            // the caller's list keeps its original unmanaged elements. Null elements and elements
            // already managed are carried over as they are. The cast to Realm assumes construction
            // happens under a typed Realm and not a dynamic one.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Photo> original = value;
                value = new RealmList<Photo>();
                for (Photo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photosColKey);
        // Equal lengths let each slot be overwritten in place instead of clearing and rebuilding.
        // For example, with three stored links and a new list of three photos, setRow runs for
        // positions 0, 1 and 2. With a new list of two photos, the else branch clears all three
        // links and then adds two.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Photo linkedObject = value.get(i);
                // Each element is checked before its proxyState is read. The cast to
                // RealmObjectProxy on the next line relies on the element being a managed proxy,
                // so an unmanaged photo would not get past this check to have its object key
                // taken.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lists of different length, and null, go through this branch. A null value therefore
            // leaves an empty link list rather than a null column, since a list column has no null
            // state in this code.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Photo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mainPhotoAssetID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mainPhotoAssetIDColKey);
    }

    /**
     * Nullable string column, so null clears the value rather than failing. During construction
     * the write goes through the Table with a trailing true, marking it as a default value.
     * Afterward the row's own setters are used once the Realm has passed its validity check.
     */
    public void realmSet$mainPhotoAssetID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is accepted because the schema marks mainPhotoAssetID as not required. setNull
            // is called instead of setString so the stored column is truly null and not an empty
            // string.
            if (value == null) {
                row.getTable().setNull(columnInfo.mainPhotoAssetIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mainPhotoAssetIDColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mainPhotoAssetIDColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mainPhotoAssetIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$emptyPhotoEmoji() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emptyPhotoEmojiColKey);
    }

    /**
     * Same nullable-string handling as mainPhotoAssetID. This column is indexed in the schema, so
     * each write here also updates the search index kept for it.
     */
    public void realmSet$emptyPhotoEmoji(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emptyPhotoEmojiColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emptyPhotoEmojiColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.emptyPhotoEmojiColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.emptyPhotoEmojiColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$emptyPhotoTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emptyPhotoTitleColKey);
    }

    /**
     * Same nullable, indexed string handling as emptyPhotoEmoji. A null value clears the column in
     * both the construction path and the normal path.
     */
    public void realmSet$emptyPhotoTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emptyPhotoTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emptyPhotoTitleColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.emptyPhotoTitleColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.emptyPhotoTitleColKey, value);
        }
    }

    /**
     * Score is a nullable integer column, so the null check must come first and return null.
     * Otherwise getLong would give a number even for a column holding no value. A stored 42 comes
     * back as Integer 42 after the cast to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scoreColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.scoreColKey);
    }

    /**
     * Null clears the column, and any other Integer is stored widened through longValue. Because
     * values only arrive here as Integer, whatever this setter stores fits back into an int when
     * realmGet$score casts it.
     */
    public void realmSet$score(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scoreColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.scoreColKey, row.getObjectKey(), value.longValue(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.scoreColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.scoreColKey, value.longValue());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Type is a required column in the schema, so null is rejected with IllegalArgumentException
     * in both paths before anything is written, and the row keeps its previous value.
     * createOrUpdateUsingJsonObject passes a JSON null straight to this setter and relies on the
     * exception.
     */
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amountColKey);
    }

    /**
     * Nullable, indexed string, handled like emptyPhotoTitle. The setter stores the text exactly
     * as given and does not check its format.
     */
    public void realmSet$amount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.amountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.amountColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.amountColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateColKey);
    }

    /**
     * Date is required, so null throws just as in realmSet$type. Non-null values are stored as
     * timestamps through setDate, on the Table during construction and on the Row afterward.
     */
    public void realmSet$date(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            row.getTable().setDate(columnInfo.dateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.dateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$memo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memoColKey);
    }

    /**
     * Nullable, indexed string column, handled the same way as amount in both the construction
     * path and the normal path.
     */
    public void realmSet$memo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.memoColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.memoColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.memoColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveColKey);
    }

    /**
     * A primitive boolean cannot be null, so both paths write the value directly. Only the
     * construction check can stop the write.
     */
    public void realmSet$isActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isActiveColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isActiveColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

    /**
     * createdAt is required, so null throws before any write. The JSON readers forward a JSON null
     * here and depend on this setter to reject it.
     */
    public void realmSet$createdAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            row.getTable().setDate(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.createdAtColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    /**
     * updatedAt follows the same required-date rule as createdAt. A null value is rejected and
     * never reaches the row.
     */
    public void realmSet$updatedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            }
            row.getTable().setDate(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.updatedAtColKey, value);
        }
    }

    /**
     * Nullable double, so the isNull check must come before getDouble, which would otherwise
     * return a number for an empty column. The calorie, carbs, protein, fat, sugar, sodium and
     * fiber getters all follow this pattern.
     */
    @SuppressWarnings("cast")
    public Double realmGet$calorie() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.calorieColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.calorieColKey);
    }

    /**
     * A null value clears the column. A non-null Double is unboxed into the setDouble call, on the
     * Table during construction and on the Row afterward.
     */
    public void realmSet$calorie(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.calorieColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.calorieColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.calorieColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.calorieColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$carbs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.carbsColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.carbsColKey);
    }

    /**
     * Same nullable-double write as realmSet$calorie, for the carbs column.
     */
    public void realmSet$carbs(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carbsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.carbsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.carbsColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.carbsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$protein() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.proteinColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.proteinColKey);
    }

    /**
     * Same nullable-double write as realmSet$calorie, for the protein column.
     */
    public void realmSet$protein(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.proteinColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.proteinColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.proteinColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.proteinColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$fat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fatColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.fatColKey);
    }

    /**
     * Same nullable-double write as realmSet$calorie, for the fat column.
     */
    public void realmSet$fat(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.fatColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fatColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.fatColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$sugar() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sugarColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.sugarColKey);
    }

    /**
     * Same nullable-double write as realmSet$calorie, for the sugar column.
     */
    public void realmSet$sugar(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sugarColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.sugarColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sugarColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.sugarColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$sodium() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sodiumColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.sodiumColKey);
    }

    /**
     * Same nullable-double write as realmSet$calorie, for the sodium column.
     */
    public void realmSet$sodium(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sodiumColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.sodiumColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sodiumColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.sodiumColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$fiber() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fiberColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.fiberColKey);
    }

    /**
     * Same nullable-double write as realmSet$calorie, for the fiber column.
     */
    public void realmSet$fiber(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fiberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.fiberColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fiberColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.fiberColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<UserFood> realmGet$userFoodList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (userFoodListRealmList != null) {
            return userFoodListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userFoodListColKey);
            userFoodListRealmList = new RealmList<UserFood>(UserFood.class, osList, proxyState.getRealm$realm());
            return userFoodListRealmList;
        }
    }

    /**
     * Mirrors realmSet$photos for UserFood links. Unmanaged elements are copied in during
     * construction, unless the field is excluded or default values are refused. The list is then
     * overwritten in place when lengths match, or cleared and rebuilt when they differ, so a null
     * value leaves an empty list.
     */
    public void realmSet$userFoodList(RealmList<UserFood> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userFoodList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UserFood> original = value;
                value = new RealmList<UserFood>();
                for (UserFood item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userFoodListColKey);
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserFood linkedObject = value.get(i);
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
                UserFood linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings({"cast", "unchecked"})
    public RealmList<String> realmGet$additional() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (additionalRealmList != null) {
            return additionalRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.additionalColKey, RealmFieldType.STRING_LIST);
            additionalRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return additionalRealmList;
        }
    }

    /**
     * Unlike the link-list setters, this one always clears the stored strings and re-adds them.
     * There is no same-length overwrite and no copying of elements during construction, because
     * strings need no storing of their own.
     */
    public void realmSet$additional(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("additional")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.additionalColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            String linkedObject = value.get(i);
            // Null elements are kept as null entries rather than dropped, which the schema allows
            // because the value list is declared with elements that may be null. A list holding
            // "a", null, "b" is stored as three entries.
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString((String) linkedObject);
            }
        }
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$recentlyUsedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.recentlyUsedAtColKey);
    }

    public void realmSet$recentlyUsedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recentlyUsedAt' to null.");
            }
            row.getTable().setDate(columnInfo.recentlyUsedAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recentlyUsedAt' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.recentlyUsedAtColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$usedCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.usedCountColKey);
    }

    /**
     * The int is widened to long for both setLong calls. No null case exists for a primitive, so
     * only the construction check can skip the write.
     */
    public void realmSet$usedCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.usedCountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.usedCountColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$priority() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.priorityColKey);
    }

    /**
     * Same primitive-int write as realmSet$usedCount, for the priority column.
     */
    public void realmSet$priority(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priorityColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.priorityColKey, value);
        }
    }

    /**
     * Describes the class as this code expects to find it in the schema. The count of 25 passed to
     * the builder matches the 25 properties added below. The order and flags here must agree with
     * BookmarkMealColumnInfo and with the nullability each setter enforces.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BookmarkMeal", false, 25, 0);
        // flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        // photos is a list of links to the Photo class, so it carries no index or required flag.
        // Its entries are object keys of Photo rows.
        builder.addPersistedLinkProperty("", "photos", RealmFieldType.LIST, "Photo");
        builder.addPersistedProperty("", "mainPhotoAssetID", RealmFieldType.STRING, false, false, false);
        // emptyPhotoEmoji through memo are all indexed. Of them, only type and date are also
        // required, which is why only those two setters reject null.
        builder.addPersistedProperty("", "emptyPhotoEmoji", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "emptyPhotoTitle", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "score", RealmFieldType.INTEGER, false, true, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("", "amount", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "date", RealmFieldType.DATE, false, true, true);
        builder.addPersistedProperty("", "memo", RealmFieldType.STRING, false, true, false);
        // isActive, createdAt and updatedAt are required but not indexed, so null is rejected for
        // them while searches on them get no index.
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.DATE, false, false, true);
        // The seven nutrient doubles, from calorie through fiber, are neither indexed nor
        // required. That is why their accessors use boxed Double and accept null.
        builder.addPersistedProperty("", "calorie", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "carbs", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "protein", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "fat", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "sugar", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "sodium", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "fiber", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedLinkProperty("", "userFoodList", RealmFieldType.LIST, "UserFood");
        // The trailing false declares that elements may be null, which matches the addNull calls
        // in realmSet$additional, insert and insertOrUpdate.
        builder.addPersistedValueListProperty("", "additional", RealmFieldType.STRING_LIST, false);
        // recentlyUsedAt, usedCount and priority are required. The two integers match the
        // primitive int accessors, which have no null path.
        builder.addPersistedProperty("", "recentlyUsedAt", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "usedCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "priority", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column-key holder from the live schema, so the keys reflect the actual stored
     * layout rather than the expected description above.
     */
    public static BookmarkMealColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BookmarkMealColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to INTERNAL_CLASS_NAME and to the class name used in the schema builder and
     * the column lookup, since all of them identify the same stored class.
     */
    public static String getSimpleClassName() {
        return "BookmarkMeal";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BookmarkMeal";
    }

    /**
     * Creates a BookmarkMeal from a JSONObject, or with update true fills the existing row whose
     * id matches. Only keys present in the JSON are written. A key set to JSON null clears a
     * nullable field, is rejected for a required one, and empties a list.
     */
    @SuppressWarnings("cast")
    public static BookmarkMeal createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Collects the list fields the JSON will set itself. Their construction-time values are
        // then skipped by the setters, as the excludeFields checks in realmSet$photos,
        // realmSet$userFoodList and realmSet$additional show. The capacity of 3 covers those three
        // list fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxy obj = null;
        // Only in update mode is an existing row looked up by id. A found row is wrapped in a
        // proxy, and obj stays null when nothing matches so the create path runs instead.
        if (update) {
            Table table = realm.getTable(BookmarkMeal.class);
            long pkColumnKey = ((BookmarkMealColumnInfo) realm.getSchema().getColumnInfo(BookmarkMeal.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, leaving rowIndex at NO_MATCH. Update mode then
            // falls through to creating a row with a null key.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled just before the proxy is constructed, and the finally
                    // block clears it even if construction throws, so no later proxy can pick up
                    // this row by mistake. The empty excluded-field list and the false default
                    // flag mean construction writes nothing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BookmarkMeal.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Create path. The three list keys found in the JSON are excluded first, so
        // createObjectInternal does not apply construction-time values to fields that are written
        // again below.
        if (obj == null) {
            if (json.has("photos")) {
                excludeFields.add("photos");
            }
            if (json.has("userFoodList")) {
                excludeFields.add("userFoodList");
            }
            if (json.has("additional")) {
                excludeFields.add("additional");
            }
            // The id key must be present in the JSON, but its value may be null, in which case the
            // row is created with a null primary key. The true argument lets construction-time
            // defaults through for any field that is not excluded.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxy) realm.createObjectInternal(BookmarkMeal.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxy) realm.createObjectInternal(BookmarkMeal.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on, both the found and the created object are written through the same proxy
        // setters, so their null checks and required-field rules apply to every JSON value.
        final com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface objProxy = (com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) obj;
        if (json.has("photos")) {
            if (json.isNull("photos")) {
                objProxy.realmSet$photos(null);
            } else {
                // Clearing before appending makes the JSON array replace the stored photos rather
                // than extend them. Each element is created or updated through the Photo proxy
                // using the same update flag, and then appended.
                objProxy.realmGet$photos().clear();
                JSONArray array = json.getJSONArray("photos");
                for (int i = 0; i < array.length(); i++) {
                    Photo item = com_calrevex_mealligram_data_model_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$photos().add(item);
                }
            }
        }
        if (json.has("mainPhotoAssetID")) {
            if (json.isNull("mainPhotoAssetID")) {
                objProxy.realmSet$mainPhotoAssetID(null);
            } else {
                objProxy.realmSet$mainPhotoAssetID((String) json.getString("mainPhotoAssetID"));
            }
        }
        if (json.has("emptyPhotoEmoji")) {
            if (json.isNull("emptyPhotoEmoji")) {
                objProxy.realmSet$emptyPhotoEmoji(null);
            } else {
                objProxy.realmSet$emptyPhotoEmoji((String) json.getString("emptyPhotoEmoji"));
            }
        }
        if (json.has("emptyPhotoTitle")) {
            if (json.isNull("emptyPhotoTitle")) {
                objProxy.realmSet$emptyPhotoTitle(null);
            } else {
                objProxy.realmSet$emptyPhotoTitle((String) json.getString("emptyPhotoTitle"));
            }
        }
        if (json.has("score")) {
            if (json.isNull("score")) {
                objProxy.realmSet$score(null);
            } else {
                // getInt converts the JSON number to an int before it is boxed for realmSet$score.
                objProxy.realmSet$score((int) json.getInt("score"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                // A JSON null here reaches realmSet$type, which throws because type is required.
                // Fields written before this point keep their new values.
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                objProxy.realmSet$amount(null);
            } else {
                objProxy.realmSet$amount((String) json.getString("amount"));
            }
        }
        // A date may come as a string, which is parsed by JsonUtils.stringToDate, or as a number,
        // which is taken as milliseconds. For example, a numeric 1500 becomes a Date 1.5 seconds
        // after the epoch.
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    objProxy.realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        if (json.has("memo")) {
            if (json.isNull("memo")) {
                objProxy.realmSet$memo(null);
            } else {
                objProxy.realmSet$memo((String) json.getString("memo"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                // isActive has a primitive setter that cannot take null, so a JSON null is
                // rejected here directly instead of being forwarded.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
            } else {
                objProxy.realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        // The createdAt, updatedAt and recentlyUsedAt blocks repeat the date handling above. A
        // JSON null goes to the setter, which throws for these required columns.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                objProxy.realmSet$updatedAt(null);
            } else {
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        // Each nutrient key follows the same pattern: a JSON null clears the nullable column, and
        // any other value is read with getDouble.
        if (json.has("calorie")) {
            if (json.isNull("calorie")) {
                objProxy.realmSet$calorie(null);
            } else {
                objProxy.realmSet$calorie((double) json.getDouble("calorie"));
            }
        }
        if (json.has("carbs")) {
            if (json.isNull("carbs")) {
                objProxy.realmSet$carbs(null);
            } else {
                objProxy.realmSet$carbs((double) json.getDouble("carbs"));
            }
        }
        if (json.has("protein")) {
            if (json.isNull("protein")) {
                objProxy.realmSet$protein(null);
            } else {
                objProxy.realmSet$protein((double) json.getDouble("protein"));
            }
        }
        if (json.has("fat")) {
            if (json.isNull("fat")) {
                objProxy.realmSet$fat(null);
            } else {
                objProxy.realmSet$fat((double) json.getDouble("fat"));
            }
        }
        if (json.has("sugar")) {
            if (json.isNull("sugar")) {
                objProxy.realmSet$sugar(null);
            } else {
                objProxy.realmSet$sugar((double) json.getDouble("sugar"));
            }
        }
        if (json.has("sodium")) {
            if (json.isNull("sodium")) {
                objProxy.realmSet$sodium(null);
            } else {
                objProxy.realmSet$sodium((double) json.getDouble("sodium"));
            }
        }
        if (json.has("fiber")) {
            if (json.isNull("fiber")) {
                objProxy.realmSet$fiber(null);
            } else {
                objProxy.realmSet$fiber((double) json.getDouble("fiber"));
            }
        }
        if (json.has("userFoodList")) {
            if (json.isNull("userFoodList")) {
                objProxy.realmSet$userFoodList(null);
            } else {
                // Like photos, the userFoodList array replaces the stored list. Each element
                // passes through the UserFood proxy with the same update flag.
                objProxy.realmGet$userFoodList().clear();
                JSONArray array = json.getJSONArray("userFoodList");
                for (int i = 0; i < array.length(); i++) {
                    UserFood item = com_calrevex_mealligram_data_model_UserFoodRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$userFoodList().add(item);
                }
            }
        }
        // The string list is handed to ProxyUtils together with the managed list, the JSON, the
        // key name and the update flag. How it treats an absent or null key is decided there.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$additional(), json,
                "additional", update);
        if (json.has("recentlyUsedAt")) {
            if (json.isNull("recentlyUsedAt")) {
                objProxy.realmSet$recentlyUsedAt(null);
            } else {
                Object timestamp = json.get("recentlyUsedAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$recentlyUsedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$recentlyUsedAt(new Date(json.getLong("recentlyUsedAt")));
                }
            }
        }
        if (json.has("usedCount")) {
            if (json.isNull("usedCount")) {
                // usedCount and priority are primitive ints, so JSON nulls for them throw here in
                // the same way as for isActive.
                throw new IllegalArgumentException("Trying to set non-nullable field 'usedCount' to null.");
            } else {
                objProxy.realmSet$usedCount((int) json.getInt("usedCount"));
            }
        }
        if (json.has("priority")) {
            if (json.isNull("priority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
            } else {
                objProxy.realmSet$priority((int) json.getInt("priority"));
            }
        }
        // Keys absent from the JSON leave the found row's values unchanged in update mode. In
        // create mode the values are whatever construction wrote.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a new unmanaged BookmarkMeal, then stores
     * it with copyToRealmOrUpdate. Because obj is a plain model instance and not this proxy, the
     * setter calls go to the model's own methods and this class's construction and primary-key
     * logic does not run on them.
     */
    @SuppressWarnings("cast")
    public static BookmarkMeal createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final BookmarkMeal obj = new BookmarkMeal();
        final com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface objProxy = (com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) obj;
        // Records whether an id key appeared at all. A null id still counts, so only a missing key
        // leads to the exception after the object is read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // A JSON null must be consumed with skipValue before moving on. Otherwise the
                    // reader would still be positioned on that value when nextName is called for
                    // the next key.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("photos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$photos(null);
                } else {
                    // A fresh empty list is set first, and the parsed photos are appended through
                    // the getter. Each element is read by the Photo proxy from the same reader,
                    // which advances past it.
                    objProxy.realmSet$photos(new RealmList<Photo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Photo item = com_calrevex_mealligram_data_model_PhotoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$photos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mainPhotoAssetID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mainPhotoAssetID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mainPhotoAssetID(null);
                }
            } else if (name.equals("emptyPhotoEmoji")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$emptyPhotoEmoji((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$emptyPhotoEmoji(null);
                }
            } else if (name.equals("emptyPhotoTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$emptyPhotoTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$emptyPhotoTitle(null);
                }
            } else if (name.equals("score")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$score((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$score(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("amount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amount(null);
                }
            } else if (name.equals("date")) {
                // Dates accept a JSON null, a number of milliseconds, or a string parsed by
                // JsonUtils.stringToDate. peek decides which branch runs without consuming the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers are read, so the stream stays in step, but they are not
                    // stored, and the field keeps its prior value. A timestamp of 0 passes the
                    // check and is stored, while -1 is dropped.
                    if (timestamp > -1) {
                        objProxy.realmSet$date(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("memo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$memo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$memo(null);
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the throw, but parsing stops here in any case,
                    // so nothing read so far is stored.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
                } else {
                    objProxy.realmSet$isActive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("calorie")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$calorie((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$calorie(null);
                }
            } else if (name.equals("carbs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$carbs((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$carbs(null);
                }
            } else if (name.equals("protein")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$protein((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$protein(null);
                }
            } else if (name.equals("fat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fat((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fat(null);
                }
            } else if (name.equals("sugar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sugar((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sugar(null);
                }
            } else if (name.equals("sodium")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sodium((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sodium(null);
                }
            } else if (name.equals("fiber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fiber((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fiber(null);
                }
            } else if (name.equals("userFoodList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userFoodList(null);
                } else {
                    objProxy.realmSet$userFoodList(new RealmList<UserFood>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserFood item = com_calrevex_mealligram_data_model_UserFoodRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$userFoodList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("additional")) {
                // The value for additional, including its array structure, is read entirely by
                // ProxyUtils, which returns the list set here.
                objProxy.realmSet$additional(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("recentlyUsedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recentlyUsedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$recentlyUsedAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$recentlyUsedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("usedCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'usedCount' to null.");
                } else {
                    objProxy.realmSet$usedCount((int) reader.nextInt());
                }
            } else if (name.equals("priority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
                } else {
                    objProxy.realmSet$priority((int) reader.nextInt());
                }
            } else {
                // Keys with no matching property are skipped along with their whole value, so
                // extra JSON data does not break parsing.
                reader.skipValue();
            }
        }
        // The object is closed before the key check, so the reader is always positioned after this
        // object, even when the exception is thrown.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Storing goes through copyToRealmOrUpdate, so a row whose id matches is updated instead
        // of duplicated, and the method returns the stored object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled immediately before construction,
     * so realm$injectObjectContext picks up this row, and it is cleared right after so the next
     * construction starts from an empty context.
     */
    static com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BookmarkMeal.class), false, Collections.<String>emptyList());
        io.realm.com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxy obj = new io.realm.com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the stored counterpart of object. A proxy already in this Realm file is returned
     * unchanged, and an object already handled in this pass comes from the cache. With update set
     * and a matching id, the existing row is overwritten by update, and in every other case a new
     * row is made by copy.
     */
    public static BookmarkMeal copyOrUpdate(Realm realm, BookmarkMealColumnInfo columnInfo,
            BookmarkMeal object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied, even if they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so a proxy from another
                // thread is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its stored proxy for the current operation. A hit
        // means the object was already reached through another reference, so its existing result
        // is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BookmarkMeal) cachedRealmObject;
        }

        com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxy obj = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BookmarkMeal.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) object).realmGet$id();
            // The lookup uses the source's id. The proxy for a found row is cached before update
            // runs, so a nested reference back to this object resolves to the same row.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    obj = new io.realm.com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxy();
                    cache.put(object, (RealmObjectProxy) obj);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so the object is copied as new. The original update flag is
                // still passed on, so its nested photos and foods can update existing rows.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, obj, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. All scalar fields and the string list are collected in an
     * OsObjectBuilder and written in one createNewObject call, and the two link lists are filled
     * afterwards through the new proxy.
     */
    public static BookmarkMeal copy(Realm realm, BookmarkMealColumnInfo columnInfo,
            BookmarkMeal newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BookmarkMeal) cachedRealmObject;
        }

        com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface realmObjectSource = (com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) newObject;

        Table table = realm.getTable(BookmarkMeal.class);
        // The import flags are passed to the builder, which applies them to every field it writes.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.mainPhotoAssetIDColKey, realmObjectSource.realmGet$mainPhotoAssetID());
        builder.addString(columnInfo.emptyPhotoEmojiColKey, realmObjectSource.realmGet$emptyPhotoEmoji());
        builder.addString(columnInfo.emptyPhotoTitleColKey, realmObjectSource.realmGet$emptyPhotoTitle());
        builder.addInteger(columnInfo.scoreColKey, realmObjectSource.realmGet$score());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.amountColKey, realmObjectSource.realmGet$amount());
        builder.addDate(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.memoColKey, realmObjectSource.realmGet$memo());
        builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
        builder.addDate(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addDouble(columnInfo.calorieColKey, realmObjectSource.realmGet$calorie());
        builder.addDouble(columnInfo.carbsColKey, realmObjectSource.realmGet$carbs());
        builder.addDouble(columnInfo.proteinColKey, realmObjectSource.realmGet$protein());
        builder.addDouble(columnInfo.fatColKey, realmObjectSource.realmGet$fat());
        builder.addDouble(columnInfo.sugarColKey, realmObjectSource.realmGet$sugar());
        builder.addDouble(columnInfo.sodiumColKey, realmObjectSource.realmGet$sodium());
        builder.addDouble(columnInfo.fiberColKey, realmObjectSource.realmGet$fiber());
        builder.addStringList(columnInfo.additionalColKey, realmObjectSource.realmGet$additional());
        builder.addDate(columnInfo.recentlyUsedAtColKey, realmObjectSource.realmGet$recentlyUsedAt());
        builder.addInteger(columnInfo.usedCountColKey, realmObjectSource.realmGet$usedCount());
        builder.addInteger(columnInfo.priorityColKey, realmObjectSource.realmGet$priority());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching here, before the link lists are filled, means that if copying a nested photo or
        // food reaches this same source object again, it gets this copy from the cache instead of
        // creating a second row with the same id.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Photo> photosList = ((com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) newObject).realmGet$photos();
        // A null source list leaves the new row's photo list as created. A non-null one is cleared
        // and then filled in source order.
        if (photosList != null) {
            RealmList<Photo> photosRealmList = realmObjectCopy.realmGet$photos();
            photosRealmList.clear();
            for (int i = 0; i < photosList.size(); i++) {
                Photo photosItem = photosList.get(i);
                // An element already handled in this operation is taken from the cache. Any other
                // element goes through the Photo proxy's copyOrUpdate with the same update flag
                // and the shared cache.
                Photo cachephotos = (Photo) cache.get(photosItem);
                if (cachephotos != null) {
                    photosRealmList.add(cachephotos);
                } else {
                    photosRealmList.add(com_calrevex_mealligram_data_model_PhotoRealmProxy.copyOrUpdate(realm, (com_calrevex_mealligram_data_model_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class), photosItem, update, cache, flags));
                }
            }
        }

        RealmList<UserFood> userFoodListList = ((com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) newObject).realmGet$userFoodList();
        if (userFoodListList != null) {
            RealmList<UserFood> userFoodListRealmList = realmObjectCopy.realmGet$userFoodList();
            userFoodListRealmList.clear();
            for (int i = 0; i < userFoodListList.size(); i++) {
                UserFood userFoodListItem = userFoodListList.get(i);
                UserFood cacheuserFoodList = (UserFood) cache.get(userFoodListItem);
                if (cacheuserFoodList != null) {
                    userFoodListRealmList.add(cacheuserFoodList);
                } else {
                    // UserFood elements are resolved in the same way as photos, through the
                    // UserFood proxy with the same column info lookup, cache and flags.
                    userFoodListRealmList.add(com_calrevex_mealligram_data_model_UserFoodRealmProxy.copyOrUpdate(realm, (com_calrevex_mealligram_data_model_UserFoodRealmProxy.UserFoodColumnInfo) realm.getSchema().getColumnInfo(UserFood.class), userFoodListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row through direct native Table calls without building proxies, and
     * returns the new row's object key. An existing row with the same id is reported as a
     * duplicate rather than updated. The cache maps each written model object to its object key.
     */
    public static long insert(Realm realm, BookmarkMeal object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            // An object already managed by this same file is not written again; its existing
            // object key is returned as is.
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BookmarkMeal.class);
        long tableNativePtr = table.getNativePtr();
        BookmarkMealColumnInfo columnInfo = (BookmarkMealColumnInfo) realm.getSchema().getColumnInfo(BookmarkMeal.class);
        long pkColumnKey = columnInfo.idColKey;
        com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface realmObjectSource = (com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) object;
        String primaryKeyValue = realmObjectSource.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search and goes straight to creating a row with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with this id already exists, and insert does not update, so the duplicate key
            // is reported through Table.throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the lists are written, so a nested object that points back to
        // this meal finds its row in the cache.
        cache.put(object, rowIndex);

        RealmList<Photo> photosList = ((com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) object).realmGet$photos();
        if (photosList != null) {
            // Links are added to the new row's list in source order. An element not yet in the
            // cache is inserted first through the Photo proxy, which returns its object key.
            OsList photosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photosColKey);
            for (Photo photosItem : photosList) {
                Long cacheItemIndexphotos = cache.get(photosItem);
                if (cacheItemIndexphotos == null) {
                    cacheItemIndexphotos = com_calrevex_mealligram_data_model_PhotoRealmProxy.insert(realm, photosItem, cache);
                }
                photosOsList.addRow(cacheItemIndexphotos);
            }
        }

        // For nullable fields a null is simply not written, so the new row keeps its initial value
        // for that column. The false argument marks each write as a regular value and not a
        // default.
        String realmGet$mainPhotoAssetID = realmObjectSource.realmGet$mainPhotoAssetID();
        if (realmGet$mainPhotoAssetID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainPhotoAssetIDColKey, rowIndex, realmGet$mainPhotoAssetID, false);
        }

        String realmGet$emptyPhotoEmoji = realmObjectSource.realmGet$emptyPhotoEmoji();
        if (realmGet$emptyPhotoEmoji != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emptyPhotoEmojiColKey, rowIndex, realmGet$emptyPhotoEmoji, false);
        }

        String realmGet$emptyPhotoTitle = realmObjectSource.realmGet$emptyPhotoTitle();
        if (realmGet$emptyPhotoTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emptyPhotoTitleColKey, rowIndex, realmGet$emptyPhotoTitle, false);
        }

        Integer realmGet$score = realmObjectSource.realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, realmGet$score, false);
        }

        String realmGet$type = realmObjectSource.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }

        String realmGet$amount = realmObjectSource.realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountColKey, rowIndex, realmGet$amount, false);
        }

        java.util.Date realmGet$date = realmObjectSource.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date.getTime(), false);
        }

        String realmGet$memo = realmObjectSource.realmGet$memo();
        if (realmGet$memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
        }

        // isActive, usedCount and priority are primitives with no null case, so they are always
        // written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, realmObjectSource.realmGet$isActive(), false);

        java.util.Date realmGet$createdAt = realmObjectSource.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        }

        java.util.Date realmGet$updatedAt = realmObjectSource.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        }

        Double realmGet$calorie = realmObjectSource.realmGet$calorie();
        if (realmGet$calorie != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.calorieColKey, rowIndex, realmGet$calorie, false);
        }

        Double realmGet$carbs = realmObjectSource.realmGet$carbs();
        if (realmGet$carbs != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.carbsColKey, rowIndex, realmGet$carbs, false);
        }

        Double realmGet$protein = realmObjectSource.realmGet$protein();
        if (realmGet$protein != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.proteinColKey, rowIndex, realmGet$protein, false);
        }

        Double realmGet$fat = realmObjectSource.realmGet$fat();
        if (realmGet$fat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fatColKey, rowIndex, realmGet$fat, false);
        }

        Double realmGet$sugar = realmObjectSource.realmGet$sugar();
        if (realmGet$sugar != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.sugarColKey, rowIndex, realmGet$sugar, false);
        }

        Double realmGet$sodium = realmObjectSource.realmGet$sodium();
        if (realmGet$sodium != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.sodiumColKey, rowIndex, realmGet$sodium, false);
        }

        Double realmGet$fiber = realmObjectSource.realmGet$fiber();
        if (realmGet$fiber != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fiberColKey, rowIndex, realmGet$fiber, false);
        }

        RealmList<UserFood> userFoodListList = ((com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) object).realmGet$userFoodList();
        if (userFoodListList != null) {
            OsList userFoodListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userFoodListColKey);
            for (UserFood userFoodListItem : userFoodListList) {
                Long cacheItemIndexuserFoodList = cache.get(userFoodListItem);
                if (cacheItemIndexuserFoodList == null) {
                    cacheItemIndexuserFoodList = com_calrevex_mealligram_data_model_UserFoodRealmProxy.insert(realm, userFoodListItem, cache);
                }
                userFoodListOsList.addRow(cacheItemIndexuserFoodList);
            }
        }

        // Strings are appended one by one to the new row's value list, and null elements become
        // null entries.
        RealmList<String> realmGet$additional = realmObjectSource.realmGet$additional();
        if (realmGet$additional != null) {
            OsList additionalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalColKey);
            for (String additionalItem : realmGet$additional) {
                if (additionalItem == null) {
                    additionalOsList.addNull();
                } else {
                    additionalOsList.addString(additionalItem);
                }
            }
        }

        java.util.Date realmGet$recentlyUsedAt = realmObjectSource.realmGet$recentlyUsedAt();
        if (realmGet$recentlyUsedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recentlyUsedAtColKey, rowIndex, realmGet$recentlyUsedAt.getTime(), false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.usedCountColKey, rowIndex, realmObjectSource.realmGet$usedCount(), false);

        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, realmObjectSource.realmGet$priority(), false);

        // The value returned is the object key from createRowWithPrimaryKey, which the caller can
        // store in its own cache.
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator using the same per-field writes as the single-object
     * insert. The table, pointer and column keys are fetched once for the whole batch, and a
     * duplicate id anywhere in it is reported just as in single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BookmarkMeal.class);
        long tableNativePtr = table.getNativePtr();
        BookmarkMealColumnInfo columnInfo = (BookmarkMealColumnInfo) realm.getSchema().getColumnInfo(BookmarkMeal.class);
        long pkColumnKey = columnInfo.idColKey;
        BookmarkMeal object = null;
        while (objects.hasNext()) {
            object = (BookmarkMeal) objects.next();
            // Objects already in the cache are skipped, for example a meal already written as part
            // of an earlier element's graph, so it is not inserted twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                    // A managed proxy from this same file is recorded with its existing object key
                    // and skipped, so later links to it resolve without writing a new row.
                    if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface realmObjectSource = (com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) object;
                String primaryKeyValue = realmObjectSource.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A pre-existing id is reported just as in the single-object insert. There is
                    // no update path in this loop.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                // The rest of the loop body repeats the single-object insert field by field, using
                // this element's row key and the shared cache.
                RealmList<Photo> photosList = ((com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) object).realmGet$photos();
                if (photosList != null) {
                    OsList photosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photosColKey);
                    for (Photo photosItem : photosList) {
                        Long cacheItemIndexphotos = cache.get(photosItem);
                        if (cacheItemIndexphotos == null) {
                            cacheItemIndexphotos = com_calrevex_mealligram_data_model_PhotoRealmProxy.insert(realm, photosItem, cache);
                        }
                        photosOsList.addRow(cacheItemIndexphotos);
                    }
                }

                String realmGet$mainPhotoAssetID = realmObjectSource.realmGet$mainPhotoAssetID();
                if (realmGet$mainPhotoAssetID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mainPhotoAssetIDColKey, rowIndex, realmGet$mainPhotoAssetID, false);
                }

                String realmGet$emptyPhotoEmoji = realmObjectSource.realmGet$emptyPhotoEmoji();
                if (realmGet$emptyPhotoEmoji != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emptyPhotoEmojiColKey, rowIndex, realmGet$emptyPhotoEmoji, false);
                }

                String realmGet$emptyPhotoTitle = realmObjectSource.realmGet$emptyPhotoTitle();
                if (realmGet$emptyPhotoTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emptyPhotoTitleColKey, rowIndex, realmGet$emptyPhotoTitle, false);
                }

                Integer realmGet$score = realmObjectSource.realmGet$score();
                if (realmGet$score != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, realmGet$score, false);
                }

                String realmGet$type = realmObjectSource.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }

                String realmGet$amount = realmObjectSource.realmGet$amount();
                if (realmGet$amount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountColKey, rowIndex, realmGet$amount, false);
                }

                java.util.Date realmGet$date = realmObjectSource.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date.getTime(), false);
                }

                String realmGet$memo = realmObjectSource.realmGet$memo();
                if (realmGet$memo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, realmObjectSource.realmGet$isActive(), false);

                java.util.Date realmGet$createdAt = realmObjectSource.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
                }

                java.util.Date realmGet$updatedAt = realmObjectSource.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
                }

                Double realmGet$calorie = realmObjectSource.realmGet$calorie();
                if (realmGet$calorie != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.calorieColKey, rowIndex, realmGet$calorie, false);
                }

                Double realmGet$carbs = realmObjectSource.realmGet$carbs();
                if (realmGet$carbs != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.carbsColKey, rowIndex, realmGet$carbs, false);
                }

                Double realmGet$protein = realmObjectSource.realmGet$protein();
                if (realmGet$protein != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.proteinColKey, rowIndex, realmGet$protein, false);
                }

                Double realmGet$fat = realmObjectSource.realmGet$fat();
                if (realmGet$fat != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.fatColKey, rowIndex, realmGet$fat, false);
                }

                Double realmGet$sugar = realmObjectSource.realmGet$sugar();
                if (realmGet$sugar != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sugarColKey, rowIndex, realmGet$sugar, false);
                }

                Double realmGet$sodium = realmObjectSource.realmGet$sodium();
                if (realmGet$sodium != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sodiumColKey, rowIndex, realmGet$sodium, false);
                }

                Double realmGet$fiber = realmObjectSource.realmGet$fiber();
                if (realmGet$fiber != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.fiberColKey, rowIndex, realmGet$fiber, false);
                }

                RealmList<UserFood> userFoodListList = ((com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) object).realmGet$userFoodList();
                if (userFoodListList != null) {
                    OsList userFoodListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userFoodListColKey);
                    for (UserFood userFoodListItem : userFoodListList) {
                        Long cacheItemIndexuserFoodList = cache.get(userFoodListItem);
                        if (cacheItemIndexuserFoodList == null) {
                            cacheItemIndexuserFoodList = com_calrevex_mealligram_data_model_UserFoodRealmProxy.insert(realm, userFoodListItem, cache);
                        }
                        userFoodListOsList.addRow(cacheItemIndexuserFoodList);
                    }
                }

                RealmList<String> realmGet$additional = realmObjectSource.realmGet$additional();
                if (realmGet$additional != null) {
                    OsList additionalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalColKey);
                    for (String additionalItem : realmGet$additional) {
                        if (additionalItem == null) {
                            additionalOsList.addNull();
                        } else {
                            additionalOsList.addString(additionalItem);
                        }
                    }
                }

                java.util.Date realmGet$recentlyUsedAt = realmObjectSource.realmGet$recentlyUsedAt();
                if (realmGet$recentlyUsedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.recentlyUsedAtColKey, rowIndex, realmGet$recentlyUsedAt.getTime(), false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.usedCountColKey, rowIndex, realmObjectSource.realmGet$usedCount(), false);

                Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, realmObjectSource.realmGet$priority(), false);

            }
        }
    }

    /**
     * Like insert, but a row with a matching id is reused and fully overwritten instead of
     * reported. Nullable fields that are null in the source are explicitly cleared. Link lists are
     * reconciled by length, and the string list is rebuilt.
     */
    public static long insertOrUpdate(Realm realm, BookmarkMeal object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BookmarkMeal.class);
        long tableNativePtr = table.getNativePtr();
        BookmarkMealColumnInfo columnInfo = (BookmarkMealColumnInfo) realm.getSchema().getColumnInfo(BookmarkMeal.class);
        long pkColumnKey = columnInfo.idColKey;
        com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface realmObjectSource = (com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) object;
        String primaryKeyValue = realmObjectSource.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check here. A found row is simply written over, and a new row is created
        // only when no row matched.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // The stored list is opened before the comparison because its current size decides between
        // overwriting in place and rebuilding.
        OsList photosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photosColKey);
        RealmList<Photo> photosList = ((com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) object).realmGet$photos();
        // For example, a stored list of 2 photos and a source of 2 lets setRow replace positions 0
        // and 1. A source of 3 clears both links and appends 3. A null source clears the list.
        if (photosList != null && photosList.size() == photosOsList.size()) {
            // Same length: overwrite each element in place
            int objects = photosList.size();
            for (int i = 0; i < objects; i++) {
                Photo photosItem = photosList.get(i);
                Long cacheItemIndexphotos = cache.get(photosItem);
                if (cacheItemIndexphotos == null) {
                    // Nested photos use insertOrUpdate as well, so a photo whose key already
                    // exists is updated rather than reported as a duplicate.
                    cacheItemIndexphotos = com_calrevex_mealligram_data_model_PhotoRealmProxy.insertOrUpdate(realm, photosItem, cache);
                }
                photosOsList.setRow(i, cacheItemIndexphotos);
            }
        } else {
            photosOsList.removeAll();
            if (photosList != null) {
                for (Photo photosItem : photosList) {
                    Long cacheItemIndexphotos = cache.get(photosItem);
                    if (cacheItemIndexphotos == null) {
                        cacheItemIndexphotos = com_calrevex_mealligram_data_model_PhotoRealmProxy.insertOrUpdate(realm, photosItem, cache);
                    }
                    photosOsList.addRow(cacheItemIndexphotos);
                }
            }
        }

        String realmGet$mainPhotoAssetID = realmObjectSource.realmGet$mainPhotoAssetID();
        if (realmGet$mainPhotoAssetID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainPhotoAssetIDColKey, rowIndex, realmGet$mainPhotoAssetID, false);
        } else {
            // The explicit setNull matters when an existing row is reused. Skipping the write, as
            // insert does, would leave the old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.mainPhotoAssetIDColKey, rowIndex, false);
        }

        String realmGet$emptyPhotoEmoji = realmObjectSource.realmGet$emptyPhotoEmoji();
        if (realmGet$emptyPhotoEmoji != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emptyPhotoEmojiColKey, rowIndex, realmGet$emptyPhotoEmoji, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emptyPhotoEmojiColKey, rowIndex, false);
        }

        String realmGet$emptyPhotoTitle = realmObjectSource.realmGet$emptyPhotoTitle();
        if (realmGet$emptyPhotoTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emptyPhotoTitleColKey, rowIndex, realmGet$emptyPhotoTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emptyPhotoTitleColKey, rowIndex, false);
        }

        Integer realmGet$score = realmObjectSource.realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, realmGet$score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreColKey, rowIndex, false);
        }

        String realmGet$type = realmObjectSource.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }

        String realmGet$amount = realmObjectSource.realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountColKey, rowIndex, realmGet$amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountColKey, rowIndex, false);
        }

        java.util.Date realmGet$date = realmObjectSource.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
        }

        String realmGet$memo = realmObjectSource.realmGet$memo();
        if (realmGet$memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memoColKey, rowIndex, false);
        }

        // Primitive columns are written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, realmObjectSource.realmGet$isActive(), false);

        java.util.Date realmGet$createdAt = realmObjectSource.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }

        java.util.Date realmGet$updatedAt = realmObjectSource.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }

        Double realmGet$calorie = realmObjectSource.realmGet$calorie();
        if (realmGet$calorie != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.calorieColKey, rowIndex, realmGet$calorie, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.calorieColKey, rowIndex, false);
        }

        Double realmGet$carbs = realmObjectSource.realmGet$carbs();
        if (realmGet$carbs != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.carbsColKey, rowIndex, realmGet$carbs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carbsColKey, rowIndex, false);
        }

        Double realmGet$protein = realmObjectSource.realmGet$protein();
        if (realmGet$protein != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.proteinColKey, rowIndex, realmGet$protein, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.proteinColKey, rowIndex, false);
        }

        Double realmGet$fat = realmObjectSource.realmGet$fat();
        if (realmGet$fat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fatColKey, rowIndex, realmGet$fat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fatColKey, rowIndex, false);
        }

        Double realmGet$sugar = realmObjectSource.realmGet$sugar();
        if (realmGet$sugar != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.sugarColKey, rowIndex, realmGet$sugar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sugarColKey, rowIndex, false);
        }

        Double realmGet$sodium = realmObjectSource.realmGet$sodium();
        if (realmGet$sodium != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.sodiumColKey, rowIndex, realmGet$sodium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sodiumColKey, rowIndex, false);
        }

        Double realmGet$fiber = realmObjectSource.realmGet$fiber();
        if (realmGet$fiber != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fiberColKey, rowIndex, realmGet$fiber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fiberColKey, rowIndex, false);
        }

        // userFoodList is reconciled by the same length rule as photos, with nested foods going
        // through the UserFood proxy's insertOrUpdate.
        OsList userFoodListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userFoodListColKey);
        RealmList<UserFood> userFoodListList = ((com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) object).realmGet$userFoodList();
        if (userFoodListList != null && userFoodListList.size() == userFoodListOsList.size()) {
            // Same length: overwrite each element in place
            int objects = userFoodListList.size();
            for (int i = 0; i < objects; i++) {
                UserFood userFoodListItem = userFoodListList.get(i);
                Long cacheItemIndexuserFoodList = cache.get(userFoodListItem);
                if (cacheItemIndexuserFoodList == null) {
                    cacheItemIndexuserFoodList = com_calrevex_mealligram_data_model_UserFoodRealmProxy.insertOrUpdate(realm, userFoodListItem, cache);
                }
                userFoodListOsList.setRow(i, cacheItemIndexuserFoodList);
            }
        } else {
            userFoodListOsList.removeAll();
            if (userFoodListList != null) {
                for (UserFood userFoodListItem : userFoodListList) {
                    Long cacheItemIndexuserFoodList = cache.get(userFoodListItem);
                    if (cacheItemIndexuserFoodList == null) {
                        cacheItemIndexuserFoodList = com_calrevex_mealligram_data_model_UserFoodRealmProxy.insertOrUpdate(realm, userFoodListItem, cache);
                    }
                    userFoodListOsList.addRow(cacheItemIndexuserFoodList);
                }
            }
        }

        OsList additionalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalColKey);
        // The string list is always emptied first, so a reused row ends up holding exactly the
        // source's strings, or nothing when the source list is null.
        additionalOsList.removeAll();
        RealmList<String> realmGet$additional = realmObjectSource.realmGet$additional();
        if (realmGet$additional != null) {
            for (String additionalItem : realmGet$additional) {
                if (additionalItem == null) {
                    additionalOsList.addNull();
                } else {
                    additionalOsList.addString(additionalItem);
                }
            }
        }

        java.util.Date realmGet$recentlyUsedAt = realmObjectSource.realmGet$recentlyUsedAt();
        if (realmGet$recentlyUsedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recentlyUsedAtColKey, rowIndex, realmGet$recentlyUsedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recentlyUsedAtColKey, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.usedCountColKey, rowIndex, realmObjectSource.realmGet$usedCount(), false);

        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, realmObjectSource.realmGet$priority(), false);

        // Returns the key of either the reused row or the newly created one.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It runs the same per-field overwrite for each object not
     * already in the cache, using table data fetched once. Like the single-object version, it
     * reuses rows with matching ids instead of reporting them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BookmarkMeal.class);
        long tableNativePtr = table.getNativePtr();
        BookmarkMealColumnInfo columnInfo = (BookmarkMealColumnInfo) realm.getSchema().getColumnInfo(BookmarkMeal.class);
        long pkColumnKey = columnInfo.idColKey;
        BookmarkMeal object = null;
        while (objects.hasNext()) {
            object = (BookmarkMeal) objects.next();
            // Objects already cached in this operation are skipped, so a meal reached through
            // several graphs is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                    // A managed proxy from this file needs no writes. Its object key is recorded
                    // so that later links to it resolve.
                    if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface realmObjectSource = (com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) object;
                String primaryKeyValue = realmObjectSource.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A row is created only when no row matched, so an existing id leads to
                // overwriting rather than an error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                // The photo list is reconciled by length just as in the single-object
                // insertOrUpdate. The loop variables are named differently so they do not clash
                // with the outer objects iterator.
                OsList photosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photosColKey);
                RealmList<Photo> photosList = ((com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) object).realmGet$photos();
                if (photosList != null && photosList.size() == photosOsList.size()) {
                    // Same length: overwrite each element in place
                    int photosObjects = photosList.size();
                    for (int i = 0; i < photosObjects; i++) {
                        Photo photosItem = photosList.get(i);
                        Long cacheItemIndexphotos = cache.get(photosItem);
                        if (cacheItemIndexphotos == null) {
                            cacheItemIndexphotos = com_calrevex_mealligram_data_model_PhotoRealmProxy.insertOrUpdate(realm, photosItem, cache);
                        }
                        photosOsList.setRow(i, cacheItemIndexphotos);
                    }
                } else {
                    photosOsList.removeAll();
                    if (photosList != null) {
                        for (Photo photosItem : photosList) {
                            Long cacheItemIndexphotos = cache.get(photosItem);
                            if (cacheItemIndexphotos == null) {
                                cacheItemIndexphotos = com_calrevex_mealligram_data_model_PhotoRealmProxy.insertOrUpdate(realm, photosItem, cache);
                            }
                            photosOsList.addRow(cacheItemIndexphotos);
                        }
                    }
                }

                String realmGet$mainPhotoAssetID = realmObjectSource.realmGet$mainPhotoAssetID();
                if (realmGet$mainPhotoAssetID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mainPhotoAssetIDColKey, rowIndex, realmGet$mainPhotoAssetID, false);
                } else {
                    // Null sources clear the stored value so that fields from a previous version
                    // of the row do not survive the update.
                    Table.nativeSetNull(tableNativePtr, columnInfo.mainPhotoAssetIDColKey, rowIndex, false);
                }

                String realmGet$emptyPhotoEmoji = realmObjectSource.realmGet$emptyPhotoEmoji();
                if (realmGet$emptyPhotoEmoji != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emptyPhotoEmojiColKey, rowIndex, realmGet$emptyPhotoEmoji, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emptyPhotoEmojiColKey, rowIndex, false);
                }

                String realmGet$emptyPhotoTitle = realmObjectSource.realmGet$emptyPhotoTitle();
                if (realmGet$emptyPhotoTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emptyPhotoTitleColKey, rowIndex, realmGet$emptyPhotoTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emptyPhotoTitleColKey, rowIndex, false);
                }

                Integer realmGet$score = realmObjectSource.realmGet$score();
                if (realmGet$score != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, realmGet$score, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scoreColKey, rowIndex, false);
                }

                String realmGet$type = realmObjectSource.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }

                String realmGet$amount = realmObjectSource.realmGet$amount();
                if (realmGet$amount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountColKey, rowIndex, realmGet$amount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountColKey, rowIndex, false);
                }

                java.util.Date realmGet$date = realmObjectSource.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
                }

                String realmGet$memo = realmObjectSource.realmGet$memo();
                if (realmGet$memo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memoColKey, rowIndex, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, realmObjectSource.realmGet$isActive(), false);

                java.util.Date realmGet$createdAt = realmObjectSource.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
                }

                java.util.Date realmGet$updatedAt = realmObjectSource.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
                }

                Double realmGet$calorie = realmObjectSource.realmGet$calorie();
                if (realmGet$calorie != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.calorieColKey, rowIndex, realmGet$calorie, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.calorieColKey, rowIndex, false);
                }

                Double realmGet$carbs = realmObjectSource.realmGet$carbs();
                if (realmGet$carbs != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.carbsColKey, rowIndex, realmGet$carbs, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carbsColKey, rowIndex, false);
                }

                Double realmGet$protein = realmObjectSource.realmGet$protein();
                if (realmGet$protein != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.proteinColKey, rowIndex, realmGet$protein, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.proteinColKey, rowIndex, false);
                }

                Double realmGet$fat = realmObjectSource.realmGet$fat();
                if (realmGet$fat != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.fatColKey, rowIndex, realmGet$fat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fatColKey, rowIndex, false);
                }

                Double realmGet$sugar = realmObjectSource.realmGet$sugar();
                if (realmGet$sugar != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sugarColKey, rowIndex, realmGet$sugar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sugarColKey, rowIndex, false);
                }

                Double realmGet$sodium = realmObjectSource.realmGet$sodium();
                if (realmGet$sodium != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sodiumColKey, rowIndex, realmGet$sodium, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sodiumColKey, rowIndex, false);
                }

                Double realmGet$fiber = realmObjectSource.realmGet$fiber();
                if (realmGet$fiber != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.fiberColKey, rowIndex, realmGet$fiber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fiberColKey, rowIndex, false);
                }

                // UserFood links follow the same in-place-or-rebuild rule as photos.
                OsList userFoodListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userFoodListColKey);
                RealmList<UserFood> userFoodListList = ((com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) object).realmGet$userFoodList();
                if (userFoodListList != null && userFoodListList.size() == userFoodListOsList.size()) {
                    // Same length: overwrite each element in place
                    int userFoodListObjects = userFoodListList.size();
                    for (int i = 0; i < userFoodListObjects; i++) {
                        UserFood userFoodListItem = userFoodListList.get(i);
                        Long cacheItemIndexuserFoodList = cache.get(userFoodListItem);
                        if (cacheItemIndexuserFoodList == null) {
                            cacheItemIndexuserFoodList = com_calrevex_mealligram_data_model_UserFoodRealmProxy.insertOrUpdate(realm, userFoodListItem, cache);
                        }
                        userFoodListOsList.setRow(i, cacheItemIndexuserFoodList);
                    }
                } else {
                    userFoodListOsList.removeAll();
                    if (userFoodListList != null) {
                        for (UserFood userFoodListItem : userFoodListList) {
                            Long cacheItemIndexuserFoodList = cache.get(userFoodListItem);
                            if (cacheItemIndexuserFoodList == null) {
                                cacheItemIndexuserFoodList = com_calrevex_mealligram_data_model_UserFoodRealmProxy.insertOrUpdate(realm, userFoodListItem, cache);
                            }
                            userFoodListOsList.addRow(cacheItemIndexuserFoodList);
                        }
                    }
                }

                OsList additionalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalColKey);
                // As in the single-object form, the string list is emptied and refilled from the
                // source.
                additionalOsList.removeAll();
                RealmList<String> realmGet$additional = realmObjectSource.realmGet$additional();
                if (realmGet$additional != null) {
                    for (String additionalItem : realmGet$additional) {
                        if (additionalItem == null) {
                            additionalOsList.addNull();
                        } else {
                            additionalOsList.addString(additionalItem);
                        }
                    }
                }

                java.util.Date realmGet$recentlyUsedAt = realmObjectSource.realmGet$recentlyUsedAt();
                if (realmGet$recentlyUsedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.recentlyUsedAtColKey, rowIndex, realmGet$recentlyUsedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recentlyUsedAtColKey, rowIndex, false);
                }

                // The primitive usedCount and priority values are written without any null check.
                Table.nativeSetLong(tableNativePtr, columnInfo.usedCountColKey, rowIndex, realmObjectSource.realmGet$usedCount(), false);

                Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, realmObjectSource.realmGet$priority(), false);

            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following photos and userFoodList down to maxDepth.
     * The cache maps each managed object to its copy and the shallowest depth at which it was
     * reached, so shared objects are copied once and cycles stop.
     */
    public static BookmarkMeal createDetachedCopy(BookmarkMeal realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, nothing is copied. With maxDepth 1, a call
        // at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BookmarkMeal unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BookmarkMeal();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BookmarkMeal) cachedObject.object;
            }
            unmanagedObject = (BookmarkMeal) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface unmanagedCopy = (com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) unmanagedObject;
        com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface realmSource = (com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is an unmanaged model object, so assigning the id here is an ordinary field
        // write and not the primary-key-guarded proxy setter.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of photos
        if (currentDepth == maxDepth) {
            // At the depth limit the link lists are set to null rather than copied. With maxDepth
            // 0, the copy keeps its scalar fields but has null photos and null userFoodList.
            unmanagedCopy.realmSet$photos(null);
        } else {
            RealmList<Photo> managedphotosList = realmSource.realmGet$photos();
            RealmList<Photo> unmanagedphotosList = new RealmList<Photo>();
            // The new list is attached before it is filled, so it is already in place on the copy
            // if a nested copy reaches this object again through the cache.
            unmanagedCopy.realmSet$photos(unmanagedphotosList);
            int nextDepth = currentDepth + 1;
            int size = managedphotosList.size();
            for (int i = 0; i < size; i++) {
                // Each photo is copied one level deeper with the same cache. A shared photo
                // reached again at a depth no shallower than before comes back as the same copy.
                Photo item = com_calrevex_mealligram_data_model_PhotoRealmProxy.createDetachedCopy(managedphotosList.get(i), nextDepth, maxDepth, cache);
                unmanagedphotosList.add(item);
            }
        }

        unmanagedCopy.realmSet$mainPhotoAssetID(realmSource.realmGet$mainPhotoAssetID());
        unmanagedCopy.realmSet$emptyPhotoEmoji(realmSource.realmGet$emptyPhotoEmoji());
        unmanagedCopy.realmSet$emptyPhotoTitle(realmSource.realmGet$emptyPhotoTitle());
        unmanagedCopy.realmSet$score(realmSource.realmGet$score());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$memo(realmSource.realmGet$memo());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$calorie(realmSource.realmGet$calorie());
        unmanagedCopy.realmSet$carbs(realmSource.realmGet$carbs());
        unmanagedCopy.realmSet$protein(realmSource.realmGet$protein());
        unmanagedCopy.realmSet$fat(realmSource.realmGet$fat());
        unmanagedCopy.realmSet$sugar(realmSource.realmGet$sugar());
        unmanagedCopy.realmSet$sodium(realmSource.realmGet$sodium());
        unmanagedCopy.realmSet$fiber(realmSource.realmGet$fiber());

        // Deep copy of userFoodList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$userFoodList(null);
        } else {
            RealmList<UserFood> manageduserFoodListList = realmSource.realmGet$userFoodList();
            RealmList<UserFood> unmanageduserFoodListList = new RealmList<UserFood>();
            unmanagedCopy.realmSet$userFoodList(unmanageduserFoodListList);
            int nextDepth = currentDepth + 1;
            int size = manageduserFoodListList.size();
            for (int i = 0; i < size; i++) {
                UserFood item = com_calrevex_mealligram_data_model_UserFoodRealmProxy.createDetachedCopy(manageduserFoodListList.get(i), nextDepth, maxDepth, cache);
                unmanageduserFoodListList.add(item);
            }
        }

        // String values are copied at any depth because they are plain values and not linked
        // objects. The list is new, so the copy never shares storage with the managed one.
        unmanagedCopy.realmSet$additional(new RealmList<String>());
        unmanagedCopy.realmGet$additional().addAll(realmSource.realmGet$additional());
        unmanagedCopy.realmSet$recentlyUsedAt(realmSource.realmGet$recentlyUsedAt());
        unmanagedCopy.realmSet$usedCount(realmSource.realmGet$usedCount());
        unmanagedCopy.realmSet$priority(realmSource.realmGet$priority());

        // The unmanaged object is returned, and it is also what the cache holds for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in a single
     * builder pass and returns realmObject. Link lists are replaced wholesale, and nested elements
     * are stored with copyOrUpdate in update mode so they too overwrite rows with matching ids.
     */
    static BookmarkMeal update(Realm realm, BookmarkMealColumnInfo columnInfo,
            BookmarkMeal realmObject, BookmarkMeal newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        final com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface realmObjectTarget = (com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) realmObject;
        final com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface realmObjectSource = (com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface) newObject;
        Table table = realm.getTable(BookmarkMeal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Each photo is resolved through the cache or copied or updated first, so the builder
        // receives only managed objects for the link list.
        RealmList<Photo> photosList = realmObjectSource.realmGet$photos();
        if (photosList != null) {
            RealmList<Photo> photosManagedCopy = new RealmList<Photo>();
            for (int i = 0; i < photosList.size(); i++) {
                Photo photosItem = photosList.get(i);
                Photo cachephotos = (Photo) cache.get(photosItem);
                if (cachephotos != null) {
                    photosManagedCopy.add(cachephotos);
                } else {
                    photosManagedCopy.add(com_calrevex_mealligram_data_model_PhotoRealmProxy.copyOrUpdate(realm, (com_calrevex_mealligram_data_model_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class), photosItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.photosColKey, photosManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the stored links
            // instead of leaving the old ones in place.
            builder.addObjectList(columnInfo.photosColKey, new RealmList<Photo>());
        }
        builder.addString(columnInfo.mainPhotoAssetIDColKey, realmObjectSource.realmGet$mainPhotoAssetID());
        builder.addString(columnInfo.emptyPhotoEmojiColKey, realmObjectSource.realmGet$emptyPhotoEmoji());
        builder.addString(columnInfo.emptyPhotoTitleColKey, realmObjectSource.realmGet$emptyPhotoTitle());
        builder.addInteger(columnInfo.scoreColKey, realmObjectSource.realmGet$score());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.amountColKey, realmObjectSource.realmGet$amount());
        builder.addDate(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.memoColKey, realmObjectSource.realmGet$memo());
        builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
        builder.addDate(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addDouble(columnInfo.calorieColKey, realmObjectSource.realmGet$calorie());
        builder.addDouble(columnInfo.carbsColKey, realmObjectSource.realmGet$carbs());
        builder.addDouble(columnInfo.proteinColKey, realmObjectSource.realmGet$protein());
        builder.addDouble(columnInfo.fatColKey, realmObjectSource.realmGet$fat());
        builder.addDouble(columnInfo.sugarColKey, realmObjectSource.realmGet$sugar());
        builder.addDouble(columnInfo.sodiumColKey, realmObjectSource.realmGet$sodium());
        builder.addDouble(columnInfo.fiberColKey, realmObjectSource.realmGet$fiber());
        RealmList<UserFood> userFoodListList = realmObjectSource.realmGet$userFoodList();
        if (userFoodListList != null) {
            RealmList<UserFood> userFoodListManagedCopy = new RealmList<UserFood>();
            for (int i = 0; i < userFoodListList.size(); i++) {
                UserFood userFoodListItem = userFoodListList.get(i);
                UserFood cacheuserFoodList = (UserFood) cache.get(userFoodListItem);
                if (cacheuserFoodList != null) {
                    userFoodListManagedCopy.add(cacheuserFoodList);
                } else {
                    userFoodListManagedCopy.add(com_calrevex_mealligram_data_model_UserFoodRealmProxy.copyOrUpdate(realm, (com_calrevex_mealligram_data_model_UserFoodRealmProxy.UserFoodColumnInfo) realm.getSchema().getColumnInfo(UserFood.class), userFoodListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.userFoodListColKey, userFoodListManagedCopy);
        } else {
            // A null userFoodList is likewise written as an empty list, so the update always
            // leaves the stored food links matching the source.
            builder.addObjectList(columnInfo.userFoodListColKey, new RealmList<UserFood>());
        }

        // The string list is passed as is, and the builder writes its contents over the stored
        // list.
        builder.addStringList(columnInfo.additionalColKey, realmObjectSource.realmGet$additional());
        builder.addDate(columnInfo.recentlyUsedAtColKey, realmObjectSource.realmGet$recentlyUsedAt());
        builder.addInteger(columnInfo.usedCountColKey, realmObjectSource.realmGet$usedCount());
        builder.addInteger(columnInfo.priorityColKey, realmObjectSource.realmGet$priority());

        // Applies every collected value to the existing row in one step, so the proxy returned
        // below reads the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * A deleted or otherwise invalid object prints "Invalid object" instead of failing on field
     * access. Lists are shown only by size, so two photos print as {photos:RealmList<Photo>[2]},
     * and a null nullable field prints as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BookmarkMeal = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photos:");
        stringBuilder.append("RealmList<Photo>[").append(realmGet$photos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainPhotoAssetID:");
        stringBuilder.append(realmGet$mainPhotoAssetID() != null ? realmGet$mainPhotoAssetID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emptyPhotoEmoji:");
        stringBuilder.append(realmGet$emptyPhotoEmoji() != null ? realmGet$emptyPhotoEmoji() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emptyPhotoTitle:");
        stringBuilder.append(realmGet$emptyPhotoTitle() != null ? realmGet$emptyPhotoTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score() != null ? realmGet$score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memo:");
        stringBuilder.append(realmGet$memo() != null ? realmGet$memo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calorie:");
        stringBuilder.append(realmGet$calorie() != null ? realmGet$calorie() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carbs:");
        stringBuilder.append(realmGet$carbs() != null ? realmGet$carbs() : "null");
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
        stringBuilder.append("{sodium:");
        stringBuilder.append(realmGet$sodium() != null ? realmGet$sodium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fiber:");
        stringBuilder.append(realmGet$fiber() != null ? realmGet$fiber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userFoodList:");
        stringBuilder.append("RealmList<UserFood>[").append(realmGet$userFoodList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additional:");
        stringBuilder.append("RealmList<String>[").append(realmGet$additional().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recentlyUsedAt:");
        stringBuilder.append(realmGet$recentlyUsedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usedCount:");
        stringBuilder.append(realmGet$usedCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(realmGet$priority());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash covers the file path, the table name and the object key, not the field values, so
     * two proxies for the same row hash alike even after the row changes. It combines the three
     * with the usual 17 and 31 multipliers.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into the int hash by XOR of its upper half into its lower half. A
        // key of 5 has zero upper bits and contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, the same Realm file, the same
     * frozen state, the same Realm version, the same table and the same object key. Field contents
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxy aBookmarkMeal = (com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxy)o;

        BaseRealm otherRealm = aBookmarkMeal.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen proxy and a live one for the same row compare unequal, as do proxies read at
        // different Realm versions on the next check.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBookmarkMeal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object-key comparison comes last, after everything that places both rows in the same
        // table of the same Realm version.
        if (proxyState.getRow$realm().getObjectKey() != aBookmarkMeal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
