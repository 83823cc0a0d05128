/*
 * Runs the my-page screen. It binds a fragment-scoped MyPageViewModel and the activity-shared
 * MainViewModel into a data-bound layout, then turns the view model's LiveData into view updates
 * and navigation. Menu list changes refresh the recycler, and the progress flag toggles the
 * loading indicator. Each interaction request the view model emits is mapped to one action:
 * opening a web page through DeepLinkActivity, starting the purchase or coupon screen, showing a
 * toast, or sending feedback. All observers are bound to the view lifecycle, so they stop when the
 * view is destroyed.
 */
package com.calrevex.mealligram.ui.mypage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentMyPageBinding
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.MainViewModel
import com.calrevex.mealligram.ui.purchase.CouponRegistryActivity
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity

class MyPageFragment : Fragment() {
    companion object {
        fun newInstance() = MyPageFragment()
    }

    /**
     * Scoped to this fragment. mainViewModel, by contrast, is shared with the host activity and
     * with any fragment of that activity that also uses activityViewModels.
     */
    private val viewModel by viewModels<MyPageViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentMyPageBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentMyPageBinding>(inflater, R.layout.fragment_my_page, container, false).apply {
            myPageVm = viewModel
            mainVm = mainViewModel
            // Without a lifecycle owner, LiveData expressions in the layout would not update the
            // views.
            lifecycleOwner = viewLifecycleOwner
        }
        // Must run after binding is assigned, because the observers read binding when they fire.
        setObserve()
        return binding.root
    }

    private fun setObserve() {
        viewModel.apply {
            myPageMenuList.observe(viewLifecycleOwner) {
                // Redraws the whole list. If the recycler has no adapter set, the safe call makes
                // this do nothing.
                binding.recyclerMenu.adapter?.notifyDataSetChanged()
            }

            isProgressing.observe(viewLifecycleOwner) {
                binding.loadingIndicator.visibility = if(it) View.VISIBLE else View.GONE
            }

            interactionRequest.observe(viewLifecycleOwner) {
                // Fixed request kinds are matched by equality, while ShowToast is matched by type
                // because it carries a string resource id. A request that matches no branch is
                // ignored.
                if (it == MyPageViewModel.InteractionRequest.OpenGoogleStore) {
                    resourceProvider.openGoogleStore()
                } else if (it == MyPageViewModel.InteractionRequest.SendFeedback) {
                    // When Config.isKorea() returns true, a bottom sheet offers three pages plus
                    // cancel; otherwise feedback goes by email. Each button closes the sheet after
                    // acting. A button missing from the layout makes findViewById return null, so
                    // that button simply gets no listener.
                    if (Config.isKorea()) {
                        val dialog = BottomSheetDialog(requireContext())
                        dialog.setContentView(R.layout.fragment_send_feedback_bottom_sheet)
                        dialog.findViewById<AppCompatButton>(R.id.btn_faq)?.setOnClickListener {
                            DeepLinkActivity.open(requireContext(), "https://content.app.example/%EC%9E%90%EC%A3%BC-%EB%AC%BB%EB%8A%94-%EC%A7%88%EB%AC%B8/")
                            dialog.dismiss()
                        }
                        dialog.findViewById<AppCompatButton>(R.id.btn_report_feedback)?.setOnClickListener {
                            DeepLinkActivity.open(requireContext(), "https://slashpage.com/sample-app/suggestion")
                            dialog.dismiss()
                        }
                        dialog.findViewById<AppCompatButton>(R.id.btn_report_bug)?.setOnClickListener {
                            DeepLinkActivity.open(requireContext(), "https://slashpage.com/sample-app/bugreport")
                            dialog.dismiss()
                        }
                        dialog.findViewById<AppCompatButton>(R.id.btn_cancel)?.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.show()
                    } else {
                        sendEmail()
                    }
                } else if (it == MyPageViewModel.InteractionRequest.GoPurchase) {
                    PremiumPurchaseActivity.startActivity(requireContext(), "my_page")
                } else if (it == MyPageViewModel.InteractionRequest.RegisterCoupon) {
                    startActivity(Intent(requireContext(), CouponRegistryActivity::class.java))
                } else if (it == MyPageViewModel.InteractionRequest.ShowNotice) {
                    DeepLinkActivity.open(requireContext(), "https://slashpage.com/sample-app")
                } else if (it == MyPageViewModel.InteractionRequest.ShowPartnership) {
                    DeepLinkActivity.open(requireContext(), "https://www.app.example/partnership")
                } else if (it == MyPageViewModel.InteractionRequest.ShowPrivacyPolicy) {
                    DeepLinkActivity.open(requireContext(), "https://www.app.example/privacy-policy")
                } else if (it is MyPageViewModel.InteractionRequest.ShowToast) {
                    Toast.makeText(context, it.resId, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun sendEmail() {
        // ACTION_SENDTO with a mailto: URI limits the handlers to mail apps, and the subject comes
        // from a string resource. If the fragment is detached, activity is null and nothing
        // starts.
        Intent(Intent.ACTION_SENDTO).run {
            data = Uri.parse("mailto:support@app.example")
            putExtra(Intent.EXTRA_SUBJECT, context?.getString(R.string.feedbackEmailTitle))
            putExtra(Intent.EXTRA_EMAIL, "support@app.example")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                activity?.startActivity(this)
            } catch (e: Throwable) {
                Toast.makeText(context, "Mail application does not exist", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }
        }
    }
}
