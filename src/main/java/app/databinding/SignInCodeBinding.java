/*
 * Concrete binding for the code sign-in screen with a numeric keypad. The public constructor asks
 * h for a 29-slot view array keyed by sViewsWithIds; the private constructor casts nine slots into
 * the parent binding's fields, clears the root layout's tag, stores itself on the root view and
 * calls f. Dirty state sits in mDirtyFlags, guarded by the instance lock: f sets 1, a sets 0 and d
 * tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obritec.android.tv.R;

public final class SignInCodeBinding extends FragmentTvCodeLoginBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Begins at -1, counted as dirty by d until a clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot 0 is reserved for the root layout; the four code inputs take slots 6 to 9 and the
    // keypad takes slots 10 to 21 (ten digits, delete, then the Flow).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.buttonBack, 2);
    sViewsWithIds.put(R.id.textTitleSignIn, 3);
    sViewsWithIds.put(R.id.textMessageSignIn, 4);
    sViewsWithIds.put(R.id.textCodeError, 5);
    sViewsWithIds.put(R.id.inputCode1, 6);
    sViewsWithIds.put(R.id.inputCode2, 7);
    sViewsWithIds.put(R.id.inputCode3, 8);
    sViewsWithIds.put(R.id.inputCode4, 9);
    sViewsWithIds.put(R.id.buttonNumber1, 10);
    sViewsWithIds.put(R.id.buttonNumber2, 11);
    sViewsWithIds.put(R.id.buttonNumber3, 12);
    sViewsWithIds.put(R.id.buttonNumber4, 13);
    sViewsWithIds.put(R.id.buttonNumber5, 14);
    sViewsWithIds.put(R.id.buttonNumber6, 15);
    sViewsWithIds.put(R.id.buttonNumber7, 16);
    sViewsWithIds.put(R.id.buttonNumber8, 17);
    sViewsWithIds.put(R.id.buttonNumber9, 18);
    sViewsWithIds.put(R.id.buttonNumber0, 19);
    sViewsWithIds.put(R.id.buttonDel, 20);
    sViewsWithIds.put(R.id.flowNumberPad, 21);
    sViewsWithIds.put(R.id.guideLine, 22);
    sViewsWithIds.put(R.id.textLabel, 23);
    sViewsWithIds.put(R.id.text1, 24);
    sViewsWithIds.put(R.id.text2, 25);
    sViewsWithIds.put(R.id.text3, 26);
    sViewsWithIds.put(R.id.text4, 27);
    sViewsWithIds.put(R.id.progressBar, 28);
  }

  public SignInCodeBinding(View root, androidx.databinding.c bindingComponent) {
    this(bindingComponent, root, h(bindingComponent, root, 29, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout by the public constructor.
  private SignInCodeBinding(androidx.databinding.c bindingComponent, View root, Object[] bindings) {
    // Parameter order: back button from slot 2, the digit-1 button from slot 10 cast to Button,
    // the keypad Flow from 21, code inputs 6 to 9 as TextViews, the progress bar from 28 and the
    // error text from 5.
    super(bindingComponent, root, (ImageView) bindings[2], (Button) bindings[10],
        (Flow) bindings[21], (TextView) bindings[6], (TextView) bindings[7],
        (TextView) bindings[8], (TextView) bindings[9], (ProgressBar) bindings[28],
        (TextView) bindings[5]);
    ConstraintLayout view = (ConstraintLayout) bindings[0];
    view.setTag(null);
    root.setTag(R.id.dataBinding, this);
    f();
  }

  // Clears the dirty flags.
  @Override
  public final void a() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // Tells whether any flag is still dirty.
  @Override
  public final boolean d() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  // Marks the binding dirty and notifies the base binding.
  @Override
  public final void f() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    i();
  }
}
