/*
 * Base activity that inflates a data-bound layout in a fixed onCreate, keeps the binding for
 * subclasses and shows toasts built from TVUiText values. Subclasses supply only the layout id and
 * initViews. onCreate is final, so the order super.onCreate, setContentView, binding, initViews
 * always holds.
 */
package tv.ui.shared;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import com.obritec.android.tv.R;
import com.obritec.android.tv.ui.base.BaseViewModel;

/**
 * The layout is bound in onCreate, and initViews runs only after the binding is stored.
 */
public abstract class BaseBindingActivity<V extends BaseViewModel, B extends ViewDataBinding>
        extends FragmentActivity {
    public static final int INITIAL_FLAGS = 0;

    public NavController navController;
    /**
     * Null until onCreate assigns it; reading it through getBinding turns that null into an
     * uninitialized-property exception.
     */
    public B binding;

    /**
     * Throws if read before onCreate has assigned the binding.
     */
    public final B getBinding() {
        B binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, because the previous call always throws; it tells the compiler that
            // this path ends.
            throw null;
        }
        return binding;
    }

    public abstract void initViews();

    @LayoutRes
    public abstract int getLayoutRes();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutRes();
        // The layout is set before the binding call, which receives the content container and the
        // same layout id.
        setContentView(layoutId);
        ViewDataBinding binding = d_2.b(
                null,
                (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content),
                INITIAL_FLAGS,
                layoutId
        );
        // A null result from the binding call fails here with a NullPointerException, before
        // anything is stored.
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, layoutRes)");
        // The cast is unchecked because of erasure, so a binding of another class than B fails
        // only where a subclass first uses it.
        this.binding = (B) binding;
        // Runs last so subclasses can rely on getBinding inside initViews.
        initViews();
    }

    /**
     * Each text kind resolves to a string in its own way; any other TVUiText implementation
     * throws.
     */
    public final void showToast(@NonNull TVUiText tvUiText, boolean isLongText) {
        // A null tvUiText is rejected here, before any branch runs.
        Intrinsics.checkNotNullParameter(tvUiText, "TVUiText");
        String textToDisplay;
        if (tvUiText instanceof TVUiText.TVText) {
            textToDisplay = ((TVUiText.TVText) tvUiText).value;
        } else if (tvUiText instanceof TVUiText.TVTextId) {
            textToDisplay = getString(((TVUiText.TVTextId) tvUiText).valueRes);
        } else if (tvUiText instanceof TVUiText.TVError) {
            // Every TVError shows the same generic message, whatever the error carries.
            textToDisplay = getString(R.string.msg_unknown_error);
        } else throw new NoWhenBranchMatchedException();

        Intrinsics.checkNotNullExpressionValue(textToDisplay, "getString(TVUiText.value)");
        // isLongText true gives LENGTH_LONG and false gives LENGTH_SHORT; the activity is the
        // toast's context.
        Toast.makeText(this, textToDisplay, isLongText ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
