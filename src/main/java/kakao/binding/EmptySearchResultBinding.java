/*
 * Inflates the empty-search-result layout and wraps its LinearLayout root with the required text
 * view inside it, throwing at once if that view is absent.
 */
package kakao.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.sdk.friend.R;

public final class EmptySearchResultBinding implements ViewBinding {
    public final TextView emptySearchResultText;
    public final LinearLayout root;

    public EmptySearchResultBinding(LinearLayout rootView, TextView emptySearchResultText) {
        this.root = rootView;
        this.emptySearchResultText = emptySearchResultText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public LinearLayout getRootLayout() {
        return this.root;
    }

    public static EmptySearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. The explicit addView runs before the child
        // lookup, so a missing text view still leaves the root attached to the parent when the
        // exception is thrown.
        View rootView = inflater.inflate(R.layout.kakao_sdk_empty_search_result_text, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int emptySearchResultTextId = R.id.empty_search_result_text;
        TextView emptySearchResultText = (TextView) ViewBindings.findChildViewById(rootView, emptySearchResultTextId);
        if (emptySearchResultText != null) {
            return new EmptySearchResultBinding((LinearLayout) rootView, emptySearchResultText);
        }
        // The message turns the ID into its resource name, so the missing view can be found in the
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(emptySearchResultTextId)));
    }
}
