/*
 * Lists the meals in a Realm result set and shows each one either as a photo thumbnail or as an
 * emoji and title tinted by its score. The content click listener is set once per holder in
 * onCreateViewHolder and looks up the meal at tap time. The delete button is rebound on every
 * bind. Editing opens AddMealDetailActivity by meal id, sometimes after a confirmation dialog.
 * Deletion goes through AddMealViewModel, and Koin-injected preferences supply the user and the
 * calendar color.
 */
package com.calrevex.mealligram.ui.add.meal.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealScore
import com.calrevex.mealligram.databinding.ItemAddMealMealBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.makeGone
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.add.meal.AddMealDetailActivity
import com.calrevex.mealligram.ui.add.meal.AddMealViewModel
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.util.MealligramPreferences
import io.realm.RealmResults
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.io.File

class AddMealMealListAdapter(
    private val viewModel: AddMealViewModel,
    var mealItems: RealmResults<Meal>?
) : RecyclerView.Adapter<AddMealMealListAdapter.MealHolder>(), KoinComponent {

    /**
     * Resolved lazily through Koin on first access, which is the first click or the first
     * text-only bind.
     */
    private val pref by inject<MealligramPreferences>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealHolder {
        val binding = ItemAddMealMealBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = MealHolder(binding)

        holder.binding.layoutContent.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so moved rows
            // open the right meal; NO_POSITION makes getOrNull return null and the tap is ignored.
            mealItems?.getOrNull(holder.bindingAdapterPosition)?.let { meal ->
                // An already scored meal needs confirmation before editing unless the user is a current coach user
                val isClickAvailable = pref.user?.isCurrentMealCoachUser() != false || meal.calculatedInfo == null
                // A null user also opens the editor directly, because null != false; the dialog
                // only appears for a meal with calculatedInfo when isCurrentMealCoachUser()
                // returns false.
                if (isClickAvailable) {
                    parent.context.startActivity(AddMealDetailActivity.getIntent(parent.context, meal.id))
                } else {
                    CustomDialog(parent.context)
                        .setTitle("지금 수정하면 밀다프 기간 중\n평가된 내용이 사라져요")
                        .setMessage("식단 점수, 영양성분 등")
                        .setLeftButton(R.string.cancel)
                        .setRightButton("수정하기") {
                            parent.context.startActivity(AddMealDetailActivity.getIntent(parent.context, meal.id))
                        }
                        .show()
                }
            }
        }

        return holder
    }

    override fun getItemCount(): Int {
        return getMealCount()
    }

    override fun onBindViewHolder(holder: MealHolder, position: Int) {
        // Holders are recycled, so both layouts are reset first; otherwise a photo layout left
        // from an earlier meal could stay visible on a text-only row.
        holder.binding.layoutPhoto.makeGone()
        holder.binding.layoutText.makeGone()
        holder.binding.btnDelete.makeVisible()
        holder.binding.layoutFrame.makeVisible()

        mealItems?.get(position)?.let { meal ->
            holder.binding.btnDelete.setOnClickListener {
                CustomDialog(holder.itemView.context)
                    .setTitle(R.string.askDelete)
                    .setLeftButton(R.string.cancel)
                    .setRightButton(R.string.ok) {
                        // Deletion uses the position captured at bind time and is delegated to the
                        // view model.
                        viewModel.deleteMeal(position)
                        Toast.makeText(holder.itemView.context, R.string.deleteToast, Toast.LENGTH_SHORT).show()
                    }
                    .show()
            }

            if (meal.photos.size > 0) {
                holder.binding.layoutPhoto.makeVisible()
                // Each photo resolves to filesDir/images/<photo id>.jpg, and the directory is
                // created if it is missing.
                val path = viewModel.resourceProvider.context.filesDir.path + "/images/"
                val directory = File(path)
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                meal.photos.forEach { photo ->
                    val drawableUri = Uri.fromFile(File(directory, photo.id + ".jpg"))
                    Glide.with(holder.binding.imageViewMeal.context).load(drawableUri)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCornersTransformation(
                                    holder.binding.imageViewMeal.context.dpToPx(4),
                                    10,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                        )
                        .centerCrop()
                        .into(holder.binding.imageViewMeal)
                }
            } else {
                holder.binding.layoutText.makeVisible()
                // A missing preference or a name that matches no CalendarColor makes valueOf
                // throw, the catch turns that into null, and CalendarColor.DEFAULT is used.
                val color = try {
                    CalendarColor.valueOf(pref.calendarColor() ?: "")
                } catch (e: IllegalArgumentException) {
                    null
                } ?: CalendarColor.DEFAULT
                // The calculated score takes precedence over the meal's own score; if neither maps
                // to a MealScore, the gray background and text colors below are used.
                val mealScore = MealScore.valueOf(meal.calculatedInfo?.calculatedScore) ?: MealScore.valueOf(meal.score)
                holder.binding.layoutText.setBackgroundResource(mealScore?.backgroundColor(color) ?: R.color.gray_100)
                holder.binding.textTitle.setTextColorRes(mealScore?.highlightColor(color) ?: R.color.gray_500)
                holder.binding.textEmoji.text = meal.emptyPhotoEmoji
                holder.binding.textTitle.text = meal.emptyPhotoTitle
            }
        }
    }

    /**
     * A null result set yields zero rows; assigning mealItems does not notify the adapter by
     * itself.
     */
    private fun getMealCount(): Int {
        return mealItems?.size ?: 0
    }

    class MealHolder constructor(val binding: ItemAddMealMealBinding) : RecyclerView.ViewHolder(binding.root)

}
