/*
 * Sets up the whole app process when Android creates the Application. It installs a global Rx
 * error handler and starts Koin with four modules, then runs a fixed sequence of one-time setups:
 * crash reporting, logging, the Realm database, stored preferences, emoji rendering, analytics
 * SDKs, step counting, Kakao, toasts and remote fetches. The preferences, metadata, banner and
 * A/B-test objects come from Koin lazily, so every step that touches them must run after
 * startKoin. The Realm configuration carries a stepwise migration that brings an older on-disk
 * schema up to version 13, and one of its steps writes to preferences. Preference upgrades are
 * keyed off a stored app version number, and a static field exposes the application context to
 * other code.
 */
package com.calrevex.mealligram

import android.app.Application
import android.content.Context
import android.view.Gravity
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.aghajari.emojiview.AXEmojiManager
import com.aghajari.emojiview.emoji.EmojiProvider
import com.aghajari.emojiview.googleprovider.AXGoogleEmojiProvider
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hjq.toast.Toaster
import com.kakao.sdk.common.KakaoSdk
import com.calrevex.mealligram.data.model.RecordCount
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.service.BannerPopupService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.data.service.StepCounterService
import com.calrevex.mealligram.data.service.health.HealthSyncType
import com.calrevex.mealligram.di.apiModule
import com.calrevex.mealligram.di.repositoryModule
import com.calrevex.mealligram.di.serviceModule
import com.calrevex.mealligram.di.utilModule
import com.calrevex.mealligram.extension.bodyIdToLocalDate
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.util.ABTestManager
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.RxErrorHandler
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import io.realm.FieldAttribute
import io.realm.FieldAttribute.INDEXED
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.Realm
import io.realm.RealmConfiguration
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Extends MultiDexApplication, so the class can run even when the app's code is split across more
 * than one dex file.
 */
class MealligramApplication: MultiDexApplication() {
  /**
   * Kept in a field so the observer stays referenced for the life of the process after it is added
   * to the process lifecycle.
   */
  private var appObserver: AppLifecycleObserver? = null

  /**
   * Each `by inject()` is resolved from Koin on first access, not at construction, so reading
   * these before startKoin in onCreate would fail.
   */
  val pref: MealligramPreferences by inject()
  val metadataService: MetadataService by inject()
  val bannerPopupService: BannerPopupService by inject()
  private val abTestManager: ABTestManager by inject()

  /**
   * The order of calls here matters: context and Koin come first because later steps read
   * `context` (initMixPanel) or injected objects (pref, metadataService, bannerPopupService,
   * abTestManager).
   */
  override fun onCreate() {
    super.onCreate()

    // Set before anything else so that `context` in the companion is initialised; reading a
    // lateinit property before this assignment throws UninitializedPropertyAccessException.
    context = applicationContext

    // RxJava sends errors it cannot deliver to a subscriber to this global handler, so it is
    // installed before any init step can start Rx work.
    RxJavaPlugins.setErrorHandler(RxErrorHandler())

    // Loads the four DI modules; every `by inject()` field in this class and in the Realm
    // migration depends on these definitions being registered.
    startKoin {
      androidContext(this@MealligramApplication)
      modules(utilModule)
      modules(apiModule)
      modules(serviceModule)
      modules(repositoryModule)
    }

    // Turning collection on before the remaining init steps means a crash in any of them can still
    // be collected.
    initFirebaseCrashlytics()
    initLogger()
    // Must follow startKoin because the migration reads `pref`. initDefaultPreferences also runs
    // after this, but it does not depend on Realm.
    initRealm()
    initDefaultPreferences()
    initEmoji()
    initAmplitude()
    initMixPanel()
    initAppsFlyer()
    initStepCounter()
    initKakaoUser()
    initToast()
    getMetadata()
    setupRemoteConfig()
    fetchBannerAndPopups()
    registerABTest()

    // Subscribes to the process-wide lifecycle from ProcessLifecycleOwner, which reports the app
    // as a whole moving between foreground and background rather than single activities.
    appObserver = AppLifecycleObserver()
    ProcessLifecycleOwner.get().lifecycle.addObserver(appObserver!!)
  }

