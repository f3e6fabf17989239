/*
 * Abstract holder for a code-entry screen: a number-pad Flow with a first button and a backspace
 * image, four code boxes, a progress bar and an error text. The constructor only copies each
 * argument into its public final field, with no cast or null check, so whatever views a subclass
 * passes in, null included, are exactly what callers see. The four code boxes share one type, so
 * their order at the call site decides which box is which.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.RenamedViewDataBinding;

public abstract class FragmentTvCodeLoginBinding extends RenamedViewDataBinding {
    public final ImageView backspaceButton;
    public final Button firstButton;
    public final Flow flowNumberPad;
    public final TextView codeBox1;
    public final TextView codeBox2;
    public final TextView codeBox3;
    public final TextView codeBox4;
    public final ProgressBar progressBar;
    public final TextView textCodeError;

    public FragmentTvCodeLoginBinding(Object _bindingComponent, View _root,
            ImageView backspaceButton,
            Button firstButton,
            Flow flowNumberPad,
            TextView codeBox1,
            TextView codeBox2,
            TextView codeBox3,
            TextView codeBox4,
            ProgressBar progressBar,
            TextView textCodeError) {
        super(_bindingComponent, _root, 0);
        this.backspaceButton = backspaceButton;
        this.firstButton = firstButton;
        this.flowNumberPad = flowNumberPad;
        this.codeBox1 = codeBox1;
        this.codeBox2 = codeBox2;
        this.codeBox3 = codeBox3;
        this.codeBox4 = codeBox4;
        this.progressBar = progressBar;
        this.textCodeError = textCodeError;
    }
}
