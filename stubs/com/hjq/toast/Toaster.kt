// Stand-in for Toaster (com.github.getActivity:Toaster is JitPack-only, not served): hands each
// text on to Android's Toast, in the layout and at the gravity the app set.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

object Toaster {
    private lateinit var application: Application
    private val handler = Handler(Looper.getMainLooper())
    private var gravity: Int? = null
    private var xOffset = 0
    private var yOffset = 0
    private var layoutId: Int? = null

    fun init(application: Application) {
        this.application = application
    }

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    // The layout's text goes in its root TextView, or in the child with id android:id/message
    fun setView(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { show(text) }
            return
        }
        val toast = layoutId?.let { id ->
            val view = LayoutInflater.from(application).inflate(id, null)
            ((view as? TextView) ?: view.findViewById<View>(android.R.id.message) as? TextView)?.text = text
            Toast(application).apply { this.view = view }
        } ?: Toast.makeText(application, text, Toast.LENGTH_SHORT)
        gravity?.let { toast.setGravity(it, xOffset, yOffset) }
        toast.show()
    }
}
