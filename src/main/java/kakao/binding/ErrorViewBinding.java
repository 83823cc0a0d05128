/*
 * Binds an error layout that is already inflated by looking up its error container, message text
 * and refresh button by ID, and keeps the ConstraintLayout root for getRoot. There is no inflate
 * method, so the caller must supply the view.
 */
package kakao.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.sdk.friend.R;

public final class ErrorViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ErrorViewBinding(ConstraintLayout rootView, LinearLayout errorLayout, TextView errorMessage, ImageButton refreshButton) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Checks the three children in a fixed order: error layout, then message, then refresh button.
     * It throws a NullPointerException naming the first one that is missing. rootView must itself
     * be a ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static ErrorViewBinding bind(View rootView) {
        int errorLayoutId = R.id.error_layout;

        LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, errorLayoutId);

        if (errorLayout != null) {
            int errorMessageId = R.id.error_message;

            TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, errorMessageId);

            if (errorMessage != null) {
                int refreshButtonId = R.id.refresh_button;

                ImageButton refreshButton = (ImageButton) ViewBindings.findChildViewById(rootView, refreshButtonId);

                if (refreshButton != null) {
                    return new ErrorViewBinding((ConstraintLayout) rootView, errorLayout, errorMessage, refreshButton);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(refreshButtonId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(errorMessageId)));
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(errorLayoutId)));
    }
}
