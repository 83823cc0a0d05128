// Stand-in for xtooltip's ClosePolicy (the library is not served here): which touches close a
// tooltip and whether the closing touch is kept from the screen below.
package it.sephiroth.android.library.xtooltip

class ClosePolicy(val inside: Boolean, val outside: Boolean, val consume: Boolean) {
    companion object {
        val TOUCH_ANYWHERE_CONSUME = ClosePolicy(inside = true, outside = true, consume = true)
    }
}
