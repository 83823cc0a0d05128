/*
 * Binds a picker toolbar that is already inflated. It resolves a back button, a done button and
 * its layout, a picked-count text and a title from the given root view, and keeps each as a public
 * field. There is no inflate method, so the caller supplies the view.
 */
package kakao.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.sdk.friend.R;

public final class PickerToolbarBinding implements ViewBinding {
    public final ImageButton backBtn;
    public final TextView doneBtn;
    public final ConstraintLayout doneBtnLayout;
    public final TextView pickedCountTv;
    public final ConstraintLayout root;
    public final TextView title;

    public PickerToolbarBinding(ConstraintLayout rootView, ImageButton backBtn, TextView doneBtn, ConstraintLayout doneBtnLayout, TextView pickedCountTv, TextView title) {
        this.root = rootView;
        this.backBtn = backBtn;
        this.doneBtn = doneBtn;
        this.doneBtnLayout = doneBtnLayout;
        this.pickedCountTv = pickedCountTv;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Looks up the five children in a fixed order (back_btn, done_btn, done_btn_layout,
     * picked_count_tv, then title) and stops at the first miss. For example, if back_btn is found
     * but done_btn is not, the exception names done_btn and the later IDs are never checked.
     */
    public static PickerToolbarBinding bind(View rootView) {
        int backBtnId = R.id.back_btn;
        ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(rootView, backBtnId);
        if (backBtn != null) {
            int doneBtnId = R.id.done_btn;
            TextView doneBtn = (TextView) ViewBindings.findChildViewById(rootView, doneBtnId);
            if (doneBtn != null) {
                int doneBtnLayoutId = R.id.done_btn_layout;
                ConstraintLayout doneBtnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, doneBtnLayoutId);
                if (doneBtnLayout != null) {
                    int pickedCountTvId = R.id.picked_count_tv;
                    TextView pickedCountTv = (TextView) ViewBindings.findChildViewById(rootView, pickedCountTvId);
                    if (pickedCountTv != null) {
                        int titleId = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, titleId);
                        if (title != null) {
                            // Reached only when all five lookups succeed. The root is cast to
                            // ConstraintLayout here, so a root of any other type throws
                            // ClassCastException.
                            return new PickerToolbarBinding((ConstraintLayout) rootView, backBtn, doneBtn, doneBtnLayout, pickedCountTv, title);
                        }
                        // Each throw uses getResourceName, so the message gives the missing ID's
                        // name rather than its integer value.
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(titleId)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(pickedCountTvId)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(doneBtnLayoutId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(doneBtnId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(backBtnId)));
    }
}
