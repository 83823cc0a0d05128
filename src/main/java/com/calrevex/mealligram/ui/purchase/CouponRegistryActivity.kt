/*
 * Registers a coupon code with the server and closes the screen once it is accepted. A text
 * watcher copies the field into couponCode and enables the register button only while the code is
 * non-empty. The click handler disables the button, sends the request on the IO scheduler and
 * handles the reply on the main thread. Every request subscription is kept in compositeDisposable
 * until onDestroy.
 */
package com.calrevex.mealligram.ui.purchase

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.model.RegisterCouponRequestBody
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.databinding.ActivityCouponRegistryBinding
import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.inject

class CouponRegistryActivity : AppCompatActivity() {

    lateinit var binding: ActivityCouponRegistryBinding
    private val mainApi: MainApi by inject()
    private val billingService: BillingService by inject()
    private val compositeDisposable = CompositeDisposable()

    private var couponCode = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCouponRegistryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.couponCode.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                couponCode = s.toString()
                // An empty field disables the button, so an empty code is never submitted from a
                // click.
                binding.register.isEnabled = couponCode.isNotEmpty()
            }
        })

        binding.register.setOnClickListener {
            // The button stays disabled while a request is in flight, so repeated taps cannot send
            // duplicate registrations.
            binding.register.isEnabled = false

            compositeDisposable.add(
                mainApi.registerCoupon(RegisterCouponRequestBody(couponCode)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).map {
                        // The branch below uses data when it is present and apiError otherwise.
                        ResponseUtils.parseData(it)
                    }
                    .subscribe({ res ->
                        res.data?.let { data ->
                            billingService.updateProExpireTime(data.time)
                            // finish() only schedules the close, so the toast below still uses
                            // this activity as its context.
                            finish()
                            Toast.makeText(this, R.string.registerCouponComplete, Toast.LENGTH_LONG).show()
                        } ?: kotlin.run {
                            // A missing error code falls back to "UNKNOWN_ERROR" before the string
                            // resource is looked up.
                            binding.errorMessage.text = resources.getString(APIError.getErrorString(res.apiError?.error ?: "UNKNOWN_ERROR"))
                        }
                        binding.register.isEnabled = true
                    }, {
                        // On a failed request, the exception message is treated as the error code
                        // for the same lookup.
                        binding.errorMessage.text = resources.getString(APIError.getErrorString(it.message ?: "UNKNOWN_ERROR"))
                        binding.register.isEnabled = true
                    })
            )
        }
    }

    override fun onDestroy() {
        // Disposing cancels a pending request, so its callbacks never touch the binding of a
        // destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