  /**
   * Installs the secondary dex files while the base context is attached, before onCreate and
   * before classes outside the primary dex are loaded.
   */
  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
    MultiDex.install(this)
  }

  /**
   * The adapter's isLoggable always returns false, so every Logger.d call in this class (user ID,
   * install date, install version) prints nothing.
   */
  private fun initLogger() {
    Logger.addLogAdapter(object : AndroidLogAdapter() {
      override fun isLoggable(priority: Int, tag: String?): Boolean {
        return false
      }
    })
  }

  private fun initFirebaseCrashlytics() {
    FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
  }

  /**
   * Realm.init must come before setDefaultConfiguration, and both must come before any code calls
   * Realm.getDefaultInstance.
   */
  private fun initRealm() {
    Realm.init(this)
    Realm.setDefaultConfiguration(getDefaultRealmConfig())
  }

  /**
   * Builds the default Realm configuration. Write transactions are allowed on the main thread,
   * which Realm otherwise rejects. schemaVersion 13 matches the last migration step, which
   * upgrades from 12. Realm calls the migration lambda when it opens a file stored with a lower
   * version. Each `if` compares the running `version` and then increments it, so the steps chain:
   * a file at version 5 runs the blocks for 5, 6, 7 and so on through 12 in one pass.
   */
  private fun getDefaultRealmConfig() =
      RealmConfiguration.Builder()
          .allowWritesOnUiThread(true)
          .schemaVersion(13)
          .migration { realm, oldVersion, newVersion ->
            var version = oldVersion

            // A field's type cannot change in place, so the step adds `date_temp` as a Date, fills
            // it for every Water row by parsing that row's string id with bodyIdToLocalDate, drops
            // the old `date`, and renames the temp field to `date`.
            if (version == 0L) {
              realm.schema.get("Water")!!
                  .addField("date_temp", Date::class.java, FieldAttribute.REQUIRED).transform { obj ->
                    val id = obj.getString("id")
                    val date = id.bodyIdToLocalDate()
                    obj.setDate("date_temp", date.toDate())
                  }
                  .removeField("date")
                  .renameField("date_temp", "date")
              version++
            }

            // Adds an indexed `memo` to Body and a list of Photo objects to Exercise. The Photo
            // class must already exist in the schema, or the `!!` throws.
            if (version == 1L) {
              realm.schema.get("Body")!!
                  .addField("memo", String::class.java, FieldAttribute.INDEXED)
              realm.schema.get("Exercise")!!
                  .addRealmListField("photos", realm.schema.get("Photo")!!)
              version++
            }

            // Data-only step with no schema change. For each of the four record types that has at
            // least one active row, it stores the time from MetadataService.current() as that
            // type's last update time in preferences. It depends on `pref` being resolvable
            // through Koin while Realm runs the migration.
            if (version == 2L) {
              val mealCount = realm.where("Meal").equalTo("isActive", true).count()
              val exerciseCount = realm.where("Exercise").equalTo("isActive", true).count()
              val bodyCount = realm.where("Body").equalTo("isActive", true).count()
              val waterCount = realm.where("Water").equalTo("isActive", true).count()

              if (mealCount > 0) pref.setMealLastUpdateTime(MetadataService.current().time)
              if (exerciseCount > 0) pref.setExerciseLastUpdateTime(MetadataService.current().time)
              if (bodyCount > 0) pref.setBodyLastUpdateTime(MetadataService.current().time)
              if (waterCount > 0) pref.setWaterLastUpdateTime(MetadataService.current().time)
              version++
            }

            // Adds a required `date` to Steps. Realm fills existing rows with the type's default
            // value because there is no transform.
            if (version == 3L) {
              realm.schema.get("Steps")!!
                  .addField("date", Date::class.java, FieldAttribute.REQUIRED)
              version++
            }

            // Boxed types such as `Int::class.javaObjectType` make Realm fields nullable. Here
            // every new Body and Exercise field is nullable except the primitive-Boolean
            // `isMenstruation`.
            if (version == 4L) {
              realm.schema.get("Body")!!
                  .addField("toiletCount", Int::class.javaObjectType)
                  .addField("sleepTime", Date::class.java)
                  .addField("awakeTime", Date::class.java)
                  .addField("isMenstruation", Boolean::class.java)
                  .addField("condition", String::class.java)
              realm.schema.get("Exercise")!!
                  .addRealmListField("types", String::class.java)
                  .addRealmListField("parts", String::class.java)
                  .addField("intensity", String::class.java)
              version++
            }

            // Adds four nullable Double nutrition fields to Meal, using boxed Doubles so existing
            // meals can stay null.
            if (version == 5L) {
              realm.schema.get("Meal")!!
                  .addField("calorie", Double::class.javaObjectType)
                  .addField("carbs", Double::class.javaObjectType)
                  .addField("protein", Double::class.javaObjectType)
                  .addField("fat", Double::class.javaObjectType)
              version++
            }

            // Creates the Reminder class with an Int primary key. `repeatDays` is a list of
            // nullable Booleans because the element type is boxed.
            if (version == 6L) {
              realm.schema.create("Reminder")
                  .addField("id", Int::class.java, PRIMARY_KEY)
                  .addField("hour", Int::class.java, REQUIRED)
                  .addField("minute", Int::class.java, REQUIRED)
                  .addField("type", String::class.java, REQUIRED)
                  .addField("title", String::class.java, REQUIRED)
                  .addField("content", String::class.java)
                  .addField("isActive", Boolean::class.java, REQUIRED)
                  .addField("isEnable", Boolean::class.java, REQUIRED)
                  .addField("createdAt", Date::class.java, REQUIRED)
                  .addField("updatedAt", Date::class.java, REQUIRED)
                  .addRealmListField("repeatDays", Boolean::class.javaObjectType)
              version++
            }

            // Version 7
            if (version == 7L) {
              // ServingSizes has to be created first because CustomFood and UserFood below link to
              // it through `servingSizes`.
              realm.schema.create("ServingSizes")
                  .addField("unit", String::class.java, REQUIRED)
                  .addField("amount", Float::class.java)
                  .setNullable("amount", true)

              // A Float field added without REQUIRED is primitive and non-null, so each nutrient
              // is switched to nullable right after it is added. The String primary key `name` is
              // forced non-null instead.
              realm.schema.create("CustomFood")
                  .addField("name", String::class.java, PRIMARY_KEY)
                  .setNullable("name", false)
                  .addField("calorie", Float::class.java)
                  .setNullable("calorie", true)
                  .addField("carbohydrate", Float::class.java)
                  .setNullable("carbohydrate", true)
                  .addField("sugar", Float::class.java)
                  .setNullable("sugar", true)
                  .addField("protein", Float::class.java)
                  .setNullable("protein", true)
                  .addField("fat", Float::class.java)
                  .setNullable("fat", true)
                  .addField("quantity", Float::class.java, REQUIRED)
                  .addField("quantityUnit", String::class.java, REQUIRED)
                  .addRealmListField("servingSizes", realm.schema.get("ServingSizes"))

              // Has the same nutrient fields as CustomFood plus `key`, `nickname`, `unit` and a
              // nullable `intake`. It must exist before Meal's `userFoodList` below refers to it.
              realm.schema.create("UserFood")
                  .addField("id", String::class.java, PRIMARY_KEY)
                  .setNullable("id", false)
                  .addField("key", String::class.java)
                  .addField("name", String::class.java, REQUIRED)
                  .addField("nickname", String::class.java, REQUIRED)
                  .addField("calorie", Float::class.java)
                  .setNullable("calorie", true)
                  .addField("carbohydrate", Float::class.java)
                  .setNullable("carbohydrate", true)
                  .addField("protein", Float::class.java)
                  .setNullable("protein", true)
                  .addField("fat", Float::class.java)
                  .setNullable("fat", true)
                  .addField("sugar", Float::class.java)
                  .setNullable("sugar", true)
                  .addField("quantity", Float::class.java, REQUIRED)
                  .addField("quantityUnit", String::class.java, REQUIRED)
                  .addRealmListField("servingSizes", realm.schema.get("ServingSizes"))
                  .addField("unit", String::class.java, REQUIRED)
                  .addField("intake", Float::class.java)
                  .setNullable("intake", true)

              // Besides adding sugar and the UserFood list, this makes the existing `amount` and
              // `score` fields on Meal nullable, so old non-null values stay valid.
              realm.schema.get("Meal")!!
                  .addField("sugar", Double::class.javaObjectType)
                  .addRealmListField("userFoodList", realm.schema.get("UserFood"))
                  .setNullable("amount", true)
                  .setNullable("score", true)

              version++
            }

            // Renames `carbohydrate` to `carbs` on UserFood only, so CustomFood keeps
            // `carbohydrate`. The safe call skips the rename if UserFood is absent.
            if (version == 8L) {
              val schema = realm.schema.get("UserFood")
              schema?.renameField("carbohydrate", "carbs")
              version++
            }

            // Creates StepsRawDatum with all four fields required and no primary key.
            if(version == 9L) {
              realm.schema.create("StepsRawDatum")
                .addField("counter", Long::class.java, REQUIRED)
                .addField("dailySteps", Long::class.java, REQUIRED)
                .addField("createdAt", Date::class.java, REQUIRED)
                .addField("date", Date::class.java, REQUIRED)

              version++
            }

            // Adds sodium to the three food-related classes: a boxed Double on Meal, and a
            // nullable Float on UserFood and CustomFood, which keeps each class's existing number
            // type.
            if(version == 10L) {
              realm.schema.get("Meal")!!
                  .addField("sodium", Double::class.javaObjectType)

              realm.schema.get("UserFood")!!
                  .addField("sodium", Float::class.java)
                  .setNullable("sodium", true)

              realm.schema.get("CustomFood")!!
                  .addField("sodium", Float::class.java)
                  .setNullable("sodium", true)

              version++
            }

            // Creates the bookmark classes. BookmarkMeal has Meal's fields plus `recentlyUsedAt`,
            // `usedCount` and `priority`, and BookmarkExercise does the same for Exercise. Both
            // link to UserFood or Photo, which earlier steps created.
            if(version == 11L) {
              realm.schema.create("BookmarkMeal")
                  .addField("id", String::class.java, PRIMARY_KEY, REQUIRED)
                  .addField("mainPhotoAssetID", String::class.java)
                  .addField("emptyPhotoEmoji", String::class.java, INDEXED)
                  .addField("emptyPhotoTitle", String::class.java, INDEXED)
                  .addField("score", Int::class.java, INDEXED)
                  .setNullable("score", true)
                  .addField("type", String::class.java, REQUIRED, INDEXED)
                  .addField("amount", String::class.java, INDEXED)
                  .addField("date", Date::class.java, REQUIRED, INDEXED)
                  .addField("memo", String::class.java, INDEXED)
                  .addField("isActive", Boolean::class.java)
                  .addField("createdAt", Date::class.java, REQUIRED)
                  .addField("updatedAt", Date::class.java, REQUIRED)
                  .addField("calorie", Double::class.javaObjectType)
                  .addField("carbs", Double::class.javaObjectType)
                  .addField("protein", Double::class.javaObjectType)
                  .addField("fat", Double::class.javaObjectType)
                  .addField("sugar", Double::class.javaObjectType)
                  .addField("sodium", Double::class.javaObjectType)
                  .addRealmListField("userFoodList", realm.schema.get("UserFood"))
                  .addRealmListField("photos", realm.schema.get("Photo")!!)
                  .addField("recentlyUsedAt", Date::class.java, REQUIRED)
                  .addField("usedCount", Int::class.java, REQUIRED)
                  .addField("priority", Int::class.java, REQUIRED)

              realm.schema.create("BookmarkExercise")
                  .addField("id", String::class.java, PRIMARY_KEY, REQUIRED)
                  .addField("title", String::class.java, INDEXED, REQUIRED)
                  .addField("startTime", Date::class.java, INDEXED, REQUIRED)
                  .addField("duration", Int::class.java, INDEXED, REQUIRED)
                  .addField("content", String::class.java, INDEXED)
                  .addField("emoji", String::class.java, REQUIRED, INDEXED)
                  .addField("isActive", Boolean::class.java, REQUIRED)
                  .addField("createdAt", Date::class.java, REQUIRED)
                  .addField("updatedAt", Date::class.java, REQUIRED)
                  .addRealmListField("photos", realm.schema.get("Photo")!!)
                  .addRealmListField("types", String::class.java)
                  .addRealmListField("parts", String::class.java)
                  .addField("intensity", String::class.java)
                  .addField("recentlyUsedAt", Date::class.java, REQUIRED)
                  .addField("usedCount", Int::class.java, REQUIRED)
                  .addField("priority", Int::class.java, REQUIRED)

              version++
            }

            // Last step, so it does not increment `version`. A new step for version 13 would need
            // that increment here and a higher schemaVersion above. Alcohol, Drink and
            // IntuitionAdditionalAmount are created first because MealCalculatedInfo links to
            // them.
            if(version == 12L) {
              realm.schema.create("Alcohol")
                  .addField("name", String::class.java, REQUIRED)
                  .addField("unit", String::class.java, REQUIRED)
                  .addField("amount", Double::class.javaObjectType, REQUIRED)

              realm.schema.create("Drink")
                  .addField("amount", Double::class.javaObjectType, REQUIRED)
                  .addRealmListField("mainAdditional", String::class.java)
                  .addRealmListField("subAdditional", String::class.java)

              realm.schema.create("IntuitionAdditionalAmount")
                  .addField("broth", Double::class.javaObjectType, REQUIRED)
                  .addField("seasonedStirFry", Double::class.javaObjectType, REQUIRED)
                  .addField("hamProcessedMeat", Double::class.javaObjectType, REQUIRED)
                  .addField("picklesCondiments", Double::class.javaObjectType, REQUIRED)

                  .addField("oilyBread", Double::class.javaObjectType, REQUIRED)
                  .addField("friedFood", Double::class.javaObjectType, REQUIRED)
                  .addField("fattyMeat", Double::class.javaObjectType, REQUIRED)

                  .addField("cheeseButterCream", Double::class.javaObjectType, REQUIRED)
                  .addField("nuts", Double::class.javaObjectType, REQUIRED)

                  .addField("riceCakeBreadCookiesSnacks", Double::class.javaObjectType, REQUIRED)
                  .addField("candyJellyIceCream", Double::class.javaObjectType, REQUIRED)

                  .addField("sauceSyrupSugarJam", Double::class.javaObjectType, REQUIRED)
                  .addField("fruit", Double::class.javaObjectType, REQUIRED)

              // MealCalculatedInfo keeps separate `intuitive*` and `quantitative*` nutrient sets.
              // It also has the required score, calorie and type strings, and a single linked
              // IntuitionAdditionalAmount object rather than a list.
              realm.schema.create("MealCalculatedInfo")
                  .addField("id", String::class.java, PRIMARY_KEY, REQUIRED)
                  .addField("intuitiveCarbs", Double::class.javaObjectType)
                  .addField("intuitiveProtein", Double::class.javaObjectType)
                  .addField("intuitiveFat", Double::class.javaObjectType)
                  .addField("intuitiveSugar", Double::class.javaObjectType)
                  .addField("intuitiveSodium", Double::class.javaObjectType)
                  .addField("intuitiveFiber", Double::class.javaObjectType)

                  .addField("quantitativeCarbs", Double::class.javaObjectType)
                  .addField("quantitativeProtein", Double::class.javaObjectType)
                  .addField("quantitativeFat", Double::class.javaObjectType)
                  .addField("quantitativeSugar", Double::class.javaObjectType)
                  .addField("quantitativeSodium", Double::class.javaObjectType)
                  .addField("quantitativeFiber", Double::class.javaObjectType)

                  .addField("calculatedScore", Double::class.javaObjectType, REQUIRED)
                  .addField("calorie", Double::class.javaObjectType, REQUIRED)
                  .addField("mealType", String::class.java, REQUIRED)
                  .addField("calculatedType", String::class.java, REQUIRED)

                  .addField("supplements", Double::class.javaObjectType)
                  .addRealmListField("alcoholList", realm.schema.get("Alcohol"))
                  .addRealmListField("drinkList", realm.schema.get("Drink"))
                  .addRealmListField("intuitionAdditionalWeightList", String::class.java)
                  .addRealmListField("quantitativeAdditionalWeightList", String::class.java)
                  .addRealmObjectField("intuitionAdditionalAmount", realm.schema.get("IntuitionAdditionalAmount"))
                  .addField("calorieGrade", String::class.java)

              // Meal, BookmarkMeal, UserFood and CustomFood all gain `fiber`, in each class's own
              // number type. Only Meal links to the new MealCalculatedInfo object.
              realm.schema.get("Meal")!!
                  .addRealmListField("additional", String::class.java)
                  .addField("fiber", Double::class.javaObjectType)
                  .addRealmObjectField("calculatedInfo", realm.schema.get("MealCalculatedInfo"))

              realm.schema.get("UserFood")!!
                  .addField("fiber", Float::class.java)
                  .setNullable("fiber", true)

              realm.schema.get("BookmarkMeal")!!
                  .addField("fiber", Double::class.javaObjectType)
                  .addRealmListField("additional", String::class.java)

              realm.schema.get("CustomFood")!!
                  .addField("fiber", Float::class.java)
                  .setNullable("fiber", true)
            }
          }
          .build()

  /**
   * Sets up EmojiCompat with a downloadable emoji font from the Google Play services font
   * provider, checked against the certificate array resource. setReplaceAll(true) makes
   * EmojiCompat draw every emoji it finds, not only the ones the system font lacks.
   */
  private fun initEmoji() {
    val config: EmojiCompat.Config = FontRequestEmojiCompatConfig(
      this, FontRequest(
        "com.google.android.gms.fonts",
        "com.google.android.gms",
        "Noto Color Emoji Compat",
        R.array.com_google_android_gms_fonts_certs
      )
    )
      .setReplaceAll(true)
    EmojiCompat.init(config)
    // Separately installs the emoji view library with its Google provider; it does not use the
    // EmojiCompat setup above.
    AXEmojiManager.install(this, AXGoogleEmojiProvider(this) as EmojiProvider)
  }

  /**
   * Idempotent per launch: each block writes only when its stored value is missing or out of date.
   * On a fresh install, lastVersion and installVersion are both null, so no upgrade step runs and
   * both are set to 150.
   */
  private fun initDefaultPreferences() {
    if (pref.userID == null) {
      // Generates a lowercase random UUID once, and Amplitude init later uses it as the user ID.
      pref.setUserId(UUID.randomUUID().toString().lowercase(Locale.getDefault()))
      Logger.d(pref.userID)
    }

    // Covers devices that stored an install version but never a lastVersion. Setting lastVersion
    // to 10 makes every upgrade step below run, since 10 is at most 20. An installVersion of 0 is
    // excluded from this.
    if(pref.installVersion != null) {
      if(pref.installVersion != 0 && pref.lastVersion == null) {
        pref.setLastVersion(10)
      }
    }

    // Runs the upgrade steps whose threshold is at least the stored lastVersion. For example,
    // lastVersion 50 runs migrationUser (50 ≤ 70) and the induce flag (50 ≤ 73) but skips the
    // steps for ≤20 and ≤36. If lastVersion is null, `let` skips every step and only the value 150
    // is written.
    if (pref.lastVersion == null || pref.lastVersion != 150) {
      pref.lastVersion?.let { lastVersion ->
        if (lastVersion <= 20) pref.setIsGroupInduced(true)
        if (lastVersion <= 36) changePrefSecondToMilliseconds()        // Epoch millis로 변경
        if (lastVersion <= 70) migrationUser()
        if (lastVersion <= 73) pref.setNeedInduceUserPropertyOnMyPage(true)
      }

      // Stored after the steps so that a later launch sees 150 and skips this whole block.
      pref.setLastVersion(150)
    }

    // Only the first launch records the install time, in epoch milliseconds; later launches keep
    // the original value.
    if (pref.installDate == null) {
      pref.setInstallDate(Date().time)
      Logger.d(pref.installDate)
    }

    if (pref.installVersion == null) {
      pref.setInstallVersion(150)
      Logger.d(pref.installVersion)
    }
  }

  /**
   * Needs initDefaultPreferences to run first so that pref.userID is non-null here.
   * enableForegroundTracking takes this Application so Amplitude can track foreground sessions.
   */
  private fun initAmplitude() {
    Amplitude.getInstance()
      .initialize(applicationContext, getString(R.string.amplitude_api_key), pref.userID)
      .enableForegroundTracking(this)
  }

  /**
   * Uses the companion `context`, which is set at the start of onCreate. onCreate ignores the
   * returned instance.
   */
  private fun initMixPanel(): MixpanelAPI? {
    return MixpanelAPI.getInstance(context, getString(R.string.mixpanel_project_token), true)
  }

  /**
   * init must come before start. The conversion-listener argument is null, so no attribution
   * callbacks are registered here.
   */
  private fun initAppsFlyer() {
    AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this)
    AppsFlyerLib.getInstance().start(this)
  }

  /**
   * Starts the step counter service only when the stored health sync type is MEALLIGRAM; for any
   * other source, including a null one, it returns without starting it.
   */
  private fun initStepCounter() {
    if (pref.syncedHealthType != HealthSyncType.MEALLIGRAM) return
    StepCounterService.startService(this)
  }

  private fun getMetadata() {
    metadataService.fetch()
  }

  private fun setupRemoteConfig() {
    metadataService.setAndFetchRemoteConfig()
  }

  /**
   * Requests the banner and the popups as two separate calls on the same service.
   */
  private fun fetchBannerAndPopups() {
    bannerPopupService.fetchBanner()
    bannerPopupService.fetchPopups()
  }

  private fun registerABTest() {
    abTestManager.registerABTests()
  }

  /**
   * Each timestamp that is positive and below 10,000,000,000 is treated as epoch seconds and
   * multiplied by 1000. For example, 1,600,000,000 becomes 1,600,000,000,000. Null, zero and
   * negative values are left alone, and so is any value already at or above the cutoff, so running
   * this twice does not scale a converted value again.
   */
  private fun changePrefSecondToMilliseconds() {
    // 첫 번째 변환
    run {
      val mealLastSyncTime = pref.mealLastSyncTime
      if (mealLastSyncTime != null && mealLastSyncTime > 0 && mealLastSyncTime < 10000000000L) {
        val convertedTime = mealLastSyncTime * 1000
        pref.setMealLastSyncTime(convertedTime)
      }
    }
    // 두 번째 변환
    run {
      val mealLastUpdateTime = pref.mealLastUpdateTime
      if (mealLastUpdateTime != null && mealLastUpdateTime > 0 && mealLastUpdateTime < 10000000000L) {
        val convertedTime = mealLastUpdateTime * 1000
        pref.setMealLastUpdateTime(convertedTime)
      }
    }
    // 세 번째 변환
    run {
      val exerciseLastSyncTime = pref.exerciseLastSyncTime
      if (exerciseLastSyncTime != null && exerciseLastSyncTime > 0 && exerciseLastSyncTime < 10000000000L) {
        val convertedTime = exerciseLastSyncTime * 1000
        pref.setExerciseLastSyncTime(convertedTime)
      }
    }
    // 네 번째 변환
    run {
      val exerciseLastUpdateTime = pref.exerciseLastUpdateTime
      if (exerciseLastUpdateTime != null && exerciseLastUpdateTime > 0 && exerciseLastUpdateTime < 10000000000L) {
        val convertedTime = exerciseLastUpdateTime * 1000
        pref.setExerciseLastUpdateTime(convertedTime)
      }
    }
    // 다섯 번째 변환
    run {
      val bodyLastSyncTime = pref.bodyLastSyncTime
      if (bodyLastSyncTime != null && bodyLastSyncTime > 0 && bodyLastSyncTime < 10000000000L) {
        val convertedTime = bodyLastSyncTime * 1000
        pref.setBodyLastSyncTime(convertedTime)
      }
    }
    // 여섯 번째 변환
    run {
      val bodyLastUpdateTime = pref.bodyLastUpdateTime
      if (bodyLastUpdateTime != null && bodyLastUpdateTime > 0 && bodyLastUpdateTime < 10000000000L) {
        val convertedTime = bodyLastUpdateTime * 1000
        pref.setBodyLastUpdateTime(convertedTime)
      }
    }
    // 일곱 번째 변환
    run {
      val waterLastSyncTime = pref.waterLastSyncTime
      if (waterLastSyncTime != null && waterLastSyncTime > 0 && waterLastSyncTime < 10000000000L) {
        val convertedTime = waterLastSyncTime * 1000
        pref.setWaterLastSyncTime(convertedTime)
      }
    }
    // 여덟 번째 변환
    run {
      val waterLastUpdateTime = pref.waterLastUpdateTime
      if (waterLastUpdateTime != null && waterLastUpdateTime > 0 && waterLastUpdateTime < 10000000000L) {
        val convertedTime = waterLastUpdateTime * 1000
        pref.setWaterLastUpdateTime(convertedTime)
      }
    }
    // 아홉 번째 변환
    run {
      val stepsLastSyncTime = pref.stepsLastSyncTime
      if (stepsLastSyncTime != null && stepsLastSyncTime > 0 && stepsLastSyncTime < 10000000000L) {
        val convertedTime = stepsLastSyncTime * 1000
        pref.setStepsLastSyncTime(convertedTime)
      }
    }
    // 열 번째 변환
    run {
      val stepsLastUpdateTime = pref.stepsLastUpdateTime
      if (stepsLastUpdateTime != null && stepsLastUpdateTime > 0 && stepsLastUpdateTime < 10000000000L) {
        val convertedTime = stepsLastUpdateTime * 1000
        pref.setStepsLastUpdateTime(convertedTime)
      }
    }
  }

  /**
   * Builds a User from the legacy USER_EMAIL, USER_NICKNAME, USER_SCORE, USER_COMBO and USER_TYPE
   * keys. It runs only when an access token exists and no User object has been stored yet, so it
   * never overwrites an existing user.
   */
  private fun migrationUser() {
    if (pref.user == null && pref.accessToken != null) {
      // The id is the literal string "null", the record counts are all zero, and both Date fields
      // get the current time. UserType.valueOf needs the stored type string, or "normal" when it
      // is missing, to match a constant name exactly; otherwise it throws.
      val user = User(
        "null",
        pref.getString("USER_EMAIL") ?: "",
        pref.getString("USER_NICKNAME") ?: "",
        pref.getInt("USER_SCORE"),
        pref.getInt("USER_COMBO"),
        null,
        User.UserType.valueOf(pref.getString("USER_TYPE") ?: "normal"),
        null,
        null,
        0,
        0,
        true,
        Date(),
        Date(),
        RecordCount(0, 0, 0, 0),
        null,
        0,
        null,
        false,
        arrayListOf(),
        null,
        null
      )
      // Assigning through pref.user persists the rebuilt user, so the null check above prevents
      // this from running again.
      pref.user = user
    }
  }

  private fun initKakaoUser() {
    // Kakao Sdk 초기화
    KakaoSdk.init(this, "YOUR_KAKAO_NATIVE_APP_KEY")
  }

  /**
   * Sets up the toast library and places every toast at the top centre. The y offset of 16 dp is
   * converted to pixels for the current screen density.
   */
  private fun initToast() {
    Toaster.init(this)
    Toaster.setGravity(Gravity.TOP, 0, dpToPx(this, 16))
  }

  /**
   * Holds the application context in a static field for code that has no Context of its own. It is
   * usable only after onCreate has assigned it.
   */
  companion object {
    lateinit var context: Context
  }
}
