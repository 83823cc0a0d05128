/*
 * Shows a single popup (an image with an optional link) in a transparent bottom sheet, and records
 * how the user responded. onCreate takes the Popup from saved state first and from the arguments
 * second, and dismisses the sheet if neither has one. onCreateView stamps the last-seen time,
 * wires every button, and loads the image. Every button sends an ActionLog carrying the popup key
 * and then dismisses the sheet. Only tapping the image, "don't ask again", or showing a once-only
 * popup adds the key to the seen ids in preferences. onSaveInstanceState writes the popup back
 * under the same POPUP key that onCreate reads.
 */
package com.calrevex.mealligram.ui.common

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Popup
import com.calrevex.mealligram.databinding.BottomSheetDialogPopupBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.koin.android.ext.android.inject
import java.util.Date

class PopupBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {

        const val TAG = "PopupBottomSheetDialogFragment"
        const val POPUP = "POPUP"

        /**
         * Stores the popup as a parcelable under POPUP, so onCreate can read it back with the same
         * key.
         */
        fun newInstance(popup: Popup) = PopupBottomSheetDialogFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(POPUP, popup)
            this.arguments = bundle
        }
    }

    lateinit var popup: Popup
    private var _binding: BottomSheetDialogPopupBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!
    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)

        // Saved state is checked before arguments, so a recreated sheet uses the popup saved by
        // onSaveInstanceState.
        val popup = (savedInstanceState?.getParcelable<Popup>(POPUP) ?: arguments?.getParcelable<Popup>(POPUP))
            ?: run {
                dismiss()
                return
            }
        this.popup = popup
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogPopupBinding.inflate(inflater, container, false)
        // Runs each time the view is created, so a recreated sheet also refreshes the last-seen
        // time, stored as epoch milliseconds.
        pref.lastPopupSeenTime = Date().time
        // A once-only popup is marked seen as soon as it is shown. The "don't ask again" button is
        // then hidden and the close text is centred; otherwise close is end-aligned beside that
        // button.
        if (popup.once) {
            pref.addSeenPopupIds(popup.key)
            binding.notAskAgain.visibility = View.GONE
            binding.close.textAlignment = View.TEXT_ALIGNMENT_CENTER
        } else {
            binding.close.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }
        // The remove-ad button is only visible for ad popups.
        binding.removeAd.visibility = if (popup.isAd) View.VISIBLE else View.GONE
        binding.removeAd.setOnClickListener {
            // Stops the click if the fragment is no longer attached, before requireContext could
            // throw.
            context ?: return@setOnClickListener
            PremiumPurchaseActivity.startActivity(requireContext(), "main.RemoveAd")
            dismiss()
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.CLICK_REMOVE_AD_ON_POPUP,
                    mapOf(LogParameter.ID to popup.key)
                )
            )
        }
        // Rounds only the top-left and top-right corners by 16dp with no margin, leaving the
        // bottom corners square.
        Glide.with(binding.image.context)
            .load(popup.imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .fitCenter()
            .transform(
                MultiTransformation<Bitmap>(
                    listOf(
                        RoundedCornersTransformation(
                            binding.image.context.dpToPx(16),
                            0,
                            RoundedCornersTransformation.CornerType.TOP_LEFT
                        ),
                        RoundedCornersTransformation(
                            binding.image.context.dpToPx(16),
                            0,
                            RoundedCornersTransformation.CornerType.TOP_RIGHT
                        )
                    )
                )
            )
            .into(binding.image)
        binding.image.setOnClickListener {
            // Marks the popup seen before checking the link, so a popup with no link is still
            // recorded as seen when tapped.
            pref.addSeenPopupIds(popup.key)
            val uriString = popup.link ?: return@setOnClickListener
            val link =
                if (uriString.startsWith("/")) {
                    "mealligram:/$uriString"
                } else {
                    uriString
                }
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.CLICK_BUTTON_ON_POPUP,
                    mapOf(LogParameter.ID to popup.key)
                )
            )
            // The link is passed to DeepLinkActivity as the intent data instead of being opened
            // here.
            startActivity(Intent(context, DeepLinkActivity::class.java).apply {
                data = Uri.parse(link)
            })
            dismiss()
        }
        // Plain close does not add the key to the seen ids, and it logs DO_NOT_SHOW_AGAIN as
        // false.
        binding.close.setOnClickListener {
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.CANCEL_ON_POPUP,
                    mapOf(LogParameter.ID to popup.key, LogParameter.DO_NOT_SHOW_AGAIN to false)
                )
            )
            dismiss()
        }
        // Adds the key to the seen ids and logs DO_NOT_SHOW_AGAIN as true, unlike plain close.
        binding.notAskAgain.setOnClickListener {
            pref.addSeenPopupIds(popup.key)
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.CANCEL_ON_POPUP,
                    mapOf(LogParameter.ID to popup.key, LogParameter.DO_NOT_SHOW_AGAIN to true)
                )
            )
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference once the view is destroyed.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(POPUP, popup)
    }
}
