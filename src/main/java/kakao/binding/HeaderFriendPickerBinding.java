/*
 * Inflates the friend-picker header layout and wraps its ConstraintLayout root with the required
 * title text view.
 */
package kakao.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.sdk.friend.R;

public final class HeaderFriendPickerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleTv;

    public HeaderFriendPickerBinding(ConstraintLayout rootView, TextView titleTv) {
        this.root = rootView;
        this.titleTv = titleTv;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public ConstraintLayout getRootLayout() {
        return this.root;
    }

    public static HeaderFriendPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view to the parent when attachToParent is
        // true, so parent must be non-null in that case. The add happens before the title lookup,
        // so a missing title leaves the view attached when the exception is thrown.
        View rootView = inflater.inflate(R.layout.kakao_sdk_header_friend_picker, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int titleTvId = R.id.title_tv;
        TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, titleTvId);
        if (titleTv != null) {
            return new HeaderFriendPickerBinding((ConstraintLayout) rootView, titleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(titleTvId)));
    }
}
