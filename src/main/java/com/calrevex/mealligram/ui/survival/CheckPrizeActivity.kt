/*
 * Shows the prize list of a Survival passed in by intent, lets the user draw a prize, then routes
 * to a win or fail screen. The Survival is read from saved state first, else from the intent,
 * handed to CheckPrizeViewModel and saved again in onSaveInstanceState. The view model's prizes
 * LiveData feeds PrizeAdapter. When finishEvent fires, a full-screen win or fail animation plays,
 * and five seconds later PrizeWinnerActivity or PrizeFailedActivity opens and this screen closes.
 */
package com.calrevex.mealligram.ui.survival

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.data.model.SurvivalUserPrize
import com.calrevex.mealligram.databinding.ActivityCheckPrizeBinding
import com.calrevex.mealligram.databinding.ItemPrizeBinding
import com.calrevex.mealligram.util.vibrate

class CheckPrizeActivity : AppCompatActivity() {

    companion object {
        val TAG = "CheckPrizeActivity"

        private const val SURVIVAL = "SURVIVAL"

        /**
         * The Survival goes under the SURVIVAL key, the same key onCreate reads back.
         */
        fun startActivity(context: Context, survival: Survival) {
            val intent = Intent(context, CheckPrizeActivity::class.java)
            intent.putExtra(SURVIVAL, survival)
            context.startActivity(intent)
        }
    }

    private lateinit var survival: Survival

    private lateinit var binding: ActivityCheckPrizeBinding

    private val viewModel: CheckPrizeViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCheckPrizeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Saved state wins over the intent, so a recreated screen keeps the Survival it stored;
        // with neither present the screen closes before the view model gets any data.
        val survivalGet = savedInstanceState?.getParcelable<Survival>(SURVIVAL)
            ?: intent.getParcelableExtra<Survival>(SURVIVAL)
        if (survivalGet == null) {
            finish()
            return
        }
        survival = survivalGet
        viewModel.setSurvival(survivalGet)

        val prizeAdapter = PrizeAdapter()
        binding.prizes.adapter = prizeAdapter
        viewModel.prizes.observe(this) {
            prizeAdapter.prizes = it
        }

        binding.close.setOnClickListener {
            finish()
        }

        // The animation and the button share one handler, so both vibrate and ask the view model
        // for a draw.
        listOf(binding.lottie, binding.button).forEach { view ->
            view.setOnClickListener {
                vibrate(this, 100)
                viewModel.drawPrize()
            }
        }

        binding.loadingText.text = viewModel.loadingText

        // 생존 정보
        viewModel.survival.observe(this) {
            // An active observer keeps this LiveData filled; the delayed step below reads
            // survival.value with !! and succeededCnt.value, which rely on that.
            Log.i(TAG, "Nothing to do. Just not to make it null.")
        }

        // 성공자 수
        viewModel.succeededCnt.observe(this) {
            Log.i(TAG, "Nothing to do. Just not to make it null.")
        }

        viewModel.finishEvent.observe(this) {
            binding.loadingLottie.setAnimation(
                if (it.prize != null) R.raw.capsule_check_win_fullscreen
                else R.raw.capsule_check_fail_fullscreen
            )
            binding.loadingLottie.playAnimation()

            binding.loading.visibility = View.VISIBLE

            // The 5000 ms delay lets the result animation play before the next screen opens.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                if (it.prize != null) {
                    // -1 marks a ratio that could not be computed; any negative result falls back
                    // to 100f. For example, 3 winners of 12 succeeded users gives 25f, while
                    // winnerCount -1 gives a negative value and so 100f. A null succeededCnt
                    // throws inside the try and leaves -1.
                    var winnerRatio: Float = -1f
                    try {
                        winnerRatio = it.prize!!.winnerCount * 100f / viewModel.succeededCnt.value!!.toFloat()
                    } catch (e: Exception) {
                    }
                    PrizeWinnerActivity.startActivity(
                        this,
                        it,
                        if (winnerRatio >= 0) winnerRatio else 100f
                    )
                } else {
                    PrizeFailedActivity.startActivity(this, viewModel.survival.value!!)
                }
                finish()
            }, 5000)
        }
    }

    /**
     * Stores the Survival so the read at the top of onCreate finds it after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(SURVIVAL, survival)
        super.onSaveInstanceState(outState)
    }

    class PrizeAdapter : RecyclerView.Adapter<PrizeAdapter.PrizeViewHolder>() {

        /**
         * Each assignment replaces the whole list and redraws every row.
         */
        var prizes: List<Survival.Prize> = listOf()
            set(value) {
                field = value

                notifyDataSetChanged()
            }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
            val prize = prizes[position]
            holder.binding.name.text = prize.name
            // A positive winnerCount shows the number with the people unit, -1 shows the
            // survivalPrizesEveryone text, and 0 or any other negative shows
            // survivalPrizesEveryoneButSpecialWinner.
            holder.binding.count.text = when {
                prize.winnerCount > 0 ->  prize.winnerCount.toString() + holder.itemView.context.getString(R.string.peopleUnit)
                prize.winnerCount == -1 -> holder.itemView.context.getString(R.string.survivalPrizesEveryone)
                else -> holder.itemView.context.getString(R.string.survivalPrizesEveryoneButSpecialWinner)
            }
            // Glide loads the prize image into the row cropped to a circle, keyed to the
            // ImageView.
            Glide.with(holder.binding.image)
                .load(prize.image)
                .circleCrop()
                .into(holder.binding.image)
        }

        override fun getItemCount(): Int {
            return prizes.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder {
            return PrizeViewHolder(
                ItemPrizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        class PrizeViewHolder(val binding: ItemPrizeBinding) : RecyclerView.ViewHolder(binding.root)

    }
}
