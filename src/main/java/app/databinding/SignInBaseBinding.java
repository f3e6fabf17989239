/*
 * Holds the sign-in screen's views for subclasses that pass them in: several buttons, email and
 * password inputs and a progress bar. It also exposes the root view itself as container.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.RenamedViewDataBinding;

import com.obritec.android.tv.customviews.TvButton;

public abstract class SignInBaseBinding extends RenamedViewDataBinding {
    public final ImageView backButton;
    public final TextView helpButton;
    public final TvButton otherOptionButton;
    public final TextView signUpButton;
    public final TextView loginButton;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final ProgressBar progressBar;
    /**
     * Not a constructor parameter. It is the same object as _root, so it always refers to the
     * binding's root view.
     */
    public final View container;

    /**
     * Stores the views unchecked. Three parameters share the TextView type, so passing them
     * swapped still compiles but wires the wrong views.
     */
    public SignInBaseBinding(Object _bindingComponent, View _root,
            ImageView backButton,
            TextView helpButton,
            TvButton otherOptionButton,
            TextView signUpButton,
            TextView loginButton,
            EditText emailInput,
            EditText passwordInput,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.otherOptionButton = otherOptionButton;
        this.signUpButton = signUpButton;
        this.loginButton = loginButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.progressBar = progressBar;
        this.container = _root;
    }
}
