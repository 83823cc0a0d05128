/*
 * Shows one image full screen, loaded by URL with Glide. A more button opens a bottom sheet that
 * saves the image to the album. The URL comes from saved state or from the intent extra set by
 * getIntent, and it is saved again in onSaveInstanceState so recreation keeps it. Without a URL
 * the activity finishes at once.
 */
package com.calrevex.mealligram.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityImageExpansionBinding
import com.calrevex.mealligram.util.OptionsBottomSheet
import com.calrevex.mealligram.util.downloadToAlbum

class ImageExpansionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityImageExpansionBinding

    private lateinit var imageUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageExpansionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (savedInstanceState?.getString(IMAGE_URL) ?: intent.getStringExtra(IMAGE_URL) ?: run {
            finish()
            return
        }).also {
            imageUrl = it
        }

        // Loading is tied to this activity's lifecycle through Glide.with(this).
        Glide.with(this)
            .load(imageUrl)
            .into(binding.image)

        binding.close.setOnClickListener {
            finish()
        }

        binding.more.setOnClickListener {
            OptionsBottomSheet()
                .addButton(getString(R.string.saveToAlbum)) {
                    // The first lambda runs on success and shows a completion toast. The second
                    // receives the error and shows its message.
                    downloadToAlbum(this, imageUrl, {
                        Toast.makeText(this, R.string.saveComplete, Toast.LENGTH_SHORT).show()
                    }, {
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    })
                }
                .show(supportFragmentManager, OptionsBottomSheet.TAG)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(IMAGE_URL, imageUrl)
    }

    companion object {
        const val IMAGE_URL = "IMAGE_URL"

        /**
         * Callers should build the launch intent here so the extra uses the IMAGE_URL key that
         * onCreate reads.
         */
        fun getIntent(context: Context, imageUrl: String) =
            Intent(context, ImageExpansionActivity::class.java).apply {
                putExtra(IMAGE_URL, imageUrl)
            }
    }
}
