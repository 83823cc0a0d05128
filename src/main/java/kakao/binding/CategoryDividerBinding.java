/*
 * Wraps the divider layout, whose root is a LinearLayout, in a ViewBinding that is built by
 * inflating that layout.
 */
package kakao.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.kakao.sdk.friend.R;

import java.util.Objects;

public final class CategoryDividerBinding implements ViewBinding {
    public final LinearLayout root;

    public CategoryDividerBinding(LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public LinearLayout getRootLayout() {
        return this.root;
    }

    public static CategoryDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params while the add
        // is done explicitly below, so parent must be non-null when attachToParent is true.
        View rootView = inflater.inflate(R.layout.kakao_sdk_category_divider, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        Objects.requireNonNull(rootView, "rootView");
        return new CategoryDividerBinding((LinearLayout) rootView);
    }
}
