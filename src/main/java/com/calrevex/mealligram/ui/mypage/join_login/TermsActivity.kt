/*
 * Shows one terms document as formatted HTML under a header with its title. onCreate reads the
 * "type" extra, falling back to SERVICE, and asks TermsViewModel to load it. The binding hooks
 * then observe the view model's title, text and loading flag to fill the header, the body and the
 * spinner. Closing slides the screen away.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityTermsBinding
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.ui.common.BaseActivity

class TermsActivity : BaseActivity() {
  private lateinit var binding: ActivityTermsBinding
  private val viewModel: TermsViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val termsType = intent.getStringExtra("type")
    // A missing extra falls back to SERVICE, but any string that is not a TermsType constant name
    // makes valueOf throw inside getTerms.
    viewModel.getTerms(termsType ?: TermsType.SERVICE.toString())
  }

  override fun initDataBinding() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_terms)
    binding.lifecycleOwner = this
    binding.vm = viewModel
  }

  override fun initViewBinding() {
    with(binding) {
      layoutHeader.textHeaderTitle.makeVisible()
      viewModel.title.observe(this@TermsActivity) { title ->
        with(layoutHeader.textHeaderTitle) { text = getString(title) }
      }

      viewModel.terms.observe(this@TermsActivity) { text ->
        terms.text = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) { Html.fromHtml(text) } else {
          Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        }
      }

      viewModel.isGetting.observe(this@TermsActivity) { loading ->
        loadingIndicator.visibility = if (loading) { View.VISIBLE } else View.GONE
      }
    }
  }

  override fun initEventBinding() {
    binding.layoutHeader.btnClose.setOnClickListener { finish() }
  }

  override fun finish() {
    super.finish()
    // Set after super.finish() so the close animation applies to every finish call, including the
    // header's close button.
    overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
  }
}
