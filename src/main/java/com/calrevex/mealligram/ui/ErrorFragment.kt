/*
 * Shows a full-screen error state whose image and texts depend on a Mode, plus a button that runs
 * a caller-supplied retry action. The Mode comes from saved state first, then from the arguments
 * set by getInstance, and defaults to ETC_ERROR. It survives recreation because
 * onSaveInstanceState writes it back. Mode is a Parcelable enum stored by its name.
 */
package com.calrevex.mealligram.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentErrorBinding

class ErrorFragment() : Fragment() {
    private var _binding: FragmentErrorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var mode: Mode
    /**
     * Not saved with the state, so a recreated fragment starts with this empty lambda until the
     * host sets it again.
     */
    var retry: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over arguments, so a restored fragment keeps the mode it was showing.
        mode = savedInstanceState?.getParcelable(MODE)
            ?: arguments?.getParcelable(MODE)
                    ?: Mode.ETC_ERROR
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when (mode) {
            Mode.NETWORK_ERROR -> {
                binding.image.setImageResource(R.drawable.icon_network_error_100)
                binding.title.text = getString(R.string.networkErrorTitle)
                binding.message.text = getString(R.string.networkErrorMessage)
            }

            Mode.SERVER_ERROR -> {
                binding.image.setImageResource(R.drawable.icon_server_error_100)
                binding.title.text = getString(R.string.serverErrorTitle)
                binding.message.text = getString(R.string.serverErrorMessage)
            }

            // ETC_ERROR reuses the server error image and texts.
            Mode.ETC_ERROR -> {
                binding.image.setImageResource(R.drawable.icon_server_error_100)
                binding.title.text = getString(R.string.serverErrorTitle)
                binding.message.text = getString(R.string.serverErrorMessage)
            }
        }

        binding.button.setOnClickListener {
            // Calls through the property on each click, so a retry assigned after the view exists
            // is still used.
            retry()
        }
    }

    /**
     * Returns this so it can be chained directly after getInstance.
     */
    fun setOnRetryButtonClicked(onRetryButtonClicked: () -> Unit): ErrorFragment {
        this.retry = onRetryButtonClicked
        return this
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(MODE, mode)
    }

    override fun onDestroyView() {
        // The binding is cleared before super so the fragment holds no view references while its
        // view is torn down.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val MODE = "MODE"

        fun getInstance(mode: Mode) = ErrorFragment().apply {
            arguments = Bundle().apply {
                putParcelable(MODE, mode)
            }
        }

        enum class Mode: Parcelable {
            NETWORK_ERROR,
            SERVER_ERROR,
            ETC_ERROR;

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Only the constant name is written; createFromParcel reads it back, e.g.
                // "SERVER_ERROR" maps to SERVER_ERROR.
                dest.writeString(name)
            }

            companion object CREATOR : Parcelable.Creator<Mode> {
                /**
                 * A null parcel, a null string or an unknown name throws instead of returning a
                 * default.
                 */
                override fun createFromParcel(p: Parcel?): Mode = Mode.valueOf(p!!.readString()!!)

                override fun newArray(size: Int): Array<Mode?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
