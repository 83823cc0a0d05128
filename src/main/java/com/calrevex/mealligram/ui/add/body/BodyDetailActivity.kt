/*
 * Shows one body record, looked up by the "id" extra, and lets the user edit or delete it.
 * BodyDetailViewModel exposes the record as LiveData, and each stream is observed here to fill one
 * row, hide it, or fill the header, photo strip or memo. The result starts as RESULT_CANCELED and
 * is switched to RESULT_OK after an edit or a delete, so the caller can tell when to refresh.
 * Editing goes through AddBodyActivity, and its result decides whether this screen reloads or
 * closes.
 */
package com.calrevex.mealligram.ui.add.body

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityBodyDetailBinding
import com.calrevex.mealligram.extension.makeGone
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.ui.add.body.adapter.BodyDetailPhotoListAdapter
import com.calrevex.mealligram.ui.calendar.view.BodyWeightChangeTagView
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.common.CustomDialog

/**
 * 체성분 상세
 */
class BodyDetailActivity : BaseActivity() {

    /**
     * Assigned in initDataBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBodyDetailBinding

    /**
     * Scoped to this activity by viewModels(), so loaded data survives a configuration change.
     */
    private val bodyDetailViewModel: BodyDetailViewModel by viewModels()

    /**
     * Registered as a field initializer because registration must happen before the activity
     * reaches STARTED; result codes other than the two handled here are ignored.
     */
    private val refreshActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // After a successful edit the record is fetched again and this screen's own result
                // becomes OK, so its caller refreshes as well.
                bodyDetailViewModel.reload()
                setResult(Activity.RESULT_OK)
            } else if (it.resultCode == AddBodyActivity.RESULT_DELETE) {
                // the edit screen asks this screen to close as well
                finish()
            }
        }

    override fun initDataBinding() {
        // lifecycleOwner lets LiveData used in layout expressions update the views, and vm exposes
        // the view model to those expressions.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_body_detail)
        binding.lifecycleOwner = this
        binding.vm = bodyDetailViewModel
    }

    override fun initViewBinding() {
        binding.layoutHeader.textHeaderTitle.makeVisible()
        binding.layoutHeader.btnMore.makeVisible()
    }

    override fun initEventBinding() {
        with(binding) {
            layoutHeader.btnClose.setOnClickListener {
                finish()
            }

            // A new bottom sheet is built on every tap; the ?. calls skip any button the layout
            // does not contain.
            layoutHeader.btnMore.setOnClickListener {
                val modalBottomSheet = BottomSheetDialog(this@BodyDetailActivity)
                modalBottomSheet.setContentView(R.layout.fragment_more_select_bottom_sheet)

                modalBottomSheet.findViewById<AppCompatButton>(R.id.btn_edit)?.setOnClickListener {
                    // The id is read when the button is tapped, so it reflects whatever the view
                    // model holds at that moment.
                    startEditBodyDetailActivity(bodyDetailViewModel.id.value.orEmpty())
                    modalBottomSheet.dismiss()
                }

                modalBottomSheet.findViewById<AppCompatButton>(R.id.btn_delete)?.setOnClickListener {
                    CustomDialog(this@BodyDetailActivity)
                        .setTitle(R.string.askDelete)
                        .setLeftButton(R.string.cancel)
                        .setRightButton(R.string.ok) {
                            // The sheet is dismissed before finishing, and the result is set to OK
                            // before finish so the caller receives it.
                            modalBottomSheet.dismiss()
                            bodyDetailViewModel.deleteBody()
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        .show()
                }

                modalBottomSheet.findViewById<AppCompatButton>(R.id.btn_cancel)?.setOnClickListener {
                    modalBottomSheet.dismiss()
                }

                modalBottomSheet.show()
            }

            bodyDetailViewModel.title.observe(this@BodyDetailActivity) {
                layoutHeader.textHeaderTitle.text = it
            }

            // The layout manager and adapter are replaced on every emission, so each update
            // redraws the whole strip.
            bodyDetailViewModel.bodyPhotoList.observe(this@BodyDetailActivity) { photos ->
                if (photos.isNotEmpty()) {
                    recyclerBodyPhotos.makeVisible()
                    val layoutManager = LinearLayoutManager(recyclerBodyPhotos.context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    recyclerBodyPhotos.layoutManager = layoutManager
                    recyclerBodyPhotos.setHasFixedSize(true)
                    // The guard keeps the spacing from stacking; without it each emission would
                    // add another decoration and widen the gaps.
                    if (recyclerBodyPhotos.itemDecorationCount == 0) {
                        recyclerBodyPhotos.addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                super.getItemOffsets(outRect, view, parent, state)
                                // spacing between photos, none before the first one
                                if (parent.getChildAdapterPosition(view) != 0) {
                                    // 8 dp converted to pixels, e.g. density 2.0 gives 16 px of
                                    // left margin on every item after position 0.
                                    outRect.left = (8 * resources.displayMetrics.density).toInt()
                                }
                            }
                        })
                    }
                    // A fresh adapter over the emitted list; the empty-photo placeholder is hidden
                    // only in this branch.
                    recyclerBodyPhotos.adapter = BodyDetailPhotoListAdapter(photos)
                    emptyPhoto.visibility = View.GONE
                } else {
                    recyclerBodyPhotos.makeGone()
                    emptyPhoto.visibility = View.VISIBLE
                }
            }

            // first is the value and second the change shown in the tag; e.g. 72.36 formats as
            // "72.4kg" with one decimal, and the decimal separator follows the default locale.
            bodyDetailViewModel.weightAndDiff.observe(this@BodyDetailActivity) {
                val weightString = String.format("%.1fkg", it.first)
                val view = BodyWeightChangeTagView(this@BodyDetailActivity)
                view.update(it.second, "kg")
                // When the value is null, the formatted text is never seen because the whole row
                // is hidden.
                weightView.visibility = if (it.first == null) View.GONE else View.VISIBLE

                val title = this@BodyDetailActivity.resources.getString(R.string.weight)
                weightView.update(R.drawable.icon_weight_16, title, weightString, view)
            }
            bodyDetailViewModel.skeletalMuscleMassAndDiff.observe(this@BodyDetailActivity) {
                val massString = String.format("%.1fkg", it.first)
                val view = BodyWeightChangeTagView(this@BodyDetailActivity)
                view.update(it.second, "kg")
                skeletalMuscleMassView.visibility = if (it.first == null) View.GONE else View.VISIBLE

                val title = this@BodyDetailActivity.resources.getString(R.string.skeletalMuscleMass)
                skeletalMuscleMassView.update(R.drawable.icon_weight_16, title, massString, view)
            }
            bodyDetailViewModel.fatMassAndDiff.observe(this@BodyDetailActivity) {
                // %% yields a literal percent sign, so 23.5 becomes "23.5%"; the change tag uses
                // "%" as its unit to match.
                val massString = String.format("%.1f%%", it.first)
                val view = BodyWeightChangeTagView(this@BodyDetailActivity)
                view.update(it.second, "%")
                fatMassPercentView.visibility = if (it.first == null) View.GONE else View.VISIBLE

                val title = this@BodyDetailActivity.resources.getString(R.string.fatMassPercent)
                fatMassPercentView.update(R.drawable.icon_weight_16, title, massString, view)
            }

            // A null memo hides the text view entirely, rather than showing an empty line.
            bodyDetailViewModel.memo.observe(this@BodyDetailActivity) {
                if (it != null) {
                    textMemo.makeVisible()
                    textMemo.text = it
                } else {
                    textMemo.makeGone()
                }
            }

            bodyDetailViewModel.showBodyLifeDivider.observe(this@BodyDetailActivity) {
                viewLine.visibility = if (it) View.VISIBLE else View.GONE
            }

            bodyDetailViewModel.showBodyTitle.observe(this@BodyDetailActivity) {
                textBodyTitle.visibility = if (it) View.VISIBLE else View.GONE
            }

            bodyDetailViewModel.showLifeTitle.observe(this@BodyDetailActivity) {
                textLifeTitle.visibility = if (it) View.VISIBLE else View.GONE
            }

            // The divider and the label move together, so neither can show without the other.
            bodyDetailViewModel.showMemoTitle.observe(this@BodyDetailActivity) {
                memoLine.visibility = if (it) View.VISIBLE else View.GONE
                textMemoLabel.visibility = if (it) View.VISIBLE else View.GONE
            }

            bodyDetailViewModel.bodyConditionData.observe(this@BodyDetailActivity) {
                // The row is visible only when first is non-null; second goes to update as its
                // fifth argument.
                conditionView.visibility = if (it.first != null) View.VISIBLE else View.GONE
                val title = this@BodyDetailActivity.resources.getString(R.string.bodyCondition)
                conditionView.update(R.drawable.icon_smile_face_16, title, it.first.orEmpty(), null, it.second)
            }

            bodyDetailViewModel.sleepTitleAndMessage.observe(this@BodyDetailActivity) {
                // Visibility follows the message (second), not the title, so a title with no
                // message still hides the row.
                sleepView.visibility = if (it.second != null) View.VISIBLE else View.GONE
                sleepView.update(R.drawable.icon_bed_16, it.first.orEmpty(), it.second.orEmpty())
            }

            bodyDetailViewModel.sleepTimeDetailString.observe(this@BodyDetailActivity) {
                // Each of the remaining rows follows the same rule: a null string hides the row,
                // and orEmpty only keeps update from receiving null.
                sleepTimeView.visibility = if (it != null) View.VISIBLE else View.GONE
                val title = this@BodyDetailActivity.resources.getString(R.string.sleep)
                sleepTimeView.update(R.drawable.icon_moon_16, title, it.orEmpty())
            }

            bodyDetailViewModel.awakeTimeDetailString.observe(this@BodyDetailActivity) {
                awakeTimeView.visibility = if (it != null) View.VISIBLE else View.GONE
                val title = this@BodyDetailActivity.resources.getString(R.string.awake)
                awakeTimeView.update(R.drawable.icon_sunrise_16, title, it.orEmpty())
            }

            bodyDetailViewModel.toiletCountString.observe(this@BodyDetailActivity) {
                toiletCountView.visibility = if (it != null) View.VISIBLE else View.GONE
                val title = this@BodyDetailActivity.resources.getString(R.string.toilet)
                toiletCountView.update(R.drawable.icon_poop_16, title, it.orEmpty())
            }

            bodyDetailViewModel.menstruationString.observe(this@BodyDetailActivity) {
                periodView.visibility = if (it != null) View.VISIBLE else View.GONE
                val title = this@BodyDetailActivity.resources.getString(R.string.isMenstruation)
                periodView.update(R.drawable.icon_drop_16, title, it.orEmpty())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so that leaving without an edit or delete reports RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        val id = intent.getStringExtra("id")
        // Without an id there is nothing to show, so the screen closes at once.
        id?.let {
            bodyDetailViewModel.getBody(it)
        } ?: finish()
    }

    override fun finish() {
        // Overriding finish applies the closing slide animation to every exit path: the close
        // button, delete, a missing id and a delete reported by the editor.
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

    private fun startEditBodyDetailActivity(id: String) {
        // The editor receives the same "id" key this screen reads, and its result is delivered to
        // refreshActivity.
        val intent = Intent(this, AddBodyActivity::class.java)
        intent.putExtra("id", id)
        refreshActivity.launch(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }
}
