/*
 * Concrete binding for the passcode layout that connects eleven keypad buttons to a
 * PasswordViewModel. The constructor maps the layout into an array of views, clears their binding
 * tags, creates one click listener per button with source ids 1 to 11, and calls invalidateAll.
 * executeBindings then attaches those listeners when the 0x2 flag is set. Each click comes back
 * through _internalCallbackOnClick, which acts on whatever model mVm holds at that moment. Reads
 * and writes of mDirtyFlags are synchronized on the instance, because setters and executeBindings
 * both change it.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding implements com.calrevex.mealligram.generated.callback.OnClickListener.Listener {

    /**
     * There are no includes to map, so sIncludes stays null. The header view is found by id
     * through sViewsWithIds and wrapped separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 19 of the bindings array. Slots 0 to 11 hold the bound views,
     * which mapBindings finds by their tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 12);
        sViewsWithIds.put(R.id.passcode_view, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.body, 15);
        sViewsWithIds.put(R.id.code1, 16);
        sViewsWithIds.put(R.id.code2, 17);
        sViewsWithIds.put(R.id.code3, 18);
        sViewsWithIds.put(R.id.code4, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public ActivityPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, matching onFieldChange, which ignores all changes. Slot 12
        // is wrapped in a ViewAddHeaderBinding only when the view exists, so the header can be
        // null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , bindings[12] != null ? ViewAddHeaderBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 5);
        mCallback17 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 10);
        mCallback22 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 11);
        mCallback18 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 8);
        mCallback20 = new com.calrevex.mealligram.generated.callback.OnClickListener(this, 9);
        // Must run after the listeners are built. The pass it schedules attaches them, and a null
        // listener would be set if this came first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones initial value with exactly
                // 0x2, the only bit that executeBindings tests.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is recognised, the same id setVm passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (13 == variableId) {
            setVm((com.calrevex.mealligram.ui.common.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calrevex.mealligram.ui.common.PasswordViewModel Vm) {
        // Listeners read mVm only when clicked, so a new model takes effect on the next tap
        // without attaching the listeners again. A null model makes every tap do nothing.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a flag set by another thread while
        // this pass runs is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.mealligram.ui.common.PasswordViewModel vm = mVm;
        // Only the 0x2 bit from invalidateAll attaches listeners. A pass caused by setVm alone
        // (0x1) changes no views.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView10.setOnClickListener(mCallback21);
            this.mboundView11.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback15);
            this.mboundView5.setOnClickListener(mCallback16);
            this.mboundView6.setOnClickListener(mCallback17);
            this.mboundView7.setOnClickListener(mCallback18);
            this.mboundView8.setOnClickListener(mCallback19);
            this.mboundView9.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 9 insert the same digit, id 10 inserts 0, and id 11 removes instead. For
        // example, tapping mboundView10 fires mCallback21 with id 10, which calls
        // insertPassword(0).
        switch(sourceId) {
            case 1: {
                com.calrevex.mealligram.ui.common.PasswordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // Each case reads mVm at click time and ignores the tap when no model is set.
                if (vmJavaLangObjectNull) {


                    vm.insertPassword(1);
                }
                break;
            }
            case 2: {
                com.calrevex.mealligram.ui.common.PasswordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.insertPassword(2);
                }
                break;
            }
            case 3: {
                com.calrevex.mealligram.ui.common.PasswordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.insertPassword(3);
                }
                break;
            }
            case 4: {
                com.calrevex.mealligram.ui.common.PasswordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.insertPassword(4);
                }
                break;
            }
            case 5: {
                com.calrevex.mealligram.ui.common.PasswordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.insertPassword(5);
                }
                break;
            }
            case 6: {
                com.calrevex.mealligram.ui.common.PasswordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.insertPassword(6);
                }
                break;
            }
            case 7: {
                com.calrevex.mealligram.ui.common.PasswordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.insertPassword(7);
                }
                break;
            }
            case 8: {
                com.calrevex.mealligram.ui.common.PasswordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.insertPassword(8);
                }
                break;
            }
            case 9: {
                com.calrevex.mealligram.ui.common.PasswordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.insertPassword(9);
                }
                break;
            }
            case 10: {
                com.calrevex.mealligram.ui.common.PasswordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.insertPassword(0);
                }
                break;
            }
            case 11: {
                com.calrevex.mealligram.ui.common.PasswordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The image button's id 11 maps to removal rather than to a digit.
                    vm.removePassword();
                }
                break;
            }
            // Unknown source ids are ignored.
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
