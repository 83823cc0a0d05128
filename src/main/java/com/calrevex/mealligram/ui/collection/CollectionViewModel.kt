/*
 * Exposes the stored meals, bodies and exercises as LiveData lists for the collection screen, and
 * relays taps on an item as that item's id. Each kind is queried once into a RealmResults field. A
 * change listener on each field rebuilds the matching list, and bodies and exercises are cut down
 * to those that have photos. The init block publishes the current results at once, and onCleared
 * detaches every listener when the ViewModel is discarded.
 */
package com.calrevex.mealligram.ui.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.service.BodyService
import com.calrevex.mealligram.data.service.ExerciseService
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.util.SingleLiveEvent
import io.realm.RealmResults
import org.koin.core.KoinComponent
import org.koin.core.inject

class CollectionViewModel : ViewModel(), KoinComponent {

    private val mealService: MealService by inject()
    private val bodyService: BodyService by inject()
    private val exerciseService: ExerciseService by inject()

    /**
     * These lists start empty, so observers see an empty collection before init publishes the real
     * data. They must be declared above the init block, because Kotlin runs initializers in order
     * and the update methods write to these fields.
     */
    private val _bodyList = MutableLiveData<List<Body>>(arrayListOf())
    private val _mealList = MutableLiveData<List<Meal>>(arrayListOf())
    private val _exerciseList = MutableLiveData<List<Exercise>>(arrayListOf())

    private val _showMealDetailActivity = SingleLiveEvent<String>()
    private val _showBodyDetailActivity = SingleLiveEvent<String>()
    private val _showExerciseDetailActivity = SingleLiveEvent<String>()

    /**
     * Kept in fields rather than locals because Realm only keeps delivering change listeners while
     * the RealmResults is strongly referenced.
     */
    private var allMeals: RealmResults<Meal> = mealService.fetchAll()
    private var allBodies: RealmResults<Body> = bodyService.fetchAll()
    private var allExercises: RealmResults<Exercise> = exerciseService.fetchAll()

    init {
        allMeals.addChangeListener { meals -> updateMeals(meals.toTypedArray()) }
        allBodies.addChangeListener { bodies -> updateBodies(bodies.toTypedArray()) }
        allExercises.addChangeListener { exercises -> updateExercise(exercises.toTypedArray()) }

        // Listeners fire on changes, so the current contents are pushed here once; for example,
        // three stored meals reach mealList immediately instead of waiting for the next write.
        updateMeals(allMeals.toTypedArray())
        updateBodies(allBodies.toTypedArray())
        updateExercise(allExercises.toTypedArray())
    }

    override fun onCleared() {
        // Removing the listeners stops Realm from calling the update methods on a ViewModel that
        // has already been cleared.
        allMeals.removeAllChangeListeners()
        allBodies.removeAllChangeListeners()
        allExercises.removeAllChangeListeners()
        super.onCleared()
    }

    val bodyList: LiveData<List<Body>> get() = _bodyList
    val mealList: LiveData<List<Meal>> get() = _mealList
    val exerciseList: LiveData<List<Exercise>> get() = _exerciseList

    /**
     * The adapters call the matching show methods with an item's id, which is set on these events
     * for whatever screen observes them.
     */
    val showMealDetailActivity: SingleLiveEvent<String> get() = _showMealDetailActivity
    val showBodyDetailActivity: SingleLiveEvent<String> get() = _showBodyDetailActivity
    val showExerciseDetailActivity: SingleLiveEvent<String> get() = _showExerciseDetailActivity

    private fun updateMeals(meals: Array<Meal>) {
        _mealList.value = meals.toMutableList()
    }

    // Only bodies that have at least one photo are shown in the collection
    private fun updateBodies(bodies: Array<Body>) {
        _bodyList.value = bodies.filter { it.bodyPhotos.size > 0 }.toMutableList()
    }

    // Only exercises that have at least one photo are shown in the collection
    private fun updateExercise(exercises: Array<Exercise>) {
        _exerciseList.value = exercises.filter { it.photos.size > 0 }.toMutableList()
    }

    fun showMealDetailActivity(id: String) {
        _showMealDetailActivity.value = id
    }

    fun showBodyDetailActivity(id: String) {
        _showBodyDetailActivity.value = id
    }

    fun showExerciseDetailActivity(id: String) {
        _showExerciseDetailActivity.value = id
    }

}
