/*
 * Builds a confirmation dialog without a title bar from four strings and two optional callbacks
 * held in public fields. onCreate inflates the layout and shows or hides the title and each button
 * by whether its text is empty. It wires the positive button to TvViewClickListener case 0 and the
 * negative button to TvFragmentClickListener case 0. Each of those runs its callback and then
 * dismisses the dialog. The fields must be set before the dialog is first created, since onCreate
 * reads them only there.
 */
package app.tv.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.FourTextBaseBinding;

import com.obritec.android.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends Dialog {
    /**
     * An empty title, positiveText or negativeText hides that view with GONE. The message is shown
     * even when it is empty.
     */
    public String title = "";
    public String message = "";
    public String positiveText = "";
    public String negativeText = "";
    /**
     * Either callback may stay null, and its button then only dismisses the dialog.
     */
    public Function0<Unit> onPositiveClick;
    public Function0<Unit> onNegativeClick;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        FourTextBaseBinding fourTextBaseBinding = (FourTextBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.layout_custom_dialog, null, false, null);
        // Throws NullPointerException if the inflate call returned null.
        Intrinsics.checkNotNullExpressionValue(fourTextBaseBinding, "inflate(LayoutInflater.from(context))");

        setContentView(fourTextBaseBinding.d);

        View textTitle = fourTextBaseBinding.titleView;
        Intrinsics.checkNotNullExpressionValue(textTitle, "textTitle");
        textTitle.setVisibility(this.title.length() > 0 ? View.VISIBLE : View.GONE);
        fourTextBaseBinding.titleView.setText(this.title);
        fourTextBaseBinding.messageView.setText(this.message);

        View buttonPositive = fourTextBaseBinding.positiveView;
        Intrinsics.checkNotNullExpressionValue(buttonPositive, "buttonPositive");
        buttonPositive.setVisibility(this.positiveText.length() > 0 ? View.VISIBLE : View.GONE);
        fourTextBaseBinding.positiveView.setText(this.positiveText);
        fourTextBaseBinding.positiveView.setOnClickListener(new TvViewClickListener(0, this));

        View buttonNegative = fourTextBaseBinding.negativeView;
        Intrinsics.checkNotNullExpressionValue(buttonNegative, "buttonNegative");
        buttonNegative.setVisibility(this.negativeText.length() > 0 ? View.VISIBLE : View.GONE);
        fourTextBaseBinding.negativeView.setText(this.negativeText);
        fourTextBaseBinding.negativeView.setOnClickListener(new TvFragmentClickListener(0, this));

        fourTextBaseBinding.positiveView.requestFocus();

        Window window = getWindow();
        if (window != null) {
            // The width is the dp_700 dimension in pixels, and -2 is WRAP_CONTENT for the height.
            window.setLayout(getContext().getResources().getDimensionPixelSize(R.dimen.dp_700), -2);
        }

        Window backgroundWindow = getWindow();
        if (backgroundWindow != null) {
            // Color 0 is fully transparent, so only the inflated layout's own background shows.
            backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
